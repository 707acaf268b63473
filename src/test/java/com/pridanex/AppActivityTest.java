/*
 * Checks that launching the app makes the launcher activity the engine activity and installs a pay
 * plugin, and that AppHelper passes scripts to the JS engine.
 */
package com.pridanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.pridanex.iap.DDIAP;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

public class AppActivityTest extends GameTest {

	@Test
	public void startMakesTheEngineActivityWithThePayPlugin() {
		assertSame(activity, Cocos2dxHelper.getActivity());
		assertNotNull(DDIAP.getIAP());
		AppHelper.callJsFun("cc.log('started')");
		// runOnUiThread runs at once when it is called from the UI thread, which the test runs on,
		// so the script is already logged here.
		assertEquals(List.of("cc.log('started')"), scripts());
	}
}
