/*
 * Click handler that shows the right-hand love text and marks the man button as the selected tab,
 * the mirror of the left tab.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class RightTabClickListener  implements View.OnClickListener {
		final StarDetailActivity activity;

		RightTabClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		@Override
		public void onClick(View v) {
			activity.sideContentText.setText("\t\t"+activity.rightContent);
			activity.manButton.setBackgroundResource(R.drawable.womenq);
			activity.womenButton.setBackgroundResource(R.color.toum);
		}
}
