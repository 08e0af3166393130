/*
 * Lets Lua ask for an incentivized video ad: the constructor registers showVideoCallback with the
 * JVBridge singleton, and onCreate must store an Activity first. On the UI thread the callback
 * shows the ad or reports 0 currency to Lua, and an event listener reports 2000 once at least 0.8
 * of the video was viewed, with mIsWatched carrying that result between events.
 */
package com.zendavik.vungle;

import android.app.Activity;

import com.quanolor.android.plugins.jvbridge.JVBridge;
import com.quanolor.android.plugins.jvbridge.JVBridgeCallback;
import com.quanolor.android.plugins.jvbridge.JVBridgeParams;
import com.vungle.sdk.VunglePub;

public class VunglePlugin implements JVBridgeCallback
{
	static Activity currentActivity = null;
	final JVBridge jvbridge = JVBridge.getInstance();
	
	JVBridgeCallback showVideoCallback = new JVBridgeCallback() 
	{
		@Override
		public JVBridgeParams run(JVBridgeParams params)
		{
			// Without a stored Activity the request is ignored and null is returned.
			if (currentActivity != null)
			{
				currentActivity.runOnUiThread(new Runnable()
				{
					public void run()
					{
						boolean show_close_button = false;
						
						if (VunglePub.isVideoAvailable() == true)
						{
							//if video is available then play video
							jvbridge.callLua("On Pause Event", null);
							
							VunglePub.displayIncentivizedAdvert(show_close_button);
						}
						else
						{
							JVBridgeParams params = new JVBridgeParams();
							params.addNumber(0);
							jvbridge.callLua("Update Currency Callback", params);
						}

						VunglePub.setEventListener(new VunglePub.EventListener() 
						{
							@Override
							public void onVungleView(double watchedSeconds, double totalDuration) 
							{
								// For example 24 of 30 seconds gives 0.8, which counts as watched.
								double watched_ratio = watchedSeconds / totalDuration;
								
								if (watched_ratio >= 0.8)
								{
									mIsWatched = true;
								}
								else
								{
									mIsWatched = false;
								}
								
							}

							@Override
							public void onVungleAdStart() 
							{

							}

							@Override
							public void onVungleAdEnd() 
							{
								if (mIsWatched == true)
								{
									JVBridgeParams params = new JVBridgeParams();
									params.addNumber(2000);
									jvbridge.callLua("Update Currency Callback", params);
									
									// Reset so a later ad end without a qualifying view grants
									// nothing.
									mIsWatched = false;
								}
							}
						});
					}
				});
			}
			
			// JVBridge packs a null result as zero parameters, the bytes "0#".
			return null;
		}
	};
	
	public VunglePlugin() 
	{
		//////////Register Lua callback////////////
		jvbridge.register("Show_Video_Vungle_Function", showVideoCallback);
	
		//////Variable///////////////////////////////
		mIsWatched = true;
	}
	
	public static void onCreate(Activity activity) 
	{
		currentActivity = activity;
	}
		
	boolean mIsWatched;

	@Override
	public JVBridgeParams run(JVBridgeParams params) 
	{
		return null;
	}
}
