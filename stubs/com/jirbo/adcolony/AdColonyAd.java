/*
 * Stand-in for the AdColony SDK's ad, which is not served.
 */
package com.jirbo.adcolony;

public abstract class AdColonyAd {
}
