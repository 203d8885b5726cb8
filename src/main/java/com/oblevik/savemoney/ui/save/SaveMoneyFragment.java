/*
 * Shows every stored savings plan in a list, with a header that sums the plans and offers one
 * entry per plan type. initEventAndData builds the adapter, header and footer, then calls
 * loadData, which reads all plans through the DAO session and gives the same list to both the
 * adapter and the header. Tapping a row opens SaveMoneyProgressDetailActvity with that plan's id,
 * and tapping a header entry opens SaveMoneyDetailActivity with a type. From initEventAndData
 * until onDestroy the fragment listens on the default EventBus and reloads when a plan is added or
 * updated.
 */
package com.oblevik.savemoney.ui.save;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.base.BaseFragment;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.databinding.FragmentSaveMoneyBinding;
import com.oblevik.savemoney.eventbus.EventMessage;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveMoneyFragment extends BaseFragment {

	private FragmentSaveMoneyBinding binding;
	private SaveMoneyAdapter mAdapter;
	private HeadViewHolder mHeadViewHolder;

	@Override
	protected View onCreateView() {
		binding = FragmentSaveMoneyBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	protected void initEventAndData(View rootView) {
		// Registered before the first load, so an add or update posted from another screen while
		// this fragment lives triggers loadData; onDestroy removes the registration.
		EventBus.getDefault().register(this);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new SaveMoneyAdapter();
		binding.recyclerView.setAdapter(mAdapter);
		View headerView = View.inflate(getActivity(), R.layout.header_view_save_money, null);
		mHeadViewHolder = new HeadViewHolder(headerView);
		mAdapter.setHeaderView(headerView);
		View footerView = View.inflate(getActivity(), R.layout.foot_view_null, null);
		mAdapter.addFooterView(footerView);
		mAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				SaveMoneyBean saveMoneyBean = mAdapter.getData().get(position);
				Intent intent = new Intent(getActivity(), SaveMoneyProgressDetailActvity.class);
				intent.putExtra("id", saveMoneyBean.id);
				startActivity(intent);
			}
		});

		loadData();
	}

	private void loadData() {
		if (mAdapter != null) {
			List<SaveMoneyBean> list = BaseApplication.getInstance().getDaoSession().getSaveMoneyBeanDao().loadAll();
			// Reverses, in place, the order that loadAll returned. The adapter and the header
			// share this one list, so the rows show the last-loaded plan first.
			Collections.reverse(list);
			// setNewInstance replaces the adapter's whole data set, so repeated reloads never
			// duplicate rows.
			mAdapter.setNewInstance(list);
			mHeadViewHolder.setData(list);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void subscribeMessageWithEventBus(EventMessage eventMessage) {
		switch (eventMessage.getEvent()) {
			case addSaveMoney:
			case updateSaveMoney:
				loadData();
				break;
		}
	}

	class HeadViewHolder {

		TextView mTvSurplus;
		TextView mTvTotal;
		TextView mTvSaved;

		HeadViewHolder(View view) {
			mTvSurplus = view.findViewById(R.id.tvSurplus);
			mTvTotal = view.findViewById(R.id.tvTotal);
			mTvSaved = view.findViewById(R.id.tvSaved);

			// onClickListener is a field initializer, which Java runs before this constructor
			// body, so it is already set here. All eight entries share it and are told apart by
			// view id.
			view.findViewById(R.id.layout356).setOnClickListener(onClickListener);
			view.findViewById(R.id.layout52).setOnClickListener(onClickListener);
			view.findViewById(R.id.layout12).setOnClickListener(onClickListener);
			view.findViewById(R.id.layoutDinge).setOnClickListener(onClickListener);
			view.findViewById(R.id.layoutZiyou).setOnClickListener(onClickListener);
			view.findViewById(R.id.layoutTanxing).setOnClickListener(onClickListener);
			view.findViewById(R.id.layoutRenyi).setOnClickListener(onClickListener);
			view.findViewById(R.id.layoutSuiji).setOnClickListener(onClickListener);
		}

		private View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), SaveMoneyDetailActivity.class);
				// Each header entry maps to one plan-type constant, sent as the "type" extra; a
				// click from any other id starts the activity with no type extra.
				switch (v.getId()) {
					case R.id.layout356:
						intent.putExtra("type", C.constant.SAVE_TYPE_365);
						break;
					case R.id.layout52:
						intent.putExtra("type", C.constant.SAVE_TYPE_52);
						break;
					case R.id.layout12:
						intent.putExtra("type", C.constant.SAVE_TYPE_12);
						break;
					case R.id.layoutDinge:
						intent.putExtra("type", C.constant.SAVE_TYPE_DINGE);
						break;
					case R.id.layoutZiyou:
						intent.putExtra("type", C.constant.SAVE_TYPE_ZIYOU);
						break;
					case R.id.layoutTanxing:
						intent.putExtra("type", C.constant.SAVE_TYPE_TANXING);
						break;
					case R.id.layoutRenyi:
						intent.putExtra("type", C.constant.SAVE_TYPE_RENYI);
						break;
					case R.id.layoutSuiji:
						intent.putExtra("type", C.constant.SAVE_TYPE_SUIJI);
						break;
				}
				startActivity(intent);
			}
		};

		public void setData(List<SaveMoneyBean> list) {
			// Sums over all plans, e.g. totals 100 and 50.5 with saved 20 and 10 give total 150.5,
			// saved 30.0 and surplus 120.5. %s prints the double as is, so whole sums show a
			// trailing .0, and an empty list shows 0.0 three times.
			double total = 0;
			double saved = 0;
			for (SaveMoneyBean saveMoneyBean : list) {
				total += saveMoneyBean.total;
				saved += saveMoneyBean.saved;
			}
			mTvTotal.setText(String.format("存钱 ¥%s", total));
			mTvSaved.setText(String.format("存入 ¥%s", saved));
			mTvSurplus.setText(String.format("¥%s", total - saved));
		}
	}

}
