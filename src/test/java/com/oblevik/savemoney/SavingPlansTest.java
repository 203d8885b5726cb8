/*
 * Creates saving plans through the main screen's plan dialogs under Robolectric, then checks what
 * the app's DaoSession stores and what the save page, detail screens and edit dialog show. Each
 * test starts MainActivity past its consent dialog with Screens.startPastConsent and opens a plan
 * form with newPlan. It then fills the form with the fill, type, pickIcon, choose and pickDate
 * helpers and confirms. The dialog helpers act on ShadowDialog.getLatestDialog, so each must run
 * while the dialog it expects is the newest. The helpers idle the main looper so that posted
 * clicks, dialogs and list layouts have run before anything is read, and db() clears the session
 * cache before every read.
 */
package com.oblevik.savemoney;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.bean.SaveMoneyProgressBean;
import com.oblevik.savemoney.greendao.gen.DaoSession;
import com.oblevik.savemoney.greendao.gen.SaveMoneyProgressBeanDao;
import com.oblevik.savemoney.ui.dialog.EditSaveMoneyDialog;
import com.oblevik.savemoney.ui.save.SaveMoneyDetailActivity;
import com.oblevik.savemoney.ui.save.SaveMoneyFragment;
import com.oblevik.savemoney.ui.save.SaveMoneyProgressDetailActvity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SavingPlansTest {

    /**
     * MainActivity of the current test, set by startPastConsent in each test; newPlan and pageList
     * read it, so they work only after that call.
     */
    private MainActivity app;

    @Test
    public void pigCreatesA365PlanThatPageZeroLists() {
        app = Screens.startPastConsent();
        Dialog dialog = newPlan(R.id.layout365);
        // The 365 form's default total is 1+2+…+365 = 365×366/2 = 66795, shown before anything is
        // typed.
        assertEquals("¥66795.00", text(dialog, R.id.tvTotal));
        // Picture 0 is stored as expenditureType 日用, as asserted below.
        fill(dialog, "一年", 0);
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();

        // Confirm closes the form once every required field is set.
        assertFalse(dialog.isShowing());
        SaveMoneyBean plan = db().getSaveMoneyBeanDao().loadAll().get(0);
        assertEquals(66795, plan.total, 0);
        assertEquals("日用", plan.expenditureType);
        List<SaveMoneyProgressBean> entries = entries(plan.id);
        assertEquals(365, entries.size());
        // The last of the 365 entries is for 365, matching the 1..365 sum of the total.
        assertEquals(365, entries.get(364).money, 0);
        // Row 0 of the page list is the totals header, so the first plan is row 1.
        assertEquals("一年", text(row(pageList(), 1), R.id.tvTitle));
        assertEquals("存钱 ¥66795.0", text(row(pageList(), 0), R.id.tvTotal));
    }

    @Test
    public void pageZeroListsPlansNewestFirstAndTypeEntryOpensThatType() {
        // The fifth and sixth constructor arguments are read back as total and saved: the header
        // sums 13780+1200 = 14980 and 1378+300 = 1678. Inserting before startPastConsent means the
        // page lists both on its first load.
        db().getSaveMoneyBeanDao().insert(new SaveMoneyBean(1, "旅行", 2, "旅行基金", 13780, 1378, 10, 0));
        db().getSaveMoneyBeanDao().insert(new SaveMoneyBean(2, "工资", 3, "年终", 1200, 300, 100, 0));
        app = Screens.startPastConsent();

        RecyclerView list = pageList();
        View header = row(list, 0);
        assertEquals("存钱 ¥14980.0", text(header, R.id.tvTotal));
        assertEquals("存入 ¥1678.0", text(header, R.id.tvSaved));
        // Plan 2, inserted later, lists first; 300 of 1200 leaves 900 and makes 25%.
        View newest = row(list, 1);
        assertEquals("年终", text(newest, R.id.tvTitle));
        assertEquals("¥1200.00", text(newest, R.id.tvTotal));
        assertEquals("已存入：¥300.00", text(newest, R.id.tvSaved));
        assertEquals("¥900.00", text(newest, R.id.tvSurplus));
        assertEquals("25%", text(newest, R.id.tvPercentage));
        assertEquals("旅行基金", text(row(list, 2), R.id.tvTitle));

        // layout52 on the header opens the list of 52-week plans, which also has a header row, so
        // item count minus one is the single stored 52-week plan.
        header.findViewById(R.id.layout52).performClick();
        SaveMoneyDetailActivity detail = Screens.follow(app, SaveMoneyDetailActivity.class);
        RecyclerView plans = detail.findViewById(R.id.recyclerView);
        View top = row(plans, 0);
        assertEquals("52周存钱", text(top, R.id.tvTitle));
        // 13780 = 10×(1+…+52) = 10×1378.
        assertTrue(text(top, R.id.tvContent).contains("13780元"));
        assertEquals(1, plans.getAdapter().getItemCount() - 1);
        assertEquals("旅行基金", text(row(plans, 1), R.id.tvTitle));

        // The detail header's add button opens the 52-week form; afterwards the new plan is first
        // both here and on page zero, with neither screen reopened.
        top.findViewById(R.id.tvAdd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("52周存钱计划", text(dialog, R.id.tvTitle));
        fill(dialog, "周周", 1);
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("周周", text(row(plans, 1), R.id.tvTitle));
        assertEquals("周周", text(row(pageList(), 1), R.id.tvTitle));
        // The new plan is read as the third stored one, after ids 1 and 2, and has one entry per
        // week.
        assertEquals(52, entries(db().getSaveMoneyBeanDao().loadAll().get(2).id).size());
    }

    @Test
    public void tappingAnEntrySavesItOnceAndTotalsFollow() {
        app = Screens.startPastConsent();
        Dialog dialog = newPlan(R.id.layout12);
        dialog.findViewById(R.id.tvStartDate).performClick();
        // DatePicker months count from zero, so this is 2025-01-31.
        pickDate(2025, 0, 31);
        fill(dialog, "月存", 0);
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();

        row(pageList(), 1).performClick();
        SaveMoneyProgressDetailActvity detail = Screens.follow(app, SaveMoneyProgressDetailActvity.class);
        RecyclerView grid = detail.findViewById(R.id.recyclerView);
        assertEquals(12, grid.getAdapter().getItemCount() - 1);
        // Grid row 0 is the plan header, so row 2 is entry index 1. It is tapped twice, yet saved
        // stays 100: a second tap neither saves it again nor unsaves it.
        row(grid, 2).performClick();
        ShadowLooper.idleMainLooper();
        row(grid, 2).performClick();
        ShadowLooper.idleMainLooper();

        // A saved entry's amount is drawn in white.
        assertEquals(Color.WHITE, ((TextView) row(grid, 2).findViewById(R.id.tvMoney)).getCurrentTextColor());
        assertEquals("已存入：¥100.00", text(row(grid, 0), R.id.tvSaved));
        // 100 of 1200 is 8.33%, shown as 8%.
        assertEquals("8%", text(row(grid, 0), R.id.tvPercentage));
        SaveMoneyBean plan = db().getSaveMoneyBeanDao().loadAll().get(0);
        assertEquals(100, plan.saved, 0);
        assertTrue(entries(plan.id).get(1).isSaved);
        assertFalse(entries(plan.id).get(0).isSaved);
        // The third monthly entry from January 31 is March 31, so February's clamp to the 28th
        // does not carry into later months.
        assertEquals("2025-03-31", entries(plan.id).get(2).date);
        // Page zero's header and row both follow the save made on the detail screen.
        assertEquals("存入 ¥100.0", text(row(pageList(), 0), R.id.tvSaved));
        assertEquals("已存入：¥100.00", text(row(pageList(), 1), R.id.tvSaved));
    }

    @Test
    public void anyPlanEntryTakesTheTypedAmountAndDate() {
        app = Screens.startPastConsent();
        Dialog dialog = newPlan(R.id.layoutRenyi);
        type(dialog, R.id.etMoney, "1000");
        dialog.findViewById(R.id.tvEndDate).performClick();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 7);
        // A target of 1000 and an end seven days after today are expected to give 7 entries.
        pickDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE));
        fill(dialog, "随意", 0);
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        long id = db().getSaveMoneyBeanDao().loadAll().get(0).id;
        assertEquals(7, entries(id).size());

        row(pageList(), 1).performClick();
        SaveMoneyProgressDetailActvity detail = Screens.follow(app, SaveMoneyProgressDetailActvity.class);
        RecyclerView grid = detail.findViewById(R.id.recyclerView);
        // An entry not yet saved shows __ as its amount.
        assertEquals("__", text(row(grid, 1), R.id.tvMoney));
        row(grid, 1).performClick();
        // Cancelling the dialog opened by the first tap must not stop the second tap from opening
        // a showing EditSaveMoneyDialog.
        ShadowDialog.getLatestDialog().cancel();
        row(grid, 1).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(edit instanceof EditSaveMoneyDialog);
        assertTrue(edit.isShowing());
        edit.findViewById(R.id.tvConfirm).performClick();
        // An empty amount and, below, a lone "." are both refused with the same toast, and the
        // entry stays unsaved.
        assertEquals("请输入存钱金额", toast());
        type(edit, R.id.etMoney, ".");
        edit.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入存钱金额", toast());
        assertFalse(entries(id).get(0).isSaved);

        type(edit, R.id.etMoney, "50");
        edit.findViewById(R.id.tvStartDate).performClick();
        // Month 5 counting from zero is June, so the stored date is 2025-06-01.
        pickDate(2025, 5, 1);
        edit.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        SaveMoneyProgressBean saved = entries(id).get(0);
        assertTrue(saved.isSaved);
        assertEquals(50, saved.money, 0);
        assertEquals("2025-06-01", saved.date);
        // The grid shows the amount with two decimals; the header and the plan's stored saved
        // total follow it.
        assertEquals("50.00", text(row(grid, 1), R.id.tvMoney));
        assertEquals("已存入：¥50.00", text(row(grid, 0), R.id.tvSaved));
        assertEquals(50, db().getSaveMoneyBeanDao().load(id).saved, 0);
    }

    @Test
    public void defaultTotalsAndFixedPlanPeriodAndStartDate() {
        app = Screens.startPastConsent();
        // Each default fits 100 per period where the period is fixed: 52×100 would differ, so
        // 52-week uses 10×1378 = 13780, 12-month 12×100 = 1200, and the fixed plan 365×100 =
        // 36500.
        assertEquals("¥13780.00", text(newPlan(R.id.layout52), R.id.tvTotal));
        assertEquals("¥1200.00", text(newPlan(R.id.layout12), R.id.tvTotal));
        Dialog dialog = newPlan(R.id.layoutDinge);
        assertEquals("¥36500.00", text(dialog, R.id.tvTotal));
        // On this form tvEndDate opens a period menu instead of a date picker; item 0 is the daily
        // choice.
        dialog.findViewById(R.id.tvEndDate).performClick();
        ShadowLooper.idleMainLooper();
        View daily = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), QMUIDialogMenuItemView.class).get(0);
        assertEquals("每天（365天计算）", views(daily, TextView.class).get(0).getText().toString());
        // Item 1 is weekly, 52×100 = 5200; item 2 below is monthly, 12×100 = 1200.
        choose(1);
        assertEquals("¥5200.00", text(dialog, R.id.tvTotal));
        dialog.findViewById(R.id.tvEndDate).performClick();
        choose(2);
        assertEquals("¥1200.00", text(dialog, R.id.tvTotal));
        dialog.findViewById(R.id.tvStartDate).performClick();
        pickDate(2025, 0, 31);
        // With the monthly period the label shows the end a year after the chosen start.
        assertEquals("每月 2026-01-31", text(dialog, R.id.tvEndDate));
        fill(dialog, "定额", 0);
        dialog.findViewById(R.id.tvConfirm).performClick();
        List<SaveMoneyProgressBean> entries = entries(db().getSaveMoneyBeanDao().loadAll().get(0).id);
        assertEquals(12, entries.size());
        // Dates clamp to each month's last day but are counted from the start day 31, so April 30
        // follows March 31.
        assertEquals("2025-01-31", entries.get(0).date);
        assertEquals("2025-02-28", entries.get(1).date);
        assertEquals("2025-03-31", entries.get(2).date);
        assertEquals("2025-04-30", entries.get(3).date);
        // An entry's total is the running sum, reaching 1200 at the twelfth.
        assertEquals(1200, entries.get(11).total, 0);
    }

    @Test
    public void confirmNamesTheFirstMissingFieldAndStoresNothing() {
        app = Screens.startPastConsent();
        Dialog dialog = newPlan(R.id.layoutTanxing);
        // Confirm names missing fields in this order: picture, plan name, amount, duration,
        // increment. Each round checks the toast and that nothing is stored, then supplies that
        // field; fields[0] and values[0] go unused because the picture comes from pickIcon.
        String[] toasts = {"请选择配图", "请输入你的存钱计划", "请输入存钱金额", "请输入持续时间", "请输入递增系数"};
        int[] fields = {0, R.id.etPlan, R.id.etMoney, R.id.etDay, R.id.etIncremental};
        String[] values = {null, "弹性", "5", "10", "2"};
        for (int i = 0; i < toasts.length; i++) {
            dialog.findViewById(R.id.tvConfirm).performClick();
            assertEquals(toasts[i], toast());
            assertEquals(0, db().getSaveMoneyBeanDao().count());
            if (i == 0) pickIcon(dialog, 0);
            else type(dialog, fields[i], values[i]);
        }
        // Amount 5 rising by 2 over 10 days gives 5, 7, …, 23, summing 10×(5+23)/2 = 140, shown
        // before confirming.
        assertEquals("¥140.00", text(dialog, R.id.tvTotal));
        // A lone "." replaces 5 and is refused as a missing amount; putting 5 back lets the plan
        // save.
        type(dialog, R.id.etMoney, ".");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入存钱金额", toast());
        type(dialog, R.id.etMoney, "5");
        dialog.findViewById(R.id.tvConfirm).performClick();
        List<SaveMoneyProgressBean> entries = entries(db().getSaveMoneyBeanDao().loadAll().get(0).id);
        assertEquals(10, entries.size());
        assertEquals(5, entries.get(0).money, 0);
        // Entry 10 holds 5+9×2 = 23.
        assertEquals(23, entries.get(9).money, 0);
        assertEquals(140, entries.get(9).total, 0);
    }

    @Test
    public void freeAndRandomPlansSplitTheTargetOverTheDays() throws Exception {
        app = Screens.startPastConsent();
        // Both plan kinds take a target and a number of days; their entries must add up to exactly
        // 100 with the last running total at 100.
        for (int layout : new int[]{R.id.layoutZiyou, R.id.layoutSuiji}) {
            Dialog dialog = newPlan(layout);
            fill(dialog, "随机", 0);
            type(dialog, R.id.etMoney, "100");
            dialog.findViewById(R.id.tvConfirm).performClick();
            assertEquals("请输入持续时间", toast());
            type(dialog, R.id.etDay, "0");
            // The 0 is overwritten before any confirm, so only 10 days reach the plan.
            type(dialog, R.id.etDay, "10");
            dialog.findViewById(R.id.tvConfirm).performClick();
            Thread.sleep(20);
        }
        for (SaveMoneyBean plan : db().getSaveMoneyBeanDao().loadAll()) {
            assertEquals(100, plan.total, 0);
            List<SaveMoneyProgressBean> entries = entries(plan.id);
            assertEquals(10, entries.size());
            assertEquals(100, entries.get(9).total, 0);
            assertEquals(100, entries.stream().mapToDouble(entry -> entry.money).sum(), 0);
        }
    }

    @Test
    public void anyPlanBuildsOneEntryAMonthOrAWeek() throws Exception {
        app = Screens.startPastConsent();
        Dialog monthly = newPlan(R.id.layoutRenyi);
        type(monthly, R.id.etMoney, "1000");
        monthly.findViewById(R.id.tvMode).performClick();
        // Item 2 of the tvMode menu is 按月存钱; from 2025-01-31 to 2026-01-31 it yields 12 entries,
        // the third on 2025-03-31.
        choose(2);
        assertEquals("按月存钱", text(monthly, R.id.tvMode));
        monthly.findViewById(R.id.tvStartDate).performClick();
        pickDate(2025, 0, 31);
        monthly.findViewById(R.id.tvEndDate).performClick();
        pickDate(2026, 0, 31);
        fill(monthly, "月", 0);
        monthly.findViewById(R.id.tvConfirm).performClick();
        Thread.sleep(20);
        Dialog weekly = newPlan(R.id.layoutRenyi);
        type(weekly, R.id.etMoney, "1000");
        weekly.findViewById(R.id.tvMode).performClick();
        // Item 1 is weekly; an end twenty days away is expected to hold three entries.
        choose(1);
        weekly.findViewById(R.id.tvEndDate).performClick();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 20);
        pickDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE));
        fill(weekly, "周", 0);
        weekly.findViewById(R.id.tvConfirm).performClick();

        // Index 0 is the monthly plan and index 1 the weekly one, in the order they were created.
        List<SaveMoneyBean> plans = db().getSaveMoneyBeanDao().loadAll();
        assertEquals(12, entries(plans.get(0).id).size());
        assertEquals("2025-03-31", entries(plans.get(0).id).get(2).date);
        List<SaveMoneyProgressBean> weeks = entries(plans.get(1).id);
        assertEquals(3, weeks.size());
        // The last weekly entry is expected to hold money -1 while its running total is the full
        // 1000.
        assertEquals(-1, weeks.get(2).money, 0);
        assertEquals(1000, weeks.get(2).total, 0);
    }

    /**
     * layoutPig on the main screen opens a chooser dialog; tapping a plan type's layout there
     * opens its form, which is then the newest dialog and is returned.
     */
    private Dialog newPlan(int layout) {
        app.findViewById(R.id.layoutPig).performClick();
        ShadowDialog.getLatestDialog().findViewById(layout).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog dialog, String title, int picture) {
        pickIcon(dialog, picture);
        type(dialog, R.id.etPlan, title);
    }

    /**
     * The picture chooser is its own dialog; idling lets its list lay out so row can bind the
     * wanted position.
     */
    private static void pickIcon(Dialog dialog, int position) {
        dialog.findViewById(R.id.ivExpenditureType).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView icons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(icons, position).performClick();
    }

    /**
     * Menus are QMUI dialogs; idling lays them out, and the width check fails the test instead of
     * clicking an item that was never measured.
     */
    private static void choose(int index) {
        ShadowLooper.idleMainLooper();
        View item = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), QMUIDialogMenuItemView.class).get(index);
        assertTrue("menu item shown", item.getWidth() > 0);
        item.performClick();
    }

    /**
     * Sets the newest dialog's DatePicker, months from zero, and clicks the first Button in its
     * window, which these tests use as the confirming one.
     */
    private static void pickDate(int year, int month, int day) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        views(picker, DatePicker.class).get(0).updateDate(year, month, day);
        views(picker, Button.class).get(0).performClick();
    }

    /**
     * Collects depth-first with each view before its children, so get(0) is the first match in
     * layout order.
     */
    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /**
     * The save page's list lives in SaveMoneyFragment; the test fails if that fragment is not
     * attached.
     */
    private RecyclerView pageList() {
        for (Fragment fragment : app.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SaveMoneyFragment) return fragment.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no save page");
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound view, so the list
     * is scrolled and laid out first.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void type(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    private static String text(Object root, int id) {
        // Dialog and View both declare findViewById but share no type for it, hence the branch.
        View view = root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static String toast() {
        // Reads the text of the newest toast from its standard message view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The app's session, its cache cleared so that reads show what is stored. */
    private static DaoSession db() {
        DaoSession session = BaseApplication.getInstance().getDaoSession();
        session.clear();
        return session;
    }

    /**
     * No order clause: tests index entries in the order the query returns them, expecting creation
     * order.
     */
    private static List<SaveMoneyProgressBean> entries(long planId) {
        return db().getSaveMoneyProgressBeanDao().queryBuilder()
                .where(SaveMoneyProgressBeanDao.Properties.SaveMoneyBeanId.eq(planId)).list();
    }
}
