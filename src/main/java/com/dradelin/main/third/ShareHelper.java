/*
 * Singleton wrapper around the Umeng share API that shares web cards, mini-program cards and
 * bitmaps to a chosen SHARE_MEDIA platform. Each share builds a media object and hands it to
 * ShareAction, with a ShareListener that toasts the outcome. For web shares, the card is kept in a
 * field so that, on success, the listener can report the card's share history id and a platform
 * type code 1 to 5 to the product controller. Hosts should call init at startup, forward
 * onActivityResult, and call release from their activity.
 */
package com.dradelin.main.third;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.bridge.DataCallback;

import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.ShareCardB;
import com.app.model.protocol.GeneralResultP;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 描述: 分享帮助类
 */
public class ShareHelper {

    /**
     * Created lazily by getInstance. The null check is not synchronized.
     */
    private static ShareHelper instance;
    private ProgressDialog progressDialog = null;
    private UMWeb webShare = null;
    /**
     * Set only by shareWeb and read by ShareListener.onResult, so only web shares lead to a server
     * report.
     */
    private ShareCardB shareCard;

    /**
     * Builds a mini-program card whose thumbnail is the given bitmap and shares it to the given
     * platform.
     */
    public void shareMiniProgram(Activity context, final SHARE_MEDIA mediaType, Bitmap bitmap) {
        UMMin umMin = new UMMin("http://dev.app.example/m/users/register?code=invite");
        UMImage image = new UMImage(context, bitmap);
        umMin.setThumb(image);// 缩略图
        umMin.setUserName("YOUR_MINI_PROGRAM_ID"); //小程序原始id在微信平台查询
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(mediaType)
                .setCallback(new ShareListener(context))//回调监听器
                .share();
    }

    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * Calls UMShareAPI.get with the application context at startup.
     */
    public void init(Application application) {
        UMShareAPI.get(application);
    }

    //网页分享
    public void shareWeb(Activity context, final SHARE_MEDIA mediaType, ShareCardB shareCard) {
        // Stored before sharing so the success callback can still find the card's share history
        // id.
        this.shareCard = shareCard;
        // The link, title, thumbnail URL and description all come from the server-built card.
        UMWeb web = new UMWeb(shareCard.getUrl());
        web.setTitle(shareCard.getTitle());//标题
        web.setThumb(new UMImage(context, shareCard.getImage_url()));  //缩略图
        web.setDescription(shareCard.getDescription());//描述
        new ShareAction(context)
                .withMedia(web)
                .setPlatform(mediaType)
                .setCallback(new ShareListener(context))//回调监听器
                .share();
    }

    //Bitmap分享
    public void shareImage(Activity context, final SHARE_MEDIA mediaType, Bitmap bitmap) {
        progressDialog = new ProgressDialog(context);
        UMImage image = new UMImage(context, bitmap);
        // The image acts as its own thumbnail.
        image.setThumb(image);
        new ShareAction(context)
                .withMedia(image)
                .setPlatform(mediaType)
                .setCallback(new ShareListener(context))
                .share();
    }

    /**
     * Umeng needs the host activity's result to finish a share or auth flow.
     */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    //判断是否安装了对应平台的应用
    public boolean isInstalled(Activity context, SHARE_MEDIA mShareMedia) {
        // ShareCardDialog calls this before requesting a card, so a missing app never costs a
        // server request.
        return UMShareAPI.get(context).isInstall(context, mShareMedia);
    }

    /**
     * A null activity is ignored. Otherwise the Umeng instance for that activity is released.
     */
    public void release(Activity context) {
        if (context != null) {
            UMShareAPI.get(context).release();
        }
    }

    /**
     * Inner, non-static class, so it reads the helper's current shareCard when a result arrives,
     * not the card that existed when the share began.
     */
    private class ShareListener implements UMShareListener {
        private Activity activity;

        private ShareListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The success toast shows for every share kind, before the report check below.
            Toast.makeText(activity, "分享成功！", Toast.LENGTH_SHORT).show();
            // Bitmap and mini-program shares do not set shareCard, so without a stored card there
            // is no id to report.
            if (shareCard == null) {
                return;
            }
            //类型 分享朋友(1)，分享朋友圈(2)，分享微博(3)，分享qq（4），分享qq空间（5）
            int type = 0;
            // Platforms other than these five leave type at 0. For example, SINA maps to 3,
            // matching TYPE_WEIBO in ShareCardDialog.
            if (platform == SHARE_MEDIA.WEIXIN) {
                type = 1;
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                type = 2;
            } else if (platform == SHARE_MEDIA.SINA) {
                type = 3;
            } else if (platform == SHARE_MEDIA.QQ) {
                type = 4;
            } else if (platform == SHARE_MEDIA.QZONE) {
                type = 5;
            }
            // Passes the stored card's share history id, the constant 1 and the type. The callback
            // only defers to the base handling.
            ControllerManager.getProductController().reportShareResult(shareCard.getShare_history_id(), 1, type, new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP mData) {
                    super.dataCallback(mData);
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "分享失败！", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(activity, "分享取消！", Toast.LENGTH_SHORT).show();
        }
    }
}
