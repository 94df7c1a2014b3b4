package com.renbetix.facade.ad;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Base ad adapter that stores the activity, config and listener given to init and records the
 * lifecycle in state. Subclasses call these versions and add their network calls.
 */
public abstract class AbsAndroidAd implements AdAdapter{

	public boolean ready = false;
	// 0 none, 2 started, 3 resumed, 4 stopped, 5 paused, 6 destroyed
	protected byte state = 0;
	protected JSONObject config;
	protected Activity activity;
	protected IAdListener listener;
	
	@Override
	public void init(Activity _activity, JSONObject _config, IAdListener listener) {
		activity = _activity;
		config = _config;
		this.listener = listener;
	}
	
	public void show(boolean force) {
		// Passing null replaces the listener stored by init.
		show(force, null);
	}
	
	@Override
	public void show(boolean force, IAdListener listener, Object ... params){
		// The base show only records the listener; subclasses do the actual display.
		this.listener = listener;
	}
	
	@Override
	public boolean isReady() {
		return ready;
	}
	
	@Override
	public String getName() {
		return "";
	}
	
	@Override
	public void reset() {
		config = null;
		activity = null;
		listener = null;
	}
	
	/**
	 * 释放资源
	 */
	@Override
	public void destroy() {
		// References are cleared before state is marked destroyed.
		reset();
		state = 6;
	}
	
	@Override
	public void pause() {
		state = 5;
	}
	
	@Override
	public void resume() {
		state = 3;
	}
	
	@Override
	public void start() {
		state = 2;
	}
	
	@Override
	public void stop() {
		state = 4;
	}
	
}
