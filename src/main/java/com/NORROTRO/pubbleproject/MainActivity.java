/*
 * MainActivity connects a Unity game to a billing SDK's GameInterface. Unity calls its public
 * methods by name, they call the SDK, and the SDK's callbacks send results back to Unity objects
 * through UnitySendMessage. The SDK is initialized in onCreate and again before each purchase, and
 * purchase and exit outcomes go to the RechargeManager(Clone) object.
 */
package com.NORROTRO.pubbleproject;

import android.os.Bundle;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the SDK is initialized once the Unity activity has
		// finished its own setup.
		GameInterface.initializeApp(this);
	}

    /**
     * The billing code is passed to doBilling and also decides repeatability.
     */
    public void PayGoods(String billingCode) {

		GameInterface.initializeApp(this);
		Log.e("PayCall--------------------------------AAAAAAAAAAAAAAAAAAAAA ",
				billingCode);

		// Only the code "001" gives false; any other code, including null, gives true, because
		// equals is called on the literal.
		boolean isRepeat = !"001".equals(billingCode);
		GameInterface.doBilling(this, true, isRepeat,
				billingCode, null, new GameInterface.IPayCallback() {

					@Override
					public void onResult(int resultCode, String resultInfo,
							Object arg2) {

						String result;
						// Only code 1 calls PayResultSuccessMethod. Code 2 and any other code, for
						// example 3, call PayResultFailMethod and differ only in the text appended
						// after resultInfo.
						switch (resultCode) {
						case 1:
							result = "\u7490\ue15d\u62f1\u95ac\u64b3\u53ff\u951b\u6b54" + resultInfo + "] \u93b4\u612c\u59db\u951b\ufffd";
							UnityPlayer.UnitySendMessage("RechargeManager(Clone)", "PayResultSuccessMethod", result);
							break;
						case 2:
							result = "\u7490\ue15d\u62f1\u95ac\u64b3\u53ff\u951b\u6b54" + resultInfo + "] \u6fb6\u8fab\u89e6\u951b\ufffd";
							UnityPlayer.UnitySendMessage("RechargeManager(Clone)", "PayResultFailMethod", result);
							break;
						default:
							result = "\u7490\ue15d\u62f1\u95ac\u64b3\u53ff\u951b\u6b54" + resultInfo + "] \u9359\u6828\u79f7\u951b\ufffd";
							UnityPlayer.UnitySendMessage("RechargeManager(Clone)", "PayResultFailMethod", result);
							
							break;
						}
						Log.e("---------------------------AAAAAAAAAAAAAAAAAAAAA ",
								result);

					}
				});

	}
	
	 public void exitGame(String MillionUid) {
		 Log.e("onKeyDown-------","keyCode == KeyEvent.KEYCODE_BACK--------------");
			// Confirming sends StopGame and cancelling sends ContinuePlay to the same object, each
			// with an empty message.
			GameInterface.exit(this, new GameInterface.GameExitCallback() {    
				@Override
				public void onConfirmExit() {         
					Log.e("程序退出前 调用该方法-------onConfirmExit","StopGame-----------------------------------");
					UnityPlayer.UnitySendMessage("RechargeManager(Clone)","StopGame", "");
					
				}      
				@Override   
				public void onCancelExit() {         
					//用户取消了退出，并且继续回到游戏界面
					 Log.e("程序退出前 调用该方法-------onConfirmExit","ContinuePlay-----------------------------------");
					 UnityPlayer.UnitySendMessage("RechargeManager(Clone)","ContinuePlay", "");
				
				}      
	    	});   
			
	    }
		
		/**
		 * Sends "1" to HandleMusic when the SDK reports music enabled, otherwise "0".
		 */
		public void GameMusic(String MillionUid){
			
			//判断是否打开了背景音乐。
			if(GameInterface.isMusicEnabled()){
				//设置背景音乐
				UnityPlayer.UnitySendMessage("UI Root", "HandleMusic", "1");
			}else{
				///设置背景音乐
				UnityPlayer.UnitySendMessage("UI Root", "HandleMusic", "0");
			}
		}
	 
	
}
