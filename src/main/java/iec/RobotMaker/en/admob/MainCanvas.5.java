package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.util.Vector;

/**
 * View that draws the screen picked by status. 1 and 10 are the play screen with score, pause menu
 * and end-of-game overlays. 11 and 12 are the two mode pickers and 17 the difficulty picker. 13
 * holds the story pages and the part-collection screen, 15 and 16 are text pages, and 14 and 18
 * are loading bars. Sprite sheets are cut up by drawing them through a small window with a shifted
 * origin.
 */
public class MainCanvas extends View implements Runnable {
		static Bitmap collect, organ, qian, organbox;
		static Typeface f;
		static long temptiem;
		Bitmap clearance, loading;
		Bitmap bao1,bao2, bao3, bao4, bao5;
		static Bitmap input;
		static Context con;
		Coins coin;
		String strOK = "And so, the Robot Maker's handiwork was complete, and the revolution began. Long live Ruonda!";
		/**
		 * Only its size is read here. It names the line where the level ticker pauses.
		 */
		Vector temps = new Vector();
		boolean boolscore = false;
		final int width = Set.width;
		final int height = Set.height;
		Vector s = new Vector(), gameOKs = new Vector();
		int stringYOff = 0, OKstringYOff = 0;
		boolean boolstringyoff = false;
		int gushiheight;
		int modeindex, modetwoindex, modelevelindex;
		int storyindex;
		Vector levels = new Vector();
		Bitmap numberimg, numberimg2;
		static Bitmap level, promptimg;
		Bitmap softL, softR, storyimg, modeStr, gameStr, menuStr, select;
		/**
		 * One entry per collection slot; drawOther reads nine of them.
		 */
		int[] organindex;
		int organX, organY, money;
		boolean boolmenu = false, boolmusic = false, boolhelp = false, gameOK = false;
		int gamemenuindex;
		int loadingindex;
		int baiye;
		int temp = 0, temp2 = 0;
		/**
		 * rect.height() is the line height for every scrolled text block drawn here.
		 */
		Rect rect;
		int aaa, tt, tmplevel;
		/**
		 * Digit buffer shared by the score and money displays; it needs at least nine entries.
		 */
		int[] tmp;
		int tmpnum, tmpbeishu;
		boolean levelup = false, leveldown = false;
		int levelYOff = 0;
		Paint pa;
		Menu menu;
		int status;
		
		/**
		 * Draws the overlay for the current status and also advances per-frame counters
		 * (loadingindex, baiye, the ticker offsets). Each call is one frame, so calling it more
		 * often speeds up every animation and loading bar.
		 */
		void drawOther(Canvas g) {
			int i;
			switch (status) {
			case 1:case 10:
				if (!boolmenu) {
					coin.drawCoins(g);
					
					coin.drawNextCoin(g);
					// This local aaa shadows the field of the same name. It becomes 1 at the first
					// nonzero digit, so leading zeros are not drawn.
					int aaa = 0; int intqian = 0;
					// split the score into nine digits and draw them from the digit strip
					for (i = 0; i < 9; i++) {
						if (i == 0) {
							tmpnum = Coins.fraction;	tmpbeishu = 1;
						}
						// Digits are only extracted while a remainder is left. tmpbeishu grows
						// tenfold per pass, so the divisor runs from 100000000 down to 1. Example:
						// 1234 gives 0,0,0,0,0,1,2,3,4. Coins.fraction must stay below 1000000000,
						// or the first "digit" is 10 or more and falls outside the strip.
						if (tmpnum > 0) {
							tmpbeishu *= 10;
							tmp[i] = tmpnum / (1000000000 / tmpbeishu);
							tmpnum -= tmp[i] * (1000000000 / tmpbeishu);
						}
						int kuan = 0;
						// kuan adds one cell of gap after the first three digits and two after
						// six. That leaves room for the separators drawn at the fixed cells 4 and
						// 8 from the right edge. The units digit ends half a cell from the right
						// edge.
						if (i >= 3 && i <= 5) kuan = numberimg.getWidth() / 11 * 1;
						if (i >= 6 && i <= 8) kuan = numberimg.getWidth() / 11 * 2;
						// A zero score draws only the units cell and the coin icon in front of it.
						if (Coins.fraction == 0) {
							if (i == 8) {
								// Func.drawImage takes the visible window first (x, y, w, h), then
								// the image origin. numberimg is 11 equal cells: cells 0 to 9 hold
								// the digits and cell 10 the separator. Shifting the origin left
								// by cell width times tmp[i] puts that digit's cell under the
								// window.
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i + kuan , numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i - numberimg.getWidth() / 11 * tmp[i] + kuan, numberimg.getHeight() / 2, g, pa);
								Func.drawImage(qian, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * 7 + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, qian.getWidth(), qian.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * 7 + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, g, pa);
							}
						} else {
							if (tmp[i] != 0) {
								aaa = 1;
							}
							if (tmp[i] != 0) {
								intqian++;
								// The coin icon is drawn once, one cell left of the first nonzero
								// digit, so it moves left as the score grows longer.
								if (intqian == 1) {
									Func.drawImage(qian, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * (i - 1) + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, qian.getWidth(), qian.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * (i - 1) + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, g, pa);
								}
							}
							if (aaa == 1) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i + kuan, numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i - numberimg.getWidth() / 11 * tmp[i] + kuan, numberimg.getHeight() / 2, g, pa);
							}
							// The separators test the running remainder, not the whole score.
							// Example: for 1234 the remainder after the first digit is still 1234,
							// so the thousands separator is drawn.
							if (tmpnum >= 1000) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 4  - numberimg.getWidth() / 11 / 2, numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 4  - numberimg.getWidth() / 11 / 2 - numberimg.getWidth() / 11 * 10, numberimg.getHeight() / 2, g, pa);
							}
							if (tmpnum >= 1000000) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 8  - numberimg.getWidth() / 11 / 2, numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 8  - numberimg.getWidth() / 11 / 2 - numberimg.getWidth() / 11 * 10, numberimg.getHeight() / 2, g, pa);
							}
						}
					}
					
					pa.setColor(Color.rgb(255, 0, 0));
						
					if (coin.gameOver && !boolscore) {
						Func.drawImage(clearance, (width - clearance.getWidth()) / 2, (height - clearance.getHeight() / 2) / 2, clearance.getWidth(), clearance.getHeight() / 2, (width - clearance.getWidth()) / 2, (height - clearance.getHeight() / 2) / 2 - clearance.getHeight() / 2, g, pa);
					} else if (coin.gameOver && boolscore) {
						Func.drawImage(input, (width - input.getWidth()) / 2, (height - input.getHeight()) / 2, input.getWidth(), input.getHeight(), (width - input.getWidth()) / 2, (height - input.getHeight()) / 2, g, pa);
						pa.setColor(Color.rgb(172, 172, 172));
						pa.setTypeface(Set.f);
						int x = (width - input.getWidth()) / 2 + (input.getWidth() / 5) * 2, y = (height - input.getHeight()) / 2 + (input.getHeight() / 10) * 5;
						// The underscore cursor shows during odd 700 ms periods counted from
						// InputClass.lastPress. It is therefore hidden for the first 700 ms after
						// a key press.
						if ((System.currentTimeMillis() - InputClass.lastPress) / 700 % 2 == 1) {
							InputClass.drawString(g, pa, InputClass.getString() + "_", x, y);
						} else {
							InputClass.drawString(g, pa, InputClass.getString(), x, y);
						}
						String tmpstr = "" + Coins.fraction;
						// The score sits three tenths of the box height below the typed name.
						Func.drawString(g, pa, tmpstr, x, y +(input.getHeight() / 10) * 3, 0);
						if (InputClass.isVKOn) {
							InputClass.drawKeyboard(g, pa);
						}
						pa.setColor(Color.WHITE);
					}
					
					
					pa.setColor(Color.WHITE);
					// The scrolling level ticker appears only in modeindex 0, once the score has
					// reached money.
					if (Coins.fraction >= money && modeindex == 0) {
						int ly = 0, lx = 3;
						ly +=  numberimg.getHeight() / 2  + (numberimg.getHeight() - qian.getHeight()) / 2;
						ly += numberimg.getHeight() - rect.height();
						int lh = rect.height();
						// A window one line tall, two thirds of the screen wide, just under the
						// score row. The levels list scrolls beneath it by levelYOff, with a line
						// pitch of 1.5 times rect.height().
						g.clipRect(lx, ly - 2, width / 3 * 2, lh - 2 + ly);
						ly -= levelYOff;
						for (i = 0; i < levels.size(); i++) {
							Func.drawOutLineString((String)levels.elementAt(i), lx, ly + lh, 0, g);
							ly += lh * 3 / 2;
						}
						// restore drops the ticker clip, and save is called again straight after
						// so a later restore has a saved state to return to.
						g.restore();
						g.save();
						
						temp++;
						tmplevel++;
						
						// tmplevel counts frames. Every 41 frames the ticker starts a pass if it
						// rests at the top, or jumps back to the top if it is parked on the last
						// line.
						if (tmplevel > 40) {
							if (levelYOff == 0) {
								levelup = true;
							}
							// This is the offset of the last line. Example: three lines with rect
							// height 20 give a pitch of 30 and a last offset of 3 * 30 - 20 = 70.
							if (levelYOff == levels.size() * rect.height() * 3 / 2 - lh) {
								levelYOff = 0;
								levelup = true;
							}
							tmplevel = 0;
						}
						// tt counts finished passes. After two of them the ticker stays at the
						// top.
						if (tt >= 2) {
							levelYOff = 0;
							levelup = false;
						}
						if (temp >= 0) {
							if (levelup) {
								// Scrolling pauses for 20 frames at the offset of line
								// temps.size(). With exactly two lines the pass ends at this pause
								// and counts toward tt.
								if (levelYOff == rect.height() * 3 / 2 * temps.size()) {
									temp2++;
									if (temp2 >= 20) {
										if (levels.size() > 2) {
											levelYOff++;
										}
										if (levels.size() == 2) {
											levelup = false;
											tmplevel = 0;
											levelYOff = 0;
											tt++;
										}
										temp2 = 0;
									}
								} else {
									levelYOff++;
								}
								// Past the last line the offset is clamped. After 20 frames it
								// returns to the top, and the pass counts only when there are more
								// than two lines. If all lines fit within one line height, the
								// offset is held at 0.
								if (levelYOff > levels.size() * rect.height() * 3 / 2 - lh) {
									if (levels.size() * rect.height() * 3 / 2 > lh) {
										levelYOff = levels.size() * rect.height() * 3 / 2 - lh;
										temp2++;
										if (temp2 >= 20) {
											if (levels.size() > 2) {
												levelup = false;
												tmplevel = 0;
												levelYOff = 0;
												temp = 0;
											}
											if (levels.size() > 2) {
												tt++;
											}
											temp2 = 0;
										}
									} else 
										levelYOff = 0;
								}
							} 
							temp = 0;
						} 
					}
					
					if (gameOK) {
						// baiye counts frames since gameOK was set. Ten bands, each baiye pixels
						// tall, start at every tenth of the screen. They meet once baiye reaches
						// height / 10, e.g. after 80 frames on an 800 pixel screen.
						baiye++;
						pa.setColor(0);
						for (i = 0; i < 10; i++) {
							g.drawRect(0, Set.height / 10 * i, width, baiye + Set.height / 10 * i, pa);
						}
						pa.setColor(Color.WHITE);
						
						if (baiye >= Set.height / 10) {
							// Timeline in frames after the bands meet: bao1 top half at 1 to 2 and
							// bottom half at 3 to 4. Nothing shows at 5 to 6. bao2 top half at 7
							// to 8 and bottom half at 9 to 29. bao3 at 12 to 29. bao4 side halves
							// upper at 18 to 19 and lower at 20 to 29. The bao5 thirds show at 30
							// to 31, 32 to 33, then the last third from 34 on.
							if (baiye > Set.height / 10 && baiye <= Set.height / 10 + 2) 
								Func.drawImage(bao1, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2, bao1.getWidth(), bao1.getHeight() / 2, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2, g, pa);
							if (baiye > Set.height / 10 + 2 && baiye <= Set.height / 10 + 4) 
								Func.drawImage(bao1, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2, bao1.getWidth(), bao1.getHeight() / 2, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2 - bao1.getHeight() / 2, g, pa);
							if (baiye > Set.height / 10 + 6 && baiye <= Set.height / 10 + 8) 
								Func.drawImage(bao2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2, bao2.getWidth(), bao2.getHeight() / 2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2, g, pa);
							if (baiye > Set.height / 10 + 8 && baiye <= Set.height / 10 + 29) 
								Func.drawImage(bao2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2, bao2.getWidth(), bao2.getHeight() / 2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2 - bao2.getHeight() / 2, g, pa);
							if (baiye > Set.height / 10 + 11 && baiye <= Set.height / 10 + 29) 
								Func.drawImage(bao3, (width - bao3.getWidth()) / 2, (bao5.getHeight() / 3 - bao3.getHeight()) / 2, bao3.getWidth(), bao3.getHeight(), (width - bao3.getWidth()) / 2, (bao5.getHeight() / 3 - bao3.getHeight()) / 2, g, pa);
							if (baiye > Set.height / 10 + 17 && baiye <= Set.height / 10 + 19) {
								Func.drawImage(bao4, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, g, pa);
								Func.drawImage(bao4, width - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, width - bao4.getWidth() / 2 - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, g, pa);
							}
							if (baiye > Set.height / 10 + 19 && baiye <= Set.height / 10 + 29) {
								Func.drawImage(bao4, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2 - bao4.getHeight() / 2, g, pa);
								Func.drawImage(bao4, width - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, width - bao4.getWidth() / 2 - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2 - bao4.getHeight() / 2, g, pa);
							}
							if (baiye > Set.height / 10 + 29 && baiye <= Set.height / 10 + 31) {
								Func.drawImage(bao5, (width - bao5.getWidth()) / 2, 0, bao5.getWidth(), bao5.getHeight() / 3, (width - bao5.getWidth()) / 2, 0, g, pa);
							}
							if (baiye > Set.height / 10 + 31 && baiye <= Set.height / 10 + 33) {
								Func.drawImage(bao5, (width - bao5.getWidth()) / 2, 0, bao5.getWidth(), bao5.getHeight() / 3, (width - bao5.getWidth()) / 2, 0 - bao5.getHeight() / 3, g, pa);
							}
							if (baiye > Set.height / 10 + 33) {
								Func.drawImage(bao5, (width - bao5.getWidth()) / 2, 0, bao5.getWidth(), bao5.getHeight() / 3, (width - bao5.getWidth()) / 2, 0 -  bao5.getHeight() / 3 * 2, g, pa);
							}
						}
						
						int gy = 0, gx = (width - width / 5 * 4) / 2;
						// The bao5 terms cancel, so gy is height - softL.getHeight() / 3 * 2. The
						// clip then spans from softL.getHeight() / 3 * 2 to gy. Example: height
						// 800 and softL height 90 give a window from 60 to 740. The first line
						// starts below the window and rises into it as OKstringYOff grows.
						gy += bao5.getHeight() / 3 / 5 * 4 + (height - bao5.getHeight() / 3 / 5 * 4 - softL.getHeight() / 3 * 2);
						int gh = rect.height();
						g.clipRect(0, gy - (height - softL.getHeight() / 3 * 4),
								width , (height - softL.getHeight() / 3 * 4) + gy - (height - softL.getHeight() / 3 * 4));
						gy -= OKstringYOff;
						for (i = 0; i < gameOKs.size(); i++) {
							Func.drawOutLineString((String)gameOKs.elementAt(i), gx, gy + gh, 0, g);
							gy += gh * 3 / 2;
						}
					}
					// This break ends the case while the game is not paused. The menu, music and
					// help drawing below is only reached when boolmenu is true.
					break;
				} if (boolmenu && !boolmusic && !boolhelp) {
					if (modeindex == 0) {
						// The two halves of select are arrows on each side of the chosen row.
						// gameStr holds 3 rows in 2 columns; the chosen row comes from the right
						// column. On screen the rows are spaced at twice a row's height.
						Func.drawImage(select, (width - gameStr.getWidth() / 2) / 2 - select.getWidth(), (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - gameStr.getWidth() / 2) / 2 - select.getWidth(), (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, g, pa);
						Func.drawImage(select, (width - gameStr.getWidth() / 2) / 2 + gameStr.getWidth() / 2 + select.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - gameStr.getWidth() / 2) / 2 + gameStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, g, pa);
					
						for (i = 0; i <= 2; i++) {
							if (gamemenuindex != i) {
								// Shifting the origin up by one row per index makes the window
								// show row i of the left column.
								Func.drawImage(gameStr, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * i + gameStr.getHeight() / 3, gameStr.getWidth() / 2, gameStr.getHeight() / 3, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * i - gameStr.getHeight() / 3 * i + gameStr.getHeight() / 3, g, pa);
							}
						}
						Func.drawImage(gameStr, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex + gameStr.getHeight() / 3, gameStr.getWidth() / 2, gameStr.getHeight() / 3, (width - gameStr.getWidth() / 2) / 2 - gameStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex - gameStr.getHeight() / 3 * gamemenuindex + gameStr.getHeight() / 3, g, pa);
					
					}
					// This menu has four entries. Rows 0 and 1 come from gameStr, row 2 from the
					// first row of modeStr, and row 3 from the seventh row of menuStr.
					if (modeindex == 1) {
						Func.drawImage(select, (width - gameStr.getWidth() / 2) / 2 - select.getWidth(), (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - gameStr.getWidth() / 2) / 2 - select.getWidth(), (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
						Func.drawImage(select, (width - gameStr.getWidth() / 2) / 2 + gameStr.getWidth() / 2 + select.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - gameStr.getWidth() / 2) / 2 + gameStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
					
						for (i = 0; i <= 3; i++) {
							if (gamemenuindex != i) {
								if (i < 2) {
									Func.drawImage(gameStr, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * i - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, gameStr.getWidth() / 2, gameStr.getHeight() / 3, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * i - gameStr.getHeight() / 3 * i - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
								} else if (i == 2) {
									if (modeindex == 1)
									Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
								} else if (i == 3) {
									if (modeindex == 1)
									Func.drawImage(menuStr, (width - menuStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, menuStr.getWidth() / 2, menuStr.getHeight() / 7, (width - menuStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - menuStr.getHeight() / 7 * 6 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
								}
							}
						}
						if (gamemenuindex < 2) {
							Func.drawImage(gameStr, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, gameStr.getWidth() / 2,  gameStr.getHeight() / 3, (width - gameStr.getWidth() / 2) / 2 - gameStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex - gameStr.getHeight() / 3 * gamemenuindex - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
						} else if (gamemenuindex == 2) {
							if (modeindex == 1) 
							Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2 - modeStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
						} else if (gamemenuindex == 3) {
							if (modeindex == 1) 
							Func.drawImage(menuStr, (width - menuStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, menuStr.getWidth() / 2, menuStr.getHeight() / 7, (width - menuStr.getWidth() / 2) / 2 - menuStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - menuStr.getHeight() / 7 * 6 - gameStr.getHeight() / 3 + gameStr.getHeight() / 3, g, pa);
						}
					}
				} 
				// Music and help share Menu's drawing. It is drawn only when exactly one of the
				// two flags is set.
				if (boolmusic && !boolhelp) {
					menu.drawOther(g);
					menu.drawSoftkey(g);
				} if (!boolmusic && boolhelp) {
					menu.drawOther(g);
					menu.drawSoftkey(g);
				}
				break;
			case 11: case 12:
				
			
				// modeStr holds 5 rows in 2 columns. Row 0 is the heading, placed at
				// menuStr.getHeight() / 7 * 3 + Set.modey.
				Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, menuStr.getHeight() / 7 * 3 + Set.modey, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, menuStr.getHeight() / 7 * 3 + Set.modey, g, pa);
				if (status == 11) {
					Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, g, pa);
					Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 + modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2 + modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, g, pa);
					
					// In status 11 the window shows rows 1 and 2 of modeStr for modeindex 0 and 1.
					// The chosen one comes from the right column.
					for (i = 0; i < 2; i++) {
						if (modeindex != i) {
							Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * i + modeStr.getHeight() / 5, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 - modeStr.getHeight() / 5 + modeStr.getHeight() / 5 * 2 * i - modeStr.getHeight() / 5 * i + modeStr.getHeight() / 5, g, pa);
						}
					}
					Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + modeStr.getHeight() / 5, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2 - modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 - modeStr.getHeight() / 5 + modeStr.getHeight() / 5 * modeindex + modeStr.getHeight() / 5, g, pa);
					
				} else if (status == 12) {
					// Same layout as status 11, but three more rows of origin shift select rows 3
					// and 4 of modeStr for modetwoindex.
					Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modetwoindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modetwoindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, g, pa);
					Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 + modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modetwoindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2 + modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modetwoindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, g, pa);
					
					for (i = 0; i < 2; i++) {
						if (modetwoindex != i) {
							Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * i + modeStr.getHeight() / 5, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 - modeStr.getHeight() / 5* 3 + modeStr.getHeight() / 5 * 2 * i - modeStr.getHeight() / 5 * i + modeStr.getHeight() / 5, g, pa);
						}
					}
					Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modetwoindex + modeStr.getHeight() / 5, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2 - modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 - modeStr.getHeight() / 5 * 3 + modeStr.getHeight() / 5 * modetwoindex + modeStr.getHeight() / 5, g, pa);
				
				}
				break;
			case 13:
				// The left soft key is hidden on the collection screen once gameOK is set.
				if (!(storyindex == 3 && gameOK)) {
					Func.drawImage(softL, 0, height - softR.getHeight() / 3 - softR.getHeight() / 10, softR.getWidth(), softR.getHeight() / 3, 0, height  - softR.getHeight() / 3 - softR.getHeight() / 10, g, pa);
				}
				// On the collection screen the right soft slot shows a piece of softL instead of
				// softR.
				if (storyindex == 3) {
					Func.drawImage(softL, width - softR.getWidth(), height - softR.getHeight() / 3 - softR.getHeight() / 10, softR.getWidth(), softR.getHeight() / 3, width - softR.getWidth() + softR.getWidth() / 5 * 2, height - softR.getHeight() - softR.getHeight() / 10 - softR.getHeight(), g, pa);
				} else {
					Func.drawImage(softR, width - softR.getWidth(), height  - softR.getHeight() / 3 - softR.getHeight() / 10, softR.getWidth(), softR.getHeight() / 3, width - softR.getWidth(), height - softR.getHeight() / 3 - softR.getHeight() / 10, g, pa);
				}
				// storyindex 0 to 2 each pick one third of storyimg. The text s sits below it,
				// clipped to gushiheight and scrolled by stringYOff.
				if (storyindex < 3) {
					Func.drawImage(storyimg, (width - storyimg.getWidth()) / 2, 0, storyimg.getWidth(), storyimg.getHeight() / 3, (width - storyimg.getWidth()) / 2, 0 - storyimg.getHeight() / 3 * storyindex, g, pa);
					int y = 0; pa.setTextSize(20);
					int x = (width - width / 5 * 4) / 2;
					y += storyimg.getHeight() / 3;
					int h = rect.height();
					g.clipRect(0, y, width, gushiheight + y);
					y -= stringYOff;
					for (i = 0; i < s.size(); i++) {
						Func.drawOutLineString((String)s.elementAt(i), x, y + h, 0, g);
						y += h * 3 / 2;
					}
				} else if (storyindex == 3) {
					Func.drawImage(collect, (width - collect.getWidth()) / 2, (height - collect.getHeight()) / 2, collect.getWidth(), collect.getHeight(), (width - collect.getWidth()) / 2, (height - collect.getHeight()) / 2, g, pa);
					// organ holds 9 columns in 2 rows. Each of the nine slots in the 3 x 3 grid
					// always shows its own column, and organindex[k] picks the row. The middle
					// column sits a quarter part height higher. organindex needs nine entries,
					// each 0 or 1, to stay inside the strip.
					Func.drawImage(organ, (width - collect.getWidth()) / 2 + collect.getWidth() / 6, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2, organ.getWidth() / 9, organ.getHeight() / 2, (width - collect.getWidth()) / 2 + collect.getWidth() / 6 - organ.getWidth() / 9 * 4, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - organ.getHeight() / 2 * organindex[0], g, pa);
					Func.drawImage(organ, (width - organ.getWidth() / 9) / 2, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2, organ.getWidth() / 9, organ.getHeight() / 2, (width - organ.getWidth() / 9) / 2 - organ.getWidth() / 9 * 8, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - organ.getHeight() / 2 * organindex[1], g, pa);
					Func.drawImage(organ, width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2, organ.getWidth() / 9, organ.getHeight() / 2, width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 * 6, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - organ.getHeight() / 2 * organindex[2], g, pa);
					Func.drawImage(organ, (width - collect.getWidth()) / 2 + collect.getWidth() / 6, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4, organ.getWidth() / 9, organ.getHeight() / 2, (width - collect.getWidth()) / 2 + collect.getWidth() / 6 - organ.getWidth() / 9 * 2, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4 - organ.getHeight() / 2 * organindex[3], g, pa);
					Func.drawImage(organ, (width - organ.getWidth() / 9) / 2, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 1, organ.getWidth() / 9, organ.getHeight() / 2, (width - organ.getWidth() / 9) / 2 - organ.getWidth() / 9 * 7, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 - organ.getHeight() / 2 * organindex[4], g, pa);
					Func.drawImage(organ, width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4, organ.getWidth() / 9, organ.getHeight() / 2, width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 * 4, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4 - organ.getHeight() / 2 * organindex[5], g, pa);
					Func.drawImage(organ, (width - collect.getWidth()) / 2 + collect.getWidth() / 6, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3, organ.getWidth() / 9, organ.getHeight() / 2, (width - collect.getWidth()) / 2 + collect.getWidth() / 6, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 * organindex[6], g, pa);
					Func.drawImage(organ, (width - organ.getWidth() / 9) / 2, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4, organ.getWidth() / 9, organ.getHeight() / 2, (width - organ.getWidth() / 9) / 2 - organ.getWidth() / 9 * 6, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - organ.getHeight() / 2 * organindex[7], g, pa);
					Func.drawImage(organ, width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3, organ.getWidth() / 9, organ.getHeight() / 2, width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 * 2, height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 * organindex[8], g, pa);
					Func.drawImage(organbox, organX, organY, organbox.getWidth(), organbox.getHeight(), organX, organY, g, pa);
					// Five cells with a separator after two. Unlike the score loop, every digit is
					// computed, so leading zeros show. Example: 2500 gives 02,500.
					if (!gameOK && money < 100000) {
						for (i = 0; i < 5; i++) {
							if (i == 0) {
								tmpnum = money;
								tmpbeishu = 1;
							}
							tmpbeishu *= 10;
							tmp[i] = tmpnum / (100000 / tmpbeishu);
							tmpnum -= tmp[i] * (100000 / tmpbeishu);
							int kuan = 0;
							if (i >= 2 && i <= 4) kuan = numberimg.getWidth() / 11 * 1;
							Func.drawImage(numberimg2, (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * i + kuan , numberimg2.getHeight() * 9 / 2, numberimg2.getWidth() / 11, numberimg2.getHeight(), (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * i + kuan - numberimg2.getWidth() / 11 * tmp[i], numberimg2.getHeight() * 9 / 2, g, pa);
							Func.drawImage(numberimg2, (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * 2, numberimg2.getHeight() * 9 / 2, numberimg2.getWidth() / 11, numberimg2.getHeight(), (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * 2 - numberimg2.getWidth() / 11 * 10, numberimg2.getHeight() * 9 / 2, g, pa);
							Func.drawImage(qian, (width - numberimg2.getWidth() / 11 * 5) / 2 - numberimg2.getWidth() / 11 / 2 - qian.getWidth(), numberimg2.getHeight() * 9 / 2, qian.getWidth(), qian.getHeight(), (width - numberimg2.getWidth() / 11 * 5) / 2 - numberimg2.getWidth() / 11 / 2 - qian.getWidth(), numberimg2.getHeight() * 9 / 2, g, pa);
						}
					} else if (!gameOK && money >= 100000) {
						// Six cells with a separator after three. money must stay below 1000000
						// for the first digit to fit the strip.
						for (i = 0; i < 6; i++) {
							if (i == 0) {
								tmpnum = money;
								tmpbeishu = 1;
							}
							tmpbeishu *= 10;
							tmp[i] = tmpnum / (1000000 / tmpbeishu);
							tmpnum -= tmp[i] * (1000000 / tmpbeishu);
							int kuan = 0;
							if (i >= 3 && i <= 5) kuan = numberimg.getWidth() / 11 * 1;
							if (i >= 6 && i <= 8) kuan = numberimg.getWidth() / 11 * 2;
							Func.drawImage(numberimg2, (width - numberimg2.getWidth() / 11 * 6) / 2 + numberimg2.getWidth() / 11 * i + kuan , numberimg2.getHeight() * 9 / 2, numberimg2.getWidth() / 11, numberimg2.getHeight(), (width - numberimg2.getWidth() / 11 * 6) / 2 + numberimg2.getWidth() / 11 * i + kuan - numberimg2.getWidth() / 11 * tmp[i], numberimg2.getHeight() * 9 / 2, g, pa);
							Func.drawImage(numberimg2, (width - numberimg2.getWidth() / 11 * 6) / 2 + numberimg2.getWidth() / 11 * 3, numberimg2.getHeight() * 9 / 2, numberimg2.getWidth() / 11, numberimg2.getHeight(), (width - numberimg2.getWidth() / 11 * 6) / 2 + numberimg2.getWidth() / 11 * 3 - numberimg2.getWidth() / 11 * 10, numberimg2.getHeight() * 9 / 2, g, pa);
							Func.drawImage(qian, (width - numberimg2.getWidth() / 11 * 6) / 2 - numberimg2.getWidth() / 11 / 2 - qian.getWidth(), numberimg2.getHeight() * 9 / 2, qian.getWidth(), qian.getHeight(), (width - numberimg2.getWidth() / 11 * 6) / 2 - numberimg2.getWidth() / 11 / 2 - qian.getWidth(), numberimg2.getHeight() * 9 / 2, g, pa);
						}
					}
					if (gameOK) {
					baiye++;
					pa.setColor(0);
					for (i = 0; i < 10; i++) {
						g.drawRect(0, Set.height / 10 * i, width, baiye + Set.height / 10 * i, pa);
					}
					pa.setColor(Color.WHITE);
					
					if (baiye >= Set.height / 10) {
						if (baiye > Set.height / 10 && baiye <= Set.height / 10 + 2) 
							Func.drawImage(bao1, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2, bao1.getWidth(), bao1.getHeight() / 2, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2, g, pa);
						if (baiye > Set.height / 10 + 2 && baiye <= Set.height / 10 + 4) 
							Func.drawImage(bao1, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2, bao1.getWidth(), bao1.getHeight() / 2, (width - bao1.getWidth()) / 2, (bao5.getHeight() / 3 - bao1.getHeight() / 2) / 2 - bao1.getHeight() / 2, g, pa);
						if (baiye > Set.height / 10 + 6 && baiye <= Set.height / 10 + 8) 
							Func.drawImage(bao2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2, bao2.getWidth(), bao2.getHeight() / 2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2, g, pa);
						if (baiye > Set.height / 10 + 8 && baiye <= Set.height / 10 + 29) 
							Func.drawImage(bao2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2, bao2.getWidth(), bao2.getHeight() / 2, (width - bao2.getWidth()) / 2, (bao5.getHeight() / 3 - bao2.getHeight() / 2) / 2 - bao2.getHeight() / 2, g, pa);
						if (baiye > Set.height / 10 + 11 && baiye <= Set.height / 10 + 29) 
							Func.drawImage(bao3, (width - bao3.getWidth()) / 2, (bao5.getHeight() / 3 - bao3.getHeight()) / 2, bao3.getWidth(), bao3.getHeight(), (width - bao3.getWidth()) / 2, (bao5.getHeight() / 3 - bao3.getHeight()) / 2, g, pa);
						if (baiye > Set.height / 10 + 17 && baiye <= Set.height / 10 + 19) {
							Func.drawImage(bao4, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, g, pa);
							Func.drawImage(bao4, width - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, width - bao4.getWidth() / 2 - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, g, pa);
						}
						if (baiye > Set.height / 10 + 19 && baiye <= Set.height / 10 + 29) {
							Func.drawImage(bao4, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, 0, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2 - bao4.getHeight() / 2, g, pa);
							Func.drawImage(bao4, width - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2, bao4.getWidth() / 2, bao4.getHeight() / 2, width - bao4.getWidth() / 2 - bao4.getWidth() / 2, (bao5.getHeight() / 3 - bao4.getHeight() / 2) / 2 - bao4.getHeight() / 2, g, pa);
						}
						if (baiye > Set.height / 10 + 29 && baiye <= Set.height / 10 + 31) {
							Func.drawImage(bao5, (width - bao5.getWidth()) / 2, 0, bao5.getWidth(), bao5.getHeight() / 3, (width - bao5.getWidth()) / 2, 0, g, pa);
						}
						if (baiye > Set.height / 10 + 31 && baiye <= Set.height / 10 + 33) {
							Func.drawImage(bao5, (width - bao5.getWidth()) / 2, 0, bao5.getWidth(), bao5.getHeight() / 3, (width - bao5.getWidth()) / 2, 0 - bao5.getHeight() / 3, g, pa);
						}
						if (baiye > Set.height / 10 + 33) {
							Func.drawImage(bao5, (width - bao5.getWidth()) / 2, 0, bao5.getWidth(), bao5.getHeight() / 3, (width - bao5.getWidth()) / 2, 0 -  bao5.getHeight() / 3 * 2, g, pa);
						}
					}
					
					int y = 0, x = (width - width / 5 * 4) / 2;
					y += bao5.getHeight() / 3 / 5 * 4 + (height - bao5.getHeight() / 3 / 5 * 4 - softL.getHeight() / 3 * 2);
					int h = rect.height();
					g.clipRect(0, y - (height - softL.getHeight() / 3 * 4),
							width , (height - softL.getHeight() / 3 * 4) + y - (height - softL.getHeight() / 3 * 4));
					y -= OKstringYOff;
					for (i = 0; i < gameOKs.size(); i++) {
						Func.drawOutLineString((String)gameOKs.elementAt(i), x, y + h, 0, g);
						y += h * 3 / 2;
					}
				}
				} else if (storyindex == 4) {
					Func.drawImage(promptimg, (width - promptimg.getWidth()) / 2, 0, promptimg.getWidth(), promptimg.getHeight() / 2, (width - promptimg.getWidth()) / 2, 0, g, pa);
					int y = 0;
					int x = (width - width / 5 * 4) / 2;
					y += storyimg.getHeight() / 3;
					int h = rect.height();
					g.clipRect(0, y, width, gushiheight + y);
					y -= stringYOff;
					for (i = 0; i < s.size(); i++) {
						Func.drawOutLineString((String)s.elementAt(i), x, y + h, 0, g);
						y += h * 3 / 2;
					}
				}
				break;
			case 15: {
				Func.drawImage(promptimg, (width - promptimg.getWidth()) / 2, 0, promptimg.getWidth(), promptimg.getHeight() / 2, (width - promptimg.getWidth()) / 2, 0 - promptimg.getHeight() / 2, g, pa);
				// Here organX is a column index into the organ strip. On the collection screen it
				// is a pixel position for organbox.
				Func.drawImage(organ, (width - organ.getWidth() / 9) / 2, promptimg.getHeight() / 4,
						organ.getWidth() / 9, organ.getHeight() / 2, (width - organ.getWidth() / 9) / 2 - organ.getWidth() / 9 * organX, promptimg.getHeight() / 4, g, pa);
				int y = 0;
				int x = (width - width / 5 * 4) / 2;
				y += storyimg.getHeight() / 3;
				int h = rect.height();
				g.clipRect(0, y, width, gushiheight + y);
				y -= stringYOff;
				for (i = 0; i < s.size(); i++) {
					Func.drawOutLineString((String)s.elementAt(i), x, y + h, 0, g);
					y += h * 3 / 2;
				}		
				break;
			}
			case 16: {
				int y = 0;
				// Text is centred on Set.textW rather than on four fifths of the screen.
				int x = (width - Set.textW) / 2;
				y += storyimg.getHeight() / 3;
				int h = rect.height();
				g.clipRect(0, y, width, gushiheight + y);
				y -= stringYOff;
				for (i = 0; i < s.size(); i++) {
					Func.drawOutLineString((String)s.elementAt(i), x, y + h, 0, g);
					y += h * 3 / 2;
				}		
				// Undo the text clip, then save again so a later restore has a state to return to.
				g.restore();
				g.save();
				break;
			}
			case 17:
				// level holds 3 rows in 2 columns, chosen by modelevelindex 0 to 2. Status 14
				// turns the choice into coin.lastMil.
				Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * modelevelindex + (level.getHeight() / 3 - select.getHeight()) / 2 + level.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * modelevelindex + (level.getHeight() / 3 - select.getHeight()) / 2 + level.getHeight() / 3, g, pa);
				Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 + modeStr.getWidth() / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * modelevelindex + (level.getHeight() / 3 - select.getHeight()) / 2 + level.getHeight() / 3 , select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2 + modeStr.getWidth() / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * modelevelindex + (level.getHeight() / 3 - select.getHeight()) / 2 + level.getHeight() / 3 , g, pa);
				Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, menuStr.getHeight() / 7 * 3 + Set.modey, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, menuStr.getHeight() / 7 * 3 + Set.modey, g, pa);
				for (i = 0; i < 3; i++) {
					if (modelevelindex != i) {
						Func.drawImage(level, (width - level.getWidth() / 2) / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * i + level.getHeight() / 3, level.getWidth() / 2, level.getHeight() / 3, (width - level.getWidth() / 2) / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * i - level.getHeight() / 3 * i + level.getHeight() / 3, g, pa);
					}
				}
				Func.drawImage(level, (width - level.getWidth() / 2) / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * modelevelindex + level.getHeight() / 3, level.getWidth() / 2, level.getHeight() / 3, (width - level.getWidth() / 2) / 2 - level.getWidth() / 2, (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * modelevelindex - level.getHeight() / 3 * modelevelindex + level.getHeight() / 3, g, pa);
				
				break;
			case 18:
				// The loading bar grows 10 pixels per frame, so a 480 pixel screen takes 48
				// frames. The ticker state is cleared on every frame of this screen.
				loadingindex += 10;
				tmplevel = 0;
				levelup = false;
				leveldown = false;
				levelYOff = 0;
				// This one-shot step runs on the second frame and relies on loadingindex entering
				// at 0. Both loading states reset it to 0 on leaving. The score is saved unless
				// the round ended in game over; in that case only the gameOver flag is cleared.
				if (loadingindex == 20) {
					if (!coin.gameOver) {
						Menu.saveScore();
					} else {
						coin.gameOver = false;
					}
				}
				// The switch to status 13 happens before the bar is drawn. On that last frame
				// loadingindex is already 0, so the bar has no width.
				if (loadingindex >= width) {
					storyindex = 3;
					menu.loadmusic(1);
					menu.playmusic();
					status = 13;
					loadingindex = 0;
				}
				pa.setColor(Color.rgb(0, 98, 137));
				g.drawRect(0, 0, loadingindex, height, pa);
				pa.setColor(Color.WHITE);
				Func.drawImage(loading, (width - loading.getWidth()) / 2, (height - loading.getHeight()) / 2, loading.getWidth(), loading.getHeight(), (width - loading.getWidth()) / 2, (height - loading.getHeight()) / 2, g, pa);
				break;
			case 14:
				loadingindex += 10;
				// New-game setup runs once, on the second frame of this loading bar.
				if (loadingindex == 20) {
					coin = null;
					boolmenu = false;
					boolmusic = false;
					boolhelp = false;
					gameOK = false;
					tmplevel = 0;
					levelup = false;
					leveldown = false;
					levelYOff = 0;
					Coins.fraction = 0;
					baiye = 0;
					gamemenuindex = 0;
					
					// The old explosion bitmaps are dropped before the fresh ones are loaded.
					if (bao1 != null) bao1 = null;
					if (bao2 != null) bao2 = null;
					if (bao3 != null) bao3 = null;
					if (bao4 != null) bao4 = null;
					if (bao5 != null) bao5 = null;
					bao1 = Func.crtImg(con, R.drawable.bao1);
					bao2 = Func.crtImg(con, R.drawable.bao2);
					bao3 = Func.crtImg(con, R.drawable.bao3);
					bao4 = Func.crtImg(con, R.drawable.bao4);
					bao5 = Func.crtImg(con, R.drawable.bao5);
					input = Func.crtImg(con, R.drawable.box);
					
					// strOK is split into lines four fifths of the screen wide using the font f.
					// OKstringYOff goes back to 0 so the closing text starts again from below its
					// window.
					gameOKs = Func.getSubsection(strOK, f, width / 5 * 4, " ");
					OKstringYOff = 0;
					boolstringyoff = false;
					// There are three start paths. Each builds a new Coins board of Set.row by
					// Set.col and calls init.
					if (modeindex == 0 && modetwoindex == 0) {
						coin = null;
						coin = new Coins(Set.row, Set.col, con);
						coin.init();
						for (i = 0; i < organindex.length; i++) {
							organindex[i] = 1;
						}
					}
					if (modeindex == 0 && modetwoindex == 1) {
						coin = null;
						coin = new Coins(Set.row, Set.col, con);
						coin.init();
						// This path leaves organindex as it is and calls Menu.readScore after the
						// board is set up.
						Menu.readScore();
					}
					if (modeindex == 1) {
						coin = null;
						coin = new Coins(Set.row, Set.col, con);
						coin.init();
						for (i = 0; i < organindex.length; i++) {
							organindex[i] = 1;
						}
						// A higher modelevelindex gives a smaller lastMil: 13000, 10000 and 7000
						// for index 0, 1 and 2.
						if (modelevelindex == 0) coin.lastMil = 13000;
						if (modelevelindex == 1) coin.lastMil = 10000;
						if (modelevelindex == 2) coin.lastMil = 7000;
					}
				}
				// At the end both modeindex 0 paths go to the collection screen (status 13,
				// storyindex 3) with music 1. modeindex 1 goes straight to play (status 1) with
				// music 2.
				if (loadingindex >= width) {
					stringYOff = 0;
					temptiem = 0;
					if (modeindex == 0 && modetwoindex == 0) {
						storyindex = 3;
						menu.loadmusic(1);
						menu.playmusic();
						status = 13;
						loadingindex = 0;
					}
					if (modeindex == 0 && modetwoindex == 1) {
						storyindex = 3;
						menu.loadmusic(1);
						menu.playmusic();
						status = 13;
						loadingindex = 0;
					}
					if (modeindex == 1) {
						menu.loadmusic(2);
						menu.playmusic();	
						status = 1;
						loadingindex = 0;
					}
				}
				pa.setColor(Color.rgb(0, 98, 137));
				g.drawRect(0, 0, loadingindex, height, pa);
				pa.setColor(Color.WHITE);
				Func.drawImage(loading, (width - loading.getWidth()) / 2, (height - loading.getHeight()) / 2, loading.getWidth(), loading.getHeight(), (width - loading.getWidth()) / 2, (height - loading.getHeight()) / 2, g, pa);
				break;
			default:
				break;
			}
				
			
		}

		

	}
