package com.quanolor.android.plugins.jvbridge;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Singleton registry of Java callbacks keyed by string ID, plus the packed byte protocol used to
 * pass parameters to and from Lua. m_ids and m_callbacks are parallel lists: the callback at index
 * i belongs to the ID at index i.
 */
@SuppressLint("NewApi")
public class JVBridge
{
	/**
	 * Use this method to get the JVBridge instance.
	 * @return The instance of JVBridge singleton.
	 */
	public static JVBridge getInstance()
	{
		// Double-checked locking. It relies on m_singleton being volatile.
		if (m_singleton == null)
		{
            synchronized (JVBridge.class)
            {
            	if (m_singleton == null)
            	{
                	m_singleton = new JVBridge();
                }
            }
		}
		return m_singleton;
	}
	
	/**
	 * Use this method to get the number of registed callbacks.
	 * @return The number of registered callbacks.
	 */
	public int getNumCallbacks() 
	{
		// All registry access locks on the class object. The lock is reentrant, so register can
		// call hasId and remove while holding it.
		synchronized(JVBridge.class)
		{
			return m_ids.size();
		}
	}
	
	/**
	 * Use this method to query a callback in JVBridge that its ID is equal to id.
	 * @param id The ID to be queried.
	 * @return True if this ID was found in JVBridge, false if not
	 */
	public boolean hasId(String id)
	{
		synchronized(JVBridge.class)
		{
			return getIndexOfId(id) >= 0;
		}
	}
	
	/**
	 * Use this method to get the ID of the callback at the given index
	 * @param index The index of the callback
	 * @return The ID of the callback in this index, null if out of bounds
	 */
	public String getId(int index)
	{
		synchronized(JVBridge.class)
		{
			return (index>=0 && index < m_ids.size())? m_ids.get(index) : null;
		}
	}
		
	/**
	 * Use this method to get the index of the callback in JVBridge which its ID is equal to id.
	 * @param id The ID to be queried.
	 * @return The index of the callback from its ID, and -1 if not found
	 */
	public int getIndexOfId(String id)
	{
		synchronized(JVBridge.class)
		{
			// Linear search. id must not be null, because equals is called on it.
			for (int i=0; i<m_ids.size(); ++i)
			{
		        if (id.equals(m_ids.get(i)))
		    	{
		        	return i;
		        }
			}
			
			return -1;
		}
	}
	
	/**
	 * Use this method to get the callback registed in JVBridge in a given index
	 * @param index The index of this callback
	 * @return The callback if the index is registed, null if there is no callback in that index
	 */
	public JVBridgeCallback getCallback(int index)
	{
		synchronized(JVBridge.class)
		{
			return (index >= 0 && index < m_ids.size())? m_callbacks.get(index) : null;
		}
	}
	
	/**
	 * Use this method to get the callback registed in JVBridge that its ID is equal to id
	 * @param id The ID of the callback
	 * @return The registed callback which ID = id. null if that callback is not registed in JVBridge.
	 */
	public JVBridgeCallback getCallback(String id)
	{
		synchronized(JVBridge.class)
		{
			int index = getIndexOfId(id);
			
			return ((index >= 0)? m_callbacks.get(index) : null);
		}
	}
	
	/**
	 * Use this method to register a callback in JVBridge with its given ID, id must be a non-empty string
	 * and callback can't be null.
	 * @param id The ID of the callback, represented in a String and can't be NULL or EMPTY.
	 * @param callback The instance of JVBridgeCallback to be registed.
	 * @return Return TRUE if the callback was registed and FALSE if not.
	 */
	public boolean register(String id, JVBridgeCallback callback)
	{
		synchronized(JVBridge.class)
		{
			if (id != null && id.length() > 0 && callback != null)
		    {
		    	// Registering an existing ID replaces its callback but moves it to the end. Every
		    	// entry after its old slot shifts down one index.
		    	if (hasId(id))
				{
					remove(id);
				}
				m_ids.add(id);
				m_callbacks.add(callback);
				
				return true;
		    }
			
			return false;
		}
	}
	
	/**
	 * Use this method to remove a callback that its ID is equal to id.
	 * @param id The ID of the callback that will be removed.
	 * @return True if it was found and removed from the list. False if not a callback with this ID.
	 */
	public boolean remove(String id)
	{
		synchronized(JVBridge.class)
		{
			int index = getIndexOfId(id);
			
			if (index >= 0)
			{
				m_ids.remove(index);
				m_callbacks.remove(index);
				return true;
			}
			
			return false;
		}
	}
		
	/**
	 * Use this method to erase all callbacks in JVBridge.
	 */
	public void removeAll() 
	{
		synchronized(JVBridge.class)
		{
			m_ids.clear();
			m_callbacks.clear();
		}
	}
	
	/**
	 * Use this method to call a Lua function from Java.
	 * @param id The ID of the Lua callback
	 * @param params The instance of JVBridgeParams to be passed as parameters to the Lua callback
	 */
	public void callLua(String id, JVBridgeParams params)
	{
		try
		{
			// Any failure, including during packing, comes out as an unchecked RuntimeException.
			nativeCallLua(id, packParams(params));
		}
		catch (Exception e)
		{
			throw new RuntimeException("JVBridge -> Exception in JVBridge.callLua(...) -> " + e);
		}
	}
	
	/////////////////////// Private methods ///////////////////////
	private JVBridge()
	{
		// Only getInstance should construct. A second construction throws.
		if ( m_singleton != null )
		{
			throw new IllegalStateException("JVBridge -> JVBridge class is already instantiated. Use JVBridge.getInstance()!");
		}
		
		m_ids = new ArrayList<String>();
		m_callbacks = new ArrayList<JVBridgeCallback>();
	}
	
	private static volatile JVBridge m_singleton = null;
	private ArrayList<String> m_ids;
	private ArrayList<JVBridgeCallback> m_callbacks;
	
	/////////////////////// C++ methods ///////////////////////////
	private native void nativeCallLua(String id, byte[] params);
	
	/////////////////////// C++ calling ///////////////////////////
    private static byte[] luaCalling(String id, byte[] params)
    {
    	// Entry point for calls from native code. It unpacks the Lua arguments, runs the callback
    	// registered under id and returns its packed result. An unknown id throws. A callback that
    	// returns null yields zero parameters.
    	try
		{
	    	JVBridge jvbridge = JVBridge.getInstance();
	    	
	    	JVBridgeParams input_params = jvbridge.unpackParams(params);
	    	
	       	JVBridgeCallback callback = jvbridge.getCallback(id);
	    	
	       	if (callback != null)
	    	{           		
	       		return jvbridge.packParams(callback.run(input_params));
	    	}
		}
		catch (Exception e)
		{
			// Exceptions thrown by the callback itself are also reported with this
			// parameter-matching message.
			throw new RuntimeException("JVBridge -> Exception in JVBridge.luaCalling(...). Parameters in Lua and Java must match! "
	        		+" -> " + e);
		}
    	    	
    	throw new RuntimeException("JVBridge -> Callback in Java with ID = '" + id + "' not found!");
    }
    
    ///////////////////////Helpers/////////////////////////////////
    private static void print(String str)
    {
    	System.out.println(str);
    }
    
    ////////////////////////////////Communication Protocol/////////////
    /**
     * Unpack received parameters from Lua
     * @param param Arguments from Lua in the packed byte format
     * @return Formated JVBridgeParams
     */
    @SuppressLint("NewApi")
    private JVBridgeParams unpackParams(byte[] param) throws Exception
	{
    	JVBridgeParams params = new JVBridgeParams();
    	
    	try
    	{		
    		int pos = 0;
    		// Packed format: the decimal parameter count, byte 35, then for each parameter a type
    		// byte, its payload and a closing byte 35. Example: the number 2000 packs as "1", 35,
    		// 78, "6", 42, "2000.0", 35.
    		pos = findChar(param, pos, (byte)35);
    		int num_params = Integer.parseInt(stringFromArray(param, 0, pos-1));
    		
    		for(int i = 0; i < num_params; i ++)
    		{
    			// Steps past the 35 that ends the header or the previous parameter.
    			pos ++;
    			
    			byte type = param[pos];
    			pos ++;
    			
    			if(type == 66)
    			{
					// Any value byte other than 49 reads as false.
					if(param[pos] == 49)
					{
						params.addBoolean(true);
					}
					else
					{
						params.addBoolean(false);
					}
	
					pos ++;
    			}
    			else if(type == 78)
    			{
    				// The number value runs from after '*' up to the next '#'
    				int local_pos = findChar(param, pos, (byte)42) - 1;
    				// The length digits before the 42 are skipped unread.
    				pos = local_pos + 2;
    				local_pos = findChar(param, pos, (byte)35) - 1;
    				String tmp =  stringFromArray(param, pos, local_pos);
    				pos = local_pos + 1;
    				params.addNumber(Double.parseDouble(tmp));
    			}
    			else if (type == 83)
    			{
    				int local_pos = findChar(param, pos, (byte)42) - 1;
    				// Strings are read by length, not by scanning, so their bytes may contain 35
    				// or 42.
    				int len = Integer.parseInt(stringFromArray(param, pos, local_pos));
    				pos = local_pos + 2;
    				byte[] tmp = null;
    				
    				// A zero length leaves tmp null, which addByteArray stores as an empty array.
    				// pos then stays on the closing 35.
    				if (len > 0)
    				{
    					local_pos = pos + len - 1;
    					tmp = Arrays.copyOfRange(param, pos, local_pos + 1);
    					pos = local_pos + 1;
    				}
    				
    				params.addByteArray(tmp);
    			}
    			else
    			{
    				throw new Exception("Parameter not recognized!");
    			}
    		}
    	}
    	catch (Exception e)
		{
    		throw new Exception("Exception in JVBridge.unpackParams(...) -> " + e);
		}
    	
   		return params;
	}
	
	private byte[] packParams(JVBridgeParams param)throws Exception
    {	
		// A null result is sent as zero parameters, packed as just "0" and 35.
		if(param == null)
		{
			param = new JVBridgeParams();
		}
		
		int num_params = param.getNumParams();
		ByteArrayOutputStream array = new ByteArrayOutputStream();
		
		try
		{
			byte[] tmp = String.valueOf(num_params).getBytes("UTF-8");
			array.write(tmp, 0, tmp.length);
			array.write(35);
			
			for(int i = 0; i < num_params; i ++)
			{
				if(param.getType(i) == JVBridgeParams.Type.BOOLEAN)
				{
					array.write(66);
					
					if(param.getBoolean(i) == true)
					{
						array.write(49);
					}
					else
					{
						array.write(48);
					}
					
					array.write(35);
				}
				else if(param.getType(i) == JVBridgeParams.Type.NUMBER)
				{
					array.write(78);
					
					// For 2000 this gives "2000.0", so the written length is 6.
					String val_str = String.valueOf(param.getNumber(i));
					byte[] tmp1 = String.valueOf(val_str.length()).getBytes("UTF-8");
					array.write(tmp1, 0, tmp1.length);
					
					array.write(42);
					tmp1 = val_str.getBytes("UTF-8");
					array.write(tmp1, 0, tmp1.length);
					
					array.write(35);
				}
				else if(param.getType(i) == JVBridgeParams.Type.STRING)
				{
					array.write(83);
					
					// Writes the stored raw bytes and counts bytes, not characters.
					byte[] val_bytes = param.getByteArray(i);
					byte[] tmp1 = String.valueOf(val_bytes.length).getBytes("UTF-8");
					array.write(tmp1, 0, tmp1.length);
					
					array.write(42);
					array.write(val_bytes, 0, val_bytes.length);
					
					array.write(35);
				}
			}
		}
		catch (Exception e)
		{
			throw new Exception("Exception in JVBridge.packParams(...) -> " + e);
		}
		
		return array.toByteArray();
    }

    /**
     * Returns the first index at or after start that holds key, or -1.
     */
    private int findChar(byte[] array, int start, byte key)
	{
		int len = array.length;
		
		int pos = -1;
		
		for(int i = start; i < len; i ++)
		{
			if (array[i] == key)
			{
				pos = i;
				break;
			}
		}
		
		return pos;
	} 
    
    private String stringFromArray(byte[] array, int start, int end) throws Exception
    {
    	try
		{
    		// end is inclusive: start 0 and end 3 read 4 bytes.
    		return new String(array, start, end - start + 1, "UTF-8");
		}
		catch (Exception e)
		{
			throw new Exception("Invalid encoding format in JVBridge.stringFromArray(...)!");
		}
    }
}
