/*
 * Stand-in for the Tapjoy SDK's notifier of a spend's outcome, with the methods TapjoyPlugin
 * overrides.
 */
package com.tapjoy;

public interface TapjoySpendPointsNotifier
{
	void getSpendPointsResponse(String currencyName, int pointTotal);

	void getSpendPointsResponseFailed(String error);
}
