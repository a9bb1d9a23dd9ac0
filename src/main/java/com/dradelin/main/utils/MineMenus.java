package com.dradelin.main.utils;

import com.app.baseproduct.model.bean.ConfigB;
import com.dradelin.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed menus of the mine page. Each url is one of the entry strings MineFragment.onResult
 * handles.
 */
public class MineMenus {

    public static List<ConfigB> getOtherOrderMenus() {
        // A new list is built on each call, so a caller can change it without affecting later
        // calls.
        List<ConfigB> menus = new ArrayList<>();
        menus.add(menu("优惠券订单", "app://me_coupon_order", R.drawable.icon_mine_coupon_order));
        menus.add(menu("加油订单", "app://me_filling_order", R.drawable.icon_mine_filling_order));
        menus.add(menu("商城订单", "app://me_mall_order", R.drawable.icon_mine_mall_order));
        return menus;
    }

    public static List<ConfigB> getMyServiceMenus() {
        List<ConfigB> menus = new ArrayList<>();
        menus.add(menu("浏览记录", "app://me_browse_record", R.drawable.icon_mine_browse_record));
        menus.add(menu("车辆检测", "app://me_camera_detection", R.drawable.icon_mine_camera_detection));
        return menus;
    }

    /**
     * Fills one entry with its name, its entry string and a drawable resource id, and sets the
     * local flag on every entry these lists build.
     */
    private static ConfigB menu(String name, String url, int resourceId) {
        ConfigB config = new ConfigB();
        config.setName(name);
        config.setUrl(url);
        config.setResourceId(resourceId);
        config.setLocal(true);
        return config;
    }
}
