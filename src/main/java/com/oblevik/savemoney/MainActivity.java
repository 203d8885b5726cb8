/*
 * Hosts the app's two-page main screen: a ViewPager with a saving page at index 0 and an
 * expenditure page at index 1. Two bottom tabs are kept in step with the pager by both their click
 * handlers and the pager's page-selected callback. A center button acts on whichever page is
 * showing: it opens the saving-type dialog on page 0 and the expenditure activity otherwise. On
 * launch, a first-login flag stored through Hawk decides whether a consent dialog appears, and
 * declining it closes the activity. Back is intercepted so two presses within two seconds are
 * needed to exit.
 */
package com.oblevik.savemoney;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.common.C;
import com.oblevik.savemoney.databinding.ActivityMainBinding;
import com.oblevik.savemoney.dialog.CommonCallback;
import com.oblevik.savemoney.dialog.DialogListener;
import com.oblevik.savemoney.dialog.LoginAuthenticationDialog;
import com.oblevik.savemoney.ui.dialog.SaveMoneyTypeDialog;
import com.oblevik.savemoney.ui.expenditure.ExpenditureActivity;
import com.oblevik.savemoney.ui.expenditure.ExpenditureFragment;
import com.oblevik.savemoney.ui.save.SaveMoneyFragment;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    @Override
    protected boolean translucentFull() {
        return true;
    }

    /**
     * Holds the stored first-login flag: "1" means the consent dialog is still pending, "0" means
     * it was accepted.
     */
    private String firstLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The pager starts on page 0, so the saving tab is marked selected before any page-change
        // callback has fired.
        binding.layoutSave.setSelected(true);
        initViewPager();

        firstLogin = Hawk.get(C.FIRST_LOGIN_IN);
        // A missing or empty stored flag means a fresh install, so it is seeded with "1" and
        // persisted before the check below shows the dialog.
        if (StringUtils.isEmpty(firstLogin)) {
            firstLogin = "1";
            Hawk.put(C.FIRST_LOGIN_IN, "1");
        }

        if ("1".equals(firstLogin)) {
            showFirstLoginConfirmDialog();
        }

        binding.layoutExpenditure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching to page 1 also triggers onPageSelected, which sets the same tab
                // states; the explicit calls here apply them immediately.
                binding.viewPager.setCurrentItem(1);
                binding.layoutExpenditure.setSelected(true);
                binding.layoutSave.setSelected(false);
            }
        });

        binding.layoutSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewPager.setCurrentItem(0);
                binding.layoutExpenditure.setSelected(false);
                binding.layoutSave.setSelected(true);
            }
        });

        // Created once and reused for every tap on the center button.
        SaveMoneyTypeDialog saveMoneyTypeDialog = new SaveMoneyTypeDialog(this);
        binding.layoutPig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branches on the page actually showing, not on the last tapped tab; after a swipe
                // the two agree through onPageSelected.
                if (binding.viewPager.getCurrentItem() == 0) {
                    saveMoneyTypeDialog.show();
                } else {
                    startActivity(new Intent(MainActivity.this, ExpenditureActivity.class));
                }
            }
        });

    }


    private void initViewPager() {
        // Fragments are created once and returned by position, so index 0 must stay the saving
        // page and index 1 the expenditure page to match the tab handlers.
        List<Fragment> list = new ArrayList<>();
        SaveMoneyFragment saveMoneyFragment = new SaveMoneyFragment();
        ExpenditureFragment expenditureFragment = new ExpenditureFragment();
        list.add(saveMoneyFragment);
        list.add(expenditureFragment);
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two to match the list above; adding a page means changing both.
                return 2;
            }
        };
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tab highlighting correct when the user swipes instead of tapping a tab.
                binding.layoutSave.setSelected(position == 0);
                binding.layoutExpenditure.setSelected(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.viewPager.setAdapter(fragmentPagerAdapter);
    }


    private void showFirstLoginConfirmDialog() {
        // Values are the labels for the dialog's two buttons, keyed by their role.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("cancel", "暂不使用");
        treeMap.put("confirm", "同意并继续");
        LoginAuthenticationDialog loginAuthenticationDialog = new LoginAuthenticationDialog(MainActivity.this, treeMap);
        loginAuthenticationDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the first back press so the consent dialog cannot be dismissed without
                // choosing a button.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        loginAuthenticationDialog.setCommonCallback(new CommonCallback() {
            @Override
            public void done(Object o) {
            }
        });
        loginAuthenticationDialog.setDialogListener(new DialogListener() {
            @Override
            public void onConfirm(Dialog dialog, Object o) {
                // Storing "0" makes later launches skip the dialog.
                firstLogin = "0";
                Hawk.put(C.FIRST_LOGIN_IN, firstLogin);
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
                // Declining closes the main screen; the flag stays "1", so the dialog returns on
                // the next launch.
                finish();
            }

            @Override
            public void onDismiss(Dialog dialog) {

            }
        });
        loginAuthenticationDialog.show();

    }

    /**
     * Time of the last back press that showed the exit prompt; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t=10000 ms shows the prompt and stores 10000. A second press at
            // 11500 ms gives 1500, which is not over 2000, so the activity finishes and the
            // process exits. A press at 13000 ms would instead restart the two-second window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true suppresses default back handling for every back key-down, so only the
            // double-press path closes the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
