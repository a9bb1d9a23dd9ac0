/*
 * Shows one ticket order in detail: the presenter loads the order by the id from the screen's
 * form, and showPickUpdate fills the views. Depending on the order, it shows a QR code panel, a
 * card number and secret panel, or a panel for orders without a QR code, and it renders any HTML
 * description in a WebView. The latest order is kept in orderProduct, which the click handlers
 * read later to copy codes, open links or enlarge the QR code. Tapped description links, link-like
 * card secrets and the service button are all passed to BaseUtils.openWeexUrl instead of being
 * loaded in place.
 */
package com.dradelin.main.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.AppBridgeFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.model.bean.OrderProductsB;
import com.app.baseproduct.model.protocol.OrderProductsP;
import com.app.baseproduct.utils.BaseUtils;
import com.app.baseproduct.utils.DisplayUtils;
import com.app.baseproduct.utils.ImageLoader2;
import com.app.baseproduct.views.ZoomImageView;
import com.dradelin.main.R;
import com.dradelin.main.presenter.TicketOrderDetailsPresenter;
import com.dradelin.main.view2.OrderProductPickView;

public class TicketOrderDetailsActivity extends BaseActivity implements OrderProductPickView{

    /**
     * Assigned only in getPresenter; onCreateContent calls it through the field directly.
     */
    private TicketOrderDetailsPresenter presenter;
    @BindView(R.id.view_bottom)
    LinearLayout viewBottom;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txt_ticketorder_details_cardno_name)
    TextView txtTicketorderDetailsCardnoName;
    @BindView(R.id.txt_ticketorder_details_numbers)
    TextView txtTicketorderDetailsNumbers;
    @BindView(R.id.txt_ticketorder_details_copy_number)
    TextView txtTicketorderDetailsCopyNumber;
    @BindView(R.id.linear_ticketorder_details_cardno)
    LinearLayout llCardNo;
    @BindView(R.id.txt_ticketorder_details_pwd_name)
    TextView txtTicketorderDetailsPwdName;
    @BindView(R.id.txt_ticketorder_details_pwd)
    TextView txtTicketorderDetailsPwd;
    @BindView(R.id.txt_ticketorder_details_copy_pwd)
    TextView txtTicketorderDetailsCopyPwd;
    @BindView(R.id.linear_ticketorder_details_cardpwd)
    LinearLayout llCardSecret;
    @BindView(R.id.txt_ticketorder_look_qrcode)
    TextView txtTicketorderLookQrcode;
    @BindView(R.id.linear_ticketorder_qrcode)
    LinearLayout linearTicketorderQrcode;
    @BindView(R.id.imageView_ticketorder_details_pic)
    ImageView imageViewTicketorderDetailsPic;
    @BindView(R.id.txt_ticketorder_details_name)
    TextView txtTicketorderDetailsName;
    @BindView(R.id.txt_ticketorder_details_money)
    TextView txtTicketorderDetailsMoney;
    @BindView(R.id.txt_ticketorder_details_time)
    TextView txtTicketorderDetailsTime;
    @BindView(R.id.txt_ticketorder_details_names)
    TextView txtTicketorderDetailsNames;
    @BindView(R.id.txt_ticketorder_details_number)
    TextView txtTicketorderDetailsNumber;
    @BindView(R.id.linear_ticketorder_details_card)
    LinearLayout llCard;
    @BindView(R.id.linear_ticketorder_details_noqrcode)
    LinearLayout linearTicketorderNoQrcode;
    @BindView(R.id.txt_special_rush_buy)
    TextView txtSpecialRushBuy;
    @BindView(R.id.txt_special_service)
    TextView txtSpecialService;
    @BindView(R.id.imageView_ticketorder_qrcode)
    ImageView imageViewTicketorderQrcode;

    /**
     * Screen argument whose getId() selects which order to load.
     */
    private BaseForm form;
    /**
     * Dialog and its content view are created on first use and then reused for every later
     * opening.
     */
    private AlertDialog qrcodeDialog;
    private View qrcodeDialogView;
    /**
     * Latest order from showPickUpdate; the click handlers read it, so they expect an update to
     * have arrived first.
     */
    private OrderProductsB orderProduct;

    /**
     * Shows the QR code full screen in a zoomable image inside a dialog; tapping the image
     * dismisses the dialog.
     */
    private void showQrcodeDialog() {
        if (qrcodeDialogView == null) {
            qrcodeDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_look_photo, null);
        }
        if (qrcodeDialog == null) {
            qrcodeDialog = new AlertDialog.Builder(this).create();
        }
        ZoomImageView zoomImageView = (ZoomImageView) qrcodeDialogView.findViewById(R.id.large_image);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) zoomImageView.getLayoutParams();
        // Sizing the image to the full screen lets the dialog, with its transparent background,
        // work as a full-screen viewer.
        lp.width = DisplayUtils.getScreenWidth();
        lp.height = DisplayUtils.getScreenHeight();
        zoomImageView.setLayoutParams(lp);
        // With an empty QR code URL the image is not reloaded.
        if (!TextUtils.isEmpty(orderProduct.getQrcode())) {
            ImageLoader2.loadUrlWithPlaceholderId(this, orderProduct.getQrcode(), zoomImageView, 0);
        }
        zoomImageView.setOnViewTapListener(new ZoomImageView.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if (qrcodeDialog != null && qrcodeDialog.isShowing()) {
                    qrcodeDialog.dismiss();
                }
            }
        });
        // The same view is set again on every opening, because the dialog object is reused.
        qrcodeDialog.setView(qrcodeDialogView);
        // Guarded because getWindow may return null; the transparent background hides the default
        // dialog frame.
        if (qrcodeDialog.getWindow() != null) {
            qrcodeDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        qrcodeDialog.show();
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
    }

    @Override
    public void showPickItems(OrderProductsP p) {

    }

    @Override
    public void showPickEmpty() {

    }

    /**
     * Fills the screen from a loaded order; does nothing if the response or its order is null.
     */
    @Override
    public void showPickUpdate(OrderProductsP p) {
        // A null title view means the views are not bound, so returning here avoids touching every
        // view below.
        if (tvTitleContent == null) {
            return;
        }
        if (p != null && p.getOrder_product() != null) {
            // Stored before rendering, so the click handlers act on the same order that is shown.
            this.orderProduct = p.getOrder_product();

            ImageLoader2.loadUrlWithPlaceholderId(this, orderProduct.getIcon_url(), imageViewTicketorderDetailsPic, 0);

            // Each text is set only when non-empty, so an empty value leaves the layout's existing
            // text in place.
            if (!TextUtils.isEmpty(p.getOrder_product().getProduct_name())) {
                txtTicketorderDetailsName.setText(p.getOrder_product().getProduct_name());
                tvTitleContent.setText(p.getOrder_product().getProduct_name());
            }

            if (!TextUtils.isEmpty(p.getOrder_product().getPay_amount())) {
                // Prefixes the amount with the yuan sign, so "12.50" is shown as ¥12.50.
                txtTicketorderDetailsMoney.setText("¥" + p.getOrder_product().getPay_amount());
            }

            if (!TextUtils.isEmpty(p.getOrder_product().getCreated_at_text())) {
                txtTicketorderDetailsTime.setText(p.getOrder_product().getCreated_at_text());
            }

            if (!TextUtils.isEmpty(p.getOrder_product().getProduct_name())) {
                txtTicketorderDetailsNames.setText(p.getOrder_product().getProduct_name());
            }

            if (!TextUtils.isEmpty(p.getOrder_product().getOrder_no())) {
                txtTicketorderDetailsNumber.setText(p.getOrder_product().getOrder_no());
            }

            if (!TextUtils.isEmpty(p.getOrder_product().getCoupon_no_text())) {
                txtTicketorderDetailsCardnoName.setText(p.getOrder_product().getCoupon_no_text());
            }
            if (!TextUtils.isEmpty(p.getOrder_product().getCoupon_secret_text())) {
                txtTicketorderDetailsPwdName.setText(p.getOrder_product().getCoupon_secret_text());
            }

            // Picks exactly one of three panels: generated with a QR code shows the QR panel;
            // generated without one shows the card panel; not generated shows the no-QR panel.
            if (orderProduct.isIs_generate()) {
                if (!TextUtils.isEmpty(orderProduct.getQrcode())) {
                    linearTicketorderQrcode.setVisibility(View.VISIBLE);
                    linearTicketorderNoQrcode.setVisibility(View.GONE);
                    llCard.setVisibility(View.GONE);
                    // 显示二维码
                    if (!TextUtils.isEmpty(p.getOrder_product().getQrcode())) {
                        ImageLoader2.loadUrlWithPlaceholderId(this, orderProduct.getQrcode(), imageViewTicketorderQrcode, 0);
                    }

                } else {

                    linearTicketorderQrcode.setVisibility(View.GONE);
                    llCard.setVisibility(View.VISIBLE);
                    linearTicketorderNoQrcode.setVisibility(View.GONE);
                    // With neither a number nor a secret, both rows are hidden and the method
                    // returns early, which also skips the description section below.
                    if (TextUtils.isEmpty(orderProduct.getCoupon_no()) && TextUtils.isEmpty(orderProduct.getCoupon_secret())) {
                        llCardNo.setVisibility(View.GONE);
                        llCardSecret.setVisibility(View.GONE);
                        return;
                    }
                    if (!TextUtils.isEmpty(orderProduct.getCoupon_no())) {
                        llCardNo.setVisibility(View.VISIBLE);
                        txtTicketorderDetailsNumbers.setText(orderProduct.getCoupon_no());
                    } else {
                        llCardNo.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(orderProduct.getCoupon_secret())) {
                        // A secret starting with "http" (this also covers "https") is styled as a
                        // link with a relabeled button; its click handler then opens it instead of
                        // copying it.
                        if (orderProduct.getCoupon_secret().startsWith("https") || orderProduct.getCoupon_secret().startsWith("http")) {
                            txtTicketorderDetailsCopyPwd.setText("点击使用");
                            txtTicketorderDetailsPwd.setTextColor(Color.parseColor("#4A90E2"));
                            txtTicketorderDetailsPwd.setBackgroundResource((R.color.gray_EEEEEE));
                        }
                        llCardSecret.setVisibility(View.VISIBLE);
                        txtTicketorderDetailsPwd.setText(orderProduct.getCoupon_secret());
                    } else {
                        llCardSecret.setVisibility(View.GONE);
                    }
                }
            } else {
                linearTicketorderQrcode.setVisibility(View.GONE);
                linearTicketorderNoQrcode.setVisibility(View.VISIBLE);
                llCard.setVisibility(View.GONE);
            }

            // 说明
            if (!TextUtils.isEmpty(p.getOrder_product().getDescription())) {
                // The description HTML is shown with JavaScript enabled, a single-column layout
                // and zoom support.
                webview.setVisibility(View.VISIBLE);
                webview.setWebViewClient(new DetailsWebViewClient());
                WebSettings settings = webview.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(false);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setLoadWithOverviewMode(true);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);

                // Loads the HTML as UTF-8 text with a null base URL and no history URL.
                webview.loadDataWithBaseURL(null, p.getOrder_product().getDescription(), "text/html", "utf-8", null);
            } else {
                webview.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Sends description link taps out of the WebView and re-measures the view once a page finishes
     * loading.
     */
    private class DetailsWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Measures with unspecified width and height, so the WebView works out its content's
            // natural size after loading.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 如果不需要其他对点击链接事件的处理返回true，否则返回false
            BaseUtils.openWeexUrl(url);

            // Returning true stops the WebView from navigating, so the description stays on screen
            // while openWeexUrl handles the link.
            return true;
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setContentView(R.layout.activity_ticketorder_details);
        // Binding must follow setContentView so that the annotated views can be found.
        ButterKnife.bind(this);
        if(getParam() != null) {
            form = (BaseForm) getParam();
        }
        // Works only if getPresenter has already created the presenter and the screen received a
        // BaseForm.
        presenter.loadOrderProducts(form.getId());
    }

    @Override
    protected TicketOrderDetailsPresenter getPresenter() {
        // Creates a single presenter lazily and returns the same one on every later call.
        if (presenter == null) {
            presenter = new TicketOrderDetailsPresenter(this);
        }
        return presenter;
    }

    @OnClick(R.id.iv_title_back)
    public void onIvTitleBackClicked() {
        finish();
    }

    /**
     * Both the card number text and its copy button copy the number to the system clipboard.
     */
    @OnClick({R.id.txt_ticketorder_details_copy_number, R.id.txt_ticketorder_details_numbers})
    public void onTxtTicketorderDetailsCopyNumberClicked() {
        // The number is copied only when non-empty; the confirmation toast below is shown in both
        // cases.
        if (!TextUtils.isEmpty(orderProduct.getCoupon_no())) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText(null, orderProduct.getCoupon_no()));
        }
        showToast("复制成功");
    }

    /**
     * Both the secret text and its button lead here: an empty secret does nothing, a link-like
     * secret is opened, and anything else is copied with a toast.
     */
    @OnClick({R.id.txt_ticketorder_details_copy_pwd, R.id.txt_ticketorder_details_pwd})
    public void onTxtTicketorderDetailsCopyPwdClicked() {
        // 判断是不是url类型
        if (TextUtils.isEmpty(orderProduct.getCoupon_secret())) {
            return;
        }

        if (orderProduct.getCoupon_secret().startsWith("https") || orderProduct.getCoupon_secret().startsWith("http")) {
            BaseUtils.openWeexUrl(orderProduct.getCoupon_secret());
            return;
        }

        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, orderProduct.getCoupon_secret()));
        showToast("复制成功");
    }

    /**
     * The text link and the inline QR image, below, both open the same full-screen dialog.
     */
    @OnClick(R.id.txt_ticketorder_look_qrcode)
    public void onTxtTicketOrderLookQrcode() {
        showQrcodeDialog();
    }

    @OnClick(R.id.imageView_ticketorder_qrcode)
    public void onImageViewTicketorderQrcodeClicked() {
        showQrcodeDialog();
    }

    @OnClick(R.id.txt_special_service)
    public void onTxtSpecialServiceClicked() {
        // Opens the customer service page through a fixed route string.
        BaseUtils.openWeexUrl("url://m/product_channels/kefu");
    }

    @OnClick(R.id.txt_special_rush_buy)
    public void onTxtSpecialRushBuyClicked() {

        // Asks CardRuntimeData to finish activities back to the one named by MainActivity's simple
        // name, then broadcasts which tab to select.
        CardRuntimeData.getInstance().finishActivityTo(MainActivity.class.getSimpleName());
        Intent intent = new Intent("action.app.current.tab");
        // This local form shadows the field of the same name; it only carries the tab type
        // "privilege_tab" in the broadcast.
        BaseForm form = new BaseForm();
        form.setTabType("privilege_tab");
        AppBridgeFacade.getAppBridge().sendFormBroadcast(intent, form);
    }
}
