package com.app.model.net;

import java.io.InputStream;

/**
 * Receives a raw answer on the request's own thread. A streaming handler gets the open body in
 * onStream and reads it as long as it likes; the others get the whole body in onSuccess (2xx) or
 * onFailure (any other status, or 0 when the server could not be reached).
 */
public abstract class HttpResponseHandler {
    /**
     * Fixed at construction; HTTPCaller asks it once to choose onStream or onSuccess.
     */
    private final boolean stream;

    public HttpResponseHandler() {
        this(false);
    }

    public HttpResponseHandler(boolean stream) {
        this.stream = stream;
    }

    public boolean isStream() {
        return stream;
    }

    /**
     * Empty defaults, so a subclass overrides only what it needs. All three run on a worker
     * thread, so UI work has to be posted to the main thread.
     */
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
    }

    public void onFailure(int statusCode, byte[] response) {
    }

    /**
     * The stream is closed when this returns.
     */
    public void onStream(int statusCode, InputStream stream) {
    }
}
