/*
 * Shows one ledger's entries grouped by day, newest day first, under a header with that ledger's
 * totals. onCreate reads the ledger name from the "type" intent extra and builds the header
 * holder. It then attaches the header's view to the adapter and calls loadData. loadData fills
 * mExpenditure, mIncome and the per-day beans, hands the day groups to the adapter, and only then
 * asks the header to print the totals it reads from those fields. While the screen is registered
 * with EventBus, an addExpenditure event reruns loadData, so the list and the header follow new
 * entries.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.ExpenditureBean;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.databinding.ActivitySaveMoneyDetailBinding;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LedgerDetailActivity extends BaseActivity {

    private ActivitySaveMoneyDetailBinding binding;

    /**
     * Ledger name from the intent extra; used as the header title and as the LedgerType value
     * every detail query must match.
     */
    private String mType;

    private ExpenditureDateAdapter mAdapter;

    /**
     * Totals over all days of this ledger: type 0 entries add to mExpenditure and every other type
     * adds to mIncome; loadData resets and refills them on each run.
     */
    private double mExpenditure, mIncome;

    private HeadViewHolder mHeadViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveMoneyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The header view inflated below supplies its own title and back button, so the layout's
        // title bar is hidden.
        binding.layoutTitle.setVisibility(View.GONE);

        // Registered here and unregistered in onDestroy; between the two, addExpenditure events
        // reload the data.
        EventBus.getDefault().register(this);

        mType = getIntent().getStringExtra("type");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ExpenditureDateAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        // The holder must exist before loadData, which ends by calling its setData; the view is
        // given to the adapter as a list header, so it scrolls with the days.
        View headerView = View.inflate(this, R.layout.header_view_ledger_detail, null);
        mHeadViewHolder = new HeadViewHolder(headerView,mType);
        mAdapter.setHeaderView(headerView);
        loadData();
    }

    private void loadData() {
        // Reset because loadData reruns on each addExpenditure event; without this the totals
        // would keep adding onto the previous run.
        mExpenditure = 0;
        mIncome = 0;
        List<ExpenditureBean> expenditureBeans = new ArrayList<>();
        List<ExpenditureDateBean> expenditureDateBeans = BaseApplication.getInstance().getDaoSession().getExpenditureDateBeanDao().loadAll();

        // Newest day first: the comparator returns 1 when o2 is later, so a day at time 5 sorts
        // before a day at time 3.
        Collections.sort(expenditureDateBeans, comparator);

        ExpenditureDetailBeanDao expenditureDetailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();
        for (ExpenditureDateBean dateBean : expenditureDateBeans) {
            // One query per day, matching only details on this day that belong to the ledger in
            // mType.
            List<ExpenditureDetailBean> expenditureDetailBeans = expenditureDetailBeanDao.queryBuilder()
                    .where(ExpenditureDetailBeanDao.Properties.ExpenditureDateId.eq(dateBean.getId()),
                            ExpenditureDetailBeanDao.Properties.LedgerType.eq(mType)).list();

            // Days with no entries in this ledger are left out of the list entirely.
            if (expenditureDetailBeans.size() > 0) {
                ExpenditureBean expenditureBean = new ExpenditureBean();
                expenditureBean.detailBeanList = expenditureDetailBeans;

                // The day's totals are rebuilt from the matched details, so only this ledger's
                // entries count; e.g. details of 20 (type 0), 5 (type 0) and 50 (type 1) give
                // expenditure 25 and income 50.
                dateBean.expenditure = 0;
                dateBean.income = 0;

                for (ExpenditureDetailBean bean : expenditureDetailBeans) {
                    if (bean.type == 0) {
                        dateBean.expenditure += bean.money;
                        mExpenditure += bean.money;
                    } else {
                        dateBean.income += bean.money;
                        mIncome += bean.money;
                    }

                }
                expenditureBean.dateBean = dateBean;
                expenditureBeans.add(expenditureBean);
            }

        }

        // The totals are complete only after the loop, so the header is refreshed after the
        // adapter receives the new groups.
        mAdapter.setNewData(expenditureBeans);
        mHeadViewHolder.setData();
    }

    /**
     * Orders days by time, descending, and returns -1, 0 or 1 from comparisons rather than the raw
     * difference.
     */
    private Comparator<ExpenditureDateBean> comparator = new Comparator<ExpenditureDateBean>() {
        @Override
        public int compare(ExpenditureDateBean o1, ExpenditureDateBean o2) {
            if (o2.time - o1.time > 0) {
                return 1;
            } else {
                return o2.time < o1.time ? -1 : 0;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because loadData updates the adapter and the header views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessageWithEventBus(EventMessage eventMessage) {
        switch (eventMessage.getEvent()) {
            case addExpenditure:
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean translucentFull() {
        return true;
    }

    /**
     * Binds the header: back and add buttons, the ledger's background and logo, and the three
     * total labels that setData fills.
     */
    class HeadViewHolder {

        private TextView tvBalanceMoney;

        private TextView tvExpenditure;

        private TextView tvIncome;

        HeadViewHolder(View headerView,String type) {
            headerView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            LinearLayout layout = headerView.findViewById(R.id.layout);
            TextView tvTitle = headerView.findViewById(R.id.tvTitle);

            ImageView ivLogo = headerView.findViewById(R.id.ivLogo);

            tvBalanceMoney = headerView.findViewById(R.id.tvBalanceMoney);

            tvExpenditure = headerView.findViewById(R.id.tvExpenditure);

            tvIncome = headerView.findViewById(R.id.tvIncome);

            tvTitle.setText(type);
            int ledgerIndex = -1;
            // type must be non-null, because a switch on a null String throws
            // NullPointerException; a name outside the six cases leaves ledgerIndex at -1, so no
            // branch of the next switch runs.
            switch (type) {
                case "默认账本":
                    ledgerIndex = 0;
                    break;
                case "旅行账本":
                    ledgerIndex = 1;
                    break;
                case "宠物账本":
                    ledgerIndex = 2;
                    break;
                case "娱乐账本":
                    ledgerIndex = 3;
                    break;
                case "工作账本":
                    ledgerIndex = 4;
                    break;
                case "宝宝账本":
                    ledgerIndex = 5;
                    break;
            }

            // Kept when ledgerIndex is -1; then the layout's own background and logo stay, and the
            // add screen still receives ic_ledger_default.
            int logo = R.drawable.ic_ledger_default;

            switch (ledgerIndex) {
                case 0:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_2));
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_ledger_default));
                    logo = R.drawable.ic_ledger_default;
                    break;
                case 1:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_3));
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_ledger_travel));
                    logo = R.drawable.ic_ledger_travel;
                    break;
                case 2:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_3));
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_ledger_pets));
                    logo = R.drawable.ic_ledger_pets;
                    break;
                case 3:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_5));
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_ledger_entertainment));
                    logo = R.drawable.ic_ledger_entertainment;
                    break;
                case 4:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_5));
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_ledger_work));
                    logo = R.drawable.ic_ledger_work;
                    break;
                case 5:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_7));
                    ivLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_ledger_baby));
                    logo = R.drawable.ic_ledger_baby;
                    break;
            }
            // logo is reassigned in the switch, so the click listener needs this final copy to
            // capture it.
            int finalLogo = logo;
            headerView.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the entry screen with this ledger's name and logo as the "title" and
                    // "logo" extras.
                    Intent intent = new Intent(LedgerDetailActivity.this, ExpenditureActivity.class);
                    intent.putExtra("title", type);
                    intent.putExtra("logo", finalLogo);
                    startActivity(intent);
                }
            });
        }

        private void setData() {
            // Pattern gives at least one integer digit and exactly two decimals, e.g. 12.5 prints
            // as 12.50 and 0 as 0.00.
            DecimalFormat format = new DecimalFormat("######0.00");
            tvExpenditure.setText(String.format("支出 ¥%s", format.format(mExpenditure)));
            tvIncome.setText(String.format("收入 ¥%s", format.format(mIncome)));
            // Balance is income minus expenditure; DecimalFormat puts a negative result's minus
            // sign after the currency sign, e.g. 50 - 80 shows ¥-30.00.
            tvBalanceMoney.setText(String.format("¥%s", format.format(mIncome - mExpenditure)));
        }
    }
}
