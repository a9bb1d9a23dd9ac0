/*
 * Holds the timeouts in seconds; HTTPCaller.open multiplies them by 1000 for HttpURLConnection,
 * and setTime replaces all three at once.
 */
package com.app.model.net;

/**
 * Timeouts of an HTTPCaller, in seconds.
 */
public class HttpConfig {
    /**
     * The defaults give a 15000 ms connect timeout and a 30000 ms read timeout.
     */
    private int connectTimeout = 15;
    private int readTimeout = 30;
    private int writeTimeout = 30;

    public void setTime(int connectTimeout, int readTimeout, int writeTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }
}
