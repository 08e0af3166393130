/*
 * Stand-in for the Tapjoy SDK's notifier of earned points, with the method TapjoyPlugin overrides.
 */
package com.tapjoy;

public interface TapjoyEarnedPointsNotifier
{
	void earnedTapPoints(int amount);
}
