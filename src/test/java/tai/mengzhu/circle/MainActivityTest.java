/*
 * Drives MainActivity under Robolectric by clicking options in the question list, then checks
 * option colours, answer panels, the score line, the answer sheet and both stores. It relies on
 * exam.json: there are four questions, question 1 has answer A, and question 2 has answer B and an
 * empty analysis. The last test swaps in one question whose analysis holds two pictures, one real
 * and one missing, and watches HtmlImageGetter fill in the first.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigxiao.iqnga.sihc.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import tai.mengzhu.circle.activity.MainActivity;
import tai.mengzhu.circle.adapter.ExamAdapter;
import tai.mengzhu.circle.entity.ExamModel;
import tai.mengzhu.circle.util.WrongAnswerStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView lvExam;

    @Before
    public void setUp() {
        // setup() creates, starts, resumes and shows the activity, so the list rows are laid out
        // and getChildAt finds them; Robolectric gives each test a fresh app, so both stores start
        // empty.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        lvExam = activity.findViewById(R.id.lv_exam);
    }

    /**
     * getChildAt counts visible rows, so row equals the question position only while the list
     * shows its top.
     */
    private View option(int row, int id) {
        return lvExam.getChildAt(row).findViewById(id);
    }

    /**
     * Robolectric's shadow gives the resource the background was created from, so it can be
     * compared with R.mipmap ids.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private SharedPreferences store(String file) {
        return activity.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    @Test
    public void answersAreJudgedShownCountedAndKept() {
        option(0, R.id.tv_choice_a).performClick(); // 1: answer A, right
        option(1, R.id.tv_choice_c).performClick(); // 2: answer B, wrong, empty analysis
        // Runs the main-thread tasks the clicks left pending, so the views reflect both answers
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.mipmap.bg_yes, background(option(0, R.id.tv_choice_a)));
        assertEquals(R.mipmap.bg_no, background(option(1, R.id.tv_choice_c)));
        // Choosing C wrongly also marks the right option B, and the row's other options are
        // disabled.
        assertEquals(R.mipmap.bg_yes, background(option(1, R.id.tv_choice_b)));
        assertFalse(option(1, R.id.tv_choice_a).isEnabled());
        assertEquals(View.VISIBLE, option(0, R.id.ll_answer).getVisibility());
        assertEquals("答案：B", ((TextView) option(1, R.id.tv_answer)).getText().toString());
        assertEquals(View.VISIBLE, option(0, R.id.tv_analysis).getVisibility());
        assertEquals(View.GONE, option(1, R.id.tv_title_analysis).getVisibility());
        assertEquals(View.GONE, option(1, R.id.tv_analysis).getVisibility());
        assertEquals("正确：1  错误：1", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());

        GridView sheet = activity.findViewById(R.id.gv_sheet);
        // There are four cells, one per question; the two answered ones show icon_yes whether
        // right or wrong, and the rest show icon_no.
        assertEquals(4, sheet.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(i < 2 ? R.mipmap.icon_yes : R.mipmap.icon_no, background(sheet.getChildAt(i)));
        }

        // The key is the full title as written in exam.json, number included.
        String wrong = (String) store(WrongAnswerStore.WRONG).getAll().get("2. “不愤不启，不悱不发”出自（ ）");
        assertEquals(1, store(WrongAnswerStore.WRONG).getAll().size());
        assertEquals("C", new Gson().fromJson(wrong, ExamModel.class).getMyAnswer());
        assertTrue(store(WrongAnswerStore.RECORD).getAll().isEmpty());
    }

    @Test
    public void collectModeRecordsEachAnsweredQuestion() {
        // Checking the box turns on collect mode, after which even a right answer goes to RECORD
        // and not to WRONG.
        activity.findViewById(R.id.cb_collect).performClick();
        option(0, R.id.tv_choice_a).performClick();

        assertEquals(Collections.singleton("1. 幼儿园教育的基本原则是（ ）"), store(WrongAnswerStore.RECORD).getAll().keySet());
        assertTrue(store(WrongAnswerStore.WRONG).getAll().isEmpty());
    }

    @Test
    public void pictureInAnalysisShowsAtItsSizeOnceLoaded() throws InterruptedException {
        String picture = new File("src/main/res/mipmap/bg_yes.png").toURI().toString();
        ExamModel exam = new Gson().fromJson("{\"analysis\": \"<img src='" + picture + "'><img src='file:/missing.png'>\", \"title\": \"\", \"done\": true,"
                + " \"selectiona\": \"\", \"selectionb\": \"\", \"selectionc\": \"\", \"selectiond\": \"\"}", ExamModel.class);
        ((ExamAdapter) lvExam.getAdapter()).setList(Collections.singletonList(exam));
        shadowOf(Looper.getMainLooper()).idle();

        TextView analysis = (TextView) option(0, R.id.tv_analysis);
        ImageSpan[] images = ((Spanned) analysis.getText()).getSpans(0, analysis.length(), ImageSpan.class);
        // Polls for about 2 seconds in 20 ms steps, since the picture loads on another thread and
        // its posted update runs only when the main looper idles.
        for (int i = 0; i < 100 && images[0].getDrawable().getBounds().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(8, images[0].getDrawable().getBounds().width());
        assertEquals(8, images[0].getDrawable().getBounds().height());
        assertTrue(images[1].getDrawable().getBounds().isEmpty());
        assertEquals(8, analysis.getWidth()); // laid out again with the picture
    }
}
