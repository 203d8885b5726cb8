/*
 * Hosts the main ledger screen, with a header holding a month picker, totals and shortcuts above a
 * list of day cards. loadData reads day rows from greenDAO, either all of them or only those of
 * the picked year-month, and sorts them newest first. It then loads each day's entries and
 * recomputes the per-day and overall income and expenditure before handing the list to
 * ExpenditureDateAdapter and refreshing the header. Data reloads on start, after a month is
 * chosen, and on each addExpenditure event received between register in initEventAndData and
 * unregister in onDestroy.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.base.BaseFragment;
import com.oblevik.savemoney.bean.ExpenditureBean;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.databinding.FragmentSaveMoneyBinding;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.ExpenditureDateBeanDao;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;
import com.oblevik.savemoney.ui.bill.BillDetailedActivity;
import com.oblevik.savemoney.ui.setting.SettingActivity;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpenditureFragment extends BaseFragment {
    private FragmentSaveMoneyBinding binding;
    private HeadViewHolder mHeadViewHolder;
    private ExpenditureDateAdapter mAdapter;
    /**
     * Running totals over the days currently loaded. They are reset at the start of each loadData
     * and read by the header.
     */
    private double mExpenditure;
    private double mIncome;
    /**
     * Null or empty means no filter. Otherwise it holds the four-digit year, a dot and the
     * two-digit month, as written by the picker.
     */
    private String mSelectYearMonth;
    /**
     * Returning only the sign of the long difference avoids truncating it to int. Putting item2
     * first yields descending time order.
     */
    private Comparator<ExpenditureDateBean>  comparator = new Comparator<ExpenditureDateBean>() {
        @Override
        public int compare(ExpenditureDateBean item1, ExpenditureDateBean item2) {
            // 按时间倒序，较新的日期排在前面
            long time = item2.time - item1.time;
            if(time > 0){
                return 1;
            }
            return time < 0 ? -1 : 0;
        }
    };

    @Override
    protected View onCreateView() {
        binding = FragmentSaveMoneyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initEventAndData(View view) {
        // Registers before anything can post to subscribeMessageWithEventBus; onDestroy undoes
        // this.
        EventBus.getDefault().register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ExpenditureDateAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        // The header is inflated without a parent and kept in mHeadViewHolder so that setData can
        // update its totals after each load.
        View headView = View.inflate(getActivity(),R.layout.header_view_expenditure,null);
        mHeadViewHolder = new HeadViewHolder(headView);
        mAdapter.setHeaderView(headView);

        // The first load runs only after the adapter and header exist, because loadData writes to
        // both.
        loadData();
    }

    private void loadData(){
        // Resets the totals so that a reload, such as after choosing another month, does not add
        // onto the previous sums.
        mExpenditure = 0d;
        mIncome = 0d;
        List<ExpenditureBean> newData = new ArrayList<>();
        ExpenditureDateBeanDao expenditureDateBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDateBeanDao();
        List<ExpenditureDateBean> expenditureDateBeanList = null;
        if (TextUtils.isEmpty(mSelectYearMonth)){
            expenditureDateBeanList = expenditureDateBeanDao.loadAll();
        }else {
            expenditureDateBeanList = expenditureDateBeanDao.queryBuilder()
                .where(ExpenditureDateBeanDao.Properties.YearMonth.eq(mSelectYearMonth))
                .list();
        }

        // Sorting here, before the loop, makes the cards appear newest day first.
        Collections.sort(expenditureDateBeanList, comparator);

        ExpenditureDetailBeanDao expenditureDetailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();
        for (ExpenditureDateBean bean : expenditureDateBeanList) {
            ExpenditureBean expenditureBean = new ExpenditureBean();
            // Runs one query per day, selecting the entries whose ExpenditureDateId equals the
            // day's id.
            List<ExpenditureDetailBean> list = expenditureDetailBeanDao.queryBuilder().where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(bean.id)).list();
            double expenditure = 0;
            double income = 0;
            // A type of 0 counts as expenditure and any other value as income, e.g. entries (0,
            // 30), (0, 12.5) and (1, 100) give expenditure 42.5 and income 100.
            for (ExpenditureDetailBean detailBean : list) {
                if (detailBean.type == 0){
                    expenditure += detailBean.money;
                }else {
                    income += detailBean.money;
                }
            }
            // The sums are set only on the in-memory day beans, which the adapter reads for each
            // card's total line; nothing is written back here.
            bean.expenditure = expenditure;
            bean.income = income;
            mExpenditure += bean.expenditure;
            mIncome += bean.income;
            expenditureBean.dateBean = bean;
            expenditureBean.detailBeanList = list;
            newData.add(expenditureBean);
        }

        // setNewData replaces the whole list, then setData prints the new overall totals.
        mAdapter.setNewData(newData);
        mHeadViewHolder.setData();
    }

    /**
     * Shows a picker limited to year and month. On confirm it builds the filter string, writes it
     * to the header label and reloads.
     */
    private void showDatePicker(TextView tvDate){
        new CardDatePickerDialog.Builder(getActivity())
            .setTitle("请选择日期")
            .showBackNow(false)
            .setBackGroundModel(2)
            // 只显示年、月
            .setDisplayType(0, 1)
            .showFocusDateInfo(false)
            .setOnChoose("确定", date -> {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar months are 0-based, hence the +1. Months below 10 get a leading zero,
                // e.g. March gives 03 and the string year.03.
                int month = calendar.get(Calendar.MONTH) + 1;
                String monthStr = month > 9 ? String.valueOf(month) : "0" + month;
                String dateStr = String.format("%s.%s",year,monthStr);
                tvDate.setText(dateStr);
                mSelectYearMonth = dateStr;
                loadData();
                return null;
            }).build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because loadData updates the adapter and header views; events other
     * than addExpenditure are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessageWithEventBus(EventMessage event) {
        switch (event.getEvent()) {
            case addExpenditure:
                loadData();
                break;
        }
    }

    /**
     * Inner class holding the header views. It wires their clicks and reads the fragment's totals
     * and navigation methods directly.
     */
    class HeadViewHolder{
        TextView tvSelectDate;
        TextView tvSurplus;
        TextView tvExpenditure;
        TextView tvIncome;
        AppCompatImageView ivSetting;

        HeadViewHolder(View itemView){
            tvSelectDate = itemView.findViewById(R.id.tvSelectDate);
            tvSurplus = itemView.findViewById(R.id.tvSurplus);
            tvExpenditure = itemView.findViewById(R.id.tvExpenditure);
            tvIncome = itemView.findViewById(R.id.tvIncome);
            ivSetting = itemView.findViewById(R.id.ivSetting);

            tvSelectDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(tvSelectDate);
                }
            });
            itemView.findViewById(R.id.tvDate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(),BillDetailedActivity.class));
                }
            });
            itemView.findViewById(R.id.ivTrend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(),TrendActivity.class));
                }
            });
            // Each ledger tile opens LedgerDetailActivity, passing that ledger's name as the type
            // extra.
            itemView.findViewById(R.id.layoutDefault).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),LedgerDetailActivity.class);
                    intent.putExtra("type","默认账本");
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.layoutTravel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),LedgerDetailActivity.class);
                    intent.putExtra("type","旅行账本");
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.layoutPets).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),LedgerDetailActivity.class);
                    intent.putExtra("type","宠物账本");
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.layoutEntertainment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),LedgerDetailActivity.class);
                    intent.putExtra("type","娱乐账本");
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.layoutWork).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),LedgerDetailActivity.class);
                    intent.putExtra("type","工作账本");
                    startActivity(intent);
                }
            });
            itemView.findViewById(R.id.layoutBaby).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(),LedgerDetailActivity.class);
                    intent.putExtra("type","宝宝账本");
                    startActivity(intent);
                }
            });
            ivSetting.setOnClickListener(view -> startActivity(new Intent(getContext(), SettingActivity.class)));
        }

        /**
         * Surplus is income minus expenditure and can be negative, e.g. income 100 and expenditure
         * 142.5 show ¥-42.50.
         */
        private void setData(){
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            tvExpenditure.setText(String.format("支出 ¥%s",decimalFormat.format(mExpenditure)));
            tvIncome.setText(String.format("收入 ¥%s",decimalFormat.format(mIncome)));
            tvSurplus.setText(String.format("¥%s",decimalFormat.format(mIncome - mExpenditure)));
        }
    }
}
