/*
 * Loads one saving-progress record by the id passed in, shows its date, lets the user pick a new
 * date and type an amount, then writes both back to that record. onCreate inflates the layout,
 * sizes the bottom window and calls initView, which runs the database lookup. The date picker only
 * stores the chosen milliseconds in mStartDate and refreshes the label. confirm turns those
 * milliseconds into the record's date string, marks the record saved, updates it through the DAO,
 * posts an update event on the default EventBus and closes the dialog.
 */
package com.oblevik.savemoney.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.SaveMoneyProgressBean;
import com.oblevik.savemoney.eventbus.Event;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.SaveMoneyProgressBeanDao;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑存钱金额Dialog
 */
public class EditSaveMoneyDialog extends QMUIDialog {

    private Context mContext;
    TextView mTvStartDate;
    /**
     * Primary key of the record to edit; initView's query is the only place it is read.
     */
    private long mId;
    private EditText mEtMoney;
    private SaveMoneyProgressBean mSaveMoneyProgressBean;//存钱的每个进度详情

    /**
     * The no-title feature is requested here because Android accepts window features only before
     * content is set, and setContentView runs later in onCreate.
     */
    public EditSaveMoneyDialog(Context context, long id) {
        super(context, R.style.Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.mId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(mContext, R.layout.dialog_edit_save_money, null);
        // The window is first given full screen width with wrap-content height, then setLayout
        // moves it to the bottom edge.
        setContentView(rootView, new WindowManager.LayoutParams(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT));
        setLayout();
        initView(rootView);
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ScreenUtils.getScreenWidth();    //设置dialog的宽度为当前手机屏幕的宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);   //设置生效
    }

    /**
     * Must run after setContentView, since every view it binds comes from the inflated root passed
     * in.
     */
    private void initView(View rootView) {
        mEtMoney = rootView.findViewById(R.id.etMoney);
        mTvStartDate = rootView.findViewById(R.id.tvStartDate);
        mTvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        // Selects rows whose Id equals mId, so the list holds the matching record or is empty, and
        // the first hit becomes the record being edited.
        List<SaveMoneyProgressBean> list = BaseApplication.getInstance().getDaoSession().getSaveMoneyProgressBeanDao().queryBuilder().
                where(SaveMoneyProgressBeanDao.Properties.Id.eq(mId)).list();
        if (list.size() > 0) {
            mSaveMoneyProgressBean = list.get(0);
        }
        // The label starts with the record's stored date string, so a user who never opens the
        // picker submits that date unchanged.
        mTvStartDate.setText(mSaveMoneyProgressBean.date);
    }

    //选择日期
    private void showDatePicker() {
        new CardDatePickerDialog.Builder(mContext)
                .setTitle("请选择起始日期")
                .showBackNow(false)
                .setBackGroundModel(2)
                .setDisplayType(0, 1, 2)
                .showFocusDateInfo(false)
                .setOnChoose("确定", milliseconds -> {
                    // Only stores and displays the choice; the record itself changes in confirm.
                    // The lambda returns null to satisfy the picker callback's return type.
                    setDate(milliseconds);
                    return null;
                })
                .build()
                .show();
    }

    /**
     * Chosen date in epoch milliseconds; 0 means no date was picked yet, which confirm tests with
     * mStartDate > 0.
     */
    private long mStartDate;

    //日期选中完成之后保存对应日期
    private void setDate(long startDate) {
        mStartDate = startDate;
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTimeInMillis(startDate);
        int year = currentTime.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives the calendar month.
        int month = currentTime.get(Calendar.MONTH) + 1;
        int day = currentTime.get(Calendar.DATE);

        // Single-digit parts get a leading zero: month index 2 becomes 3 and prints as "03", while
        // day 15 prints as "15", giving year-03-15.
        mTvStartDate.setText(String.format("%s-%s-%s", year, month > 9 ? month : "0" + month, day > 9 ? day : "0" + day));
    }


    //提交
    private void confirm() {
        String money = mEtMoney.getText().toString();
        // Rejects both an empty field and a lone dot, neither of which is an amount.
        if (TextUtils.isEmpty(money) || money.equals(".")) {
            ToastUtils.showShort("请输入存钱金额");
            return;
        }
        // The date is rebuilt in the same zero-padded form as the label, and only when a date was
        // picked.
        if (mStartDate > 0 && mSaveMoneyProgressBean != null) {
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTimeInMillis(mStartDate);
            int year = currentTime.get(Calendar.YEAR);
            int month = currentTime.get(Calendar.MONTH) + 1;
            int day = currentTime.get(Calendar.DATE);
            mSaveMoneyProgressBean.date = String.format("%s-%s-%s", year, month > 9 ? month : "0" + month, day > 9 ? day : "0" + day);

        }
        // The field takes digits and one dot, so any text that passed the check above is a number.
        mSaveMoneyProgressBean.money = Double.parseDouble(money);
        // Marks this progress step as saved before the row is written, so the saved flag and the
        // new amount reach the database in one update.
        mSaveMoneyProgressBean.isSaved = true;
        BaseApplication.getInstance().getDaoSession().getSaveMoneyProgressBeanDao().update(mSaveMoneyProgressBean);
        // Posting updateProgressSaveMoney lets subscribers reload progress after the write has
        // finished.
        EventBus.getDefault().post(new EventMessage(Event.updateProgressSaveMoney));
        dismiss();
    }


}
