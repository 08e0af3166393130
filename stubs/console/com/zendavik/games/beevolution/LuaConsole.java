/*
 * Stand-in for the game engine's Lua side: a console that starts the game's Activity under
 * Robolectric, then reads Lua calls from standard input, one a line: an ID and its arguments (true
 * and false as booleans, numerals as numbers, the rest as strings). It packs them in the bridge's
 * format and calls JVBridge.luaCalling as the engine does through JNI. The words pause, resume and
 * stop take the Activity through that part of its lifecycle.
 * Run: bash stubs/lua-console
 */
package com.zendavik.games.beevolution;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanolor.android.plugins.jvbridge.JVBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class LuaConsole
{
	@Test
	public void run() throws Exception
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Method luaCalling = JVBridge.class.getDeclaredMethod("luaCalling", String.class, byte[].class);
		luaCalling.setAccessible(true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));

		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("pause"))
			{
				controller.pause();
			}
			else if (words[0].equals("resume"))
			{
				controller.resume();
			}
			else if (words[0].equals("stop"))
			{
				controller.stop();
			}
			else if (words[0].length() > 0)
			{
				try
				{
					byte[] result = (byte[]) luaCalling.invoke(null, words[0], pack(words));
					shadowOf(Looper.getMainLooper()).idle();
					System.out.println("Java returned: " + new String(result, "UTF-8"));
				}
				catch (InvocationTargetException e)
				{
					System.out.println(e.getCause().getMessage());
				}
			}
		}
	}

	/**
	 * Packs words[1..] as Lua would: the count, 35, then each parameter's type byte, payload and 35.
	 */
	private static byte[] pack(String[] words) throws Exception
	{
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		packet.write(String.valueOf(words.length - 1).getBytes("UTF-8"));
		packet.write(35);
		for (int i = 1; i < words.length; i++)
		{
			String word = words[i];
			if (word.equals("true") || word.equals("false"))
			{
				packet.write(66);
				packet.write(word.equals("true") ? 49 : 48);
			}
			else
			{
				boolean number = word.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?");
				byte[] value = word.getBytes("UTF-8");
				packet.write(number ? 78 : 83);
				packet.write(String.valueOf(value.length).getBytes("UTF-8"));
				packet.write(42);
				packet.write(value);
			}
			packet.write(35);
		}
		return packet.toByteArray();
	}
}
