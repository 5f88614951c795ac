package com.cn.sc.cd.janli.starsex;

import android.app.Activity;
import android.os.Bundle;

import com.janli.baseframework.app.ActivityInitializer;

/**
 * Shows the app's name and a line about it; opened from the main screen's menu.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityInitializer.init(this);
		setContentView(R.layout.activity_about);
	}
}
