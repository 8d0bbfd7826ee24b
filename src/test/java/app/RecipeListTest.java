/*
 * Uses one phone for the class, started with RFWP true. Before each test the start screen is shown
 * again and fire opens a new RecipeList. Tests read its private state through Phone.get. In
 * screen, 0 is the categories, 1 a category's recipes and 2 a recipe.
 */
package app;

import static app.Phone.current;
import static app.Phone.get;
import static app.Phone.key;
import static app.Phone.opened;
import static app.Phone.tap;
import static app.Phone.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import MovingBall.ApplicationMidlet;
import MovingBall.Constants;
import MovingBall.CustomCanvasList;
import MovingBall.TabMenu;

/** The screens of RecipeList on a 176 x 220 phone, started with the suite's JAD (RFWP: true). */
public class RecipeListTest {

	private RecipeList list;

	@BeforeClass
	public static void startPhone() throws Exception {
		Phone.start("--propertiesjad", "Recipes.jad");
	}

	@Before
	public void openRecipeList() throws Exception {
		ApplicationMidlet.midlet.callMainCanvas();
		key(-5);
		list = (RecipeList) current();
		// both answers of the ad library have landed
		waitUntil(() -> (Integer) get(list, "adsReceivedCount") == 3);
		// messages is static and keeps growing, so clearing it stops URLs opened by an earlier
		// test from satisfying opened().
		Phone.messages.clear();
	}

	private String[] shownRows() throws Exception {
		// Reads the private rows of the text field held in RecipeList's own private field.
		return (String[]) get(get(list, "scrollFieldExt"), "rows");
	}

	private int firstShownRow() throws Exception {
		return (Integer) get(get(list, "scrollFieldExt"), "firstRow");
	}

	private int selectedTab() throws Exception {
		return ((TabMenu) get(list, "tabMenu")).getSelectedTab();
	}

	@Test
	public void fireOpensTheHighlightedCategoryAndBackReturns() throws Exception {
		// -2 highlights the second category, "Sweets", and fire opens it.
		key(-2, -5);
		assertEquals(1, list.screen);
		assertArrayEquals(new String[] { "Kheer", "Carrot Halwa" }, Constants.subCategory);

		key(-7);
		assertEquals(0, list.screen);
	}

	@Test
	public void aTapHighlightsARowAndASecondTapOpensIt() throws Exception {
		CustomCanvasList rows = (CustomCanvasList) get(list, "customList");
		// The row positions are found through the list itself rather than fixed, because they
		// depend on the font height.
		int y0 = IntStream.range(0, 220).filter(v -> rows.getSelectedListIndex(20, v) == 0).findFirst().getAsInt();
		int y = IntStream.range(0, 220).filter(v -> rows.getSelectedListIndex(20, v) == 1).findFirst().getAsInt();
		// Row 0 is already highlighted, yet this first tap does not open it. The next tap only
		// moves the highlight to row 1.
		tap(20, y0);
		assertEquals(0, list.screen);
		tap(20, y);
		assertEquals(1, rows.selectedItem);
		assertEquals(0, list.screen);

		tap(20, y);
		assertEquals(1, list.screen);
		assertArrayEquals(new String[] { "Kheer", "Carrot Halwa" }, Constants.subCategory);

		// in the new list, and after the keys have moved away, a tap highlights first
		tap(20, y0);
		assertEquals(1, list.screen);
		tap(20, y);
		// After a key press, the next tap on a row highlights it again instead of opening it.
		key(-1);
		tap(20, y);
		assertEquals(1, list.screen);
		tap(20, y);
		assertEquals("Carrot Halwa", ((SubCategoryBean) get(list, "subCategoryBean")).getSubCategoryName());
	}

	@Test
	public void aRecipeOpensOnItsIngredientsAndTabsSwitchToTheMethod() throws Exception {
		// Opens the first category and then its first recipe, which starts on the Ingredients tab.
		key(-5, -5);
		assertEquals(2, list.screen);
		assertEquals(0, selectedTab());
		assertEquals("2 cups rice", shownRows()[0]);

		// -4 and -3 move the tab right and left, and each move refills the text field.
		key(-4);
		assertEquals(1, selectedTab());
		assertTrue(shownRows()[0].startsWith("Soak the rice"));

		key(-3);
		assertEquals(0, selectedTab());
		assertEquals("2 cups rice", shownRows()[0]);

		// X 170 lies in the second half of the 176-pixel bar.
		tap(170, TabMenu.yCord + 2);
		assertEquals(1, selectedTab());
		assertTrue(shownRows()[0].startsWith("Soak the rice"));
	}

	@Test
	public void keysAndDraggingScrollTheText() throws Exception {
		// -2 scrolls the recipe text down by one row.
		key(-5, -5, -2);
		assertEquals(1, firstShownRow());
		key(-1);
		assertEquals(0, firstShownRow());

		// A tap, then a 20-pixel drag down in two steps, leaves firstRow at 1.
		tap(88, 150);
		Phone.drag(88, 160);
		Phone.drag(88, 170);
		assertEquals(1, firstShownRow());
	}

	@Test
	public void backKeyAndBackButtonLeaveTheRecipe() throws Exception {
		key(-5, -5, -7);
		assertEquals(1, list.screen);
		key(-5);
		assertEquals(2, list.screen);
		// A tap on the bottom-right corner acts as back.
		tap(175, 219);
		assertEquals(1, list.screen);
	}

	@Test
	public void bannersFromTheAdLibraryOpenTheirUrls() throws Exception {
		// With RFWP true, both banner URLs come from GetAds.
		String top = (String) get(RecipeList.class, "topAddURL");
		String bottom = (String) get(RecipeList.class, "bottomAddURL");
		assertTrue(top.startsWith("http://localhost/ads/"));
		assertTrue(bottom.startsWith("http://localhost/ads/"));
		assertNotEquals(top, bottom);

		// On a recipe, -1 then fire opens the top banner. A tap near the bottom edge opens the
		// bottom one.
		key(-5, -5, -1, -5);
		waitUntil(() -> opened(top));
		tap(60, 212);
		waitUntil(() -> opened(bottom));
	}

	@Test
	public void everyThirdBackOnARecipeShowsTheSupportOverlay() throws Exception {
		// Two backs from a recipe show nothing. The third back brings up the overlay.
		key(-5, -5, -7, -5, -7, -5);
		assertFalse(list.isSupportScreen);
		key(-7);
		assertTrue(list.isSupportScreen);

		// -4 then fire, which is Skip, closes the overlay and leaves the recipe list shown.
		key(-4, -5);
		assertFalse(list.isSupportScreen);
		assertEquals(1, list.screen);

		key(-5, -7, -5, -7, -5, -7);
		assertTrue(list.isSupportScreen);
		// -3 then fire, which is Go, closes the overlay and opens the top banner's URL.
		key(-3, -5);
		assertFalse(list.isSupportScreen);
		String top = (String) get(RecipeList.class, "topAddURL");
		waitUntil(() -> opened(top));
	}
}
