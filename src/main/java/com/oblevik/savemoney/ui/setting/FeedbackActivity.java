/*
 * Shows a feedback form. Tapping the tvCompress view trims the typed text. If any text is left, it
 * goes to the system share chooser as plain text under a fixed subject; if not, a short toast
 * appears and the screen stays as it is.
 */
package com.oblevik.savemoney.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.base.BaseActivity;
import com.oblevik.savemoney.databinding.ActivityFeedbackBinding;
import com.oblevik.savemoney.utils.ToastUtils;

/**
 * Feedback screen: the typed text goes to the system's send chooser; empty text is refused.
 */
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;

    private EditText mEtFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        back(binding.ivBack);
        binding.tvTitle.setText("意见反馈");

        // The binding holds no EditText, so the input is looked up by its own id.
        mEtFeedback = findViewById(R.id.etFeedback);

        binding.tvCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // getText is checked for null and falls back to an empty string. trim makes input of only
        // spaces count as empty.
        String text = mEtFeedback.getText() == null ? "" : mEtFeedback.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort(this, "请输入反馈内容");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in createChooser shows the app picker every time instead of going
        // straight to a remembered default app.
        startActivity(Intent.createChooser(send, "发送反馈"));
    }
}
