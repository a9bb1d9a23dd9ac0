/*
 * Asks the user to accept the service agreement and privacy policy, and cannot be closed by the
 * back key or an outside touch. initViews fills the title and a long message in which the two
 * bracketed agreement names become coloured links. Each link opens a WebActivity through the app
 * bridge at a URL built from the current server and the app config's xCode. Disagree reports 0 and
 * agree reports 1 to the ResultCallback after the dialog is cancelled.
 */
package com.app.baseproduct.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.baseproduct.R;
import com.app.baseproduct.activity.WebActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.utils.BaseUtils;
import com.app.model.RuntimeData;
import com.app.model.form.WebForm;

import app.bridge.AppBridgeFacade;

/**
 * 隐私政策提示框
 *
 */
public class PrivacyPolicyDialog extends BasicDialog {

    private TextView nameText;
    private TextView contentText;
    private TextView disagreeButton;
    private TextView agreeButton;

    private ResultCallback choiceListener;

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
    }

    private void initAgreementText() {
        // Without a context neither the app name nor the link colour can be read, so the content
        // keeps whatever the layout gives it.
        if (context == null) return;
        String serviceText = "《" + BaseUtils.getAppName(context) + "服务协议》";
        String privacyText = "《" + BaseUtils.getAppName(context) + "隐私政策》";
        String content = "感谢您选择" + BaseUtils.getAppName(context) + "app，我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，在您使用我们产品时，请务必阅读"
                + serviceText + privacyText + "内的条款。强调如下：为向您提供产品的核心基本功能，我们会收集使用必要的信息；" +
                "我们会采取业界先进的安全措施保护您的信息安全；未经您的同意，我们不会从第三方获取共享或提供您的信息。\n" +
                "基于您的授权我们可能会获取您的以下权限，您有权拒绝或取消授权：";
        SpannableStringBuilder ss = new SpannableStringBuilder(content);
        // indexOf finds the first match, and each bracketed title occurs once in content, so each
        // span covers exactly its title; with an app name of one character, serviceText is 7
        // characters and its span runs from its index to index plus 7.
        int serviceStarIndex = content.indexOf(serviceText);
        int privateStarIndex = content.indexOf(privacyText);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the styling from super, which includes the underline, and only replaces
                // the text colour.
                ds.setColor(context.getResources().getColor(R.color.start_color));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The URL joins the current server address, the service agreement path and the app
                // config code as the code query value.
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/zhuduo_service?code=" + RuntimeData.getInstance().getAppConfig().xCode;
                WebForm form = new WebForm();
                form.setUrl(url);
                AppBridgeFacade.getAppBridge().openActivity(WebActivity.class, form);
            }
        }, serviceStarIndex, serviceStarIndex + serviceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.start_color));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Same as the service link, but with the privacy policy path.
                String url = RuntimeData.getInstance().getCurrentServerUrl() + "/m/agreement/zhuduo_privacy_policies?code=" + RuntimeData.getInstance().getAppConfig().xCode;
                WebForm form = new WebForm();
                form.setUrl(url);
                AppBridgeFacade.getAppBridge().openActivity(WebActivity.class, form);
            }
        }, privateStarIndex, privateStarIndex + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setTextSize(15);
        contentText.setTextColor(Color.parseColor("#333333"));
        contentText.setText(ss);
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick methods; without it
        // the links would only be coloured.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initViews() {
        disagreeButton = findViewById(R.id.tv_privacy_policy_disagree);
        agreeButton = findViewById(R.id.tv_privacy_policy_agree);
        contentText = findViewById(R.id.tv_privacy_policy_content);
        nameText = findViewById(R.id.tv_privacy_policy_name);
        // The title is only set when a context exists, as the app name is read from it.
        if (context != null)
            nameText.setText("欢迎使用" + BaseUtils.getAppName(context));
        // Needs contentText, so it must run after the lookups above.
        initAgreementText();
        // Back and outside touch are turned off, so in this dialog only the two buttons call
        // cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (choiceListener != null) {
                    choiceListener.onResult(0, v);
                }
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                if (choiceListener != null) {
                    choiceListener.onResult(1, v);
                }
            }
        });
    }

    public void setOnChoiceListener(ResultCallback listener) {
        this.choiceListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_policy;
    }
}
