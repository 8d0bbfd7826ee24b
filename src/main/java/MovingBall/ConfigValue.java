package MovingBall;

/**
 * The ad library's settings: this application's id there and the path of its on/off switch.
 */
public class ConfigValue {
	public static int SmIdint = 1;
	public static String OnOffPath = "";
}
