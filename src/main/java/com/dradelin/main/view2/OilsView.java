/*
 * Fuel screen contract covering the fuel list or its empty state, posters, the user, gas tables
 * and single fuel entries.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.GasTableB;
import com.app.baseproduct.model.bean.OilsB;
import com.app.baseproduct.model.protocol.GasTableP;
import com.app.baseproduct.model.protocol.OilsP;
import com.app.baseproduct.model.protocol.PostersP;
import com.app.baseproduct.model.protocol.UserP;

public interface OilsView extends ActionCallback {

    void showOilsList(OilsP oilsP);

    void showOilsEmpty();

    void showOilsPosters(PostersP postersP);

    void showOilsUser(UserP userP);

    void showGasTableList(GasTableP gasTableP);

    /**
     * Unlike the gas table list callback, this one passes a single GasTableB together with an int
     * id.
     */
    void showGasTable(GasTableB gasTableB, int id);

    void showOilsDetail(OilsB oilsB);

    void showOilsItem(OilsB oilsB);
}
