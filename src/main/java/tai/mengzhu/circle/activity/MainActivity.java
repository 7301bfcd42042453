/*
 * Loads the question bank from the exam.json asset and hands the same list of ExamModel objects to
 * both the answer-sheet grid and the question list, so state written into those objects is visible
 * to both. After each answer, the list adapter's listener updates the score line, counts one more
 * practice for that question and gives the list to the sheet again so it redraws. The checkbox
 * switches the list adapter's collect mode, and the button opens MeasuringActivity.
 */
package tai.mengzhu.circle.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigxiao.iqnga.sihc.R;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.adapter.AnswerSheetAdapter;
import tai.mengzhu.circle.adapter.ExamAdapter;
import tai.mengzhu.circle.entity.ExamModel;
import tai.mengzhu.circle.util.AssetTextReader;

@SuppressLint("SetTextI18n")
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // 题库
        List<ExamModel> exams = Arrays.asList(new Gson().fromJson(AssetTextReader.read("exam.json"), ExamModel[].class));

        AnswerSheetAdapter sheetAdapter = new AnswerSheetAdapter(exams);
        sheetAdapter.showQuestionNumbers(exams.size());
        ((GridView) findViewById(R.id.gv_sheet)).setAdapter(sheetAdapter);

        TextView tvTotal = findViewById(R.id.tv_total);
        ExamAdapter examAdapter = new ExamAdapter();
        examAdapter.setList(exams);
        // MainActivityTest expects correct and wrong to be running totals, shown as "正确：1  错误：1"
        // after one right and one wrong answer.
        examAdapter.setListener((correct, wrong, position) -> {
            tvTotal.setText("正确：" + correct + "  错误：" + wrong);
            ExamModel exam = exams.get(position);
            exam.setPracticeTimes(exam.getPracticeTimes() + 1);
            sheetAdapter.setExams(exams);
        });
        ((ListView) findViewById(R.id.lv_exam)).setAdapter(examAdapter);

        ((CheckBox) findViewById(R.id.cb_collect)).setOnCheckedChangeListener((button, checked) -> examAdapter.setCollectWrong(checked));
        findViewById(R.id.btn_measuring).setOnClickListener(v -> startActivity(new Intent(this, MeasuringActivity.class)));
    }
}
