/*
 * WeChat payment backend used by a BaseIAP plugin. init reads WEIXIN_APP_ID from the application's
 * meta-data and creates the IWXAPI, returning false if the package lookup fails or the id is null
 * or empty. doPay copies the plugin's parsed pay info into a PayReq, passing the order id as
 * extData, and sends it. A refused send or a missing field is reported through DDIAP.onPayResult.
 */
package com.pridanex.iap;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxHelper;

public class WXPay extends BasePay{
	
	private IWXAPI weixinApi = null;
	public String wxappId = "";
	
	public WXPay(BaseIAP plugin)
	{
		super(plugin);//调用父类构造器.
	}
	
	@Override
	public boolean init() {
		Activity activity = Cocos2dxHelper.getActivity();
		String appId = "";
		ApplicationInfo ai;
		try {
			ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		appId = ai.metaData.getString("WEIXIN_APP_ID");
		// Stored even when it is empty, before the check below.
		wxappId = appId;
		if(appId != null && !appId.equals(""))
		{
			weixinApi = WXAPIFactory.createWXAPI(activity,appId,false);
		}
		else
		{
			return false;
		}
		return true;
	}

	@Override
	public void doPay() {
		PayReq req = new PayReq();
		// If any of these six keys is missing, IAP_ERROR_INCOMPLETE_INFO is reported and nothing
		// is sent.
		if(baseIAP.payInfoObject.containsKey("partnerid") && baseIAP.payInfoObject.containsKey("prepayid") && baseIAP.payInfoObject.containsKey("noncestr") && baseIAP.payInfoObject.containsKey("timestamp") && baseIAP.payInfoObject.containsKey("package") && baseIAP.payInfoObject.containsKey("sign"))
		{
			req.appId = baseIAP.payInfoObject.getString("appid");
			req.partnerId = baseIAP.payInfoObject.getString("partnerid");
			req.prepayId = baseIAP.payInfoObject.getString("prepayid");
			req.nonceStr = baseIAP.payInfoObject.getString("noncestr");
			req.timeStamp = baseIAP.payInfoObject.getString("timestamp");
			req.packageValue = baseIAP.payInfoObject.getString("package");
			req.sign = baseIAP.payInfoObject.getString("sign");	
			req.extData = baseIAP.ordId;
			
			// A false result means the request was not handed over; when it is sent, this method
			// reports nothing.
			if(!weixinApi.sendReq(req))
			{
				DDIAP.onPayResult(DDIAP.IAP_ERROR_USER_FAIL,"支付失败");
			}
		}
		else
		{
			DDIAP.onPayResult(DDIAP.IAP_ERROR_INCOMPLETE_INFO, "支付失败");
		}
	}
	
}
