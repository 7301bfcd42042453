/*
 * Two preference files share one save path: saveWrong writes to WRONG and saveRecord to RECORD.
 * The names are public so that tests can open the same files.
 */
package tai.mengzhu.circle.util;

import android.content.Context;

import com.google.gson.Gson;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.ExamModel;

/**
 * Keeps questions in the app's SharedPreferences, keyed by title with the question as JSON, so
 * saving the same question again replaces it.
 */
public class WrongAnswerStore {

    public static final String WRONG = "wrong_answers";
    public static final String RECORD = "answer_records";

    // 保存错题
    public static void saveWrong(ExamModel model) {
        save(WRONG, model);
    }

    // 保存答题记录
    public static void saveRecord(ExamModel model) {
        save(RECORD, model);
    }

    private static void save(String file, ExamModel model) {
        // apply updates the in-memory preferences at once and writes to disk later, so getAll sees
        // the entry right after the call.
        App.getContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                .putString(model.getTitle(), new Gson().toJson(model)).apply();
    }
}
