/*
 * Base fragment that ties a presenter and a set of CoreWidget objects to the Android fragment
 * lifecycle, and adds shared helpers for progress dialogs, toasts, page analytics and launching
 * activities. The presenter comes from createPresenter in onCreate. The main widget comes from
 * createWidget in onActivityCreated, which calls onCreate on it with the host activity's intent
 * and then calls onPostInit. Later lifecycle callbacks, new intents and key events are forwarded
 * to every registered widget. Pause, resume and hidden changes also report page end and start to
 * MobclickAgent under getPageName.
 */
package app.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.app.core.R;
import com.app.model.form.Form;
import com.app.ui.ToastHelper;
import com.app.util.LogUtil;
import com.app.widget.CoreWidget;
import com.umeng.analytics.MobclickAgent;

import app.ui.presenter.BasePresenter;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class BaseFragment extends Fragment {
    private BasePresenter presenter = null;
    private ProgressDialog progressDialog = null;
    /**
     * Host activity stored in onAttach; the progress, toast, parameter and navigation helpers
     * dereference it, so they must run only while the fragment is attached.
     */
    protected Activity activity = null;
    private CoreWidget mainWidget = null;
    /**
     * Created lazily by addWidget and null until its first call; every forwarding loop checks for
     * null before iterating.
     */
    private Set<CoreWidget> widgets = null;
    private ActivityProvider activityProvider = null;

    /**
     * Factory for the fragment's presenter; it may return null, and every presenter callback here
     * is then skipped.
     */
    protected abstract BasePresenter createPresenter();

    /**
     * Hook for subclasses that host a main widget; the default null means initContent registers
     * nothing and leaves mainWidget null.
     */
    protected CoreWidget createWidget() {
        return null;
    }

    protected void initContent(Bundle savedInstanceState) {
        //注册组件
        mainWidget = createWidget();
        // Called even when the widget is null, so the widgets set exists afterwards; addWidget
        // creates the set before it ignores the null.
        addWidget(mainWidget);

        // The widget receives the host activity's launch intent, not the fragment's arguments.
        if (mainWidget != null)
            mainWidget.onCreate(getActivity().getIntent());

            // Runs after widget setup, whether or not a widget was created.
            onPostInit();
    }

    /**
     * Called from onCreate; a presenter supplied by mainWidget takes precedence over the one from
     * createPresenter only when mainWidget is already set at this point.
     */
    protected void initPresenter(Bundle savedInstanceState) {
        //注册项目模型
        presenter = createPresenter();
        //获取组件内部的项目模型
        if (mainWidget != null)
            presenter = mainWidget.getPresenter();
    }

    //页面初始化完成
    protected void onPostInit() {
    }

    protected void showProgressRes(int resId) {
        showProgress(getStringById(resId));
    }

    public void showProgress(String text) {
        showProgressDialog(text, -1, false);
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * Dismisses the dialog only while the host activity is not finishing, and swallows any
     * exception from dismiss, printing it only when LogUtil.DEBUG is set. The field is cleared at
     * the end on every path, so a later showProgressDialog builds a new dialog.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                if (!activity.isFinishing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            } catch (Exception e) {
                if (LogUtil.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        progressDialog = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initContent runs after onCreate, so initPresenter has already run when the main widget
        // and onPostInit are set up.
        initContent(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //detach presenter
        if (presenter != null) {
            // The presenter is detached and dropped before the widgets are torn down.
            presenter.detach();
            presenter = null;
        }
        //释放组件
        releaseWidgets();

        // Each widget has already been released by releaseWidgets above and then receives
        // onDestroy.
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onDestroy();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Show and hide transactions do not trigger onPause or onResume, so page end and start are
        // reported here too, under the same page name.
        super.onHiddenChanged(hidden);
        if (hidden) {
            MobclickAgent.onPageEnd(getPageName());
        } else {
            MobclickAgent.onPageStart(getPageName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any toast still on screen before the presenter and the widgets pause.
        clearUiState();
        if (presenter != null) {
            presenter.onPause();
        }

        MobclickAgent.onPageEnd(getPageName());
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        MobclickAgent.onPageStart(getPageName());

        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onResume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onStart();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onStop();
            }
        }
    }

    /**
     * Calls release on each widget without removing it from the set; onDestroy calls this and then
     * calls onDestroy on each widget.
     */
    public void releaseWidgets() {
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.release();
            }
        }
    }

    protected void clearUiState() {
        ToastHelper.getInstance().cancel();
    }

    /**
     * Callback for a finished data request; it only hides the progress dialog.
     */
    public void requestDataFinish() {
        hideProgress();
    }

    /**
     * 页面名称，用于友盟统计
     */
    public String getPageName() {
        // Fully qualified class name, so each subclass reports under its own name without
        // overriding this.
        return this.getClass().getName();
    }

    /**
     * 显示toast
     *
     * @param resId
     */
    public void showToast(int resId) {
        showToast(getStringById(resId));
    }

    /**
     * Reads the "param" extra of the host activity's launch intent, the key written by
     * startActivityWithForm, and returns null when it is absent. The result type is inferred from
     * the caller's assignment, so a mismatch fails there with a ClassCastException.
     */
    public <T> T getParam() {
        return getSerializableParam(activity.getIntent());
    }

    /**
     * 显示toast
     *
     * @param toast
     */
    public void showToast(String toast) {
        ToastHelper.getInstance().showToast(activity, toast);
    }

    public void startActivity(Class<? extends Activity> dest) {
        startActivityWithForm(dest, null);
    }

    public void startActivityWithForm(Class<? extends Activity> dest, Form form) {
        startActivityWithFormAndFlags(dest, form, -1);
    }

    /**
     * A flags value of -1, as passed by the shorter overloads, or any other negative value leaves
     * the intent's flags untouched; any value from 0 up replaces them. For example,
     * startActivity(dest) passes a null form and -1, which yields an explicit intent to dest with
     * no extras and no flags.
     */
    public void startActivityWithFormAndFlags(Class<? extends Activity> dest, Form form, int flags) {
        Intent intent = new Intent();

        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }

        if (flags > -1) {
            intent.setFlags(flags);
        }

        intent.setClass(activity, dest);
        startActivity(intent);
    }

    public void startActivityForResultWithForm(Class<? extends Activity> dest, Form form, int requestCode) {
        Intent intent = new Intent();
        if (form != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param", form);
            intent.putExtras(bundle);
        }
        intent.setClass(activity, dest);
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    protected String getStringById(int resId) {
        return getString(resId);
    }

    public void dispatchNewIntent(Intent intent) {
        if (widgets != null) {
            for (CoreWidget widget : widgets) {
                widget.onNewIntent(intent);
            }
        }
    }

    /**
     * Every widget receives the event, even after one has handled it. The result is true if any
     * widget returned true, and once one does, later return values are ignored. The order follows
     * HashSet iteration, not registration order. Returns false when no widget set exists.
     */
    public boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        if (widgets == null) {
            return false;
        }
        boolean ret = false;
        for (CoreWidget widget : widgets) {
            if (ret) {
                widget.onKeyUp(keyCode, event);
            } else {
                ret = widget.onKeyUp(keyCode, event);
            }
        }
        return ret;
    }

    /**
     * Same dispatch rule as dispatchKeyUp, applied to key-down events.
     */
    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        if (widgets == null) {
            return false;
        }
        boolean ret = false;
        for (CoreWidget widget : widgets) {
            if (ret) {
                widget.onKeyDown(keyCode, event);
            } else {
                ret = widget.onKeyDown(keyCode, event);
            }
        }
        return ret;
    }

    /**
     * Returns null when the intent has no extras or no "param" entry; the unchecked cast leaves
     * type errors to the caller's assignment.
     */
    public <T> T getSerializableParam(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Serializable obj = bundle.getSerializable("param");
            if (obj != null) {
                return (T) obj;
            }
        }
        return null;
    }


    public void showProgressDialog(String text, int type, boolean cancelable) {
        // Does nothing while the host activity is finishing; otherwise any current dialog is
        // dismissed first, so at most one progress dialog is tracked.
        if (!activity.isFinishing()) {
            hideProgress();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(getString(R.string.txt_loading));
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        }
    }

    protected void showProgressRes(int resId, boolean cancelable) {
        showProgressCancelable(getStringById(resId), cancelable);
    }

    public void showProgressCancelable(String text, boolean cancelable) {
        showProgressDialog(text, -1, cancelable);
    }

    /**
     * Creates the set on the first call, even for a null widget. Null widgets and already
     * registered widgets are ignored, so each widget receives each forwarded event once.
     */
    protected void addWidget(CoreWidget widget) {
        if (widgets == null) {
            widgets = new HashSet<CoreWidget>();
        }
        if (widget == null) {
            return;
        }
        if (!widgets.contains(widget)) {
            widgets.add(widget);
        }
    }

    public void setActivityProvider(ActivityProvider provider) {
        this.activityProvider = provider;
    }

}
