/*
 * Overloads forward downward, dropping ex and then enumK, so a subclass that overrides only
 * dataCallback(T) still gets data from all three entry points.
 */
package app.bridge;

import app.base.bridge.ValueCallback2;

public class DataCallback<T> implements ValueCallback2<T> {
    public void dataCallback(int enumK, T data, byte[] ex) {
        this.dataCallback(enumK, data);
    }

    public void dataCallback(int enumK, T data) {
        this.dataCallback(data);
    }

    public void dataCallback(T data) {
    }
}
