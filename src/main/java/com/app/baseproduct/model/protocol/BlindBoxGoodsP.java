/*
 * Adds no fields or methods of its own; it is BaseListProtocol under a distinct type name.
 */
package com.app.baseproduct.model.protocol;

import com.app.model.protocol.BaseListProtocol;

public class BlindBoxGoodsP extends BaseListProtocol {
}
