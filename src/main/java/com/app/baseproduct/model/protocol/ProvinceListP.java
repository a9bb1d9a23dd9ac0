/*
 * Carries a province list with selection state on BaseListProtocol: the Province list, a selected
 * id and name, a separate province id and name, and a selected flag. The id and name pairs are not
 * linked to the list or to each other, so a caller must keep them consistent.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.Province;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ProvinceListP extends BaseListProtocol {
	private List<Province> provinces;
	private int selected_province_id;
	private String selected_province_name;
	private String province_name;
	private int province_id;
	/**
	 * Named isSelected with accessors isSelected() and setSelected, so under JavaBeans rules the
	 * property is selected, not isSelected.
	 */
	private boolean isSelected;

	public int getProvince_id() {
		return province_id;
	}

	public void setProvince_id(int province_id) {
		this.province_id = province_id;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public int getSelected_province_id() {
		return selected_province_id;
	}

	public void setSelected_province_id(int selected_province_id) {
		this.selected_province_id = selected_province_id;
	}

	public String getSelected_province_name() {
		return selected_province_name;
	}

	public void setSelected_province_name(String selected_province_name) {
		this.selected_province_name = selected_province_name;
	}

	public List<Province> getProvinces() {
		return provinces;
	}

	public void setProvinces(List<Province> provinces) {
		this.provinces = provinces;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

}
