/*
 * Stand-in for the Tapjoy SDK's TapjoyConnect: no offer wall or Tapjoy server is reached. It has
 * only the members that TapjoyPlugin calls, each printing what it was asked on System.out, and
 * keeps the player's points balance, 0 until a test credits it as the offer wall would.
 */
package com.tapjoy;

public final class TapjoyConnect
{
	private static final TapjoyConnect instance = new TapjoyConnect();

	/**
	 * The player's balance of points.
	 */
	public int tapPoints = 0;

	public static TapjoyConnect getTapjoyConnectInstance()
	{
		return instance;
	}

	public void getTapPoints(TapjoyNotifier notifier)
	{
		System.out.println("TapjoyConnect.getTapPoints " + tapPoints);
		notifier.getUpdatePoints("points", tapPoints);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier)
	{
		System.out.println("TapjoyConnect.spendTapPoints " + amount);
		if (amount > tapPoints)
		{
			notifier.getSpendPointsResponseFailed("Balance too low");
			return;
		}
		tapPoints -= amount;
		notifier.getSpendPointsResponse("points", tapPoints);
	}

	public void showOffers()
	{
		System.out.println("TapjoyConnect.showOffers");
	}
}
