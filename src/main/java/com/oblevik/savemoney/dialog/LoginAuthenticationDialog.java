/*
 * Shows a modal consent dialog whose message mixes coloured text with two tappable links that open
 * the user agreement and privacy screens. The caller passes a map of strings at construction and a
 * DialogListener through setDialogListener. onCreate reads the button labels from the map, wires
 * both buttons to onClick and sizes the window. onClick turns the two buttons into listener calls
 * without dismissing the dialog itself, so the listener decides what happens next. Tapping outside
 * the dialog does not close it.
 */
package com.oblevik.savemoney.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.oblevik.savemoney.R;
import com.oblevik.savemoney.ui.setting.PrivacyActivity;
import com.oblevik.savemoney.ui.setting.UserAgreementActivity;

import java.util.Map;

public class LoginAuthenticationDialog extends AppCompatDialog implements View.OnClickListener {
    public Context mContext;
    /**
     * Raw type, so onConfirm receives its value untyped; this dialog passes null as that value.
     */
    private DialogListener dialogListener;
    /**
     * 传递过来的视图
     */
    private View contentView;
    private TextView message, exitAuth, gotoAuth;

    private WebView mWebView;


    public CommonCallback getCommonCallback() {
        return mCommonCallback;
    }

    public void setCommonCallback(CommonCallback commonCallback) {
        mCommonCallback = commonCallback;
    }

    /**
     * 公共回调
     */
    private CommonCallback mCommonCallback;


    /**
     * 集合
     */
    public Map<String, String> data;

    public LoginAuthenticationDialog(@NonNull Context context, Map data) {
        super(context, R.style.common_dialog);
        mContext = context;
        this.data = data;
    }

    /**
     * Clicks are matched by view identity against the two buttons found in onCreate; with no
     * listener set, either click does nothing and the dialog stays open.
     */
    @Override
    public void onClick(View v) {
        if (v == exitAuth) {
            if (dialogListener != null) {
                dialogListener.onCancel(this);
            }
        } else if (v == gotoAuth) {
            // Confirmation reaches the listener only when data has no non-null number entry; for
            // example, a map with number set to any string makes the confirm button do nothing.
            if (dialogListener != null && data.get("number")==null) {
                dialogListener.onConfirm(this, null);
            }
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    public void setView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.login_authentication);

        message = findViewById(R.id.messageTv);

        // The introductory paragraph is coloured text_black over its full length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended next to it.
        SpannableString agreement1 = new SpannableString("请您务必审慎阅读、充分理解 “用户协议”" +
                " 和 “隐私政策” 各条款，包括不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集您的设备信息、位置等相关信息。您可以在“设置’中查看、变更、删除个人信息并管理您的授权。\n" +
                "你可阅读");
        agreement1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_black)), 0, agreement1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.append(agreement1);


//      包含ClickableSpan的TextView，ClickanleSpan的存在，会导致点击事件失效
//      解决方法是： 设置link ：TextView.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString agreementUser = new SpannableString("《用户协议》");
        // super.updateDrawState applies the default link styling before the colour is overridden,
        // so the link keeps its underline but shows in red-pink.
        agreementUser.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserAgreementActivity.class);
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getResources().getColor(R.color.color_day_red_pink));

            }
        }, 0, agreementUser.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.append(agreementUser);

        SpannableString agreementAnd = new SpannableString("及");
        agreementAnd.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_black)), 0, agreementAnd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.append(agreementAnd);

        SpannableString agreementPrivacy = new SpannableString("《隐私政策》");
        agreementPrivacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PrivacyActivity.class);
                // PrivacyActivity gets its title through the title extra, unlike the user
                // agreement screen.
                intent.putExtra("title","隐私政策");
                mContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(mContext.getResources().getColor(R.color.color_day_red_pink));
            }
        }, 0, agreementPrivacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.append(agreementPrivacy);

        // The closing sentence uses the same red-pink as the links rather than text_black.
        SpannableString detailedInformation = new SpannableString("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        detailedInformation.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_day_red_pink)), 0, detailedInformation.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.append(detailedInformation);
        message.setMovementMethod(LinkMovementMethod.getInstance());

        exitAuth = findViewById(R.id.exitAuth);
        gotoAuth = findViewById(R.id.gotoAuth);
        // Button labels come from the cancel and confirm entries of the map given to the
        // constructor.
        exitAuth.setText(data.get("cancel"));
        gotoAuth.setText(data.get("confirm"));

        exitAuth.setOnClickListener(this);
        gotoAuth.setOnClickListener(this);
        //防止用户点击取消;
        setCanceledOnTouchOutside(false);

        // getDimension returns pixels as a float, which is truncated here to set a fixed window
        // width; the height follows the content.
        window.setLayout((int) (mContext.getResources().getDimension(R.dimen.dp_290)), LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
