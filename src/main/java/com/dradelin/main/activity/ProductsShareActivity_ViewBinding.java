/*
 * Binds the share screen's views to fields of ProductsShareActivity and routes clicks on eight of
 * those views to its handler methods. The constructor looks up each required id under the source
 * view, casts it to the field's type and stores it in the activity. For each clickable view it
 * also attaches a debouncing listener that calls the matching handler on the captured target. The
 * binder keeps its own reference to each clickable view, so unbind can still detach those
 * listeners after clearing the activity's fields. Binding must happen on the UI thread after the
 * content view is set, and unbind may run only once.
 */
package com.dradelin.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.baseproduct.views.CircleImageView;
import com.dradelin.main.R;

public class ProductsShareActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ProductsShareActivity target;

    /**
     * The binder's own copies of the clickable views, kept apart from the activity's fields so
     * unbind can remove each listener even after those fields are nulled; each is set once in the
     * constructor.
     */
    private View titleBackView;
    private View copyView;
    private View selectAllView;
    private View weChatFriendsView;
    private View weChatFriendsCircleView;
    private View savePicsView;
    private View moreView;
    private View mainPicView;

    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's layout
     * are found; the window must already hold the content view, or every lookup below fails.
     */
    @UiThread
    public ProductsShareActivity_ViewBinding(ProductsShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root under which every id is searched. Each lookup is required: a
     * missing id or a view of another type throws, and the quoted text naming the field and method
     * goes into that exception's message.
     */
    @UiThread
    public ProductsShareActivity_ViewBinding(final ProductsShareActivity target, View source) {
        this.target = target;

        // Shared scratch variable: each clickable view is found once, then both cast into the
        // activity field and kept in the binder's own field before its listener is attached.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onIvTitleBackClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
        // a quick double tap calls the handler once; it captures the final target parameter, so
        // until unbind removes it the listener keeps the activity reachable from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvTitleBackClicked();
            }
        });
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        target.tvProductsShareHint = Utils.findRequiredViewAsType(source, R.id.tv_products_share_hint, "field 'tvProductsShareHint'", TextView.class);
        target.tvProductsShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_products_share_desc, "field 'tvProductsShareDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_products_share_copy, "field 'tvProductsShareCopy' and method 'onTvProductsShareCopyClicked'");
        target.tvProductsShareCopy = Utils.castView(view, R.id.tv_products_share_copy, "field 'tvProductsShareCopy'", TextView.class);
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProductsShareCopyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_products_share_select_all, "field 'tvProductsShareSelectAll' and method 'onTvProductsShareSelectAllClicked'");
        target.tvProductsShareSelectAll = Utils.castView(view, R.id.tv_products_share_select_all, "field 'tvProductsShareSelectAll'", TextView.class);
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProductsShareSelectAllClicked();
            }
        });
        // Plain lookups with no click handler: the view is found and cast in one call, and the
        // binder keeps no copy of it.
        target.ivProductsShareMainPic = Utils.findRequiredViewAsType(source, R.id.iv_products_share_main_pic, "field 'ivProductsShareMainPic'", CircleImageView.class);
        target.rvProductsShare = Utils.findRequiredViewAsType(source, R.id.rv_products_share, "field 'rvProductsShare'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_products_share_we_chat_friends, "field 'tvProductsShareWeChatFriends' and method 'onWeChatFriendsClicked'");
        target.tvProductsShareWeChatFriends = Utils.castView(view, R.id.tv_products_share_we_chat_friends, "field 'tvProductsShareWeChatFriends'", TextView.class);
        weChatFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeChatFriendsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_products_share_we_chat_friends_circle, "field 'tvProductsShareWeChatFriendsCircle' and method 'onWeChatFriendsCircleClicked'");
        target.tvProductsShareWeChatFriendsCircle = Utils.castView(view, R.id.tv_products_share_we_chat_friends_circle, "field 'tvProductsShareWeChatFriendsCircle'", TextView.class);
        weChatFriendsCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeChatFriendsCircleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_products_share_save_pics, "field 'tvProductsShareSavePics' and method 'onTvProductsShareSavePicsClicked'");
        target.tvProductsShareSavePics = Utils.castView(view, R.id.tv_products_share_save_pics, "field 'tvProductsShareSavePics'", TextView.class);
        savePicsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProductsShareSavePicsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_products_share_more, "field 'tvProductsShareMore' and method 'onTvProductsShareMoreClicked'");
        target.tvProductsShareMore = Utils.castView(view, R.id.tv_products_share_more, "field 'tvProductsShareMore'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvProductsShareMoreClicked();
            }
        });
        target.tvProductsShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_products_share_title, "field 'tvProductsShareTitle'", TextView.class);
        target.tvShareSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_products_share_select_num, "field 'tvShareSelectNum'", TextView.class);
        target.tvShareTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_products_share_total_num, "field 'tvShareTotalNum'", TextView.class);
        target.llProductsShareTaobao = Utils.findRequiredViewAsType(source, R.id.ll_products_share_taobao, "field 'llProductsShareTaobao'", LinearLayout.class);
        target.ivProductsShareMainPicSelect = Utils.findRequiredViewAsType(source, R.id.iv_products_share_main_pic_select, "field 'ivProductsShareMainPicSelect'", ImageView.class);
        target.tvProductsShareName = Utils.findRequiredViewAsType(source, R.id.tv_products_share_name, "field 'tvProductsShareName'", TextView.class);
        target.tvProductsShareCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_products_share_coupon_amount, "field 'tvProductsShareCouponAmount'", TextView.class);
        target.tvProductsShareUnionAmount = Utils.findRequiredViewAsType(source, R.id.tv_products_share_union_amount, "field 'tvProductsShareUnionAmount'", TextView.class);
        target.tvProductsShareAmount = Utils.findRequiredViewAsType(source, R.id.tv_products_share_amount, "field 'tvProductsShareAmount'", TextView.class);
        target.ivProductsShareQrcode = Utils.findRequiredViewAsType(source, R.id.iv_products_share_qrcode, "field 'ivProductsShareQrcode'", ImageView.class);
        // This view is stored as a plain View with no cast, yet it is clickable, so it still gets
        // a binder field and a listener like the typed ones.
        view = Utils.findRequiredView(source, R.id.layout_products_share_main_pic, "field 'layoutShareMainPic' and method 'onIvProductsShareMainPiclicked'");
        target.layoutShareMainPic = view;
        mainPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvProductsShareMainPiclicked();
            }
        });
        // Also kept as an untyped View, with no handler and so no binder field.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    /**
     * Subclasses overriding this must call super so these fields and listeners are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        ProductsShareActivity target = this.target;
        // A second call throws because the first one nulled target; the local copy lets the
        // activity's fields be cleared after the binder's own reference is dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the activity's view fields lets the view tree be collected even if the activity
        // outlives it; the activity must not use these fields after this point.
        target.ivTitleBack = null;
        target.tvTitleContent = null;
        target.tvProductsShareHint = null;
        target.tvProductsShareDesc = null;
        target.tvProductsShareCopy = null;
        target.tvProductsShareSelectAll = null;
        target.ivProductsShareMainPic = null;
        target.rvProductsShare = null;
        target.tvProductsShareWeChatFriends = null;
        target.tvProductsShareWeChatFriendsCircle = null;
        target.tvProductsShareSavePics = null;
        target.tvProductsShareMore = null;
        target.tvProductsShareTitle = null;
        target.tvShareSelectNum = null;
        target.tvShareTotalNum = null;
        target.llProductsShareTaobao = null;
        target.ivProductsShareMainPicSelect = null;
        target.tvProductsShareName = null;
        target.tvProductsShareCouponAmount = null;
        target.tvProductsShareUnionAmount = null;
        target.tvProductsShareAmount = null;
        target.ivProductsShareQrcode = null;
        target.layoutShareMainPic = null;
        target.viewLine = null;

        // Listeners are detached through the binder's own view fields, since the activity's
        // matching fields were nulled just above; without this each listener, and through it the
        // activity, would stay reachable from its view.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        weChatFriendsView.setOnClickListener(null);
        weChatFriendsView = null;
        weChatFriendsCircleView.setOnClickListener(null);
        weChatFriendsCircleView = null;
        savePicsView.setOnClickListener(null);
        savePicsView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        mainPicView.setOnClickListener(null);
        mainPicView = null;
    }
}
