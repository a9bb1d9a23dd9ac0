package com.app.baseproduct.controller;

import com.app.activity.CoreApplication;

/**
 * Application base of the product apps, on the framework's CoreApplication.
 */
public class BaseApplication extends CoreApplication {
}
