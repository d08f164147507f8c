/*
 * Drives a Coins board on its own, without the activity, to check merges, clears, falls, taking
 * and firing, and new rows. Each test lays out the board with setArray, where each inner array is
 * a row listed from column 0, then sets the shot's kind, count and column and fires. It reads the
 * result from CArray, indexed [row][column], one column at a time, and reads the score from the
 * static Coins.fraction.
 */
package iec.RobotMaker.en.admob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The board's rules: merges, chains, taking and shooting coins, new rows.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
	Coins coin;

	@Before
	public void board() {
		// The scale RobotMaker.onCreate sets for a 320-px-wide screen.
		RobotMaker.scaleWidth = 1;
		coin = new Coins(Set.row, Set.col, RuntimeEnvironment.getApplication());
		// An empty layout starts the board with no coins, which the new-row test relies on when it
		// places single coins by hand.
		coin.setArray(new int[0][0]);
		// The score is static, so without this reset a previous test's points would carry into the
		// next one's totals.
		Coins.fraction = 0;
	}

	void shoot(int kind, int count, int col) {
		coin.nextCoin = kind;
		coin.coinNum = count;
		coin.nextCol = col;
		coin.fire();
		// Twenty logic steps give the fired coins and any merges or falls they set off time to
		// finish before the frame is drawn.
		for (int i = 0; i < 20; i++) {
			coin.Logic();
		}
		frame();
	}

	/** A drawn frame, which also clears the marks a search leaves on a group too small to clear. */
	void frame() {
		coin.drawCoins(new Canvas(Bitmap.createBitmap(Set.width, Set.height, Bitmap.Config.ARGB_8888)));
	}

	int[] column(int c, int rows) {
		int[] a = new int[rows];
		for (int r = 0; r < rows; r++) {
			a[r] = coin.CArray[r][c];
		}
		return a;
	}

	@Test
	public void fiveOfAnOddKindOrTwoOfAnEvenKindLeaveOneCoinOfTheNextKind() {
		// Column 0 holds four 1s and column 2 a single 2. A fifth 1 makes five of kind 1, which
		// leaves one 2 and scores 1. Firing a 2 onto column 2's 2 makes a pair, which leaves a 3
		// and scores 5, so the total is 6. Four 1s fall short of five, so nothing clears and the
		// score stays at 6.
		coin.setArray(new int[][] {{1, 0, 2}, {1}, {1}, {1}});
		shoot(1, 1, 0);
		assertEquals(1, Coins.fraction);
		assertArrayEquals(new int[] {2, 0, 0, 0, 0}, column(0, 5));
		shoot(2, 1, 2);
		assertEquals(6, Coins.fraction);
		assertArrayEquals(new int[] {3, 0}, column(2, 2));

		coin.setArray(new int[][] {{1}, {1}, {1}});
		shoot(1, 1, 0);
		assertArrayEquals(new int[] {1, 1, 1, 1}, column(0, 4));
		assertEquals(6, Coins.fraction);
	}

	@Test
	public void aPairOf500ClearsAndScores500ACoin() {
		// A pair of kind 6 leaves no coin behind and scores 500 for each coin, 1000 in all.
		coin.setArray(new int[][] {{6}});
		shoot(6, 1, 0);
		assertEquals(1000, Coins.fraction);
		assertArrayEquals(new int[] {0, 0}, column(0, 2));
	}

	@Test
	public void aFallThatFormsANewGroupClearsItToo() {
		// The fired 2 lands under column 1's 1, beside column 0's 2, and the pair becomes a 3 for
		// 5 points. With column 0's middle cell empty, its lower 4 falls next to the top 4, and
		// that pair becomes a 5 for 50 points, 55 in all.
		coin.setArray(new int[][] {{4, 1}, {2}, {4}});
		shoot(2, 1, 1);
		assertEquals(55, Coins.fraction);
		assertArrayEquals(new int[] {5, 0, 0}, column(0, 3));
		assertArrayEquals(new int[] {1, 3, 0}, column(1, 3));
	}

	@Test
	public void inhaleTakesTheBottomRunOfOneKindAndFirePutsItBelowTheStack() {
		// nextCol is 0 here, so the first inhale takes the two 1s at the bottom of column 0.
		// Column 1 ends in a 3, which differs from the held 1, so the second inhale takes nothing.
		// Firing puts both 1s under column 2's 3, nothing clears, and dspFrame goes back to -1.
		coin.setArray(new int[][] {{2, 1, 3}, {1, 3}, {1}});
		coin.inhale();
		assertEquals(1, coin.nextCoin);
		assertEquals(2, coin.coinNum);
		assertArrayEquals(new int[] {2, 0}, column(0, 2));
		coin.nextCol = 1;
		coin.inhale();
		assertEquals(2, coin.coinNum);
		assertArrayEquals(new int[] {1, 3}, column(1, 2));
		coin.nextCol = 2;
		coin.fire();
		frame();
		assertArrayEquals(new int[] {3, 1, 1, 0}, column(2, 4));
		assertEquals(0, coin.nextCoin);
		assertEquals(-1, coin.dspFrame);
	}

	@Test
	public void aNewRowThatReachesTheLastShownRowEndsTheGameUnlessAClearAnimates() {
		// A new row pushes every column down one row and fills row 0 with kinds 1 to 6. The coin
		// moves from Row - 6 to Row - 5 without ending the game, and the next row pushes it past
		// Row - 5 and ends it. With dspFrame at 0, the same push leaves gameOver false.
		coin.CArray[coin.Row - 6][0] = 3;
		coin.insertLine();
		assertFalse(coin.gameOver);
		assertEquals(3, coin.CArray[coin.Row - 5][0]);
		for (int c = 0; c < coin.Col; c++) {
			assertTrue(coin.CArray[0][c] >= 1 && coin.CArray[0][c] <= 6);
		}
		coin.insertLine();
		assertTrue(coin.gameOver);

		coin.setArray(new int[0][0]);
		coin.gameOver = false;
		coin.dspFrame = 0;
		coin.CArray[coin.Row - 5][0] = 3;
		coin.CArray[coin.Row - 6][1] = 4;
		coin.insertLine();
		assertFalse(coin.gameOver);
		assertEquals(3, coin.CArray[coin.Row - 4][0]);
		assertEquals(0, coin.CArray[coin.Row - 5][0]);
		assertEquals(4, coin.CArray[coin.Row - 5][1]);
	}
}
