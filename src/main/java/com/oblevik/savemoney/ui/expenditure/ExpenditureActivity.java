/*
 * Records one expenditure or income entry from a keypad screen. Key presses build an arithmetic
 * string in mContent and show it, prefixed with ¥, in tvContent. The + and - keys and the complete
 * key fold a pending two-operand expression into one two-decimal value. When the complete key
 * finds a single value, addData parses the displayed amount and adds it to the day's
 * ExpenditureDateBean row, creating that row if needed. It then inserts an ExpenditureDetailBean
 * through greenDAO, posts an EventBus message and closes the screen. mType picks the category map
 * loadData shows, initDate supplies the date strings, and the ledger dialog supplies the ledger
 * title saved with each entry.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.ExpenditureDateBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.bean.ExpenditureLedgerBean;
import com.oblevik.savemoney.bean.ExpenditureType;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.databinding.ActivityExpenditureBinding;
import com.oblevik.savemoney.eventbus.Event;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.ExpenditureDateBeanDao;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;
import com.oblevik.savemoney.ui.dialog.ExpenditureLedgerDialog;
import com.oblevik.savemoney.ui.dialog.TransferAccountsDialog;
import com.oblevik.savemoney.utils.ToastUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * All state lives in fields shared by the click listeners, so a keypad press, a category tap, the
 * date picker and the ledger dialog can each change what addData later saves.
 */
public class ExpenditureActivity extends BaseActivity {

    private ActivityExpenditureBinding binding;

    /**
     * Created on first use by showTransferAccountsDialog and reused afterwards.
     */
    private TransferAccountsDialog mTransferAccountsDialog;

    /**
     * mRows by mColumns sets each category page to 4 × 5, so 20 categories fit on one page; mType
     * is 0 for expenditure and 1 for income and is flipped by tapping the title.
     */
    private int mRows = 4, mColumns = 5, mType = 0;
    private PagerGridLayoutManager mLayoutManager;
    /**
     * Date strings derived by initDate from mTime; mYearMonthDay is the key addData uses to find
     * the day's row, and the others are copied onto a new day row.
     */
    private String mYearMonth, mYearMonthDay, mMonthDay, mWeek;
    /**
     * The pending keypad expression, e.g. "12.5+3"; the folding handlers replace it with a new
     * builder, so no other reference to it should be kept.
     */
    private StringBuilder mContent = new StringBuilder();
    /**
     * Signed amount parsed by addData from the displayed text.
     */
    private double mMoney;
    private ExpenditureAdapter mAdapter;
    /**
     * Millis of the chosen date, the current time until the picker changes it; stored on a newly
     * created day row.
     */
    private long mTime;
    /**
     * Filled from the intent extras in onCreate, then replaced by whatever ledger the dialog
     * returns.
     */
    private ExpenditureLedgerBean mExpenditureLedgerBean = new ExpenditureLedgerBean();
    /**
     * Selected category; loadData sets it to the first item, a grid tap replaces it, and its name
     * is stored on the detail row.
     */
    private ExpenditureType mExpenditureType = new ExpenditureType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExpenditureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pan mode keeps a focused input visible by shifting the window instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two modes; the page indicator is hidden for income and
                // restored, with the first dot selected, for expenditure.
                if (mType == 0) {
                    mType = 1;
                    binding.tvTitle.setText("收入");
                    binding.layoutPage.setVisibility(View.INVISIBLE);
                } else {
                    mType = 0;
                    binding.tvTitle.setText("支出");
                    binding.layoutPage.setVisibility(View.VISIBLE);
                    binding.page1.setSelected(true);
                }

                // Reloads the category grid for the new mode, which also resets the selected
                // category to the first entry.
                loadData();
            }
        });

        binding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // A missing or empty title extra falls back to the default ledger title, and a missing
        // logo extra falls back to ic_ledger_default.
        String title = getIntent().getStringExtra("title");
        int logo = getIntent().getIntExtra("logo", R.drawable.ic_ledger_default);
        mExpenditureLedgerBean.title = TextUtils.isEmpty(title) ? "默认账本" : title;
        mExpenditureLedgerBean.logo = logo;
        binding.ivLedger.setImageDrawable(getResources().getDrawable(mExpenditureLedgerBean.logo));
        // One dialog instance is built here and reused for every tap on the ledger icon; its
        // listener swaps in the chosen ledger and its icon.
        ExpenditureLedgerDialog expenditureLedgerDialog = new ExpenditureLedgerDialog(this, false);
        expenditureLedgerDialog.setOnSubmitListener(new ExpenditureLedgerDialog.OnSelectedListener() {
            @Override
            public void onSelectLedger(ExpenditureLedgerBean expenditureLedgerBean, int position) {
                mExpenditureLedgerBean = expenditureLedgerBean;
                binding.ivLedger.setImageDrawable(getResources().getDrawable(mExpenditureLedgerBean.logo));
            }
        });

        binding.ivLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expenditureLedgerDialog.show();
            }
        });


        // Order matters: initRecyclerView must create mAdapter before loadData fills it, and
        // initDate sets the date strings addData needs even if the picker is never opened.
        initDate(System.currentTimeMillis());
        initRecyclerView();
        loadData();
        setMathClick();
    }

    // Keypad: digits are appended to mContent; pressing + or - folds the pending expression into one value first
    @SuppressLint("SetTextI18n")
    private void setMathClick() {
        // Removes the last typed character, whether digit, dot or operator; an empty expression
        // shows ¥0.00 again.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContent.length() > 0) {
                    mContent.deleteCharAt(mContent.length() - 1);
                    if (mContent.length() == 0){
                        binding.tvContent.setText("¥0.00");
                    }else {
                        binding.tvContent.setText(String.format("¥%s", mContent));
                    }
                }
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data = mContent.toString();
                // A second + is ignored, so the expression never gets two operators in a row from
                // this key.
                if (data.endsWith("+")) {
                    return;
                }

                // A trailing - is swapped for +; if it was the only character, the display reads
                // ¥0.00+, because the 0.00 prefix is added whenever mContent is just the operator.
                if (data.endsWith("-")) {
                    mContent.deleteCharAt(mContent.length() - 1);
                    mContent.append("+");
                    binding.tvContent.setText(String.format("¥%s%s", mContent.length() == 1 ? "0.00" : "", mContent));
                } else {
                    // With one + already present, the two operands are added and the sum becomes
                    // the new left operand, e.g. "5+3" becomes "8.00+".
                    if (data.contains("+")) {
                        if (data.endsWith("+")) {

                        } else {
                            String[] res = data.split("\\+");
                            double money;
                            // An empty left part comes from a leading +, e.g. "+5" after a zero
                            // result, so only the right part counts.
                            if (TextUtils.isEmpty(res[0])) {
                                money = Double.parseDouble(res[1]);
                            } else {
                                money = Double.parseDouble(res[0]) + Double.parseDouble(res[1]);
                            }

                            // The result has two decimals after a dot, in any locale, and at least
                            // one integer digit: 1.5 + 2 gives "3.50", and -2 gives "-2.00".
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String result = df.format(money);

                            StringBuilder content = new StringBuilder();
                            // A zero result leaves the builder empty, so the expression becomes
                            // just "+" and the display shows ¥0.00+.
                            if (money != 0.0) {
                                content.append(result);
                            }
                            mContent = content;

                            mContent.append("+");
                            binding.tvContent.setText(String.format("¥%s%s", mContent.length() == 1 ? "0.00" : "", mContent));
                        }
                    } else {
                        if (data.endsWith("-")) {
                            mContent.deleteCharAt(mContent.length() - 1);
                        } else if (data.contains("-")) {
                            // Here the pending operator is -, e.g. "5-3" folds to "2.00" and then
                            // + is appended to give "2.00+".
                            String[] res = data.split("-");
                            double money;
                            if (TextUtils.isEmpty(res[0])) {
                                // a leading minus sign leaves three parts, e.g. "-5-3"
                                if (res.length == 3) {
                                    money = -Double.parseDouble(res[1]) - Double.parseDouble(res[2]);
                                } else {
                                    money = -Double.parseDouble(res[1]);
                                }
                            } else {
                                money = Double.parseDouble(res[0]) - Double.parseDouble(res[1]);
                            }

                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String result = df.format(money);
                            StringBuilder content = new StringBuilder();
                            if (money != 0.0) {
                                content.append(result);
                            }
                            mContent = content;
                        }
                        // Also reached for a plain number, e.g. "12" becomes "12+", and for an
                        // empty expression, which becomes "+".
                        mContent.append("+");
                        binding.tvContent.setText(String.format("¥%s%s", mContent.length() == 1 ? "0.00" : "", mContent));
                    }
                }
            }
        });

        binding.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data = mContent.toString();
                // Mirrors the + handler: a repeated - is ignored and a trailing + is swapped for
                // -.
                if (data.endsWith("-")) {
                    return;
                }

                if (data.endsWith("+")) {
                    mContent.deleteCharAt(mContent.length() - 1);
                    mContent.append("-");
                    binding.tvContent.setText(String.format("¥%s%s", mContent.length() == 1 ? "0.00" : "", mContent));
                } else {
                    if (data.contains("-")) {
                        if (data.endsWith("-")) {

                        } else {
                            // Splitting on - must allow for a leading minus: "-5-3" gives three
                            // parts and folds to "-8.00-", while "-5+3" gives two parts whose
                            // second part is split again on + and folds to "-2.00-".
                            String[] res = data.split("-");
                            double money;
                            if (TextUtils.isEmpty(res[0])) {
                                if (res.length == 3) {
                                    money = -Double.parseDouble(res[1]) - Double.parseDouble(res[2]);
                                } else if (res.length == 2) {
                                    String str = res[1];
                                    if (str.contains("+")) {
                                        String[] strings = str.split("\\+");
                                        money = -Double.parseDouble(strings[0]) + Double.parseDouble(strings[1]);
                                    } else {
                                        money = -Double.parseDouble(str);
                                    }
                                } else {
                                    // Other split counts leave money at zero, so the expression
                                    // resets to just "-".
                                    money = 0.00;
                                }

                            } else {
                                // E.g. "7-2" folds to "5.00-".
                                money = Double.parseDouble(res[0]) - Double.parseDouble(res[1]);
                            }

                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String result = df.format(money);

                            StringBuilder content = new StringBuilder();
                            if (money != 0.0) {
                                content.append(result);
                            }
                            mContent = content;

                            mContent.append("-");
                            binding.tvContent.setText(String.format("¥%s%s", mContent.length() == 1 ? "0.00" : "", mContent));
                        }
                    } else {
                        if (data.endsWith("+")) {
                            mContent.deleteCharAt(mContent.length() - 1);
                        } else if (data.contains("+")) {
                            // A pending + is folded before the - is appended, e.g. "5+3" becomes
                            // "8.00-".
                            String[] res = data.split("\\+");
                            double money;
                            if (!TextUtils.isEmpty(res[0])) {
                                money = Double.parseDouble(res[0]) + Double.parseDouble(res[1]);
                            } else {
                                money = Double.parseDouble(res[1]);
                            }

                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String result = df.format(money);
                            StringBuilder content = new StringBuilder();
                            if (money != 0.0) {
                                content.append(result);
                            }
                            mContent = content;
                        }
                        // A plain number gains the operator directly, e.g. "4" becomes "4-".
                        mContent.append("-");
                        binding.tvContent.setText(String.format("¥%s%s", mContent.length() == 1 ? "0.00" : "", mContent));
                    }
                }
            }
        });

        binding.ivSpot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A dot is added only to the number being typed, the part after the last + or -,
                // while it has digits and no dot yet.
                if (mContent.length() > 0) {
                    // lastIndexOf gives -1 when an operator is absent, so the +1 makes the
                    // substring start at 0 and cover the whole expression; "3.5+2" yields "2",
                    // which may take a dot.
                    String contents = mContent.substring(Math.max(mContent.lastIndexOf("+"), mContent.lastIndexOf("-")) + 1);
                    if (contents.length() > 0 && !contents.contains(".")) {
                        mContent.append(".");
                        binding.tvContent.setText(String.format("¥%s", mContent));
                    }
                }
            }
        });

        // Each digit key from here down appends its digit and refreshes the display; no limit on
        // length or leading zeros is applied.
        binding.iv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("7");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("8");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("9");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("4");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("5");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("6");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("1");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("2");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("3");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        binding.iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContent.append("0");
                binding.tvContent.setText(String.format("¥%s", mContent));
            }
        });

        // Completing either folds a pending expression into one value and shows it, leaving the
        // screen open for another press, or saves a single value through addData.
        binding.ivComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed text is read rather than mContent, because it may carry the 0.00
                // prefix shown for a lone operator.
                String data = binding.tvContent.getText().toString().replace("¥", "");
                // The check reads the displayed text, so any plain zero such as "0.00", "0", "00"
                // or "0.0" is refused before anything is parsed.
                if (data.matches("0+(\\.0*)?")) {
                    ToastUtils.showShort(ExpenditureActivity.this, "输入金额不能为0，请重新输入");
                } else {
                    // A lone operator, which may show as ¥0.00+, passes the zero check; it is
                    // removed and the display reset instead of saving.
                    if (mContent.toString().equals("-") || mContent.toString().equals("+")) {
                        mContent = mContent.deleteCharAt(mContent.length() - 1);
                        binding.tvContent.setText(String.format("¥%s", "0.00"));
                    } else {
                        // A trailing operator is dropped and the rest formatted, e.g. "12+" shows
                        // ¥12.00 and "-5.00-" shows ¥-5.00; nothing is saved on this press.
                        if (data.endsWith("-") || data.endsWith("+")) {
                            mContent = mContent.deleteCharAt(mContent.length() - 1);
                            double money;
                            if (mContent.toString().contains("-")) {
                                // Every - is stripped and the result negated, so "-5.00" parses as
                                // 5.00 and becomes -5.0.
                                money = -Double.parseDouble(mContent.toString().replace("-", ""));
                            } else {
                                money = Double.parseDouble(mContent.toString());

                            }

                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String result = df.format(money);
                            StringBuilder content = new StringBuilder();
                            if (money != 0.0) {
                                content.append(result);
                            }
                            mContent = content;

                            binding.tvContent.setText(String.format("¥%s", money != 0.0 ? mContent : "0.00"));
                        } else if (data.contains("+")) {
                            // This branch splits mContent rather than the display, so "+5" gives
                            // an empty left part and folds to 5.00.
                            String[] res = mContent.toString().split("\\+");
                            double money;
                            if (TextUtils.isEmpty(res[0])) {
                                money = Double.parseDouble(res[1]);
                            } else {


                                // The sign of the left operand is stripped and reapplied, e.g.
                                // "-5.00+3" gives m = -5, n = 3 and money -2.
                                double m = Double.parseDouble(res[0].replace("-", ""));
                                double n = Double.parseDouble(res[1]);
                                if (res[0].contains("-")) {
                                    m = -m;
                                }
                                money = m + n;
                            }

                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String result = df.format(money);
                            StringBuilder content = new StringBuilder();
                            if (money != 0.0) {
                                content.append(result);
                            }
                            mContent = content;
                            binding.tvContent.setText(String.format("¥%s", money != 0.0 ? mContent : "0.00"));
                        } else if (data.contains("-")) {
                            String[] res = data.split("-");
                            double money;
                            // A single negative number such as "-5" splits into an empty part and
                            // "5", so it is saved as it stands.
                            if (res.length == 2 && data.startsWith("-")) {
                                addData();
                            } else if (res.length == 3) {
                                // E.g. "-5-3" folds to -8.00; here mContent always receives the
                                // formatted result, even 0.00.
                                money = -Double.parseDouble(res[1]) - Double.parseDouble(res[2]);

                                DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                String result = df.format(money);

                                StringBuilder content = new StringBuilder();
                                content.append(result);
                                mContent = content;
                                binding.tvContent.setText(String.format("¥%s", money != 0.0 ? mContent : "0.00"));
                            } else if (res.length == 2) {
                                // E.g. "7-2" folds to 5.00, and "2-2" empties mContent and shows
                                // ¥0.00.
                                money = Double.parseDouble(res[0]) - Double.parseDouble(res[1]);

                                DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                String result = df.format(money);

                                StringBuilder content = new StringBuilder();
                                if (money != 0.0) {
                                    content.append(result);
                                }
                                mContent = content;
                                binding.tvContent.setText(String.format("¥%s", money != 0.0 ? mContent : "0.00"));
                            } else {
                                // Other split counts save the displayed value as it stands.
                                addData();
                            }
                        } else {
                            // No operator: the display holds one number, which is saved.
                            addData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Parses the displayed amount, merges it into the day's totals, writes a detail row, then
     * posts addExpenditure and closes the activity. The display must hold a single number by now;
     * a value such as "12." still parses as 12.0, and "-5" becomes -5.0.
     */
    private void addData() {
        String data = binding.tvContent.getText().toString().replace("¥", "");
        if (data.contains("-")) {
            mMoney = -Double.parseDouble(data.replace("-", ""));
        } else {
            mMoney = Double.parseDouble(data);
        }

        // The remark is saved as typed, possibly empty.
        String remark = binding.etRemark.getText().toString();


        ExpenditureDateBeanDao dateBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDateBeanDao();

        // The day row is looked up by the year.MM.dd string from initDate; when several rows share
        // a date, only the first one returned is updated.
        List<ExpenditureDateBean> list = dateBeanDao.queryBuilder().where(ExpenditureDateBeanDao.Properties.Date.eq(mYearMonthDay)).list();
        ExpenditureDateBean dateBean;
        if (list.size() > 0) {
            dateBean = list.get(0);
            // The amount goes into the expenditure or income total according to mType; a new row
            // starts from the amount alone.
            if (mType == 0) {
                dateBean.expenditure = dateBean.expenditure + mMoney;
            } else {
                dateBean.income = dateBean.income + mMoney;
            }
        } else {
            dateBean = new ExpenditureDateBean();
            if (mType == 0) {
                dateBean.expenditure = mMoney;
            } else {
                dateBean.income = mMoney;
            }
            // A new day row takes the current time in millis as its id, which the detail row then
            // references.
            dateBean.id = System.currentTimeMillis();
            dateBean.time = mTime;
            dateBean.date = mYearMonthDay;
            dateBean.yearMonth = mYearMonth;
            dateBean.monthDay = mMonthDay;
            dateBean.week = mWeek;
        }


        // The detail row stores the category name and the ledger title as text, together with the
        // signed amount and mType.
        ExpenditureDetailBean expenditureDetailBean = new ExpenditureDetailBean();
        expenditureDetailBean.id = System.currentTimeMillis();
        expenditureDetailBean.expenditureDateId = dateBean.id;
        expenditureDetailBean.date = dateBean.date;
        expenditureDetailBean.monthDay = mMonthDay;
        expenditureDetailBean.expenditureType = mExpenditureType.name;
        expenditureDetailBean.money = mMoney;
        expenditureDetailBean.remark = remark;
        expenditureDetailBean.type = mType;
        expenditureDetailBean.ledgerType = mExpenditureLedgerBean.title;

        ExpenditureDetailBeanDao detailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();
        // The detail is inserted before the day row is written; its expenditureDateId is already
        // set, because dateBean.id is assigned before either write.
        detailBeanDao.insert(expenditureDetailBean);

        // list.size() is checked again to choose update for an existing row and insert for a new
        // one.
        if (list.size() > 0) {
            dateBeanDao.update(dateBean);
        } else {
            dateBeanDao.insert(dateBean);
        }

        // The event is posted on the default bus before finish(), so subscribers hear of the new
        // entry as this screen closes.
        EventBus.getDefault().post(new EventMessage(Event.addExpenditure));
        finish();
    }

    /**
     * Derives the date strings from a millis value in the device time zone, with zero-padded month
     * and day: month 3, day 5 gives mMonthDay "03/05", and mYearMonth and mYearMonthDay are the
     * year followed by ".03" and ".03.05".
     */
    private void initDate(long time) {
        mTime = time;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        mWeek = getWeek(dayOfWeek);
        mYearMonth = String.format("%s.%s", year, month > 9 ? month : "0" + month);
        mYearMonthDay = String.format("%s.%s.%s", year, month > 9 ? month : "0" + month, day > 9 ? day : "0" + day);
        mMonthDay = String.format("%s/%s", month > 9 ? month : "0" + month, day > 9 ? day : "0" + day);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a weekday label; value 2
     * has no case and, like any value outside 1 to 7, takes the default label.
     */
    private String getWeek(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return "星期日";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            default:
                return "星期一";
        }
    }

    /**
     * Builds a horizontally paged 4 × 5 grid; the snap helper makes flings stop on whole pages,
     * and pageListener keeps the page dots in step.
     */
    private void initRecyclerView() {
        mLayoutManager = new PagerGridLayoutManager(mRows, mColumns, PagerGridLayoutManager.HORIZONTAL);
        mLayoutManager.setPageListener(pageListener);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(binding.recyclerView);

        mAdapter = new ExpenditureAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                // A tap both highlights the item and makes it the category addData will save.
                mAdapter.setSelectPosition(position);
                mExpenditureType = mAdapter.getItem(position);
            }
        });
    }

    /**
     * Only two dots exist, so only page 0 or 1 can be highlighted; on any later page both are
     * deselected.
     */
    private PagerGridLayoutManager.PageListener pageListener = new PagerGridLayoutManager.PageListener() {
        @Override
        public void onPageSizeChanged(int pageSize) {

        }

        @Override
        public void onPageSelect(int pageIndex) {
            binding.page1.setSelected(pageIndex == 0);
            binding.page2.setSelected(pageIndex == 1);
        }
    };

    /**
     * Rebuilds the category list from C.MAP_EXPENDITURE or C.MAP_INCOME for the current mType,
     * tags each item with that type and selects the first. The chosen map must be non-empty, since
     * list.get(0) is read unconditionally; items follow the map's iteration order.
     */
    private void loadData() {
        List<ExpenditureType> list = new ArrayList<>();
        if (mType == 0) {
            for (Map.Entry<String, Integer> entry : C.MAP_EXPENDITURE.entrySet()) {
                ExpenditureType expenditureType = new ExpenditureType();
                expenditureType.name = entry.getKey();
                expenditureType.logo = entry.getValue();
                expenditureType.type = 0;
                list.add(expenditureType);
            }
        } else {
            for (Map.Entry<String, Integer> entry : C.MAP_INCOME.entrySet()) {
                ExpenditureType expenditureType = new ExpenditureType();
                expenditureType.name = entry.getKey();
                expenditureType.logo = entry.getValue();
                expenditureType.type = 1;
                list.add(expenditureType);
            }
        }

        // Reset here so that no category from the other mode is kept after a toggle.
        mExpenditureType = list.get(0);
        mAdapter.setNewData(list);
        mAdapter.setSelectPosition(0);
    }

    /**
     * Opens a date picker; choosing a date re-runs initDate, so the saved entry uses that day, and
     * replaces the today icon with the chosen month/day text.
     */
    private void showDatePicker() {
        new CardDatePickerDialog.Builder(this)
                .setTitle("请选择日期")
                .showBackNow(false)
                .setBackGroundModel(2)
                .setDisplayType(0, 1, 2)
                .showFocusDateInfo(false)
                .setOnChoose("确定", milliseconds -> {
                    initDate(milliseconds);
                    binding.ivToday.setVisibility(View.INVISIBLE);
                    binding.tvSelectDate.setVisibility(View.VISIBLE);
                    binding.tvSelectDate.setText(mMonthDay);

                    // The callback's declared type needs a return value; null is returned because
                    // the result is not used here.
                    return null;
                }).build().show();

    }


    /**
     * Creates the dialog on the first call and shows the same instance on later calls.
     */
    private void showTransferAccountsDialog() {
        if (mTransferAccountsDialog == null) {
            mTransferAccountsDialog = new TransferAccountsDialog(this);
        }
        mTransferAccountsDialog.show();
    }
}
