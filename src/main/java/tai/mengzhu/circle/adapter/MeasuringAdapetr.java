/*
 * Lists units of a measure, each showing the same input converted into it. value and unit are
 * shared by all rows, and each row converts them into its own unit type.
 */
package tai.mengzhu.circle.adapter;

import com.bigxiao.iqnga.sihc.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

import tai.mengzhu.circle.util.UnitConverter;
import tai.mengzhu.circle.entity.Namemolde;

public class MeasuringAdapetr extends BaseQuickAdapter<Namemolde, BaseViewHolder> {

    private double value = 0;
    private UnitConverter.UnitType unit = UnitConverter.UnitType.EG_G;

    public MeasuringAdapetr(ArrayList<Namemolde> data) {
        super(R.layout.item_measuring, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Namemolde item) {
        // new BigDecimal(double) keeps the exact binary value. stripTrailingZeros followed by
        // toPlainString prints 100.000 as 100 rather than 1E+2.
        helper.setText(R.id.tv_num, UnitConverter.convert(new BigDecimal(value), unit, item.getName(), 9).stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_name, item.getName().getName() + "(" + item.getName().getSymbol() + ")");
    }

    public void setUnit(UnitConverter.UnitType unit) {
        this.unit = unit;
    }

    /**
     * setUnit and setValue only store the field; visible rows change after the adapter is
     * notified.
     */
    public void setValue(double value) {
        this.value = value;
    }
}
