/*
 * Dialog button handler that only dismisses the dialog it belongs to; the stored activity is never
 * read.
 */
package com.cn.sc.cd.janli.starsex;

import android.content.DialogInterface;

class CancelDialogListener  implements DialogInterface.OnClickListener {
		final StarsActivity activity;

		CancelDialogListener(StarsActivity activity){
			this.activity=activity;
		}
		
		
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
		
}
