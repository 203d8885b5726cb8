/*
 * Sets up a full-width dialog that sits at the bottom of the screen and inflates the transfer
 * layout. initView binds no views, so the layout is shown as inflated.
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
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * 转账Dialog
 */
public class TransferAccountsDialog extends QMUIDialog {

    private Context mContext;
    /**
     * Typed with ExpenditureLedgerDialog's listener interface, not with the OnSelectedListener
     * declared in this class.
     */
    private ExpenditureLedgerDialog.OnSelectedListener mOnSelectedListener;

    public TransferAccountsDialog(Context context) {
        super(context, R.style.Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(mContext, R.layout.dialog_transfer_accounts, null);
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

    private void initView(View rootView) {

    }

    /**
     * Accepts a ledger-dialog listener, so callers pass a callback that receives an
     * ExpenditureLedgerBean and a position.
     */
    public void setOnSubmitListener(ExpenditureLedgerDialog.OnSelectedListener onSubmitListener) {
        this.mOnSelectedListener = onSubmitListener;
    }

    /**
     * Reports a ledger by its name string and position; setOnSubmitListener does not accept this
     * type.
     */
    public interface OnSelectedListener {
        void onSelectLedger(String ledgerName, int position);
    }


}
