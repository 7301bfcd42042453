/*
 * Types a value, reads the converted numbers from the unit rows, taps the kilogram row to change
 * the source unit, then clears the field.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bigxiao.iqnga.sihc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activity.MeasuringActivity;
import tai.mengzhu.circle.util.UnitConverter.UnitType;

@RunWith(RobolectricTestRunner.class)
public class MeasuringActivityTest {

    private ListView lvUnit;

    private String text(UnitType unit, int id) {
        // Idles first so the rows rebound by notifyDataSetChanged are laid out; the row index is
        // the unit's ordinal.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) lvUnit.getChildAt(unit.ordinal()).findViewById(id)).getText().toString();
    }

    @Test
    public void valueIsShownInEveryUnitFromTheTappedSourceUnit() {
        MeasuringActivity activity = Robolectric.buildActivity(MeasuringActivity.class).setup().get();
        lvUnit = activity.findViewById(R.id.lv_unit);
        EditText etValue = activity.findViewById(R.id.et_value);

        etValue.setText("1.5");
        // With no row tapped, the source is grams: 1.5 g reads 1.5 in the gram row and 0.0015 in
        // the kilogram row.
        assertEquals("1.5", text(UnitType.EG_G, R.id.tv_num));
        assertEquals("0.0015", text(UnitType.EG_KG, R.id.tv_num));
        assertEquals("千克(kg)", text(UnitType.EG_KG, R.id.tv_name));
        assertEquals("0.003306934", text(UnitType.EG_LB, R.id.tv_num)); // rounded half up to 9 places

        int kg = UnitType.EG_KG.ordinal();
        lvUnit.performItemClick(lvUnit.getChildAt(kg), kg, kg);
        // Now 1.5 is read as kilograms: 1.5 × 1000 / 1 = 1500 g.
        assertEquals("1500", text(UnitType.EG_G, R.id.tv_num));

        etValue.setText("");
        // Empty text fails to parse, so the value becomes 0.
        assertEquals("0", text(UnitType.EG_G, R.id.tv_num));
    }
}
