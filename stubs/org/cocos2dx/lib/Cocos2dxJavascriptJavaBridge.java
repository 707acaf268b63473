/*
 * Plain stand-in for the cocos2d-x engine's Java layer: the game's JS engine. It runs no script;
 * it logs each script it is handed under the tag "jsb", so a run can read what the game was asked
 * to run.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

	public static void evalString(String value) {
		// Only logs the script, unlike cocos2d-x, which evaluates it in the JS engine.
		Log.i("jsb", value);
	}

	/** Hands the script to the engine after delaySeconds, on the GL thread. */
	public static void evalStringOnScheduler(final String value, float delaySeconds) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				evalString(value);
			}
		}, (long) (delaySeconds * 1000));
	}
}
