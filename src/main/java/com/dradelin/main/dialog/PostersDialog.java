/*
 * Shows a clickable poster image. initViews binds the image view and sizes it from the screen
 * width at a fixed ratio, and showPoster stores the poster and loads its image. Tapping the image
 * reports a click stat, opens the poster's url and dismisses the dialog. showPoster needs
 * initViews to have run, because it loads into the bound view.
 */
package com.dradelin.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.bridge.DataCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.dialog.BasicDialog;
import com.app.baseproduct.model.bean.PosterB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.model.protocol.GeneralResultP;
import com.dradelin.main.R;

public class PostersDialog extends BasicDialog {
    @BindView(R.id.civ_poster)
    ImageView civ_poster;
    private int posterWidth;
    private PosterB poster;

    public PostersDialog(@NonNull Context context) {
        super(context);
    }

    private void applyPosterRatio(View posterView) {
        ViewGroup.LayoutParams params = posterView.getLayoutParams();
        // The height below uses integer math on this width, e.g. width 840 gives 840 * 515 / 311 =
        // 1390 (1390.99 truncated).
        params.width = posterWidth;
        // 根据原图比例计算高度
        params.height = posterWidth * 515 / 311;
        posterView.setLayoutParams(params);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // E.g. a 1080px screen at density 3 gives 1080 - 240 = 840px.
        posterWidth = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(80.0F);
        applyPosterRatio(civ_poster);
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.civ_poster)
    public void poster() {
        // Taps do nothing until showPoster has supplied a poster with a non-empty url.
        if (poster != null && !TextUtils.isEmpty(poster.getUrl())) {
            submitPosterStat(poster.getId());
            BaseUtils.openWeexUrl(poster.getUrl());
            dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_posters;
    }

    public void showPoster(PosterB posterB) {
        this.poster = posterB;
        if (posterB == null || TextUtils.isEmpty(posterB.getImage_url())) {
            return;
        } else {
            String url = posterB.getImage_url();
            // Only a lower-case ".gif" suffix takes the full-quality path. Any other url,
            // including one ending in ".GIF", goes through the rounded loader.
            if (url.endsWith(".gif")) {
                ImageLoader2.loadUrlFullQuality(context, url, civ_poster, R.drawable.img_default_place_holder);
            } else {
                ImageLoader2.loadUrlRounded(context, url, civ_poster, 0, 8);
            }
        }
    }

    public void submitPosterStat(String id) {
        // The click is reported only for a logged-in user and a non-empty id, and the callback
        // ignores the result.
        if (!BaseUtils.isLoggedIn() || TextUtils.isEmpty(id)) {
            return;
        }
        ProductController.getInstance().reportPosterClick(id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {

            }
        });
    }
}
