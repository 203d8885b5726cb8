/*
 * Binds each day to a PColumn bar, scaled against mMax, and to its monthDay label for
 * TrendActivity's horizontal chart.
 */
package com.oblevik.savemoney.ui.expenditure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.view.PColumn;

public class TrendAdapter extends BaseQuickAdapter<ExpenditureDateBean, BaseViewHolder> {

    /**
     * Axis maximum passed to every bar; set it before new items are bound, so bars use the current
     * scale.
     */
    public int mMax;

    private int mType = 0;

    public TrendAdapter() {
        super(R.layout.item_trend);
    }

    public void setMax(int max) {
        mMax = max;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpenditureDateBean bean) {
        PColumn pColumn = holder.getView(R.id.pcolumn);
        // mType 0 shows the day's expenditure field, and any other value shows its income field.
        pColumn.setData(mType == 0 ? bean.expenditure : bean.income, mMax);
        holder.setText(R.id.tvDate, bean.monthDay);
    }

}
