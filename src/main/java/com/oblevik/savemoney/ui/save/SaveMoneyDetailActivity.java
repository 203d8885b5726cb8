/*
 * Lists every saving plan of one save type, taken from the intent's "type" extra, in the reverse
 * of the order the database query returns. HeadViewHolder builds a list header that holds a back
 * button, the type's title, picture and description, and an add button that opens SaveMoneyDialog
 * for that type. Tapping a row opens SaveMoneyProgressDetailActvity with the plan's id. loadData
 * fills the list in onCreate and refills it when an addSaveMoney or updateSaveMoney event arrives
 * over EventBus. The activity stays registered for events from onCreate until onDestroy.
 */
package com.oblevik.savemoney.ui.save;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.base.BaseApplication;
import com.oblevik.savemoney.bean.SaveMoneyBean;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.databinding.ActivitySaveMoneyDetailBinding;
import com.oblevik.savemoney.eventbus.EventMessage;
import com.oblevik.savemoney.greendao.gen.SaveMoneyBeanDao;
import com.oblevik.savemoney.ui.dialog.SaveMoneyDialog;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveMoneyDetailActivity extends BaseActivity {
    /**
     * View binding inflated in onCreate. Views outside the header are reached through it.
     */
    private ActivitySaveMoneyDetailBinding binding;
    /**
     * Kept only as a reference, since all of the holder's work happens in its constructor.
     */
    private HeadViewHolder mHeadViewHolder;

    private SaveMoneyAdapter mAdapter;
    /**
     * Save type that filters both the database query and the header content. It is read once in
     * onCreate.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveMoneyDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout's own title bar is hidden because the header view supplies the back button
        // and the title.
        binding.layoutTitle.setVisibility(View.GONE);


        // Registration happens before the adapter is created, and loadData's null check keeps an
        // event arriving in that window from touching a missing adapter.
        EventBus.getDefault().register(this);
        // A missing extra falls back to the 365-day type.
        mType = getIntent().getIntExtra("type", C.constant.SAVE_TYPE_365);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SaveMoneyAdapter();
        binding.recyclerView.setAdapter(mAdapter);

        // Inflated without a parent and given to the adapter as its header, so it scrolls with the
        // list instead of staying pinned.
        View headerView = View.inflate(this, R.layout.header_view_save_money_detail, null);
        mHeadViewHolder = new HeadViewHolder(headerView, mType);
        mAdapter.setHeaderView(headerView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data list, the same list loadData supplied,
                // and the clicked bean's id is passed on under the "id" key.
                SaveMoneyBean saveMoneyBean = mAdapter.getData().get(position);
                Intent intent = new Intent(SaveMoneyDetailActivity.this, SaveMoneyProgressDetailActvity.class);
                intent.putExtra("id", saveMoneyBean.id);
                startActivity(intent);
            }
        });
        loadData();
    }

    /**
     * Reads every SaveMoneyBean whose saveType equals mType through the greenDAO session held by
     * BaseApplication. It is called from onCreate and from the event subscriber.
     */
    public void loadData() {
        if (mAdapter != null) {
            List<SaveMoneyBean> list = BaseApplication.getInstance().getDaoSession().getSaveMoneyBeanDao().queryBuilder()
                    .where(SaveMoneyBeanDao.Properties.SaveType.eq(mType)).list();
            // Flips the order the query returned. With no orderBy the database chooses that order,
            // and the list shows it back to front.
            Collections.reverse(list);
            // Replaces the adapter's data with the fresh list instead of appending, so a reload
            // does not duplicate rows.
            mAdapter.setNewInstance(list);
        }
    }

    /**
     * Inner rather than static, so its listeners can call the activity's finish, getResources and
     * dialog constructor. It wires and fills the header once and keeps no view references after
     * construction.
     */
    class HeadViewHolder {
        HeadViewHolder(View headerView, int type) {
            // The back arrow in the header closes this screen.
            headerView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            LinearLayout layout = headerView.findViewById(R.id.layout);
            TextView tvTitle = headerView.findViewById(R.id.tvTitle);
            ImageView ivContent = headerView.findViewById(R.id.ivContent);
            TextView tvContent = headerView.findViewById(R.id.tvContent);
            View tvAdd = headerView.findViewById(R.id.tvAdd);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives this screen's type, the same value that filters the
                    // list.
                    new SaveMoneyDialog(SaveMoneyDetailActivity.this, type).show();
                }
            });
            // Each known type sets a numbered background, a title, an icon and a description. Any
            // other value leaves the header as the layout defines it.
            switch (type) {
                case C.constant.SAVE_TYPE_365:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_1));
                    tvTitle.setText("365天存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_save_icon_1));
                    tvContent.setText("365天存钱法指的是一年365天内，每天从1至365\n中任选一个数字，存下数字相等的钱数。\n\n" +
                            "例如：第一天存1元，第二天存2元，第3天存3元，\n一直到第365天存365元。\n\n" +
                            "一年下来可以存66795元。");
                    break;
                case C.constant.SAVE_TYPE_52:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_2));
                    tvTitle.setText("52周存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_52));
                    tvContent.setText("一年365天，分成52周，每周存一次钱，每周的数字不能重复.\n\n" +
                            "比如:第一周存10元，第二周存20元，第三周30元，一直到52周存520元.\n\n" +
                            "一年下来可以存13780元");
                    break;
                case C.constant.SAVE_TYPE_12:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_3));
                    tvTitle.setText("12存单");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_12));
                    tvContent.setText("一年分成12个月,每个月固定金额存钱，坚持12个月.\n\n" +
                            "比如：第一个月存100元，第二个月存100元，第三个月存100元，一直到12个月.\n\n" +
                            "一年下来可以存1200元");
                    break;
                case C.constant.SAVE_TYPE_DINGE:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_4));
                    tvTitle.setText("定额存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_quota));
                    tvContent.setText("一年365天或52周或12个月.\n\n" +
                            "根据选择的计算规则按天，按周，按月进行固定金额存钱.\n\n" +
                            "比如：起始金额100，按365天计算，可以存36500元，按52周计算，可以存5200元，按12个月计算，可以存1200元.");
                    break;
                case C.constant.SAVE_TYPE_ZIYOU:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_5));
                    tvTitle.setText("自由存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_free));
                    tvContent.setText("分为随机模式，定额模式，擅长模式.\n\n" +
                            "三种模式可以自定义存钱持续的天数.\n\n" +
                            "随机模式可以规定一个目标金额按天手动输入存入金额.");
                    break;
                case C.constant.SAVE_TYPE_TANXING:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_6));
                    tvTitle.setText("弹性存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_tanxing));
                    tvContent.setText("该模式又称弹性递增模式.\n\n" +
                            "可以自定义持续天数，递增系数.\n\n" +
                            "比如：第一天存5元，递增系数是2，第二天要存7元，第三天要存9元");
                    break;
                case C.constant.SAVE_TYPE_RENYI:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_7));
                    tvTitle.setText("任意存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_renyi));
                    tvContent.setText("任意存钱模式可以自定义起始日期和结束日期.\n\n" +
                            "可以选择按天存钱，按周存钱，按月存钱.\n\n" +
                            "计划一个目标金额手动输入存钱金额.");
                    break;
                case C.constant.SAVE_TYPE_SUIJI:
                    layout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_save_money_top_8));
                    tvTitle.setText("随机存钱");
                    ivContent.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_save_suiji));
                    tvContent.setText("随机存钱可以把目标金额随机分成n份.\n\n" +
                            "可以自定义持续时间，选择起始日期.\n\n" +
                            "计划一个目标金额随机或手动输入存钱金额.");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery, so loadData is not run for a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread, where loadData's adapter update has to happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeMessageWithEventBus(EventMessage event) {
        // Only the add and update events reload the list from the database. Any other event is
        // ignored.
        switch (event.getEvent()) {
            case addSaveMoney:
            case updateSaveMoney:
                loadData();
                break;
        }
    }

    /**
     * Answers the BaseActivity hook with true for this screen.
     */
    @Override
    protected boolean translucentFull() {
        return true;
    }

}
