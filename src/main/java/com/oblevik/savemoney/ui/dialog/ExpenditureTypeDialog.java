/*
 * Shows a four-column grid of categories in a 300 dp tall, full-width sheet at the bottom of the
 * screen. initView builds one combined list: the entries of C.MAP_EXPENDITURE first, then the
 * entries of C.MAP_INCOME, each turned into an ExpenditureType with a name and a logo. A tap
 * passes the tapped item and its position in that combined list to the listener, then closes the
 * dialog.
 */
package com.oblevik.savemoney.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.bean.ExpenditureType;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.ui.dialog.adapter.SelectExpenditureAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择收支类型的dialog
 */
public class ExpenditureTypeDialog extends QMUIDialog {

    private Context mContext;
    private OnSelectedListener mOnSelectedListener;

    public ExpenditureTypeDialog(Context context) {
        super(context, R.style.Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(mContext, R.layout.dialog_select_expenditure, null);
        setContentView(rootView, new WindowManager.LayoutParams(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT));
        setLayout();
        initView(rootView);

    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ScreenUtils.getScreenWidth();    //设置dialog的宽度为当前手机屏幕的宽度
        // The height is fixed at 300 dp rather than wrap-content, so a long list scrolls inside
        // the grid instead of growing the sheet.
        p.height = SizeUtils.dp2px(300);
        getWindow().setAttributes(p);   //设置生效
    }

    private void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // Four items per row; with 10 categories this gives three rows, the last holding two.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        SelectExpenditureAdapter selectExpenditureAdapter = new SelectExpenditureAdapter();
        recyclerView.setAdapter(selectExpenditureAdapter);

        List<ExpenditureType> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : C.MAP_EXPENDITURE.entrySet()) {
            ExpenditureType bean = new ExpenditureType();
            bean.name = entry.getKey();
            bean.logo = entry.getValue();
            list.add(bean);
        }
        // Income entries are appended after the expense entries, so positions are indexes into the
        // combined list: with 10 expense types, the first income type is at position 10.
        for (Map.Entry<String, Integer> entry : C.MAP_INCOME.entrySet()) {
            ExpenditureType bean = new ExpenditureType();
            bean.name = entry.getKey();
            bean.logo = entry.getValue();
            list.add(bean);
        }

        selectExpenditureAdapter.addData(list);
        selectExpenditureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {

                // The dialog dismisses only inside this branch, after a listener has received the
                // choice; with no listener set, a tap leaves it open.
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelectExpenditure(selectExpenditureAdapter.getItem(position), position);
                    dismiss();
                }
            }
        });

    }

    public void setOnSubmitListener(OnSelectedListener onSubmitListener) {
        this.mOnSelectedListener = onSubmitListener;
    }

    public interface OnSelectedListener {
        void onSelectExpenditure(ExpenditureType expenditureType, int position);
    }


}
