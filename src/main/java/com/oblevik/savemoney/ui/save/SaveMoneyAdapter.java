/*
 * Renders each saving plan as one list row showing the type's icon, a colour scheme picked by the
 * plan's save type, the title, the target, the amount saved, what is left, and a whole-number
 * percentage that also drives the progress bar. BaseQuickAdapter calls convert for each row it
 * binds, passing the row's SaveMoneyBean. convert first styles the row through setIcon and
 * setTextColor and then fills in the text. Every money figure goes through the same two-decimal
 * format, so amounts read alike across rows.
 */
package com.oblevik.savemoney.ui.save;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.common.C;

import java.text.DecimalFormat;

/**
 * Rows are recycled, so each bind must reset what an earlier plan set. The texts and progress are
 * always rewritten, but the icon and colours change only when their lookup matches.
 */
public class SaveMoneyAdapter extends BaseQuickAdapter<SaveMoneyBean, BaseViewHolder> {

    public SaveMoneyAdapter() {
        // Every row inflates the same item_save_money layout, and the plan types differ only in
        // what convert sets on it.
        super(R.layout.item_save_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveMoneyBean bean) {
        setIcon(helper.getView(R.id.ivType), bean.expenditureType);
        // Surplus and total are recoloured together with the bar's drawable, so the row uses one
        // colour scheme per plan type.
        setTextColor(helper.getView(R.id.tvSurplus), helper.getView(R.id.tvTotal),
                helper.getView(R.id.progressBar), bean.saveType);
        // Saved 150 of total 600 gives 25.0, and saved 1 of 3 gives 33.33.
        double percentage = bean.saved / bean.total * 100;

        // The pattern keeps exactly two decimals and at least one integer digit, with no grouping:
        // 1200 prints as 1200.00, 0.5 as 0.50, and 3.456 rounds to 3.46.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        helper.setText(R.id.tvTitle, bean.title);
        helper.setText(R.id.tvTotal, String.format("¥%s", decimalFormat.format(bean.total)));
        // The cast truncates instead of rounding, so 33.33 shows 33% and 99.9 shows 99%. A plan
        // saved past its target shows above 100% here, while ProgressBar clamps the same value to
        // its maximum.
        helper.setText(R.id.tvPercentage, (int) percentage + "%");
        helper.setText(R.id.tvSaved, String.format("已存入：¥%s", decimalFormat.format(bean.saved)));
        // The remaining amount never prints negative: a total of 600 with 700 saved shows ¥0.00,
        // and an exact match also takes the 0.00 branch.
        helper.setText(R.id.tvSurplus, String.format("¥%s", bean.total - bean.saved > 0 ?
                decimalFormat.format(bean.total - bean.saved) : "0.00"));

        ((ProgressBar) helper.getView(R.id.progressBar)).setProgress((int) percentage);
    }

    /**
     * Resolves the icon by type name, trying the expenditure map before the income map, so a name
     * present in both gets the expenditure icon.
     */
    private void setIcon(ImageView imageView, String type) {
        Integer resource = C.MAP_EXPENDITURE.get(type);
        if (resource == null) {
            resource = C.MAP_INCOME.get(type);
        }
        // With no match the ImageView is not touched, so a recycled row keeps the icon of the plan
        // it showed before.
        if (resource != null)
            imageView.setImageDrawable(getContext().getResources().getDrawable(resource));
    }

    /**
     * Maps each of the eight save-type constants to its own numbered text colour and progress
     * drawable. Both amount views get the same colour.
     */
    private void setTextColor(TextView surplus, TextView total, ProgressBar progressBar, int saveType) {
        switch (saveType) {
            case C.constant.SAVE_TYPE_365:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_1));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_1));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_1));
                break;
            case C.constant.SAVE_TYPE_52:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_2));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_2));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_2));
                break;
            case C.constant.SAVE_TYPE_12:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_3));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_3));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_3));
                break;
            case C.constant.SAVE_TYPE_DINGE:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_4));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_4));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_4));
                break;
            case C.constant.SAVE_TYPE_ZIYOU:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_5));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_5));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_5));
                break;
            case C.constant.SAVE_TYPE_TANXING:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_6));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_6));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_6));
                break;
            case C.constant.SAVE_TYPE_RENYI:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_7));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_7));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_7));
                break;
            case C.constant.SAVE_TYPE_SUIJI:
                surplus.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_8));
                total.setTextColor(getContext().getResources().getColor(R.color.color_text_save_type_8));
                progressBar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.progress_bar_drawable_8));
                break;
            // An unlisted saveType changes nothing, so a recycled row keeps the colours and bar
            // drawable its previous plan set.
            default:
                break;
        }
    }
}
