package iec.RobotMaker.en.admob;

import static iec.RobotMaker.en.admob.StartTest.*;
import static iec.RobotMaker.en.admob.StoryTest.tapPickerRow;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mode picker and challenge mode's level picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeTest {
	@After
	public void stop() {
		leave();
	}

	/** Taps row i of a three-row list laid out from a picture of three rows (levels, story pause menu). */
	static void tapListRow(Bitmap rows, int i) {
		int h = rows.getHeight();
		tap(mc.width / 2, (mc.height - h) / 2 - h / 3 * 2 + h / 3 * 2 * i + h / 3 + h / 6);
	}

	static void tapLevelRow(int i) {
		tapListRow(mc.level, i);
	}

	/** Starts the game and a challenge at the normal level, and waits for play. */
	static void challenge() {
		start();
		MenuTest.tapRow(1);
		tapPickerRow(1);
		softLeft();
		assertEquals(17, mc.status);
		tapLevelRow(1);
		softLeft();
		waitFor(() -> mc.status == 1);
	}

	@Test
	public void modePickerSelectsConfirmsAndGoesBack() {
		start();
		MenuTest.tapRow(1);
		assertEquals(11, mc.status);
		softRight();
		assertEquals(0, mc.status);
		assertEquals(0, mc.menu.status);
		MenuTest.tapRow(1);
		assertEquals(11, mc.status);
		tapPickerRow(1);
		assertEquals(1, mc.modeindex);
		assertEquals(11, mc.status);
		tapPickerRow(1);
		assertEquals(17, mc.status);
		softRight();
		assertEquals(11, mc.status);
		tapPickerRow(0);
		assertEquals(0, mc.modeindex);
		softLeft();
		assertEquals(12, mc.status);
	}

	@Test
	public void challengeLevelSetsTheNewRowIntervalAndPlays() {
		start();
		MenuTest.tapRow(1);
		tapPickerRow(1);
		tapPickerRow(1);
		assertEquals(17, mc.status);
		tapLevelRow(2);
		assertEquals(2, mc.modelevelindex);
		assertEquals(17, mc.status);
		tapLevelRow(2);
		assertEquals(14, mc.status);
		waitFor(() -> mc.status == 1);
		assertEquals(1, mc.modeindex);
		assertEquals(7000, mc.coin.lastMil);
		assertEquals(0, Coins.fraction);
		frame();
	}
}
