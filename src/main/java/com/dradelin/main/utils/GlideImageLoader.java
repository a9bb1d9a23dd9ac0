/*
 * Gives the banner library rounded banner images: displayImage casts each item to BannerB and has
 * Glide load its image URL into the view, showing a default banner drawable until the image
 * arrives.
 */
package com.dradelin.main.utils;

import android.content.Context;
import android.widget.ImageView;

import com.app.baseproduct.model.bean.BannerB;
import com.app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dradelin.main.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: each item is a BannerB whose image is loaded with Glide, cropped and with
 * rounded corners.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // 8dp converted to pixels, so the corner size follows the screen density.
        int radius = (int) AppUtils.dpToPx(context, 8);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
        // that fills the view; any item that is not a BannerB fails the cast.
        Glide.with(context)
                .load(((BannerB) path).getImage_url())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.drawable.img_banner_default))
                .into(imageView);
    }
}
