package app;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

import MovingBall.ApplicationMidlet;

/**
 * The MIDlet started in MicroEmulator with no window; keys and taps go through the device's event
 * queue, and each call returns once the queue has handled them.
 */
public class Phone {

	/** What the emulator told the user, such as the URLs handed to platformRequest. */
	public static final List<String> messages = new Vector<>();

	public static void start(String... options) throws Exception {
		Message.addListener((level, title, text, throwable) -> messages.add(text));
		List<String> args = new ArrayList<>(Arrays.asList("--rms", "memory", "--appclassloader", "system"));
		args.addAll(Arrays.asList(options));
		args.add("MovingBall.ApplicationMidlet");
		Headless.main(args.toArray(new String[0]));
		sync();
	}

	public static Displayable current() throws InterruptedException {
		sync();
		return Display.getDisplay(ApplicationMidlet.midlet).getCurrent();
	}

	public static void key(int... codes) throws InterruptedException {
		for (int code : codes) {
			display().keyPressed(code);
		}
		sync();
	}

	public static void tap(int x, int y) throws InterruptedException {
		display().pointerPressed(x, y);
		sync();
	}

	public static void drag(int x, int y) throws InterruptedException {
		display().pointerDragged(x, y);
		sync();
	}

	public static void waitUntil(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 100 && !condition.call(); i++) {
			Thread.sleep(50);
		}
		assertTrue(condition.call());
	}

	public static boolean opened(String url) {
		return messages.contains("MIDlet requests that the device handle the following URL: " + url);
	}

	/** A private field of owner, or a static one where owner is a Class. */
	public static Object get(Object owner, String name) throws Exception {
		Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet).getDisplayAccess();
	}

	private static void sync() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(ApplicationMidlet.midlet).callSerially(done::countDown);
		assertTrue(done.await(5, SECONDS));
	}
}
