/*
 * Plays challenge mode through the real activity, with helpers that turn the board's layout
 * (gZoneX, gZoneY, CoinW, CoinH, nextY and the transmitter image) into tap points. Tests set
 * CArray and Coins.fraction directly to get known boards, then play with taps, drags and the soft
 * keys. Moving coin.startMil back by lastMil makes the next new row due at once. The score table
 * tests compare the static MainCanvas.Scores and Names with what a RecordStore reads back.
 */
package iec.RobotMaker.en.admob;

import static iec.RobotMaker.en.admob.StartTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Play on the coin board, the pause menu, game over and name entry, and the score table's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@After
	public void stop() {
		leave();
	}

	static int columnX(int c) {
		return mc.coin.gZoneX + mc.coin.CoinW * c + mc.coin.CoinW / 2;
	}

	static int transmitterY() {
		// The transmitter is drawn four coin heights above nextY, and this returns the vertical
		// middle of its image.
		return mc.coin.nextY - mc.coin.CoinH * 4 + Coins.transmitterimg.getHeight() / 2;
	}

	static int transmitterX() {
		Coins coin = mc.coin;
		// The image is centred on column nextCol, so its left edge sits half the width difference
		// left of that column.
		return coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - coin.CoinW) / 2;
	}

	/** Taps a row of the pause menu's four-row layout (challenge mode). */
	static void tapPauseRow(int i) {
		int h = mc.gameStr.getHeight();
		// Each row of the four-row layout is h / 3 * 2 apart, and the tap falls h / 9 into row i.
		tap(mc.width / 2, (mc.height - h) / 2 - h / 3 * 2 + h / 3 * 2 * i + h / 9);
	}

	/** Lets the next new row come now: a coin in the last shown row ends the game. */
	static void gameOver(int score) {
		Coins coin = mc.coin;
		// Row - 5 is the last shown row, so a coin there ends the game when the forced new row
		// pushes it on.
		coin.CArray[coin.Row - 5][0] = 1;
		Coins.fraction = score;
		coin.startMil -= coin.lastMil;
		waitFor(() -> coin.gameOver);
	}

	@Test
	public void coinsAreTakenShotMergedAndScoredAndNewRowsCome() {
		ModeTest.challenge();
		Coins coin = mc.coin;
		coin.setArray(new int[][] {{1, 3, 2}, {2}});
		int top = coin.gZoneY + coin.CoinH * 4;
		// Tapping a cell of a column selects it as nextCol, and tapping just left or right of the
		// transmitter moves nextCol one column that way.
		tap(columnX(2), top);
		assertEquals(2, coin.nextCol);
		tap(transmitterX() - 5, transmitterY());
		assertEquals(1, coin.nextCol);
		tap(transmitterX() + Coins.transmitterimg.getWidth() + 5, transmitterY());
		assertEquals(2, coin.nextCol);

		// A downward drag over column 0 takes its bottom coin, the 2 in row 1, and leaves that
		// cell empty.
		drag(columnX(0), top, top + 60);
		assertEquals(2, coin.nextCoin);
		assertEquals(0, coin.CArray[1][0]);
		tap(columnX(2), top);
		// Tapping the transmitter fires the held 2 under column 2's 2. The pair becomes a 3 in row
		// 0 and scores 5.
		tap(transmitterX() + Coins.transmitterimg.getWidth() / 2, transmitterY());
		waitFor(() -> coin.dspFrame == -1 && coin.CArray[0][2] == 3);
		assertEquals(0, coin.CArray[1][2]);
		assertEquals(5, Coins.fraction);
		frame();
		// mc.tmp holds the score's nine digits, most significant first, so 5 sets only the last
		// one and 10 sets the last two to 1 and 0.
		assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 0, 5}, mc.tmp);
		Coins.fraction = 10;
		frame();
		assertArrayEquals(new int[] {0, 0, 0, 0, 0, 0, 0, 1, 0}, mc.tmp);

		drag(columnX(1), top, top + 60);
		assertEquals(3, coin.nextCoin);
		// An upward drag over column 2 fires the taken 3 under the 3 there, and two of an odd kind
		// don't clear.
		drag(columnX(2), top + 60, top);
		assertEquals(0, coin.nextCoin);
		assertEquals(3, coin.CArray[1][2]);

		// The forced new row pushes each column down one row: column 2's 3s move to rows 1 and 2,
		// and column 0's 1 moves to row 1.
		coin.startMil -= coin.lastMil;
		waitFor(() -> coin.CArray[2][2] == 3);
		assertEquals(1, coin.CArray[1][0]);
		for (int c = 0; c < coin.Col; c++) {
			assertTrue(coin.CArray[0][c] > 0);
		}
		assertFalse(coin.gameOver);
	}

	@Test
	public void pauseMenuStopsTheRowTimerAndOpensItsEntries() {
		ModeTest.challenge();
		// The left soft key opens the pause menu. The time spent paused goes into
		// MainCanvas.pauseTime, and the test checks it covers the roughly 300 ms wait.
		softLeft();
		assertTrue(mc.boolmenu);
		long paused = System.currentTimeMillis();
		waitFor(() -> System.currentTimeMillis() - paused > 300);
		softRight();
		assertFalse(mc.boolmenu);
		assertTrue(MainCanvas.pauseTime >= 300 && MainCanvas.pauseTime < 5000);

		key(KeyEvent.KEYCODE_MENU);
		assertTrue(mc.boolmenu);
		// Each pause row takes two taps, one to highlight and one to open. The rows open music,
		// help and the level picker, and the last one returns to the main menu.
		tapPauseRow(0);
		tapPauseRow(0);
		assertTrue(mc.boolmusic);
		assertEquals(2, mc.menu.status);
		softLeft();
		assertFalse(mc.boolmusic);
		tapPauseRow(1);
		tapPauseRow(1);
		assertTrue(mc.boolhelp);
		assertEquals(5, mc.menu.status);
		softRight();
		assertFalse(mc.boolhelp);
		tapPauseRow(2);
		tapPauseRow(2);
		assertEquals(17, mc.status);

		softLeft();
		waitFor(() -> mc.status == 1);
		softLeft();
		tapPauseRow(3);
		tapPauseRow(3);
		assertEquals(0, mc.status);
		assertEquals(0, mc.menu.status);
	}

	@Test
	public void aNameTypedOnTheKeyboardEntersTheTableAndShowsIt() {
		MainCanvas.Scores = new int[] {20000, 18000, 16000, 0, 0};
		MainCanvas.Names = new String[] {"Eric", "Sam", "Jim", " ", " "};
		ModeTest.challenge();
		gameOver(700);
		// With two empty places, a score of 700 brings up name entry with the on-screen keyboard,
		// and confirming with no name typed leaves play and name entry as they are.
		waitFor(() -> mc.boolscore && InputClass.isVKOn);
		softLeft();
		assertEquals(1, mc.status);
		assertTrue(mc.boolscore);
		for (char c : "BOB".toCharArray()) {
			// Letter i sits in keyboard row i / keyCol and column i % keyCol, so O, letter 14, is
			// row 2, column 0.
			int i = c - 'A';
			tap(InputClass.keyX + InputClass.keyW * (i % InputClass.keyCol) + InputClass.keyW / 2,
					InputClass.keyY + InputClass.keyH * (i / InputClass.keyCol) + InputClass.keyH / 2);
		}
		assertEquals("BOB", InputClass.getString());
		softRight();
		assertEquals("BO", InputClass.getString());
		// Confirming puts 700 at index 3, the first place below it, highlights that row on the
		// score screen and clears the typed name. It saves the score as record 4 of RobotOverRMS
		// and the name under robotname3.
		softLeft();
		assertEquals(0, mc.status);
		assertEquals(3, mc.menu.status);
		assertArrayEquals(new int[] {20000, 18000, 16000, 700, 0}, MainCanvas.Scores);
		assertEquals("BO", MainCanvas.Names[3]);
		assertEquals(3, MainCanvas.Highlight);
		assertEquals("", InputClass.getString());
		RecordStore rms = new RecordStore(activity);
		assertEquals(700, rms.readInt("RobotOverRMS", 4));
		assertEquals("BO", rms.read("robotname3"));
		frame();
	}

	@Test
	public void aScoreUnderTheLowestShowsTheBannerAndRightSoftStartsANewBoard() {
		MainCanvas.Scores = new int[] {500, 400, 300, 200, 100};
		ModeTest.challenge();
		Coins old = mc.coin;
		// 50 is below the lowest score of 100, so no name is asked for, and the right soft key
		// builds a new board.
		gameOver(50);
		frame();
		assertFalse(mc.boolscore);
		softRight();
		assertNotSame(old, mc.coin);
		assertFalse(mc.coin.gameOver);
	}

	@Test
	public void scoreTableStaysSortedAndAFullTableTakesOnlyAScoreAtLeastItsLowest() {
		ModeTest.challenge();
		MainCanvas.Scores = new int[] {20000, 18000, 16000, 0, 0};
		Menu.saveover();
		// Arry inserts Coins.fraction with the name in InputClass.strTemp in sorted order: 17000
		// goes to index 2, and the entries below it move down one place.
		Coins.fraction = 17000;
		InputClass.strTemp = "AMY";
		mc.Arry();
		assertArrayEquals(new int[] {20000, 18000, 17000, 16000, 0}, MainCanvas.Scores);
		assertEquals("AMY", MainCanvas.Names[2]);

		MainCanvas.Scores = new int[] {500, 400, 300, 200, 100};
		Menu.saveover();
		// A score equal to the lowest goes in ahead of it at index 3 and pushes out the last
		// entry, while 150 is below the new lowest of 200 and leaves the table unchanged.
		Coins.fraction = 200;
		InputClass.strTemp = "BEA";
		mc.Arry();
		assertArrayEquals(new int[] {500, 400, 300, 200, 200}, MainCanvas.Scores);
		assertEquals("BEA", MainCanvas.Names[3]);
		assertEquals(3, MainCanvas.Highlight);
		Coins.fraction = 150;
		mc.Arry();
		assertArrayEquals(new int[] {500, 400, 300, 200, 200}, MainCanvas.Scores);
	}
}
