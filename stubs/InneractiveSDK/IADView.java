/*
 * Stand-in for the InneractiveSDK banner service, which is not rebuilt here: it fetches nothing
 * and answers each request with a blank banner whose click URL is on localhost and numbered, so
 * that the top and the bottom banner differ.
 */
package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class IADView {

	private static int served = 0;

	/** A Vector of the banner Image and its click URL. */
	public static Vector getBannerAdData(MIDlet midlet) {
		Vector ad = new Vector();
		ad.addElement(Image.createImage(150, 20));
		ad.addElement("http://localhost/inneractive/" + ++served);
		return ad;
	}
}
