package com.app.model;

/**
 * Codes of the framework's handler messages; the app's own codes extend these.
 */
public class ActionMessageType {
    /**
     * Zero stands for "no action", so an app code equal to 0 would be taken as none.
     */
    public static final int ACTION_NONE = 0;
}
