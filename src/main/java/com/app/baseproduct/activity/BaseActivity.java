/*
 * Base screen for the app's activities, built on SimpleCoreActivity. Before super.onCreateContent
 * it colours the status bar through the overridable applyStatusBarColor hook, and it then adds
 * itself to CardRuntimeData's running list. onDestroy removes it from that list and from
 * ActivityHelper. It forwards activity results to UMShareAPI, locks portrait orientation and
 * brackets data requests with a progress dialog. addCalendarReminder keeps the event on the
 * instance, so onRequestPermissionsResult can write it once permission arrives.
 */
package com.app.baseproduct.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.activity.SimpleCoreActivity;
import com.app.baseproduct.R;
import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.utils.ActivityHelper;
import com.app.baseproduct.utils.CalendarUtils;
import com.app.model.RuntimeData;
import com.app.util.LogUtil;
import com.umeng.socialize.UMShareAPI;

public class BaseActivity extends SimpleCoreActivity implements ActionCallback {

	// 标题行左面按钮操作
	public void setLeftBackListener(View.OnClickListener listener) {
		setLeftText("", listener);
	}

	/**
	 * 修改状态栏背景颜色
	 * @param color 颜色资源id
	 */
	protected void setStatusBarColor(int color) {
		// color is a colour resource id, not an ARGB value. On API 21+ translucent bars are
		// cleared and the window paints the bar itself in that colour, with LIGHT_STATUS_BAR
		// asking for dark icons. On API 19–20 only the translucent-status bit is set, and the
		// colour is not used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(flags);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			getWindow().setStatusBarColor(getResources().getColor(color));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams winParams = getWindow().getAttributes();
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results also go to UMShareAPI, so share flows started from any subclass receive their
		// answers.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState) {
		applyStatusBarColor();
		super.onCreateContent(savedInstanceState);
		// 添加到运行列表
		CardRuntimeData.getInstance().addActivity(this);
		LogUtil.debug("", "" + Build.MODEL);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityHelper.getInstance().remove(this);
		CardRuntimeData.getInstance().removeActivity(this);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Pending calendar event, held between addCalendarReminder and the permission callback; the
	 * start time is stored in milliseconds.
	 */
	private String calendarTitle;
	private String calendarLocation;
	private long calendarStartMillis;
	private int reminderMinutes;// 单位:分钟
	private static final int CALENDARPERMISSION = 10010;// 日历

	protected ViewGroup getContentRoot() {
		// First child of android.R.id.content, which is the root view of the layout given to
		// setContentView.
		return (ViewGroup) (((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
	}

	/**
	 * 应用状态栏颜色
	 */
	protected void applyStatusBarColor() {
		setStatusBarColor(R.color.mainColor);
	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		hideProgress();
	}

	/**
	 * Same steps as setStatusBarColor, but it uses a transparent colour and LAYOUT_STABLE instead
	 * of a light status bar, so content is laid out beneath the bar.
	 */
	protected void setTransparentStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = getWindow().getDecorView();
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
					| WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(flags);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			getWindow().setStatusBarColor(Color.TRANSPARENT);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams winParams = getWindow().getAttributes();
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}
	}

	/**
	 * 设置页面方向
	 */
	@Override
	protected void setRequestedOrientation() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void startRequestData() {
		super.startRequestData();
		// The dialog appears only when a current server URL is set; requestDataFinish hides it
		// through hideProgress.
		if (!TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
			toggleProgressDialog(true);
		}
	}
public void showProgress(){
try {
	showStartProcess(true);
} catch (Exception e) {
	LogUtil.error("XX","BaseActivity:showProgress:"+e.toString());
}

}

	/**
	 * 滚动条
	 * @param show
	 */
	public void toggleProgressDialog(boolean show) {
		// Skipped once the activity is finishing or destroyed, because a dialog cannot be shown on
		// a window that is going away.
		if (!isDestroyed()&&!isFinishing()) {
			showProcess("",R.layout.process_dialog_ios, show);
		}
	}

	/**
	 * 添加日历提醒
	 * @param title
	 * @param location
	 * @param startTime 秒级时间戳
	 * @param advanceTime 提前多少时间提醒:单位秒
	 */
	public void addCalendarReminder(String title, String location, String startTime, int advanceTime) {
		this.calendarTitle = title;
		this.calendarLocation = location;
		// startTime is a decimal string of seconds and advanceTime is in seconds. For example,
		// "100" becomes 100000 ms, and 900 becomes 15 minutes while 90 becomes 1 because integer
		// division truncates. A non-numeric or null startTime makes parseLong throw
		// NumberFormatException.
		this.calendarStartMillis = Long.parseLong(startTime) * 1000L;
		this.reminderMinutes = advanceTime / 60;
		// API 23+ needs both read and write calendar permission at run time. If either is missing,
		// both are requested, and the stored event is written from onRequestPermissionsResult;
		// older versions write it at once.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
			if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
				CalendarUtils.addCalendarEvent(BaseActivity.this, calendarTitle, location, calendarStartMillis, reminderMinutes);
			} else {
				ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, CALENDARPERMISSION);
			}
		} else {//6.0才用动态权限
			CalendarUtils.addCalendarEvent(BaseActivity.this, calendarTitle, calendarLocation, calendarStartMillis, reminderMinutes);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == CALENDARPERMISSION) {
			// Only the first result, READ_CALENDAR, decides whether the stored event is written.
			// On denial the toast appears only when the system reports that a rationale should be
			// shown, and other request codes go to the superclass.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				CalendarUtils.addCalendarEvent(BaseActivity.this, calendarTitle, calendarLocation, calendarStartMillis, reminderMinutes);
			} else {
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)) {
					// 友好提示
					showToast("需要获取日历权限");

				}
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}



}
