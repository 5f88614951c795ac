package com.cn.sc.cd.janli.starsex;

import android.os.Message;

import a.a.b.e;
import a.a.g;

import java.io.IOException;

/*****************************************************************
 * 服务器连接线程 * *
 * ******************************************************************/
class FetchDataTask implements Runnable {

	/**
	 * Runs off the UI thread and hands the parsed result to the activity's handler, so that views
	 * are only touched there.
	 */
	final StarDetailActivity activity;
	final String url;
	final int what;

	FetchDataTask(StarDetailActivity activity,String url,int what){
		this.activity=activity;
		this.url=url;
		this.what=what;
	}
	public void run() {
		e json = null;
		try {
			json = g.a(url).a();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		Message msg = new Message();
		msg.what = what;
		msg.obj = json;
		activity.handler.sendMessage(msg);

	}

}
