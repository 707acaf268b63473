/*
 * Plain stand-in for the cocos2d-x engine's Java layer: the helper behind the game's web views.
 * Each web view it makes carries a JSBridge under the name "JSBridge", through which its pages
 * call back into the game.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class Cocos2dxWebViewHelper {
	/** The web view that the open edit box belongs to. */
	public static int editWebViewIndex = 0;
	private static int viewTag = 0;

	public static void callAppFun(final String evalStr) {
		((Cocos2dxActivity) Cocos2dxHelper.getActivity()).runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString(evalStr);
			}
		});
	}

	/** Called by the engine when the game opens a web view; returns its index, 0, 1, … in order. */
	public static int createWebView() {
		final int index = viewTag++;
		final Activity activity = Cocos2dxHelper.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WebView webView = new WebView(activity);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.addJavascriptInterface(new JSBridge(index), "JSBridge");
				activity.addContentView(webView, new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
		});
		return index;
	}
}
