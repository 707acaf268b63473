/*
 * Runs whole payments through DDIAP against the stub WeChat SDK, which never sends a request, so
 * no order is ever paid. Each test pays with a JSON order for o-7 and gems100 plus the given
 * channel keys. It then lets the main looper run for 500 ms and decodes the one script the game's
 * callback receives. The last test clears the plugin and expects pay to refuse.
 */
package com.pridanex.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pridanex.GameTest;

import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.junit.Test;

public class DDIAPTest extends GameTest {
	/**
	 * The WeChat pay-request fields without "sign"; the tests add a sign or leave it out to reach
	 * the missing-key case.
	 */
	private static final String WECHAT_KEYS = "\"appid\":\"wx1\",\"partnerid\":\"1900000109\","
			+ "\"prepayid\":\"wx201410272009395522657a690389285100\",\"noncestr\":\"5K8264ILTKCH16CQ\","
			+ "\"timestamp\":\"1412000000\",\"package\":\"Sign=WXPay\"";

	/** Pays as the game does and decodes what its callback receives after the scheduler's delay. */
	private JSONObject pay(String payType, String payKeys) {
		// payKeys is pasted in as it is, so it must be comma-separated JSON members without
		// braces.
		String payInfo = "{\"ordId\":\"o-7\",\"productId\":\"gems100\",\"payType\":\"" + payType + "\"," + payKeys + "}";
		assertTrue(DDIAP.pay(payInfo, "onPay"));
		// Moves the paused main looper's clock on by 500 ms so that a callback delayed by the
		// scheduler runs. A longer delay would leave scripts empty and fail the size check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertFalse(DDIAP.isPaying());
		List<String> scripts = scripts();
		assertEquals(1, scripts.size());
		String script = scripts.get(0);
		assertTrue(script, script.startsWith("onPay('") && script.endsWith("')"));
		// The script has the form onPay('…'). substring(7, length - 2) drops the 7 characters of
		// "onPay('" and the closing "')", and the rest is Base64 of the result JSON.
		return JSON.parseObject(new String(Base64.getDecoder().decode(script.substring(7, script.length() - 2))));
	}

	@Test
	public void weChatPayReachesTheGameUnpaid() {
		// Even with every key and a sign the order stays unpaid: the error is USER_FAIL, and the
		// order's ids, payType and type "IAP" come back in the result.
		JSONObject result = pay("WXPay", WECHAT_KEYS + ",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"");
		assertEquals(DDIAP.IAP_ERROR_USER_FAIL, result.getIntValue("error"));
		assertEquals("o-7", result.getString("ordId"));
		assertEquals("gems100", result.getString("productId"));
		assertEquals("WXPay", result.getString("payType"));
		assertEquals("IAP", result.getString("type"));
	}

	@Test
	public void payInfoMissingAWeChatKeyIsIncomplete() {
		// Without "sign" the result is INCOMPLETE_INFO rather than USER_FAIL.
		assertEquals(DDIAP.IAP_ERROR_INCOMPLETE_INFO, pay("WXPay", WECHAT_KEYS).getIntValue("error"));
	}

	@Test
	public void payTypeWithoutChannelFails() {
		JSONObject result = pay("AliPay", WECHAT_KEYS + ",\"sign\":\"s\"");
		assertEquals(DDIAP.IAP_ERROR_USER_FAIL, result.getIntValue("error"));
		assertEquals("AliPay", result.getString("payType"));
	}

	@Test
	public void payWithoutPluginReturnsFalse() {
		// Clears the plugin that AppActivity installed in startApp; the next test builds a new
		// activity, which installs another one.
		DDIAP.setIapPlugin(null);
		// With no plugin, pay answers false at once and leaves no payment running.
		assertFalse(DDIAP.pay("{}", "onPay"));
		assertFalse(DDIAP.isPaying());
	}
}
