/*
 * Stand-in for the Tapjoy SDK's notifier of the points balance, with the methods TapjoyPlugin
 * overrides.
 */
package com.tapjoy;

public interface TapjoyNotifier
{
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
