/*
 * Subclass of YYService that adds no members, so all behavior comes from YYService.
 */
package com.dradelin.main;

import com.app.baseproduct.service.YYService;

public class CardService extends  YYService {
}
