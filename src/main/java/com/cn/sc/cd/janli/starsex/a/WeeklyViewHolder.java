/*
 * Holds the four views of one weekly row, looked up in getView and set as the row's tag, along
 * with the adapter that made it.
 */
package com.cn.sc.cd.janli.starsex.a;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class WeeklyViewHolder{
		TextView luckyView;
		TextView contentView;
		RatingBar ratingBar;
		LinearLayout container;
		final WeeklyListAdapter adapter;
		WeeklyViewHolder(WeeklyListAdapter adapter){
			this.adapter=adapter;
		}
}
