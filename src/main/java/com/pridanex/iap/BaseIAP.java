/*
 * Takes the game's pay-info JSON, stores its order fields on the plugin and hands the order to a
 * pay channel chosen by payType. Failures found here go straight to DDIAP.onPayResult, and a
 * channel that passes init pays through doPay. The channel gets this plugin, and the stored fields
 * stay set after pay until resetPay clears them.
 */
package com.pridanex.iap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * The pay plugin that DDIAP holds. pay reads the order from the pay info and pays through the
 * channel that its payType names; "WXPay" (WeChat) is the only channel.
 */
public class BaseIAP {

	public String ordId;
	public String productId;
	public String payType;
	public JSONObject payInfoObject;

	public void pay(String payInfoStr)
	{
		try {
			payInfoObject = JSON.parseObject(payInfoStr);
		} catch (JSONException e) {
			payInfoObject = null;
		}
		// Pay info that is empty or not a JSON object holds no order.
		if(payInfoObject == null)
		{
			DDIAP.onPayResult(DDIAP.IAP_ERROR_INCOMPLETE_INFO, "支付失败");
			return;
		}
		// A missing key gives null here, and pay still goes on; the chosen channel's init decides
		// whether the order can be paid.
		ordId = payInfoObject.getString("ordId");
		productId = payInfoObject.getString("productId");
		payType = payInfoObject.getString("payType");
		// The constant is on the left of equals, so a null payType gives no channel and does not
		// throw.
		BasePay channel = "WXPay".equals(payType) ? new WXPay(this) : null;
		// A payType with no channel, such as "AliPay" in DDIAPTest, and a channel whose init
		// returns false both end here with IAP_ERROR_USER_FAIL.
		if(channel == null || !channel.init())
		{
			DDIAP.onPayResult(DDIAP.IAP_ERROR_USER_FAIL, "支付失败");
			return;
		}
		channel.doPay();
	}

	public void resetPay()
	{
		ordId = null;
		productId = null;
		payType = null;
		payInfoObject = null;
	}
}
