/*
 * Plain stand-in for the WeChat SDK (a billing service). It answers unpaid: WeChat is not
 * installed here, so no request is ever sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean sendReq(PayReq req) {
				// Always false here, whatever the arguments; the WeChat SDK hands the request to
				// the WeChat app.
				return false;
			}
		};
	}
}
