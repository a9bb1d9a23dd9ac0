/*
 * Lists order navigation items on BaseProtocol, each with a name, a count and a pay_status int.
 * order_nav is a public field with no accessors.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseProtocol;

import java.io.Serializable;
import java.util.List;

public class NewOrderNavP extends BaseProtocol {

    public List<OrderNavItem> order_nav;

    /**
     * OrderNavItem is a non-static inner class, so each instance needs an enclosing NewOrderNavP
     * to be created.
     */
    public class OrderNavItem implements Serializable {

        private String name;
        private int num;
        private int pay_status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPay_status() {
            return pay_status;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

    }

}
