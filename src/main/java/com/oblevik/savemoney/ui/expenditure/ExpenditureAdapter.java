/*
 * Shows expenditure or income categories as icon-and-title rows with one row highlighted. convert
 * picks the icon map from the item's type. setSelectPosition stores the highlighted index and
 * redraws every row, so only the matching position shows its background.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureType;
import com.oblevik.savemoney.common.C;

import java.util.Map;

public class ExpenditureAdapter extends BaseQuickAdapter<ExpenditureType, BaseViewHolder> {

    /**
     * An int field defaults to 0, so the first row stays highlighted until setSelectPosition is
     * called.
     */
    private int mSelectPosition;

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public ExpenditureAdapter() {
        super(R.layout.item_expenditure);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpenditureType expenditureType) {
        // A type of 0 selects the expenditure icon map and any other value selects the income map.
        // The category name is the lookup key, so it must be present in the chosen map for the
        // resulting Integer to unbox into a resource id.
        Map<String, Integer> resMap = expenditureType.type == 0 ? C.MAP_EXPENDITURE : C.MAP_INCOME;
        ((ImageView)baseViewHolder.getView(R.id.ivLogo)).setImageDrawable(getContext().getResources().getDrawable(resMap.get(expenditureType.name)));
        baseViewHolder.setText(R.id.tvTitle,expenditureType.name);
        // ivBg is hidden on every row whose position differs from mSelectPosition.
        baseViewHolder.setGone(R.id.ivBg,mSelectPosition != baseViewHolder.getPosition());
    }
}
