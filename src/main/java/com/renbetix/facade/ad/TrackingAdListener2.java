package com.renbetix.facade.ad;

import com.renbetix.facade.Facade;

/**
 * Same behaviour as TrackingAdListener. Clicks, failures and shows are tracked under pos and then
 * passed on; hides are passed on untracked, and a null delegate is skipped.
 */
class TrackingAdListener2 implements IAdListener {
	final IAd.AD_POS pos;
	final MyAdAdapter owner;
	final IAdListener listener;
	
	TrackingAdListener2(MyAdAdapter owner, IAd.AD_POS pos, IAdListener listener) {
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
