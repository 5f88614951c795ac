/*
 * Shows one zodiac sign's forecast as five swipeable pages: day, week, month, year and year-love.
 * fetchData loads each page on a new thread by giving FetchDataTask the activity, a URL built from
 * the sign key, and a page code from 1 to 5. A StarDetailHandler is bound to this activity.
 * parseOverview and parseList turn jsoup documents into the string fields and item lists that the
 * adapters show. StarDetailPageChangeListener reads these same fields to decide which page still
 * needs loading.
 */
package com.cn.sc.cd.janli.starsex;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sc.cd.janli.starsex.a.ViewPagerAdapter;
import com.cn.sc.cd.janli.starsex.a.WeeklyListAdapter;
import com.janli.baseframework.app.ActivityInitializer;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StarDetailActivity  extends Activity {
	
	/**
	 * One dialog is shared by onCreate and the page listener, and it is shown before each fetch.
	 */
	LoadingDialog loadingDialog;
	
	ViewPager viewPager;  //对应的viewPager
	private LayoutInflater layoutInflater;
	private List<View> pageViews;  //view数组
	private ViewPagerAdapter pagerAdapter;  //viewpager的适配器
	/**
	 * The pages are inflated without a parent in onCreate. initViews looks up their child views
	 * through these references, because those views are not in the activity layout.
	 */
	private View dayView = null; 
	private View weeklyView = null;
	private View monthlyView = null;
	private View yearView = null;
	private View loveView = null;
	private TextView tabButton1 ;
	private TextView tabButton2 ;
	private TextView tabButton3 ;
	private TextView tabButton4 ;
	private TextView tabButton5 ;
	/**
	 * parseOverview fills these from the day page. The page listener treats an empty dayContent as
	 * "day page not loaded yet".
	 */
	String spanText = "";
	String dateText ="";
	String dayContent = "";
	/**
	 * While loveText is still empty, each visit to the love page starts a new fetch with code 5.
	 */
	String loveText = "";
	String leftContent = "";
	String rightContent = "";
	String monthText = "";
	String yearText = "";
	RatingBar ratingBarOne; 
	RatingBar ratingBarTwo; 
	RatingBar ratingBarThree ;
	RatingBar ratingBarFour ;
	TextView signNameText ;
	TextView validityText;
	TextView signStatusText;
	TextView healthText;
	TextView careerText;
	TextView luckyColorText;
	TextView luckyNumberText;
	TextView matchText;
	TextView contentText;
	ImageView signImage;
	LinearLayout dayRefreshLayout;
	ListView weeklyList;
	WeeklyListAdapter weeklyAdapter;
	LinearLayout weekRefreshLayout;
	LinearLayout monthRefreshLayout;
	ListView monthlyList;
	WeeklyListAdapter monthlyAdapter;
	LinearLayout yearRefreshLayout;
	ListView yearList;
	LinearLayout loveRefreshLayout;
	TextView sideContentText;
	TextView womenButton;
	TextView manButton;
	TextView loveContentText;
	WeeklyListAdapter yearAdapter;
	RelativeLayout adContainer;
	RelativeLayout adContainerAlt;
	/**
	 * parseOverview adds one map per "tab" element. "star" holds the element's image count and
	 * "lucky" holds its first paragraph.
	 */
	List<Map<String, String>> tabItems = new ArrayList<Map<String, String>>();
	/**
	 * These three lists back the week, month and year adapters. parseList appends to them, and an
	 * empty list makes the page listener fetch that page.
	 */
	List<Map<String, String>> weeklyItems = new ArrayList<Map<String, String>>();
	List<Map<String, String>> monthlyItems = new ArrayList<Map<String, String>>();
	List<Map<String, String>> yearItems = new ArrayList<Map<String, String>>();

	/**
	 * The page listener reads validity text from this map under the keys daytime, weektime,
	 * montime, yeartime and yearlovetime. A missing key leaves the shown text unchanged.
	 */
	Map<String, String> dataMap = new HashMap<String, String>(); 
	
	/**
	 * This array is indexed by the "position" extra, so it must follow the order of signNames in
	 * StarChooserActivity. A position outside 0..11 throws.
	 */
	int[] starIcons = new int[]{R.drawable.aries_b,
            R.drawable.taurus_b,
            R.drawable.gemini_b,
            R.drawable.cancer_b,
            R.drawable.leo_b,
            R.drawable.virgo_b,
            R.drawable.libra_b,
            R.drawable.scorpio_b,
            R.drawable.sagittarius_b,
            R.drawable.capricorn_b,
            R.drawable.aquarius_b,
            R.drawable.pisces_b};
	
	/**
	 * This field is created at construction, bound to this activity, before onCreate runs.
	 */
	Handler handler = new StarDetailHandler(this);
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);
        setContentView(R.layout.xinzuomain);
        
        loadingDialog = new LoadingDialog(this);
        
        // The order in which pages are added fixes the pager indexes 0 to 4 that highlightTab and
        // the page listener switch on.
        pageViews = new ArrayList<View>();
        layoutInflater = getLayoutInflater();
        dayView = layoutInflater.inflate(R.layout.day, null);
        weeklyView = layoutInflater.inflate(R.layout.weekly, null);
        monthlyView = layoutInflater.inflate(R.layout.monthly, null);
        yearView = layoutInflater.inflate(R.layout.year, null);
        loveView = layoutInflater.inflate(R.layout.year_love, null);
        pageViews.add(dayView);
        pageViews.add(weeklyView);
        pageViews.add(monthlyView);
        pageViews.add(yearView);
        pageViews.add(loveView);

        
        // initViews must run after the pages are inflated, because it searches inside them.
        initViews();
        
        loadingDialog.show();
        // The page listener is attached only after setCurrentItem(0), so it never sees the first
        // page, and the day load has to start here. For example, with sign "leo" the URL is
        // baseUrl + "/leo/day/" and the code is 1.
        fetchData(StarUrls.baseUrl+"/"+ getIntent().getStringExtra("xinzuo")+"/day/",1);
        
        pagerAdapter = new ViewPagerAdapter(pageViews);
        viewPager = (ViewPager) findViewById(R.id.viewpagerLayout);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new StarDetailPageChangeListener(this));
    }
    
    private void initViews(){
    	
    	// The rating bars and day fields come from dayView. The sign name, validity, status,
    	// image, ad bar and tab buttons come from the activity layout.
    	ratingBarOne = (RatingBar)dayView.findViewById(R.id.ratingBar1);
    	ratingBarTwo = (RatingBar)dayView.findViewById(R.id.ratingBar2);
    	ratingBarThree = (RatingBar)dayView.findViewById(R.id.ratingBar3);
    	ratingBarFour = (RatingBar)dayView.findViewById(R.id.ratingBar4);
        
		signNameText = (TextView)findViewById(R.id.xinzuo);
		validityText = (TextView)findViewById(R.id.youxiaoq);
		signStatusText = (TextView)findViewById(R.id.xinzuosta);
		
		adContainer = (RelativeLayout)findViewById(R.id.adcontainer);
        
        
		tabButton1 = (TextView)findViewById(R.id.bt1);
		tabButton2 = (TextView)findViewById(R.id.bt2);
		tabButton3 = (TextView)findViewById(R.id.bt3);
		tabButton4 = (TextView)findViewById(R.id.bt4);
		tabButton5 = (TextView)findViewById(R.id.bt5);
		
		tabButton1.setOnClickListener(new TabClickListener(this));
		tabButton2.setOnClickListener(new TabClickListener(this));
		tabButton3.setOnClickListener(new TabClickListener(this));
		tabButton4.setOnClickListener(new TabClickListener(this));
		tabButton5.setOnClickListener(new TabClickListener(this));
		
		healthText = (TextView)dayView.findViewById(R.id.jiankang);
		careerText = (TextView)dayView.findViewById(R.id.shangtang);
		luckyColorText = (TextView)dayView.findViewById(R.id.luckycolor);
		luckyNumberText = (TextView)dayView.findViewById(R.id.luckynum);
		matchText = (TextView)dayView.findViewById(R.id.pipei);
		contentText = (TextView)dayView.findViewById(R.id.contex);
		dayRefreshLayout = (LinearLayout)dayView.findViewById(R.id.shuaxday);
		
		signImage = (ImageView)findViewById(R.id.img);
		
		// If the "position" extra is missing, the index falls back to 0.
		signImage.setBackgroundResource(starIcons[getIntent().getIntExtra("position", 0)]);
		
		//////////////////   weekly  ////////////////////////
		
		weeklyList = (ListView)weeklyView.findViewById(R.id.weeklylst);
		// The week, month and year lists share one adapter class, each over its own backing list.
		// That is why parseList builds the same keys for all three.
		weeklyAdapter = new WeeklyListAdapter(this,weeklyItems);
		weeklyList.setAdapter(weeklyAdapter);
		
		weekRefreshLayout = (LinearLayout)weeklyView.findViewById(R.id.shuaxweek);
		
		
		//////////////////   monthly  ////////////////////////
		
		monthRefreshLayout = (LinearLayout)monthlyView.findViewById(R.id.shuaxmonth);
		monthlyList = (ListView)monthlyView.findViewById(R.id.monthlylst);
		monthlyAdapter = new WeeklyListAdapter(this,monthlyItems);
		monthlyList.setAdapter(monthlyAdapter);
		
		//////////////////   yearly  ////////////////////////
		
		yearRefreshLayout = (LinearLayout)yearView.findViewById(R.id.shuaxyear);
		yearList = (ListView)yearView.findViewById(R.id.yearlst);
		yearAdapter = new WeeklyListAdapter(this,yearItems);
		yearList.setAdapter(yearAdapter);
		
		//////////////////////  love   ////////////////////////////
		 loveRefreshLayout = (LinearLayout)loveView.findViewById(R.id.shuaxlove);
		 sideContentText = (TextView)loveView.findViewById(R.id.lotconts);
		 womenButton = (TextView)loveView.findViewById(R.id.women_b);
		 manButton = (TextView)loveView.findViewById(R.id.man_b);
		 loveContentText = (TextView)loveView.findViewById(R.id.lovecontext);
		 
		 // Each page's refresh layout gets its own listener class. The two gender buttons on the
		 // love page get the left and right tab listeners.
		 dayRefreshLayout.setOnClickListener(new DayClickListener(this));
		 weekRefreshLayout.setOnClickListener(new WeekClickListener(this));
		 monthRefreshLayout.setOnClickListener(new MonthClickListener(this));
		 yearRefreshLayout.setOnClickListener(new YearClickListener(this));
		 loveRefreshLayout.setOnClickListener(new YearLoveClickListener(this));
		 womenButton.setOnClickListener(new LeftTabClickListener(this));
		 manButton.setOnClickListener(new RightTabClickListener(this));
		 
		 adContainerAlt = (RelativeLayout)findViewById(R.id.adcontainer);
        
        
    }
    
	/**
	 * Colors the tab at pageIndex with the highlight color and all other tabs black. For example,
	 * pageIndex 2 highlights tabButton3. An index outside 0..4 leaves every color as it was.
	 */
	void highlightTab(int pageIndex){

		
		int highLightColor = Color.rgb(0xf4, 0xa4, 0x60);
		int normalColor = Color.BLACK;
		
		
		switch (pageIndex) {
		case 0:
			tabButton1.setTextColor(highLightColor);
			tabButton2.setTextColor(normalColor);
			tabButton3.setTextColor(normalColor);
			tabButton4.setTextColor(normalColor);
			tabButton5.setTextColor(normalColor);
			break;

		case 1:
			tabButton1.setTextColor(normalColor);
			tabButton2.setTextColor(highLightColor);
			tabButton3.setTextColor(normalColor);
			tabButton4.setTextColor(normalColor);
			tabButton5.setTextColor(normalColor);
			break;

		case 2:
			tabButton1.setTextColor(normalColor);
			tabButton2.setTextColor(normalColor);
			tabButton3.setTextColor(highLightColor);
			tabButton4.setTextColor(normalColor);
			tabButton5.setTextColor(normalColor);
			break;

		case 3:
			tabButton1.setTextColor(normalColor);
			tabButton2.setTextColor(normalColor);
			tabButton3.setTextColor(normalColor);
			tabButton4.setTextColor(highLightColor);
			tabButton5.setTextColor(normalColor);
			break;

		case 4:
			tabButton1.setTextColor(normalColor);
			tabButton2.setTextColor(normalColor);
			tabButton3.setTextColor(normalColor);
			tabButton4.setTextColor(normalColor);
			tabButton5.setTextColor(highLightColor);
			break;
		}
	}
	
	/**
	 * Reads the day page in four steps. The first "lotconts" text goes to dayContent, the first
	 * "datea" text to dateText, the first span's text to spanText, and one map per "tab" element
	 * is added to tabItems. A null document is skipped. If a class or span is missing, first()
	 * returns null or get(0) fails, and the exception reaches the caller.
	 */
	void parseOverview(Document doc){
		
		if(doc!= null){
			Elements elements = doc.getElementsByClass("tab");
			dayContent = doc.getElementsByClass("lotconts").first().text();
			dateText = doc.getElementsByClass("datea").first().text();
			spanText = doc.select("span").get(0).text();
			
			for(Element element : elements){
				
				Map<String, String> item = new HashMap<String, String>();
				
				Elements imgElements = element.select("[src]");
				
				String luckly = element.select("h4").get(0).text();
				String describle = element.select("p").get(0).text();
				
				// The count of elements with a src attribute serves as the rating. For example,
				// three star images give "3".
				item.put("star", ""+imgElements.size());
				item.put("lucky", describle);
				
				// Items are appended without clearing tabItems, so each parse adds to the earlier
				// entries.
				tabItems.add(item);
			}
		}
	}
	
	/**
	 * Builds one item for each "right" element that contains an h4. The item holds the image count
	 * as "ratingBar1", the first h4 as "luckly" and the first paragraph as "weekcontext". index
	 * chooses the list with the same codes fetchData uses: 2 for week, 3 for month and 4 for year.
	 * Items for any other index are dropped. Any exception, such as an element with no p, ends the
	 * loop silently and keeps the items already added.
	 */
	void parseList(Document doc,int index){
		try{
		for(Element element: doc.getElementsByClass("right")){
			
			Map<String, String> item = new HashMap<String, String>();
			
			Elements elements = element.select("h4");
			
			if(elements.size() > 0){
				
				// When an em exists, only the src elements inside the first em are counted. For
				// example, an em holding four images gives 4 even if more images sit outside it.
				Elements imgElements = element.select("em").size() >0 ? (element.select("em").get(0).select("[src]")):element.select("[src]");
				
				String luckly = element.select("h4").get(0).text();
				String describle = element.select("p").get(0).text();
				
				item.put("ratingBar1", ""+imgElements.size());
				item.put("luckly", luckly);
				item.put("weekcontext", describle);
				
				if(2 == index){
					weeklyItems.add(item);
				}else if(3 == index){
					monthlyItems.add(item);
				}else if(4 == index){
					yearItems.add(item);
				}
			}
		}
		}catch(Exception e){
			
		}
	}
	
	
	/**
	 * Each call starts its own thread. what is the page code, from 1 for day to 5 for year-love,
	 * and it matches the URL path.
	 */
	void fetchData(String url,int what){
		new Thread(new FetchDataTask(this,url,what)).start();
		
	}
}
