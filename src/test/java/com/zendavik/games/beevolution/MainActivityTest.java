/*
 * Starts MainActivity before each test with standard output captured, and makes Lua's calls
 * through JVBridgeTest.luaCalling or Java's through JVBridge.callLua. It checks the outcome by
 * counting printed lines, and in one case by reading the Tapjoy balance field directly. After each
 * test the captured output is echoed to the real console.
 */
package com.zendavik.games.beevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.SurfaceView;

import com.quanolor.android.plugins.jvbridge.JVBridge;
import com.quanolor.android.plugins.jvbridge.JVBridgeParams;
import com.quanolor.android.plugins.jvbridge.JVBridgeTest;
import com.tapjoy.TapjoyConnect;
import com.vungle.sdk.VunglePub;
import com.zendavik.tapjoy.TapjoyPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

/**
 * The game as the program joins it: the Activity started under Robolectric, Lua's calls made
 * through the bridge as the engine makes them, and what the stand-ins print read back. All tests
 * share one sandbox, and with it the plugins' static state.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private ActivityController<MainActivity> controller;

	@Before
	public void start()
	{
		// Capture begins before setup, so lines printed while the Activity is created, started and
		// resumed are counted too; autoflush keeps the buffer current.
		System.setOut(new PrintStream(printed, true));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	@After
	public void restoreConsole()
	{
		System.setOut(console);
		// Echoing the capture keeps the test's output visible once the console is restored.
		console.print(printed);
	}

	private void lua(String id, String packet) throws Throwable
	{
		JVBridgeTest.luaCalling(id, packet.getBytes("UTF-8"));
	}

	private int count(String line)
	{
		// Counts lines equal to the argument as a whole, so a line that only contains it is not
		// counted.
		return Collections.frequency(Arrays.asList(printed.toString().split("\n")), line);
	}

	@Test
	public void startShowsTheSurfaceAndRegistersThePlugins()
	{
		assertTrue(controller.get().findViewById(R.id.surfaceView) instanceof SurfaceView);
		for (String id : new String[] {"Start_Session_Flurry_Function", "Log_Event_Flurry_Function",
				"Log_Event_With_Parameter_Flurry_Function", "Log_Event_With_Parameter_Timed_Flurry_Function",
				"End_Timed_Event_Flurry_Function", "Show_Offers_Tapjoy_Function", "Show_Video_Vungle_Function"})
		{
			assertTrue(id, JVBridge.getInstance().hasId(id));
		}
		// Starting the Activity once prints this line once.
		assertEquals(1, count("FlurryAgent.setLogEnabled false"));
	}

	@Test
	public void callLuaReachesTheEngine()
	{
		JVBridgeParams params = new JVBridgeParams();
		params.addNumber(5);
		params.addString("hi");
		JVBridge.getInstance().callLua("Score", params);
		JVBridge.getInstance().callLua("Ping", null);

		// 5 is packed as 5.0, three bytes, and null params are packed as an empty list, 0#.
		assertEquals(1, count("Lua <- Score: 2#N3*5.0#S2*hi#"));
		assertEquals(1, count("Lua <- Ping: 0#"));
	}

	@Test
	public void flurrySessionFollowsTheKeyAndTheLifecycle() throws Throwable
	{
		// No key has been stored yet, so starting the Activity started no session.
		assertEquals(0, count("FlurryAgent.onStartSession KEY1"));

		lua("Start_Session_Flurry_Function", "1#S4*KEY1#");
		// The same key sent twice starts only one session.
		lua("Start_Session_Flurry_Function", "1#S4*KEY1#");
		assertEquals(1, count("FlurryAgent.onStartSession KEY1"));

		controller.pause();
		controller.stop();
		assertEquals(1, count("FlurryAgent.onEndSession"));

		controller.restart();
		controller.resume();
		// restart and resume start the session again with the stored key, which brings the count
		// to two.
		assertEquals(2, count("FlurryAgent.onStartSession KEY1"));
	}

	@Test
	public void flurryEventsReachTheAgent() throws Throwable
	{
		lua("Log_Event_Flurry_Function", "1#S8*level_up#");
		lua("Log_Event_With_Parameter_Flurry_Function", "3#S3*buy#S4*item#S5*sword#");
		lua("Log_Event_With_Parameter_Timed_Flurry_Function", "3#S4*boss#S5*level#S4*hard#");
		lua("End_Timed_Event_Flurry_Function", "1#S4*boss#");

		assertEquals(1, count("FlurryAgent.logEvent level_up"));
		// The second and third strings become a key and its value in the map Flurry receives,
		// printed as {item=sword}.
		assertEquals(1, count("FlurryAgent.logEvent buy {item=sword}"));
		assertEquals(1, count("FlurryAgent.logEvent boss {level=hard} timed true"));
		assertEquals(1, count("FlurryAgent.endTimedEvent boss"));
	}

	@Test
	public void tapjoyShowsOffers() throws Throwable
	{
		lua("Show_Offers_Tapjoy_Function", "0#");

		assertEquals(1, count("TapjoyConnect.showOffers"));
	}

	@Test
	public void tapjoyBalanceIsSpentWholeOnResume()
	{
		// The balance is set as if it were earned on the offer wall; the resume fetches it, spends
		// it whole and credits Lua with 150.
		TapjoyConnect.getTapjoyConnectInstance().tapPoints = 150;
		controller.pause();
		controller.resume();
		assertEquals(0, TapjoyConnect.getTapjoyConnectInstance().tapPoints);
		assertEquals(1, count("Lua <- Update Currency Callback: 1#N5*150.0#"));

		controller.pause();
		controller.resume();
		// A balance whose spend then fails stays on the server, so Lua is not credited with it.
		new TapjoyPlugin().getUpdatePoints("points", 150);
		// This counts every occurrence anywhere in the output, since limit -1 keeps a trailing
		// empty piece and length minus one is the count. One in all means neither the zero-balance
		// resume nor the failed spend of 150 against 0 credited Lua.
		assertEquals(1, printed.toString().split("Update Currency Callback", -1).length - 1);
	}

	@Test
	public void vungleRewardsAWatchedVideoOnce() throws Throwable
	{
		VunglePub.videoCached = true;
		lua("Show_Video_Vungle_Function", "0#");
		// Showing a video first tells Lua to pause, with no params.
		assertEquals(1, count("Lua <- On Pause Event: 0#"));
		assertEquals(1, count("VunglePub.displayIncentivizedAdvert false"));

		VunglePub.eventListener.onVungleAdStart();
		VunglePub.eventListener.onVungleView(24, 30);
		VunglePub.eventListener.onVungleAdEnd();
		VunglePub.eventListener.onVungleAdEnd();
		// 24 of 30 seconds watched pays 2000, and the two end events pay it only once.
		assertEquals(1, count("Lua <- Update Currency Callback: 1#N6*2000.0#"));

		lua("Show_Video_Vungle_Function", "0#");
		VunglePub.eventListener.onVungleView(23, 30);
		VunglePub.eventListener.onVungleAdEnd();
		// After a second show watched for 23 of 30 seconds, no further credit line is printed.
		assertEquals(1, count("Lua <- Update Currency Callback: 1#N6*2000.0#"));
	}

	@Test
	public void vungleWithoutAVideoSendsZero() throws Throwable
	{
		VunglePub.videoCached = false;
		lua("Show_Video_Vungle_Function", "0#");

		// With no cached video, Lua is credited 0 at once and no advert is shown.
		assertEquals(1, count("Lua <- Update Currency Callback: 1#N3*0.0#"));
		assertEquals(0, count("VunglePub.displayIncentivizedAdvert false"));
	}
}
