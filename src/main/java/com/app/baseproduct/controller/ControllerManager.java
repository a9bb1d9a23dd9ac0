/*
 * Static access points: the user controller is the app bridge's function router cast to
 * WebJsBridge, and the product API is ProductController.getInstance().
 */
package com.app.baseproduct.controller;

import app.bridge.AppBridgeFacade;

import com.app.baseproduct.controller.webbridge.ProductController;
import com.app.baseproduct.controller.webbridge.WebJsBridge;

public class ControllerManager extends AppBridgeFacade {
	public static WebJsBridge getUserController() {
		return (WebJsBridge) getAppBridge().getFunctionRouter();
	}

	public static ApiService getProductController() {
		return ProductController.getInstance();
	}
}
