/*
 * Shows a full-screen popup that lists the installed map apps among the three package names it
 * holds, and opens driving directions in the one the user taps. The constructor sets up the window
 * and inflates the layout. initViews then resolves the item views and shows only items whose
 * package is installed, or the download item when none is. bindClickListeners then wires the
 * clicks. onClick matches the tapped view id to a launcher, which builds an app-specific URI from
 * the stored coordinates, address and name, starts it, and then dismisses the popup.
 */
package com.app.baseproduct.navigation;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.baseproduct.R;
import com.app.baseproduct.utils.BaseUtils;

/**
 * 拉起地图导航
 */
public class MapNavigationPopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;

    private View baiduItem;

    private View gaodeItem;

    private TextView tencentItem;

    private View contentView = null;

    private View gaodeDownItem;

    private String address, destinationName;

    /**
     * Public and read only when a launcher runs, so a change after construction affects the next
     * launch. The constructor overwrites these empty defaults.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * 百度地图包名
     */
    private final String baiduPackage = "com.baidu.BaiduMap";

    /**
     * 高德地图包名
     */
    private final String gaodePackage = "com.autonavi.minimap";

    /**
     * 腾讯地图包名
     */
    private final String tencentPackage = "com.tencent.map";

    /**
     * The order matters: setContentView must come before initViews, which looks up views inside
     * contentView. bindClickListeners must come after initViews, because it uses the fields that
     * initViews assigns.
     */
    public MapNavigationPopup(Activity activity, String destinationName, String address, String latitude, String longitude) {
        this.activity = activity;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.destinationName = destinationName;

        // 设置规则
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setClippingEnabled(true);
        // 0x0 is a fully transparent color, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x0));
        this.setAnimationStyle(R.style.popwindow_anim_style_from_lower);
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popu_select_nvigation, null);

        this.setContentView(contentView);
        initViews();
        bindClickListeners();
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        baiduItem = contentView.findViewById(R.id.view_popu_map_baidu);
        gaodeItem = contentView.findViewById(R.id.view_popu_map_gaode);
        tencentItem = (TextView) contentView.findViewById(R.id.txt_popu_map_tenxun);
        gaodeDownItem = contentView.findViewById(R.id.txt_popu_map_down_gaode);
        //1.判断是否存在

        boolean hasBaiduClient = BaseUtils.isAppInstalled(activity, baiduPackage);
        boolean hasGaoDeMap = BaseUtils.isAppInstalled(activity, gaodePackage);
        boolean hasTencentMap = BaseUtils.isAppInstalled(activity, tencentPackage);
        baiduItem.setVisibility(hasBaiduClient ? View.VISIBLE : View.GONE);
        gaodeItem.setVisibility(hasGaoDeMap ? View.VISIBLE : View.GONE);
        tencentItem.setVisibility(hasTencentMap ? View.VISIBLE : View.GONE);
        //2. 没有导航地图的处理
        if (!(hasBaiduClient || hasGaoDeMap || hasTencentMap)) {
            gaodeDownItem.setVisibility(View.VISIBLE);
        }else {
            gaodeDownItem.setVisibility(View.GONE);
        }
    }

    /**
     * 启动百度地图
     */
    private void launchBaiduMap() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            String src = BaseUtils.getAppName(activity);
            // If destinationName is null or empty, the name: segment is left out. All values are
            // concatenated without URL encoding.
            if (!TextUtils.isEmpty(destinationName)) {
                intent.setData(
                        Uri.parse("baidumap://map/direction?destination=name:" + destinationName + "|latlng:" + latitude + "," + longitude + "|addr=" + address + "&coord_type=gcj02&mode=driving&sy=3&index=0&target=1&src=" + src));
            } else {
                intent.setData(Uri.parse(
                        "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|addr=" + address + "&coord_type=gcj02&mode=driving&sy=3&index=0&target=1&src=" + src));
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动高德地图
     */
    private void launchGaodeMap() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // This is the only launcher whose intent is limited to one package, so no other app
            // can handle it. The string matches gaodePackage.
            intent.setPackage("com.autonavi.minimap");
            String sourceApplication = BaseUtils.getAppName(activity);
            // dname receives address, not destinationName, and t=0 selects driving.
            String parameter = "amapuri://route/plan/?sourceApplication=" + sourceApplication + "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + address + "&t=0"; // t = 0（驾车）
            intent.setData(Uri.parse(parameter));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 启动腾讯地图
     */
    private void launchTencentMap() {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // The route starts at the device's current location, and no package is set on this
            // intent.
            intent.setData(Uri.parse("qqmap://map/routeplan?fromcoord=CurrentLocation&tocoord=" + latitude + "," + longitude + "&to=" + address + "&type=drive"));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void bindClickListeners() {
        // 设置点击监听
        baiduItem.setOnClickListener(this);
        gaodeItem.setOnClickListener(this);
        tencentItem.setOnClickListener(this);
        // contentView fills the window, so a tap that no item's own listener consumes dismisses
        // the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MapNavigationPopup.this.dismiss();
            }
        });
    }

    public void show() {
        showAsDropDown(baiduItem, 0, 0);
    }


    @Override
    public void onClick(View v) {
        // The view ids are compared with if/else. An id that matches none of them does nothing and
        // leaves the popup open.
        int id = v.getId();
        if (id == R.id.view_popu_map_baidu) {
            launchBaiduMap();
            dismiss();
        } else if (id == R.id.view_popu_map_gaode) {
            launchGaodeMap();
            dismiss();
        } else if (id == R.id.txt_popu_map_tenxun) {
            launchTencentMap();
            dismiss();

        }

    }
}
