/*
 * Shows an answer sheet of question numbers from 1 to count and colours each number by whether the
 * matching exam entry has a nonzero practice count. The caller fills the numbers with
 * showQuestionNumbers. setExams swaps the exam list and rebinds every cell.
 */
package tai.mengzhu.circle.adapter;

import android.util.Log;
import android.widget.TextView;

import com.bigxiao.iqnga.sihc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.ExamModel;

public class AnswerSheetAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Must be non-null before any cell binds; the entry at index i belongs to sheet number i+1.
     */
    private List<ExamModel> exams; // 考题数据（用于判断已答的题）

    // 构造函数：初始化考题数据
    public AnswerSheetAdapter(List<ExamModel> exams) {
        super(R.layout.item_answer_sheet);
        this.exams = exams;
    }

    // 绑定每个数字项的数据
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setText(R.id.tv_item, "" + item);
        TextView view = helper.getView(R.id.tv_item);
        // This list is rebuilt on every bind. For example, practice counts [0,2,0] give [2], so
        // cell 2 gets icon_yes and cells 1 and 3 get icon_no.
        List<Integer> ins = new ArrayList<>();
        for (int i = 0; i < exams.size(); i++) {
            if (exams.get(i).getPracticeTimes() != 0) {
                ins.add(i + 1);
            }
        }
        Log.d("TAG", "INS:" + ins);
        view.setBackgroundResource(ins.contains(item) ? R.mipmap.icon_yes : R.mipmap.icon_no);
    }

    // 外部调用：显示答题卡数字（1到count）
    public void showQuestionNumbers(int count) {
        List<Integer> numbers = new ArrayList<>();
        // A count of zero or less leaves the sheet empty.
        for (int i = 1; i <= count; i++) {
            numbers.add(i);
        }
        setList(numbers); // 更新数据
    }

    // 外部调用：更新考题并刷新答题卡
    public void setExams(List<ExamModel> exams) {
        this.exams = exams;
        notifyDataSetChanged();
    }
}
