/*
 * Routes the five tab buttons bt1 to bt5 to pager pages 0 to 4, moving the pager first and then
 * highlighting the matching tab.
 */
package com.cn.sc.cd.janli.starsex;

import android.view.View;

class TabClickListener  implements View.OnClickListener {
		final StarDetailActivity activity;

		TabClickListener(StarDetailActivity activity){
			this.activity=activity;
		}
		
		
		public void onClick(View v) {
			// A click from any other view id matches no case and changes nothing.
			switch (v.getId()) {
			case R.id.bt1:
				// The page index and the tab index must stay equal, for example bt3 gives 2 for
				// both.
				activity.viewPager.setCurrentItem(0);
				activity.highlightTab(0);
				break;
			case R.id.bt2:
				activity.viewPager.setCurrentItem(1);
				activity.highlightTab(1);
				break;
			case R.id.bt3:
				activity.viewPager.setCurrentItem(2);
				activity.highlightTab(2);
				break;
			case R.id.bt4:
				activity.viewPager.setCurrentItem(3);
				activity.highlightTab(3);
				break;
			case R.id.bt5:
				activity.viewPager.setCurrentItem(4);
				activity.highlightTab(4);
				break;
			}
			
		}
		
	
}
