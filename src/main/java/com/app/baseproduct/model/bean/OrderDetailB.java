/*
 * Holds one order's detail: an int status with its own text, an express number, a protocol URL and
 * a list of OrderIndexB lines, all through plain Form accessors.
 */
package com.app.baseproduct.model.bean;

import com.app.model.form.Form;

import java.util.List;

public class OrderDetailB extends Form {

    /**
     * status and status_text are set independently, so changing one does not update the other.
     * status reads 0 when never set.
     */
    private int status;
    private String status_text;
    private String express_no;
    private List<OrderIndexB> products;
    private String protocol_url;

    public String getExpress_no() {
        return express_no;
    }

    public List<OrderIndexB> getProducts() {
        return products;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setProducts(List<OrderIndexB> products) {
        this.products = products;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
