/*
 * Background job that loads and parses the page at url with Jsoup, then posts it to the activity's
 * handler with the caller's what code.
 */
package com.cn.sc.cd.janli.starsex;

import android.os.Message;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

/*****************************************************************
 * 服务器连接线程 * *
 * ******************************************************************/
class FetchDataTask implements Runnable {

	final StarDetailActivity activity;
	final String url;
	final int what;

	FetchDataTask(StarDetailActivity activity,String url,int what){
		this.activity=activity;
		this.url=url;
		this.what=what;
	}
	public void run() {
		Document doc = null;
		try {
			doc = Jsoup.connect(url).get();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// If the load fails, doc stays null and the message is still sent, so the handler can show
		// that section's refresh layout.
		Message msg = new Message();
		msg.what = what;
		msg.obj = doc;
		activity.handler.sendMessage(msg);

	}

}
