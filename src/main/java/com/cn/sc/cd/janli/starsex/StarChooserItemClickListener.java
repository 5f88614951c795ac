package com.cn.sc.cd.janli.starsex;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StarChooserItemClickListener implements AdapterView.OnItemClickListener {
	final StarChooserActivity activity;

	StarChooserItemClickListener(StarChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		Intent startDetail = new Intent(activity, StarDetailActivity.class);
		// The same position indexes signNames here and starIcons on the detail screen, so both
		// arrays must follow the grid order.
		startDetail.putExtra("xinzuo", activity.signNames[paramInt]);
		startDetail.putExtra("position", paramInt);
		
		activity.startActivity(startDetail);
	}
}
