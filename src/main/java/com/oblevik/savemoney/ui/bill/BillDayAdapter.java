/*
 * Renders one calendar cell per BillDayBean in a month grid, showing the day number and that day's
 * income and expenditure. The cell at the selected adapter position is highlighted. The selection
 * is a single index held by the adapter, and changing it rebinds every cell, which clears the old
 * highlight. The background is chosen in layers in setBackground, and the selected cell's drawable
 * wins over both the data state and the month state.
 */
package com.oblevik.savemoney.ui.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.BillDayBean;

import java.text.DecimalFormat;

public class BillDayAdapter extends BaseQuickAdapter<BillDayBean, BaseViewHolder> {

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        // Rebinds all items because both the newly selected cell and the previously selected cell
        // must redraw.
        notifyDataSetChanged();
    }

    /**
     * -1 matches no position, so no cell is highlighted until a selection is set.
     */
    private int mSelectPosition = -1;

    public BillDayAdapter() {
        super(R.layout.item_bill_day);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillDayBean billDayBean) {
        ImageView ivBg = holder.getView(R.id.ivBg);
        TextView tvIncome = holder.getView(R.id.tvIncome);
        TextView tvDay = holder.getView(R.id.tvDay);
        TextView tvExpenditure = holder.getView(R.id.tvExpenditure);
        holder.setText(R.id.tvDay, String.valueOf(billDayBean.day));
        // Formats to two decimals, so income 12.5 shows as "+12.50" and expenditure 3 shows as
        // "-3.00".
        holder.setText(R.id.tvIncome, String.format("+%s", new DecimalFormat("######0.00").format(billDayBean.income)));
        holder.setText(R.id.tvExpenditure, String.format("-%s", new DecimalFormat("######0.00").format(billDayBean.expenditure)));
        // INVISIBLE rather than GONE keeps every cell laid out the same whether or not its text is
        // shown.
        tvDay.setVisibility(billDayBean.isCurrentMonth ? View.VISIBLE : View.INVISIBLE);
        tvIncome.setVisibility(billDayBean.hasData ? View.VISIBLE : View.INVISIBLE);
        tvExpenditure.setVisibility(billDayBean.hasData ? View.VISIBLE : View.INVISIBLE);
        // The selected state on the three text views uses the same position test as the
        // background.
        tvDay.setSelected(holder.getPosition() == mSelectPosition);
        tvExpenditure.setSelected(holder.getPosition() == mSelectPosition);
        tvIncome.setSelected(holder.getPosition() == mSelectPosition);
        setBackground(billDayBean, ivBg, holder.getPosition());

    }

    /**
     * Order matters here: white for cells outside the month, gray for days in the month, pink
     * replacing gray when hasData is true, and the selected drawable applied last so it overrides
     * the others.
     */
    private void setBackground(BillDayBean billDayBean, ImageView ivBg, int position) {
        if (billDayBean.isCurrentMonth) {
            ivBg.setImageDrawable(getContext().getDrawable(R.drawable.bg_bill_day_gray));
            if (billDayBean.hasData) {
                ivBg.setImageDrawable(getContext().getDrawable(R.drawable.bg_bill_day_pink));
            }
        } else {
            ivBg.setImageDrawable(getContext().getDrawable(R.drawable.bg_bill_day_white));
        }
        if (mSelectPosition == position) {
            ivBg.setImageDrawable(getContext().getDrawable(R.drawable.bg_bill_day_red_pink));
        }

    }
}
