/*
 * Drives the app's bookkeeping flow in Robolectric the way a user would, then checks the views and
 * the greenDAO tables behind them. Tests open the recorder with the centre button or a ledger's
 * add button. They type amounts through press, which maps characters onto keypad buttons, and set
 * dates through pickDate, which works the date dialog. row scrolls a RecyclerView and runs pending
 * UI tasks so that a view holder exists before it is read. Reading the first stored rows with
 * get(0) assumes each test starts with empty tables.
 */
package com.oblevik.savemoney;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.greendao.gen.DaoSession;
import com.oblevik.savemoney.ui.expenditure.ExpenditureActivity;
import com.oblevik.savemoney.ui.expenditure.ExpenditureFragment;
import com.oblevik.savemoney.ui.expenditure.LedgerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Bookkeeping from the app's start: record, overview, one ledger. */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingTest {

    @Test
    public void recordsAnExpenseWithCategoryLedgerDateAndRemark() {
        MainActivity main = bookkeepingPage();
        // On the bookkeeping tab the centre button starts the recorder directly; MainScreenTest
        // shows it opening a dialog on the first tab instead.
        main.findViewById(R.id.layoutPig).performClick();
        ExpenditureActivity record = Screens.follow(main, ExpenditureActivity.class);
        RecyclerView grid = record.findViewById(R.id.recyclerView);
        // Tapping the title toggles between expense and income: income has 10 categories, and a
        // second tap returns to the 32 expense ones.
        click(record, R.id.tvTitle);
        assertEquals("收入", text(record, R.id.tvTitle));
        assertEquals(10, grid.getAdapter().getItemCount());
        click(record, R.id.tvTitle);
        assertEquals(32, grid.getAdapter().getItemCount());
        // Idling lets the grid finish layout before the page dots are read.
        ShadowLooper.idleMainLooper();
        assertTrue(record.findViewById(R.id.page1).isSelected());
        // Scrolling by one grid width moves to the second page, which swaps the selected dot.
        grid.scrollBy(grid.getWidth(), 0);
        assertTrue(record.findViewById(R.id.page2).isSelected());
        assertFalse(record.findViewById(R.id.page1).isSelected());
        // Adapter position 21 lies on the second page; the category it picks is the one asserted
        // as expenditureType after saving.
        grid.findViewHolderForAdapterPosition(21).itemView.performClick();

        // With a pending sum, C only evaluates it: 12 + 3.5 shows as 15.50 and the recorder stays
        // open.
        press(record, "12+3.5C");
        assertEquals("¥15.50", text(record, R.id.tvContent));
        assertFalse(record.isFinishing());
        click(record, R.id.ivLedger);
        // The ledger button opens a dialog whose list holds six ledgers; position 2 is the ledger
        // later stored as ledgerType.
        RecyclerView ledgers = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
        assertEquals(6, ledgers.getAdapter().getItemCount());
        ledgers.findViewHolderForAdapterPosition(2).itemView.performClick();
        // DatePicker months count from 0, so month 2 is March, which is why the screen shows 03/07
        // and the record stores 2024.03.07.
        pickDate(record, R.id.layoutDate, 2024, 2, 7);
        assertEquals("03/07", text(record, R.id.tvSelectDate));
        ((EditText) record.findViewById(R.id.etRemark)).setText("午饭");
        // With no pending operator, C saves the amount and finishes the recorder.
        press(record, "C");

        assertTrue(record.isFinishing());
        // get(0) is this test's record only because the table starts empty.
        ExpenditureDetailBean saved = dao().getExpenditureDetailBeanDao().loadAll().get(0);
        assertEquals(15.5, saved.money, 0);
        assertEquals("书籍", saved.expenditureType);
        assertEquals("宠物账本", saved.ledgerType);
        assertEquals("午饭", saved.remark);
        assertEquals("2024.03.07", saved.date);
        // expenditureDateId links the detail row to the day row created for its date.
        assertEquals(saved.expenditureDateId, dao().getExpenditureDateBeanDao().loadAll().get(0).id);
    }

    @Test
    public void overviewListsDaysNewestFirstFiltersByMonthAndDeletes() {
        MainActivity main = bookkeepingPage();
        // Months are zero-based: two records fall on March 7 (an 8 expense and a 100 income) and
        // one 3 expense on April 1.
        record(main, "8", 2024, 2, 7, false);
        record(main, "100", 2024, 2, 7, true);
        record(main, "3", 2024, 3, 1, false);
        // Both March 7 records share one day row, which holds that day's expense and income
        // totals; the first stored row is that day.
        List<ExpenditureDateBean> days = dao().getExpenditureDateBeanDao().loadAll();
        assertEquals(2, days.size());
        assertEquals(8, days.get(0).expenditure, 0);
        assertEquals(100, days.get(0).income, 0);

        // Position 0 is the header; days follow newest first, so April 1 is row 1 and March 7,
        // with both totals, is row 2.
        RecyclerView list = overview(main);
        View header = row(list, 0);
        assertEquals("2024.04.01", ((TextView) row(list, 1).findViewById(R.id.tvDate)).getText().toString());
        assertEquals("收入￥100.00  支出￥8.00", ((TextView) row(list, 2).findViewById(R.id.tvTotal)).getText().toString());
        // Unfiltered, the header sums every day: expense 8 + 3 = 11, income 100, surplus 100 - 11
        // = 89.
        assertHeader(header, "支出 ¥11.00", "收入 ¥100.00", "¥89.00");

        // Picking a day in March (month 2) through the header filters to that month: the list
        // holds the header plus one day row, and the surplus is 100 - 8 = 92.
        pickDate(main, header.findViewById(R.id.tvSelectDate), 2024, 2, 1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertHeader(header, "支出 ¥8.00", "收入 ¥100.00", "¥92.00");

        // Each day row nests its own list of entries; entry 0 is the 8 expense, shown with a minus
        // sign.
        RecyclerView entries = row(list, 1).findViewById(R.id.recyclerView);
        assertEquals("-￥8.00", ((TextView) row(entries, 0).findViewById(R.id.tvMoney)).getText().toString());
        // A long press asks for confirmation; cancelling keeps all three records.
        row(entries, 0).performLongClick();
        dialogButton("取消").performClick();
        assertEquals(3, dao().getExpenditureDetailBeanDao().count());
        row(entries, 0).performLongClick();
        // A positive width shows that the confirm button was laid out, not only present in the
        // dialog.
        View confirm = dialogButton("确认");
        assertTrue(confirm.getWidth() > 0);
        confirm.performClick();
        // Deleting the only March expense keeps the day row with its income and a zero expense,
        // and the header falls to expense 0 and surplus 100.
        ShadowLooper.idleMainLooper();
        assertEquals(2, dao().getExpenditureDetailBeanDao().count());
        assertEquals("收入￥100.00  支出￥0.00", ((TextView) row(list, 1).findViewById(R.id.tvTotal)).getText().toString());
        assertHeader(header, "支出 ¥0.00", "收入 ¥100.00", "¥100.00");
    }

    @Test
    public void ledgerEntryListsOnlyItsRecordsAndAddsToItself() {
        MainActivity main = bookkeepingPage();
        // A year of 0 skips the date dialog, so the 8 expense is saved on the recorder's own date
        // into the default ledger.
        record(main, "8", 0, 0, 0, false);
        View header = row(overview(main), 0);
        // The six ledger buttons on the overview header pair by index with the names each detail
        // screen shows in its first row.
        int[] ids = {R.id.layoutDefault, R.id.layoutTravel, R.id.layoutPets, R.id.layoutEntertainment, R.id.layoutWork, R.id.layoutBaby};
        String[] names = {"默认账本", "旅行账本", "宠物账本", "娱乐账本", "工作账本", "宝宝账本"};
        LedgerDetailActivity ledger = null;
        // Each ledger screen lists a title row plus its records, so only the default ledger, which
        // holds the 8 expense, counts 2. After the loop, ledger is the last one opened, the sixth.
        for (int i = 0; i < ids.length; i++) {
            header.findViewById(ids[i]).performClick();
            ledger = Screens.follow(main, LedgerDetailActivity.class);
            RecyclerView list = ledger.findViewById(R.id.recyclerView);
            assertEquals(names[i], ((TextView) row(list, 0).findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(i == 0 ? 2 : 1, list.getAdapter().getItemCount());
        }

        // The ledger screen's add button starts the recorder, so record skips the centre button
        // and the new expense goes into that ledger.
        click(ledger, R.id.tvAdd);
        record(ledger, "7", 0, 0, 0, false);
        // get(1) is the second record saved in this test.
        assertEquals("宝宝账本", dao().getExpenditureDetailBeanDao().loadAll().get(1).ledgerType);
        // Back on the ledger screen, its list and totals include the new 7 expense; with no income
        // the balance is 0 - 7, printed as ¥-7.00.
        assertEquals(2, ((RecyclerView) ledger.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("支出 ¥7.00", text(ledger, R.id.tvExpenditure));
        assertEquals("¥-7.00", text(ledger, R.id.tvBalanceMoney));
    }

    @Test
    public void keypadEvaluatesBeforeItSavesAndRefusesZero() {
        // Each case pairs keys with the expected display. An operator typed after a complete pair
        // evaluates that pair first: 9-3-2C is (9 - 3) - 2 = 4.00, and 5-5+3+ shows 0 + 3 = 3.00
        // followed by the new operator. D deletes the last character, and 1DD shows 0.00 once
        // nothing is left.
        String[][] cases = {
                {"5-5C", "¥0.00"}, {"9-3-2C", "¥4.00"}, {"-5+3C", "¥-2.00"}, {"5+-", "¥5-"},
                {"+5-", "¥5.00-"}, {"5-5+3+", "¥3.00+"}, {"12.5+C", "¥12.50"}, {"123D", "¥12"}, {"1DD", "¥0.00"},
                {"12.5+3.5C", "¥16.00"}, {"1+2+1.5C", "¥4.50"}, {"1.5-0.5C", "¥1.00"}, {"1.5.+.", "¥1.5+"}};
        for (String[] c : cases) {
            // A fresh recorder per case keeps each display independent; none may finish, since a C
            // that evaluates never saves.
            ExpenditureActivity record = Robolectric.buildActivity(ExpenditureActivity.class).setup().get();
            press(record, c[0]);
            assertEquals(c[0], c[1], text(record, R.id.tvContent));
            assertFalse(c[0], record.isFinishing());
        }
        // No case raised a toast, so evaluating to zero is not itself refused.
        assertNull(ShadowToast.getTextOfLatestToast());
        ExpenditureActivity record = Robolectric.buildActivity(ExpenditureActivity.class).setup().get();
        // The second C tries to save the 0.00 result; it is refused with a toast and nothing is
        // stored.
        press(record, "5-5CC");
        assertEquals("输入金额不能为0，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao().getExpenditureDetailBeanDao().count());
        // The German default locale writes decimals with a comma; the amount must still read with
        // a dot.
        Locale.setDefault(Locale.GERMANY);
        record = Robolectric.buildActivity(ExpenditureActivity.class).setup().get();
        press(record, "1.5+2+C");
        assertEquals("¥3.50", text(record, R.id.tvContent));
    }

    /**
     * Gets past the consent dialog, opens the bookkeeping tab and idles so that its fragment is in
     * place.
     */
    private static MainActivity bookkeepingPage() {
        MainActivity main = Screens.startPastConsent();
        main.findViewById(R.id.layoutExpenditure).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Records one amount through the recorder that {@code from} has started or starts by the centre button. */
    private static void record(Activity from, String keys, int year, int month, int day, boolean income) {
        // Only MainActivity needs the centre button; from a ledger screen the add button has
        // already started the recorder.
        if (from instanceof MainActivity) {
            from.findViewById(R.id.layoutPig).performClick();
        }
        ExpenditureActivity record = Screens.follow(from, ExpenditureActivity.class);
        // One title tap switches the recorder to income.
        if (income) {
            click(record, R.id.tvTitle);
        }
        press(record, keys);
        // A year of 0 keeps the recorder's own date.
        if (year > 0) {
            pickDate(record, R.id.layoutDate, year, month, day);
        }
        // This C saves only if keys leaves no pending operator; otherwise it would just evaluate.
        press(record, "C");
        assertTrue(record.isFinishing());
        // Lets pending main-thread work run, such as the refreshes the tests then check.
        ShadowLooper.idleMainLooper();
    }

    private static void press(Activity record, String keys) {
        // order and ids align by index: the digits, then '.', '+', '-', 'C' (complete) and 'D'
        // (delete). A character outside order gives index -1 and an
        // ArrayIndexOutOfBoundsException.
        String order = "0123456789.+-CD";
        int[] ids = {R.id.iv0, R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5, R.id.iv6, R.id.iv7, R.id.iv8,
                R.id.iv9, R.id.ivSpot, R.id.tvAdd, R.id.ivReduce, R.id.ivComplete, R.id.ivDelete};
        for (char key : keys.toCharArray()) {
            click(record, ids[order.indexOf(key)]);
        }
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        pickDate(activity, activity.findViewById(id), year, month, day);
    }

    /**
     * opener is any view that shows a date dialog; month follows DatePicker's zero-based count.
     */
    private static void pickDate(Activity activity, View opener, int year, int month, int day) {
        opener.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) find(dialog, DatePicker.class)).updateDate(year, month, day);
        // The first Button found depth-first in the dialog is clicked, and the tests rely on it
        // confirming the picked date.
        find(dialog, Button.class).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, pre-order search: it returns the view itself if it matches, else the first
     * match among its descendants, or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View dialogButton(String label) {
        // Idles first so that the dialog opened by the long press is showing.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches substrings, so the loop keeps only a view whose whole text
        // equals label; with none, the AssertionError carries the label.
        dialog.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (((TextView) view).getText().toString().equals(label)) {
                return view;
            }
        }
        throw new AssertionError(label);
    }

    private static RecyclerView overview(MainActivity main) {
        // The overview list lives in ExpenditureFragment's view, found among the activity's
        // attached fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExpenditureFragment) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no ExpenditureFragment");
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView only has holders for laid-out positions, so the row is scrolled to and UI
        // tasks run; otherwise findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertHeader(View header, String expenditure, String income, String surplus) {
        assertEquals(expenditure, ((TextView) header.findViewById(R.id.tvExpenditure)).getText().toString());
        assertEquals(income, ((TextView) header.findViewById(R.id.tvIncome)).getText().toString());
        assertEquals(surplus, ((TextView) header.findViewById(R.id.tvSurplus)).getText().toString());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DaoSession dao() {
        // The session comes from the application singleton, so the tests read the same database
        // the screens write.
        return BaseApplication.getInstance().getDaoSession();
    }
}
