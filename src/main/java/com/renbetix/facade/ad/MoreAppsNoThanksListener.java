package com.renbetix.facade.ad;

import android.content.DialogInterface;

/**
 * Declining button of the English dialog: it dismisses the dialog and reports the ad hidden when a
 * listener is set.
 */
class MoreAppsNoThanksListener implements DialogInterface.OnClickListener {
	final MoreAppsDialog owner;
	
	MoreAppsNoThanksListener(MoreAppsDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which){
		dialog.dismiss();
		if(owner.listener != null)
			owner.listener.onAdHide();
	}
	
}
