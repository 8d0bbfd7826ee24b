/*
 * Stand-in for the ad service's client library (com.sm.adslib), which is not rebuilt here: it
 * fetches nothing, and each request answers with two blank banners, one for each banner slot,
 * whose click URLs are on localhost and numbered so that no two answers are alike.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {

	private final int id;
	private final int width;
	private final int height;
	private final AdsObserver observer;
	private int served = 0;

	public GetAds(MIDlet midlet, int id, int width, int height, String onOffPath,
			AdsObserver observer) {
		this.id = id;
		this.width = width;
		this.height = height;
		this.observer = observer;
	}

	public void getAdsBannerInThread() {
		new Thread(new Runnable() {
			public void run() {
				for (int i = 0; i < 2; i++) {
					Vector ad = new Vector();
					ad.addElement(Image.createImage(width - 40, height / 10));
					ad.addElement("http://localhost/ads/" + id + "/" + ++served);
					observer.adsReceived(ad);
				}
			}
		}).start();
	}
}
