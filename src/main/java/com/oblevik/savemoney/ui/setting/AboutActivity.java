package com.oblevik.savemoney.ui.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.databinding.ActivityAboutBinding;

/**
 * About screen: the app's label and its version name.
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

        TextView tvAppName = findViewById(R.id.tvAppName);
        TextView tvVersion = findViewById(R.id.tvVersion);
        CharSequence label = getApplicationInfo().loadLabel(getPackageManager());
        if (label != null && label.length() > 0) {
            tvAppName.setText(label);
        }
        tvVersion.setText(String.format("版本号：%s", versionName()));
    }

    private String versionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info != null && info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // falls through to the default
        }
        return "1.0";
    }
}
