/*
 * Shows the user agreement screen: inflates its binding, hands the back icon to the base class's
 * back helper and sets a fixed title; unlike the privacy screen it reads no intent extras.
 */
package com.oblevik.savemoney.ui.setting;

import android.os.Bundle;

import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.databinding.ActivityUserAgreementBinding;

/**
 * User agreement text.
 */
public class UserAgreementActivity extends BaseActivity {

    private ActivityUserAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        back(binding.ivBack);
        binding.tvTitle.setText("用户协议");
    }
}
