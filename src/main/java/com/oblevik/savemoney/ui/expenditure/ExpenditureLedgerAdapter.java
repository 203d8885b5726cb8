/*
 * Lists ledgers as logo-and-title rows with one marked as selected. setSelectPosition records the
 * chosen index and redraws every row, so only that position shows ivSelect.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureLedgerBean;

public class ExpenditureLedgerAdapter extends BaseQuickAdapter<ExpenditureLedgerBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first ledger is marked before any selection is made.
     */
    private int mSelectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public ExpenditureLedgerAdapter() {
        super(R.layout.item_expenditure_ledger);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpenditureLedgerBean expenditureLedgerBean) {
        // ivSelect is hidden on every row whose position differs from mSelectPosition.
        baseViewHolder.setGone(R.id.ivSelect, mSelectPosition != baseViewHolder.getPosition());
        ((ImageView)baseViewHolder.getView(R.id.ivLogo)).setImageDrawable(getContext().getResources().getDrawable(expenditureLedgerBean.logo));
        // The logo set above is used directly as a drawable resource id, and title fills the row's
        // text.
        baseViewHolder.setText(R.id.tvTitle,expenditureLedgerBean.title);
    }
}
