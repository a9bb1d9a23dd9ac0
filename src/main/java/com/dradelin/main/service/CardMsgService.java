/*
 * Message intent service that takes all of its behavior from MsgIntentService and declares nothing
 * itself.
 */
package com.dradelin.main.service;

import com.app.msg.MsgIntentService;

public class CardMsgService extends MsgIntentService {

}
