/*
 * Click handler that shows the loading dialog and fetches the weekly page for the "xinzuo" sign,
 * with code 2 for the handler.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class WeekClickListener implements View.OnClickListener {
		final StarDetailActivity activity;

		WeekClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		public void onClick(View v) {
			activity.loadingDialog.show();
			activity.fetchData(StarUrls.baseUrl+"/"+activity.getIntent().getStringExtra("xinzuo")+"/weekly/",2);
			
		}
}
