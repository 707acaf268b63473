/*
 * Checks that each web view's JSBridge is tied to its own web view. The second of two web views
 * forwards script calls to the game, and its edit box opens a dialog and records that web view as
 * the owner.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.pridanex.GameTest;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class JSBridgeTest extends GameTest {

	@Test
	public void secondWebViewsBridgeReachesTheGame() {
		int first = Cocos2dxWebViewHelper.createWebView();
		int second = Cocos2dxWebViewHelper.createWebView();
		// Indexes come from a static counter that is never reset between tests, so only the step
		// from one index to the next is checked.
		assertEquals(first + 1, second);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The UI-thread runnables ran at once because the test runs on the UI thread, so the
		// newest child of the content view is the second web view.
		WebView webView = (WebView) content.getChildAt(content.getChildCount() - 1);
		JSBridge bridge = (JSBridge) shadowOf(webView).getJavascriptInterface("JSBridge");

		bridge.callAppFun("x()");
		assertEquals(List.of("x()"), scripts());

		bridge.showWebEditBox("Name", "abc", 0, 0, 0, 10);
		// Opening the edit box records the bridge's own index, not the first web view's.
		assertEquals(second, Cocos2dxWebViewHelper.editWebViewIndex);
		// The dialog was shown at once on the UI thread, so it is the latest one here.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Name", shadowOf(dialog).getTitle().toString());
		assertEquals("abc", ((EditText) shadowOf(dialog).getView()).getText().toString());
	}
}
