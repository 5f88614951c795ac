package com.cn.sc.cd.janli.starsex;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import org.jsoup.nodes.Document;

/**
 * Turns the result of a background fetch into view updates; msg.what selects the section: 1 day, 2
 * week, 3 month, 4 year, 5 yearly love.
 */
class StarDetailHandler extends Handler{
	final StarDetailActivity activity;

	StarDetailHandler(StarDetailActivity activity){
		this.activity=activity;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The loading view is hidden before the switch, so it also goes away when a section shows
		// its empty view and returns early.
		activity.loadingDialog.dismiss();
		switch (msg.what) {
		case 1:
			// A null object here means the fetch failed or returned nothing; only the empty view
			// is shown and the old content is left as it was.
			if(null == msg.obj || msg.obj.toString().length() <= 0){
				activity.dayRefreshLayout.setVisibility(View.VISIBLE);
				return;
			}
			activity.dayRefreshLayout.setVisibility(View.GONE);
			// parseOverview has to run first, because it fills spanText, dateText and tabItems,
			// which the following lines read.
			activity.parseOverview((Document) msg.obj);
			activity.signNameText.setText(activity.spanText);
			activity.validityText.setText(activity.dateText);
			activity.dataMap.put("daytime", activity.dateText);
			// Once tabItems is non-empty, it is read at indexes 0 to 8, so it must then hold at
			// least nine entries: the first four with "star" and the next five with "lucky".
			if (activity.tabItems.size() > 0) {
				//底部打分（初始化）
				activity.ratingBarOne.setRating((float) Double.parseDouble(activity.tabItems.get(0).get("star")));
				activity.ratingBarTwo.setRating((float) Double.parseDouble(activity.tabItems.get(1).get("star")));
				activity.ratingBarThree.setRating((float) Double.parseDouble(activity.tabItems.get(2).get("star")));
				activity.ratingBarFour.setRating((float) Double.parseDouble(activity.tabItems.get(3).get("star")));
				//底部数值项（初始化）
				activity.healthText.setText(activity.tabItems.get(4).get("lucky"));
				activity.careerText.setText(activity.tabItems.get(5).get("lucky"));
				activity.luckyColorText.setText(activity.tabItems.get(6).get("lucky"));
				activity.luckyNumberText.setText(activity.tabItems.get(7).get("lucky"));
				activity.matchText.setText(activity.tabItems.get(8).get("lucky"));
			}
			activity.contentText.setText("\t\t"+activity.dayContent);

			break;
		case 2:
			if(null == msg.obj || msg.obj.toString().length() <= 0){
				activity.weekRefreshLayout.setVisibility(View.VISIBLE);
				return;
			}
			activity.weekRefreshLayout.setVisibility(View.GONE);
			// parseList receives msg.what so it knows which section's list to fill before the
			// adapter is notified.
			activity.parseList((Document) msg.obj,msg.what);
			activity.weeklyAdapter.notifyDataSetChanged();
			String dateweek=((Document) msg.obj).getElementsByClass("date").first().text();
			activity.validityText.setText(dateweek);
			// Each section keeps its own date under its own dataMap key, here "weektime", so that
			// switching sections can restore the right date.
			activity.dataMap.put("weektime", dateweek);
			break;
		case 3:
			if(null == msg.obj || msg.obj.toString().length() <= 0){
				activity.monthRefreshLayout.setVisibility(View.VISIBLE);
				return;
			}
			activity.monthRefreshLayout.setVisibility(View.GONE);
			activity.parseList((Document) msg.obj,msg.what);
			activity.monthlyAdapter.notifyDataSetChanged();
			activity.validityText.setText(((Document) msg.obj).getElementsByClass("date").first().text());
			activity.dataMap.put("montime", ((Document) msg.obj).getElementsByClass("date").first().text());
			break;
		case 4:
			if(null == msg.obj || msg.obj.toString().length() <= 0){
				activity.yearRefreshLayout.setVisibility(View.VISIBLE);
				return;
			}
			activity.yearRefreshLayout.setVisibility(View.GONE);
			activity.parseList((Document) msg.obj,msg.what);
			activity.yearAdapter.notifyDataSetChanged();
			activity.validityText.setText(((Document) msg.obj).getElementsByClass("date").first().text());
			activity.dataMap.put("yeartime", ((Document) msg.obj).getElementsByClass("date").first().text());
			break;
		case 5:
			if(null == msg.obj || msg.obj.toString().length() <= 0){
				activity.loveRefreshLayout.setVisibility(View.VISIBLE);
				return;
			}
			activity.loveRefreshLayout.setVisibility(View.GONE);
			activity.loveText = ((Document) msg.obj).getElementsByClass("lotconts").text();
			activity.leftContent = ((Document) msg.obj).getElementsByClass("m_left").text();
			activity.rightContent = ((Document) msg.obj).getElementsByClass("m_right").text();
			activity.dataMap.put("yearlovetime", ((Document) msg.obj).getElementsByClass("date").first().text());
			activity.validityText.setText(((Document) msg.obj).getElementsByClass("date").first().text());
			activity.loveContentText.setText("\t\t"+activity.loveText);
			// The side text starts out with the left content, to match the left tab as the default
			// selection.
			activity.sideContentText.setText("\t\t"+activity.leftContent);
			break;
		}

	}
	
	
}
