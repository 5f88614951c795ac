package com.cn.sc.cd.janli.starsex.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, recorded for the views that size themselves by it before any
 * layout has been measured.
 */
public class ScreenSize {

	public static int width;
	public static int height;

	public static void measure(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;
		height = metrics.heightPixels;
	}
}
