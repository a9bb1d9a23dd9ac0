/*
 * Fuel order screen contract: the order as an OilsOrderP, company info as a CompanyB, and a reset
 * callback with no data.
 */
package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.bean.CompanyB;
import com.app.baseproduct.model.protocol.OilsOrderP;

public interface OilsOrderView extends ActionCallback {

	void showOilsOrder(OilsOrderP oilsOrderP);

	void showCompanyInfo(CompanyB companyB);

	void resetOilsOrder();

}
