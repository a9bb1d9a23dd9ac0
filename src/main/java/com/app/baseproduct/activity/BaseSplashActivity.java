/*
 * Launch flow started by checkPermissions, where errorCode 0 in every dialog means the user
 * declined. Until the privacy policy is accepted, a PrivacyPolicyDialog comes first: accepting
 * stores the flag in RuntimeData and moves on to the permission explanation, and declining closes
 * the screen. Once the flag is stored, later launches go straight to appStart.
 */
package com.app.baseproduct.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.app.activity.CoreLaunchActivity;
import com.app.baseproduct.callback2.ResultCallback;
import com.app.baseproduct.dialog.DisagreePermissionsExplainDialog;
import com.app.baseproduct.dialog.PermissionsExplainDialog;
import com.app.baseproduct.dialog.PrivacyPolicyDialog;
import com.app.model.RuntimeData;

public class BaseSplashActivity extends CoreLaunchActivity {

    private static final int REQUEST_APP_PERMISSIONS = 200;
    /**
     * Asked for after the explanation dialog; REQUEST_APP_PERMISSIONS tags that request.
     */
    private static String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };


    /**
     * 显示权限说明弹窗
     *
     */
    private void showPermissionsExplain() {
        PermissionsExplainDialog dialog = new PermissionsExplainDialog(this);
        dialog.show();
        dialog.setOnChoiceListener(new ResultCallback() {
            @Override
            public void onResult(int errorCode, Object data) {
                // Declining opens a second dialog, where declining again starts the app without
                // the permission. The other choice sets the inherited isCheckPermission flag and
                // opens this app's system settings page, and a failed launch is only printed.
                if (errorCode == 0) {
                    //不同意权限
                    DisagreePermissionsExplainDialog dialog = new DisagreePermissionsExplainDialog(BaseSplashActivity.this);
                    dialog.show();
                    dialog.setOnChoiceListener(new ResultCallback() {
                        @Override
                        public void onResult(int errorCode, Object data) {
                            if (errorCode == 0) {
                                appStart();
                            } else {
                                isCheckPermission = true;
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                } else {
                    // On API 23+ READ_PHONE_STATE is requested and the answer arrives in
                    // onRequestPermissionsResult. Older versions grant it at install time, so the
                    // app starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissions, REQUEST_APP_PERMISSIONS);
                    } else {
                        appStart();
                    }
                }
            }
        });
    }


    /**
     * 监测权限
     *
     */
    @Override
    public void checkPermissions() {
        //判断权限时是否同意了隐私协议
        if (!RuntimeData.getInstance().isAgreePrivacy()) {
            PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(this);
            privacyPolicyDialog.show();
            privacyPolicyDialog.setOnChoiceListener(new ResultCallback() {
                @Override
                public void onResult(int errorCode, Object data) {
                    if (errorCode == 0) {
                        finish();
                    } else {
                        RuntimeData.getInstance().setAgreePrivacy(true);
                        showPermissionsExplain();
                    }
                }
            });
        } else {
            appStart();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
