/*
 * Plain stand-in for the cocos2d-x engine's Java layer: the GL surface view's keyboard call for a
 * web view's edit box.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;

public class Cocos2dxGLSurfaceView {

	/** Opens a plain edit dialog titled title, holding content, limited to maxLength characters
	 * when maxLength is above 0. */
	public static void openWebIMEKeyboard(final String title, final String content, int inputMode, int inputFlag,
			int returnType, final int maxLength, int webviewIndex) {
		final Activity activity = Cocos2dxHelper.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				EditText editText = new EditText(activity);
				if (maxLength > 0)
					editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
				editText.setText(content);
				new AlertDialog.Builder(activity).setTitle(title).setView(editText)
						.setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}
}
