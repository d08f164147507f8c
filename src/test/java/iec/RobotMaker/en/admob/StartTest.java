package iec.RobotMaker.en.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start, and its test. Android is the host of RobotMaker; here Robolectric is: this class
 * runs the real activity through Robolectric's activity controller, stands in for the device's
 * media player by declaring the two music resources playable, and stands in for the display by
 * drawing the view's frames, which Robolectric does not do by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static ActivityController<RobotMaker> controller;
	static RobotMaker activity;
	static MainCanvas mc;
	static Bitmap screen;
	static List<Integer> menuStatuses = new ArrayList<>();

	/**
	 * Starts the game as a player does and waits for the main menu.
	 */
	static RobotMaker start() {
		// A new process has no record stores open; this JVM may still hold an earlier test's.
		Menu.rms = null;
		Menu.overrms = null;
		for (int id : new int[] {R.drawable.music1, R.drawable.music2}) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://iec.RobotMaker.en.admob/" + id),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		controller = Robolectric.buildActivity(RobotMaker.class).create();
		activity = controller.get();
		mc = activity.mc;
		// The game thread runs from create on, so its first screen is taken before the rest of
		// the start, which on a busy machine can outlast the first logo.
		menuStatuses.clear();
		menuStatuses.add(mc.menu.status);
		controller.start().postCreate(null).resume().visible().topActivityResumed(true);
		screen = Bitmap.createBitmap(mc.width, mc.height, Bitmap.Config.ARGB_8888);
		waitFor(() -> mc.status == 0 && mc.menu.status == 0);
		return activity;
	}

	/**
	 * One frame of the display: the main thread's messages, then the view drawn.
	 */
	static void frame() {
		shadowOf(Looper.getMainLooper()).idle();
		if (menuStatuses.isEmpty() || menuStatuses.get(menuStatuses.size() - 1) != mc.menu.status) {
			menuStatuses.add(mc.menu.status);
		}
		mc.draw(new Canvas(screen));
		Func.slp(20);
	}

	static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 30000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			frame();
		}
	}

	/**
	 * The player leaves the game, as Android does when another app comes up.
	 */
	static void leave() {
		controller.pause().stop();
	}

	static void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frame();
	}

	static void softLeft() {
		tap(mc.softR.getWidth() / 2, mc.height - mc.softR.getHeight() / 3);
	}

	static void softRight() {
		tap(mc.width - mc.softR.getWidth() / 2, mc.height - mc.softR.getHeight() / 3);
	}

	static void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(t, t, action, x, y, 0);
		activity.dispatchTouchEvent(ev);
		ev.recycle();
	}

	static void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	static void drag(int x, int y0, int y1) {
		touch(MotionEvent.ACTION_DOWN, x, y0);
		touch(MotionEvent.ACTION_MOVE, x, (y0 + y1) / 2);
		touch(MotionEvent.ACTION_MOVE, x, y1);
		frame();
		touch(MotionEvent.ACTION_UP, x, y1);
		frame();
	}

	@Test
	public void startsThroughBothLogosToTheMainMenu() throws Exception {
		start();
		frame();
		assertEquals(List.of(21, 22, 0), menuStatuses);
		try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
