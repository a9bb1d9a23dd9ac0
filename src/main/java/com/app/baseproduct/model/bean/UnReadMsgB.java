/*
 * Adds one int count to what BaseProtocol holds. It reads 0 until set, and nothing stops a
 * negative value.
 */
package com.app.baseproduct.model.bean;

import com.app.model.protocol.BaseProtocol;

/**
 * Number of unread messages.
 */
public class UnReadMsgB extends BaseProtocol {
    private int unread_num;

    public int getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }
}
