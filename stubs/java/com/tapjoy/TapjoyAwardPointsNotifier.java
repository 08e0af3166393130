/*
 * Stand-in for the Tapjoy SDK's notifier of an award's outcome, with the methods TapjoyPlugin
 * overrides.
 */
package com.tapjoy;

public interface TapjoyAwardPointsNotifier
{
	void getAwardPointsResponse(String currencyName, int pointTotal);

	void getAwardPointsResponseFailed(String error);
}
