/*
 * Gathers the data for confirming an order: money totals kept as strings, counts and an address id
 * as ints, an order token, the address, a product group, a product list and a product package.
 * getProduct_list reads through the package: it returns the package's product list when a package
 * has been set and null otherwise, apart from the products field. Every other accessor only reads
 * or replaces one field.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.bean.ConfirmOderB;
import com.app.baseproduct.model.bean.ProductPackageB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class ConfirmOderP extends BaseListProtocol {
    /**
     * Amounts are stored as String, so this class does no rounding or arithmetic on them; any
     * parsing belongs to the caller.
     */
    private String total_amount;
    private String total_member_amount;
    private String total_express_amount;
    private int total_sum;
    private String order_token;
    private int num;
    private ConfirmOderB order_product_groups;
    private AddressesInfoB user_address;
    /**
     * A plain int id kept alongside user_address; setting one does not update the other.
     */
    private int user_address_id;
    private List<ConfirmOderB> products;
    private ProductPackageB product_package;

    public ProductPackageB getProduct_package() {
        return product_package;
    }

    public void setProduct_package(ProductPackageB product_package) {
        this.product_package = product_package;
    }
    /**
     * Derived, with no backing field. With a package set it returns product_package.getProducts();
     * otherwise it returns null. For example, before setProduct_package runs it yields null even
     * when products holds entries.
     */
    public List<ConfirmOderB> getProduct_list() {
        if (product_package != null)
            return product_package.getProducts();
        return null;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_member_amount() {
        return total_member_amount;
    }

    public void setTotal_member_amount(String total_member_amount) {
        this.total_member_amount = total_member_amount;
    }

    public String getTotal_express_amount() {
        return total_express_amount;
    }

    public void setTotal_express_amount(String total_express_amount) {
        this.total_express_amount = total_express_amount;
    }

    public int getTotal_sum() {
        return total_sum;
    }

    public void setTotal_sum(int total_sum) {
        this.total_sum = total_sum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ConfirmOderB getOrder_product_groups() {
        return order_product_groups;
    }

    public void setOrder_product_groups(ConfirmOderB order_product_groups) {
        this.order_product_groups = order_product_groups;
    }

    public AddressesInfoB getUser_address() {
        return user_address;
    }

    public void setUser_address(AddressesInfoB user_address) {
        this.user_address = user_address;
    }

    public int getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(int user_address_id) {
        this.user_address_id = user_address_id;
    }

    public List<ConfirmOderB> getProducts() {
        return products;
    }

    public void setProducts(List<ConfirmOderB> products) {
        this.products = products;
    }

    public String getOrder_token() {
        return order_token;
    }

    public void setOrder_token(String order_token) {
        this.order_token = order_token;
    }
}
