/*
 * Collects a savings plan from a dialog pinned to the bottom of the screen, previews its dated
 * deposit schedule and stores it. The plan kind given to the constructor decides, in initView,
 * which fields are shown and which listeners are attached. Edits to the amount, day count,
 * increment, start date or end date rebuild the schedule through setProgressBeans or one of the
 * per-kind builders. Each builder clears and refills the shared progressBeans list and sets
 * mTotal, and for most kinds it also sets the total label. confirm checks the inputs, inserts one
 * SaveMoneyBean and every entry of progressBeans through the application's DAO session, posts an
 * addSaveMoney event on EventBus and dismisses the dialog. getWeight and getRandom are static
 * helpers that split an integer amount into random parts.
 */
package com.oblevik.savemoney.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.ExpenditureType;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.bean.SaveMoneyProgressBean;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.eventbus.Event;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance builds one plan: mSaveMoneyId is fixed when the view is set up, and mType never
 * changes after construction.
 */
public class SaveMoneyDialog extends QMUIDialog {

    private Context mContext;
    private TextView mTvTotal,mTvStartDate,mTvEndDate,mTvMode;
    private EditText mEtPlan,mEtMoney,mEtDay,mEtIncremental;
    private ImageView mIvExpenditureType;
    /**
     * Copied into SaveMoneyBean.total by confirm; every builder that completes overwrites it.
     */
    private double mTotal;
    /**
     * mStartDate anchors every schedule. mEndDate is set only through setEndDate, so it stays 0
     * for every kind except SAVE_TYPE_RENYI. mSaveMoneyId is the creation time in milliseconds and
     * serves as the plan's id and as saveMoneyBeanId on every entry.
     */
    private long mStartDate,mEndDate,mSaveMoneyId;
    private ExpenditureType mExpenditureType;
    /**
     * The pending schedule: cleared and refilled by each builder, and inserted row by row in
     * confirm.
     */
    private List<SaveMoneyProgressBean> progressBeans = new ArrayList<>();
    /**
     * mDingEType and mRenyiType hold the menu position plus one (1 daily, 2 weekly, 3 monthly),
     * and both start at daily.
     */
    private int mType,mDingEType = 1,mRenyiType = 1;

    public SaveMoneyDialog(Context context,int type) {
        super(context, R.style.Dialog);
        // Android only accepts requestWindowFeature before any content is set, so the call sits
        // here, ahead of onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is sized to the screen width, the window is then pinned to the bottom, and
        // initView runs last so that the setText calls in its closing switch fire the amount
        // watcher against fields that are already looked up.
        View view = View.inflate(mContext, R.layout.dialog_save_money,null);
        setContentView(view,new WindowManager.LayoutParams(ScreenUtils.getScreenWidth(),WindowManager.LayoutParams.WRAP_CONTENT));
        setLayout();
        initView(view);
    }

    /**
     * Anchors the dialog window at the bottom, makes it as wide as the screen and lets it be as
     * tall as its content.
     */
    private void setLayout() {
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ScreenUtils.getScreenWidth();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDay = view.findViewById(R.id.tvDay);
        mTvTotal = view.findViewById(R.id.tvTotal);
        mEtMoney = view.findViewById(R.id.etMoney);
        mTvStartDate = view.findViewById(R.id.tvStartDate);
        mTvEndDate = view.findViewById(R.id.tvEndDate);
        mIvExpenditureType = view.findViewById(R.id.ivExpenditureType);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        mEtPlan = view.findViewById(R.id.etPlan);
        mEtDay = view.findViewById(R.id.etDay);
        TextView tvEndDateDec = view.findViewById(R.id.tvEndDateDec);
        mTvMode = view.findViewById(R.id.tvMode);
        mEtIncremental = view.findViewById(R.id.etIncremental);
        RelativeLayout layoutDay = view.findViewById(R.id.layoutDay);
        TextView tvDayCompany = view.findViewById(R.id.tvDayCompany);
        // The amount field is still empty here, so the schedule rebuild that setDate ends with
        // returns at once.
        mSaveMoneyId = System.currentTimeMillis();
        setDate(mSaveMoneyId);
        // SAVE_TYPE_RENYI starts with an end date one year after today. setDate must already have
        // set mStartDate, because setEndDate counts periods from it.
        if(mType == C.constant.SAVE_TYPE_RENYI){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mSaveMoneyId);
            calendar.add(Calendar.YEAR,1);
            setEndDate(calendar.getTimeInMillis());
        }
        // The amount watcher is attached before the switch below sets default amounts, so those
        // setText calls build the first schedule.
        mEtMoney.addTextChangedListener(textWatcher);
        mTvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        if (mType == C.constant.SAVE_TYPE_DINGE){
            mTvEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu position plus one becomes mDingEType: daily over 365 entries,
                    // weekly over 52 or monthly over 12.
                    String[] items = {"每天（365天计算）","每周（52周计算）","每月（12月计算）"};

                    new QMUIDialog.MenuDialogBuilder(mContext)
                            .setTitle("选择定额存钱类型")
                            .addItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    mDingEType = index + 1;
                                    // setDate redraws the end-date label with the new period
                                    // prefix; setDingeProgressBeans then rebuilds the fixed-amount
                                    // schedule.
                                    setDate(mStartDate);
                                    setDingeProgressBeans();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

        }
        // One selector is built per view setup and reused on every tap. A selection is the only
        // way mExpenditureType becomes non-null, which confirm requires.
        ExpenditureTypeDialog expenditureTypeDialog = new ExpenditureTypeDialog(mContext);
        expenditureTypeDialog.setOnSubmitListener(new ExpenditureTypeDialog.OnSelectedListener() {
            @Override
            public void onSelectExpenditure(ExpenditureType expenditureType, int position) {
                mExpenditureType = expenditureType;
                mIvExpenditureType.setImageDrawable(mContext.getResources().getDrawable(expenditureType.logo));
            }
        });
        mIvExpenditureType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expenditureTypeDialog.show();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        if (mType == C.constant.SAVE_TYPE_RENYI){
            mTvMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu position plus one becomes mRenyiType, which decides how the span
                    // between the start date and the end date is cut into entries.
                    final String[] items = {"按天存钱","按周存钱","按月存钱"};

                    new QMUIDialog.MenuDialogBuilder(mContext)
                            .setTitle("选择任意存钱类型")
                            .addItems(items, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int index) {
                                    mRenyiType = index + 1;
                                    mTvMode.setText(items[index]);
                                    setRenyiProgressBeans();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });
            // Only this kind can pick an end date; the picker blocks dates before mStartDate.
            mTvEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEndDatePicker();
                }
            });
        }
        // Setting the amount text fires textWatcher, which builds the schedule and overwrites the
        // hard-coded total label. For SAVE_TYPE_365 with an amount of 1, day i saves i, so the
        // total is 365 × 366 / 2 = 66795, shown as ¥66795.00.
        switch (mType){
            case C.constant.SAVE_TYPE_365:
                tvTitle.setText("365天存钱计划");
                tvDay.setText("365天后");
                mTvTotal.setText("¥66795");
                mEtMoney.setText("1");
                break;
            // Week i saves 10 × i, so the total is 10 × 52 × 53 / 2 = 13780.
            case C.constant.SAVE_TYPE_52:
                tvTitle.setText("52周存钱计划");
                tvDay.setText("52周后");
                mTvTotal.setText("¥13780");
                mEtMoney.setText("10");
                break;
            // Twelve equal deposits of 100 give a total of 1200.
            case C.constant.SAVE_TYPE_12:
                tvTitle.setText("12存单存钱计划");
                tvDay.setText("12个月后");
                mTvTotal.setText("¥1200");
                mEtMoney.setText("100");
                break;
            // The default daily fixed mode gives 365 × 100 = 36500.
            case C.constant.SAVE_TYPE_DINGE:
                tvTitle.setText("定期存钱计划");
                tvDay.setText("定期后");
                mTvTotal.setText("¥36500");
                mEtMoney.setText("100");
                break;
            // No default amount is set, so nothing is built until both the amount and the day
            // count are typed. The plain number input type leaves no decimal point to type.
            case C.constant.SAVE_TYPE_ZIYOU:
                tvEndDateDec.setText("结束时间");
                layoutDay.setVisibility(View.VISIBLE);
                mTvEndDate.setVisibility(View.GONE);
                tvTitle.setText("自由存钱计划");
                mTvMode.setVisibility(View.VISIBLE);
                mTvTotal.setVisibility(View.INVISIBLE);
                mEtMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                mEtDay.addTextChangedListener(textWatcherDay);
                mEtMoney.setHint("输入你的目标金额");
                break;
            // The day count and the increment get their own watchers beside the amount watcher, so
            // editing any of the three rebuilds the schedule.
            case C.constant.SAVE_TYPE_TANXING:
                tvEndDateDec.setText("结束时间");
                layoutDay.setVisibility(View.VISIBLE);
                mEtIncremental.setVisibility(View.VISIBLE);
                tvDayCompany.setVisibility(View.VISIBLE);
                mTvEndDate.setVisibility(View.GONE);
                tvTitle.setText("弹性存钱计划");
                mEtDay.addTextChangedListener(textWatcherDay);
                mEtIncremental.addTextChangedListener(textWatcherIncremental);
                tvEndDateDec.setText("递增模式");
                break;
            // No default amount is set; each entry later records the whole target rather than a
            // per-period deposit.
            case C.constant.SAVE_TYPE_RENYI:
                tvTitle.setText("任意存钱计划");
                mTvTotal.setVisibility(View.INVISIBLE);
                mTvMode.setVisibility(View.VISIBLE);
                mTvMode.setText("按天存钱");
                break;
            // The amount is split at random over the typed number of days. The total label stays
            // hidden, although the builder still writes to it.
            case C.constant.SAVE_TYPE_SUIJI:
                tvTitle.setText("随机存钱计划");
                mTvTotal.setVisibility(View.INVISIBLE);
                layoutDay.setVisibility(View.VISIBLE);
                tvDayCompany.setVisibility(View.VISIBLE);
                tvEndDateDec.setText("持续时间");
                mTvEndDate.setVisibility(View.GONE);

                mEtDay.addTextChangedListener(textWatcherDay);
                break;
        }
    }

    /**
     * Runs on typing and on programmatic setText alike. An empty amount, or a lone ".", empties the
     * schedule and shows a zero total; mTotal keeps its last value.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (TextUtils.isEmpty(charSequence) || ".".contentEquals(charSequence)){
                progressBeans.clear();
                mTvTotal.setText("¥0.00");
            } else {
                // setProgressBeans reads the field again rather than using charSequence.
                setProgressBeans();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Attached only for the three day-count kinds. It routes to that kind's builder, and each
     * builder returns early until the amount and day fields hold text.
     */
    private TextWatcher textWatcherDay = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            switch (mType){
                case C.constant.SAVE_TYPE_ZIYOU:
                    setZiyouProgressBeans();
                    break;
                case C.constant.SAVE_TYPE_TANXING:
                    setTanxingProgressBeans();
                    break;
                case C.constant.SAVE_TYPE_SUIJI:
                    setSuijiProgressBeans();
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Attached only for SAVE_TYPE_TANXING.
     */
    private TextWatcher textWatcherIncremental = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            setTanxingProgressBeans();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Builds the fixed-amount schedule: every entry saves the same amount, and the total climbs by
     * that amount each period. Weekly with 100 gives 52 entries and a total of 5200. On an empty
     * amount the label drops to zero, but the list keeps its old entries.
     */
    private void setDingeProgressBeans(){
        String s = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(s) || s.equals(".")){
            mTvTotal.setText("¥0.00");
            return;
        }
        progressBeans.clear();
        DecimalFormat df = new DecimalFormat("######0.00");
        double money = Double.parseDouble(s);
        double total = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDate);
        switch (mDingEType){
            case 1:
                // Daily: the first entry falls on the start date and each later one a day after
                // the previous, so the 365th falls 364 days after the start.
                for (int i = 1; i <= 365; i++) {
                    total = total + money;
                    SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
                    // The loop index is added to the current time so that entries built within the
                    // same millisecond still get different ids.
                    progressBean.id = System.currentTimeMillis() + i;
                    progressBean.isSaved = false;
                    progressBean.money = money;
                    progressBean.total = total;
                    if (i != 1){
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DATE);
                    // Month and day below 10 get a leading zero, so March 5 becomes 03-05.
                    progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
                    progressBean.saveMoneyBeanId = mSaveMoneyId;
                    progressBeans.add(progressBean);
                }
                mTotal = total;
                mTvTotal.setText(String.format("¥%s",df.format(total)));
                break;
            case 2:
                // Weekly: entries are 7 days apart, so the 52nd falls 357 days after the start.
                for (int i = 1; i <= 52; i++) {

                    total = total + money;
                    SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
                    progressBean.id = i + System.currentTimeMillis();
                    progressBean.isSaved = false;
                    progressBean.money = money;
                    progressBean.total = total;
                    if (i != 1){
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                    }
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DATE);
                    progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
                    progressBean.saveMoneyBeanId = mSaveMoneyId;
                    progressBeans.add(progressBean);
                }
                mTotal = total;
                mTvTotal.setText(String.format("¥%s",df.format(total)));
                break;
            case 3:
                for (int i = 1; i <= 12; i++) {

                    total = total + money;
                    SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
                    progressBean.id = System.currentTimeMillis() + i;
                    progressBean.isSaved = false;
                    progressBean.money = money;
                    progressBean.total = total;
                    if (i != 1){
                        // Counted from the start date, so a start on the 31st gives 02-28, then
                        // 03-31.
                        calendar.setTimeInMillis(mStartDate);
                        calendar.add(Calendar.MONTH, i - 1);
                    }
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DATE);
                    progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
                    progressBean.saveMoneyBeanId = mSaveMoneyId;
                    progressBeans.add(progressBean);
                }
                mTotal = total;
                mTvTotal.setText(String.format("¥%s",df.format(total)));
                break;
        }
    }
    /**
     * Checks run in this order: picture, title, amount, then the day field for types 5, 6 and 8, then
     * the increment for type 6. The first empty field stops the save with a toast.
     */
    private void confirm(){
        if (mExpenditureType == null){
            ToastUtils.showShort("请选择配图");
            return;
        }
        String title = mEtPlan.getText().toString();
        if (TextUtils.isEmpty(title)){
            ToastUtils.showShort("请输入你的存钱计划");
            return;
        }
        String money = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(money) || money.equals(".")){
            ToastUtils.showShort("请输入存钱金额");
            return;
        }
        if (mType == C.constant.SAVE_TYPE_ZIYOU || mType == C.constant.SAVE_TYPE_TANXING || mType == C.constant.SAVE_TYPE_SUIJI) {
            if (TextUtils.isEmpty(mEtDay.getText().toString())) {
                ToastUtils.showShort("请输入持续时间");
                return;
            }
        }
        if (mType == C.constant.SAVE_TYPE_TANXING){
            if (TextUtils.isEmpty(mEtIncremental.getText().toString())) {
                ToastUtils.showShort("请输入递增系数");
                return;
            }
        }
        // No rebuild happens here; the bean takes mTotal and the schedule as the latest edit that
        // reached a builder left them.
        SaveMoneyBean saveMoneyBean = new SaveMoneyBean();
        saveMoneyBean.id = mSaveMoneyId;
        saveMoneyBean.saveType = mType;
        saveMoneyBean.expenditureType = mExpenditureType.name;
        saveMoneyBean.title = title;
        saveMoneyBean.startMoney = Double.parseDouble(money);
        saveMoneyBean.total = mTotal;
        saveMoneyBean.startDate = mStartDate;
        // The plan row is inserted first, then each entry, and all entries are tied to the plan
        // through saveMoneyBeanId = mSaveMoneyId.
        BaseApplication.getInstance().getDaoSession().getSaveMoneyBeanDao().insert(saveMoneyBean);
        for (SaveMoneyProgressBean progressBean : progressBeans) {
            BaseApplication.getInstance().getDaoSession().getSaveMoneyProgressBeanDao().insert(progressBean);
        }

        // Listeners of addSaveMoney learn that a plan was stored, and the dialog then closes.
        EventBus.getDefault().post(new EventMessage(Event.addSaveMoney));
        dismiss();
    }
    /**
     * A chosen start date goes through setDate, which relabels the dates and rebuilds the schedule
     * for every kind.
     */
    private void showDatePicker(){
        new CardDatePickerDialog.Builder(mContext)
                .setTitle("请选择起始日期")
                .showBackNow(false)
                .setBackGroundModel(2)
                // year, month, day
                .setDisplayType(0, 1, 2)
                .showFocusDateInfo(false)
                .setOnChoose("确定", milliseconds -> {
                    setDate(milliseconds);
                    return null;
                }).build().show();
    }
    /**
     * Used only by SAVE_TYPE_RENYI; the chosen end date goes to setEndDate.
     */
    private void showEndDatePicker(){
        new CardDatePickerDialog.Builder(mContext)
                .setTitle("请选择结束时间")
                .showBackNow(false)
                .setBackGroundModel(2)
                .setMinTime(mStartDate)
                // year, month, day
                .setDisplayType(0, 1, 2)
                .showFocusDateInfo(false)
                .setOnChoose("确定", milliseconds -> {
                    setEndDate(milliseconds);
                    return null;
                }).build().show();
    }
    /**
     * Stores the start date and writes its label. For the fixed-length kinds it also writes an end
     * label derived from the start, then rebuilds through setProgressBeans. The other kinds leave
     * the end label as it was.
     */
    private void setDate(long startDate){
        mStartDate = startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // Labels are year-month-day with a hand-padded month and day, the shape that
        // LocalDate.parse in getMonthNum reads.
        mTvStartDate.setText(String.format("%s-%s-%s",year, month > 9 ? month : "0"+month, day > 9 ? day : "0" + day));
        switch (mType){
            case C.constant.SAVE_TYPE_365:
                // The end label keeps the month and day and adds one to the year, so a start of
                // 2024-03-05 reads 2025-03-05.
                mTvEndDate.setText(String.format("%s-%s-%s",year + 1, month > 9 ? month : "0"+month, day > 9 ? day : "0" + day));
                break;
            case C.constant.SAVE_TYPE_52:
                // 7 × 51 = 357 days, the date of the 52nd weekly entry.
                calendar.add(Calendar.DAY_OF_MONTH, 7 * 51);
                int year1 = calendar.get(Calendar.YEAR);
                int month1 = calendar.get(Calendar.MONTH) + 1;
                int day1 = calendar.get(Calendar.DATE);
                mTvEndDate.setText(String.format("%s-%s-%s",year1, month1 > 9 ? month1 : "0"+month1, day1 > 9 ? day1 : "0" + day1));
                break;
            case C.constant.SAVE_TYPE_12:
                // Twelve months on: a start of 2024-03-05 gives an end label of 2025-03-05.
                calendar.add(Calendar.MONTH, 12);
                int year2 = calendar.get(Calendar.YEAR);
                int month2 = calendar.get(Calendar.MONTH) + 1;
                int day2 = calendar.get(Calendar.DATE);
                mTvEndDate.setText(String.format("%s-%s-%s",year2, month2 > 9 ? month2 : "0"+month2, day2 > 9 ? day2 : "0" + day2));
                break;
            case C.constant.SAVE_TYPE_DINGE:
                // The end label follows the chosen period and is prefixed with its name; the dates
                // match those used by the 365, 52 and 12 kinds above.
                switch (mDingEType){
                    case 1:
                        mTvEndDate.setText(String.format("每天 %s-%s-%s",year + 1, month > 9 ? month : "0"+month, day > 9 ? day : "0" + day));
                        break;
                    case 2:
                        calendar.add(Calendar.DAY_OF_MONTH, 7 * 51);
                        int year4 = calendar.get(Calendar.YEAR);
                        int month4 = calendar.get(Calendar.MONTH) + 1;
                        int day4 = calendar.get(Calendar.DATE);
                        mTvEndDate.setText(String.format("每周 %s-%s-%s",year4, month4 > 9 ? month4 : "0"+month4, day4 > 9 ? day4 : "0" + day4));
                        break;
                    case 3:
                        calendar.add(Calendar.MONTH,12);
                        int year5 = calendar.get(Calendar.YEAR);
                        int month5 = calendar.get(Calendar.MONTH) + 1;
                        int day5 = calendar.get(Calendar.DATE);
                        mTvEndDate.setText(String.format("每月 %s-%s-%s",year5, month5 > 9 ? month5 : "0"+month5, day5 > 9 ? day5 : "0" + day5));
                        break;
                }
                break;
        }
        setProgressBeans();
    }
    /**
     * Stores the end date, relabels it and rebuilds the SAVE_TYPE_RENYI schedule directly, since
     * only that kind sets an end date.
     */
    private void setEndDate(long endDate){
        mEndDate = endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(endDate);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        mTvEndDate.setText(String.format("%s-%s-%s",year, month > 9 ? month : "0"+month, day > 9 ? day : "0" + day));
        setRenyiProgressBeans();
    }
    /**
     * Counts whole months between the two label texts, not between the millisecond fields. From
     * 2024-01-15, an end of 2025-01-15 gives 12, an end of 2025-01-14 gives 11, and equal dates
     * give 0, which means no entries.
     */
    private long getMonthNum(){
        LocalDate startDate = LocalDate.parse(mTvStartDate.getText().toString());
        LocalDate endDate = LocalDate.parse(mTvEndDate.getText().toString());

        return ChronoUnit.MONTHS.between(startDate, endDate);
    }
    /**
     * Whole days between the stored instants, with partial days dropped by the integer division,
     * plus one so that both ends count. An end exactly 365 days after the start gives 366 entries.
     */
    private long getDayNum(){
        return ((mEndDate - mStartDate) / 1000 / 3600 / 24) + 1;
    }
    /**
     * Rounds the inclusive day count up to whole weeks: 7 days gives 1, 8 gives 2 and 366 gives
     * 53. A count of zero or less also gives 1.
     */
    private long getWeekNum(){
        // The long division runs before the result is widened to double, so day already holds a
        // whole number.
        double day = ((mEndDate - mStartDate) / 1000 / 3600 / 24) + 1;
        if (day / 7 > 0 && ((day / 7) <= 1))
            return 1;
        if (day / 7 > 1){
            int week = (int) day;
            return week % 7 > 0 ? week / 7 + 1 : week / 7;
        }
        return 1;
    }
    /**
     * The central rebuild. The two progressive kinds and the twelve-deposit kind are built inline,
     * and the other kinds go to their own builders. Unlike textWatcher, an empty amount here
     * returns before clearing, so the previous list is left in place.
     */
    private void setProgressBeans(){
        String s = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(s) || s.equals(".")){
            return;
        }
        progressBeans.clear();
        DecimalFormat df = new DecimalFormat("######0.00");
        double money = Double.parseDouble(s);
        double total = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDate);
        switch (mType){
            case C.constant.SAVE_TYPE_365:
                for (int i = 1; i <= 365; i++) {
                    // Day i saves i × money, so with 2 the entries run 2, 4, …, 730 and the total
                    // is 2 × 66795 = 133590.
                    total = total + i * money;
                    SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
                    progressBean.id = System.currentTimeMillis() + i;
                    progressBean.isSaved = false;
                    progressBean.money = i * money;
                    progressBean.total = total;
                    if (i != 1){
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DATE);
                    progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
                    progressBean.saveMoneyBeanId = mSaveMoneyId;
                    progressBeans.add(progressBean);
                }
                mTotal = total;
                mTvTotal.setText(String.format("¥%s",df.format(total)));
                break;
            case C.constant.SAVE_TYPE_52:
                for (int i = 1; i <= 52; i++) {
                    // Week i saves i × money, so with 10 the last entry is 520.
                    total = total + i * money;
                    SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
                    progressBean.id = i + System.currentTimeMillis();
                    progressBean.isSaved = false;
                    progressBean.money = i * money;
                    progressBean.total = total;
                    if (i != 1){
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                    }
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DATE);
                    progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
                    progressBean.saveMoneyBeanId = mSaveMoneyId;
                    progressBeans.add(progressBean);
                }
                mTotal = total;
                mTvTotal.setText(String.format("¥%s",df.format(total)));
                break;
            case C.constant.SAVE_TYPE_12:
                for (int i = 1; i <= 12; i++) {
                    // Every entry is the same amount, so the total is 12 × money.
                    total = total + money;
                    SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
                    progressBean.id = System.currentTimeMillis() + i;
                    progressBean.isSaved = false;
                    progressBean.money = money;
                    progressBean.total = total;
                    if (i != 1){
                        // Each date is computed again from mStartDate. Adding a month to a date
                        // that was already clamped would keep the shorter day, giving 01-31, 02-29
                        // and then 03-29 instead of 03-31.
                        calendar.setTimeInMillis(mStartDate);
                        calendar.add(Calendar.MONTH, i - 1);
                    }
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DATE);
                    progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
                    progressBean.saveMoneyBeanId = mSaveMoneyId;
                    progressBeans.add(progressBean);
                }
                mTotal = total;
                mTvTotal.setText(String.format("¥%s",df.format(total)));
                break;
            case C.constant.SAVE_TYPE_DINGE:
                setDingeProgressBeans();
                break;
            case C.constant.SAVE_TYPE_ZIYOU:
                setZiyouProgressBeans();
                break;
            case C.constant.SAVE_TYPE_TANXING:
                setTanxingProgressBeans();
                break;
            case C.constant.SAVE_TYPE_RENYI:
                setRenyiProgressBeans();
                break;
            case C.constant.SAVE_TYPE_SUIJI:
                setSuijiProgressBeans();
                break;
        }
    }
    /**
     * Splits the target amount into one random part per day and dates the parts on consecutive
     * days from the start, so mTotal becomes the sum of the parts. The total label is not touched
     * for this kind.
     */
    private void setZiyouProgressBeans(){
        String s = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(s) || s.equals(".")){
            return;
        }
        String days = mEtDay.getText().toString();
        if (TextUtils.isEmpty(days)){
            return;
        }
        progressBeans.clear();
        double money = Double.parseDouble(s);
        double total = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDate);

        // The cast drops any fraction, so the parts add up to the whole-number part of the amount.
        int m = (int)money;
        // A day count of 0 gives no entries.
        List<Integer> list = getWeight(Integer.parseInt(days),m,0);

        for (int i = 1; i <= list.size(); i++) {
            int everyDay = list.get(i - 1);
            total = total + everyDay;
            SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
            progressBean.id = System.currentTimeMillis() + i;
            progressBean.isSaved = false;
            progressBean.money = everyDay;
            progressBean.total = total;
            if (i != 1){
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            int month = calendar.get(Calendar.MONTH) + 1;
            int day1 = calendar.get(Calendar.DATE);
            progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day1 > 9 ? day1 : "0" + day1);
            progressBean.saveMoneyBeanId = mSaveMoneyId;
            progressBeans.add(progressBean);

        }
        mTotal = total;
    }
    /**
     * Uses the same random split as setZiyouProgressBeans. It loops on the parsed day count, which
     * equals the size of the list returned by getWeight, and unlike that method it also writes the
     * total label.
     */
    private void setSuijiProgressBeans(){
        String s = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(s) || s.equals(".")){
            return;
        }
        String days = mEtDay.getText().toString();
        if (TextUtils.isEmpty(days)){
            return;
        }
        progressBeans.clear();
        DecimalFormat df = new DecimalFormat("######0.00");
        double money = Double.parseDouble(s);
        double total = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDate);

        int day = Integer.parseInt(days);

        int m = (int)money;
        List<Integer> list = getWeight(Integer.parseInt(days),m,0);

        for (int i = 1; i <= day; i++) {

            int everyDay = list.get(i - 1);
            total = total + everyDay;
            SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
            progressBean.id = System.currentTimeMillis() + i;
            progressBean.isSaved = false;
            progressBean.money = everyDay;
            progressBean.total = total;
            if (i != 1){
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            int month = calendar.get(Calendar.MONTH) + 1;
            int day1 = calendar.get(Calendar.DATE);
            progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day1 > 9 ? day1 : "0" + day1);
            progressBean.saveMoneyBeanId = mSaveMoneyId;
            progressBeans.add(progressBean);
        }
        mTotal = total;
        mTvTotal.setText(String.format("¥%s",df.format(total)));
    }
    /**
     * Type 6: day 1 saves the amount field, and each later day the increment from mEtIncremental
     * more. With 5 and an increment of 2 over 10 days, the entries are 5, 7, …, 23 and the total is
     * 140. All three fields must be filled before anything is rebuilt.
     */
    private void setTanxingProgressBeans(){
        String s = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(s) || s.equals(".")){
            return;
        }
        String days = mEtDay.getText().toString();
        if (TextUtils.isEmpty(days)){
            return;
        }
        String incremental = mEtIncremental.getText().toString();
        if (TextUtils.isEmpty(incremental) || incremental.equals(".")){
            return;
        }
        // The increment is parsed as a double, so a fractional step such as 0.5 is kept.
        double increment = Double.parseDouble(incremental);
        progressBeans.clear();
        DecimalFormat df = new DecimalFormat("######0.00");
        double moneyFirst = Double.parseDouble(s);
        double dayMoney = 0;
        double total = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDate);
        int day = Integer.parseInt(days);
        for (int i = 1; i <= day; i++) {
            dayMoney = i == 1 ? moneyFirst : dayMoney + increment;
            // dayMoney is the amount for day i; total is the running sum of those amounts.
            total = total + dayMoney;
            SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
            progressBean.id = System.currentTimeMillis() + i;
            progressBean.isSaved = false;
            progressBean.money = dayMoney;
            progressBean.total = total;
            if (i != 1){
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            int month = calendar.get(Calendar.MONTH) + 1;
            int day1 = calendar.get(Calendar.DATE);
            progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day1 > 9 ? day1 : "0" + day1);
            progressBean.saveMoneyBeanId = mSaveMoneyId;
            progressBeans.add(progressBean);
        }
        mTotal = total;
        mTvTotal.setText(String.format("¥%s",df.format(total)));
    }
    /**
     * Builds one entry per period between the start and end dates. Each entry has money = -1 and
     * total = the target, and mTotal is the target itself, not a sum. The period count is worked
     * out before the amount check, so the monthly mode parses both labels even when nothing is
     * built afterwards.
     */
    private void setRenyiProgressBeans(){
        long num = 1;
        switch (mRenyiType){
            case 1:
                num = getDayNum();
                break;
            case 2:
                num = getWeekNum();
                break;
            case 3:
                num = getMonthNum();
                break;
        }
        String s = mEtMoney.getText().toString();
        if (TextUtils.isEmpty(s) || s.equals(".")){
            return;
        }
        progressBeans.clear();
        DecimalFormat df = new DecimalFormat("######0.00");
        double money = Double.parseDouble(s);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mStartDate);
        for (int i = 1; i <= num; i++) {
            SaveMoneyProgressBean progressBean = new SaveMoneyProgressBean();
            progressBean.id = System.currentTimeMillis() + i;
            progressBean.isSaved = false;
            // Entries carry -1 rather than an amount; only total holds the target.
            progressBean.money = -1;
            progressBean.total = money;
            if (i != 1){
                switch (mRenyiType){
                    case 1:
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        break;
                    case 2:
                        calendar.add(Calendar.DAY_OF_MONTH, 7);
                        break;
                    case 3:
                        // Monthly entries are computed again from mStartDate, like the other
                        // monthly builders.
                        calendar.setTimeInMillis(mStartDate);
                        calendar.add(Calendar.MONTH, i - 1);
                        break;
                }
            }
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            progressBean.date = String.format("%s-%s-%s",calendar.get(Calendar.YEAR), month > 9 ? month : "0"+month, day > 9 ? day : "0" + day);
            progressBean.saveMoneyBeanId = mSaveMoneyId;
            progressBeans.add(progressBean);
        }
        mTotal = money;
    }


    // Splits total into num random parts, each at least low.
    public static List<Integer> getWeight(int num,int total,int low) {
        // A num below 1 gives no parts; otherwise total must be at least num × low. Every caller in
        // this dialog passes low = 0.
        List<Integer> parts = new ArrayList<>();
        if (num < 1) {
            return parts;
        }
        if(num==1) {
            parts.add(total);
            return parts;
        }
        // mean is one above the even share, so the first part is drawn from low to total / num +
        // 1; with num 3, total 10 and low 0, that range is 0 to 4.
        int mean=total/num+1;
        int max,part;
        part=getRandom(low,mean);
        parts.add(part);
        // rest tracks what remains after the parts so far. Each middle part is drawn from low up
        // to rest and the last part takes rest whole, so the parts add up to total. For 10 over 3,
        // draws of 3 and then 5 give 3, 5, 2.
        int rest=total;
        for(int i=1;i<num;i++) {
            rest-=part;
            // Entered only when a draw overshoots. With total 0 and num 3, the first part can be
            // 1, which leaves rest at -1; the largest part is then reset to low, and rest becomes
            // total minus the reduced list.
            while(rest<low) {
                max= Collections.max(parts);
                int index=parts.indexOf(max);
                parts.set(index,low);
                int sum = parts.stream().reduce(IntegerSumOperator.INSTANCE).get();
                rest=total-sum;
            }
            // Because each middle part is drawn from whatever remains, later parts tend to shrink,
            // and the final part absorbs the remainder.
            if(i!=num-1) {
                part=getRandom(low,rest);
                parts.add(part);
            }else {
                parts.add(rest);
            }
        }
        return parts;
    }

    /**
     * Inclusive on both ends: getRandom(0, 11) can return 0 through 11. high must not be below
     * low, or nextInt rejects the bound.
     */
    public static int getRandom(int low, int high) {
        // A new Random is created on every call, so each part is drawn independently of the
        // earlier ones.
        Random random = new Random();
        return random.nextInt(high-low+1) + low;
    }
}
