/*
 * Plain stand-in for the cocos2d-x engine's Java layer: the engine's activity. Once created it is
 * the activity that Cocos2dxHelper hands out; the engine's GL thread is the UI thread here.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.sActivity = this;
	}

	public void runOnGLThread(final Runnable runnable) {
		// Runs on the UI thread, unlike cocos2d-x, which queues the task on the GL render thread.
		runOnUiThread(runnable);
	}
}
