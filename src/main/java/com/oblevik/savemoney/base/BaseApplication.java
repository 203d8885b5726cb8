/*
 * Runs process-wide setup once at app start. It publishes itself as a static singleton and
 * initialises QMUI's swipe-back activity tracking. It then fills the shared icon maps in C and
 * opens the greenDAO database, keeping one DaoSession. Finally it configures Hawk with encrypted
 * SQLite-backed storage. Android finishes Application.onCreate before creating any activity, so
 * activities can rely on all of this being ready, as MainActivity does when it reads Hawk.
 */
package com.oblevik.savemoney.base;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.greendao.gen.DaoMaster;
import com.oblevik.savemoney.greendao.gen.DaoSession;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;

public class BaseApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null if called before that.
     */
    private static BaseApplication application;

    public static BaseApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        QMUISwipeBackActivityManager.init(this);
        initDrawable();
        initGreenDao();

        // Hawk is initialised after the other steps, so nothing earlier in onCreate may read or
        // write Hawk values; the full log level prints Hawk's operations to the log.
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setStorage(HawkBuilder.newSqliteStorage(this))
                .setLogLevel(LogLevel.FULL)
                .build();
    }

   /**
    * One session shared by the whole process; null until initGreenDao runs.
    */
   private DaoSession mDaoSession;

    private void initGreenDao(){
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored records do not survive a schema upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, C.constant.BOBO_DB);
        // Creates the database file on first run and does its disk work on the main thread during
        // startup.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        mDaoSession = daoMaster.newSession();
    }

    /**
     * All callers share the single session created at startup.
     */
    public DaoSession getDaoSession(){
        return mDaoSession;
    }

    /**
     * 初始化收支类型和账本图标
     */
    private void initDrawable() {
        // Keys are the display labels of each category and values are drawable resource ids; a
        // repeated key within one map would replace the earlier icon.
        C.MAP_EXPENDITURE.put("日用", R.drawable.ic_type_riyong);
        C.MAP_EXPENDITURE.put("餐饮", R.drawable.ic_type_canyin);
        C.MAP_EXPENDITURE.put("零食", R.drawable.ic_type_lingshi);
        C.MAP_EXPENDITURE.put("交通", R.drawable.ic_type_jiaotong);
        C.MAP_EXPENDITURE.put("购物", R.drawable.ic_type_gouwu);
        C.MAP_EXPENDITURE.put("水果", R.drawable.ic_type_shuiguo);
        C.MAP_EXPENDITURE.put("蔬菜", R.drawable.ic_type_shucai);
        C.MAP_EXPENDITURE.put("美容", R.drawable.ic_type_meirong);
        C.MAP_EXPENDITURE.put("游戏", R.drawable.ic_type_youxi);
        C.MAP_EXPENDITURE.put("娱乐", R.drawable.ic_type_yule);
        C.MAP_EXPENDITURE.put("通讯", R.drawable.ic_type_tongxun);
        C.MAP_EXPENDITURE.put("数码", R.drawable.ic_type_shuma);
        C.MAP_EXPENDITURE.put("烟酒", R.drawable.ic_type_yanjiu);
        C.MAP_EXPENDITURE.put("旅行", R.drawable.ic_type_lvxing);
        C.MAP_EXPENDITURE.put("社交", R.drawable.ic_type_shejiao);
        C.MAP_EXPENDITURE.put("宠物", R.drawable.ic_type_congwu);
        C.MAP_EXPENDITURE.put("孩子", R.drawable.ic_type_haizi);
        C.MAP_EXPENDITURE.put("居家", R.drawable.ic_type_jiaju);
        C.MAP_EXPENDITURE.put("住房", R.drawable.ic_type_zhufang);
        C.MAP_EXPENDITURE.put("房贷", R.drawable.ic_type_fangdai);
        C.MAP_EXPENDITURE.put("学习", R.drawable.ic_type_xuexi);
        C.MAP_EXPENDITURE.put("书籍", R.drawable.ic_type_shuji);
        C.MAP_EXPENDITURE.put("医疗", R.drawable.ic_type_yiliao);
        C.MAP_EXPENDITURE.put("服饰", R.drawable.ic_type_fushi);
        C.MAP_EXPENDITURE.put("汽车", R.drawable.ic_type_qiche);
        C.MAP_EXPENDITURE.put("运动", R.drawable.ic_type_yundong);
        C.MAP_EXPENDITURE.put("礼物", R.drawable.ic_type_liwu);
        C.MAP_EXPENDITURE.put("快递", R.drawable.ic_type_kuaidi);
        C.MAP_EXPENDITURE.put("办公", R.drawable.ic_type_bangong);
        C.MAP_EXPENDITURE.put("彩票", R.drawable.ic_type_caipiao);
        C.MAP_EXPENDITURE.put("长辈", R.drawable.ic_type_zhangbei);
        C.MAP_EXPENDITURE.put("红包", R.drawable.ic_type_hongbao);

        C.MAP_INCOME.put("工资", R.drawable.ic_type_gongzi);
        C.MAP_INCOME.put("奖金", R.drawable.ic_type_jiangjin);
        // The same label is also in the expenditure map above; the maps are separate, so each
        // keeps its own entry.
        C.MAP_INCOME.put("红包", R.drawable.ic_type_hongbao);
        C.MAP_INCOME.put("理财", R.drawable.ic_type_licai);
        C.MAP_INCOME.put("副业", R.drawable.ic_type_fuye);
        C.MAP_INCOME.put("中奖", R.drawable.ic_type_zhongjiang);
        C.MAP_INCOME.put("投资", R.drawable.ic_type_touzi);
        C.MAP_INCOME.put("股票", R.drawable.ic_type_gupiao);
        C.MAP_INCOME.put("租金", R.drawable.ic_type_zujin);
        C.MAP_INCOME.put("贷款", R.drawable.ic_type_daikuan);

        // Ledger names map to the icon shown for each account book.
        C.MAP_LEDGER.put("默认账本", R.drawable.ic_ledger_default);
        C.MAP_LEDGER.put("旅行账本", R.drawable.ic_ledger_travel);
        C.MAP_LEDGER.put("宠物账本", R.drawable.ic_ledger_pets);
        C.MAP_LEDGER.put("娱乐账本", R.drawable.ic_ledger_entertainment);
        C.MAP_LEDGER.put("工作账本", R.drawable.ic_ledger_work);
        C.MAP_LEDGER.put("宝宝账本", R.drawable.ic_ledger_baby);
    }
}
