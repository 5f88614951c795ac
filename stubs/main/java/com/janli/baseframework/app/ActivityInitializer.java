// Stand-in for the maker's base framework, which is not served: only the call the screens make.
package com.janli.baseframework.app;

import android.app.Activity;
import android.view.Window;

public class ActivityInitializer {

	/**
	 * Called between super.onCreate and setContentView. The screens draw their own headers, so
	 * the window title is hidden.
	 */
	public static void init(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
