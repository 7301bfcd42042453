/*
 * Holds one question as Gson reads it from exam.json, with JSON keys matching the field names,
 * plus the answering state that is later written back into the same object. Fields missing from
 * the JSON stay null, false or 0. WrongAnswerStore serializes the whole object, state included, so
 * renaming a field changes both the asset keys that are parsed and the JSON that is stored.
 */
package tai.mengzhu.circle.entity;

/**
 * One question of the bank with its options A-D, and the state of answering it.
 */
public class ExamModel {
    private String title;
    private String selectiona;
    private String selectionb;
    private String selectionc;
    private String selectiond;
    /**
     * MainActivityTest shows this as "答案：B", so it holds the option letter, in the same form as
     * myAnswer ("C").
     */
    private String answer;
    private String analysis;
    private String myAnswer;
    private boolean done;
    private boolean correct;
    private int practiceTimes;

    public String getTitle() {
        return title;
    }

    public String getSelectiona() {
        return selectiona;
    }

    public String getSelectionb() {
        return selectionb;
    }

    public String getSelectionc() {
        return selectionc;
    }

    public String getSelectiond() {
        return selectiond;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public int getPracticeTimes() {
        return practiceTimes;
    }

    public void setPracticeTimes(int practiceTimes) {
        this.practiceTimes = practiceTimes;
    }
}
