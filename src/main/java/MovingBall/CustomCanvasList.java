/*
 * Holds the items, the selection and the scroll offset of one list at a time. CreateList resets
 * all three, keyPressed moves the selection, and paint first scrolls firstVisible so the selection
 * is among the rows that fit, then draws. getSelectedListIndex maps a point back through that same
 * firstVisible, so a tap is read against the last painted scroll, not the current selection.
 */
package MovingBall;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A full-screen list drawn on a Canvas: a title row, then one row per item, the selected one
 * highlighted and scrolled into view.
 */
public class CustomCanvasList {

	public int selectedItem = 0;
	private String title = "";
	private String[] items = new String[0];
	private int width;
	private int height;
	private int firstVisible = 0;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	/**
	 * The title takes the first rowHeight pixels, and item rows start below it.
	 */
	private int rowHeight = font.getHeight() + 10;

	public CustomCanvasList(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Items must not be null, since paint and keyPressed read items.length.
	 */
	public void CreateList(String title, String[] items, int width, int height,
			String leftLabel, String rightLabel) {
		this.title = title;
		this.items = items;
		this.width = width;
		this.height = height;
		selectedItem = 0;
		firstVisible = 0;
	}

	public void paint(Graphics g) {
		// With height 220 and rowHeight 25, (220 - 25) / 25 = 7 rows fit. Math.max keeps at least
		// one row, so the scroll logic still works on a very short screen.
		int visibleRows = Math.max(1, (height - rowHeight) / rowHeight);
		if (selectedItem < firstVisible) {
			firstVisible = selectedItem;
		} else if (selectedItem >= firstVisible + visibleRows) {
			// With 20 items, item 19 selected and 7 visible rows, firstVisible becomes 13.
			firstVisible = selectedItem - visibleRows + 1;
		}
		g.setFont(font);
		g.setColor(0);
		g.drawString(title, width / 2, 5, Graphics.TOP | Graphics.HCENTER);
		int y = rowHeight;
		for (int i = firstVisible; i < items.length && y < height; i++) {
			if (i == selectedItem) {
				g.setColor(0xffcc66);
				g.fillRect(0, y, width, rowHeight);
			}
			g.setColor(0);
			g.drawLine(0, y + rowHeight - 1, width, y + rowHeight - 1);
			g.drawString(items[i], 10, y + 5, Graphics.TOP | Graphics.LEFT);
			y += rowHeight;
		}
	}

	/**
	 * The selection stays within 0 to items.length - 1, and other key codes are ignored.
	 */
	public void keyPressed(int keyCode) {
		if (keyCode == -1 && selectedItem > 0) {
			selectedItem--;
		} else if (keyCode == -2 && selectedItem < items.length - 1) {
			selectedItem++;
		}
	}

	/** The index of the row under the point, or -1 where there is none. */
	public int getSelectedListIndex(int x, int y) {
		if (x < 0 || x >= width || y < rowHeight || y >= height) {
			return -1;
		}
		// With rowHeight 25, y = 55 gives firstVisible + 1.
		int index = firstVisible + (y - rowHeight) / rowHeight;
		return index < items.length ? index : -1;
	}
}
