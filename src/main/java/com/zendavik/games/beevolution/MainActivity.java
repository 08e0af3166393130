package com.zendavik.games.beevolution;

import android.app.Activity;
import android.os.Bundle;

import com.zendavik.flurry.FlurryPlugin;
import com.zendavik.tapjoy.TapjoyPlugin;
import com.zendavik.vungle.VunglePlugin;

/**
 * The game's screen. It loads the engine's native library, which runs Lua and carries its calls
 * through JVBridge, and joins the plugins to the Activity's lifecycle.
 */
public class MainActivity extends Activity
{
	static
	{
		System.loadLibrary("jvbridge");
	}

	private TapjoyPlugin tapjoyPlugin;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.surfaceview);

		FlurryPlugin.onCreate(this);
		TapjoyPlugin.onCreate(this);
		VunglePlugin.onCreate(this);

		new FlurryPlugin();
		tapjoyPlugin = new TapjoyPlugin();
		new VunglePlugin();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		FlurryPlugin.onResume();
		// Points earned on the offer wall while the game was away are handed to Lua.
		tapjoyPlugin.getTapPoints();
	}

	@Override
	protected void onPause()
	{
		FlurryPlugin.onPause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		FlurryPlugin.onStop();
		super.onStop();
	}
}
