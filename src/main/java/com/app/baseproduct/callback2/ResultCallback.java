/*
 * Callback interface that reports an int code together with an untyped Object payload.
 */
package com.app.baseproduct.callback2;

public interface ResultCallback {
    void onResult(int code, Object data);
}
