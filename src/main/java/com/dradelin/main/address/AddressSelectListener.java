/*
 * Callback pair for an address picker: one delivers the chosen province, city, district and street
 * together, the other reports the picker was dismissed.
 */
package com.dradelin.main.address;

import com.app.baseproduct.model.bean.City;
import com.app.baseproduct.model.bean.District;
import com.app.baseproduct.model.bean.Province;
import com.app.baseproduct.model.bean.StreetsB;

public interface AddressSelectListener {
    void onAddressSelected(Province province, City city, District district,StreetsB streetsB);

    void onCancel();
}
