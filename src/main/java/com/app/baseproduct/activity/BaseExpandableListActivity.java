/*
 * Base for expandable-list screens, mirroring BaseActivity on SimpleCoreExpandableListActivity. It
 * joins CardRuntimeData's running list during title-bar setup and leaves it in onDestroy. It also
 * keeps portrait orientation and shows a progress dialog for every data request until
 * requestDataFinish hides it.
 */
package com.app.baseproduct.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import com.app.baseproduct.R;
import com.app.baseproduct.callback.ActionCallback;
import com.app.baseproduct.model.CardRuntimeData;
import com.app.baseproduct.utils.StatusBarUtils;
import com.app.util.LogUtil;

public class BaseExpandableListActivity extends SimpleCoreExpandableListActivity implements
        ActionCallback {


    /**
     * Returns the root of the content layout, the first child of android.R.id.content.
     */
    protected ViewGroup stopNetRetry() {
        return (ViewGroup) (((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * 
     * @category 显示网络进度
     */
    public void initRetryHandler() {
        // A NullPointerException is only logged, while other exceptions still propagate.
        try {
            showStartProcess(true);
        } catch (NullPointerException e) {
            LogUtil.error("XX","BaseActivity:showProgress:"+e.toString());
        }

    }

    @Override
    protected void initTitleBar(Bundle titleBarParam) {
        super.initTitleBar(titleBarParam);
        // 添加到运行列表
        CardRuntimeData.getInstance().addActivity(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setStatusBarDarkMode(this,true) ;
        }
        LogUtil.info("XX",""+Build.MODEL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CardRuntimeData.getInstance().removeActivity(this);
    }

    /**
     * 
     * 滚动条
     */
    public void toggleProgressDialog(boolean show) {
        showProcess("",R.layout.process_dialog_ios, show);
    }


    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        hideProgress();
    }

    @Override
    public void startRequestData() {
        super.startRequestData();
        toggleProgressDialog(true);
    }

    /**
     * 设置页面方向
     */
    @Override
    protected void setRequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

}
