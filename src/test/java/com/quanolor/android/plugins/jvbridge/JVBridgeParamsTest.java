/*
 * Checks that JVBridgeParams turns a string into bytes under a named character set and back again,
 * and that an unknown character set name raises a RuntimeException on both the add and the read.
 */
package com.quanolor.android.plugins.jvbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class JVBridgeParamsTest
{
	@Test
	public void stringUnderANamedEncoding()
	{
		JVBridgeParams params = new JVBridgeParams();
		// Under ISO-8859-1 each é is one byte, so the three characters give three bytes, where
		// UTF-8 would give five.
		params.addString("\u00e9t\u00e9", "ISO-8859-1");

		assertArrayEquals(new byte[] {(byte) 0xe9, 't', (byte) 0xe9}, params.getByteArray(0));
		assertEquals("\u00e9t\u00e9", params.getString(0, "ISO-8859-1"));
	}

	@Test
	public void unknownEncodingThrowsAndAddsNothing()
	{
		JVBridgeParams params = new JVBridgeParams();
		try
		{
			params.addString("x", "NO-SUCH-ENCODING");
			fail();
		}
		catch (RuntimeException e)
		{
			assertEquals("JVBridge -> Invalid encoding format in JVBridgeParams.addString(String param, String encoding)!",
					e.getMessage());
		}
		// The failed add leaves the params empty.
		assertEquals(0, params.getNumParams());

		params.addString("x");
		try
		{
			params.getString(0, "NO-SUCH-ENCODING");
			fail();
		}
		catch (RuntimeException e)
		{
			assertEquals("JVBridge -> Invalid encoding format in JVBridgeParams.getString(int index, String encoding)!",
					e.getMessage());
		}
	}
}
