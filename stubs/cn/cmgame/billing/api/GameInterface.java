/*
 * Stand-in for the carrier billing SDK (a billing service, not rebuilt). It answers unpaid:
 * every purchase fails, unless a test sets another result code.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class GameInterface {

	private static final String TAG = "GameInterface";

	/** The result code that doBilling answers with: 2, failed. Only tests set another. */
	public static int billingResult = 2;

	/** The SDK's music setting, on by default. Only tests switch it. */
	public static boolean musicEnabled = true;

	public interface IPayCallback {
		void onResult(int resultCode, String billingCode, Object arg);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "billing initialized");
	}

	public static void doBilling(Activity activity, boolean useSdkUi, boolean isRepeat,
			String billingCode, String cpParam, IPayCallback callback) {
		Log.i(TAG, "doBilling code " + billingCode + " repeat " + isRepeat);
		callback.onResult(billingResult, billingCode, null);
	}

	public static void exit(Activity activity, GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}
}
