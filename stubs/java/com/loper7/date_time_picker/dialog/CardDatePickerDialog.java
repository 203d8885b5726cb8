/*
 * Stand-in for CardDatePickerDialog of the "date_time_picker" library
 * (com.loper7.date_time_picker; not served by any registry we reach), written from this app's
 * callers only (ExpenditureActivity, ExpenditureFragment, TrendActivity, BillDetailedActivity,
 * SaveMoneyDialog, EditSaveMoneyDialog): Builder(Context), setTitle, showBackNow,
 * setBackGroundModel, setDisplayType, showFocusDateInfo, setMinTime, setOnChoose, build.
 * The dialog is built in code: a title, an android.widget.DatePicker in spinner mode and a
 * confirm button that hands the chosen date (local time, start of that day, in milliseconds)
 * to the callback and dismisses the dialog.
 */
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {

    /** Values of setDisplayType: which parts of the date can be picked. */
    private static final int DISPLAY_YEAR = 0;
    private static final int DISPLAY_MONTH = 1;
    private static final int DISPLAY_DAY = 2;

    private final Builder mBuilder;
    private final DatePicker mDatePicker;

    private CardDatePickerDialog(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.mContext;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText(builder.mTitle);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        title.setVisibility(builder.mTitle == null || builder.mTitle.isEmpty() ? View.GONE : View.VISIBLE);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The framework style Widget.DatePicker selects the spinner mode.
        mDatePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        mDatePicker.setCalendarViewShown(false);
        mDatePicker.setSpinnersShown(true);
        if (builder.mMinTime > 0) {
            mDatePicker.setMinDate(builder.mMinTime);
        }
        Calendar now = Calendar.getInstance();
        if (builder.mMinTime > 0 && now.getTimeInMillis() < builder.mMinTime) {
            now.setTimeInMillis(builder.mMinTime);
        }
        mDatePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH), null);
        hideSpinnersNotShown();
        root.addView(mDatePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button confirm = new Button(context);
        confirm.setText(builder.mChooseText);
        confirm.setOnClickListener(v -> {
            Function1<Long, Unit> callback = mBuilder.mOnChoose;
            long chosen = getChosenMillis();
            dismiss();
            if (callback != null) {
                callback.invoke(chosen);
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The picked date at 00:00:00.000 local time. */
    private long getChosenMillis() {
        mDatePicker.clearFocus();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        return calendar.getTimeInMillis();
    }

    /** Hides the year, month or day spinner that setDisplayType left out. */
    private void hideSpinnersNotShown() {
        hideSpinner("year", DISPLAY_YEAR);
        hideSpinner("month", DISPLAY_MONTH);
        hideSpinner("day", DISPLAY_DAY);
    }

    private void hideSpinner(String idName, int displayType) {
        if (mBuilder.shows(displayType)) {
            return;
        }
        int id = Resources.getSystem().getIdentifier(idName, "id", "android");
        View spinner = id == 0 ? null : mDatePicker.findViewById(id);
        if (spinner != null) {
            spinner.setVisibility(View.GONE);
        }
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private int[] mDisplayTypes;
        private long mMinTime;
        private String mChooseText = "确定";
        private Function1<Long, Unit> mOnChoose;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /** Accepted and ignored: every caller turns the back-to-today button off. */
        public Builder showBackNow(boolean show) {
            return this;
        }

        /** Accepted and ignored: the dialog always has a white card background. */
        public Builder setBackGroundModel(int model) {
            return this;
        }

        /** Which parts can be picked: 0 year, 1 month, 2 day. All when never called. */
        public Builder setDisplayType(int... types) {
            mDisplayTypes = types == null ? null : types.clone();
            return this;
        }

        /** Accepted and ignored: every caller turns the picked-date line off. */
        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        /** Earliest date that can be picked, in milliseconds; 0 or less means no limit. */
        public Builder setMinTime(long millis) {
            mMinTime = millis;
            return this;
        }

        /** The confirm button's text and what receives the picked date in milliseconds. */
        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            if (text != null) {
                mChooseText = text;
            }
            mOnChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }

        boolean shows(int displayType) {
            if (mDisplayTypes == null || mDisplayTypes.length == 0) {
                return true;
            }
            for (int type : mDisplayTypes) {
                if (type == displayType) {
                    return true;
                }
            }
            return false;
        }
    }
}
