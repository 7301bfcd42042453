/*
 * Lists one row per mass unit and shows the typed number converted into every unit. Tapping a row
 * makes its unit the source, and each edit of the number field hands the parsed value to the
 * adapter. Both paths then call notifyDataSetChanged, so the ListView rebinds its rows with the
 * new source or value.
 */
package tai.mengzhu.circle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.bigxiao.iqnga.sihc.R;

import java.util.ArrayList;

import tai.mengzhu.circle.adapter.MeasuringAdapetr;
import tai.mengzhu.circle.entity.Namemolde;
import tai.mengzhu.circle.util.UnitConverter;

public class MeasuringActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measuring);
        // Rows follow UnitType.values(), which is declaration order, so a row's position equals
        // the unit's ordinal; MeasuringActivityTest finds rows that way.
        ArrayList<Namemolde> units = new ArrayList<>();
        for (UnitConverter.UnitType type : UnitConverter.UnitType.values()) {
            units.add(new Namemolde(type));
        }
        MeasuringAdapetr adapter = new MeasuringAdapetr(units);
        ListView lvUnit = findViewById(R.id.lv_unit);
        lvUnit.setAdapter(adapter);
        // 点击某行：以该行单位为换算的源单位
        lvUnit.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setUnit(units.get(position).getName());
            adapter.notifyDataSetChanged();
        });
        ((EditText) findViewById(R.id.et_value)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double value;
                try {
                    // Text such as "", "-" or "1.2." throws here, so clearing the field shows 0 in
                    // every row; "1e3" parses to 1000.
                    value = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    value = 0; // 空或无法解析时按0计
                }
                adapter.setValue(value);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
