/*
 * Pager adapter over a caller-supplied list of prebuilt views. instantiateItem adds the view at a
 * position to the pager, destroyItem removes it, and isViewFromObject compares views by reference.
 */
package com.cn.sc.cd.janli.starsex.a;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import java.util.List;

//ViewPager适配器  
public class ViewPagerAdapter extends PagerAdapter {  
      
    private List<View> views;  
      
    public ViewPagerAdapter(List<View> views){  
        this.views = views;  
    }  
	
	public int getCount() {
		Log.d("k","getCount");
		return views.size();
	}

	public Object instantiateItem(View container, int position) {
		Log.d("k","instantiateItem");
		((ViewPager) container).addView(views.get(position), 0);
		// Returning the view itself as the page key is what lets isViewFromObject match it with a
		// plain == check.
		return views.get(position);
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
		Log.d("k","restoreState");
	}

	public void startUpdate(View container) {
		Log.d("k","startUpdate");
	}

	public void destroyItem(View container, int position, Object object) {
		Log.d("k","destroyItem");
		((ViewPager) container).removeView(views.get(position));
	}

	public boolean isViewFromObject(View view, Object object) {
		Log.d("k","isViewFromObject");
		return view == object;
	}

	public Parcelable saveState() {
		Log.d("k","saveState");	
		// No state is saved, so after a restore the pages come back from the views list alone.
		return null;
	}

	public void finishUpdate(View container) {
		Log.d("k","finishUpdate");
	}


}
