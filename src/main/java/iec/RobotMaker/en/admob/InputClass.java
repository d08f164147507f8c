package iec.RobotMaker.en.admob;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;

/**
 * Name entry for the score table: the name typed so far and an on-screen keyboard of the letters
 * A to Z, keyCol keys across and keyRow down, cut from the key image.
 */
public class InputClass {
	static final String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	// Names are saved one byte a character and must fit the score table's name column.
	static final int maxLength = 6;
	static final int keyCol = 7;
	static final int keyRow = 4;

	static String strTemp = "";
	static boolean isVKOn = false;
	static int keyX, keyY, keyW, keyH;
	static long lastPress = 0;
	static Bitmap keyImg;

	static String getString() {
		return strTemp;
	}

	static void erase() {
		if (strTemp.length() > 0) {
			strTemp = strTemp.substring(0, strTemp.length() - 1);
		}
		lastPress = System.currentTimeMillis();
	}

	/**
	 * KEYCODE_0 to KEYCODE_9 type their digit.
	 */
	static void pressKey(int keyCode) {
		type((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
	}

	/**
	 * Shows the keyboard with its top left at x, y. The image is loaded once, and the name typed
	 * so far is kept.
	 */
	static void initVK(int x, int y) {
		if (keyImg == null) {
			keyImg = Func.crtImg(MainCanvas.con, R.drawable.key);
		}
		keyW = keyImg.getWidth() / keyCol;
		keyH = keyImg.getHeight() / keyRow;
		keyX = x;
		keyY = y;
		isVKOn = true;
	}

	/**
	 * Types the letter of the key under x, y; a cell past Z types nothing.
	 */
	static void press(int x, int y) {
		int i = (y - keyY) / keyH * keyCol + (x - keyX) / keyW;
		if (i < letters.length()) {
			type(letters.charAt(i));
		}
	}

	private static void type(char c) {
		if (strTemp.length() < maxLength) {
			strTemp += c;
		}
		lastPress = System.currentTimeMillis();
	}

	static void drawString(Canvas g, Paint pa, String s, int x, int y) {
		Func.drawString(g, pa, s, x, y);
	}

	static void drawKeyboard(Canvas g, Paint pa) {
		Func.drawImage(keyImg, keyX, keyY, keyW * keyCol, keyH * keyRow, keyX, keyY, g, pa);
	}
}
