/*
 * Connects script code to a pluggable BaseIAP payment plugin. setIapPlugin installs the plugin;
 * pay stores the script callback name, marks a payment as running and calls the plugin's pay on
 * the UI thread, returning false only when no plugin is set. The code that finishes a payment
 * calls onPayResult, which packs the error code with the plugin's order id, product id and pay
 * type into JSON, Base64-encodes it, clears the paying state, resets the plugin and runs the
 * callback on the GL thread. The IAP_ constants are the error codes passed to the callback.
 */
package com.pridanex.iap;

import android.util.Base64;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class DDIAP {
	
	public final static int IAP_SUCCESS = 0;
	public final static int IAP_ERROR_USER_CANCEL = 1;
	public final static int IAP_ERROR_USER_FAIL = 2;
	public final static int IAP_ERROR_NETWORK = 3;
	public final static int IAP_ERROR_INCOMPLETE_INFO = 4;
	public final static int IAP_ERROR_NO_PRODUCT = 5;
	public final static int IAP_ERROR_NO_NEED_PURCHASE = 6;
	public final static int IAP_ERROR_LOGIN_FAILED = 7;
	public final static int IAP_ERROR_PAYING = 8;
	public final static int IAP_ERROR_PURCHASED_ORDER = 9;
	public final static int IAP_ERROR_SERVER_ERROR = 10;
	public final static int IAP_ERROR_SERVER_NO_ORDER = 11;
		
	protected static final String actType = "IAP";
	protected static boolean  _isPaying = false;
	private static BaseIAP baseIAP;
	/**
	 * Overwritten by every pay call, so a result goes to the most recently given callback.
	 */
	protected static String callbackFun = "";
	

	public static void setIapPlugin(BaseIAP baseiap)
	{
		baseIAP = baseiap;
	}
	
	public static BaseIAP getIAP()
	{
		return baseIAP;
	}
	
	public static void initChannel(final String orderId, final String key)
	{
		
	}
	
	public static boolean isPaying()
	{
		return _isPaying;
	}
	
	public static boolean pay(final String payInfoStr, final String callbackFunStr)
	{
		if(DDIAP.baseIAP == null)
		{
			return false;
		}
		DDIAP.callbackFun = callbackFunStr;
		// Set before the UI-thread task runs, so isPaying reports true at once.
		_isPaying = true;
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {
				DDIAP.baseIAP.pay(payInfoStr);
			}
        });
		return true;
	}
	

	public static void onPayResult(final int result,final String msg)
	{
		JSONObject jsObject = new JSONObject();
		try {
			jsObject.put("error",result);
			jsObject.put("ordId",baseIAP.ordId);
			jsObject.put("productId",baseIAP.productId);
			jsObject.put("payType",baseIAP.payType);
			jsObject.put("type",DDIAP.actType);
		} catch (JSONException e) {
			Log.d("pridanex-android", "result to json object error: " + e.getMessage());
		}
		// NO_WRAP gives a single line of Base64 characters with no quotes or line breaks, so it
		// fits inside the single-quoted script call.
		final String result_message = new String(Base64.encode(jsObject.toString().getBytes(), Base64.NO_WRAP));
		_isPaying = false;
		// The plugin fields are read above, before resetPay, so the JSON holds this order's
		// values.
		baseIAP.resetPay();
		Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxHelper.getActivity();        
		activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalStringOnScheduler(callbackFun+"('"+result_message+"')",0.5f); 
            }
        });
		
	}
}
