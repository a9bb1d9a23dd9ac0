/*
 * Message service whose service core is always the shared PushMessageServiceMain singleton.
 */
package com.app.baseproduct.service;

import com.app.service.MessageService;
import com.app.service.ServiceMain;

/**
 * APP消息服务
 */
public class YYService extends MessageService {

    @Override
    protected ServiceMain getServiceMain() {
        return PushMessageServiceMain.getInstance();
    }
}
