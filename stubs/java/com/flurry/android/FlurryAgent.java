/*
 * Stand-in for the Flurry analytics SDK's FlurryAgent: no analytics service is reached. It has only
 * the members that FlurryPlugin calls, and each prints what it was asked on System.out.
 */
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent
{
	public static void setLogEnabled(boolean enabled)
	{
		System.out.println("FlurryAgent.setLogEnabled " + enabled);
	}

	public static void onStartSession(Context context, String apiKey)
	{
		System.out.println("FlurryAgent.onStartSession " + apiKey);
	}

	public static void onEndSession(Context context)
	{
		System.out.println("FlurryAgent.onEndSession");
	}

	public static void logEvent(String eventId)
	{
		System.out.println("FlurryAgent.logEvent " + eventId);
	}

	public static void logEvent(String eventId, Map<String, String> parameters)
	{
		System.out.println("FlurryAgent.logEvent " + eventId + " " + parameters);
	}

	public static void logEvent(String eventId, Map<String, String> parameters, boolean timed)
	{
		System.out.println("FlurryAgent.logEvent " + eventId + " " + parameters + " timed " + timed);
	}

	public static void endTimedEvent(String eventId)
	{
		System.out.println("FlurryAgent.endTimedEvent " + eventId);
	}
}
