/*
 * Plain stand-in for the WeChat SDK (a billing service): the link to the WeChat app.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
	/** Returns whether the request was handed to WeChat. */
	boolean sendReq(PayReq req);
}
