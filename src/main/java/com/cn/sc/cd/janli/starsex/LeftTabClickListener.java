/*
 * Click handler that shows the left-hand love text saved by the year-love fetch and marks the
 * women button as the selected tab.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class LeftTabClickListener  implements View.OnClickListener {
		final StarDetailActivity activity;

		LeftTabClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		@Override
		public void onClick(View v) {
			activity.sideContentText.setText("\t\t"+activity.leftContent);
			activity.womenButton.setBackgroundResource(R.drawable.womenq);
			activity.manButton.setBackgroundResource(R.color.toum);
		}
}
