/*
 * Drives the MovingBall widgets directly, without the event queue. Phone.start runs once for the
 * class, so Font and Image have an emulated device behind them.
 */
package MovingBall;

import static app.Phone.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.stream.IntStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.Phone;

/** The rules that the screens rest on, on the phone's fonts. */
public class RulesTest {

	@BeforeClass
	public static void startPhone() throws Exception {
		Phone.start();
	}

	/**
	 * Scans every y of a 220-pixel screen at x 20, so it tells whether the row of that index lies
	 * in the window last painted.
	 */
	private static boolean shown(CustomCanvasList list, int index) {
		return IntStream.range(0, 220).anyMatch(y -> list.getSelectedListIndex(20, y) == index);
	}

	@Test
	public void theListHighlightStaysOnItsRowsAndInView() {
		CustomCanvasList list = new CustomCanvasList(176, 220);
		list.CreateList("List", new String[] { "a", "b", "c" }, 176, 220, "LEFT", "Right");
		list.keyPressed(-1);
		assertEquals(0, list.selectedItem);
		list.keyPressed(-2);
		list.keyPressed(-2);
		list.keyPressed(-2);
		// The list ignores -5, so the selection stays on the last row.
		list.keyPressed(-5);
		assertEquals(2, list.selectedItem);
		// Y 0 falls in the title band, which holds no item.
		assertEquals(-1, list.getSelectedListIndex(20, 0));
		// Y 219 lies below the three rows, so it maps to an index past the end.
		assertEquals(-1, list.getSelectedListIndex(20, 219));
		assertFalse(shown(list, 3));

		String[] many = new String[20];
		Arrays.fill(many, "row");
		list.CreateList("List", many, 176, 220, "LEFT", "Right");
		for (int i = 0; i < 19; i++) {
			list.keyPressed(-2);
		}
		// Keys move only selectedItem, and firstVisible changes in paint, so row 19 is still below
		// the window here.
		assertFalse(shown(list, 19));
		// Painting into an offscreen image scrolls firstVisible until row 19 is in view.
		list.paint(Image.createImage(176, 220).getGraphics());
		assertTrue(shown(list, 19));
	}

	@Test
	public void textRowsStayWithinTheWidthAndBreakAtNewlines() {
		Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		// The first line wraps at spaces. The second holds a word wider than 50 pixels, which must
		// be broken inside.
		String text = "Soak the rice and the dal for six hours\nGrind abcdefghijklmnopqrstuvwxyz";
		String[] rows = CommanFunctions.getTextRows(text, font, 50);
		for (String row : rows) {
			assertTrue(row, font.stringWidth(row) <= 50);
		}
		assertEquals("Soak the", rows[0]);
		int hours = Arrays.asList(rows).indexOf("six hours");
		assertTrue(rows[hours + 1].startsWith("Grind"));
		// Wrapping may drop the spaces and newlines where it breaks, but no other character.
		assertEquals(text.replaceAll("\\s", ""), String.join("", rows).replaceAll("\\s", ""));
	}

	@Test
	public void aMissingResourceReadsAsEmpty() {
		assertEquals("", CommanFunctions.loadTextFiles(this, "/resipes/missing.txt"));
	}

	@Test
	public void tabsStopAtTheEndsAndAPointOffTheBarIsNone() {
		// yCord is static, so this value holds for every TabMenu.
		TabMenu.yCord = 30;
		TabMenu tabs = new TabMenu(Constants.tabMenu, 176);
		tabs.goLeft();
		assertEquals(0, tabs.getSelectedTab());
		tabs.goRight();
		tabs.goRight();
		assertEquals(1, tabs.getSelectedTab());
		// 176 / 2 gives 88-pixel tabs, so x 170 falls in tab 1. Y 29 is just above the bar, and 30
		// + tabHeight is just below it.
		assertEquals(1, tabs.getSelectedIndex(170, 31));
		assertEquals(-1, tabs.getSelectedIndex(170, 29));
		assertEquals(-1, tabs.getSelectedIndex(170, 30 + TabMenu.tabHeight));
	}

	@Test
	public void theFieldScrollsNoFurtherThanItsFirstAndLastRows() throws Exception {
		ScrollableTextFieldExt field = new ScrollableTextFieldExt();
		// How many of the six rows fit in 30 pixels depends on the font, so the test only bounds
		// where scrollDown stops.
		field.setWidthHeight(100, 30);
		field.setText("a\nb\nc\nd\ne\nf");
		field.scrollUp();
		assertEquals(0, get(field, "firstRow"));
		for (int i = 0; i < 10; i++) {
			field.scrollDown();
		}
		int last = (Integer) get(field, "firstRow");
		assertTrue(last > 0 && last < 6);
	}
}
