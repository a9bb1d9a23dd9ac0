package app.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.bridge.AppBridge;
import app.bridge.AppBridgeFacade;
import app.ui.contract.DataRequestView;

import com.app.model.protocol.BaseProtocol;
import com.app.util.LogUtil;

public abstract class BasePresenter {

	private AppBridge dataModel = null;

	/**
	 * Lazily fetches the app bridge.
	 * @return AppBridge The AppData model
	 */
	public AppBridge getDataModel() {
		if(dataModel == null) {
			dataModel = AppBridgeFacade.getAppBridge();
		}
		return dataModel;
	}

	public void attach(Context mContext) {

	}

	/**
	 * Get DataRequestView
	 */
	public abstract DataRequestView getView();

	/**
	 * Detach Presenter
	 */
	public void detach() {

	}

	public void onResume() {

	}

	public void onPause() {

	}

	/**
	 * Result from onActivityResult from inner Activities
	 * @param requestCode The integer request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
	 * @param resultCode The integer result code returned by the child activity through its setResult().
	 * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Clears the app data of the data model.
	 */
	public void cancelRequests() {
		getDataModel().clearAppData();
	}

	/**
	 * @return true -- Cache exist <br>
	 *         false -- Cache not exist
	 */
	public boolean isDataCached() {
		getDataModel();
		return dataModel.hasCachedData();
	}

	/**
	 * @return true when the network can be used
	 */
	public boolean isNetworkAvailable() {
		return getDataModel().isNetworkAvailable();
	}

	/**
	 * Opens the system's network settings.
	 */
	public void openNetwork() {
		getDataModel().openNetwork();
	}

	/**
	 * This method is to check the callback data
	 * @param obj Obj returned by the data callback
	 * @param is_deal_same_error When obj is null and nothing is cached: true calls netUnable, false calls netUnablePrompt
	 * @return true -- obj is not null and no error was handled <br>
	 *         false -- otherwise
	 */
	public boolean checkCallbackData(BaseProtocol obj, boolean is_deal_same_error) {
		if(obj == null) {
			if(LogUtil.DEBUG) {
				Log.e("XX", "checkCallbackData:obj==null 当前线程id:" + android.os.Process.myTid());
			}
			if(this.isDataCached()) {
				this.getView().requestDataFail("");
			}
			else {
				if(is_deal_same_error) {
					this.getView().netUnable();
				}
				else {
					this.getView().netUnablePrompt();
				}
			}
			return false;
		}
		if(obj.getError() == -100) {
			this.getDataModel().getFunctionRouter().needLogin(obj.getSid(), obj.getError_url());
 		}
		else if(obj.getError() == -113) {
			this.getDataModel().getFunctionRouter().memberOpen(obj.getSid());
		}
		else if(obj.getError() == -101) {
			this.getDataModel().getFunctionRouter().accountLock();
		}
		else if(obj.getError() == -102) {
			this.getDataModel().getFunctionRouter().deviceLock();
		}
		else if(obj.getError() != 0 && !TextUtils.isEmpty(obj.getError_url())) {
			LogUtil.log("devtag", "" + obj.getError_url());
			this.getDataModel().getFunctionRouter().openWeex(obj.getError_url());
		}
		else {
			return true;
		}
		return false;
	}

}
