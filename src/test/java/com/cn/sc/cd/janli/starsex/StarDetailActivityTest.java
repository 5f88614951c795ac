/*
 * Drives StarDetailActivity against a local ReadingServer, which is started before each test and
 * reached through StarUrls.baseUrl. Each screen's views are compared with the same pages fetched
 * directly with Jsoup. Every screen opening and tab click is followed by polling the main looper
 * until the loading dialog closes, since the dialog may close only after real time has passed. The
 * tests cover the day page, the weekly, monthly and yearly lists, the love page's women and men
 * views, refreshing after a failed fetch, and parseList's rules for list blocks.
 */
package com.cn.sc.cd.janli.starsex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import readingserver.ReadingServer;

@RunWith(RobolectricTestRunner.class)
public class StarDetailActivityTest {

	/**
	 * The selected tab's text colour, with red 0xf4, green 0xa4 and blue 0x60; unselected tabs are
	 * expected to be black.
	 */
	private static final int HIGHLIGHT = Color.rgb(0xf4, 0xa4, 0x60);

	private ReadingServer server;
	private String baseUrl;
	private StarDetailActivity activity;

	@Before
	public void startServer() throws Exception {
		server = new ReadingServer();
		restartServer();
	}

	/** Starts the server on a free port and points the app's setting at it. */
	private void restartServer() throws Exception {
		// start binds port 0, so each restart gets a new free port, and both the URL and
		// StarUrls.baseUrl must be taken again.
		baseUrl = server.start();
		StarUrls.baseUrl = baseUrl;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Opens the detail screen the way the chooser does when the sign at position is tapped. */
	private void openFromChooser(int position) throws Exception {
		// setup brings the chooser to resumed so its grid exists. Robolectric records the started
		// intent instead of launching the detail screen.
		StarChooserActivity chooser = Robolectric.buildActivity(StarChooserActivity.class).setup().get();
		((GridView) chooser.findViewById(R.id.gridview)).performItemClick(null, position, position);
		open(shadowOf(chooser).getNextStartedActivity());
	}

	private void open(Intent intent) throws Exception {
		activity = Robolectric.buildActivity(StarDetailActivity.class, intent).setup().get();
		waitForFetch();
	}

	private void waitForFetch() throws Exception {
		// The dialog closing marks the end of a fetch whether it worked or failed; the
		// failed-fetch test relies on it closing on error too.
		waitUntil(() -> !activity.loadingDialog.dialog.isShowing());
	}

	private static void waitUntil(BooleanSupplier done) throws Exception {
		// Ten seconds in all. Each pass runs pending main-looper tasks, checks the condition, then
		// sleeps 20 ms so work on other threads can post its result.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	private void click(int id) throws Exception {
		activity.findViewById(id).performClick();
		waitForFetch();
	}

	private Document page(String sign, String section) throws Exception {
		// Requests the same /<sign>/<section>/ path as the activity. The server seeds its random
		// text from sign, section and period, so within one period both fetches get identical
		// pages.
		return Jsoup.connect(baseUrl + "/" + sign + "/" + section + "/").get();
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void dayPageShowsTheFetchedReading() throws Exception {
		openFromChooser(2);
		Document day = page("gemini", "day");
		Elements tabs = day.getElementsByClass("tab");

		// Chooser position 2 is gemini, so the header should use gemini_b.
		assertEquals(R.drawable.gemini_b, shadowOf(activity.signImage.getBackground()).getCreatedFromResId());
		assertEquals(day.select("span").first().text(), text(activity.signNameText));
		assertEquals(day.getElementsByClass("datea").text(), text(activity.validityText));
		RatingBar[] ratings = { activity.ratingBarOne, activity.ratingBarTwo, activity.ratingBarThree,
				activity.ratingBarFour };
		for (int k = 0; k < 4; k++) {
			// Each of the first four tab blocks has one img per star, and the matching rating bar
			// must show exactly that many.
			assertEquals(tabs.get(k).select("img[src]").size(), ratings[k].getRating(), 0f);
		}
		TextView[] lucky = { activity.healthText, activity.careerText, activity.luckyColorText,
				activity.luckyNumberText, activity.matchText };
		for (int k = 0; k < 5; k++) {
			// Blocks 4 to 8 follow the four rated ones and map in order onto these five views; for
			// example, block 5 maps onto careerText.
			assertEquals(tabs.get(k + 4).select("p").text(), text(lucky[k]));
		}
		// The reading body is shown with two leading tabs before the page's text.
		assertEquals("\t\t" + day.getElementsByClass("lotconts").text(), text(activity.contentText));
		// The refresh view that shows after a failed fetch must stay hidden when the fetch works.
		assertEquals(View.GONE, activity.dayRefreshLayout.getVisibility());
	}

	@Test
	public void listPagesFetchOnceAndShowOneRowPerBlock() throws Exception {
		// Position 0 is aries.
		openFromChooser(0);
		int[] tabs = { R.id.bt2, R.id.bt3, R.id.bt4 };
		String[] sections = { "weekly", "monthly", "year" };
		ListView[] lists = { activity.weeklyList, activity.monthlyList, activity.yearList };
		int[] status = { R.string.detail_bottom_week, R.string.detail_bottom_month, R.string.detail_bottom_year };
		for (int k = 0; k < 3; k++) {
			// bt2, bt3 and bt4 select the weekly, monthly and yearly pages, and each click waits
			// for its fetch.
			click(tabs[k]);
			Document doc = page("aries", sections[k]);
			Elements blocks = doc.getElementsByClass("right");
			// One row per "right" block; the server's four areas give four rows.
			assertEquals(blocks.size(), lists[k].getAdapter().getCount());
			for (int row = 0; row < blocks.size(); row++) {
				Element block = blocks.get(row);
				ViewGroup view = (ViewGroup) lists[k].getAdapter().getView(row, null, lists[k]);
				assertEquals(block.select("h4").text(), text(view.findViewById(R.id.luckly)));
				assertEquals(block.select("em img[src]").size(),
						((RatingBar) view.findViewById(R.id.ratingBar1)).getRating(), 0f);
				assertEquals("\t\t" + block.select("p").text(), text(view.findViewById(R.id.weekcontext)));
			}
			// List pages take their date from the "date" class, while the day page uses "datea".
			assertEquals(doc.getElementsByClass("date").text(), text(activity.validityText));
			assertEquals(HIGHLIGHT, ((TextView) activity.findViewById(tabs[k])).getCurrentTextColor());
			assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.bt1)).getCurrentTextColor());
			// The ad container is hidden on every list page and shows again once the pager is back
			// on item 0.
			assertEquals(View.GONE, activity.adContainer.getVisibility());
			assertEquals(activity.getString(status[k]), text(activity.signStatusText));
		}

		// Swiping back to the week shows its date again and fetches nothing more.
		activity.viewPager.setCurrentItem(1);
		waitForFetch();
		Document week = page("aries", "weekly");
		assertEquals(week.getElementsByClass("date").text(), text(activity.validityText));
		assertEquals(week.getElementsByClass("right").size(), activity.weeklyItems.size());
		activity.viewPager.setCurrentItem(0);
		assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
		// Back on item 0, the validity text returns to the day page's date.
		assertEquals(page("aries", "day").getElementsByClass("datea").text(), text(activity.validityText));
	}

	@Test
	public void lovePageSwitchesBetweenWomenAndMen() throws Exception {
		// Position 11 is pisces.
		openFromChooser(11);
		// bt5 opens the love page, fetched from the year_love section.
		click(R.id.bt5);
		Document love = page("pisces", "year_love");
		assertEquals("\t\t" + love.getElementsByClass("lotconts").text(), text(activity.loveContentText));
		// The women view comes first, so the side text starts as the m_left block.
		assertEquals("\t\t" + love.getElementsByClass("m_left").text(), text(activity.sideContentText));
		assertEquals(love.getElementsByClass("date").text(), text(activity.validityText));

		activity.manButton.performClick();
		// After manButton is pressed, the side text switches to m_right, the pressed button takes
		// the womenq background, and the other turns transparent.
		assertEquals("\t\t" + love.getElementsByClass("m_right").text(), text(activity.sideContentText));
		assertEquals(R.drawable.womenq, shadowOf(activity.manButton.getBackground()).getCreatedFromResId());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) activity.womenButton.getBackground()).getColor());

		activity.womenButton.performClick();
		assertEquals("\t\t" + love.getElementsByClass("m_left").text(), text(activity.sideContentText));
		assertEquals(R.drawable.womenq, shadowOf(activity.womenButton.getBackground()).getCreatedFromResId());
	}

	@Test
	public void failedFetchShowsTheRefreshViewAndATapFetchesAgain() throws Exception {
		// "ophiuchus" is not among the server's twelve signs, so it answers 404 and the fetch
		// fails.
		open(new Intent(RuntimeEnvironment.getApplication(), StarDetailActivity.class)
				.putExtra("xinzuo", "ophiuchus").putExtra("position", 0));
		assertEquals(View.VISIBLE, activity.dayRefreshLayout.getVisibility());

		// With the server stopped, even a known sign fails.
		server.stop();
		openFromChooser(4);
		assertEquals(View.VISIBLE, activity.dayRefreshLayout.getVisibility());
		// The restart gives a new port, and StarUrls.baseUrl is updated before the refresh tap
		// fetches again.
		restartServer();
		click(R.id.shuaxday);
		assertEquals(View.GONE, activity.dayRefreshLayout.getVisibility());
		assertEquals("\t\t" + page("leo", "day").getElementsByClass("lotconts").text(), text(activity.contentText));

		server.stop();
		// With the server stopped again, the week tab fails and shows its own refresh view.
		click(R.id.bt2);
		assertEquals(View.VISIBLE, activity.weekRefreshLayout.getVisibility());
		restartServer();
		click(R.id.shuaxweek);
		assertEquals(View.GONE, activity.weekRefreshLayout.getVisibility());
		assertEquals(page("leo", "weekly").getElementsByClass("right").size(), activity.weeklyList.getAdapter().getCount());
	}

	@Test
	public void listBlocksNeedATitleAndCountStarsInTheirFirstEm() throws Exception {
		openFromChooser(0);
		// The second block has no h4 and is dropped, leaving two rows. Block A has one img inside
		// its em and one outside, and is expected to count 1. Block B has no em and is expected to
		// count its two imgs. Argument 3 sends the rows to monthlyItems.
		activity.parseList(Jsoup.parse("<div class=right><h4>A</h4><em><img src=s></em><img src=s><p>a</p></div>"
				+ "<div class=right><p>untitled</p></div>"
				+ "<div class=right><h4>B</h4><img src=s><img src=s><p>b</p></div>"), 3);
		assertEquals(2, activity.monthlyItems.size());
		assertEquals("1", activity.monthlyItems.get(0).get("ratingBar1"));
		assertEquals("B", activity.monthlyItems.get(1).get("luckly"));
		assertEquals("2", activity.monthlyItems.get(1).get("ratingBar1"));
		// Opening on the day page leaves weeklyItems empty, and parsing into the monthly list
		// doesn't touch it.
		assertEquals(0, activity.weeklyItems.size());
	}
}
