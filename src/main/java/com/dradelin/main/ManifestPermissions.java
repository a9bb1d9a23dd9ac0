/*
 * Holds the app's custom permission names as string constants, grouped in the nested Permission
 * class so other code can refer to them by name. Each value is the package name combined with a
 * fixed permission suffix. The GETUI entry puts the package name last instead of first.
 */
package com.dradelin.main;

public final class ManifestPermissions {
  public static final class Permission {
    public static final String MIPUSH_RECEIVE_PERMISSION = "com.dradelin.main.permission.MIPUSH_RECEIVE";

    public static final String MESSAGE_PERMISSION = "com.dradelin.main.push.permission.MESSAGE";

    public static final String C2D_MESSAGE_PERMISSION = "com.dradelin.main.permission.C2D_MESSAGE";

    public static final String PROCESS_PUSH_MSG_PERMISSION = "com.dradelin.main.permission.PROCESS_PUSH_MSG";

    public static final String TT_PANGOLIN_PERMISSION = "com.dradelin.main.openadsdk.permission.TT_PANGOLIN";

    public static final String KW_SDK_BROADCAST_PERMISSION = "com.dradelin.main.permission.KW_SDK_BROADCAST";

    public static final String GETUI_SERVICE_PERMISSION = "getui.permission.GetuiService.com.dradelin.main";
  }
}
