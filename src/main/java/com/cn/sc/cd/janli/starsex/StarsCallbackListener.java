/*
 * Implements the library interface c for StarsActivity and keeps only that activity.
 */
package com.cn.sc.cd.janli.starsex;

import com.libmgr.omg.txxxxxt.androidsdklib.c;

class StarsCallbackListener implements c {
	final StarsActivity activity;

	StarsCallbackListener(StarsActivity activity) {
		this.activity = activity;
	}

}
