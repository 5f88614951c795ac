/*
 * Dialog button handler that closes the dialog and then finishes the owning activity, which ends
 * that screen.
 */
package com.cn.sc.cd.janli.starsex;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
		final StarsActivity activity;

		ExitDialogListener(StarsActivity activity){
			this.activity=activity;
		}

		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			activity.finish();
		}
}
