/*
 * Stand-in for the ad service's client library (com.sm.adslib), which is not rebuilt here: the
 * callback through which GetAds hands its answers to the application.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {

	/** An answer: a Vector of the banner Image and its click URL. */
	void adsReceived(Vector ad);

	void adsReceivedError(int errorCode);
}
