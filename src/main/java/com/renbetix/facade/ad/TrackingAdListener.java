/*
 * Wraps a listener for a MyAdAdapter owner. Show, click and failure are tracked under the position
 * name as MYAD events with value 0, and every event then reaches the wrapped listener when it is
 * not null.
 */
package com.renbetix.facade.ad;

import com.renbetix.facade.Facade;

class TrackingAdListener implements IAdListener {
	final IAd.AD_POS pos;
	final MyAdAdapter owner;
	final IAdListener listener;
	
	TrackingAdListener(MyAdAdapter owner, IAd.AD_POS pos, IAdListener listener) {
		this.owner = owner;
		this.pos = pos;
		this.listener = listener;
	}
	
	@Override
	public void onAdClick(Object ... params) {
		Facade.Instance().trackEvent(pos.toString(), "MYAD_CLICK", 0L);
		if(listener != null) {
			listener.onAdClick(params);
		}
	}

	@Override
	public void onAdFailed(Object ... params) {
		Facade.Instance().trackEvent(pos.toString(), "MYAD_FAILED", 0L);
		if(listener != null) {
			listener.onAdFailed(params);
		}
	}

	@Override
	public void onAdHide(Object ... params) {
		// Hiding is passed on but not tracked.
		if(listener != null) {
			listener.onAdHide(params);
		}
	}

	@Override
	public void onAdShow(Object ... params) {
		Facade.Instance().trackEvent(pos.toString(), "MYAD_SHOW", 0L);
		if(listener != null) {
			listener.onAdShow(params);
		}
	}
}
