package com.zendavik.tapjoy;

import android.app.Activity;

import com.quanolor.android.plugins.jvbridge.JVBridge;
import com.quanolor.android.plugins.jvbridge.JVBridgeCallback;
import com.quanolor.android.plugins.jvbridge.JVBridgeParams;
import com.tapjoy.TapjoyAwardPointsNotifier;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

/**
 * Bridge between Lua and Tapjoy. Only showing offers is registered, and the point balance comes
 * back through notifier callbacks.
 */
public class TapjoyPlugin implements TapjoyNotifier, TapjoySpendPointsNotifier,TapjoyAwardPointsNotifier,TapjoyEarnedPointsNotifier, JVBridgeCallback{
 
    final JVBridge jvbridge = JVBridge.getInstance();
    static Activity currentActivity;
    // the balance being spent, handed to Lua once the spend succeeds
    int spendingPoints;
     
    public TapjoyPlugin()
    {
         
    	jvbridge.register("Show_Offers_Tapjoy_Function", showOffersCallback);
               
    }
     
    /**
     * Must run before Show_Offers_Tapjoy_Function, which is ignored while currentActivity is null.
     */
    public static void onCreate(Activity activity)
    {
         
        currentActivity = activity;
         
    }
     
   /**
    * Asynchronous, so the return value never carries the balance.
    */
   public int getTapPoints(){
		// the result arrives in getUpdatePoints / getUpdatePointsFailed
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
		return 1;
   }
	   
   @Override
   public void getUpdatePoints(String currencyName, int pointTotal)
   {
      // using current tap points total
      if(pointTotal >0)
      {
    	  // spend the whole balance; Lua gets the amount in getSpendPointsResponse. After
    	  // getSpendPointsResponseFailed it stays on the server for the next query.
    	  spendingPoints = pointTotal;
    	  TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal,this);
      }
      
   }
   
   @Override
   public void getUpdatePointsFailed(String error)
   {
      // will trigger when the get operation fails
	  System.out.println("Error:" + error);
   }

   /**
    * Apart from getSpendPointsResponse, these handlers are empty and exist only because the
    * notifier interfaces require them.
    */
   @Override
   public void earnedTapPoints(int points){
	   
   }

   @Override
   public void getAwardPointsResponse(String currencyName,int pointTotal){
	   
   }

   @Override
   public void getAwardPointsResponseFailed(String error){
	   
   }

   @Override
   public void getSpendPointsResponse(String currencyName,int pointTotal){
	   JVBridgeParams params = new JVBridgeParams();
	   params.addNumber(spendingPoints);
	   
	   // The event name, spaces included, must match the Lua listener.
	   jvbridge.callLua("Update Currency Callback", params);
   }

   @Override
   public void getSpendPointsResponseFailed(String error){
	   
   }
   /**
    * =========================Callback Functions=========================
    */
 
    JVBridgeCallback showOffersCallback = new JVBridgeCallback() {
        @Override
        public JVBridgeParams run(final JVBridgeParams params) { 
             
            if(currentActivity != null)
            {
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() { 
                         
                        TapjoyConnect.getTapjoyConnectInstance().showOffers();
                         
                    }

					 
                });
            }
             
            return null;
        }
         
    };
  
    
 
    /**
     * Required by the interface. Show offers is handled by showOffersCallback.
     */
    @Override
    public JVBridgeParams run(JVBridgeParams params) {
        return null;
    }
     
}
