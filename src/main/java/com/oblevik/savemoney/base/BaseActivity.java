/*
 * Base activity for the app's screens: on creation it makes the status bar transparent with dark
 * text through ImmersionBar, and it offers a helper that turns any view into a close button.
 */
package com.oblevik.savemoney.base;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.oblevik.savemoney.R;
import com.qmuiteam.qmui.arch.QMUIActivity;

public class BaseActivity extends QMUIActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBarDarkFont(true);

    }

    /**
     * Subclasses can call this again with false to get light status-bar text; init() applies the
     * settings.
     */
    protected void statusBarDarkFont(boolean isDarkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont)
                .statusBarColor(R.color.color_transparent)
                .init();
    }

    protected void back(View backView) {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
