/*
 * Contract a view implements so a presenter can show a picture-source menu and launch activities
 * for results.
 */
package app.ui.contract;

import android.content.Intent;

public interface PickerView {

	void showTakePictureMenu();

	void startActivityForResult(Intent intent, int requestCode);
}
