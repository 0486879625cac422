package com.NORROTRO.pubbleproject;

import android.app.Application;

/**
 * Runs before any activity, so the library loads before billing starts.
 */
public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		// Load the native library used by the billing SDK.
		System.loadLibrary("megjb");
	}
}
