/*
 * Draws a single income or expenditure entry inside a day card: its category icon and name, a
 * signed amount, and an optional remark. Both the sign and the icon set come from type, where 0
 * means expenditure.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.common.C;

import java.text.DecimalFormat;
import java.util.Map;

public class ExpenditureDetailAdapter extends BaseQuickAdapter<ExpenditureDetailBean, BaseViewHolder> {

    public ExpenditureDetailAdapter() {
        super(R.layout.item_expenditure_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpenditureDetailBean detailBean) {
        // The category name must be a key in the chosen map, because the looked-up Integer is
        // unboxed into the drawable resource id.
        Map<String, Integer> resMap = detailBean.type == 0 ? C.MAP_EXPENDITURE : C.MAP_INCOME;
        ((ImageView)baseViewHolder.getView(R.id.ivType)).setImageDrawable(getContext().getResources().getDrawable(resMap.get(detailBean.expenditureType)));
        baseViewHolder.setText(R.id.tvType,detailBean.expenditureType);
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        // Expenditure gets a minus sign and any other type gets a plus, e.g. type 0 with money
        // 12.5 prints -￥12.50.
        baseViewHolder.setText(R.id.tvMoney,String.format("%s￥%s",detailBean.type == 0 ? "-" : "+",decimalFormat.format(detailBean.money)));
        TextView tvRemark = baseViewHolder.getView(R.id.tvRemark);
        // The remark is hidden when it is null or empty and made visible otherwise. Both branches
        // set visibility because a recycled view may still carry the previous row's state.
        if (TextUtils.isEmpty(detailBean.remark)){
            tvRemark.setVisibility(View.GONE);
        }else {
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(detailBean.remark);
        }
    }
}
