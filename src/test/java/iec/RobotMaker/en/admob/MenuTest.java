/*
 * Drives the main menu through the real activity by tapping points worked out from the menu's own
 * layout fields and bitmaps, so the taps follow any change to them. The menu shows three rows at a
 * time out of six entries. menuId is the highlighted entry, from 1 to 6, and it wraps, while hlId
 * is the row it sits on, from 0 to 2. A first tap on a row moves the highlight, and a tap on the
 * highlighted row opens the entry, setting menu.status to the entry's number for entries 2 to 5.
 * Each test leaves the activity in stop.
 */
package iec.RobotMaker.en.admob;

import static iec.RobotMaker.en.admob.StartTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/**
 * The main menu and the screens it opens, driven by touch and by Android's keys.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	Menu menu;

	@After
	public void stop() {
		leave();
	}

	void startGame() {
		start();
		menu = mc.menu;
	}

	static void tapRow(int k) {
		Menu menu = mc.menu;
		// Taps the vertical centre of shown row k, which is menuH / 2 below the row's top at
		// menuStrY + k * menuLH.
		tap(mc.width / 2, menu.menuStrY + k * menu.menuLH + menu.menuH / 2);
	}

	static void tapUp() {
		Menu menu = mc.menu;
		// Taps the up arrow, which sits above the first row by the same terms the layout uses to
		// place it.
		tap(mc.width / 2, menu.menuStrY - menu.menuLH - menu.menuStr.getHeight() / 6 + menu.arrow.getHeight() / 4);
	}

	static void tapDown() {
		Menu menu = mc.menu;
		tap(mc.width / 2, menu.menuStrY - menu.menuLH + menu.menuStr.getHeight() / 6 * 4 + menu.menuLH * 2
				- menu.arrow.getHeight() / 6 + menu.arrow.getHeight() / 4);
	}

	@Test
	public void arrowsAndRowsMoveTheHighlightThroughSixWrappingEntries() {
		startGame();
		assertEquals(1, menu.menuId);
		assertEquals(1, menu.hlId);
		// The first down moves the highlight from row 1 to row 2, and the second scrolls the list,
		// so entry 3 is highlighted on row 2.
		tapDown();
		tapDown();
		assertEquals(3, menu.menuId);
		assertEquals(2, menu.hlId);
		tapUp();
		tapUp();
		// Up from entry 3 goes 2, 1, then wraps to 6 and 5, with the highlight ending on the top
		// row.
		tapUp();
		tapUp();
		assertEquals(5, menu.menuId);
		assertEquals(0, menu.hlId);
		tapUp();
		tapUp();
		assertEquals(3, menu.menuId);
		// Row 2 now shows entry 5, so the tap only highlights it and status stays 0. Row 1 then
		// holds entry 4, and a second tap on it opens that entry.
		tapRow(2);
		assertEquals(5, menu.menuId);
		assertEquals(2, menu.hlId);
		assertEquals(0, menu.status);
		tapRow(1);
		assertEquals(4, menu.menuId);
		tapRow(1);
		assertEquals(4, menu.status);
	}

	@Test
	public void musicTapsSetTheVolumeAndLeftSoftReturns() {
		startGame();
		tapDown();
		tapRow(2);
		assertEquals(2, menu.status);
		assertEquals(3, menu.Vol);
		// The music strip is centred: two half-width select buttons and the volume cells span
		// volume * 11 / 2 + select / 2 * 4 pixels, and base is their left edge. The left button
		// lowers Vol and the mirrored right one raises it. The cells start after two half-select
		// widths, so cell k, one volume width apart, sets Vol to k + 1.
		int base = (mc.width - (menu.volume.getWidth() * 11 / 2 + menu.select.getWidth() / 2 * 4)) / 2;
		int y = mc.height / 2;
		tap(base + menu.select.getWidth() / 4, y);
		assertEquals(2, menu.Vol);
		tap(mc.width - base - menu.select.getWidth() / 4, y);
		assertEquals(3, menu.Vol);
		int firstCell = base + menu.select.getWidth() / 2 * 2 + menu.volume.getWidth() / 4;
		tap(firstCell + 4 * menu.volume.getWidth(), y);
		assertEquals(5, menu.Vol);
		tap(firstCell, y);
		assertEquals(1, menu.Vol);
		softLeft();
		assertEquals(0, menu.status);
	}

	@Test
	public void scoreShowsTheTableReadFromStorage() {
		startGame();
		int[] saved = {900, 700, 500, 300, 100};
		String[] names = {"ANN", "BOB", "CY", "DI", "ED"};
		// The table is saved and then replaced in memory by the values a new process holds, so
		// opening the score screen has to read storage to show the saved table.
		MainCanvas.Scores = saved.clone();
		MainCanvas.Names = names.clone();
		Menu.saveover();
		MainCanvas.Scores = new int[] {20000, 18000, 16000, 0, 0};
		MainCanvas.Names = new String[] {"Eric", "Sam", "Jim", " ", " "};
		tapDown();
		tapDown();
		tapRow(2);
		assertEquals(3, menu.status);
		assertArrayEquals(saved, MainCanvas.Scores);
		assertArrayEquals(names, MainCanvas.Names);
		softRight();
		assertEquals(0, menu.status);
	}

	@Test
	public void helpScrollsByDraggingClampedAtBothEndsAndAboutToo() {
		startGame();
		tapDown();
		tapDown();
		tapDown();
		tapDown();
		tapRow(2);
		assertEquals(5, menu.status);
		// menu.r gets its height only once a frame has measured the text, so the scroll limit
		// can't be worked out before then.
		waitFor(() -> menu.r.height() > 0);
		// The largest offset is the text's full height, at line height * 3 / 2 a line, less the
		// visible height textH. Dragging up by 50 pixels scrolls by 50, a long drag up stops at
		// that largest offset, and a long drag down stops at 0.
		int max = menu.s.size() * menu.r.height() * 3 / 2 - menu.textH;
		assertTrue(max > 0);
		drag(mc.width / 2, 400, 350);
		waitFor(() -> menu.stringYOff == 50);
		drag(mc.width / 2, 400, -2000);
		waitFor(() -> menu.stringYOff == max);
		drag(mc.width / 2, 100, 3000);
		waitFor(() -> menu.stringYOff == 0);
		softRight();
		assertEquals(0, menu.status);

		tapUp();
		assertEquals(4, menu.menuId);
		tapRow(1);
		assertEquals(4, menu.status);
		// Every line of the About text is wrapped to fit textW, and a drag down from offset 0
		// stays at 0.
		for (Object line : menu.s) {
			assertTrue((String) line, Func.mTextPaint.measureText((String) line) <= menu.textW);
		}
		drag(mc.width / 2, 400, 150);
		waitFor(() -> menu.stringYOff == 0);
		softRight();
		assertEquals(0, menu.status);
	}

	@Test
	public void releaseOnTheHighlightedExitRowEndsTheGame() {
		startGame();
		// One up from entry 1 wraps to entry 6, the exit entry, on the top row, and releasing on
		// that highlighted row finishes the activity and kills the process.
		tapUp();
		assertEquals(6, menu.menuId);
		tapRow(0);
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backKeyAsksBeforeExit() {
		startGame();
		// Back opens a confirm dialog. The main looper is idled after each button so that the
		// click's handler runs: the negative button keeps the activity, and the positive one
		// finishes it.
		key(KeyEvent.KEYCODE_BACK);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		key(KeyEvent.KEYCODE_BACK);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
