/*
 * Keeps the detail screen in step with the pager. On each page selection it highlights the tab,
 * shows the ad bar only on the day and love pages, sets the bottom status label, requests the
 * page's data if it is not yet loaded, and shows the stored validity text. Loads use the same URL
 * pattern and codes 1 to 5 as StarDetailActivity.onCreate.
 */
package com.cn.sc.cd.janli.starsex;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

class StarDetailPageChangeListener implements ViewPager.OnPageChangeListener {

	final StarDetailActivity activity;

	StarDetailPageChangeListener(StarDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int index) {
		Log.d("k", "onPageSelected - " + index);
		this.activity.highlightTab(index);
		if (index == 0) {
			//显示广告条
			activity.adContainer.setVisibility(View.VISIBLE);
			activity.signStatusText.setText(activity.getString(R.string.detail_bottom_today));
			// The day page counts as loaded once parseOverview has set dayContent. The week, month
			// and year pages test their item lists instead, and the love page tests loveText.
			if(activity.dayContent.length() <= 0){
				activity.loadingDialog.show();
				activity.fetchData(StarUrls.baseUrl + "/" + activity.getIntent().getStringExtra("xinzuo")
			            + "/day/",1);
			}
			//set validity day
			if(activity.dataMap.get("daytime") != null)
				activity.validityText.setText(activity.dataMap.get("daytime"));
		} else if (index == 1) {
			//隐藏广告条
			activity.adContainer.setVisibility(View.GONE);
			activity.signStatusText.setText(R.string.detail_bottom_week);
			if(activity.weeklyItems.size() <= 0){
				activity.loadingDialog.show();
				activity.fetchData(StarUrls.baseUrl + "/" + activity.getIntent().getStringExtra("xinzuo")
			            + "/weekly/",2);
			}
			// When the key is absent, the validity text keeps its previous value, so it may still
			// show another page's date until data arrives.
			if(activity.dataMap.get("weektime") != null)
				activity.validityText.setText(activity.dataMap.get("weektime"));
			
		} else if (index == 2) {
			//隐藏广告条
			activity.adContainer.setVisibility(View.GONE);
			activity.signStatusText.setText(R.string.detail_bottom_month);
			
			if(activity.monthlyItems.size() <= 0){
				activity.loadingDialog.show();
				activity.fetchData(StarUrls.baseUrl + "/" + activity.getIntent().getStringExtra("xinzuo")
			            + "/monthly/",3);
			}
			if(activity.dataMap.get("montime") != null)
				activity.validityText.setText(activity.dataMap.get("montime"));
		} else if (index == 3) {
			//隐藏广告条
			activity.adContainer.setVisibility(View.GONE);
			activity.signStatusText.setText(R.string.detail_bottom_year);
			
			if(activity.yearItems.size() <= 0){
				activity.loadingDialog.show();
				activity.fetchData(StarUrls.baseUrl + "/" + activity.getIntent().getStringExtra("xinzuo")
			            + "/year/",4);
			}
			if(activity.dataMap.get("yeartime") != null)
				activity.validityText.setText(activity.dataMap.get("yeartime"));
			
		} else if (index == 4) {
			//显示广告条
			activity.adContainer.setVisibility(View.VISIBLE);
			activity.signStatusText.setText(R.string.detail_bottom_love);
			
			// The love page is requested with code 5 and the path year_love.
			if(activity.loveText.length() <= 0){
				activity.loadingDialog.show();
				activity.fetchData(StarUrls.baseUrl + "/" + activity.getIntent().getStringExtra("xinzuo")
			            + "/year_love/",5);
			}
			
			if(activity.dataMap.get("yearlovetime") != null)
				activity.validityText.setText(activity.dataMap.get("yearlovetime"));
		}
	}

	@Override
	public void onPageScrolled(int index,
			float positionOffset, int positionOffsetPixels) {
		// The scroll callbacks only log and change no state.
		Log.d("k", "onPageScrolled - " + index);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		Log.d("k", "onPageScrollStateChanged - " + state);
	}
}
