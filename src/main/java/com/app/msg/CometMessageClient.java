/*
 * Keeps one long-lived HTTP streaming connection open and reads it line by line into a bounded
 * queue. A separate reader thread parses each line as an ICometB and posts it to a Handler, which
 * passes it to dispatchMessage by message type. The status field drives the cycle: connect runs
 * only from IDLE, a 200 stream sets CONNECTED, closeConnection sets CLOSED, and a pending retry
 * holds RETRYING. start must be called first to supply the url. Reconnects wait 3, 12, then 60
 * seconds, or wait for a network callback when there is no network. stop cancels the retry, closes
 * the connection, interrupts the reader and returns to IDLE.
 */
package com.app.msg;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.app.model.RuntimeData;
import com.app.model.net.HTTPCaller;
import com.app.model.net.Header;
import com.app.model.net.HttpConfig;
import com.app.model.net.HttpResponseHandler;
import com.app.model.protocol.bean.ICometB;
import com.app.util.AppUtils;
import com.app.util.LogUtil;
import com.app.widget.NetCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

public class CometMessageClient extends MessageDispatcher {
    private static CometMessageClient instance;
    private final String TAG = "XX";
    private final int STATE_IDLE = 0;
    private final int STATE_CONNECTED = 1;
    private final int STATE_CLOSED = 2;
    /**
     * Set while a retry timer is pending; scheduleReconnect returns early in this state, so only
     * one retry is queued at a time.
     */
    private final int STATE_RETRYING = 3;
    private final int TIMEOUT_SECONDS = 40;
    private String url = null;
    private int status = STATE_IDLE;
    private HTTPCaller httpCaller = null;
    /**
     * Created in connect and shared by the stream callback, which adds lines, and the reader
     * thread, which polls them; every access locks the list itself.
     */
    private LinkedList<String> pendingMessages = null;
    private Thread readerThread = null;
    private Handler handler;
    private Class messageClass;
    private long lastNoopTime = 0;
    /**
     * Holds the seq of the last data or reset message; the first retry after a drop increments it
     * and writes it into the url.
     */
    private int seq = 0;
    // 重试相关变量
    private final int[] retryDelays = {3, 12, 60}; // 秒
    private int retryCount = 0;
    /**
     * Used as the request tag that autoCancel cancels and as the key of the network callback;
     * start replaces it with the url's query string.
     */
    private String connectionKey = "CoreMessage";
    private Timer retryTimer = null;

    public CometMessageClient() {

        // The no-argument Handler binds to the Looper of the thread that builds the client, so
        // dispatchMessage and the listeners run there, not on the reader thread.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                CometMessageClient.this.dispatchMessage((ICometB) msg.obj);
            }
        };

        HttpConfig httpConfig = new HttpConfig();
        // The same 40-second value is passed for all three settings of setTime.
        httpConfig.setTime(TIMEOUT_SECONDS, TIMEOUT_SECONDS, TIMEOUT_SECONDS);
        httpCaller = HTTPCaller.newInstance().setHttpConfig(httpConfig);


    }

    public static CometMessageClient getInstance() {
        if (instance == null) {
            instance = new CometMessageClient();
        }
        return instance;
    }

    private void startDispatchThread() {
        // At most one reader thread runs; a call made while the old one is still alive reuses it.
        if (readerThread != null && readerThread.isAlive()) {
            return;
        }

        readerThread = new Thread() {

            public void run() {
                // Polls one line at a time under the list lock; when the queue is empty it sleeps
                // 500 ms while connected and 1000 ms otherwise.
                while (true) {
                    try {
                        String line;
                        synchronized (pendingMessages) {
                            line = pendingMessages.poll();
                        }
                        if (line != null) {
                            ICometB icomet = JSON.parseObject(line, ICometB.class);
                            Message msg = handler.obtainMessage();
                            msg.obj = icomet;
                            msg.sendToTarget();
                        } else {
                            if (status == STATE_CONNECTED) {
                                Thread.sleep(500);
                            } else {
                                Thread.sleep(1000);
                            }
                        }
                    } catch (InterruptedException e) {
                        // stop interrupts this thread, and the interrupt is the only way out of
                        // the loop.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any other exception, including a parse failure, is logged and the
                        // loop resumes on the same thread.
                    }
                }
            }

        };
        readerThread.start();
    }

    @Override
    public void stop() {
        // The retry timer is cancelled before closing, so a queued retry cannot reconnect after
        // stop.
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer.purge();
            retryTimer = null;
        }
        closeConnection();
        if (readerThread != null && readerThread.isAlive()) {
            readerThread.interrupt();
        }
        readerThread = null;
        // Returning to IDLE lets a later start or connect open the connection again.
        status = STATE_IDLE;
    }

    protected void connect() {
        if (status != STATE_IDLE) {
            return;
        }
        // The queue is cleared so that lines left over from an earlier connection are never
        // dispatched.
        if (pendingMessages == null) {
            pendingMessages = new LinkedList<>();
        } else {
            synchronized (pendingMessages) {
                pendingMessages.clear();
            }
        }
        startDispatchThread();
        LogUtil.info(TAG, "CoreMessage 连接key:" + connectionKey + "url");
        // Every outcome ends in a reconnect unless it is stopped: a failure, a completed
        // non-streaming response (onSuccess), and a stream that ends or throws while still
        // connected.
        httpCaller.get(connectionKey, url, null, new HttpResponseHandler(true) {
            @Override
            public void onFailure(int statusCode, byte[] response) {
                LogUtil.info(TAG, "CoreMessage:onFailure status:" + statusCode);
                scheduleReconnect();
            }

            @Override
            public void onStream(int statusCode, InputStream stream) {
                // Only a 200 stream is read; any other status code leaves status unchanged and
                // schedules nothing here.
                if (statusCode == 200) {
                    status = STATE_CONNECTED;
                    retryCount = 0; // 重置重试计数

                    BufferedReader in = new BufferedReader(new InputStreamReader(stream));
                    String line = null;

                    try {
                        // The loop ends when the state changes, for example to CLOSED via
                        // closeConnection, or when the stream ends with a null line.
                        while (status == STATE_CONNECTED) {
                            LogUtil.info(TAG, "CoreMessage:开始读取消息");
                            line = in.readLine();
                            if (line == null) {
                                break;
                            }
                            LogUtil.info(TAG, "CoreMessage:收到消息行:" + line);
                            enqueueMessage(line);
                        }
                        // The stream ended without a close from this side, so a new connection is
                        // scheduled.
                        if (status == STATE_CONNECTED) {
                            scheduleReconnect();
                        }
                    } catch (Exception e) {
                        LogUtil.error(TAG, "CoreMessage:出异常了:" + e.toString());
                        // A deliberate close or stop has left the connected state, so no
                        // reconnect is scheduled then.
                        if (status == STATE_CONNECTED) {
                            LogUtil.error(TAG, "CoreMessage:出异常了开始进行重连");
                            scheduleReconnect();
                        }
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseAsString) {
                LogUtil.info(TAG, "CoreMessage:Icomet:建立成功" + statusCode);
                scheduleReconnect();
            }
        }, false);

    }

    protected void closeConnection() {
        // The in-flight request is cancelled only when connected, but status always becomes
        // CLOSED, which stops the read loop at its next check.
        if (status == STATE_CONNECTED) {
            LogUtil.info(TAG, "CoreMessage:status:" + status + " connectionKey:" + connectionKey);
            httpCaller.autoCancel(connectionKey);
        }

        status = STATE_CLOSED;
    }

    protected void scheduleReconnect() {
        if (status == STATE_RETRYING) {
            return;
        }
        // Closing first sets CLOSED, so a still-running read loop exits and does not schedule a
        // second reconnect of its own.
        closeConnection();
        if(AppUtils.isNetworkAvailable(RuntimeData.getInstance().getContext())){
            status = STATE_RETRYING;
            if (retryTimer == null) {
                retryTimer = new Timer();
            }
            // The task runs on the Timer thread; it must reset status to IDLE, because connect
            // ignores any other state.
            retryTimer.schedule(new TimerTask() {
                public void run() {

                    retryCount++;

                    // 首次重连时更新URL中的seq参数
                    if(retryCount == 1){
                        seq++;
                        // If seq has a value, "seq=old" is replaced; if it is present but empty,
                        // the number is inserted after "seq="; otherwise "&seq=" is appended.
                        // Example: a last data seq of 41 turns "...&seq=41" into "...&seq=42".
                        String tseq=Uri.parse(url).getQueryParameter("seq");
                        if(TextUtils.isEmpty(tseq)){
                            if(url.indexOf("seq=")>-1){
                                url= url.replace("seq=","seq="+ seq);
                            }else{
                                url=url+"&seq="+seq;
                            }
                        }else{
                            url= url.replace("seq="+tseq,"seq="+ seq);
                        }
                    }

                    LogUtil.info(TAG, "CoreMessage:url:" + url);

                    status = STATE_IDLE;
                    connect();
                }
            }, retryDelays[retryCount > 2 ? 2 : retryCount] * 1000);
        }else{
            LogUtil.info(TAG, "CoreMessage:网络不可用。。。开始监听");
            // When the network returns, the callback calls scheduleReconnect again, which checks
            // the network once more before starting a timer.
            RuntimeData.getInstance().registerNetCallback(connectionKey, new NetCallback() {
                @Override
                public void netCallback() {
                    LogUtil.info(TAG, "CoreMessage:网络连接。。。。");
                    scheduleReconnect();
                }

            });
        }

    }

    private void enqueueMessage(String message) {
        // Empty lines are dropped and never reach the reader thread.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        synchronized (pendingMessages) {
            // Once more than 1000 lines are queued, the 100 oldest are dropped before adding.
            // Example: 1001 queued becomes 901, plus the new line makes 902.
            if (pendingMessages.size() > 1000) {
                for (int i = 0; i < 100; i++) {
                    pendingMessages.remove();
                }
            }
            pendingMessages.add(message);
        }
    }

    @Override
    public void start(String url, Class messageClass) {
        if (status == STATE_CONNECTED) {
            return;
        }
        // An empty url is ignored, and a call while connected is ignored as well.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;

        if (this.url.contains("?")) {
            connectionKey = this.url.substring(this.url.indexOf("?") + 1, this.url.length());
        }
        LogUtil.info(TAG, "CoreMessage:连接key:" + connectionKey);

        this.messageClass = messageClass;
        // connect does nothing unless status is IDLE, so a call made while CLOSED or RETRYING only
        // stores the url and the message class.
        connect();
    }

    public void dispatchMessage(ICometB icomet) {
        // Runs on the Handler's thread. Data messages update seq and pass their content, parsed as
        // messageClass, to the listeners; reset messages only update seq; a close message stops
        // the whole client.
        if (icomet.isData()) {
            this.seq = icomet.seq;
            super.dispatchJson(icomet.content, messageClass);
        } else if (icomet.isNoop()) {
            lastNoopTime = System.currentTimeMillis();
        } else if (icomet.isReset()) {
            this.seq = icomet.seq;
        } else if (icomet.isClose()) {
            LogUtil.info(TAG, "CoreMessage:allMessage 关闭长连接");
            stop();
        } else {
            LogUtil.error(TAG, "CoreMessage:error");
        }
    }

}
