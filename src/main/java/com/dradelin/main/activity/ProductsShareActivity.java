/*
 * Product-sharing screen that loads one product through the presenter and shows its main picture,
 * a two-column grid of extra images, price details, a recommendation text and a QR code. The user
 * picks images, and the main picture counts as one extra pick. Each share button runs shareImages,
 * which writes the picks to PNG files and compresses them after a short delay. Compressed files
 * then go to dispatchShare, which sends them to a share target or saves them. The shared state is
 * selection (adapter plus mainPicSelected) and readiness (product plus mainPicLoaded).
 */
package com.dradelin.main.activity;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.callback2.BitmapCallback;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.ProductsShareB;
import com.app.baseproduct.model.protocol.ProductListP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.BitmapFileUtils;
import com.app.baseproduct.utils.StorageUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.model.RuntimeData;
import com.app.util.FileUtil;
import com.dradelin.main.R;
import com.dradelin.main.adapter.ProductsShareAdapter;
import com.dradelin.main.view2.ProductListItemView;
import com.dradelin.main.presenter.ProductSearchPresenter2;
import com.dradelin.main.third.ShareHelper;
import com.dradelin.main.utils.ViewCapture;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ui.presenter.BasePresenter;
import top.zibin.luban.Luban;

public class ProductsShareActivity extends BaseActivity implements ProductListItemView {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_products_share_select_all)
    TextView tvProductsShareSelectAll;
    @BindView(R.id.tv_products_share_select_num)
    TextView tvShareSelectNum;
    @BindView(R.id.tv_products_share_total_num)
    TextView tvShareTotalNum;
    @BindView(R.id.iv_products_share_main_pic)
    CircleImageView ivProductsShareMainPic;
    @BindView(R.id.iv_products_share_main_pic_select)
    ImageView ivProductsShareMainPicSelect;
    @BindView(R.id.tv_products_share_name)
    TextView tvProductsShareName;
    @BindView(R.id.tv_products_share_amount)
    TextView tvProductsShareAmount;
    @BindView(R.id.tv_products_share_union_amount)
    TextView tvProductsShareUnionAmount;
    @BindView(R.id.tv_products_share_coupon_amount)
    TextView tvProductsShareCouponAmount;
    @BindView(R.id.rv_products_share)
    RecyclerView rvProductsShare;
    @BindView(R.id.tv_products_share_title)
    TextView tvProductsShareTitle;
    @BindView(R.id.tv_products_share_desc)
    TextView tvProductsShareDesc;
    @BindView(R.id.tv_products_share_copy)
    TextView tvProductsShareCopy;

    @BindView(R.id.tv_products_share_we_chat_friends)
    TextView tvProductsShareWeChatFriends;
    @BindView(R.id.tv_products_share_we_chat_friends_circle)
    TextView tvProductsShareWeChatFriendsCircle;
    @BindView(R.id.tv_products_share_more)
    TextView tvProductsShareMore;
    @BindView(R.id.tv_products_share_save_pics)
    TextView tvProductsShareSavePics;
    @BindView(R.id.tv_products_share_hint)
    TextView tvProductsShareHint;
    @BindView(R.id.layout_products_share_main_pic)
    View layoutShareMainPic;
    @BindView(R.id.iv_products_share_qrcode)
    ImageView ivProductsShareQrcode;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_products_share_taobao)
    LinearLayout llProductsShareTaobao;


    /**
     * Holds the grid images and their selection state; the selected count shown on screen is its
     * selected count plus one whenever the main picture is selected.
     */
    private ProductsShareAdapter adapter;
    /**
     * Created lazily by getPresenter; onCreateContent calls it without a null check, so it must
     * already exist by then.
     */
    private ProductSearchPresenter2 presenter;

    private ProductsShareB product;
    /**
     * Set only when the main icon bitmap arrives non-null; until then shareImages refuses to run,
     * so a failed icon load keeps showing the loading toast.
     */
    private boolean mainPicLoaded;

    /**
     * Share-type codes passed from the click handlers through shareImages to the compress listener
     * and on to dispatchShare.
     */
    private final static int SHARE_WECHAT = 0;
    private final static int SHARE_WECHAT_CIRCLE = 1;
    private final static int SHARE_CHOOSER = 2;
    private final static int SHARE_SAVE = 3;

    /**
     * Starts true, which matches the initial count of "1" set in showProductListItem.
     */
    private boolean mainPicSelected = true;

    @Override
    protected BasePresenter getPresenter() {
        // Lazy creation means repeated calls return the same presenter.
        if (presenter == null) {
            presenter = new ProductSearchPresenter2(this);
        }
        return presenter;
    }


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_products_share);
        ButterKnife.bind(this);
        tvTitleContent.setText("分享商品");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rvProductsShare.setLayoutManager(gridLayoutManager);
        adapter = new ProductsShareAdapter(this);
        rvProductsShare.setAdapter(adapter);
        // result is the tapped grid position. The counter adds one for the main picture, so two
        // grid picks plus the main picture show "3".
        adapter.setItemListener(new ResultCallback() {
            @Override
            public void onResult(int result, Object object) {
                if (adapter != null) {
                    adapter.toggleSelection(result);
                    //update select num
                    if (mainPicSelected) {
                        tvShareSelectNum.setText(adapter.getSelectedCount() + 1 + "");
                    } else {
                        tvShareSelectNum.setText(adapter.getSelectedCount() + "");
                    }

                }
            }
        });

        // Without a parameter the screen stays empty: no resizing and no product request.
        if (getParam() == null) {
            return;
        }
        BaseForm baseForm = (BaseForm) getParam();
        // Type 1 is the only value that shows the llProductsShareTaobao block and its divider
        // line.
        if (baseForm.getType() == 1) {
            llProductsShareTaobao.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            llProductsShareTaobao.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
        resizeMainPic();
        presenter.searchProducts(baseForm.getPid());
    }

    /**
     * Sizes the main picture as a square half of the screen width minus 32dp. For a 1080px screen
     * at density 3, 32dp is 96px, giving (1080 - 96) / 2 = 492px per side.
     */
    private void resizeMainPic() {
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layoutShareMainPic.getLayoutParams();
        params1.width = (DisplayUtils.getScreenWidth() - BaseUtils.dpToPx(this, 32)) / 2;
        layoutShareMainPic.setLayoutParams(params1);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivProductsShareMainPic.getLayoutParams();
        params.width = (DisplayUtils.getScreenWidth() - BaseUtils.dpToPx(this, 32)) / 2;
        params.height = (DisplayUtils.getScreenWidth() - BaseUtils.dpToPx(this, 32)) / 2;
        ivProductsShareMainPic.setLayoutParams(params);
        // The two CircleImageView arguments set its corner rounding.
        ivProductsShareMainPic.setCornerRadius(5, 5);
    }


    @OnClick(R.id.iv_products_share_main_pic)
    public void onIvProductsShareMainPiclicked() {
        // Toggling works only while the selection mark is visible; shareImages hides the mark only
        // briefly while it captures the picture.
        if (ivProductsShareMainPicSelect.getVisibility() == View.VISIBLE) {
            // The icon is picked from the old value before the flag flips, so a selected picture
            // gets the unselected icon and the reverse.
            ivProductsShareMainPicSelect.setImageResource(mainPicSelected ? R.drawable.icon_products_un_select : R.drawable.icon_products_selected);
            mainPicSelected = !mainPicSelected;
            if (mainPicSelected) {
                tvShareSelectNum.setText(adapter.getSelectedCount() + 1 + "");
            } else {
                tvShareSelectNum.setText(adapter.getSelectedCount() + "");
            }
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_products_share_copy)
    public void onTvProductsShareCopyClicked() {
        // Copies only a non-empty text; when the product has no recommendation text, the button is
        // hidden anyway.
        if (!TextUtils.isEmpty(tvProductsShareDesc.getText().toString())) {
            BaseUtils.setClipboardText(this, tvProductsShareDesc.getText().toString());
            showToast("推荐语已复制到粘贴板");
        }
    }

    @OnClick(R.id.tv_products_share_more)
    public void onTvProductsShareMoreClicked() {
        shareImages(SHARE_CHOOSER);
    }

    @OnClick(R.id.tv_products_share_save_pics)
    public void onTvProductsShareSavePicsClicked() {
        shareImages(SHARE_SAVE);
    }

    @OnClick(R.id.tv_products_share_select_all)
    public void onTvProductsShareSelectAllClicked() {
        if (adapter != null) {
            adapter.selectAll();
            ivProductsShareMainPicSelect.setImageResource(R.drawable.icon_products_selected);
            mainPicSelected = true;
            // Assumes selectAll marked every grid item, so the count is every item plus the main
            // picture; five images give "6".
            int selectCount = adapter.getItemCount() + 1;
            tvShareSelectNum.setText(selectCount + "");
        }
    }

    @OnClick(R.id.tv_products_share_we_chat_friends_circle)
    public void onWeChatFriendsCircleClicked() {
        // Checks the Umeng share platform through the activity held in RuntimeData, not
        // necessarily this one, and stops before any files are written.
        if (!ShareHelper.getInstance().isInstalled(RuntimeData.getInstance().getCurrentActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)) {
            showToast("请先安装此应");
            return;
        }
        shareImages(SHARE_WECHAT_CIRCLE);
    }

    @OnClick(R.id.tv_products_share_we_chat_friends)
    public void onWeChatFriendsClicked() {
        if (!ShareHelper.getInstance().isInstalled(RuntimeData.getInstance().getCurrentActivity(), SHARE_MEDIA.WEIXIN)) {
            showToast("请先安装此应");
            return;
        }
        shareImages(SHARE_WECHAT);
    }

    /**
     * Replaced on every share; the delayed task reads this field when it runs, not when it was
     * posted.
     */
    List<File> shareFiles;

    /**
     * Order matters: readiness checks, then startRequestData, then writing files, then a delayed
     * compression whose listener receives the share type and the output list.
     */
    private void shareImages(int shareType) {
        if (adapter == null) {
            return;
        }

        // The main picture must be loaded, because it is captured from the on-screen view.
        if (product == null || !mainPicLoaded) {
            showToast("正在加载图片。。。");
            return;
        }

        if (!BaseUtils.isClickAllowed()) {
            return;
        }
        startRequestData();

        shareFiles = new ArrayList<>();
        List<Bitmap> bitmaps = adapter.getSelectedBitmaps();
        for (Bitmap bm : bitmaps) {
            // Each selected grid bitmap is saved as a PNG in the cache directory; a random UUID
            // name keeps files from earlier shares from being overwritten.
            File f = BitmapFileUtils.saveBitmap(bm, FileUtil.getCachePath() + File.separator + UUID.randomUUID() + ".png");
            shareFiles.add(f);
        }
        if (mainPicSelected) {
            // hide the selection mark while capturing the main picture
            ivProductsShareMainPicSelect.setVisibility(View.GONE);
            File f = BitmapFileUtils.saveBitmap(ViewCapture.capture(layoutShareMainPic), FileUtil.getCachePath() + File.separator + UUID.randomUUID() + ".png");
            // Index 0 puts the main picture first, which matters for the moments share, since that
            // sends only the first file.
            shareFiles.add(0, f);
            ivProductsShareMainPicSelect.setVisibility(View.VISIBLE);
        }

        // With nothing selected, the loading state started above is ended here before returning.
        if (shareFiles.size() == 0) {
            showToast("请选择图片");
            requestDataFinish();
            return;
        }
        String dirFile;
        // Saving writes compressed output to the folder from StorageUtils; every other share type
        // writes into the cache directory and also copies the recommendation text.
        if (shareType == SHARE_SAVE) {
            dirFile = StorageUtils.getFolderPath(this);
        } else {
            dirFile = FileUtil.getCachePath();
            //copy content into clipboard
            if (!TextUtils.isEmpty(tvProductsShareDesc.getText().toString())) {
                BaseUtils.setClipboardText(this, tvProductsShareDesc.getText().toString());
                showToast("推荐语已复制到粘帖板");
            }

        }
        String dirPath = dirFile;
        // The Handler posts to the looper of the calling thread, here the UI thread, and
        // compression starts one second later.
        new Handler().postDelayed(() -> {
            List<File> compressedFiles = new ArrayList<>();
            // Luban leaves files under the ignoreBy threshold (100 KB) uncompressed and writes its
            // results into dirPath; each result is collected through ProductsShareCompressListener
            // into compressedFiles.
            Luban.with(this)
                    .load(shareFiles)
                    .ignoreBy(100)
                    .setTargetDir(dirPath)
                    .setCompressListener(new ProductsShareCompressListener(this, compressedFiles, shareType))
                    .launch();
        }, 1000);
    }

    @Override
    public void requestDataFail(String error) {
        // Any failed request closes the screen after the base handling runs.
        super.requestDataFail(error);
        finish();
    }

    @Override
    public void showProductListItem(ProductListP productListP) {

        ProductsShareB productsShareB = productListP.getProduct();
        if (adapter == null || productsShareB == null) {
            return;
        }
        // The grid and the select-all button appear only when the product has at least one extra
        // image.
        if (productsShareB.getProduct_images() != null && productsShareB.getProduct_images().size() > 0) {
            rvProductsShare.setVisibility(View.VISIBLE);
            tvProductsShareSelectAll.setVisibility(View.VISIBLE);
        } else {
            rvProductsShare.setVisibility(View.GONE);
            tvProductsShareSelectAll.setVisibility(View.GONE);
        }
        // Setting product, together with mainPicLoaded, lets shareImages proceed.
        product = productsShareB;

        if (productsShareB.getProduct_images() != null) {
            tvShareSelectNum.setText(String.format("%d/%d", 1, productsShareB.getProduct_images().size() + 1));
            adapter.setData(productsShareB.getProduct_images());
        }
        // The counter then resets to "1", the main picture alone, and the total becomes the grid
        // count plus one; three images give "1" and "/4".
        tvShareSelectNum.setText("1");
        tvShareTotalNum.setText(String.format("/%d", adapter.getItemCount() + 1));
        if (!TextUtils.isEmpty(productsShareB.getBuy_reason())) {
            // The recommendation text is rendered as HTML. When it is empty, its title, text and
            // copy button are all hidden.
            tvProductsShareDesc.setText(Html.fromHtml(productsShareB.getBuy_reason()));
        } else {
            tvProductsShareTitle.setVisibility(View.GONE);
            tvProductsShareDesc.setVisibility(View.GONE);
            tvProductsShareCopy.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(productsShareB.getSelf_commission_amount())) {
            tvProductsShareHint.setText(String.format("分享预估赚钱收益：%s元/单。分享越多收益越多", productsShareB.getSelf_commission_amount()));
        }
        tvProductsShareName.setText(productsShareB.getName());
        tvProductsShareAmount.setText(" ¥" + productsShareB.getAmount());
        tvProductsShareUnionAmount.setText("原价：¥" + productsShareB.getUnion_amount());

        // The coupon label appears only when the amount parses to more than zero.
        if (!TextUtils.isEmpty(productsShareB.getCoupon_amount()) && Double.parseDouble(productsShareB.getCoupon_amount()) > 0.0) {
            tvProductsShareCouponAmount.setVisibility(View.VISIBLE);
            tvProductsShareCouponAmount.setText(productsShareB.getCoupon_amount() + "元优惠券");
        } else {
            tvProductsShareCouponAmount.setVisibility(View.GONE);
        }

        // The icon loads asynchronously; mainPicLoaded becomes true only in this callback.
        ImageLoader2.loadBitmapIntoListener(ProductsShareActivity.this, productsShareB.getIcon(), new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (bitmap != null) {
                    ivProductsShareMainPic.setImageBitmap(bitmap);
                    mainPicLoaded = true;
                }
            }
        });
        // The QR code image is set only when the Base64 text decodes to a bitmap.
        if (BaseUtils.decodeBase64Image(productsShareB.getQrcode()) != null) {
            ivProductsShareQrcode.setImageBitmap(BaseUtils.decodeBase64Image(productsShareB.getQrcode()));
        }
    }


    /**
     * Every branch builds its URIs first; on API 24+ that can add MediaStore rows even for plain
     * sharing. A share type outside the four codes starts nothing.
     */
    public void dispatchShare(int shareType, List<File> files) {
        Intent intent = new Intent();
        ArrayList<Uri> uris = toContentUris(files);

        if (shareType == SHARE_WECHAT) {
            // Explicit component of the package and class named here, so no chooser is shown and
            // all images are sent at once.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            startActivity(intent);
        } else if (shareType == SHARE_WECHAT_CIRCLE) {
            ComponentName shareToTimelineComponentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(shareToTimelineComponentName);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The moments screen receives a single image through ACTION_SEND; with no URIs it is
            // started without any stream.
            if (uris.size() > 0) {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            }
            startActivity(intent);
        } else if (shareType == SHARE_CHOOSER) {
            Intent share_intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            share_intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            share_intent.setType("image/*");
            // A system chooser lists every app that accepts multiple images.
            startActivity(Intent.createChooser(share_intent, "分享"));
        } else if (shareType == SHARE_SAVE) {
            // Saving ignores the URIs and registers each compressed file with the media store
            // through StorageUtils.
            for (File file : files) {
                StorageUtils.insertImageToMediaStore(this, file);

            }
            showToast("保存成功");

        }
    }


    private ArrayList<Uri> toContentUris(List<File> files) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            for (File file : files) {
                Uri uri = getMediaUri(this, file);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else {
            for (File file : files) {
                Uri uri = Uri.fromFile(file);
                uris.add(uri);
            }
        }
        return uris;
    }


    /**
     * 根据文件返回ContentUri，如果多媒体库里不存在，则插入后返回Uri
     */
    public static Uri getMediaUri(Context context, File imageFile) {
        // Looks up an image row whose DATA column equals the absolute path.
        // MediaStore.Audio.Media._ID is the same "_id" column found in every MediaStore table.
        String path = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{path},
                null
        );
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // An existing row is reused by appending its id to the external images URI, so
                // sharing a path again adds no duplicate row.
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                return Uri.withAppendedPath(baseUri, "" + id);
            } else if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        } finally {
            // The cursor is closed in finally, so every return path above releases it.
            if (cursor != null) {
                cursor.close();
            }
        }
    }


}
