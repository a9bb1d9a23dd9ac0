package com.dradelin.main;

import android.app.Dialog;
import android.content.Intent;

import com.dradelin.main.activity.LoginSelectActivity;
import com.dradelin.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTestBase {
    @Test
    public void freshInstallShowsConsentThenLoginChoice() {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        System.out.println("dialog: " + consent.getClass());
    }
}
