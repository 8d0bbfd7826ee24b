package MovingBall;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

	public static ApplicationMidlet midlet;
	/**
	 * The RFWP application property, "" when the suite has none; the ad library serves the banners
	 * when it equals pasString, ignoring case.
	 */
	public static String isRFWP = "";
	public static String pasString = "true";

	protected void startApp() {
		midlet = this;
		String rfwp = getAppProperty("RFWP");
		isRFWP = rfwp == null ? "" : rfwp;
		callMainCanvas();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void callMainCanvas() {
		Display.getDisplay(this).setCurrent(new MainCanvas());
	}

	public void iOpenUrl(String url) {
		try {
			platformRequest(url);
		} catch (ConnectionNotFoundException ex) {
			ex.printStackTrace();
		}
	}
}
