package MovingBall;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions {

	/**
	 * The resource's text, read as UTF-8 through the owner's class; "" when it is missing or
	 * cannot be read.
	 */
	public static String loadTextFiles(Object owner, String path) {
		InputStream in = owner.getClass().getResourceAsStream(path);
		if (in == null) {
			return "";
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			in.close();
			return new String(out.toByteArray(), "UTF-8");
		} catch (IOException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	public static int getPercentage(int value, int percent) {
		return value * percent / 100;
	}

	/** A width x height copy of the image, nearest pixel. */
	public static Image scale(Image image, int width, int height) {
		int srcWidth = image.getWidth();
		int srcHeight = image.getHeight();
		int[] src = new int[srcWidth * srcHeight];
		image.getRGB(src, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		int[] dest = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				dest[y * width + x] = src[(y * srcHeight / height) * srcWidth + x * srcWidth / width];
			}
		}
		return Image.createRGBImage(dest, width, height, true);
	}

	/**
	 * The text wrapped at spaces into rows no wider than width; a newline starts a new row, and a
	 * word wider than a row is broken inside.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		Vector rows = new Vector();
		int start = 0;
		int space = -1;
		for (int i = 0; i <= text.length(); i++) {
			if (i == text.length() || text.charAt(i) == '\n') {
				rows.addElement(text.substring(start, i));
				start = i + 1;
				space = -1;
				continue;
			}
			if (text.charAt(i) == ' ') {
				space = i;
			}
			if (i > start && font.substringWidth(text, start, i + 1 - start) > width) {
				int end = space > start ? space : i;
				rows.addElement(text.substring(start, end));
				start = space > start ? space + 1 : i;
				space = -1;
			}
		}
		String[] result = new String[rows.size()];
		rows.copyInto(result);
		return result;
	}
}
