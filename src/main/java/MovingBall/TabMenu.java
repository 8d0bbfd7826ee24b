package MovingBall;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A bar of tabs side by side across the screen at yCord, the selected one filled.
 */
public class TabMenu {

	public static int yCord;
	public static int tabHeight;
	private String[] tabs;
	private int width;
	private int selectedTab = 0;
	private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
			Font.SIZE_SMALL);

	public TabMenu(String[] tabs, int width) {
		this.tabs = tabs;
		this.width = width;
		tabHeight = font.getHeight() + 6;
	}

	public void paint(Graphics g) {
		int tabWidth = width / tabs.length;
		g.setFont(font);
		for (int i = 0; i < tabs.length; i++) {
			g.setColor(i == selectedTab ? 0x3366cc : 0xdddddd);
			g.fillRect(i * tabWidth, yCord, tabWidth, tabHeight);
			g.setColor(i == selectedTab ? 0xffffff : 0);
			g.drawString(tabs[i], i * tabWidth + tabWidth / 2, yCord + 3,
					Graphics.TOP | Graphics.HCENTER);
		}
	}

	public void goLeft() {
		if (selectedTab > 0) {
			selectedTab--;
		}
	}

	public void goRight() {
		if (selectedTab < tabs.length - 1) {
			selectedTab++;
		}
	}

	public void setSelectedTab(int selectedTab) {
		this.selectedTab = selectedTab;
	}

	public int getSelectedTab() {
		return selectedTab;
	}

	/** The index of the tab under the point, or -1 off the bar. */
	public int getSelectedIndex(int x, int y) {
		if (x < 0 || x >= width || y < yCord || y >= yCord + tabHeight) {
			return -1;
		}
		return Math.min(x / (width / tabs.length), tabs.length - 1);
	}
}
