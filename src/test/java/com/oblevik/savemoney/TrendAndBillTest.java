/*
 * Enters expenses and an income through ExpenditureActivity from the app's start, then checks
 * TrendActivity's totals, daily bars, axis labels and pie slices and BillDetailedActivity's month
 * grid and per-day lists. startWithRecords calls record four times; each call follows MainActivity
 * into a new ExpenditureActivity, keys the amount digit by digit, optionally picks a ledger, sets
 * a day of the current month and completes. Days a and b come from today, so records stay in this
 * month and never fall on today. Row helpers idle the main looper before reading or clicking,
 * since holders exist only after layout.
 */
package com.oblevik.savemoney;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.ui.bill.BillDetailedActivity;
import com.oblevik.savemoney.ui.expenditure.ExpenditureActivity;
import com.oblevik.savemoney.ui.expenditure.TrendActivity;
import com.oblevik.savemoney.view.ArcView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trend and bill calendar, from the app's start, on records entered through ExpenditureActivity. */
@RunWith(RobolectricTestRunner.class)
public class TrendAndBillTest {

    /**
     * KEYS[d] is the keypad button for digit d, so '7' - '0' = 7 picks iv7.
     */
    private static final int[] KEYS = {R.id.iv0, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4,
            R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8, R.id.iv9};

    /**
     * Record days, expected bar labels and the bill grid are all built from this date, so the same
     * tests hold on any day.
     */
    private final Calendar today = Calendar.getInstance();
    /** Two days of this month other than today, a before b. */
    private final int a = today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
    /**
     * Worked through: today the 1st gives a = 2, b = 3; the 2nd gives a = 1, b = 3; any later day
     * gives a = 1, b = 2.
     */
    private final int b = today.get(Calendar.DAY_OF_MONTH) <= 2 ? 3 : 2;

    @Test
    public void trendShowsBarsTotalsAndArcByKindLedgerAndMonth() {
        MainActivity main = startWithRecords();
        main.findViewById(R.id.ivTrend).performClick();
        TrendActivity trend = Screens.follow(main, TrendActivity.class);

        // Expenses 200.5+36.5+200 = 437, income 500, balance 63. Bars are whole amounts per day: a
        // 237, b 200. Slices: 200.5/437 = 45.9%, 36.5/437 = 8.4%, 200/437 = 45.8%.
        assertTrend(trend, "¥437.00", "¥500.00", "¥63.00", bars(a, 237, b, 200),
                "300 240 180 120 60", "日用 45.9%,餐饮 8.4%,零食 45.8%");

        // A title tap switches bars, axis and slices to income; the three totals stay.
        trend.findViewById(R.id.tvTitle).performClick();
        assertEquals("收入", text(trend, R.id.tvTitle));
        assertTrend(trend, "¥437.00", "¥500.00", "¥63.00", bars(b, 500), "500 400 300 200 100", "工资 100.0%");

        pickFromList(trend.findViewById(R.id.ivLedger), 2); // 旅行账本, after 全部账单
        assertEquals(R.drawable.ic_ledger_travel, shadowOf(((ImageView) trend.findViewById(R.id.ivLedger)).getDrawable()).getCreatedFromResId());
        // The travel ledger holds only the 200 record, so income is 0 and balance -200; still on
        // income, it has no bars, a zero axis and a hidden arc.
        assertTrend(trend, "¥200.00", "¥0.00", "-¥200.00", bars(), "0 0 0 0 0", null);

        // Back on expenses that one record fills the arc at 100%.
        trend.findViewById(R.id.tvTitle).performClick();
        assertTrend(trend, "¥200.00", "¥0.00", "-¥200.00", bars(b, 200), "200 160 120 80 40", "零食 100.0%");

        // Ledger 0 holds every record, but the previous month has none, so everything reads zero.
        pickFromList(trend.findViewById(R.id.ivLedger), 0);
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        trend.findViewById(R.id.tvDate).performClick();
        pickDate(previous);
        // The date label is the four-digit year and two-digit month joined by a dash.
        assertEquals(String.format("%tY-%<tm", previous), text(trend, R.id.tvDate));
        assertTrend(trend, "¥0.00", "¥0.00", "¥0.00", bars(), "0 0 0 0 0", null);
    }

    @Test
    public void billCalendarShowsMonthGridDaysAndNewRecords() {
        MainActivity main = startWithRecords();
        main.findViewById(R.id.tvDate).performClick();
        BillDetailedActivity bill = Screens.follow(main, BillDetailedActivity.class);
        // The bill title is the year and two-digit month, each followed by its Chinese unit.
        assertEquals(String.format("%tY年%<tm月", today), text(bill, R.id.tvTitle));
        RecyclerView days = bill.findViewById(R.id.recyclerViewDay);
        RecyclerView list = bill.findViewById(R.id.recyclerView);
        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Sunday gives DAY_OF_WEEK 1 and no blanks; a month starting on Wednesday (4) gets 3
        // leading blanks. Day d sits at cell blanks+d-1.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(blanks + today.getActualMaximum(Calendar.DAY_OF_MONTH), days.getAdapter().getItemCount());
        assertEquals("1", cell(days, blanks, R.id.tvDay).getText().toString());
        int todayCell = blanks + today.get(Calendar.DAY_OF_MONTH) - 1;
        // Today is selected on entry, and its list is empty since no record falls on it.
        assertTrue(cell(days, todayCell, R.id.tvDay).isSelected());
        assertEquals(0, rows(list).size());
        assertEquals("-237.00 +0.00", amounts(days, blanks + a - 1));
        assertEquals("-200.00 +500.00", amounts(days, blanks + b - 1));
        // Today has no record, so its amounts are hidden while keeping their space.
        assertEquals(View.INVISIBLE, cell(days, todayCell, R.id.tvExpenditure).getVisibility());

        click(days, blanks + a - 1);
        assertTrue(cell(days, blanks + a - 1, R.id.tvDay).isSelected());
        assertFalse(cell(days, todayCell, R.id.tvDay).isSelected());
        // Selecting day a moves the selection there and lists its two records in the order they
        // were entered.
        assertEquals("日用 200.5,餐饮 36.5", String.join(",", rows(list)));
        click(days, todayCell);
        assertEquals(0, rows(list).size());

        bill.findViewById(R.id.tvAdd).performClick();
        ExpenditureActivity add = Screens.follow(bill, ExpenditureActivity.class);
        // Keys 4 then 2 give 42; no category is tapped, and the record is expected as 日用. The grid
        // and list update on return without reopening the bill screen.
        add.findViewById(R.id.iv4).performClick();
        add.findViewById(R.id.iv2).performClick();
        add.findViewById(R.id.ivComplete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("-42.00 +0.00", amounts(days, todayCell));
        assertEquals("日用 42.0", String.join(",", rows(list)));

        // February 2024 starts on a Thursday and has 29 days; blank cells are not selectable.
        Calendar february = Calendar.getInstance();
        february.set(2024, Calendar.FEBRUARY, 10);
        bill.findViewById(R.id.ivDate).performClick();
        pickDate(february);
        assertEquals("2024年02月", text(bill, R.id.tvTitle));
        assertEquals(4 + 29, days.getAdapter().getItemCount());
        assertEquals("1", cell(days, 4, R.id.tvDay).getText().toString());
        assertEquals("29", cell(days, 32, R.id.tvDay).getText().toString());
        // Blank cell 0 cannot be selected, and the list keeps today's record.
        click(days, 0);
        assertFalse(cell(days, 0, R.id.tvDay).isSelected());
        assertEquals("日用 42.0", String.join(",", rows(list)));
    }

    @Test
    public void februaryHasLeapDaysByTheGregorianRule() {
        BillDetailedActivity bill = Robolectric.buildActivity(BillDetailedActivity.class).setup().get();
        // Months are numbered from 1 here. February has 29 days when the year divides by 4, except
        // centuries not divisible by 400: 2000 yes, 1900 no.
        assertEquals(29, bill.getDays(2000, 2));
        assertEquals(28, bill.getDays(1900, 2));
        assertEquals(29, bill.getDays(2024, 2));
        assertEquals(28, bill.getDays(2023, 2));
        assertEquals(30, bill.getDays(2023, 4));
        assertEquals(31, bill.getDays(2023, 12));
    }

    /** Page 1, then through the centre button: day a 日用 200.5 and 餐饮 36.5; day b 零食 200 in 旅行账本 and income 工资 500. */
    private MainActivity startWithRecords() {
        MainActivity main = Screens.startPastConsent();
        // Switches MainActivity to page 1, where layoutPig opens ExpenditureActivity.
        main.findViewById(R.id.layoutExpenditure).performClick();
        record(main, false, 0, "200.5", a, -1);
        record(main, false, 1, "36.5", a, -1);
        record(main, false, 2, "200", b, 1);
        record(main, true, 0, "500", b, -1);
        return main;
    }

    /**
     * income taps the title first; category is a row of the category list; ledger -1 keeps the
     * default ledger; day is set in the current month.
     */
    private void record(MainActivity main, boolean income, int category, String amount, int day, int ledger) {
        main.findViewById(R.id.layoutPig).performClick();
        ExpenditureActivity activity = Screens.follow(main, ExpenditureActivity.class);
        if (income) {
            activity.findViewById(R.id.tvTitle).performClick();
        }
        click(activity.findViewById(R.id.recyclerView), category);
        for (char c : amount.toCharArray()) {
            // '.' maps to ivSpot and each digit to KEYS, so "200.5" presses iv2, iv0, iv0, ivSpot,
            // iv5.
            activity.findViewById(c == '.' ? R.id.ivSpot : KEYS[c - '0']).performClick();
        }
        if (ledger >= 0) {
            pickFromList(activity.findViewById(R.id.ivLedger), ledger);
        }
        Calendar date = (Calendar) today.clone();
        date.set(Calendar.DAY_OF_MONTH, day);
        activity.findViewById(R.id.layoutDate).performClick();
        pickDate(date);
        activity.findViewById(R.id.ivComplete).performClick();
        // Completing must finish the entry screen; the idle lets MainActivity take in the new
        // record.
        assertTrue(activity.isFinishing());
        ShadowLooper.idleMainLooper();
    }

    /**
     * Each bar reads monthDay=whole expenditure from the adapter's data. A null arc means
     * layoutArc is GONE; otherwise it holds one ArcView whose private slices are read by
     * reflection, each value a fraction printed times 100 to one decimal.
     */
    private static void assertTrend(TrendActivity trend, String expenditure, String income, String balance,
                                    String bars, String axis, String arc) {
        assertEquals(expenditure, text(trend, R.id.tvExpenditure));
        assertEquals(income, text(trend, R.id.tvIncome));
        assertEquals(balance, text(trend, R.id.tvBalanceMoney));
        List<String> shown = new ArrayList<>();
        RecyclerView recycler = trend.findViewById(R.id.recyclerView);
        for (Object bean : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) {
            // The int cast truncates, so 237.0 gives 237.
            shown.add(((ExpenditureDateBean) bean).monthDay + "=" + (int) ((ExpenditureDateBean) bean).expenditure);
        }
        assertEquals(bars, String.join(" ", shown));
        assertEquals(axis, String.join(" ", text(trend, R.id.tv1), text(trend, R.id.tv2),
                text(trend, R.id.tv3), text(trend, R.id.tv4), text(trend, R.id.tv5)));
        ViewGroup layoutArc = trend.findViewById(R.id.layoutArc);
        if (arc == null) {
            assertEquals(View.GONE, layoutArc.getVisibility());
            return;
        }
        assertEquals(View.VISIBLE, layoutArc.getVisibility());
        assertEquals(1, layoutArc.getChildCount());
        List<String> slices = new ArrayList<>();
        for (Object slice : ReflectionHelpers.<List<?>>getField((ArcView) layoutArc.getChildAt(0), "mSlices")) {
            double value = ReflectionHelpers.<Double>getField(slice, "value");
            slices.add(ReflectionHelpers.getField(slice, "text") + String.format(" %.1f%%", value * 100));
        }
        assertEquals(arc, String.join(",", slices));
    }

    /**
     * Takes pairs of day and amount: bars(5, 237) in March gives "03/05=237"; no arguments give an
     * empty string.
     */
    private String bars(int... dayValues) {
        List<String> bars = new ArrayList<>();
        for (int i = 0; i < dayValues.length; i += 2) {
            bars.add(String.format("%tm/%02d=%d", today, dayValues[i], dayValues[i + 1]));
        }
        return String.join(" ", bars);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (Object bean : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            rows.add(((ExpenditureDetailBean) bean).expenditureType + " " + ((ExpenditureDetailBean) bean).money);
        }
        return rows;
    }

    private static String amounts(RecyclerView days, int position) {
        TextView expenditure = cell(days, position, R.id.tvExpenditure);
        TextView income = cell(days, position, R.id.tvIncome);
        // Fails unless both amounts are shown, so hidden cells cannot pass by stale text.
        assertEquals(View.VISIBLE, expenditure.getVisibility());
        assertEquals(View.VISIBLE, income.getVisibility());
        return expenditure.getText() + " " + income.getText();
    }

    private static TextView cell(RecyclerView days, int position, int id) {
        // Idles first so the holder reflects the latest data; an unbound position would have no
        // holder.
        ShadowLooper.idleMainLooper();
        return days.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void click(RecyclerView recycler, int position) {
        // Idling before lets the row bind; idling after lets the click's effects run before the
        // caller reads.
        ShadowLooper.idleMainLooper();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens a list dialog with the given view and taps its row. */
    private static void pickFromList(View opener, int position) {
        opener.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), RecyclerView.class), position);
        // The dialog is dismissed after the tap whether or not the tap already closed it.
        dialog.dismiss();
    }

    /** Sets the showing date picker to the given day and confirms. */
    private static void pickDate(Calendar date) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, DatePicker.class).updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        find(root, Button.class).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first; returns the first match in layout order, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
