/*
 * Bundles order products in three shapes, a list of OrderProductsB, a single OrderProductsB and a
 * ProductsB, plus the order id they go with. Each has a plain getter and setter and none depends
 * on another, so any mix of them may be null.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.OrderProductsB;
import com.app.baseproduct.model.bean.ProductsB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class OrderProductsP extends BaseListProtocol {
    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * without the accessors.
     */
    List<OrderProductsB> order_products;
    private String order_id;
    private OrderProductsB order_product;
    private ProductsB productsB;

    public List<OrderProductsB> getOrder_products() {
        return order_products;
    }

    public void setOrder_products(List<OrderProductsB> order_products) {
        this.order_products = order_products;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public OrderProductsB getOrder_product() {
        return order_product;
    }

    public void setOrder_product(OrderProductsB order_product) {
        this.order_product = order_product;
    }

    public ProductsB getProductsB() {
        return productsB;
    }

    public void setProductsB(ProductsB productsB) {
        this.productsB = productsB;
    }


}
