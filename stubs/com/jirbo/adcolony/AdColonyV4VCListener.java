/*
 * Stand-in for the AdColony SDK's reward callback, which is not served.
 */
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
	void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
