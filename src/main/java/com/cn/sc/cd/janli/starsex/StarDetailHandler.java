package com.cn.sc.cd.janli.starsex;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import a.a.b.e;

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
		activity.loadingView.hide();
		switch (msg.what) {
		case 1:
			// A null object here means the fetch failed or returned nothing; only the empty view
			// is shown and the old content is left as it was.
			if(null == (e) msg.obj || ((e) msg.obj).toString().length() <= 0){
				activity.dayEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			activity.dayEmptyView.setVisibility(View.GONE);
			// getBaseInfo has to run first, because it fills daySummary, dayDate and dayItems,
			// which the following lines read.
			activity.getBaseInfo((e) msg.obj);
			activity.daySummaryText.setText(activity.daySummary);
			activity.dateText.setText(activity.dayDate);
			activity.dateMap.put("daytime", activity.dayDate);
			// Once dayItems is non-empty, it is read at indexes 0 to 8, so it must then hold at
			// least nine entries: the first four with "star" and the next five with "lucky".
			if (activity.dayItems.size() > 0) {
				//底部打分（初始化）
				activity.ratingBar1.setRating((float) Double.parseDouble(activity.dayItems.get(0).get("star")));
				activity.ratingBar2.setRating((float) Double.parseDouble(activity.dayItems.get(1).get("star")));
				activity.ratingBar3.setRating((float) Double.parseDouble(activity.dayItems.get(2).get("star")));
				activity.ratingBar4.setRating((float) Double.parseDouble(activity.dayItems.get(3).get("star")));
				//底部数值项（初始化）
				activity.luckyText1.setText(activity.dayItems.get(4).get("lucky"));
				activity.luckyText2.setText(activity.dayItems.get(5).get("lucky"));
				activity.luckyText3.setText(activity.dayItems.get(6).get("lucky"));
				activity.luckyText4.setText(activity.dayItems.get(7).get("lucky"));
				activity.luckyText5.setText(activity.dayItems.get(8).get("lucky"));
			}
			activity.dayContentText.setText("\t\t"+activity.dayContent);

			break;
		case 2:
			if(null == (e) msg.obj || ((e) msg.obj).toString().length() <= 0){
				activity.weekEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			activity.weekEmptyView.setVisibility(View.GONE);
			// getAllDate receives msg.what so it knows which section's list to fill before the
			// adapter is notified.
			activity.getAllDate((e) msg.obj,msg.what);
			activity.weekAdapter.notifyDataSetChanged();
			String dateweek=((e) msg.obj).b("date").d().q();
			activity.dateText.setText(dateweek);
			// Each section keeps its own date under its own dateMap key, here "weektime", so that
			// switching sections can restore the right date.
			activity.dateMap.put("weektime", dateweek);
			break;
		case 3:
			if(null == (e) msg.obj || ((e) msg.obj).toString().length() <= 0){
				activity.monthEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			activity.monthEmptyView.setVisibility(View.GONE);
			activity.getAllDate((e) msg.obj,msg.what);
			activity.monthAdapter.notifyDataSetChanged();
			activity.dateText.setText(((e) msg.obj).b("date").d().q());
			activity.dateMap.put("montime", ((e) msg.obj).b("date").d().q());
			break;
		case 4:
			if(null == (e) msg.obj || ((e) msg.obj).toString().length() <= 0){
				activity.yearEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			activity.yearEmptyView.setVisibility(View.GONE);
			activity.getAllDate((e) msg.obj,msg.what);
			activity.yearAdapter.notifyDataSetChanged();
			activity.dateText.setText(((e) msg.obj).b("date").d().q());
			activity.dateMap.put("yeartime", ((e) msg.obj).b("date").d().q());
			break;
		case 5:
			if(null == (e) msg.obj || ((e) msg.obj).toString().length() <= 0){
				activity.yearLoveEmptyView.setVisibility(View.VISIBLE);
				return;
			}
			activity.yearLoveEmptyView.setVisibility(View.GONE);
			activity.loveContent = ((e) msg.obj).b("lotconts").b();
			activity.leftContent = ((e) msg.obj).b("m_left").b();
			activity.rightContent = ((e) msg.obj).b("m_right").b();
			activity.dateMap.put("yearlovetime", ((e) msg.obj).b("date").d().q());
			activity.dateText.setText(((e) msg.obj).b("date").d().q());
			activity.loveContentText.setText("\t\t"+activity.loveContent);
			// The side text starts out with the left content, to match the left tab as the default
			// selection.
			activity.sideContentText.setText("\t\t"+activity.leftContent);
			break;
		}

	}
	
	
}
