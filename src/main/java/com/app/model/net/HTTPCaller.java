/*
 * Runs every request on a pooled worker thread and builds the HttpURLConnection in open, using
 * this instance's timeouts and any given headers. Typed calls go from get/post to request, which
 * parses the answer with fastjson and posts it to the callback on the main thread. When anything
 * throws, failure builds an error answer instead. Raw calls register their connection in running
 * under a key, so autoCancel can disconnect it from another thread, and they leave the result on
 * the worker thread. Instances share the executor and main handler, but each keeps its own running
 * map and HttpConfig.
 */
package com.app.model.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.app.model.RuntimeData;
import com.app.model.protocol.BaseProtocol;
import com.app.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bridge.DataCallback;

/**
 * HTTP client of the app, on HttpURLConnection.
 * <p>
 * Typed calls: get/post(Class, url, params, callback) run on a worker thread, parse the JSON body
 * with fastjson into the class and hand it to the callback on the main thread. A path is put on
 * the current server with the session id (RuntimeData.getURL(url, true)). When the request fails,
 * a protocol class is answered with error -1 and the reason, any other class with null.
 * <p>
 * Raw calls: get(key, url, headers, handler, autoCancel) give the handler the status and body (or
 * the open stream) on the worker thread; a running request is stopped with autoCancel(key).
 */
public class HTTPCaller {
    public static final int ERROR_NET = -1;
    private static HTTPCaller instance;
    /**
     * Cached pool: a request that finds no idle thread gets a new one, so many requests at once
     * run in parallel rather than queueing.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so typed callbacks land on the UI thread whichever worker finished
     * the request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Raw requests by key; it is concurrent because workers add and remove entries while
     * autoCancel runs on the caller's thread.
     */
    private final Map<String, HttpURLConnection> running = new ConcurrentHashMap<>();
    private HttpConfig httpConfig = new HttpConfig();

    /**
     * Lazily created shared instance; setHttpConfig on it changes the timeouts of every later call
     * made through it.
     */
    public static HTTPCaller Instance() {
        if (instance == null) {
            instance = new HTTPCaller();
        }
        return instance;
    }

    /**
     * A separate caller with its own config and running map, for timeouts that must not touch the
     * shared one.
     */
    public static HTTPCaller newInstance() {
        return new HTTPCaller();
    }

    public HTTPCaller setHttpConfig(HttpConfig httpConfig) {
        this.httpConfig = httpConfig;
        return this;
    }

    public <T> void get(Class<T> clazz, String url, DataCallback<T> callback) {
        get(clazz, url, null, callback);
    }

    public <T> void get(Class<T> clazz, String url, List<NameValuePair> params, DataCallback<T> callback) {
        // The sid goes in before the params, so "/user/info" with sid abc and page=2 becomes the
        // server plus "/user/info?sid=abc&page=2".
        String u = RuntimeData.getInstance().getURL(url, true);
        if (params != null && !params.isEmpty()) {
            u += (u.contains("?") ? "&" : "?") + encode(params);
        }
        request(clazz, "GET", u, null, callback);
    }

    /** Posts the params form-encoded. */
    public <T> void post(Class<T> clazz, String url, List<NameValuePair> params, DataCallback<T> callback) {
        // Null or empty params still give a non-null empty body, so the request goes out as a POST
        // with a zero-length form.
        request(clazz, "POST", RuntimeData.getInstance().getURL(url, true), encode(params), callback);
    }

    private <T> void request(final Class<T> clazz, final String method, final String url, final String body,
                             final DataCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result;
                try {
                    HttpURLConnection conn = open(method, url, null);
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = conn.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    // A status outside 200..299 drains the error stream and throws, so it takes
                    // the same path as a network error; for a 404 the error reason becomes "HTTP
                    // 404".
                    int status = conn.getResponseCode();
                    if (status < 200 || status >= 300) {
                        readAll(conn.getErrorStream());
                        throw new IOException("HTTP " + status);
                    }
                    String text = new String(readAll(conn.getInputStream()), "UTF-8");
                    conn.disconnect();
                    // A body that is not valid JSON for clazz also throws here and ends up in
                    // failure.
                    result = JSON.parseObject(text, clazz);
                } catch (Exception e) {
                    LogUtil.error("HTTPCaller", method + " " + url + " failed: " + e);
                    result = failure(clazz, e);
                }
                final T data = result;
                // A null callback still sends the request; only the delivery is skipped.
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.dataCallback(data);
                        }
                    });
                }
            }
        });
    }

    private static <T> T failure(Class<T> clazz, Exception e) {
        // Only BaseProtocol subclasses can carry an error, so any other class yields null and the
        // callback has to check for it.
        if (!BaseProtocol.class.isAssignableFrom(clazz)) {
            return null;
        }
        try {
            // Needs a public no-arg constructor, or the callback gets null as well; the answer
            // carries error and error_code -1, so its isErrorNone is false.
            T p = clazz.newInstance();
            ((BaseProtocol) p).setError(ERROR_NET);
            ((BaseProtocol) p).setError_code(ERROR_NET);
            ((BaseProtocol) p).setError_reason(e.getMessage());
            return p;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Raw GET under key; with autoCancel a request still running under the same key is stopped
     * first.
     */
    public void get(final String key, final String url, final Header[] headers, final HttpResponseHandler handler,
                    boolean autoCancel) {
        // Cancelling first means a repeated request under one key replaces the earlier one instead
        // of running beside it.
        if (autoCancel) {
            autoCancel(key);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                // Stays 0 when open or getResponseCode throws, which is how onFailure tells an
                // unreachable server from an HTTP error status.
                int status = 0;
                try {
                    conn = open("GET", RuntimeData.getInstance().getURL(url), headers);
                    // Stored only after open, so an autoCancel that comes before this point finds
                    // nothing to stop.
                    running.put(key, conn);
                    status = conn.getResponseCode();
                    if (status >= 200 && status < 300) {
                        if (handler.isStream()) {
                            // The connection is disconnected in finally as soon as onStream
                            // returns, so the handler must finish reading inside that call.
                            handler.onStream(status, conn.getInputStream());
                        } else {
                            handler.onSuccess(status, headers(conn), readAll(conn.getInputStream()));
                        }
                    } else {
                        handler.onFailure(status, readAll(conn.getErrorStream()));
                    }
                } catch (Exception e) {
                    LogUtil.error("HTTPCaller", "GET " + url + " failed: " + e);
                    handler.onFailure(status, null);
                } finally {
                    if (conn != null) {
                        // The two-argument remove drops the entry only while it still maps to this
                        // connection, so a newer request stored under the same key stays
                        // cancellable.
                        running.remove(key, conn);
                        conn.disconnect();
                    }
                }
            }
        });
    }

    /** Stops the request running under key, if any. */
    public void autoCancel(String key) {
        // Removes the entry and closes the connection; the worker's own finally still runs, and
        // its two-argument remove then finds nothing to drop.
        HttpURLConnection conn = running.remove(key);
        if (conn != null) {
            conn.disconnect();
        }
    }

    private HttpURLConnection open(String method, String url, Header[] headers) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        // HttpConfig holds seconds and HttpURLConnection takes milliseconds, so 15 becomes 15000.
        conn.setConnectTimeout(httpConfig.getConnectTimeout() * 1000);
        conn.setReadTimeout(httpConfig.getReadTimeout() * 1000);
        if (headers != null) {
            for (Header h : headers) {
                // setRequestProperty replaces any earlier value, so two headers with one name
                // leave only the last.
                conn.setRequestProperty(h.getName(), h.getValue());
            }
        }
        return conn;
    }

    private static Header[] headers(HttpURLConnection conn) {
        List<Header> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
            // HttpURLConnection reports the status line under a null key; skipping it keeps only
            // real headers, with one Header per value when a name repeats.
            if (e.getKey() != null) {
                for (String v : e.getValue()) {
                    list.add(new Header(e.getKey(), v));
                }
            }
        }
        return list.toArray(new Header[0]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        // getErrorStream can return null when there is no error body; that reads as an empty array
        // instead of throwing.
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Joins pairs as name=value with '&'; for ("q","a b") and ("n",null) it gives "q=a+b&n=",
     * since URLEncoder writes a space as '+'.
     */
    private static String encode(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            try {
                for (NameValuePair p : params) {
                    if (sb.length() > 0) {
                        sb.append('&');
                    }
                    sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
                            .append(p.getValue() == null ? "" : URLEncoder.encode(p.getValue(), "UTF-8"));
                }
            } catch (IOException e) {
                // UTF-8 is a charset every Java runtime must support; wrapping the exception keeps
                // callers free of checked exceptions.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
