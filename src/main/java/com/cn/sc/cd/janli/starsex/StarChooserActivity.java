/*
 * Shows a grid of zodiac signs and opens the detail screen for the sign the user taps. signNames
 * holds the sign keys in grid order, and StarChooserItemClickListener reads them by tapped
 * position.
 */
package com.cn.sc.cd.janli.starsex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.cn.sc.cd.janli.starsex.a.GalleryImageAdapter;
import com.janli.baseframework.app.ActivityInitializer;

public class StarChooserActivity extends Activity {
	/**
	 * StarChooserItemClickListener and StarDetailActivity.starIcons both index by the same grid
	 * position, so this order must follow the grid's item order. Position 0 gives "aries" and
	 * position 11 gives "pisces".
	 */
	String[] signNames = new String[]{"aries",
	            "taurus",
	            "gemini",
	            "cancer",
	            "leo",
	            "virgo",
	            "libra",
	            "scorpio",
	            "sagittarius",
	            "capricorn",
	            "aquarius",
	            "pisces"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        setContentView(R.layout.main);

        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new GalleryImageAdapter(this));

        gridview.setOnItemClickListener(new StarChooserItemClickListener(this));
    }
}
