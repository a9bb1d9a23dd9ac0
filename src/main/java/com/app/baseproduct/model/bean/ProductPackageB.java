/*
 * Describes a package of products as a Form subclass: a plain amount with gold and standard member
 * prices as strings, an int id, a name, its category name and a list of ConfirmOderB entries for
 * the contained products. Accessors copy values in and out with no checks.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class ProductPackageB extends Form {

	/**
	 * 金额
	 */
	private String amount;
	/**
	 * 黄金会员价
	 */
	private String gold_member_amount;
	/**
	 * id
	 */
	private int id;
	/**
	 * 套餐名称
	 */
	private String name;
	/**
	 * 套餐分类名称
	 */
	private String product_package_category_name;
	/**
	 * 商品列表
	 */
	private List<ConfirmOderB> products;

	/**
	 * 标准会员价格
	 */
	private String standard_member_amount;

	public String getAmount() {
		return amount;
	}

	public String getGold_member_amount() {
		return gold_member_amount;
	}

	/**
	 * id is an int and reads 0 when never set.
	 */
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getProduct_package_category_name() {
		return product_package_category_name;
	}

	/**
	 * Returns the stored list itself, or null if it was never set, so changing the returned list
	 * changes this package's contents.
	 */
	public List<ConfirmOderB> getProducts() {
		return products;
	}

	public String getStandard_member_amount() {
		return standard_member_amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setGold_member_amount(String gold_member_amount) {
		this.gold_member_amount = gold_member_amount;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProduct_package_category_name(
			String product_package_category_name) {
		this.product_package_category_name = product_package_category_name;
	}

	public void setProducts(List<ConfirmOderB> products) {
		this.products = products;
	}

	public void setStandard_member_amount(String standard_member_amount) {
		this.standard_member_amount = standard_member_amount;
	}

}
