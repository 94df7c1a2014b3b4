package com.renbetix.facade.free;

/**
 * Receives the reward that a watched video pays.
 */
public interface IFreeResultListener {
	void onResult(int amount);
}
