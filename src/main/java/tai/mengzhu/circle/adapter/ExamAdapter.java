/*
 * Renders four-option questions whose texts are HTML. Once an option is tapped, the question is
 * locked and the picked and correct options are marked. convert fills the texts and hands off to
 * bindOptions. bindOptions either replays a stored result through showResult or re-enables the
 * options and wires each one to a chooseX handler. The handlers write the answer into the
 * ExamModel, so a recycled row is redrawn from the model, not from view state. The correctCount
 * and wrongCount totals are shared by all rows and are reported to the listener.
 */
package tai.mengzhu.circle.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigxiao.iqnga.sihc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.net.URL;

import tai.mengzhu.circle.util.HtmlImageGetter;
import tai.mengzhu.circle.util.WrongAnswerStore;
import tai.mengzhu.circle.entity.ExamModel;

@SuppressLint("SetTextI18n")
public class ExamAdapter extends BaseQuickAdapter<ExamModel, BaseViewHolder> {

    /**
     * Optional; when it is null, answers are still stored in the model but nobody is notified.
     */
    private OnAnswerListener listener;

    /**
     * When true, each tap first passes the model to WrongAnswerStore.saveRecord, before its answer
     * fields change.
     */
    private boolean collectWrong = false;

    public ExamAdapter() {
        super(R.layout.item_exam);
        Html.ImageGetter imgGetter = (String source) -> {
            Drawable drawable;
            URL url;
            Log.i("RG", "source---?>>>" + source);
            try {
                // 将取得的代表图片路径的字符串source转换成URL对象
                url = new URL(source);
                Log.i("RG", "url---?>>>" + url);
                // 获取一个输入流，并读入图片数据
                drawable = Drawable.createFromStream(url.openStream(), "");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // 设置图片大小
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Log.i("RG", "url---?>>>" + url);
            return drawable;
        };
    }

    public void setListener(OnAnswerListener listener) {
        this.listener = listener;
    }

    public void setCollectWrong(boolean collect) {
        this.collectWrong = collect;
    }

    /**
     * These count taps since the adapter was created; nothing here resets them, and each tap adds
     * one to exactly one of them.
     */
    private int correctCount = 0;
    private int wrongCount = 0;

    @Override
    protected void convert(BaseViewHolder helper, ExamModel item) {
        // 初始化控件
        TextView tvQuestion = helper.getView(R.id.tv_question);
        TextView tvChoiceA = helper.getView(R.id.tv_choice_a);
        TextView tvChoiceB = helper.getView(R.id.tv_choice_b);
        TextView tvChoiceC = helper.getView(R.id.tv_choice_c);
        TextView tvChoiceD = helper.getView(R.id.tv_choice_d);
        LinearLayout ll = helper.getView(R.id.ll_answer);
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        TextView tvTitleAnalysis = helper.getView(R.id.tv_title_analysis);
        TextView tvAnalysis = helper.getView(R.id.tv_analysis);
        // 显示题目和选项
        tvQuestion.setText(Html.fromHtml(item.getTitle(), new HtmlImageGetter(getContext(), tvQuestion), null));
        // All four backgrounds go back to bg_nor first, because a recycled row may still show
        // bg_yes or bg_no from another question.
        setBackground(tvChoiceA, R.mipmap.bg_nor);
        setBackground(tvChoiceB, R.mipmap.bg_nor);
        setBackground(tvChoiceC, R.mipmap.bg_nor);
        setBackground(tvChoiceD, R.mipmap.bg_nor);
        // 显示文本，支持HTML格式
        tvChoiceA.setText(Html.fromHtml(item.getSelectiona(), new HtmlImageGetter(getContext(), tvChoiceA), null));
        tvChoiceB.setText(Html.fromHtml(item.getSelectionb(), new HtmlImageGetter(getContext(), tvChoiceB), null));
        tvChoiceC.setText(Html.fromHtml(item.getSelectionc(), new HtmlImageGetter(getContext(), tvChoiceC), null));
        tvChoiceD.setText(Html.fromHtml(item.getSelectiond(), new HtmlImageGetter(getContext(), tvChoiceD), null));

        tvAnswer.setText("答案：" + item.getAnswer());
        // An empty or null analysis hides both the heading and the body; both visibilities are set
        // either way because a recycled row may hold the other state.
        if (TextUtils.isEmpty(item.getAnalysis())) {
            tvTitleAnalysis.setVisibility(View.GONE);
            tvAnalysis.setVisibility(View.GONE);
        } else {
            tvTitleAnalysis.setVisibility(View.VISIBLE);
            tvAnalysis.setVisibility(View.VISIBLE);
            tvAnalysis.setText(Html.fromHtml(item.getAnalysis(), new HtmlImageGetter(getContext(), tvAnalysis), null));
        }

        bindOptions(tvChoiceA, tvChoiceB, tvChoiceC, tvChoiceD, ll, item);
    }

    // 封装：重置选项（可重复使用）
    private void resetOptions(TextView a, TextView b, TextView c, TextView d, LinearLayout completed) {
        a.setEnabled(true);
        b.setEnabled(true);
        c.setEnabled(true);
        d.setEnabled(true);
        completed.setVisibility(View.GONE);
    }

    // 封装：显示对错结果（可重复使用）
    private void showResult(TextView a, TextView b, TextView c, TextView d, LinearLayout completed, ExamModel model) {
        a.setEnabled(false);
        b.setEnabled(false);
        c.setEnabled(false);
        d.setEnabled(false);
        completed.setVisibility(View.VISIBLE);
        // 根据答案显示背景
        TextView selectedView = "A".equalsIgnoreCase(model.getMyAnswer()) || "0".equalsIgnoreCase(model.getMyAnswer()) ? a :
                "B".equalsIgnoreCase(model.getMyAnswer()) || "1".equalsIgnoreCase(model.getMyAnswer()) ? b :
                        "C".equalsIgnoreCase(model.getMyAnswer()) ? c : d;
        Log.d("89757", "isCorrect: " + model.isCorrect());
        if (model.isCorrect()) setBackground(selectedView, R.mipmap.bg_yes);
        else {
            // This runs on every showResult call, so a wrongly answered item goes to saveWrong
            // again each time its row is rebound.
            WrongAnswerStore.saveWrong(model);
            setBackground(selectedView, R.mipmap.bg_no);
            selectedView = "A".equalsIgnoreCase(model.getAnswer()) || "0".equalsIgnoreCase(model.getAnswer()) ? a :
                    "B".equalsIgnoreCase(model.getAnswer()) || "1".equalsIgnoreCase(model.getAnswer()) ? b :
                            "C".equalsIgnoreCase(model.getAnswer()) ? c : d;
            setBackground(selectedView, R.mipmap.bg_yes);
        }
    }

    // 封装：绑定选项点击事件（统一处理，避免重复代码）
    private void bindOptions(TextView a, TextView b, TextView c, TextView d, LinearLayout completed, ExamModel model) {
        // 已完成：直接显示结果
        if (model.isDone()) showResult(a, b, c, d, completed, model);
            // 未完成：重置状态并绑定点击事件
        else {
            // 重置选项状态
            resetOptions(a, b, c, d, completed);

            // Rewired on every bind so the lambdas capture this row's current model and views, not
            // those of an earlier item.
            a.setOnClickListener(v -> chooseA(model, a, b, c, d, completed, v));
            b.setOnClickListener(v -> chooseB(model, a, b, c, d, completed, v));
            c.setOnClickListener(v -> chooseC(model, a, b, c, d, completed, v));
            d.setOnClickListener(v -> chooseD(model, a, b, c, d, completed, v));
        }
    }

    /**
     * The record is saved before the answer changes. The model is marked done and scored before
     * the listener runs, so the callback sees the new totals. showResult runs last to lock the
     * options. The match ignores case, so an answer of "a" counts as correct. chooseB, chooseC and
     * chooseD differ only in the letter.
     */
    private void chooseA(ExamModel model, TextView a, TextView b, TextView c, TextView d, LinearLayout completed, View v) {
        if (collectWrong) WrongAnswerStore.saveRecord(model);
        model.setDone(true);
        model.setMyAnswer("A");
        model.setCorrect("A".equalsIgnoreCase(model.getAnswer()));
        if (model.isCorrect()) correctCount++;
        else wrongCount++;
        if (listener != null) {
            listener.onAnswered(correctCount, wrongCount, getItemPosition(model));
        }
        showResult(a, b, c, d, completed, model);
    }

    private void chooseB(ExamModel model, TextView a, TextView b, TextView c, TextView d, LinearLayout completed, View v) {
        if (collectWrong) WrongAnswerStore.saveRecord(model);
        model.setDone(true);
        model.setMyAnswer("B");
        model.setCorrect("B".equalsIgnoreCase(model.getAnswer()));
        if (model.isCorrect()) correctCount++;
        else wrongCount++;
        if (listener != null) {
            listener.onAnswered(correctCount, wrongCount, getItemPosition(model));
        }
        showResult(a, b, c, d, completed, model);
    }

    private void chooseC(ExamModel model, TextView a, TextView b, TextView c, TextView d, LinearLayout completed, View v) {
        if (collectWrong) WrongAnswerStore.saveRecord(model);
        model.setDone(true);
        model.setMyAnswer("C");
        model.setCorrect("C".equalsIgnoreCase(model.getAnswer()));
        if (model.isCorrect()) correctCount++;
        else wrongCount++;
        if (listener != null) {
            listener.onAnswered(correctCount, wrongCount, getItemPosition(model));
        }
        showResult(a, b, c, d, completed, model);
    }

    private void chooseD(ExamModel model, TextView a, TextView b, TextView c, TextView d, LinearLayout completed, View v) {
        if (collectWrong) WrongAnswerStore.saveRecord(model);
        model.setDone(true);
        model.setMyAnswer("D");
        model.setCorrect("D".equalsIgnoreCase(model.getAnswer()));
        if (model.isCorrect()) correctCount++;
        else wrongCount++;
        if (listener != null) {
            listener.onAnswered(correctCount, wrongCount, getItemPosition(model));
        }
        showResult(a, b, c, d, completed, model);
    }

    private void setBackground(TextView view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * Called once per tap with the totals so far and the adapter position of the answered model.
     */
    public interface OnAnswerListener {
        void onAnswered(int correct, int wrong, int position);
    }
}
