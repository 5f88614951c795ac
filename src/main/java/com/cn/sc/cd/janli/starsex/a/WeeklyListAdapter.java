/*
 * List adapter that turns each map in items into a weeklylist row: the "luckly" text, the
 * "weekcontext" text indented with two tabs, and a rating from "ratingBar1". Odd rows get a shaded
 * background. The caller's list is kept by reference, so the rows refresh when that list is filled
 * and notifyDataSetChanged is called.
 */
package com.cn.sc.cd.janli.starsex.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.sc.cd.janli.starsex.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*一周列表*/
public class WeeklyListAdapter extends BaseAdapter{
	private List<Map<String, String>> items;
	
	private Context context = null;
	
	public WeeklyListAdapter(Context context,List<Map<String, String>>items){
		this.context = context;
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	Map<String, List<String>> listCache = new HashMap<String, List<String>>();
	WeeklyViewHolder holder = null;
	ViewGroup currentView;
	Map<String,String> currentItem;

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Each call inflates a new row and builds a new holder without reading convertView.
		holder = new WeeklyViewHolder(this);
		
		currentView = (ViewGroup)inflater.inflate(R.layout.weeklylist, null);
		
		holder.luckyView = (TextView)currentView.findViewById(R.id.luckly);
		holder.contentView = (TextView)currentView.findViewById(R.id.weekcontext);
		holder.ratingBar =  (RatingBar)currentView.findViewById(R.id.ratingBar1);
		holder.container = (LinearLayout)currentView.findViewById(R.id.linear);
		 	
		// Only odd positions set a background: position 3 gets linear_b, while position 2 keeps
		// the layout's own.
		if(position%2==1){
			holder.container.setBackgroundResource(R.color.linear_b);
		}
		
		currentView.setTag(holder);
		
		currentItem = items.get(position);
		
		holder.luckyView.setText(currentItem.get("luckly"));
		holder.contentView.setText("\t\t" + currentItem.get("weekcontext"));
		// "ratingBar1" must hold a number string such as "3.5"; a missing or non-numeric value
		// makes parseFloat throw.
		holder.ratingBar.setRating(Float.parseFloat(currentItem.get("ratingBar1")));
		return currentView;
	}
}
