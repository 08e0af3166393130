/*
 * Stand-in for the Vungle SDK's VunglePub: no ad server is reached and no video plays. It has only
 * the members that VunglePlugin calls, each printing what it was asked on System.out, and keeps the
 * listener last set and whether a video is cached, none until a test says so as the ad network
 * would. A test plays the ad's events through the listener.
 */
package com.vungle.sdk;

public final class VunglePub
{
	public static boolean videoCached = false;

	public static EventListener eventListener;

	public interface EventListener
	{
		void onVungleView(double watchedSeconds, double totalDuration);

		void onVungleAdStart();

		void onVungleAdEnd();
	}

	public static boolean isVideoAvailable()
	{
		System.out.println("VunglePub.isVideoAvailable " + videoCached);
		return videoCached;
	}

	public static void displayIncentivizedAdvert(boolean showClose)
	{
		System.out.println("VunglePub.displayIncentivizedAdvert " + showClose);
	}

	public static void setEventListener(EventListener listener)
	{
		System.out.println("VunglePub.setEventListener");
		eventListener = listener;
	}
}
