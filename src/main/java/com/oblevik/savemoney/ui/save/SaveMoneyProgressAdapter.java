/*
 * Binds one savings progress row per SaveMoneyProgressBean, colouring it by whether its amount is
 * saved and by the plan type given to the constructor. mType is fixed for the adapter's lifetime,
 * so every row of one plan uses the same numbered pair of background drawables, saved and normal.
 */
package com.oblevik.savemoney.ui.save;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.SaveMoneyProgressBean;
import com.oblevik.savemoney.common.C;

import java.text.DecimalFormat;

public class SaveMoneyProgressAdapter extends BaseQuickAdapter<SaveMoneyProgressBean, BaseViewHolder> {

	private int mType;

	public SaveMoneyProgressAdapter(int type) {
		super(R.layout.item_save_money_progress);
		mType = type;
	}

	@Override
	protected void convert(BaseViewHolder helper, SaveMoneyProgressBean item) {
		LinearLayout layout = helper.getView(R.id.layout);
		TextView tvSave = helper.getView(R.id.tvSave);
		TextView tvMoney = helper.getView(R.id.tvMoney);
		TextView tvCumulative = helper.getView(R.id.tvCumulative);
		TextView tvDate = helper.getView(R.id.tvDate);
		// Saved rows get white text and unsaved rows black text; tvDate writes the test the other
		// way round but gives the same colour. Every branch sets both states because row views are
		// reused for other items.
		tvSave.setTextColor(getContext().getResources().getColor(item.isSaved ? R.color.white : R.color.color_text_black));
		tvMoney.setTextColor(getContext().getResources().getColor(item.isSaved ? R.color.white : R.color.color_text_black));
		tvCumulative.setTextColor(getContext().getResources().getColor(item.isSaved ? R.color.white : R.color.color_text_black));
		tvDate.setTextColor(getContext().getResources().getColor(!item.isSaved ? R.color.color_text_black : R.color.white));
		// Formats with at least one integer digit and exactly two decimals, e.g. 3.5 gives 3.50
		// and 1234.567 gives 1234.57.
		DecimalFormat df = new DecimalFormat("######0.00");
		tvDate.setText(item.date);
		// The cumulative column shows the item's total field, not its money.
		tvCumulative.setText(df.format(item.total));
		// A money value of -1 shows the placeholder "__" instead of a formatted amount.
		tvMoney.setText(item.money == -1 ? "__" : df.format(item.money));
		// Each plan-type constant selects its own numbered saved or normal background; a type that
		// matches no case leaves the layout's background as it was.
		switch (mType) {
			case C.constant.SAVE_TYPE_365:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_1 :
						R.drawable.bg_save_money_progress_normal_1));
				break;
			case C.constant.SAVE_TYPE_52:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_2 :
						R.drawable.bg_save_money_progress_normal_2));
				break;
			case C.constant.SAVE_TYPE_12:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_3 :
						R.drawable.bg_save_money_progress_normal_3));
				break;
			case C.constant.SAVE_TYPE_DINGE:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_4 :
						R.drawable.bg_save_money_progress_normal_4));
				break;
			case C.constant.SAVE_TYPE_ZIYOU:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_5 :
						R.drawable.bg_save_money_progress_normal_5));
				break;
			case C.constant.SAVE_TYPE_TANXING:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_6 :
						R.drawable.bg_save_money_progress_normal_6));
				break;
			case C.constant.SAVE_TYPE_RENYI:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_7 :
						R.drawable.bg_save_money_progress_normal_7));
				break;
			case C.constant.SAVE_TYPE_SUIJI:
				layout.setBackground(getContext().getDrawable(item.isSaved ?
						R.drawable.bg_save_money_progress_saved_8 :
						R.drawable.bg_save_money_progress_normal_8));
				break;
		}
	}

}
