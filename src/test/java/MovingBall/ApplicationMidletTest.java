/*
 * Starts the MIDlet with the suite's JAD. It checks the start screen, then that fire opens
 * RecipeList with both categories, and that -7 there returns to MainCanvas.
 */
package MovingBall;

import static app.Phone.current;
import static app.Phone.key;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.Phone;
import app.RecipeList;

public class ApplicationMidletTest {

	@Test
	public void startShowsMainCanvasWhoseFireOpensTheCategories() throws Exception {
		Phone.start("--propertiesjad", "Recipes.jad");
		assertTrue(current() instanceof MainCanvas);

		key(-5);
		assertTrue(current() instanceof RecipeList);
		// Constants.category is static and is filled once the list opens.
		assertArrayEquals(new String[] { "Breakfast", "Sweets" }, Constants.category);

		key(-7);
		assertTrue(current() instanceof MainCanvas);
	}
}
