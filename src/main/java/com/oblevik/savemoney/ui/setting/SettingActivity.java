/*
 * Builds the settings screen and gives each of its four rows a click listener that starts one
 * settings screen with startActivity. No result is awaited, and the privacy row is the only one
 * that puts an extra on its intent.
 */
package com.oblevik.savemoney.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.databinding.ActivitySettingBinding;

/**
 * Settings list: each row opens one of the about, feedback, privacy and user agreement screens.
 */
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        back(binding.ivBack);
        binding.tvTitle.setText("设置");

        // Each listener is an anonymous class, so the Intent's context must be named as
        // SettingActivity.this and not this.
        binding.tvAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
        binding.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
            }
        });
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PrivacyActivity.class);
                // PrivacyActivity falls back to this same title when the extra is empty, so
                // passing it only changes the screen if the two strings differ.
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
        binding.tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, UserAgreementActivity.class));
            }
        });
    }
}
