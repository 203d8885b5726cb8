/*
 * Shows one weekday label per cell by binding each string to tvWeek; the activity fills it with
 * seven labels for the header row.
 */
package com.oblevik.savemoney.ui.bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;

public class BillDetailedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BillDetailedAdapter() {
        super(R.layout.item_bill_week);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tvWeek, s);
    }
}
