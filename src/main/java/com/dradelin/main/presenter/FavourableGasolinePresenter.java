/*
 * Drives a fuel price list that needs a gas table and a gas station, both set through setters
 * before oils can load. loadOils fetches the first page with a null cursor, and loadMoreOils
 * continues from lastOils. Both use the shared oilsCallback, which stores every error-free page.
 * firstPage records which kind of load ran last, so the view can ask isFirstPage while rendering.
 * The gas table options, type 4 posters and user info load independently.
 */
package com.dradelin.main.presenter;

import com.app.baseproduct.callback3.NetCallbackHandler;
import com.app.baseproduct.controller.ApiService;
import com.app.baseproduct.controller.ControllerManager;
import com.app.baseproduct.model.bean.GasTableB;
import com.app.baseproduct.model.protocol.GasTableP;
import com.app.baseproduct.model.protocol.OilsP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.UserP;
import com.dradelin.main.view2.OilsView;

import app.bridge.DataCallback;

public class FavourableGasolinePresenter extends NetCallbackHandler {
    private OilsView view;
    private ApiService controller;
    /**
     * Set by loadOils and loadMoreOils even when they return early because a selection is missing.
     */
    private boolean firstPage = true;
    private OilsP lastOils;
    private GasTableB gasTable;
    private GasTableB gasStation;

    public FavourableGasolinePresenter(OilsView view) {
        super(view);
        this.view = view;
        controller = ControllerManager.getProductController();
    }

    public void setGasTable(GasTableB gasTable) {
        this.gasTable = gasTable;
    }

    /**
     * 第一页
     */
    public void loadOils() {
        // Paging is cleared before the selections are checked. So even when no request is sent, a
        // following loadMoreOils shows the empty state instead of continuing an older list.
        firstPage = true;
        lastOils = null;
        if (gasTable == null || gasStation == null) {
            return;
        }
        view.startRequestData();
        // A null cursor requests the first page of oils for the chosen table and station.
        controller.getOils(gasTable.getIndex(), gasStation.getIndex(), null, oilsCallback);
    }

    public void loadGasTable() {
        view.startRequestData();
        controller.getGasTable(new DataCallback<GasTableP>() {
            @Override
            public void dataCallback(GasTableP gasTableP) {
                super.dataCallback(gasTableP);
                if (checkCallbackData(gasTableP, false)) {
                    // The list is shown only when both the gas table and the sort data are
                    // present. Otherwise the request is just ended.
                    if (gasTableP.isErrorNone() && gasTableP.getGas_table() != null && gasTableP.getSort() != null) {
                        view.showGasTableList(gasTableP);
                    } else {
                        view.requestDataFinish();
                    }
                } else {
                    view.requestDataFinish();
                }
            }
        });
    }

    public void loadPosters() {
        // Poster type 4. Failures are ignored, and the loading state is not touched.
        controller.getPostersByType(4, new DataCallback<PostersP>() {
            @Override
            public void dataCallback(PostersP postersP) {
                if (checkCallbackData(postersP, false) && postersP.isErrorNone()) {
                    view.showOilsPosters(postersP);
                }
            }
        });

    }

    public GasTableB getGasStation() {
        return gasStation;
    }

    public GasTableB getGasTable() {
        return gasTable;
    }

    public void loadUser() {
        controller.getUserInfo(new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP userP) {
                super.dataCallback(userP);
                if (checkCallbackData(userP, false) && userP.isErrorNone()) {
                    view.showOilsUser(userP);
                }
            }
        });
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    DataCallback<OilsP> oilsCallback = new DataCallback<OilsP>() {
        @Override
        public void dataCallback(OilsP oilsP) {
            super.dataCallback(oilsP);
            // Loading ends before validation, so rejected responses also end it. An error response
            // leaves lastOils as it was.
            view.requestDataFinish();
            if (!checkCallbackData(oilsP, false)) {
                return;
            }
            if (oilsP.isErrorNone()) {
                lastOils = oilsP;
                view.showOilsList(oilsP);
            }
        }
    };

    public void loadMoreOils() {
        firstPage = false;
        if (gasTable == null || gasStation == null) {
            return;
        }
        // A null lastOils covers both "no first page yet" and a first page that failed. Either way
        // the view gets the empty state.
        if (lastOils == null || lastOils.isLastPaged()) {
            // 最后一页
            view.showOilsEmpty();
            return;
        }
        controller.getOils(gasTable.getIndex(), gasStation.getIndex(), lastOils, oilsCallback);
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setGasStation(GasTableB gasStation) {
        this.gasStation = gasStation;
    }
}
