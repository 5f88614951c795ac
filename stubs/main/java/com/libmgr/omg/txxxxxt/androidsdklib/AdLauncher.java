// Stand-in for the ad SDK, which can't be had here: it shows no ad, each call only logs its name.
package com.libmgr.omg.txxxxxt.androidsdklib;

import android.app.Activity;
import android.util.Log;

public class AdLauncher {

	private static final String TAG = "AdLauncher";

	public static void initTracking(Activity activity) {
		Log.d(TAG, "initTracking");
	}

	public static void onActivityResume(Activity activity) {
		Log.d(TAG, "onActivityResume");
	}

	public static void onActivityStop(Activity activity) {
		Log.d(TAG, "onActivityStop");
	}

	public static void onActivityDestroy(Activity activity) {
		Log.d(TAG, "onActivityDestroy");
	}

	public static void startSdk(Activity activity, c callback) {
		Log.d(TAG, "startSdk");
	}

	public static void showAdDelayed(Activity activity, int delayMs) {
		Log.d(TAG, "showAdDelayed " + delayMs);
	}

	public static void initSecondary(Activity activity) {
		Log.d(TAG, "initSecondary");
	}

	public static void onAppStart() {
		Log.d(TAG, "onAppStart");
	}
}
