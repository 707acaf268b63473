/*
 * Sets up the engine's activity and then gives DDIAP a new BaseIAP as its pay plugin, every time
 * this activity is created.
 */
package com.pridanex;

import android.os.Bundle;

import com.pridanex.iap.BaseIAP;
import com.pridanex.iap.DDIAP;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The app's activity: the engine's activity, which installs the pay plugin.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DDIAP.setIapPlugin(new BaseIAP());
	}
}
