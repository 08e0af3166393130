/*
 * Forwards script calls to Flurry analytics: the constructor registers five named callbacks with
 * the shared JVBridge, and each callback reads its string arguments by position and posts the
 * Flurry call to the UI thread of the activity saved by onCreate. Session state is two static
 * fields shared by all instances: the ID from the start-session call and an active flag. onPause
 * and onStop end an active session, and onResume restarts one only after an ID has arrived. Until
 * onCreate runs, every callback skips its Flurry call.
 */
package com.zendavik.flurry;

import android.app.Activity;

import com.flurry.android.FlurryAgent;
import com.quanolor.android.plugins.jvbridge.JVBridge;
import com.quanolor.android.plugins.jvbridge.JVBridgeCallback;
import com.quanolor.android.plugins.jvbridge.JVBridgeParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlurryPlugin implements JVBridgeCallback {

	/**
	 * Empty until the start-session callback runs; onResume treats null or empty as no session
	 * requested yet.
	 */
	private static String mFlurryID = "";
	/**
	 * Keeps session starts and ends paired, so Flurry never gets two starts or two ends in a row.
	 */
	private static boolean mIsActive = false;
	final JVBridge jvbridge = JVBridge.getInstance();

	static Activity currentActivity;

	public FlurryPlugin() {

		// Field initializers run before this constructor body, so none of the registered callback
		// fields is null here.
		jvbridge.register("Start_Session_Flurry_Function", startSessionCallback);
		jvbridge.register("Log_Event_Flurry_Function", logEventCallback);
		jvbridge.register("Log_Event_With_Parameter_Flurry_Function",
				logEventWithParameterCallback);
		jvbridge.register("Log_Event_With_Parameter_Timed_Flurry_Function",
				logEventWithParameterTimedCallback);
		jvbridge.register("End_Timed_Event_Flurry_Function",
				endTimedEventCallback);
	}

	public static void onCreate(Activity activity) {

		currentActivity = activity;
		FlurryAgent.setLogEnabled(false);
	}

	public static void onStop() {

		if (mIsActive) {
			FlurryAgent.onEndSession(currentActivity);
			mIsActive = false;
		}
	}

	public static void onPause() {

		if (mIsActive) {
			FlurryAgent.onEndSession(currentActivity);
			mIsActive = false;
		}
	}

	public static void onResume() {

		// On a cold start mFlurryID is "", so resuming opens no session until a start-session call
		// has arrived.
		if (!mIsActive && mFlurryID != null && !mFlurryID.equals("")) {
			FlurryAgent.onStartSession(currentActivity, mFlurryID);
			mIsActive = true;
		}
	}

	JVBridgeCallback startSessionCallback = new JVBridgeCallback() {
		@Override
		public JVBridgeParams run(final JVBridgeParams params) {

			// Stored even when no activity exists yet, so a later onResume can still start a
			// session with this ID.
			mFlurryID = params.getString(0);

			if (currentActivity != null) {
				currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// If a session is already active, the new ID is kept but the running
						// session is not restarted.
						if (mIsActive == false) {
							FlurryAgent.onStartSession(currentActivity,
									mFlurryID);
							mIsActive = true;
						}
					}
				});
			}

			return null;
		}
	};

	JVBridgeCallback logEventCallback = new JVBridgeCallback() {

		@Override
		public JVBridgeParams run(final JVBridgeParams params) {

			final String eventID = params.getString(0);

			if (currentActivity != null) {
				currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						FlurryAgent.logEvent(eventID);
					}
				});
			}

			return null;
		}
	};

	JVBridgeCallback logEventWithParameterCallback = new JVBridgeCallback() {

		@Override
		public JVBridgeParams run(final JVBridgeParams params) {

			final String eventID = params.getString(0);
			final String eventKey = params.getString(1);
			final String eventValue =params.getString(2);

			if (currentActivity != null) {
				currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Arguments are event ID, key, value by position; the map holds exactly
						// one pair.
						Map<String, String> map = new LinkedHashMap<String, String>();
						map.put(eventKey, eventValue);
						FlurryAgent.logEvent(eventID, map);
					}
				});
			}

			return null;
		}
	};

	JVBridgeCallback logEventWithParameterTimedCallback = new JVBridgeCallback() {

		@Override
		public JVBridgeParams run(final JVBridgeParams params) {

			final String eventID = params.getString(0);
			final String eventKey = params.getString(1);
			final String eventValue = params.getString(2);

			if (currentActivity != null) {
				currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Map<String, String> map = new LinkedHashMap<String, String>();
						map.put(eventKey, eventValue);
						// The true flag makes this a timed event, closed by endTimedEventCallback
						// with the same event ID.
						FlurryAgent.logEvent(eventID, map, true);
					}
				});
			}

			return null;
		}
	};

	JVBridgeCallback endTimedEventCallback = new JVBridgeCallback() {

		@Override
		public JVBridgeParams run(final JVBridgeParams params) {

			final String eventID = params.getString(0);

			if (currentActivity != null) {
				currentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						FlurryAgent.endTimedEvent(eventID);
					}
				});
			}

			return null;
		}
	};

	/**
	 * Does nothing; only the registered callback fields handle bridge calls.
	 */
	@Override
	public JVBridgeParams run(JVBridgeParams params) {
		return null;
	}
}
