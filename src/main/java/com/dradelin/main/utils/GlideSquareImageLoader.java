/*
 * Gives the banner library square-cornered banner images: each item is cast to BannerB and Glide
 * loads its image URL into the view.
 */
package com.dradelin.main.utils;

import android.content.Context;
import android.widget.ImageView;

import com.app.baseproduct.model.bean.BannerB;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradelin.main.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader for square-cornered banners: each item is a BannerB loaded with Glide.
 */
public class GlideSquareImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The only transform is a centre crop, so corners stay square; the default banner drawable
        // shows until the image loads.
        Glide.with(context)
                .load(((BannerB) path).getImage_url())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.img_banner_default))
                .into(imageView);
    }
}
