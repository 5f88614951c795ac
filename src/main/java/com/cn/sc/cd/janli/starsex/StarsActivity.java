/*
 * Runs the main screen: a circle of zodiac icons that the user spins with vertical flings, a
 * pulsing result label, and entry points to the sign chooser, the about screen and the exit
 * dialog. CircleIconLoader lays out and rotates the icons and receives this activity as its
 * animation listener. On animation end, the activity shows the text for the current index and
 * stops the pulse. The ad library starts in onCreate and shows ads after a delay, on back press
 * and from a menu item.
 */
package com.cn.sc.cd.janli.starsex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.sc.cd.janli.starsex.util.ScreenSize;
import com.cn.sc.cd.janli.starsex.widget.CircleIconLoader;
import com.janli.baseframework.app.ActivityInitializer;
import com.libmgr.omg.txxxxxt.androidsdklib.AdLauncher;

public class StarsActivity extends Activity implements GestureDetector.OnGestureListener, View.OnClickListener,
		Animation.AnimationListener {

	private GestureDetector gestureDetector = null;
	
	private CircleIconLoader roundHelper = null;
	
	private TextView resultText = null;
	

	/**
	 * Fades the result label between 30% and full opacity, 1.5 s each way. It repeats until
	 * onAnimationEnd cancels it.
	 */
	private void startResultAnimation() {
		AlphaAnimation an = new AlphaAnimation(0.3f, 1.0f);
		an.setDuration(1500);
		an.setRepeatCount(Animation.INFINITE);
		an.setRepeatMode(Animation.REVERSE);

		this.resultText.setAnimation(an);

		an.start();
	}

	private void confirmExit() {
		showExitDialog();
	}

	private void openAbout() {
		this.startActivity(new Intent(this, AboutActivity.class));
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Picks one of the twelve result strings by the circle's current index, which must stay within
	 * 0..11. It then clears the pulse so the chosen text stops fading.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		this.resultText
				.setText(this
						.getString(new int[] {
								R.string.stars_result_0,
								R.string.stars_result_1,
								R.string.stars_result_2,
								R.string.stars_result_3,
								R.string.stars_result_4,
								R.string.stars_result_5,
								R.string.stars_result_6,
								R.string.stars_result_7,
								R.string.stars_result_8,
								R.string.stars_result_9,
								R.string.stars_result_10,
								R.string.stars_result_11 }[roundHelper
								.getCurrentIndex()]));

		Animation anim = this.resultText.getAnimation();


		if (anim != null) {
			anim.cancel();
			this.resultText.setAnimation(null);
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        
		// The screen is measured before the layout is set and before the icons are placed.
		ScreenSize.measure(this);
		setContentView(R.layout.activity_stars);

		FrameLayout layout = (FrameLayout) this
				.findViewById(R.id.stars_frame_round);

		roundHelper = new CircleIconLoader(this, layout, this);
		roundHelper.layoutIcons();

		this.resultText = (TextView) this.findViewById(R.id.stars_txt_result);
		this.findViewById(R.id.stars_action_viewmore).setOnClickListener(this);

		// The detector passes gestures to this activity's callbacks, and onTouchEvent feeds it
		// events.
		gestureDetector = new GestureDetector(this, this);

		startResultAnimation();
		
		
		//adsdk
		AdLauncher.initTracking(this);
		AdLauncher.onActivityResume(this);
		AdLauncher.onActivityStop(this);
		AdLauncher.onActivityDestroy(this);
		AdLauncher.startSdk(this,new StarsCallbackListener(this));
		
		
		//星座加载后6秒弹出广告
		AdLauncher.showAdDelayed(this,6000);
	}
	

	private void openStarChooser() {
		this.startActivity(new Intent(this, StarChooserActivity.class));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();

		switch (id) {
		case R.id.stars_action_viewmore:
			openStarChooser();
			break;
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.stars, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		AdLauncher.initSecondary(this);
	}

	@Override
	public boolean onDown(MotionEvent e) {

		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Only vertical distance counts. A fling from y=100 to y=220 gives 120 and rotates the
		// circle, while a 40-pixel fling is ignored. The fling is reported as consumed either way.
		int delta = (int) (e2.getY() - e1.getY());

		if (delta > 50 || delta < -50) {
			roundHelper.rotateBy(delta, velocityY);
		}

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// press back key
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// An ad is requested with no delay, then the exit dialog opens. Because super is not
			// called, the key skips the default back handling, and leaving is left to the dialog.
			AdLauncher.showAdDelayed(this,0);
			confirmExit();
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.stars_action_about:
			openAbout();
			break;
		case R.id.stars_action_exit:
			confirmExit();
			break;
			
		case R.id.main_menu_jingpin:
			AdLauncher.onAppStart();
			break;
		}

		// The super result is returned even for the items handled above.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The positive button goes to ExitDialogListener and the negative button to
	 * CancelDialogListener, and each is given this activity.
	 */
	protected void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.stars_dlg_exit_msg));
		builder.setTitle(getString(R.string.stars_dlg_exit_title));
		builder.setPositiveButton(getString(R.string.stars_dlg_exit_confirm),
				new ExitDialogListener(StarsActivity.this));
		builder.setNegativeButton(getString(R.string.stars_dlg_exit_cancel),
				new CancelDialogListener(StarsActivity.this));

		builder.create().show();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Every touch that reaches the activity goes to the gesture detector, and the detector's
		// result is returned.
		return gestureDetector.onTouchEvent(event);
	}

}
