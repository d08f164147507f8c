/*
 * Static helpers for random numbers, scaled bitmap loading, canvas drawing, text wrapping and a
 * frame-step sleep. The text helpers share one static Paint, mTextPaint, so each call changes its
 * color, size and typeface for whoever uses it next. Image sizes depend on RobotMaker.scaleWidth,
 * and slp and drawOutLineString read Set.
 */
package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Random;
import java.util.Vector;

public class Func {
	/**
	 * Grows by 3 on each getRandom call, so two calls in the same millisecond still get different
	 * seeds.
	 */
	static int rdCount = 0;
	static Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Returns a value from StartNumber to FinalNumber inclusive, or 0 when StartNumber is greater.
	 * For example, 3..7 gives range 5, nextInt()%5 falls in -4..4, the sign flip makes it 0..4,
	 * and adding 3 gives 3..7.
	 */
	public static int getRandom(int StartNumber, int FinalNumber) {
		rdCount += 2;
		Random rd = new Random(System.currentTimeMillis() + rdCount * 2);

		int l = 0;
		if (StartNumber <= FinalNumber) {
			l = rd.nextInt() % (FinalNumber + 1 - StartNumber);
			if (l < 0) {
				l = -l;
			}
			l += StartNumber;
		}
		rdCount++;
		return l;
	}

	public static Bitmap crtImg(Context context, int id) {
		Bitmap img = BitmapFactory.decodeResource(context.getResources(), id);
		// Both sides are scaled by the same scaleWidth, so the aspect ratio is kept. scaleWidth
		// must already be set by RobotMaker.onCreate.
		Bitmap image = Bitmap.createScaledBitmap(img, (int) (img.getWidth()
				* RobotMaker.scaleWidth), (int) (img.getHeight()
				* RobotMaker.scaleWidth), true);
		return image;
	}

	static final void drawImage(Canvas g, Paint pa, android.graphics.Bitmap img,
			int imgx, int imgy, int imgw) {
		g.drawBitmap(img, imgx, imgy, pa);
		// Restores a save the caller made earlier and opens a new one, so the caller needs a save
		// pending.
		g.restore();
		g.save();
	}

	static final void drawImage(Bitmap img, int x, int y, int w, int h,
			int imgx, int imgy, Canvas g, Paint pa) {
		 g.save();  
		 // Only the part of the bitmap that lands inside the x,y,w,h rectangle shows. The
		 // save/restore pair keeps the clip from affecting later drawing.
		 g.clipRect(x, y, x+w, y+h);
		 g.drawBitmap(img, imgx, imgy, pa);  
		 g.restore();
		 

	}

	static final void drawString(Canvas g, Paint pa, String s, int x, int y) {
		g.save();
		g.drawText(s, x, y, pa);
		g.restore();
	}

	static void drawString(Canvas g, Paint pa, String s, int x, int y, int i) {
		g.save();
		g.drawText(s, x, y, pa);
		g.restore();
	}

	// Splits the text into lines no wider than width, preferring to break
	// after one of the characters in strSplit.
	public static Vector getSubsection(String strSource, Typeface font,
			int width, String strSplit) {
		Vector vector = new Vector();

		String temp = strSource;
		mTextPaint.setColor(Color.WHITE);
		// Widths are measured with mTextPaint at size 20.
		mTextPaint.setTextSize(20);
		int LastLength = 1;
		try {
			while (!temp.equals("")) {
				int i = temp.indexOf("\n");
				// A newline is used as the break only when the text before it fits. A newline at
				// index 0 gives an empty line.
				if (i > 0) {
					if ((int) mTextPaint.measureText(temp.substring(0, i)) > width)
						i = -1;
				}
				if (i == -1) {
					// The remainder is shorter than the last line, so it is taken whole without
					// being measured.
					if (LastLength > temp.length()) {
						i = temp.length();
					} else {
						i = LastLength;
						int j = i;
						int step = 1;
						// The search starts from the previous line length and walks down when that
						// prefix is already too wide. With 12px characters and width 100, it stops
						// at 8 characters (96px), because 9 would be 108px.
						if ((int) mTextPaint.measureText(temp
								.substring(0, i)) > width)
							step = -1;
						if (i < temp.length()) {
							do {
								if ((int) mTextPaint.measureText(temp.substring(
										0, i)) <= width
										&& (int) mTextPaint.measureText(temp.substring(
												0, i + 1)) > width) {
									j = i;
									break;
								}
								i += step;
								if (i == temp.length()) {
									j = i;
									break;
								}
							} while (true);
						}

						i = j;
					}
					// Moves back until the line ends just after a split character. With "hello
					// world", a cut at 8 and split " ", it ends at 6, giving "hello ". If no split
					// character is found, the width cut is kept.
					if (!strSplit.equals("")) {
						int j = i;
						if (i < temp.length()) {
							do {
								if (strSplit.indexOf(temp.substring(i - 1, i)) != -1) {
									break;
								}
								if (--i == 0) {
									i = j;
									break;
								}
							} while (true);
						}
					}
				}
				// Remembered as the starting guess for the next line.
				LastLength = i;
				vector.addElement(temp.substring(0, i));
				if (i == temp.length()) {
					temp = "";
				} else {
					temp = temp.substring(i);
					// Drops the newline at the cut so the next line does not start with it.
					if (temp.substring(0, 1).equals("\n")) {
						temp = temp.substring(1);
					}
				}
			}

			return vector;

		} catch (Exception e) {
			// On any exception, the lines found so far are returned.
			System.out.println("getSubsection:" + e);
		}
		return vector;
	}

	public static void drawOutLineString(String s, int x, int y, int style,
			Canvas g) {
		g.save();
		mTextPaint.setColor(Color.rgb(102, 70, 36));
		mTextPaint.setTypeface(Set.f);
		mTextPaint.setTextSize(20);
		int l = 1;
		// Draws the text one pixel up, down, left and right in brown, then white on top, which
		// gives an outline. For non-negative x, (x*2+1)/2 is x. mTextPaint is left white.
		for (int i = l; i > 0; i--) {
			g.drawText(s, (x * 2 + 1) / 2, y + l, mTextPaint);
			g.drawText(s, (x * 2 + 1) / 2, y - l, mTextPaint);
			g.drawText(s, x + l, (y * 2 + 1) / 2, mTextPaint);
			g.drawText(s, x - l, (y * 2 + 1) / 2, mTextPaint);
		}
		mTextPaint.setColor(Color.WHITE);
		mTextPaint.setColor(Color.rgb(255, 255, 255));
		g.drawText(s, x, y, mTextPaint);
		mTextPaint.setColor(Color.WHITE);
		g.restore();

	}

	/**
	 * Sleeps in Set.FrameRate steps until at least t ms have passed. For example, t=25 with
	 * FrameRate 10 sleeps about 30 ms. An interrupt ends it silently.
	 */
	public static void slp(long t) {
		try {
			long cur = System.currentTimeMillis();
			while (System.currentTimeMillis() - cur < t)
				Thread.sleep(Set.FrameRate);
		} catch (InterruptedException e) {
		}
		return;
	}

}
