/*
 * Binds each ExpenditureType to an item_select_expenditure row that shows only its logo drawable;
 * whoever creates the adapter supplies the item list.
 */
package com.oblevik.savemoney.ui.dialog.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureType;

public class SelectExpenditureAdapter extends BaseQuickAdapter<ExpenditureType, BaseViewHolder> {

    public SelectExpenditureAdapter() {
        super(R.layout.item_select_expenditure);
    }

    /**
     * Uses expenditureType.logo directly as a drawable resource id and draws no title or selection
     * state.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpenditureType expenditureType) {
        ((ImageView)baseViewHolder.getView(R.id.ivLogo)).setImageDrawable(getContext().getResources().getDrawable(expenditureType.logo));
    }
}
