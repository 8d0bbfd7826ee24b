/*
 * Switches to full screen, stores whether the device reports pointer events in the static
 * isTouchEnable, and loads a backdrop. Paint fills the screen white and centres the backdrop on
 * it.
 */
package MovingBall;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.RecipeList;

/**
 * The start screen: fire or a tap opens the recipes, the right soft key ends the MIDlet.
 */
public class MainCanvas extends Canvas {

	public static boolean isTouchEnable;
	private Image background = null;

	public MainCanvas() {
		setFullScreenMode(true);
		isTouchEnable = hasPointerEvents();
		try {
			// A failed load leaves background null, so paint shows only white.
			background = Image.createImage("/Background.png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (background != null) {
			g.drawImage(background, getWidth() / 2, getHeight() / 2,
					Graphics.VCENTER | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		// Other key codes do nothing.
		if (keyCode == -5) {
			showRecipes();
		} else if (keyCode == -7) {
			ApplicationMidlet.midlet.notifyDestroyed();
		}
	}

	protected void pointerPressed(int x, int y) {
		showRecipes();
	}

	private void showRecipes() {
		// Each call builds a new RecipeList.
		Display.getDisplay(ApplicationMidlet.midlet).setCurrent(new RecipeList());
	}
}
