/*
 * Presents the login menu with three choices: WeChat login, phone-number login, and card
 * activation through an in-app web page. It also implements QrCodeView, so a lazily created
 * QrCodePresenter can hand it a QR code to show in an ActivateCardDialog. WeChat login stores the
 * returned sid through the app bridge, opens MainActivity, and then asks CardRuntimeData to finish
 * activities back to MainActivity.
 */
package com.dradelin.main.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.protocol.QcodeP;
import com.app.baseproduct.utils.BaseUtils;
import com.dradelin.main.R;
import com.dradelin.main.dialog.ActivateCardDialog;
import com.dradelin.main.presenter.QrCodePresenter;
import com.dradelin.main.third.ShareHelper;
import com.dradelin.main.third.ThirdLoginHelper;
import com.dradelin.main.view2.QrCodeView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginActivity extends BaseActivity implements QrCodeView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.fl_login_wechat)
    FrameLayout flLoginWechat;
    @BindView(R.id.fl_login_phone)
    FrameLayout flLoginPhone;
    @BindView(R.id.fl_activate)
    FrameLayout flActivate;

    /**
     * Created on first use by getPresenter and reused after that.
     */
    private QrCodePresenter presenter;
    /**
     * Holds the last payload given to showQrCode.
     */
    private QcodeP qcodeData;
    private ActivateCardDialog activateCardDialog;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView, because binding looks up every view in the layout that
        // was just set, and a missing view fails the bind.
        ButterKnife.bind(this);
        tvTitleContent.setText("惠生活");
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    @OnClick(R.id.fl_login_wechat)
    public void onFlLoginWechatClicked() {
        // Login starts only when the WeChat client is present; otherwise a toast is shown and no
        // progress indicator appears.
        if (!ShareHelper.getInstance().isInstalled(this, SHARE_MEDIA.WEIXIN)) {
            showToast("你还未安装微信");
        } else {
            showProgress("登录中", true);
            ThirdLoginHelper.getInstance().login(this, (share_media, jsonObject) -> {
                // The progress indicator is hidden on every result. When the result is null or
                // "error" is nonzero, nothing else happens and the user stays on this screen.
                hideProgress();
                if (null != jsonObject && jsonObject.getInteger("error") == 0) {
                    AppBridgeFacade.getAppBridge().getFunctionRouter().updateSid(jsonObject.getString("sid"), null);
                    goTo(MainActivity.class);
                    // Runs after goTo, so MainActivity is already being started when the
                    // activities above it are finished.
                    CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
                }
            });
        }
    }

    @OnClick(R.id.fl_login_phone)
    public void onFlLoginPhoneClicked() {
        goTo(LoginWithPhoneActivity.class);
    }

    @OnClick(R.id.fl_activate)
    public void onFlActivateClicked() {
        BaseUtils.openWeexUrl("url://m/gift_cards/active_card");
    }

    @Override
    public QrCodePresenter getPresenter() {
        // Lazy creation means every caller gets the same presenter instance.
        if (presenter == null)
            presenter = new QrCodePresenter(this);
        return presenter;
    }

    @Override
    public void showQrCode(QcodeP qcodeP) {
        this.qcodeData = qcodeP;
        // One dialog is kept and reused, so repeated QR codes reload the same dialog instead of
        // stacking new ones.
        if (activateCardDialog == null)
            activateCardDialog = new ActivateCardDialog(this);
        activateCardDialog.loadQrCode(qcodeP.getQrcode_img());
        // The image is loaded first, but showing is skipped once the activity is finishing or
        // destroyed, because a dialog cannot be attached to a window that is going away.
        if (isDestroyed() || isFinishing())
            return;
        activateCardDialog.show();
    }
}
