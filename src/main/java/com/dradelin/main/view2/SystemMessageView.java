package com.dradelin.main.view2;

import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.protocol.SystemMsgP;

/**
 * Contract for showing system messages.
 */
public interface SystemMessageView extends ActionCallback {

    void showSystemMessage(SystemMsgP systemMsgP);
}
