/*
 * Shows one or more product images full screen in a swipeable ConvenientBanner, with a
 * "position/count" title. onCreateContent reads a GoToBigImgForm from the launch parameters and
 * closes the screen if there is none. A single URL in the form replaces any image list with a
 * one-item list. setupBanner stores the list in images, which the title and the page listener use
 * for the count, and opens on the form's selected index.
 */
package com.dradelin.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.GoToBigImgForm;
import com.app.baseproduct.model.bean.ProductImagesB;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览的列表
 */
public class LargeImageActivity extends BaseActivity {
    private ProgressBar progressBar;
    private TextView titleText;
    private ImageView backButton;
    private ConvenientBanner banner;
    /**
     * Holds the list the banner shows; it is null until setupBanner runs, and the page listener
     * checks for that before reading its size.
     */
    private List<ProductImagesB> images;

    @Override
    protected void addViewAction() {
        super.addViewAction();
        backButton = (ImageView)findViewById(R.id.iv_top_left);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set before the base setup and the findViewById calls below, so those
        // lookups find views in it.
        setContentView(R.layout.activity_avatar);
        super.onCreateContent(savedInstanceState);
        titleText = (TextView) findViewById(R.id.txt_top_center);
        bigImgForm =  (GoToBigImgForm) getParam();
        // Without a form there is nothing to show; the return also stops the code below, which
        // would dereference the form.
        if (bigImgForm == null) {
            finish();
            return;
        }
        String imgUrl = bigImgForm.getUrl();
        // A URL takes priority: it becomes a one-element list that overwrites the form's image
        // list, so a URL with selectIndex 0 ends with the title 1/1.
        if (!BaseUtils.isEmptyString(imgUrl)) {
            List<ProductImagesB> imageList = new ArrayList<>();
            ProductImagesB b = new ProductImagesB();
            b.setImage_url(imgUrl);
            imageList.add(b);
            titleText.setText("1/" + imageList.size());
            bigImgForm.setImagesBS(imageList);
        }

        banner = (ConvenientBanner) findViewById(R.id.convenient_banner);
        progressBar = (ProgressBar) findViewById(R.id.pb_start);

        // With an empty or missing list the banner keeps its layout state, and the title stays as
        // set above or stays unset.
        if (!BaseUtils.isListEmpty(bigImgForm.getImagesBS())) {
            setupBanner(bigImgForm.getImagesBS());
            banner.setVisibility(View.VISIBLE);
            // selectIndex is zero-based, so index 2 of 5 images shows "3/5"; images was assigned
            // by setupBanner just before this line.
            titleText.setText(bigImgForm.getSelectIndex() + 1 + "/" + images.size());
        }
    }


    @Override
    protected void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.black_000000));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        }

        @Override
        public void onPageSelected(int i) {
            // The banner reports zero-based pages, so page 0 of 4 becomes "1/4".
            i = i + 1;
            if (images != null) {
                titleText.setText(i + "/" + images.size());
            }
        }
    };

    private void setupBanner(List<ProductImagesB> imagesBS) {
        this.images = imagesBS;
        // Page setup is skipped if the banner is missing or the activity is closing, but images is
        // still updated before this check.
        if (banner != null && !isFinishing() && !isDestroyed()) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new ImageHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_localimage;
                }
            }, imagesBS).setFirstItemPos(bigImgForm.getSelectIndex()).setOnPageChangeListener(pageChangeListener);

        }
    }

    /**
     * Each banner page shows item_localimage and loads its URL into ivPost with a placeholder; an
     * empty URL leaves the view as it is.
     */
    private class ImageHolder extends Holder<ProductImagesB> {
        private ImageView imageView;

        public ImageHolder(final View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(ProductImagesB data) {
            if (imageView != null && !TextUtils.isEmpty(data.getImage_url())) {
                ImageLoader2.loadUrlWithPlaceholderId(LargeImageActivity.this, data.getImage_url(), imageView, R.drawable.img_default_place_holder);
            }
        }
    }

    /**
     * Holds the launch parameters read in onCreateContent; setupBanner also reads the selected
     * index from it.
     */
    GoToBigImgForm bigImgForm;

}
