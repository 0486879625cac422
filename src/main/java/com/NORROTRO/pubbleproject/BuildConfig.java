package com.NORROTRO.pubbleproject;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
