/*
 * Click handler that shows the loading dialog and fetches the daily page for the "xinzuo" sign.
 * Code 1 sends the result to the handler's daily branch.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class DayClickListener implements View.OnClickListener {
		final StarDetailActivity activity;

		DayClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		public void onClick(View v) {
				System.out.println("ffffffffffff");
				activity.loadingDialog.show();
				activity.fetchData(StarUrls.baseUrl+"/"+activity.getIntent().getStringExtra("xinzuo")+"/day/", 1);
		}
}
