package com.renbetix.facade.ad;

import android.content.DialogInterface;

/**
 * Dismisses the more-apps dialog and, when the dialog has a listener, reports the ad as hidden.
 */
class MoreAppsCancelListener implements DialogInterface.OnClickListener {
	final MoreAppsDialog owner;
	
	MoreAppsCancelListener(MoreAppsDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
		if(owner.listener != null)
			owner.listener.onAdHide();
	}
	
}
