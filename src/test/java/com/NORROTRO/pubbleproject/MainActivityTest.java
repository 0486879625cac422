/*
 * These Robolectric tests drive MainActivity through the calls the game scripts make and check its
 * effects through ShadowLog, where GameInterface logs billing calls and UnityPlayer logs each
 * message sent to the game. Each test gets a freshly built, resumed activity from setUp.
 * GameInterface's static result code and music flag are shared by every test, so the After method
 * restores them.
 */
package com.NORROTRO.pubbleproject;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import cn.cmgame.billing.api.GameInterface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The prefix of every failed-payment message: object, method, then a payload the tests only
	 * require to contain the billing code.
	 */
	private static final String PAY_FAIL = "RechargeManager(Clone) | PayResultFailMethod | ";

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void resetStandIns() {
		// doBilling hands billingResult straight to the callback, so a value left over from one
		// test would change the payment outcome of the next.
		GameInterface.billingResult = 2;
		GameInterface.musicEnabled = true;
	}

	/** What the stand-in under this tag logged: the billing calls, or what reached the game. */
	private static List<String> logged(String tag) {
		// Entries come back in logging order, which the index checks in the tests rely on.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void startLoadsTheApplicationAndResumesWithBilling() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertTrue(activity.isResumed());
		assertEquals(List.of("billing initialized"), logged("GameInterface"));
	}

	@Test
	public void payGoodsBillsOnly001NonRepeatableAndReportsUnpaidAsFail() {
		activity.PayGoods("001");
		activity.PayGoods("002");

		assertTrue(logged("GameInterface").containsAll(List.of(
				"doBilling code 001 repeat false", "doBilling code 002 repeat true")));
		List<String> sent = logged("UnityPlayer");
		assertEquals(2, sent.size());
		assertTrue(sent.get(0).startsWith(PAY_FAIL) && sent.get(0).contains("001"));
		assertTrue(sent.get(1).startsWith(PAY_FAIL) && sent.get(1).contains("002"));
	}

	@Test
	public void payResultsReachSuccessOrFailWithTheirOwnTexts() {
		activity.PayGoods("003");
		// The three calls trace result 2 to fail, 1 to success and 7 to fail again. The message
		// for 7 must still differ from the one for 2.
		GameInterface.billingResult = 1;
		activity.PayGoods("003");
		GameInterface.billingResult = 7;
		activity.PayGoods("003");

		List<String> sent = logged("UnityPlayer");
		assertTrue(sent.get(1).startsWith("RechargeManager(Clone) | PayResultSuccessMethod | "));
		assertTrue(sent.get(1).contains("003"));
		assertTrue(sent.get(2).startsWith(PAY_FAIL) && sent.get(2).contains("003"));
		assertNotEquals(sent.get(0), sent.get(2));
		assertNotEquals(sent.get(1), sent.get(2));
	}

	@Test
	public void exitConfirmStopsAndCancelContinuesWithoutFinishing() {
		// The positive button runs first, then the negative one. Idling the main looper lets the
		// dialog's click work finish before the next exitGame call.
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			activity.exitGame("");
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			shadowOf(getMainLooper()).idle();
		}

		assertEquals(List.of("RechargeManager(Clone) | StopGame | ", "RechargeManager(Clone) | ContinuePlay | "),
				logged("UnityPlayer"));
		// Neither button closes the activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void gameMusicSendsTheSdkSetting() {
		activity.GameMusic("");
		// The SDK setting true is sent as "1", and false as "0".
		GameInterface.musicEnabled = false;
		activity.GameMusic("");

		assertEquals(List.of("UI Root | HandleMusic | 1", "UI Root | HandleMusic | 0"), logged("UnityPlayer"));
	}
}
