package MovingBall;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Wrapped text in a box, shown from its first visible row; scrolling moves one row at a time and
 * stops once the last row is in view.
 */
public class ScrollableTextFieldExt {

	private int x;
	private int y;
	private int width;
	private int height;
	private String[] rows = new String[0];
	private int firstRow = 0;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
	private int rowHeight = font.getHeight() + 2;

	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setText(String text) {
		rows = CommanFunctions.getTextRows(text, font, width);
		firstRow = 0;
	}

	public void paint(Graphics g) {
		g.setClip(x, y, width, height);
		g.setFont(font);
		g.setColor(0);
		int rowY = y;
		for (int i = firstRow; i < rows.length && rowY < y + height; i++) {
			g.drawString(rows[i], x, rowY, Graphics.TOP | Graphics.LEFT);
			rowY += rowHeight;
		}
	}

	public void scrollUp() {
		if (firstRow > 0) {
			firstRow--;
		}
	}

	public void scrollDown() {
		if (firstRow + height / rowHeight < rows.length) {
			firstRow++;
		}
	}
}
