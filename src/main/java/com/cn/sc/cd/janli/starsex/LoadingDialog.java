/*
 * Wraps a spinner progress dialog that shows the loading string. show opens it, and dismiss closes
 * it through cancel while ignoring any exception that cancel throws.
 */
package com.cn.sc.cd.janli.starsex;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
	ProgressDialog dialog;
	Context context;
	
	public LoadingDialog(Context context){
		this.context = context;
		dialog = new ProgressDialog(context);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage(context.getString(R.string.detail_progress_loading));
        dialog.setIndeterminate(false);
        // The back key can close the dialog, but touches outside it cannot.
        dialog.setCancelable(true);		
        dialog.setCanceledOnTouchOutside(false);
	}

	public void show(){
		dialog.show();
	}
	
	public void dismiss(){
		try{
		dialog.cancel();
		} catch(Exception e) {
			
		}
	}
}
