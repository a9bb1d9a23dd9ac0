/*
 * Bottom-sheet share dialog offering five platforms plus a cancel row. When a platform is tapped,
 * it asks the product controller for a share card built from the URL, description, title and a
 * numeric platform type, then passes that card to ShareHelper for a web share. Callers must set
 * the URL, title and description before the dialog is shown, because these fields are read only at
 * tap time. The dialog closes as soon as the request starts, and the share itself runs against the
 * current activity held by RuntimeData.
 */
package com.dradelin.main.third;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.bridge.DataCallback;

import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.model.RuntimeData;
import com.app.ui.ToastHelper;
import com.dradelin.main.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareCardDialog extends Dialog {
    private Context context;

    /**
     * The layout is inflated and the listeners are wired here, so the views exist as soon as the
     * dialog is constructed, before any setter is called.
     */
    public ShareCardDialog(Context context) {
        super(context, R.style.baseDialog);
        this.context = context;
        initViews();
    }

    //分享url
    private String shareUrl;

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    //分享标题
    private String shareTitle;

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    private TextView wechatView;
    private TextView wechatFriendsView;
    private TextView weiboView;
    private TextView qqView;
    private TextView qqZoneView;
    private TextView cancelView;

    private void initViews() {
        setContentView(R.layout.layout_share_card_dialog);
        wechatView = (TextView) findViewById(R.id.tv_share_wechat);
        wechatFriendsView = (TextView) findViewById(R.id.tv_share_wechat_friends);
        weiboView = (TextView) findViewById(R.id.tv_share_weibo);
        qqView = (TextView) findViewById(R.id.tv_share_qq);
        qqZoneView = (TextView) findViewById(R.id.tv_share_qq_zone);
        cancelView = (TextView) findViewById(R.id.tv_share_cancel);
        //设置宽度充满
        Window window = ShareCardDialog.this.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        // Width fills the screen and the window is pinned to the bottom, so together with the
        // bottom animation the dialog appears as a sheet sliding up.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // Tapping outside the sheet closes it without sharing.
        setCanceledOnTouchOutside(true);
        //添加点击事件
        wechatView.setOnClickListener(clickListener);
        wechatFriendsView.setOnClickListener(clickListener);
        weiboView.setOnClickListener(clickListener);
        qqView.setOnClickListener(clickListener);
        qqZoneView.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
    }

    public String getShareUrl() {
        return shareUrl;
    }

    //分享描述
    private String shareDesc;

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    /**
     * These codes are sent to the server as the share type. ShareHelper maps platforms back to the
     * same 1 to 5 values when it reports a result.
     */
    private static final int TYPE_WECHAT = 1;
    private static final int TYPE_WECHAT_FRIENDS = 2;
    private static final int TYPE_WEIBO = 3;
    private static final int TYPE_QQ = 4;
    private static final int TYPE_QQ_ZONE = 5;

    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // One listener serves all six rows and tells them apart by view id.
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The default of 1 is never used for a share, because a share happens only after a
            // branch below sets both the media and the type.
            int type = 1;
            SHARE_MEDIA mediaType = null;
            if (id == R.id.tv_share_wechat) {
                mediaType = SHARE_MEDIA.WEIXIN;
                type = TYPE_WECHAT;
            } else if (id == R.id.tv_share_wechat_friends) {
                mediaType = SHARE_MEDIA.WEIXIN_CIRCLE;
                type = TYPE_WECHAT_FRIENDS;
            } else if (id == R.id.tv_share_weibo) {
                mediaType = SHARE_MEDIA.SINA;
                type = TYPE_WEIBO;
            } else if (id == R.id.tv_share_qq) {
                mediaType = SHARE_MEDIA.QQ;
                type = TYPE_QQ;
            } else if (id == R.id.tv_share_qq_zone) {
                mediaType = SHARE_MEDIA.QZONE;
                type = TYPE_QQ_ZONE;
            } else if (id == R.id.tv_share_cancel) {
                // The cancel row leaves mediaType null, so the share block below is skipped.
                dismiss();
            }
            // An unmatched id also leaves mediaType null, so only the five platform rows trigger a
            // share. For example, tapping the QQ row gives QQ with type 4.
            if (mediaType != null) {
                shareToPlatform(type, mediaType);
                // The dialog closes right after the request is sent, so the async card callback
                // below runs after the dialog is gone.
                cancel();
            }
        }
    };
    //分享卡片
    private ShareCardB shareCard;

    /**
     * Shares only when the target app is installed; otherwise a toast asks the user to install it
     * and no request is made.
     */
    private void shareToPlatform(final int type, final SHARE_MEDIA media) {
        if (ShareHelper.getInstance().isInstalled(RuntimeData.getInstance().getCurrentActivity(), media)) {
            // The server builds the card from the dialog's fields and the type code. The callback
            // shares only a non-null card whose isErrorNone check passes.
            ControllerManager.getProductController().getShareCard(shareUrl, shareDesc, shareTitle, type,
                    new DataCallback<ShareCardB>() {
                        @Override
                        public void dataCallback(ShareCardB mData) {
                            if (mData != null && mData.isErrorNone()) {
                                shareCard = mData;
                                // The card is shared through the current activity rather than this
                                // dialog's context, because the dialog has already been cancelled
                                // by now.
                                ShareHelper.getInstance().shareWeb(RuntimeData.getInstance().getCurrentActivity(), media, mData);
                            }
                        }
                    });
        } else {
            ToastHelper.getInstance().showToast(RuntimeData.getInstance().getCurrentActivity(), "请先安装此应用!");
        }

    }
}
