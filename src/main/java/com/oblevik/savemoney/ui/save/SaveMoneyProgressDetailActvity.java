/*
 * Shows one savings plan, chosen by the "id" extra, as a header with totals and a progress bar
 * above a two-column grid of the plan's progress amounts. onCreate loads the plan, builds the
 * header for its type and appends the plan's progress rows. Tapping an unsaved row either marks it
 * saved at once or, for one plan type, opens an edit dialog whose confirmation comes back as an
 * updateProgressSaveMoney event. Both paths add the row's money to the plan's saved sum, store the
 * plan, post updateSaveMoney so the plan list reloads, and redraw the header.
 */
package com.oblevik.savemoney.ui.save;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.bean.SaveMoneyProgressBean;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.databinding.ActivitySaveMoneyDetailBinding;
import com.oblevik.savemoney.eventbus.Event;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.SaveMoneyBeanDao;
import com.oblevik.savemoney.greendao.gen.SaveMoneyProgressBeanDao;
import com.oblevik.savemoney.ui.dialog.EditSaveMoneyDialog;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveMoneyProgressDetailActvity extends BaseActivity {

	private ActivitySaveMoneyDetailBinding binding;
	private HeadViewHolder mHeadViewHolder;
	private SaveMoneyProgressAdapter mAdapter;
	/**
	 * The plan loaded in onCreate. Its saved field is raised in memory and written back after each
	 * stored amount, so the header and the database agree.
	 */
	private SaveMoneyBean mSaveMoneyBean;
	private long mId;
	/**
	 * Data index of the last tapped unsaved row; the updateProgressSaveMoney handler uses it to
	 * find the row that the dialog edited.
	 */
	private int mPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySaveMoneyDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Registered before the plan lookup, so even an early return leaves a subscription, which
		// onDestroy removes.
		EventBus.getDefault().register(this);

		// A missing extra reads as 0, which skips the query and lands in the error branch below.
		mId = getIntent().getLongExtra("id", 0);
		if (mId > 0) {
			List<SaveMoneyBean> list = BaseApplication.getInstance().getDaoSession().getSaveMoneyBeanDao().queryBuilder().where(SaveMoneyBeanDao.Properties.Id.eq(mId)).list();
			if (list.size() > 0) {
				mSaveMoneyBean = list.get(0);
			}
		}
		// With no plan, the screen shows only a toast and leaves its list unset; mAdapter and
		// mHeadViewHolder stay null.
		if (mSaveMoneyBean == null) {
			ToastUtils.showShort("数据库出错，请退出重试");
			return;
		}
		binding.tvTitle.setText(mSaveMoneyBean.title);
		back(binding.ivBack);
		binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		mAdapter = new SaveMoneyProgressAdapter(mSaveMoneyBean.saveType);
		binding.recyclerView.setAdapter(mAdapter);
		View headerView = View.inflate(this, R.layout.header_view_save_money_progress_detail, null);
		// Header styling depends on the plan type, so the holder can only be built once
		// mSaveMoneyBean is known.
		mHeadViewHolder = new HeadViewHolder(headerView, mSaveMoneyBean.saveType);
		mAdapter.setHeaderView(headerView);
		mHeadViewHolder.setIcon(mSaveMoneyBean.expenditureType);
		mHeadViewHolder.setData(mSaveMoneyBean);

		// loadData appends to mAdapter, so it must run after the adapter is created.
		loadData();
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				SaveMoneyProgressBean saveMoneyProgressBean = mAdapter.getData().get(position);
				// Saved rows ignore taps, so an amount is never added to the plan twice.
				if (saveMoneyProgressBean.isSaved) {
					return;
				}
				mPosition = position;
				// Type 7 opens the edit dialog with the item's id. Only a confirmed amount marks the
				// item saved: the dialog stores the row, and the event handler reloads it and adds
				// its money to the plan.
				if (mSaveMoneyBean.saveType == C.constant.SAVE_TYPE_RENYI) {
					new EditSaveMoneyDialog(SaveMoneyProgressDetailActvity.this, saveMoneyProgressBean.id).show();
				} else {
					// The progress row is stored first, then its money is added to the plan's
					// saved sum, e.g. saved 30 plus money 10 gives 40, and the plan is stored.
					saveMoneyProgressBean.isSaved = true;
					BaseApplication.getInstance().getDaoSession().getSaveMoneyProgressBeanDao().update(saveMoneyProgressBean);
					mAdapter.setData(position, saveMoneyProgressBean);
					mSaveMoneyBean.saved += saveMoneyProgressBean.money;
					BaseApplication.getInstance().getDaoSession().getSaveMoneyBeanDao().update(mSaveMoneyBean);
					// Lets the plan list re-read all plans and refresh its header sums.
					EventBus.getDefault().post(new EventMessage(Event.updateSaveMoney));
				}
				// On the dialog path this redraws with the unchanged sum; the event handler
				// redraws again once the amount is confirmed.
				mHeadViewHolder.setData(mSaveMoneyBean);
			}
		});
	}

	private void loadData() {
		// Reads every progress row whose SaveMoneyBeanId equals this plan's id and appends them
		// after the header; an empty result leaves only the header.
		List<SaveMoneyProgressBean> list = BaseApplication.getInstance().getDaoSession().getSaveMoneyProgressBeanDao()
				.queryBuilder().where(SaveMoneyProgressBeanDao.Properties.SaveMoneyBeanId.eq(mId)).list();
		mAdapter.addData(list);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void subscribeMessageWithEventBus(EventMessage eventMessage) {
		switch (eventMessage.getEvent()) {
			case updateProgressSaveMoney:
				// Re-reads the tapped item by id so its stored values are used. If no row matches,
				// the in-memory item is kept.
				SaveMoneyProgressBean saveMoneyProgressBean = mAdapter.getData().get(mPosition);
				List<SaveMoneyProgressBean> saveMoneyProgressBeans = BaseApplication.getInstance().getDaoSession()
						.getSaveMoneyProgressBeanDao().queryBuilder()
						.where(SaveMoneyProgressBeanDao.Properties.Id.eq(saveMoneyProgressBean.id)).list();
				if (saveMoneyProgressBeans.size() > 0) {
					saveMoneyProgressBean = saveMoneyProgressBeans.get(0);
				}
				mAdapter.setData(mPosition, saveMoneyProgressBean);
				// Adds the re-read row's money once per event, so each event is taken as one
				// confirmation for the row at mPosition.
				mSaveMoneyBean.saved += saveMoneyProgressBean.money;
				BaseApplication.getInstance().getDaoSession().getSaveMoneyBeanDao().update(mSaveMoneyBean);
				// Posted after the plan is stored, so the list fragment reloads the new saved sum.
				EventBus.getDefault().post(new EventMessage(Event.updateSaveMoney));
				mHeadViewHolder.setData(mSaveMoneyBean);
				break;
		}
	}

	class HeadViewHolder {
		TextView tvTotal;
		ProgressBar progressBar;
		TextView tvSaved;
		TextView tvSurplus;
		TextView tvPercentage;

		ImageView ivLogo;

		/**
		 * type picks the progress drawable and the colour of total and surplus; a type that
		 * matches no case keeps the layout's own styling.
		 */
		HeadViewHolder(View view, int type) {
			ivLogo = view.findViewById(R.id.ivLogo);
			this.tvTotal = view.findViewById(R.id.tvTotal);
			this.progressBar = view.findViewById(R.id.progressBar);
			this.tvSaved = view.findViewById(R.id.tvSaved);
			this.tvSurplus = view.findViewById(R.id.tvSurplus);
			this.tvPercentage = view.findViewById(R.id.tvPercentage);
			switch (type) {
				case C.constant.SAVE_TYPE_365:
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_1));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_1));
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_1));
					break;
				case C.constant.SAVE_TYPE_52:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_2));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_2));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_2));
					break;
				case C.constant.SAVE_TYPE_12:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_3));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_3));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_3));
					break;
				case C.constant.SAVE_TYPE_DINGE:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_4));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_4));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_4));
					break;
				case C.constant.SAVE_TYPE_ZIYOU:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_5));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_5));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_5));
					break;
				case C.constant.SAVE_TYPE_TANXING:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_6));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_6));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_6));
					break;
				case C.constant.SAVE_TYPE_RENYI:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_7));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_7));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_7));
					break;
				case C.constant.SAVE_TYPE_SUIJI:
					progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_drawable_8));
					this.tvTotal.setTextColor(getResources().getColor(R.color.color_text_save_type_8));
					this.tvSurplus.setTextColor(getResources().getColor(R.color.color_text_save_type_8));
					break;
			}
		}

		private void setData(SaveMoneyBean saveMoneyBean) {
			// Same two-decimal format as the rows, with at least one integer digit.
			DecimalFormat df = new DecimalFormat("######0.00");
			this.tvTotal.setText(String.format("￥%s", df.format(saveMoneyBean.total)));
			// Saved share, truncated by the int casts below: saved 50 of total 150 gives 33.33 and
			// shows 33%. A total of 0 makes the double division NaN or Infinity, which the cast
			// turns into 0 or Integer.MAX_VALUE.
			double percentage = saveMoneyBean.saved / saveMoneyBean.total * 100;
			this.progressBar.setProgress((int) percentage);
			this.tvSaved.setText(String.format("已存入：¥%s", df.format(saveMoneyBean.saved)));
			this.tvPercentage.setText((int) percentage + "%");
			// The remaining amount floors at 0.00 once saved reaches or passes total, e.g. total
			// 100 with saved 120 shows ¥0.00.
			this.tvSurplus.setText(String.format("¥%s", saveMoneyBean.total - saveMoneyBean.saved > 0 ? df.format(saveMoneyBean.total - saveMoneyBean.saved) : "0.00"));
		}

		private void setIcon(String icon) {
			// Looks the key up in the expenditure map first and uses that icon when found,
			// otherwise the income map; a key found in neither leaves ivLogo unchanged.
			Integer expenditureIcon = C.MAP_EXPENDITURE.get(icon);
			Integer incomeIcon = C.MAP_INCOME.get(icon);
			if (expenditureIcon != null) {
				ivLogo.setImageDrawable(getResources().getDrawable(expenditureIcon));
			} else if (incomeIcon != null) {
				ivLogo.setImageDrawable(getResources().getDrawable(incomeIcon));
			}
		}
	}
}
