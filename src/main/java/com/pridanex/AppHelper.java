/*
 * Lets Java code hand a script to the game's JavaScript engine, which runs it on the engine's GL
 * thread instead of the caller's thread.
 */
package com.pridanex;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Calls into the game's JavaScript.
 */
public class AppHelper {

	/** Runs code in the game's script on the GL thread. */
	public static void callJsFun(final String code) {
		Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxHelper.getActivity();
		// code is captured as final so that the Runnable can run it later; callJsFun returns
		// without waiting for the script to run.
		activity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString(code);
			}
		});
	}
}
