package com.NORROTRO.pubbleproject;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as the phone does (the application from the manifest, then
 * MainActivity), with the app's log on stdout, then makes the game scripts' calls given in
 * -Dcalls as "Method argument" pairs, e.g. -Dcalls="PayGoods 001 GameMusic 1".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getName()
				+ ", " + activity.getClass().getName());
		String[] words = System.getProperty("calls", "").trim().split("\\s+");
		for (int i = 0; i + 1 < words.length; i += 2) {
			MainActivity.class.getMethod(words[i], String.class).invoke(activity, words[i + 1]);
			shadowOf(getMainLooper()).idle();
		}
	}
}
