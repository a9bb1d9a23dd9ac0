/*
 * Carries one response's content under BaseProtocol: banners, a list of RechargeB floors, a
 * top-ten list of GoodsConfigB and search keywords. Each list has its own getter and setter and
 * nothing checks sizes, so floors_top10 may hold any number of items, and any list may be null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.BannerB;
import com.app.baseproduct.model.bean.GoodsConfigB;
import com.app.baseproduct.model.bean.RechargeB;
import com.app.baseproduct.model.bean.SearchHotB;
import com.app.model.protocol.BaseProtocol;

import java.util.List;

public class PrivilegeP extends BaseProtocol {
    private List<BannerB> banners;
    /**
     * Typed as RechargeB while floors_top10 uses GoodsConfigB, so the two floor lists cannot be
     * swapped.
     */
    private List<RechargeB> floors;
    private List<GoodsConfigB> floors_top10;
    private  List<SearchHotB> search_keywords;
    public List<SearchHotB> getSearch_keywords() {
        return search_keywords;
    }

    public void setSearch_keywords(List<SearchHotB> search_keywords) {
        this.search_keywords = search_keywords;
    }



    public List<BannerB> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerB> banners) {
        this.banners = banners;
    }

    public List<RechargeB> getFloors() {
        return floors;
    }

    public void setFloors(List<RechargeB> floors) {
        this.floors = floors;
    }

    public List<GoodsConfigB> getFloors_top10() {
        return floors_top10;
    }

    public void setFloors_top10(List<GoodsConfigB> floors_top10) {
        this.floors_top10 = floors_top10;
    }
}
