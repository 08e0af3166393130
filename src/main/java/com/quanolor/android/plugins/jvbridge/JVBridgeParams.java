package com.quanolor.android.plugins.jvbridge;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class allows to deal with parameters coming from Lua to Java. It allows to
 * acquire parameters coming from Lua and send parameters back to Lua.
 */
@SuppressLint("NewApi")
public class JVBridgeParams 
{
	/**
	 * Returns the number of parameters in this instance of JVBridgeParams.
	 * @return An integer with the number of parameters
	 */
	public int getNumParams()
	{
		return m_types.size();
	}
	
	/**
	 * Returns the type of parameter in the given index.
	 * @param index The parameter's index.
	 * @return The type of parameter.
	 */
	public Type getType(int index)
	{
		return m_types.get(index);
	}
	
	/**
	 * Returns the parameter in the given index as a boolean.
	 * @param index The parameter's index.
	 * @return The parameter
	 */
	public boolean getBoolean(int index)
	{
		// Only a first byte of '1' reads as true. The stored array must not be empty.
		return m_values.get(index)[0] == '1';
	}
	
	/**
	 * Returns the parameter in the given index as a double.
	 * @param index The parameter's index.
	 * @return The parameter
	 */
	public double getNumber(int index)
	{
		// Numbers are kept as decimal text and parsed again on every read.
		return Double.parseDouble(getString(index));
	}
	
	/**
	 * Returns the parameter in the given index as a string.
	 * @param index The parameter's index.
	 * @return The parameter
	 */
	public String getString(int index) 
	{
		// Decodes with the platform default charset.
		return new String(m_values.get(index));
	}
	
	/**
	 * Returns the parameter in the given index as a string with the given encoding.
	 * @param index The parameter's index.
	 * @param encoding The name of the encoding used to decode the byte[].
	 * @return The decoded parameter.
	 */
	public String getString(int index, String encoding) 
	{
		try
		{
			return new String(m_values.get(index), encoding);
		}
		catch (Exception e)
		{
			throw new RuntimeException("JVBridge -> Invalid encoding format in JVBridgeParams.getString(int index, String encoding)!");
		}
	}
	
	/**
	 * Returns the parameter in the given index as a byte[].
	 * @param index The parameter's index.
	 * @return The parameter in byte[] format
	 */
	public byte[] getByteArray(int index)
	{
		// Returns a copy, so changes made by the caller do not alter the stored value.
		return Arrays.copyOf(m_values.get(index), m_values.get(index).length);
	}
	
	/**
	 * Stores a new boolean parameter to send to Lua.
	 * @param param The boolean parameter.
	 */
	public void addBoolean(boolean param)
	{
		byte[] value = new byte[1];
		
		if(param == true)
		{
			value[0] = (byte)'1';
		}
		else
		{
			value[0] = (byte)'0';
		}
		
		m_types.add(Type.BOOLEAN);
		m_values.add(value);
	}
	
	/**
	 * Stores a new double parameter to send to Lua.
	 * @param param The double parameter.
	 */
	public void addNumber(double param)
	{
		m_types.add(Type.NUMBER);
		// Stored as String.valueOf text in the default charset. For example, 0 becomes "0.0".
		m_values.add(String.valueOf(param).getBytes());
	}
	
	/**
	 * Stores a new String parameter to send to Lua. No encoding format applied.
	 * @param param The String parameter.
	 */
	public void addString(String param) 
	{
		m_types.add(Type.STRING);
		
		// A null string still counts as a parameter and is stored as zero bytes.
		if (param != null)
		{
			m_values.add(param.getBytes());
		}
		else
		{
			m_values.add(new byte[0]);
		}
	}
	
	/**
	 * Stores a new String parameter to send to Lua. An encoding format may be applied.
	 * @param param The String parameter.
	 * @param encoding An valid byte[] encoder name such as "UTF-8", "US-ASCII" and others.
	 */
	public void addString(String param, String encoding) 
	{
		try
		{
			if (param != null)
			{
				m_values.add(param.getBytes(encoding));
			}
			else
			{
				m_values.add(new byte[0]);
			}
			
			m_types.add(Type.STRING);
		}
		catch (Exception e)
		{
			throw new RuntimeException("JVBridge -> Invalid encoding format in JVBridgeParams.addString(String param, String encoding)!");
		}
	}
		
	/**
	 * Stores a new byte[] parameter to send to Lua. No encoding format applied.
	 * @param param The byte[] parameter.
	 */
	public void addByteArray(byte[] param) 
	{
		// Byte arrays share the STRING type and pack the same way as strings. Unpacking creates
		// every string through this method.
		m_types.add(Type.STRING);
		
		if (param != null)
		{
			// Stores a copy, so later changes to the caller's array are not seen here.
			m_values.add(Arrays.copyOf(param, param.length));		
		}
		else
		{
			m_values.add(new byte[0]);
		}
	}
	
	/////////////////////Private fields/////////////////////////////
	private ArrayList<Type> m_types;
	/**
	 * Parallel to m_types: entry i of each list describes the same parameter.
	 */
	private ArrayList<byte[]> m_values;
	
	public enum Type
	{
		/**
		 * These codes are returned by toInt. The packed format writes its own type bytes instead.
		 */
		BOOLEAN(1),
		NUMBER(2),
		STRING(3);
		
		private final int m_value;
		
		Type(int param)
		{
			m_value = param;
		}
		
		public int toInt()
		{
			return m_value;
		}
	};
	
	public JVBridgeParams()
	{
		m_types = new ArrayList<Type>();
		m_values = new ArrayList<byte[]>();
	}
}
