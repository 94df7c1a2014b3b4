/*
 * Stand-in for the Chartboost SDK's errors, which are not served.
 */
package com.chartboost.sdk.Model;

public final class CBError {
	
	private CBError() {
	}
	
	public enum CBImpressionError {
		NO_AD_FOUND
	}
}
