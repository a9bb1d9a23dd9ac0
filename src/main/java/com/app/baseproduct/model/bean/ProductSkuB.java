/*
 * Represents one SKU of a product as a Form subclass: price, attribute text, id and sku_id, image,
 * name, quantity, score, stock, state and union price, plus the list of express companies. It also
 * holds selection state, the chosen ExpressCompaniesB and a chosen count, which start as null and
 * 0. Accessors copy values in and out with no checks.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class ProductSkuB extends Form {
	/**
	 * 金额
	 */
	private String amount;
	/**
	 * 属性
	 */
	private String attribute;
	/**
	 * 快递数据
	 */
	private List<ExpressCompaniesB> express_companies;
	/**
	 * id
	 */
	private String id;
	/**
	 * 图片
	 */
	private String image;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 数量
	 */
	private int num;
	/**
	 * 积分
	 */
	private String score;
	/**
	 * sku_id
	 */
	private String sku_id;
	/**
	 * 库存
	 */
	private int stock;

	/**
	 * 选中快递数据
	 */
	private ExpressCompaniesB selectExpress = null;

	/**
	 * @param attribute
	 *            属性
	 * @param stock
	 *            库存
	 * @param express_companies
	 *            快递公司数据
	 */
	public ProductSkuB(String attribute, int stock,
			List<ExpressCompaniesB> express_companies) {
		// Sets only attribute, stock and the express list; every other field keeps its default,
		// such as null strings, num 0, selectNum 0 and selectExpress null.
		super();
		this.attribute = attribute;
		this.stock = stock;
		this.express_companies = express_companies;
	}

	public ProductSkuB() {
		super();
	}

	public String getAmount() {
		return amount;
	}

	public String getAttribute() {
		return attribute;
	}

	public List<ExpressCompaniesB> getExpress_companies() {
		return express_companies;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public int getNum() {
		return num;
	}

	public String getScore() {
		return score;
	}

	/**
	 * Null until setSelectExpress runs.
	 */
	public ExpressCompaniesB getSelectExpress() {
		return selectExpress;
	}

	/**
	 * 选中数量
	 */
	private int selectNum = 0;

	/**
	 * Starts at 0, unlike ProductKaoB, whose selectNum starts at 1, so a new SKU reports zero
	 * selected units until setSelectNum runs.
	 */
	public int getSelectNum() {
		return selectNum;
	}

	/**
	 * 状态
	 */
	private int states;

	public String getSku_id() {
		return sku_id;
	}

	/**
	 * states is an int whose values this class does not define.
	 */
	public int getStates() {
		return states;
	}

	public int getStock() {
		return stock;
	}

	/**
	 * 联盟价格
	 */
	private String union_amount;

	public String getUnion_amount() {
		return union_amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public void setExpress_companies(
			List<ExpressCompaniesB> express_companies) {
		this.express_companies = express_companies;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setSelectExpress(ExpressCompaniesB selectExpress) {
		this.selectExpress = selectExpress;
	}

	public void setSelectNum(int selectNum) {
		this.selectNum = selectNum;
	}

	public void setSku_id(String sku_id) {
		this.sku_id = sku_id;
	}

	public void setStates(int states) {
		this.states = states;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setUnion_amount(String union_amount) {
		this.union_amount = union_amount;
	}

}
