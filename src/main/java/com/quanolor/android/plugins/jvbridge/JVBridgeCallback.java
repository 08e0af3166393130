package com.quanolor.android.plugins.jvbridge;

/**
 * A Java function that Lua calls through JVBridge by the ID it was registered under.
 */
public interface JVBridgeCallback
{
	/**
	 * Runs the call from Lua.
	 * @param params The parameters unpacked from Lua.
	 * @return The parameters sent back to Lua, or null for none.
	 */
	public JVBridgeParams run(JVBridgeParams params);
}
