/*
 * Declares three consecutive integer action codes as constants on a subclass of ActionMessageType.
 */
package com.app.baseproduct.utils;

import com.app.model.ActionMessageType;

public class ActionCodes extends ActionMessageType {

    public static final int FIRST_ACTION = 0x30A2;
    public static final int SECOND_ACTION = 0x30A3;
    public static final int THIRD_ACTION = 0x30A4;
}
