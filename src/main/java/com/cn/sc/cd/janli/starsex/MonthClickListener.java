/*
 * Click handler that shows the loading dialog and fetches the monthly page for the "xinzuo" sign,
 * with code 3 for the handler.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class MonthClickListener	implements View.OnClickListener {
		final StarDetailActivity activity;

		MonthClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		public void onClick(View v) {
			activity.loadingDialog.show();
			activity.fetchData(StarUrls.baseUrl+"/"+activity.getIntent().getStringExtra("xinzuo")+"/monthly/",3);
		}
}
