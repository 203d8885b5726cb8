/*
 * Shows a month calendar of daily income and expenditure above a list of entries for one selected
 * day, reading both through greenDAO. loadDate builds the month grid from a timestamp: for each
 * day it totals that day's ExpenditureDetailBean rows and hands the cells, plus the selected
 * index, to the header's day adapter. loadData fills the list for mSelectDate. Picking a month in
 * the date dialog reruns only loadDate, tapping a day changes mSelectDate and reruns loadData, and
 * an addExpenditure EventBus event reruns both. Days are matched as zero-padded "year.MM.dd"
 * strings, so getToday and loadDate must build them identically.
 */
package com.oblevik.savemoney.ui.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.BillDayBean;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.databinding.ActivityBillDetailedBinding;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.ExpenditureDateBeanDao;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;
import com.oblevik.savemoney.ui.expenditure.ExpenditureActivity;
import com.oblevik.savemoney.ui.expenditure.ExpenditureDetailAdapter;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillDetailedActivity extends BaseActivity {
    ActivityBillDetailedBinding binding;
    /**
     * The selected day as a zero-padded "year.MM.dd" string, compared by equality against Date
     * columns and against grid cell dates.
     */
    private String mSelectDate;
    /**
     * Timestamp of the month on show, kept so that an event can rebuild the same month.
     */
    private long mCurrentDate;
    private HeadViewHolder mHeadViewHolder;
    private ExpenditureDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillDetailedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);
        back(binding.ivBack);
        binding.ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExpenditureDetailAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // The calendar is attached as the list adapter's header, so it scrolls together with the
        // day's entries.
        View headerView = View.inflate(this, R.layout.header_view_bill_detail, null);
        mHeadViewHolder = new HeadViewHolder(headerView);
        mAdapter.setHeaderView(headerView);
        // Today is the initially selected day, whose cell is marked.
        mSelectDate = getToday();
        // loadDate needs mSelectDate already set to find the highlighted cell, and needs
        // mHeadViewHolder already created to receive the cells.
        loadDate(System.currentTimeMillis());
        loadData();

    }

    private void loadData() {
        // Uses an exact string match on Date; an empty result clears the list.
        List<ExpenditureDetailBean> list = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao().queryBuilder().where(ExpenditureDetailBeanDao.Properties.Date.eq(mSelectDate)).list();
        mAdapter.setNewData(list);

    }


    private void loadDate(long date) {
        mCurrentDate = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Pads single-digit months, so month 3 shows as "03".
        binding.tvTitle.setText(String.format("%s年%s月", year, month > 9 ? month : ("0" + month)));
        //设置为1号,当前日期既为本月第一天
        if (day != 1) {
            // Steps back day-1 days, e.g. from the 17th back 16 days to the 1st, so DAY_OF_WEEK
            // below gives the weekday of the first day of the month.
            calendar.add(Calendar.DATE, -(day - 1));
        }

        //得到当月的天数
        int currentMonthDays = getDays(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        //得到第一天的星期
        int firstDay = calendar.get(Calendar.DAY_OF_WEEK);
        ExpenditureDateBeanDao expenditureDateBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDateBeanDao();
        ExpenditureDetailBeanDao expenditureDetailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();
        List<BillDayBean> billDayBeans = new ArrayList<>();
        // Stays -1 when mSelectDate is not in the month being built.
        int selectPosition = -1;
        //得到当月的所有日程日期
        for (int i = 1; i < currentMonthDays + firstDay; i++) {
            // Cells before firstDay are blank padding. DAY_OF_WEEK runs from Sunday=1 to
            // Saturday=7, matching the Sunday-first header, so a 30-day month starting on a
            // Wednesday (4) gets 3 blank cells, and i runs 1 to 33, giving 33 cells.
            BillDayBean billDayBean = new BillDayBean();
            //day是日期显示的文字，超出日期范围为空否则显示日期
            if (i >= firstDay && i < firstDay + currentMonthDays) {
                // In that example, i = 4 gives day 1 and i = 33 gives day 30.
                int dayOfMonth = i - firstDay + 1;
                // Built in the same zero-padded format as getToday so equality tests can match;
                // month comes from the shown timestamp, which is in the same month as the shifted
                // calendar.
                String dateString = String.format("%s.%s.%s", calendar.get(Calendar.YEAR), month > 9 ? month : ("0" + month), dayOfMonth > 9 ? dayOfMonth : ("0" + dayOfMonth));
                List<ExpenditureDateBean> expenditureDateBeans = expenditureDateBeanDao.queryBuilder().where(ExpenditureDateBeanDao.Properties.Date.eq(dateString)).list();
                // Only the first matching date row is used; a day without one keeps zero totals
                // and hasData false.
                if (expenditureDateBeans.size() > 0) {
                    ExpenditureDateBean expenditureDateBean = expenditureDateBeans.get(0);
                    List<ExpenditureDetailBean> expenditureDetailBeans = expenditureDetailBeanDao.queryBuilder().where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(expenditureDateBean.id)).list();
                    double expenditure = 0;
                    double income = 0;
                    for (ExpenditureDetailBean expenditureDetailBean : expenditureDetailBeans) {
                        // Type 0 counts as expenditure and any other type counts as income.
                        if (expenditureDetailBean.type == 0) {
                            expenditure += expenditureDetailBean.money;
                        } else {
                            income += expenditureDetailBean.money;
                        }
                    }
                    expenditureDateBean.expenditure = expenditure;
                    expenditureDateBean.income = income;
                    billDayBean.income = expenditureDateBean.income;
                    billDayBean.expenditure = expenditureDateBean.expenditure;
                    // A date row that has no detail rows still shows as a day without data.
                    billDayBean.hasData = expenditureDetailBeans.size() > 0;
                }
                billDayBean.date = dateString;
                billDayBean.isCurrentMonth = true;
                billDayBean.day = dayOfMonth;
                if (mSelectDate.equals(dateString)) {
                    // i is 1-based while adapter positions are 0-based, hence i - 1.
                    selectPosition = i - 1;
                }
            } else {
                // Padding cells get no date or day number, and the header's click listener ignores
                // them.
                billDayBean.isCurrentMonth = false;
            }
            billDayBeans.add(billDayBean);
        }
        mHeadViewHolder.setData(billDayBeans, selectPosition);
    }

    /**
     * Uses the same zero padding as the cell dates, so month 3, day 7 becomes "year.03.07".
     */
    private String getToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        return String.format("%s.%s.%s", year, month > 9 ? month : ("0" + month), day > 9 ? day : ("0" + day));
    }

    /**
     * month is 1-based; any value outside 1 to 12 returns 0.
     */
    public int getDays(int year, int month) {
        int days = 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                // && binds tighter than ||, so this reads as (divisible by 4 and not by 100) or
                // divisible by 400; a year divisible by 100 but not 400 gets 28.
                if (year % 4 == 0 && (year % 100 != 0) || (year % 400 == 0)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }
        return days;
    }

    private void showDatePicker() {
        // Only the grid is rebuilt for the chosen time, while mSelectDate and the list stay as
        // they are, so no cell is highlighted when the chosen month does not contain the selected
        // day.
        new CardDatePickerDialog.Builder(this)
                .setTitle("请选择日期")
                .showBackNow(false)
                .setBackGroundModel(2)
                .setDisplayType(0, 1)
                .showFocusDateInfo(false)
                .setOnChoose("确定", milliseconds -> {
                    loadDate(milliseconds);

                    // Returns null to satisfy the callback's return type.
                    return null;
                })
                .build()
                .show();
    }

    /**
     * An inner, non-static class, so its listeners can read and change the activity's mSelectDate
     * and call loadData.
     */
    class HeadViewHolder {
        RecyclerView recyclerViewWeek;
        RecyclerView recyclerViewDay;
        private BillDayAdapter mBillDayAdapter;

        HeadViewHolder(View view) {
            recyclerViewWeek = view.findViewById(R.id.recyclerViewWeek);
            recyclerViewDay = view.findViewById(R.id.recyclerViewDay);
            view.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ExpenditureActivity; this screen reloads its calendar and list when an
                    // addExpenditure event is received.
                    startActivity(new Intent(BillDetailedActivity.this, ExpenditureActivity.class));
                }
            });
            // Seven columns so that each day cell lines up under its weekday header.
            recyclerViewWeek.setLayoutManager(new GridLayoutManager(BillDetailedActivity.this, 7));
            BillDetailedAdapter billDetailedAdapter = new BillDetailedAdapter();
            recyclerViewWeek.setAdapter(billDetailedAdapter);

            // Sunday-first order, matching the Calendar.DAY_OF_WEEK numbering used for padding in
            // loadDate.
            List<String> date = new ArrayList<>();
            date.add("日");
            date.add("一");
            date.add("二");
            date.add("三");
            date.add("四");
            date.add("五");
            date.add("六");
            billDetailedAdapter.addData(date);

            // Uses the same seven columns as the weekday header grid.
            recyclerViewDay.setLayoutManager(new GridLayoutManager(BillDetailedActivity.this, 7));
            mBillDayAdapter = new BillDayAdapter();
            recyclerViewDay.setAdapter(mBillDayAdapter);

            mBillDayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Taps on blank padding cells are ignored; a day in the month becomes the
                    // selection and its entries are loaded.
                    BillDayBean bean = mBillDayAdapter.getData().get(position);
                    if (bean.isCurrentMonth) {
                        mBillDayAdapter.setSelectPosition(position);
                        mSelectDate = bean.date;
                        loadData();
                    }
                }
            });
        }

        private void setData(List<BillDayBean> billDayBeans, int position) {
            mBillDayAdapter.setNewData(billDayBeans);
            // Selection is set after the data; -1 when the selected day is not in the shown month,
            // so nothing is highlighted.
            mBillDayAdapter.setSelectPosition(position);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode runs this handler on the UI thread, so it may update views and adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessageWithEventBus(final EventMessage msg) {
        switch (msg.getEvent()) {
            case addExpenditure:
                // Rebuilds the month on show and then the selected day's list, so new totals and
                // entries appear.
                loadDate(mCurrentDate);
                loadData();
                break;
            default:
                break;
        }
    }
}
