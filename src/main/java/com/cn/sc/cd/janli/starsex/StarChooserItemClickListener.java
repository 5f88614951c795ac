/*
 * Turns a grid tap into a StarDetailActivity launch. It passes the sign key as "xinzuo" and the
 * grid position as "position", and the detail screen builds its request URLs and its sign icon
 * from these two extras.
 */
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
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		Intent startDetail = new Intent(activity, StarDetailActivity.class);
		startDetail.putExtra("xinzuo", activity.signNames[position]);
		startDetail.putExtra("position", position);
		
		activity.startActivity(startDetail);
	}
}
