/*
 * Adapter over a fixed array of twelve drawable ids. The item and the id of each position are the
 * position itself, and getView shows the image at that index.
 */
package com.cn.sc.cd.janli.starsex.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cn.sc.cd.janli.starsex.R;

/**
 * 图片列表适配器
 * 
 */
public class GalleryImageAdapter extends BaseAdapter {
	/**
	 * 定义资源文件中对应的ＩＤ数组
	 */
	private int[] imageIds = { R.drawable.pic0, R.drawable.pic2, R.drawable.pic8, R.drawable.pic3,
	R.drawable.pic6, R.drawable.pic1, R.drawable.pic10, R.drawable.pic11,
	R.drawable.pic5, R.drawable.pic4, R.drawable.pic9, R.drawable.pic7, };

	private Context context;

	public GalleryImageAdapter(Context context) {
		this.context=context;
	}

	public int getCount() {
		return imageIds.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
				ImageView iv;
				// A new ImageView is built only when no recycled view is passed in; a recycled
				// view keeps its size, crop and padding and only gets the new image.
				if (convertView == null) {
					iv = new ImageView(context);
					// Each cell is 140 by 158 pixels. AbsListView parameters are used because the
					// parent is a list-type view.
					iv.setLayoutParams(new AbsListView.LayoutParams(140, 158));
					
					iv.setAdjustViewBounds(false);
					iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
					iv.setPadding(1, 1, 1, 1);
				} else {
					iv = (ImageView) convertView;
				}
				iv.setImageResource(imageIds[position]);
				return iv;
	}
}
