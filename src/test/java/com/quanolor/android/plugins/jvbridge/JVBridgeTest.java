/*
 * Calls JVBridge's private luaCalling entry with hand-written packets, then checks that a callback
 * receives the unpacked params and that its result comes back packed, and checks the registry's
 * rules. Every test uses the instance getInstance returns, so each test first empties it.
 */
package com.quanolor.android.plugins.jvbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The bridge as the engine calls it. The packets are written by hand from the format in JVBridge's
 * comments: the count, 35, then each parameter's type byte, payload and 35.
 */
public class JVBridgeTest
{
	private final JVBridge bridge = JVBridge.getInstance();

	@Before
	public void clearRegistry()
	{
		// Otherwise callbacks registered by one test would still answer in the next.
		bridge.removeAll();
	}

	/** Calls JVBridge.luaCalling as the engine does through JNI. */
	public static byte[] luaCalling(String id, byte[] packet) throws Throwable
	{
		// setAccessible lets the test reach the method, and invoke takes null as its receiver.
		Method method = JVBridge.class.getDeclaredMethod("luaCalling", String.class, byte[].class);
		method.setAccessible(true);
		try
		{
			return (byte[]) method.invoke(null, id, packet);
		}
		catch (InvocationTargetException e)
		{
			// Rethrowing the cause lets callers catch the bridge's own RuntimeException and read
			// its message.
			throw e.getCause();
		}
	}

	@Test
	public void luaCallReachesItsCallbackAndGetsThePackedResult() throws Throwable
	{
		final JVBridgeParams[] received = new JVBridgeParams[1];
		bridge.register("Echo", params -> {
			received[0] = params;
			JVBridgeParams result = new JVBridgeParams();
			result.addBoolean(false);
			result.addNumber(2000);
			result.addString("h\u00e9", "UTF-8");
			return result;
		});

		// Count 4, then B1 is true, N3*2.5 is a number of 3 bytes, S5*a#b*c is a 5-byte string
		// whose length lets '#' and '*' sit inside it, and S0* is an empty one.
		byte[] result = luaCalling("Echo", "4#B1#N3*2.5#S5*a#b*c#S0*#".getBytes("UTF-8"));

		JVBridgeParams params = received[0];
		assertEquals(4, params.getNumParams());
		assertTrue(params.getBoolean(0));
		assertEquals(JVBridgeParams.Type.NUMBER, params.getType(1));
		assertEquals(2.5, params.getNumber(1), 0);
		assertEquals("a#b*c", params.getString(2));
		assertArrayEquals(new byte[0], params.getByteArray(3));
		// 2000 is written as 2000.0, six bytes, and hé takes three bytes in UTF-8, so the lengths
		// are 6 and 3.
		assertArrayEquals("3#B0#N6*2000.0#S3*h\u00e9#".getBytes("UTF-8"), result);
	}

	@Test
	public void unknownIdAndUnknownTypeThrowTheirMessages() throws Throwable
	{
		bridge.register("Known", params -> null);
		try
		{
			luaCalling("Missing", "0#".getBytes("UTF-8"));
			fail();
		}
		catch (RuntimeException e)
		{
			assertEquals("JVBridge -> Callback in Java with ID = 'Missing' not found!", e.getMessage());
		}
		try
		{
			// The ID is known, so the call gets as far as parsing, where type byte X is rejected.
			luaCalling("Known", "1#X1#".getBytes("UTF-8"));
			fail();
		}
		catch (RuntimeException e)
		{
			assertTrue(e.getMessage(), e.getMessage().endsWith("Parameter not recognized!"));
		}
	}

	@Test
	public void registryRules()
	{
		JVBridgeCallback first = params -> null;
		JVBridgeCallback second = params -> params;

		assertFalse(bridge.register("", first));
		assertFalse(bridge.register(null, first));
		assertFalse(bridge.register("A", null));
		assertEquals(0, bridge.getNumCallbacks());

		assertTrue(bridge.register("A", first));
		assertTrue(bridge.register("B", first));
		// Registering an existing ID replaces its callback and, as the asserts show, moves it
		// after B, so the count stays 2.
		assertTrue(bridge.register("A", second));
		assertEquals(2, bridge.getNumCallbacks());
		assertEquals("B", bridge.getId(0));
		assertEquals(1, bridge.getIndexOfId("A"));
		assertSame(second, bridge.getCallback(1));
		assertSame(second, bridge.getCallback("A"));
		assertNull(bridge.getId(2));

		assertTrue(bridge.remove("B"));
		assertFalse(bridge.remove("B"));
		assertFalse(bridge.hasId("B"));
		// Removing B shifts A down to index 0.
		assertEquals(0, bridge.getIndexOfId("A"));

		bridge.removeAll();
		assertEquals(0, bridge.getNumCallbacks());
		assertNull(bridge.getCallback("A"));
	}
}
