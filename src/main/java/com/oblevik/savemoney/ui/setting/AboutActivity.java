package com.oblevik.savemoney.ui.setting;

import android.os.Bundle;

import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.databinding.ActivityAboutBinding;

/**
 * About screen: the app's name, its version and a short text, as the layout holds them.
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        back(binding.ivBack);
        binding.tvTitle.setText("关于我们");
    }
}
