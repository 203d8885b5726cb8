/*
 * Bottom-sheet menu of saving plans. Each of eight option rows shares one click listener. A click
 * opens a SaveMoneyDialog for the plan that matches the tapped row, then this menu closes itself.
 */
package com.oblevik.savemoney.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.common.C;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * 存钱方法选择器
 */
public class SaveMoneyTypeDialog extends QMUIDialog {

    private Context mContext;

    public SaveMoneyTypeDialog(Context context) {
        super(context, R.style.Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(mContext, R.layout.dialog_save_money_type, null);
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
     * Each row ID is bound to the same listener, so adding a plan needs both a binding here and a
     * case in the switch below.
     */
    private void initView(View rootView) {
        rootView.findViewById(R.id.layout365).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layout52).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layout12).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layoutDinge).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layoutZiyou).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layoutTanxing).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layoutRenyi).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.layoutSuiji).setOnClickListener(onClickListener);
    }

    /**
     * An instance field initializer runs during construction, so this listener is already non-null
     * when onCreate calls initView.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Each view ID maps to exactly one C.constant save type passed to the new
            // SaveMoneyDialog.
            switch (v.getId()) {
                case R.id.layout365:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_365).show();
                    break;
                case R.id.layout52:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_52).show();
                    break;
                case R.id.layout12:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_12).show();
                    break;
                case R.id.layoutDinge:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_DINGE).show();
                    break;
                case R.id.layoutZiyou:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_ZIYOU).show();
                    break;
                case R.id.layoutTanxing:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_TANXING).show();
                    break;
                case R.id.layoutRenyi:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_RENYI).show();
                    break;
                case R.id.layoutSuiji:
                    new SaveMoneyDialog(mContext, C.constant.SAVE_TYPE_SUIJI).show();
                    break;
            }
            // Runs after the switch for every click, so the menu closes even for an ID with no
            // case.
            dismiss();

        }
    };


}
