/*
 * Opens the sign chooser and checks that its grid holds twelve signs, with pic2 as the second
 * image. It also checks that tapping a cell starts StarDetailActivity with that sign's name under
 * "xinzuo" and its index under "position".
 */
package com.cn.sc.cd.janli.starsex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarChooserActivityTest {

	@Test
	public void gridShowsTwelveSignsAndATapOpensThatSign() {
		StarChooserActivity activity = Robolectric.buildActivity(StarChooserActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridview);
		// Runs the main looper's pending tasks before the adapter and the grid's children are
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(12, grid.getAdapter().getCount());
		ImageView second = (ImageView) grid.getChildAt(1);
		assertEquals(R.drawable.pic2, shadowOf(second.getDrawable()).getCreatedFromResId());

		// Position 2 is a middle cell and position 11 is the last, one below the count of 12.
		for (int position : new int[] { 2, 11 }) {
			grid.performItemClick(null, position, position);
			Intent detail = shadowOf(activity).getNextStartedActivity();
			assertEquals(StarDetailActivity.class.getName(), detail.getComponent().getClassName());
			assertEquals(activity.signNames[position], detail.getStringExtra("xinzuo"));
			assertEquals(position, detail.getIntExtra("position", -1));
		}
	}
}
