package app.base.bridge;

/**
 * Receiver of one typed result of an ApiService call; app.bridge.DataCallback is the usual
 * implementation.
 */
public interface ValueCallback2<T> {
    /**
     * Receives the result of one call, typed as the answer's class.
     */
    void dataCallback(T data);
}
