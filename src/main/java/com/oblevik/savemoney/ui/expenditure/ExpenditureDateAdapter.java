/*
 * Shows one card per ledger day with its date, weekday and the day's income and expenditure
 * totals, plus a nested list of that day's entries drawn by ExpenditureDetailAdapter.
 * Long-pressing an entry opens a confirmation dialog. Confirming deletes the entry from the
 * greenDAO table by id and posts a sticky addExpenditure event, which makes the subscribed
 * fragment reload its data.
 */
package com.oblevik.savemoney.ui.expenditure;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.ExpenditureBean;
import com.oblevik.savemoney.bean.ExpenditureDetailBean;
import com.oblevik.savemoney.eventbus.Event;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.ExpenditureDetailBeanDao;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class ExpenditureDateAdapter extends BaseQuickAdapter<ExpenditureBean, BaseViewHolder> {

    public ExpenditureDateAdapter() {
        super(R.layout.item_expenditure_date);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpenditureBean expenditureBean) {
        // Each bind builds a fresh layout manager and detail adapter, so a recycled card never
        // keeps the entries of the day it showed before.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExpenditureDetailAdapter detailAdapter = new ExpenditureDetailAdapter();
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.addData(expenditureBean.detailBeanList);
        // The listener captures this card's detailAdapter, so position indexes that day's entries
        // and not the outer list of days.
        detailAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                long id = detailAdapter.getData().get(position).getId();
                showConfirmDelete(id);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        baseViewHolder.setText(R.id.tvDate,expenditureBean.dateBean.date);
        baseViewHolder.setText(R.id.tvWeek,expenditureBean.dateBean.week);
        // The pattern ######0.00 always prints two decimals and at least one integer digit, e.g. 5
        // becomes 5.00 and 0.5 becomes 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        baseViewHolder.setText(R.id.tvTotal,String.format("收入￥%s  支出￥%s",decimalFormat.format(expenditureBean.dateBean.income),decimalFormat.format(expenditureBean.dateBean.expenditure)));
    }

    /**
     * Builds a two-action dialog in which the cancel action only dismisses.
     */
    private void showConfirmDelete(Long id){
        new QMUIDialog.MessageDialogBuilder(getContext())
            .setTitle("删除")
            .setMessage("确认删除该数据么？")
            .addAction("取消", new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                }
            })
            .addAction("确认", (dialog, index) -> {
                // Deletes by matching Id in a query without detaching cached entities, then logs
                // every remaining row.
                ExpenditureDetailBeanDao expenditureDetailBeanDao = BaseApplication.getInstance().getDaoSession().getExpenditureDetailBeanDao();
                expenditureDetailBeanDao.queryBuilder().where(ExpenditureDetailBeanDao.Properties.Id.eq(id))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
                expenditureDetailBeanDao.loadAll().forEach(bean -> Log.d(ExpenditureDateAdapter.class.getName(),bean.toString()));

                // This rebinds only from the list the adapter already holds. The event posted next
                // is what makes ExpenditureFragment reload the days and totals from the database.
                notifyDataSetChanged();
                //刷新整个账本的数据
                EventBus.getDefault().postSticky(new EventMessage(Event.addExpenditure));

                dialog.dismiss();
            }).show();
    }
}
