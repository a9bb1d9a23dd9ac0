package com.app.baseproduct.activity;

/**
 * Camera screen with the default picker behaviour of BaseCameraActivity: take a photo or pick one
 * from the album, then crop it.
 */
public class DefaultCameraActivity extends BaseCameraActivity {
}
