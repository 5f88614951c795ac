package com.cn.sc.cd.janli.starsex.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cn.sc.cd.janli.starsex.R;
import com.cn.sc.cd.janli.starsex.util.ScreenSize;

/**
 * Places the twelve sign icons evenly on a circle in a frame, sized by ScreenSize, and turns them
 * by whole signs. The marked place is the top of the circle: the icon standing there is the
 * current sign, and the others follow clockwise in signNames order.
 */
public class CircleIconLoader {

	private static final int[] ICONS = new int[] { R.drawable.aries_b,
			R.drawable.taurus_b, R.drawable.gemini_b, R.drawable.cancer_b,
			R.drawable.leo_b, R.drawable.virgo_b, R.drawable.libra_b,
			R.drawable.scorpio_b, R.drawable.sagittarius_b,
			R.drawable.capricorn_b, R.drawable.aquarius_b, R.drawable.pisces_b };

	private final Context context;
	private final FrameLayout frame;
	private final Animation.AnimationListener listener;
	private final ImageView[] icons = new ImageView[ICONS.length];
	private int currentIndex = 0;
	private int centerX;
	private int centerY;

	public CircleIconLoader(Context context, FrameLayout frame,
			Animation.AnimationListener listener) {
		this.context = context;
		this.frame = frame;
		this.listener = listener;
	}

	/**
	 * Adds the icons on the first call, and on every call puts each at its place around the
	 * current sign.
	 */
	public void layoutIcons() {
		int diameter = Math.min(ScreenSize.width, ScreenSize.height) * 4 / 5;
		int iconSize = diameter / 5;
		int radius = (diameter - iconSize) / 2;
		centerX = ScreenSize.width / 2;
		centerY = diameter / 2 + iconSize / 2;

		for (int k = 0; k < ICONS.length; k++) {
			if (icons[k] == null) {
				icons[k] = new ImageView(context);
				icons[k].setImageResource(ICONS[k]);
				frame.addView(icons[k], new FrameLayout.LayoutParams(iconSize,
						iconSize, Gravity.TOP | Gravity.LEFT));
			}
			double angle = 2 * Math.PI * (k - currentIndex) / ICONS.length;
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icons[k]
					.getLayoutParams();
			params.leftMargin = centerX
					+ (int) Math.round(radius * Math.sin(angle)) - iconSize / 2;
			params.topMargin = centerY
					- (int) Math.round(radius * Math.cos(angle)) - iconSize / 2;
			icons[k].setLayoutParams(params);
		}
	}

	/**
	 * Turns the wheel by one sign, plus one for every 1000 px/s of fling speed, up to eleven: a
	 * fling up (negative delta) brings the following signs to the mark, a fling down the ones
	 * before. The listener hears the turn's end, once the icons stand at their new places.
	 */
	public void rotateBy(int delta, float velocityY) {
		int steps = Math.min(ICONS.length - 1,
				1 + (int) (Math.abs(velocityY) / 1000));
		if (delta > 0) {
			steps = -steps;
		}
		currentIndex = ((currentIndex + steps) % ICONS.length + ICONS.length)
				% ICONS.length;

		RotateAnimation turn = new RotateAnimation(0, -360f * steps
				/ ICONS.length, Animation.ABSOLUTE, centerX, Animation.ABSOLUTE,
				centerY);
		turn.setDuration(150L * Math.abs(steps));
		turn.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				listener.onAnimationStart(animation);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				layoutIcons();
				listener.onAnimationEnd(animation);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				listener.onAnimationRepeat(animation);
			}
		});
		frame.startAnimation(turn);
	}

	/** The sign (0-11, in signNames order) at the wheel's mark. */
	public int getCurrentIndex() {
		return currentIndex;
	}
}
