package com.renbetix.facade.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the events an ad reports, in order, and the params of the last hide.
 */
class RecordingAdListener implements IAdListener {
	final List<String> events = new ArrayList<String>();
	Object[] hideParams;
	
	@Override
	public void onAdClick(Object ... params) {
		events.add("click");
	}
	
	@Override
	public void onAdFailed(Object ... params) {
		events.add("failed");
	}
	
	@Override
	public void onAdHide(Object ... params) {
		events.add("hide");
		hideParams = params;
	}
	
	@Override
	public void onAdShow(Object ... params) {
		events.add("show");
	}
}
