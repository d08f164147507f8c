/*
 * Plays story mode through the real activity. newStory goes from the main menu through the mode
 * picker (status 11) and the new-or-continue picker (status 12) to story page 0 (status 13). The
 * left soft key turns pages, and page 3 is the workshop grid. In organindex, 0 marks a part as
 * earned: it is set when the score reaches the selected part's price, saved as records 1 to 9 of
 * robotRMS, and when all nine are 0 the ending plays.
 */
package iec.RobotMaker.en.admob;

import static iec.RobotMaker.en.admob.StartTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Story mode, from the start and by touch.
 */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
	@After
	public void stop() {
		leave();
	}

	/** Taps a row of the two-row pickers (status 11 and 12). */
	static void tapPickerRow(int i) {
		// The mode picture is five row heights tall, and rows are two heights apart, so this taps
		// the middle of picker row i.
		int h = mc.modeStr.getHeight() / 5;
		tap(mc.width / 2, (mc.height - h * 2) / 2 - h * 3 / 2 + h * 2 * i + h + h / 2);
	}

	/** Taps the centre column's cell of the workshop grid in row r (0 at the top). */
	static void tapGridCentre(int r) {
		int oh = mc.organ.getHeight();
		// Grid rows are oh / 2 + oh / 4 apart, counted up from the bottom row, which sits above
		// the collect picture.
		tap(mc.width / 2, mc.height - (mc.height - mc.collect.getHeight()) / 2 - mc.collect.getHeight() / 3
				- oh / 4 - (oh / 2 + oh / 4) * (2 - r) + oh / 4);
	}

	/** Taps a row of the pause menu's three-row layout (story mode). */
	static void tapPauseRow(int i) {
		ModeTest.tapListRow(mc.gameStr, i);
	}

	static void newStory() {
		start();
		MenuTest.tapRow(1);
		assertEquals(11, mc.status);
		tapPickerRow(0);
		assertEquals(12, mc.status);
		tapPickerRow(0);
	}

	@Test
	public void aPartEarnedInPlayIsPaidForInTheWorkshopAndSaved() {
		newStory();
		assertEquals(13, mc.status);
		assertEquals(0, mc.storyindex);
		// An upward drag scrolls the first page's text, so stringYOff rises above 0 while the
		// finger is still down.
		touch(MotionEvent.ACTION_DOWN, 100, 400);
		touch(MotionEvent.ACTION_MOVE, 100, 300);
		waitFor(() -> mc.stringYOff > 0);
		touch(MotionEvent.ACTION_UP, 100, 300);
		softLeft();
		softLeft();
		assertEquals(2, mc.storyindex);
		softLeft();
		waitFor(() -> mc.status == 13 && mc.storyindex == 3);
		// The first tap selects the top centre cell, part 1, and shows its price of 10000 in
		// money. The second tap moves on to page 4, and the left soft key starts play to earn the
		// part.
		tapGridCentre(0);
		assertEquals(1, mc.organkuang);
		assertEquals(10000, mc.money);
		tapGridCentre(0);
		assertEquals(4, mc.storyindex);
		softLeft();
		assertEquals(1, mc.status);

		// The score so far is 5 short of the price; a pair of $5 makes it up.
		Coins coin = mc.coin;
		// A pair of 2s scores 5. The 2 in column 1 is taken and fired under the 2 in column 0,
		// which brings the score up to exactly the price and marks part 1 as earned.
		coin.setArray(new int[][] {{2, 2}});
		Coins.fraction = mc.money - 5;
		int x0 = coin.gZoneX + coin.CoinW / 2;
		int top = coin.gZoneY + coin.CoinH * 6;
		drag(x0 + coin.CoinW, top, top + 60);
		assertEquals(2, coin.nextCoin);
		drag(x0, top + 60, top);
		waitFor(() -> mc.organindex[1] == 0);
		assertEquals(10000, Coins.fraction);
		for (int i = 0; i < 5; i++) {
			frame();
		}

		softLeft();
		assertTrue(mc.boolmenu);
		// Row 2 of the story pause menu returns to the workshop page with the score reset to 0 and
		// the parts saved.
		tapPauseRow(2);
		tapPauseRow(2);
		waitFor(() -> mc.status == 13);
		assertEquals(3, mc.storyindex);
		assertEquals(0, Coins.fraction);
		assertArrayEquals(new int[] {1, 0, 1, 1, 1, 1, 1, 1, 1}, mc.organindex);
		RecordStore rms = new RecordStore(activity);
		for (int i = 0; i < 9; i++) {
			assertEquals(mc.organindex[i], rms.readInt("robotRMS", i + 1));
		}
		frame();
	}

	@Test
	public void allNineEarnedPlayTheEndingAndItsClosingText() {
		newStory();
		softLeft();
		softLeft();
		softLeft();
		waitFor(() -> mc.status == 13 && mc.storyindex == 3);
		// Marking all nine parts as earned on the workshop page starts the ending, whose closing
		// text then scrolls, and the right soft key returns to the main menu.
		mc.organindex = new int[9];
		waitFor(() -> mc.gameOK);
		waitFor(() -> mc.OKstringYOff > 0);
		assertTrue(mc.baiye > Set.height / 10 + 33);
		softRight();
		assertEquals(0, mc.status);
	}

	@Test
	public void newWithSavedPartsAsksBeforeStartingTheStoryOver() {
		RecordStore rms = new RecordStore(org.robolectric.RuntimeEnvironment.getApplication());
		// A saved record with part 0 earned makes New ask first (status 16). The right soft key
		// goes back to the picker, and the left soft key starts page 0 with mc.s set to s1 wrapped
		// at four fifths of the width.
		rms.writeInt("robotRMS", 0);
		for (int i = 1; i < 9; i++) {
			rms.addInt("robotRMS", 1);
		}
		newStory();
		assertEquals(16, mc.status);
		frame();
		softRight();
		assertEquals(12, mc.status);
		tapPickerRow(0);
		tapPickerRow(0);
		assertEquals(16, mc.status);
		softLeft();
		assertEquals(13, mc.status);
		assertEquals(0, mc.storyindex);
		assertEquals(Func.getSubsection(mc.s1, MainCanvas.f, mc.width / 5 * 4, " "), mc.s);
		frame();
	}
}
