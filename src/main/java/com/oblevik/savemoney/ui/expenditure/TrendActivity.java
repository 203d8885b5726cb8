/*
 * Shows a month's trend for one kind of entry, expenditure (0) or income (1), as daily columns and
 * a per-category arc chart, next to the month's expenditure, income and balance. The month comes
 * from initDate, the kind from tapping the title, and the ledger filter from
 * ExpenditureLedgerDialog; a change to any of them calls loadData. loadData sums the month's
 * details, fills the daily columns and axis labels, and then calls loadArcView. loadArcView
 * queries the month again and passes per-category sums to setArcView. mYearMonth, mType and
 * mExpenditureLedgerBean are the state that all three methods read.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.bean.ExpenditureLedgerBean;
import com.oblevik.savemoney.databinding.ActivityTrendBinding;
import com.oblevik.savemoney.greendao.gen.ExpenditureDateBeanDao;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;
import com.oblevik.savemoney.ui.dialog.ExpenditureLedgerDialog;
import com.oblevik.savemoney.view.ArcView;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrendActivity extends BaseActivity {

    private ActivityTrendBinding binding;

    private TrendAdapter mTrendAdapter;

    /**
     * Current ledger filter; its default title is the value that loadData and loadArcView treat as
     * having no LedgerType condition, so details of every ledger match.
     */
    private ExpenditureLedgerBean mExpenditureLedgerBean = new ExpenditureLedgerBean();

    /**
     * Month totals under the ledger filter, counting both kinds whatever mType is; setArcView
     * divides by the one that matches mType.
     */
    private double mExpenditure, mIncome;

    /**
     * Month key; queries compare it with eq, so it must match the stored YearMonth values exactly,
     * e.g. month 3 of year Y becomes "Y.03".
     */
    private String mYearMonth;
    /**
     * 0 selects expenditure entries and 1 income; compared against each detail's type.
     */
    private int mType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two kinds and relabels the title, then reloads both charts
                // for the new kind.
                if (mType == 0) {
                    mType = 1;
                    binding.tvTitle.setText("收入");
                } else {
                    mType = 0;
                    binding.tvTitle.setText("支出");
                }

                loadData();
            }
        });

        mExpenditureLedgerBean.title = "全部账单";
        mExpenditureLedgerBean.logo = R.drawable.ic_ledger_all;

        ExpenditureLedgerDialog expenditureLedgerDialog = new ExpenditureLedgerDialog(this, true);
        // Choosing a ledger replaces the filter and its icon, then reloads.
        expenditureLedgerDialog.setOnSubmitListener(new ExpenditureLedgerDialog.OnSelectedListener() {
            @Override
            public void onSelectLedger(ExpenditureLedgerBean ledgerBean, int position) {
                mExpenditureLedgerBean = ledgerBean;
                binding.ivLedger.setImageDrawable(getResources().getDrawable(mExpenditureLedgerBean.logo));
                loadData();
            }
        });

        binding.ivLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expenditureLedgerDialog.show();
            }
        });

        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // Horizontal list with one column per day, laid out left to right.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTrendAdapter = new TrendAdapter();
        binding.recyclerView.setAdapter(mTrendAdapter);

        // Starts on the current month; initDate also triggers the first load.
        initDate(System.currentTimeMillis());
    }

    private void showDatePicker() {
        // On confirm, the picked time replaces the month and everything reloads.
        new CardDatePickerDialog.Builder(this)
                .setTitle("请选择日期")
                .showBackNow(false)
                .setBackGroundModel(2)
                .setDisplayType(0, 1, 2)
                .showFocusDateInfo(false)
                .setOnChoose("确定", millisecond -> {
                    initDate(millisecond);
                    return null;
                })
                .build()
                .show();
    }

    private void initDate(long millisecond) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisecond);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // Zero-pads the month, so 9 becomes "09" and 10 stays "10"; the stored key uses a dot,
        // while the label below uses a dash.
        mYearMonth = String.format("%s.%s", year, month > 9 ? month : ("0" + month));
        binding.tvDate.setText(String.format("%s-%s", year, month > 9 ? month : ("0" + month)));
        loadData();
    }

    private void loadData() {

        // Reset because every filter, kind or month change reruns this method.
        mExpenditure = 0;
        mIncome = 0;

        List<ExpenditureDateBean> expenditureDateBeans = BaseApplication.getInstance().getDaoSession().getExpenditureDateBeanDao().queryBuilder()
                .where(ExpenditureDateBeanDao.Properties.YearMonth.eq(mYearMonth)).list();
        // Oldest day first, so the columns run in date order: the comparator returns 1 when o1 is
        // later.
        Collections.sort(expenditureDateBeans, comparator);

        ExpenditureDetailBeanDao expenditureDetailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();

        List<ExpenditureDateBean> list = new ArrayList<>();
        double maxDayMoney = 0;
        for (ExpenditureDateBean dateBean : expenditureDateBeans) {
            double money = 0;
            List<ExpenditureDetailBean> expenditureDetailBeans;
            // The all-ledger title skips the LedgerType condition; any other title restricts
            // details to that ledger.
            if (mExpenditureLedgerBean.title.equals("全部账单")) {
                expenditureDetailBeans = expenditureDetailBeanDao.queryBuilder().where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(dateBean.getId())).list();
            } else {
                expenditureDetailBeans = expenditureDetailBeanDao.queryBuilder().where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(dateBean.getId()),
                        ExpenditureDetailBeanDao.Properties.LedgerType.eq(mExpenditureLedgerBean.title)).list();
            }

            if (expenditureDetailBeans.size() > 0) {
                // Both kinds feed the month totals, but only entries of the selected kind add to
                // the day's column value in money.
                for (ExpenditureDetailBean bean : expenditureDetailBeans) {
                    if (bean.type == 0) {
                        mExpenditure += bean.money;
                    } else {
                        mIncome += bean.money;
                    }

                    if (bean.type == mType) {
                        money += bean.money;
                    }
                }
            }

            // The column scale follows the largest day of the selected kind.
            maxDayMoney = Math.max(maxDayMoney, money);
            // Both fields get the same selected-kind total, so a column shows it whichever field
            // the adapter reads.
            dateBean.expenditure = money;
            dateBean.income = money;

            // Days whose selected kind sums to zero get no column.
            if (money > 0) {
                list.add(dateBean);
            }
        }

        DecimalFormat format = new DecimalFormat("######0.00");

        binding.tvExpenditure.setText(String.format("¥%s", format.format(mExpenditure)));
        binding.tvIncome.setText(String.format("¥%s", format.format(mIncome)));
        // The sign is written before the currency sign and the amount from its absolute value,
        // e.g. income 50 and expenditure 80 show -¥30.00.
        binding.tvBalanceMoney.setText(String.format("%s¥%s", mIncome - mExpenditure >= 0 ? "" : "-", format.format(Math.abs(mIncome - mExpenditure))));

        // Rounds the largest day up to a whole hundred for the axis: 234.5 gives 300, exactly 200
        // stays 200, and a month with no columns gives 0.
        int maxMoney = (int) (Math.ceil(maxDayMoney / 100) * 100);
        // The max is set before the new list, so columns are bound with the new scale.
        mTrendAdapter.setMax(maxMoney);
        mTrendAdapter.setNewInstance(list);
        // Axis labels at 100%, 80%, 60%, 40% and 20% of the max, truncated to int; a max of 300
        // gives 300, 240, 180, 120 and 60.
        binding.tv1.setText(String.valueOf(maxMoney));
        binding.tv2.setText(String.valueOf((int) (maxMoney * 0.8)));
        binding.tv3.setText(String.valueOf((int) (maxMoney * 0.6)));
        binding.tv4.setText(String.valueOf((int) (maxMoney * 0.4)));
        binding.tv5.setText(String.valueOf((int) (maxMoney * 0.2)));

        loadArcView();
    }

    /**
     * Collects every entry of the month under the current ledger filter and sums money per
     * expenditureType, for the selected kind only.
     */
    private void loadArcView() {
        // Queries the same month again without sorting; order only decides which category is met
        // first.
        List<ExpenditureDateBean> expenditureDateBeans = BaseApplication.getInstance().getDaoSession().getExpenditureDateBeanDao().queryBuilder()
                .where(ExpenditureDateBeanDao.Properties.YearMonth.eq(mYearMonth)).list();
        ExpenditureDetailBeanDao expenditureDetailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();

        List<ExpenditureDetailBean> expenditureDetailBeans = new ArrayList<>();
        for (ExpenditureDateBean dateBean : expenditureDateBeans) {
            List<ExpenditureDetailBean> dayDetailBeans;
            if (mExpenditureLedgerBean.title.equals("全部账单")) {
                dayDetailBeans = expenditureDetailBeanDao.queryBuilder()
                        .where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(dateBean.getId())).list();
            } else {
                dayDetailBeans = expenditureDetailBeanDao.queryBuilder()
                        .where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(dateBean.getId()),
                                ExpenditureDetailBeanDao.Properties.LedgerType.eq(mExpenditureLedgerBean.title)).list();
            }

            expenditureDetailBeans.addAll(dayDetailBeans);
        }

        // LinkedHashMap keeps categories in first-seen order, which becomes the slice order.
        Map<String, Double> typeExpenditure = new LinkedHashMap<>();
        for (int i = 0; i < expenditureDetailBeans.size(); i++) {
            ExpenditureDetailBean expenditureDetailBean = expenditureDetailBeans.get(i);
            if (expenditureDetailBean.type != mType) {
                continue;
            }
            // Adds to the running sum of a category already seen or starts a new one; e.g. two
            // entries of one category with 10 and 15 give 25.
            if (typeExpenditure.containsKey(expenditureDetailBean.expenditureType)) {
                double money = typeExpenditure.get(expenditureDetailBean.expenditureType);
                money += expenditureDetailBean.money;
                typeExpenditure.put(expenditureDetailBean.expenditureType, money);
            } else {
                typeExpenditure.put(expenditureDetailBean.expenditureType, expenditureDetailBean.money);
            }
        }

        setArcView(typeExpenditure);
    }

    /**
     * One arc slice: data is the category's share of the kind's month total, and text is its
     * label.
     */
    class Fans {
        double data;
        String text;
    }

    private void setArcView(Map<String, Double> typeExpenditure) {

        // Hides the chart when the selected kind has no money this month; this also keeps the
        // share division below from dividing by zero.
        if (mType == 0 && mExpenditure == 0) {
            binding.layoutArc.setVisibility(View.GONE);
            return;
        }

        if (mType == 1 && mIncome == 0) {
            binding.layoutArc.setVisibility(View.GONE);
            return;
        }
        binding.layoutArc.setVisibility(View.VISIBLE);
        // Clears the previous chart so each reload shows a single ArcView.
        binding.layoutArc.removeAllViews();
        ArcView arcView = new ArcView(this);

        List<Fans> fansList = new ArrayList<>();
        for (Map.Entry<String, Double> entry : typeExpenditure.entrySet()) {
            Fans fans = new Fans();
            // Share of the month total for the selected kind, e.g. 30 out of an expenditure of 120
            // gives 0.25.
            fans.data = mType == 0 ? entry.getValue() / mExpenditure : entry.getValue() / mIncome;
            fans.text = entry.getKey();
            fansList.add(fans);
        }

        // An inner adapter bound to arcView tells it how to read each slice's value and label;
        // setData hands it the list.
        arcView.new ArcViewAdapter<Fans>() {
            @Override
            public double getValue(Fans fanItemBean) {
                return fanItemBean.data;
            }

            @Override
            public String getText(Fans fanItemBean) {
                return fanItemBean.text;
            }
        }.setData(fansList);
        // The slice count equals the number of categories found.
        arcView.setMaxNum(fansList.size());
        binding.layoutArc.addView(arcView);
    }

    /**
     * Orders days by time, ascending, and returns -1, 0 or 1 from comparisons.
     */
    private Comparator<ExpenditureDateBean> comparator = new Comparator<ExpenditureDateBean>() {
        @Override
        public int compare(ExpenditureDateBean o1, ExpenditureDateBean o2) {
            if (o1.time - o2.time > 0) {
                return 1;
            } else {
                return o1.time < o2.time ? -1 : 0;
            }
        }
    };
}
