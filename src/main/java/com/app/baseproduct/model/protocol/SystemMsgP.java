/*
 * Holds one list of SystemMsgB on top of the paged list base; the list is null until setMessages
 * stores it and is returned as stored.
 */
package com.app.baseproduct.model.protocol;

import com.app.baseproduct.model.bean.SystemMsgB;
import com.app.model.protocol.BaseListProtocol;

import java.util.List;

public class SystemMsgP extends BaseListProtocol
{
    private List<SystemMsgB> messages;

    public List<SystemMsgB> getMessages()
    {
        return messages;
    }

    public void setMessages(List<SystemMsgB> messages)
    {
        this.messages = messages;
    }
}
