/*
 * Renders a native ad into the native_ad_item layout. The view factory a(Context,int) inflates and
 * caches the content view, detaches it from any old parent, and records the type it was given;
 * a(View, info) fills that view from the ad info. Express ads hide the title, description,
 * call-to-action, logo and icon and show only the media view. Other ads show all of them and fall
 * back to ATNativeImageView images loaded from URLs when no icon or media view is supplied. They
 * also collect the title, description, call-to-action and any fallback images into the list that
 * getClickableViews returns.
 */
package com.dalmetra.main.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeImageView;
import com.dalmetra.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义原生广告布局样式
 */
public class NativeDemoRender implements com.anythink.nativead.api.b_2<com.anythink.nativead.d.b.a_2> {

    /**
     * Rebuilt on every fill: cleared first, then filled only in the non-express branch, so for
     * express ads it stays empty.
     */
    List<View> clickableViews = new ArrayList<>();
    int adPosition;
    /**
     * Inflated once per renderer and returned again on later calls, detached first so it can be
     * added to a new parent.
     */
    View contentView;
    Context context;

    public NativeDemoRender(Context context){
        this.context = context;
    }

    @Override
    public View a(Context context, int type) {
        // Inflated with a null root, so the layout's root layout_ params are ignored until a
        // parent adds the view with its own.
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }
        adPosition = type;
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    /**
     * Every text, image area and the logo are reset before filling, so a reused view keeps nothing
     * from a previous ad.
     */
    @Override
    public void a(View view, com.anythink.nativead.d.b.a_2 adInfo) {
        clickableViews.clear();
        TextView tvTitle = (TextView) view.findViewById(R.id.native_ad_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.native_ad_desc);
        TextView tvCTA = (TextView) view.findViewById(R.id.native_ad_install_btn);
        TextView tvAdFrom = (TextView) view.findViewById(R.id.native_ad_from);
        FrameLayout mainImageArea = (FrameLayout) view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout iconArea = (FrameLayout) view.findViewById(R.id.native_ad_image);
        ATNativeImageView logoView = (ATNativeImageView) view.findViewById(R.id.native_ad_logo);

        tvTitle.setText("");
        tvDesc.setText("");
        tvCTA.setText("");
        tvAdFrom.setText("");

        tvTitle.setText("");

        mainImageArea.removeAllViews();
        iconArea.removeAllViews();
        logoView.setImageDrawable(null);

        // The media view is requested with the area's current width, which is 0 if the area has
        // not been laid out yet.
        View mainImageView = adInfo.getAdMediaView(mainImageArea, mainImageArea.getWidth());

        // In the express branch only the media view is added, at full width and content height.
        // tvAdFrom keeps its earlier visibility, with its text already cleared.
        if (adInfo.isNativeExpress()) {
            tvTitle.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvCTA.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            iconArea.setVisibility(View.GONE);
            if (mainImageView.getParent() != null) {
                ((ViewGroup) mainImageView.getParent()).removeView(mainImageView);
            }
            mainImageArea.addView(mainImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            tvCTA.setVisibility(View.VISIBLE);
            logoView.setVisibility(View.VISIBLE);
            iconArea.setVisibility(View.VISIBLE);

            View iconView = adInfo.getAdIconView();
            ATNativeImageView imageView = new ATNativeImageView(context);
            // Without an icon view, a new ATNativeImageView loads getIconImageUrl() and becomes
            // clickable; a supplied icon view is added as is and is not put in the list.
            if (iconView == null) {
                iconArea.addView(imageView);
                imageView.setImage(adInfo.getIconImageUrl());
                clickableViews.add(imageView);
            } else {
                iconArea.addView(iconView);
            }

            // The logo is set only when an ad-choice URL is present; otherwise it stays cleared
            // from the reset above.
            if (!TextUtils.isEmpty(adInfo.getAdChoiceIconUrl())) {
                logoView.setImage(adInfo.getAdChoiceIconUrl());
            }

            // A supplied media view fills the area. Without one, a fallback image from
            // getMainImageUrl() fills it and becomes clickable.
            if (mainImageView != null) {
                if (mainImageView.getParent() != null) {
                    ((ViewGroup) mainImageView.getParent()).removeView(mainImageView);
                }
                mainImageArea.addView(mainImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                ATNativeImageView mainImage = new ATNativeImageView(context);
                mainImage.setImage(adInfo.getMainImageUrl());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mainImage.setLayoutParams(params);
                mainImageArea.addView(mainImage, params);
                clickableViews.add(mainImage);
            }

            tvTitle.setText(adInfo.getTitle());
            tvDesc.setText(adInfo.getDescriptionText());
            tvCTA.setText(adInfo.getCallToActionText());
            // tvAdFrom is shown only when getAdFrom() is non-empty and is hidden otherwise.
            if (!TextUtils.isEmpty(adInfo.getAdFrom())) {
                tvAdFrom.setText(adInfo.getAdFrom() != null ? adInfo.getAdFrom() : "");
                tvAdFrom.setVisibility(View.VISIBLE);
            } else {
                tvAdFrom.setVisibility(View.GONE);
            }

            // The text views go in last, so the list holds any fallback images first, then the
            // title, description and call-to-action.
            clickableViews.add(tvTitle);
            clickableViews.add(tvDesc);
            clickableViews.add(tvCTA);
        }
    }

    /**
     * Returns the live list rather than a copy; the next fill clears and refills it.
     */
    public List<View> getClickableViews() {
        return clickableViews;
    }

}
