/*
 * Empty full-screen activity that adds nothing to its base class.
 */
package com.dradelin.main.activity;

import com.app.baseproduct.activity.BaseActivity;

public class DrawVideoFullScreenActivity extends BaseActivity {

}
