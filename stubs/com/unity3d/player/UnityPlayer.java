/*
 * Stand-in for Unity's player (the engine is not rebuilt): a message to the game's scripts
 * becomes one log line naming the object, the method and the payload.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + " | " + method + " | " + message);
	}
}
