/*
 * Shows the privacy policy screen: inflates its view binding, hands the back icon to the base
 * class's back helper, and titles the bar from the intent's "title" extra.
 */
package com.oblevik.savemoney.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.databinding.ActivityPrivacyBinding;

/**
 * Privacy policy text. The title comes from the "title" extra when given.
 */
public class PrivacyActivity extends BaseActivity {

    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        back(binding.ivBack);
        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty treats a missing extra (null) and an empty one alike, so both show the
        // built-in default title.
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "隐私政策" : title);
    }
}
