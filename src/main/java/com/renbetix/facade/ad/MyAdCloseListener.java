package com.renbetix.facade.ad;

import android.content.DialogInterface;

/**
 * Close button of the own-ad dialog: dismisses it and reports only hide, with no click.
 */
class MyAdCloseListener implements DialogInterface.OnClickListener {
	final MyAdDialog owner;
	
	MyAdCloseListener(MyAdDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
		owner.listener.onAdHide();
	}
	
}
