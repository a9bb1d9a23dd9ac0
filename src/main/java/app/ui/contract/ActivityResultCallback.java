package app.ui.contract;

import android.content.Intent;

public interface ActivityResultCallback {

	/**
	 * Receives the result of an activity started for a result.
	 * 
	 * @param requestCode The integer request code originally supplied to startActivityForResult(), allowing you to identify who this result came from.
	 * @param resultCode The integer result code returned by the child activity through its setResult().
	 * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data);

}
