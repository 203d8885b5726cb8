/*
 * Shows a centred list of ledgers to pick from, built from the entries of C.MAP_LEDGER and
 * optionally headed by an "all bills" entry. Each entry becomes an ExpenditureLedgerBean that
 * carries a title and a logo drawable. A tap marks that row as selected in the adapter and hands
 * the row and its position to the listener set through setOnSubmitListener. The dialog does not
 * dismiss itself after a tap.
 */
package com.oblevik.savemoney.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureLedgerBean;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.ui.expenditure.ExpenditureLedgerAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择账本的dialog
 */
public class ExpenditureLedgerDialog extends QMUIDialog {

    private Context mContext;
    private OnSelectedListener mOnSelectedListener;
    /**
     * When true, initView puts the "全部账单" entry before the map entries.
     */
    private boolean mShowAll;//是否显示全部账单

    public ExpenditureLedgerDialog(Context context, boolean showAll) {
        super(context, R.style.Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
        this.mShowAll = showAll;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(mContext, R.layout.dialog_select_ledger, null);
        setContentView(rootView, new WindowManager.LayoutParams(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT));
        setLayout();
        initView(rootView);

    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // For example, on a 1080 px screen with a density of 3, 60 dp is 180 px, so the dialog is
        // 900 px wide.
        p.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);    //设置dialog的宽度为屏幕宽度减去60dp
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);   //设置生效
    }

    private void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ExpenditureLedgerAdapter expenditureLedgerAdapter = new ExpenditureLedgerAdapter();
        recyclerView.setAdapter(expenditureLedgerAdapter);

        List<ExpenditureLedgerBean> list = new ArrayList<>();
        // With this entry present it sits at position 0 and every map entry shifts down by one,
        // which listeners must allow for when they read the position.
        if (mShowAll) {
            ExpenditureLedgerBean expenditureLedgerBean = new ExpenditureLedgerBean();
            expenditureLedgerBean.title = "全部账单";
            expenditureLedgerBean.logo = R.drawable.ic_ledger_all;
            list.add(expenditureLedgerBean);
        }
        // Ledger rows follow the map's own iteration order, with each key as the title and each
        // value as the logo resource.
        for (Map.Entry<String, Integer> entry : C.MAP_LEDGER.entrySet()) {
            ExpenditureLedgerBean expenditureLedgerBean = new ExpenditureLedgerBean();
            expenditureLedgerBean.title = entry.getKey();
            expenditureLedgerBean.logo = entry.getValue();
            list.add(expenditureLedgerBean);
        }
        expenditureLedgerAdapter.addData(list);
        expenditureLedgerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // Selection is recorded before the callback runs, so the adapter already shows the
                // tapped row as chosen when the listener reacts.
                expenditureLedgerAdapter.setSelectPosition(position);
                // Without a listener a tap only moves the selection.
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelectLedger(expenditureLedgerAdapter.getItem(position), position);
                }
            }
        });

    }

    public void setOnSubmitListener(OnSelectedListener onSubmitListener) {
        this.mOnSelectedListener = onSubmitListener;
    }

    public interface OnSelectedListener {
        void onSelectLedger(ExpenditureLedgerBean ledger, int position);
    }


}
