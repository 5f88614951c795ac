/*
 * Click handler that shows the loading dialog and fetches the yearly page for the "xinzuo" sign,
 * with code 4 for the handler.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class YearClickListener implements View.OnClickListener {
		final StarDetailActivity activity;

		YearClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		public void onClick(View v) {
			
			activity.loadingDialog.show();
			activity.fetchData(StarUrls.baseUrl+"/"+activity.getIntent().getStringExtra("xinzuo")+"/year/",4);
		}
}
