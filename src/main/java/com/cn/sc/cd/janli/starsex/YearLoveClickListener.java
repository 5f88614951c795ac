/*
 * Click handler that shows the loading dialog and fetches the year-love page for the "xinzuo"
 * sign, with code 5 for the handler.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class YearLoveClickListener implements View.OnClickListener {
		final StarDetailActivity activity;

		YearLoveClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		 
		public void onClick(View v) {
			activity.loadingDialog.show();
			activity.fetchData(StarUrls.baseUrl+"/"+activity.getIntent().getStringExtra("xinzuo")+"/year_love/",5);
		}
}
