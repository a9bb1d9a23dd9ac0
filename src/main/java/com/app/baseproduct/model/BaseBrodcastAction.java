package com.app.baseproduct.model;

/**
 * @类描述：广播事件
 */

public class BaseBrodcastAction {

    /**
     * 设置当前默认Tab
     */
    public static final String ACTION_SET_CURRENT_TAB = "action.app.current.tab";

    /**
     * 消息红点提醒
     */
    public static final String ACTION_MESSAGE_RED_TIP = "action.message.redtip";
    /**
     * 关闭app 外层所有Activity
     */
    public static final String ACTION_ACTIVITY_FINISH = "action.finish.app.activity";

    /**
     * websocket广播
     */
    public static final String APP_WEBSOCKET_PREFIX = "\"isWebSocket\":\"true\",";

}
