package MovingBall;

public class Constants {
	/** Filled by RecipeList from file1.txt: the category names, then the chosen category's recipes. */
	public static String[] category;
	public static String[] subCategory;
	public static String[] tabMenu = { "Ingredients", "Method" };
	public static String HelpUS = "Enjoying these recipes? Help us keep them free: choose Go to visit our sponsor, or Skip to go back.";
	/** The backdrop of the selected top or bottom banner. */
	public static int selectedAdsColorCode = 0x96c800;
}
