/*
 * Queues raw push payloads in a singleton. A worker thread passes each payload to the listeners,
 * parses it as MsgP and keeps it for an arrival report. After 10 s with no new message, the worker
 * posts FLUSH_WHAT to a Handler, which sends all kept pushes in one pushStats call as "arrived"
 * and removes them when error_code is 0. notifyListeners is overridden to enqueue rather than
 * deliver, so producers call it while the worker calls the parent's version. start must be called
 * before anything is delivered.
 */
package com.app.msg;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.bridge.AppBridge;
import app.bridge.AppBridgeFacade;
import app.bridge.DataCallback;

import com.alibaba.fastjson.JSON;
import com.app.model.RuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MsgP;
import com.app.util.LogUtil;

import java.util.LinkedList;

/**
 * 推送消息服务
 * 排队分发推送消息并上报到达状态
 */
public class PushMessageService extends MessageDispatcher<byte[]> {

    /**
     * The worker loop runs while this is true; stop clears it, and the worker exits after its
     * current pass.
     */
    private boolean running = false;
    /**
     * Filled by notifyListeners and drained by the worker; adds and removes lock the list itself.
     */
    private LinkedList<byte[]> rawMessages = null;
    private Thread workerThread = null;
    private static PushMessageService instance;

    private AppBridge pushManager = null;
    /**
     * Time of the last processed message; 0 means nothing has arrived since the last flush, which
     * blocks further flush posts.
     */
    private long lastMessageTime = 0;
    /**
     * Parsed pushes waiting for an acknowledged arrival report; they stay here until a report
     * containing them succeeds.
     */
    private LinkedList<MsgP> pendingPushes = new LinkedList<MsgP>();

    public static final int FLUSH_WHAT = 5;

    private PushMessageService() {
        rawMessages = new LinkedList<byte[]>();

        pushManager = AppBridgeFacade.getAppBridge();



    }

    public static PushMessageService getInstance() {
        if (instance == null) {
            instance = new PushMessageService();
        }
        return instance;
    }

    private void startWorker() {
        if (workerThread != null && workerThread.isAlive()) {
            return;
        }
        workerThread = new Thread() {

            public void run() {
                try {
                    while (running) {
                        long currentTime = System.currentTimeMillis();
                        // The size is checked outside the lock; only the worker removes entries,
                        // so a non-empty list is still non-empty at removeFirst.
                        if (rawMessages.size() > 0) {
                            byte[] message;
                            synchronized (rawMessages) {
                                message = rawMessages.removeFirst();
                            }
                            // Calls the parent's method directly, because the override here would
                            // only put the message back in the queue.
                            PushMessageService.super.notifyListeners(message);
                            {
                                MsgP msgP = JSON.parseObject(message, MsgP.class);
                                addPendingPush(msgP);
                            }
                            lastMessageTime = currentTime;
                            LogUtil.debug("MsgPush", new String(message));
                        } else {
                            //空闲超过10秒后上报到达状态
                            if ((currentTime - lastMessageTime) >= 10000) {
                                // While idle with a nonzero lastMessageTime, a flush is posted on
                                // each one-second pass until the Handler resets the time to 0.
                                // Example: with the last message at time T, the first post comes
                                // at T + 10000 ms or later.
                                if (lastMessageTime != 0) {
                                    Message msg = flushHandler.obtainMessage();
                                    msg.what = FLUSH_WHAT;
                                    msg.sendToTarget();
                                }
                            }

                            try {
                                // An interrupt from stopWorker lands here and is only logged; the
                                // loop ends when it next finds running false.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                if (LogUtil.DEBUG) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if (LogUtil.DEBUG) {
                        e.printStackTrace();
                    }
                    // After any exception, run is called again on the same thread and the loop
                    // resumes while running is true.
                    run();
                }
            }

        };
        workerThread.start();
    }

    private void stopWorker() {
        if (workerThread != null && workerThread.isAlive()) {
            workerThread.interrupt();
        }
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;

        RuntimeData.getInstance().getContext();
        startWorker();
        if (LogUtil.DEBUG) {
            LogUtil.debug("msg", "startMsgService");
        }
    }

    @Override
    public void stop() {
        if (running) {
            running = false;
            RuntimeData.getInstance().getContext();
            stopWorker();
        }
    }

    public void onCidChange(final String cid, String from) {
        LogUtil.error("ciddev", "cidChange" + cid);
        String oldCid = RuntimeData.getInstance().getCid();
        // The new cid is stored and bound only when no cid is stored yet or it differs from the
        // stored one.
        if (TextUtils.isEmpty(oldCid) || !oldCid.equals(cid)) {
            RuntimeData.getInstance().setCid(cid, from);
            pushManager.getFunctionRouter().bindCid();
        }
    }

    @Override
    public void notifyListeners(byte[] rawData) {
        if (rawData != null) {
            synchronized (rawMessages) {
                rawMessages.add(rawData);
            }
        }
    }

    /**
     * Created during construction, so it uses the Looper of the thread that first calls
     * getInstance.
     */
    private Handler flushHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == FLUSH_WHAT) {
                final LinkedList<MsgP> reported;
                synchronized (pendingPushes) {
                    // A snapshot is taken under the lock, so the worker can keep adding pushes
                    // while the report is built.
                    reported = new LinkedList<MsgP>(pendingPushes);
                }
                if (reported.size() > 0) {
                    boolean first = true;
                    StringBuilder pushCodeSb = new StringBuilder();
                    StringBuilder pushIdsb = new StringBuilder();
                    LinkedList<MsgP> remaining = new LinkedList<MsgP>(reported);
                    // Separators are added for every push, including those with an empty code.
                    // Example: codes c1, empty, c3 with ids 1, 2, 3 give codes "c1,,c3" and ids
                    // "1,,3".
                    while (remaining.size() > 0) {
                        if (!first) {
                            pushCodeSb.append(",");
                            pushIdsb.append(",");
                        } else {
                            first = false;
                        }
                        MsgP msgP = remaining.removeFirst();
                        if (!TextUtils.isEmpty(msgP.getPush_code())) {
                            pushCodeSb.append(msgP.getPush_code());
                            pushIdsb.append(msgP.getId());
                        }
                    }
                    LogUtil.info("pushdev", "所有消息id:" + pushIdsb.toString() + " code:" + pushCodeSb.toString());
                    // The ids and codes are reported together as comma-joined lists under the
                    // "arrived" status. Resetting lastMessageTime stops the idle flushes, so the
                    // same pushes are not sent again while this report is in flight.
                    lastMessageTime = 0;
                    pushManager.pushStats(pushIdsb.toString(), pushCodeSb.toString(), "arrived", new DataCallback<GeneralResultP>() {
                        @Override
                        public void dataCallback(GeneralResultP obj) {
                            if (null != obj) {
                                if (obj.getError_code() == 0) {
                                    // On error_code 0 only the reported pushes are removed;
                                    // pushes kept after a failed report, or queued meanwhile, go
                                    // with the next flush.
                                    synchronized (pendingPushes) {
                                        pendingPushes.removeAll(reported);
                                    }
                                }
                            }
                        }
                    });
                }

            }
        }
    };

    private void addPendingPush(MsgP msgP) {
        synchronized (pendingPushes) {
            pendingPushes.add(msgP);
        }
    }
}
