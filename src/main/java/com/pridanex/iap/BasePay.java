/*
 * BaseIAP.pay makes one channel for each order and passes it the plugin that chose it. It calls
 * init once and calls doPay only when init returned true.
 */
package com.pridanex.iap;

/**
 * A pay channel of the plugin. init() readies it and returns false when it can't be used; doPay()
 * pays the plugin's current order and reports through DDIAP.onPayResult.
 */
public abstract class BasePay {

	protected BaseIAP baseIAP;

	public BasePay(BaseIAP plugin)
	{
		baseIAP = plugin;
	}

	public abstract boolean init();

	public abstract void doPay();
}
