/*
 * Runs StarsActivity under Robolectric. Flings turn the sign wheel and set the result text, the
 * view-more action opens the chooser, and menu items open About or an exit dialog. Flings are fed
 * straight into onFling with made-up events. The main looper is then run three seconds ahead so
 * the turn animation ends and the icons are laid out again at their new places.
 */
package com.cn.sc.cd.janli.starsex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StarsActivityTest {

	private ActivityController<StarsActivity> controller;
	private StarsActivity activity;
	private TextView result;
	private FrameLayout wheel;

	@Before
	public void startApp() {
		controller = Robolectric.buildActivity(StarsActivity.class).setup();
		activity = controller.get();
		result = activity.findViewById(R.id.stars_txt_result);
		wheel = activity.findViewById(R.id.stars_frame_round);
	}

	private void fling(float dy, float velocityY) {
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0);
		// Only the y distance and velocityY decide the turn; an 80 px move turns the wheel and a
		// 40 px one does not.
		MotionEvent up = MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 100, 300 + dy, 0);
		// onFling must report the event as handled even when the move is too short to turn.
		assertTrue(activity.onFling(down, up, 0, velocityY));
		// Three seconds outlasts the longest turn, which in CircleIconLoader is 11 steps of 150
		// ms, or 1650 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	/** The child of the wheel standing at the mark, the top of the circle. */
	private int iconAtMark() {
		// Child k is sign k, since the icons are added in order. The icon at the current index has
		// angle 0 and cosine 1, so it has the smallest top margin.
		int top = 0;
		for (int k = 1; k < wheel.getChildCount(); k++) {
			if (((FrameLayout.LayoutParams) wheel.getChildAt(k).getLayoutParams()).topMargin
					< ((FrameLayout.LayoutParams) wheel.getChildAt(top).getLayoutParams()).topMargin) {
				top = k;
			}
		}
		return top;
	}

	@Test
	public void startShowsTwelveIconsAndAPulsingResult() {
		assertEquals(12, wheel.getChildCount());
		assertEquals(0, iconAtMark());
		assertNotNull(result.getAnimation());
	}

	@Test
	public void flingBeyondFiftyPixelsTurnsTheWheelAndShowsTheSign() {
		// A 40 px move is too short, so the wheel stays and the pulse animation keeps running.
		fling(40, 0);
		assertEquals(0, iconAtMark());
		assertNotNull(result.getAnimation());

		// Up 80 px with no speed gives a negative delta and steps = 1 + 0 = 1, so the index moves
		// from 0 to 1.
		fling(-80, 0);
		assertEquals(1, iconAtMark());
		assertEquals(activity.getString(R.string.stars_result_1), result.getText().toString());
		// A completed turn clears the result's pulse animation.
		assertNull(result.getAnimation());
	}

	@Test
	public void flingDownTurnsBackAndAFastFlingTurnsFurther() {
		// Down 80 px gives steps = -1, so the index becomes (0 - 1 + 12) % 12 = 11.
		fling(80, 0);
		assertEquals(11, iconAtMark());
		assertEquals(activity.getString(R.string.stars_result_11), result.getText().toString());

		// At 2500 px/s, steps = min(11, 1 + 2) = 3, so the index goes from 11 to (11 + 3) % 12 =
		// 2.
		fling(-120, 2500);
		assertEquals(2, iconAtMark());
		assertEquals(activity.getString(R.string.stars_result_2), result.getText().toString());
	}

	@Test
	public void viewMoreOpensTheChooserAndMenuAboutOpensAbout() {
		activity.findViewById(R.id.stars_action_viewmore).performClick();
		assertEquals(StarChooserActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		shadowOf(activity).clickMenuItem(R.id.main_menu_jingpin);
		// The jingpin item starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(activity).clickMenuItem(R.id.stars_action_about);
		Intent about = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		// Builds the About screen from the started intent; the first child of its layout's root
		// must show app_name.
		AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		ViewGroup content = aboutActivity.findViewById(android.R.id.content);
		TextView name = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(aboutActivity.getString(R.string.app_name), name.getText().toString());
	}

	@Test
	public void exitDialogConfirmFinishesAndCancelOnlyCloses() {
		shadowOf(activity).clickMenuItem(R.id.stars_action_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button closes the dialog but leaves the activity running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// The back key opens the same exit dialog.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
		// Completes the lifecycle after the positive button finished the activity.
		controller.destroy();
	}
}
