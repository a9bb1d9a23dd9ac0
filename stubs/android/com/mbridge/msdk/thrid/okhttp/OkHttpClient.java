// Stand-in for the Mintegral (MBridge) ad SDK's internal com.mbridge.msdk.thrid.okhttp.OkHttpClient, used by the SDK pieces the
// project holds. The SDK is not rebuilt: no request reaches the network: a call fails with an IOException.
package com.mbridge.msdk.thrid.okhttp;

import java.util.concurrent.TimeUnit;

public class OkHttpClient {

    /** A builder starting from this client. */
    public Builder u() {
        return new Builder();
    }

    public Call newCall(Request request) {
        return new Call();
    }

    /** The connection pool. */
    public ConnectionPool i() {
        return new ConnectionPool();
    }

    public static class Builder {

        /** Connect timeout. */
        public Builder b(long timeout, TimeUnit unit) {
            return this;
        }

        /** Read timeout. */
        public Builder d(long timeout, TimeUnit unit) {
            return this;
        }

        /** Write timeout. */
        public Builder e(long timeout, TimeUnit unit) {
            return this;
        }

        /** Call timeout. */
        public Builder a(long timeout, TimeUnit unit) {
            return this;
        }

        /** Retry on connection failure. */
        public Builder c(boolean retry) {
            return this;
        }

        /** Adds an interceptor. */
        public Builder b(Interceptor interceptor) {
            return this;
        }

        /** Builds. */
        public OkHttpClient a() {
            return new OkHttpClient();
        }
    }

    public static class ConnectionPool {

        /** Evicts all connections. */
        public void b() {
        }
    }
}
