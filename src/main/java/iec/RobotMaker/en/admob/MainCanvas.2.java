package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.util.Vector;

/**
 * Input is routed by status: 0 is the main menu, and 1, 10 and 9999 are play. Returning to 0 also
 * resets menu.status.
 */
public class MainCanvas extends View implements Runnable {
	static Context con;
	static Typeface f;
	static int init;
	static long temptiem;
	Coins coin;
	Bitmap select;
	String s2 = "You are a Shati that question your role in society and life. You are not allowed to do it, and seem to be alone in doing so, but this has not stopped you. You now have an idea. To use your skills and knowledge to build a powerful mechanical robot that could help free you and your fellow Shati from the shackles imposed by the Basutu and give your people another chance. You know this is the right thing to do, and you are going to do it.";
	String s3 = "You have set up your secret work lab. Now you need to accumulate resources to buy the components that will help you build your robot, bring it to life and fulfill your dreams of liberation for your people. Stack the coins together, five $1 makes a $5, two $5 makes $10, five $10 makes $50, two $50 makes $100, five $100 makes $500.  Collect the $500 coins, and you should be on your way to getting your robot built.";
	String strtishi = "Story data exists. Proceed and overwrite?";
	boolean boolscore = false;
	final int width = Set.width, height = Set.height;
	Vector s = new Vector();
	int stringYOff = 0;
	int modeindex;
	int modetwoindex;
	int modelevelindex;
	int storyindex;
	int[] organindex;
	int organkuang;
	int money;
	boolean boolmenu;
	boolean boolmusic;
	boolean boolhelp;
	boolean boolnewtishi;
	boolean gameOK;
	boolean upbool;
	boolean downbool;
	int tempkey;
	int gamemenuindex;
	int baiye;
	Rect rect;
	int aaa;
	int tempy;
	int yyyy;
	int[] tmp;
	int tmpnum;
	Menu menu;
	int status;
	
	protected void keyPressed(int keyCode) {
		switch (status) {
		case 0:
			menu.menuKey(keyCode);
			break;
		case 1:
		case 10:
		case 9999:
			if (coin.gameOver && boolscore) {
				// entering a name for the score table
				switch (keyCode) {
				case -6:
					// A name is added only when it is non-empty; the table is saved either way.
					if (InputClass.strTemp.length() != 0) {
						Arry();
					}
					Menu.saveScore();
					break;
				case -7:
					InputClass.erase();
					break;
				// digit keys 0-9
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
				case 16:
					InputClass.pressKey(keyCode);
					break;
				}
				break;
			}
			if (boolmenu) {
				gameKey(keyCode);
				break;
			}
			tempkey = 0;
			switch (keyCode) {
			case -3:
				coin.moveL();
				break;
			case -4:
				coin.moveR();
				break;
			case -2:
				coin.inhale();
				break;
			case -1:
				// Fires only while dspFrame is -1.
				if (coin.dspFrame == -1) {
					coin.fire();
				}
				break;
			case -6:
				if (modeindex == 0) {
					menu.mp.stop();
					boolmenu = true;
					// Pausing and resuming (545) both use v = now - v, which undoes itself. A
					// start time of 1000 paused at 4000 gives 3000; resuming at 9000 gives 6000, a
					// start moved on by the 5000 ms spent paused.
					temptiem = System.currentTimeMillis() - temptiem;
				}
				// In mode 1 the pause menu opens only while the game is unfinished.
				if (modeindex == 1 && !gameOK) {
					menu.mp.stop();
					boolmenu = true;
					temptiem = System.currentTimeMillis() - temptiem;
				}
				break;
			case -7:
				// At game over this key starts a new Set.row by Set.col board. After a finished
				// game it also returns to the main menu.
				if (coin.gameOver) {
					coin = new Coins(Set.row, Set.col, con);
					coin.init();
				}
				if (gameOK) {
					boolmenu = false;
					menu.mp.stop();
					storyindex = 0;
					stringYOff=0;
					menu.status = 0;
					status = 0;
				}
				break;
			}
			break;
		case 11:
			switch (keyCode) {
			case -1:
				modeindex--;
				if (modeindex < 0) {
					modeindex = 1;
				}
				break;
			case -2:
				modeindex++;
				if (modeindex > 1) {
					modeindex = 0;
				}
				break;
			case -6:
			case -5:
				if (modeindex == 0) {
					status = 12;
				}
				if (modeindex == 1) {
					status = 17;
				}
				break;
			case -7:
				menu.status = 0;
				status = 0;
				break;
			}
			break;
		case 12:
			switch (keyCode) {
			case -1:
				modetwoindex--;
				if (modetwoindex < 0) {
					modetwoindex = 1;
				}
				break;
			case -2:
				modetwoindex++;
				if (modetwoindex > 1) {
					modetwoindex = 0;
				}
				break;
			case -6:
			case -5:
				if (modetwoindex == 0) {
					// Any cell still 0 counts as existing story data, so screen 16 asks before
					// overwriting.
					Menu.readScore();
					for (int i = 0; i < organindex.length; i++) {
						if (organindex[i] == 0) {
							boolnewtishi = true;
							break;
						}
					}
					Menu.readScore();
					for (int i = 0; i < organindex.length; i++) {
						if (organindex[i] == 0) {
							boolnewtishi = true;
							break;
						}
					}
					if (boolnewtishi) {
						for (int i = 0; i < 2; i++) {
							s = Func.getSubsection(strtishi, f, Set.textW,
									" ");
						}
						stringYOff=0;
						status = 16;
					} else if (!boolnewtishi) {
						for (int i = 0; i < 2; i++) {
							s = Func.getSubsection(s1, f, width / 5 * 4, " ");
						}
						stringYOff=0;
						status = 13;
					}
				}
				if (modetwoindex == 1) {
					for (int i = 0; i < organindex.length; i++) {
						if (organindex[i] == 0) {
							boolnewtishi = true;
							break;
						}
					}
					if (boolnewtishi) {
						status = 14;
					} else {
						for (int i = 0; i < 2; i++) {
							s = Func.getSubsection(s1, f, width / 5 * 4, " ");
						}
						stringYOff=0;
						status = 13;
					}
				}
				break;
			case -7:
				status = 11;
				break;
			}
			break;
		case 13:
			switch (keyCode) {
			case -7:
				if (storyindex == 0) {
					boolmenu = false;
					menu.status = 0;
					status = 0;
					storyindex = 0;
					stringYOff=0;
				}
				if (storyindex == 1) {
					storyindex = 0;
					stringYOff=0;
					for (int i = 0; i < 2; i++) {
						s = Func.getSubsection(s1, f, width / 5 * 4, " ");
					}
				}
				if (storyindex == 2) {
					storyindex = 1;
					stringYOff=0;
					for (int i = 0; i < 2; i++) {
						s = Func.getSubsection(s2, f, width / 5 * 4, " ");
					}
				}
				if (storyindex == 3) {
					boolmenu = false;
					menu.mp.stop();
					storyindex = 0;
					stringYOff=0;
					menu.status = 0;
					status = 0;
				}
				// Going back from page 4 to the grid restarts the grid music, track 1.
				if (storyindex == 4) {
					storyindex = 3;
					stringYOff=0;
					menu.loadmusic(1);
					menu.playmusic();
				}
				break;
			// the organ selection is a 3x3 grid
			case -1:
				if (storyindex == 3) {
					// Up and down move a whole row of the 3x3 grid and wrap within the column:
					// from 1, up gives -2 and then 7.
					organkuang -= 3;
					if (organkuang < 0) {
						organkuang += 9;
					}
				}
				break;
			case -2:
				if (storyindex == 3) {
					organkuang += 3;
					if (organkuang > 8) {
						organkuang -= 9;
					}
				}
				break;
			// Left and right step through all nine cells in order, wrapping between 0 and 8.
			case -3:
				if (storyindex == 3) {
					organkuang--;
					if (organkuang < 0) {
						organkuang = 8;
					}
				}
				break;
			case -4:
				if (storyindex == 3) {
					organkuang++;
					if (organkuang > 8) {
						organkuang = 0;
					}
				}
				break;
			case -6:
			case -5:
				// Pages before 3 always advance; from the grid (page 3) on, the page advances only
				// when the framed cell holds 1.
				if (organindex[organkuang] == 1) {
					storyindex++;
				} else if (storyindex < 3) {
					storyindex++;
				}
				stringYOff=0;
				if (storyindex == 1) {
					for (int i = 0; i < 2; i++) {
						s = Func.getSubsection(s2, f, width / 5 * 4, " ");
					}
				}
				if (storyindex == 2) {
					for (int i = 0; i < 2; i++) {
						s = Func.getSubsection(s3, f, width / 5 * 4, " ");
					}
					// Reaching page 2 marks all nine cells as 1 and clears gameOK.
					for (int i = 0; i < organindex.length; i++) {
						organindex[i] = 1;
					}
					gameOK = false;
					baiye = 0;
				}
				if (storyindex == 3) {
					// After a finished game every cell is reset to 0.
					if (gameOK) {
						for (int i = 0; i < organindex.length; i++) {
							organindex[i] = 0;
						}
					}
					// Only a cell holding 1 opens screen 14.
					if (organindex[organkuang] == 1) {
						status = 14;
					}
				}
				if (storyindex == 4) {
					menu.mp.stop();
					s = Func.getSubsection(sss[organkuang], f, width / 5 * 4,
							" ");
				}
				// Page 5 starts play with a fresh board, a cleared tmp, the game music and
				// temptiem reset to 0.
				if (storyindex == 5) {
					coin.init();
					status = 1;
					for (int i = 0; i < 9; i++) {
						tmp[i] = 0;
					}
					menu.loadmusic(2);
					menu.playmusic();
					temptiem = 0;
				}
				break;
			}
			break;
		case 15:
			switch (keyCode) {
			case -6:
			case -5:
				// Confirming takes money from the shared coin total and returns to the grid on
				// page 3 with its music.
				Coins.fraction -= money;
				status = 13;
				storyindex = 3;
				menu.loadmusic(1);
				menu.playmusic();
				coin.init();
				break;
			case -2:
				stringYOff += rect.height();
				// Scrolling stops at the text height, 1.5 line heights per line, minus two line
				// heights. With 10 lines of height 20 the limit is 300 - 40 = 260; shorter text
				// keeps the offset at 0.
				if (stringYOff > s.size() * rect.height() * 3 / 2 - rect.height() * 2) {
					if (s.size() * rect.height() * 3 / 2 > rect.height() * 2) {
						stringYOff = s.size() * rect.height() * 3 / 2 - rect.height() * 2;
					} else {
						stringYOff = 0;
					}
				}
				break;
			case -1:
				stringYOff -= rect.height();
				if (stringYOff < 0) {
					stringYOff = 0;
				}
				break;
			}
			break;
		case 16:
			switch (keyCode) {
			case -6:
			case -5:
				for (int i = 0; i < 2; i++) {
					s = Func.getSubsection(s1, f, width / 5 * 4, " ");
				}
				stringYOff=0;
				status = 13;
				break;
			case -7:
				status = 12;
				break;
			}
			break;
		case 17:
			switch (keyCode) {
			case -1:
				modelevelindex--;
				if (modelevelindex < 0) {
					modelevelindex = 2;
				}
				break;
			case -2:
				modelevelindex++;
				if (modelevelindex > 2) {
					modelevelindex = 0;
				}
				break;
			case -6:
			case -5:
				if (modelevelindex == 0) {
					status = 14;
				}
				if (modelevelindex == 1) {
					status = 14;
				}
				if (modelevelindex == 2) {
					status = 14;
				}
				break;
			case -7:
				status = 11;
				break;
			}
			break;
		}
	}
	
	private void gameKey(int keyCode) {
		switch (keyCode) {
		case -3:
			// Keys change volume only inside the music submenu, held to 0..maxVol. Touch steps at
			// 587 set 1..6.
			if (boolmusic && !boolhelp) {
				menu.Vol--;
				if (menu.Vol < 0) {
					menu.Vol = 0;
				}
			}
			break;
		case -4:
			if (boolmusic && !boolhelp) {
				menu.Vol++;
				if (menu.Vol > menu.maxVol) {
					menu.Vol = menu.maxVol;
				}
			}
			break;
		case -1:
			if (!boolmusic && !boolhelp) {
				// The pause menu has three entries in mode 0 and four in mode 1, and the cursor
				// wraps at both ends.
				if (modeindex == 0) {
					gamemenuindex--;
					if (gamemenuindex < 0) {
						gamemenuindex = 2;
					}
				} else if (modeindex == 1) {
					gamemenuindex--;
					if (gamemenuindex < 0) {
						gamemenuindex = 3;
					}
				}
			}
			break;
		case -2:
			if (!boolmusic && !boolhelp) {
				if (modeindex == 0) {
					gamemenuindex++;
					if (gamemenuindex > 2) {
						gamemenuindex = 0;
					}
				} else if (modeindex == 1) {
					gamemenuindex++;
					if (gamemenuindex > 3) {
						gamemenuindex = 0;
					}
				}
			}
			break;
		case -5:
		case -6:
			if (boolmusic && !boolhelp) {
				boolmusic = false;
			} else if (!boolmusic && !boolhelp) {
				if (gamemenuindex == 0) {
					menu.status = 2;
					boolmusic = true;
					boolhelp = false;
				}
				if (gamemenuindex == 1) {
					menu.s = Func.getSubsection(menu.helpStr, Menu.f,
							menu.textW, " ");
					menu.status = 5;
					boolmusic = false;
					boolhelp = true;
				}
				if (gamemenuindex == 2) {
					if (modeindex == 0) {
						init = 1;
						storyindex = 3;
						stringYOff=0;
						// The price is taken only when the total covers it. Screen 18 follows
						// either way.
						if (Coins.fraction >= money) {
							aaa = money;
							Coins.fraction -= aaa;
							if (Coins.fraction < 0) {
								Coins.fraction = 0;
							}
						}
						boolmenu = false;
						status = 18;
						tmpnum = 0;
						for (int i = 0; i < 9; i++) {
							tmp[i] = 0;
						}
					}
					if (modeindex == 1) {
						boolmenu = false;
						status = 17;
						menu.mp.stop();
						tmpnum = 0;
						for (int i = 0; i < 9; i++) {
							tmp[i] = 0;
						}
					}
				}
				if (gamemenuindex == 3) {
					boolmenu = false;
					menu.mp.stop();
					menu.status = 0;
					status = 0;
					tmpnum = 0;
					for (int i = 0; i < 9; i++) {
						tmp[i] = 0;
					}
				}
			}
			break;
		case -7:
			if (!boolmusic && !boolhelp) {
				boolmenu = false;
				menu.status = 0;
				temptiem = System.currentTimeMillis() - temptiem;
				menu.playmusic();
			}
			if (!boolmusic && boolhelp) {
				boolhelp = false;
			}
			break;
		}
	}

	protected void pointerDragged(int x, int y) {
		switch (status) {
		case 0:
			menu.pointerDragged(x, y);
			break;
		case 1:
			if (boolmenu && boolhelp) {
				// Help text scrolls by the distance dragged from tempy.
				menu.stringYOff = menu.tempy - y;
			}

			if (boolmusic) {
				int mvX = select.getWidth() / 2;
				int mvY = select.getHeight();
				int swX = (width - (menu.volume.getWidth() * 11 / 2 + mvX * 4))
						/ 2 - menu.volume.getWidth() / 4;
				int swY = (height - mvY) / 2;
				// The next two lines cancel out, so the row starts 2*mvX right of the centred
				// base.
				swX += mvX * 2;
				swX += menu.volume.getWidth() * 11 / 2 + mvX;
				swX -= menu.volume.getWidth() * 11 / 2 + mvX;
				int ssY = swY + (mvY - menu.volume.getHeight()) / 2;
				int rect_w = menu.volume.getWidth() / 2;
				menu.volume.getHeight();
				int abc = swX;
				// six volume steps laid out side by side
				for (int a = 1; a <= 6; a++) {
					// Step a (1..6) covers x between abc + 2(a-1)*rect_w and abc + 2a*rect_w,
					// exclusive. With abc 50 and rect_w 10, step 3 is 90 to 110. The band is the
					// select height plus half of it above and below.
					if (x > abc + 2 * (a - 1) * rect_w
							&& x < abc + 2 * (a - 1) * rect_w + rect_w * 2
							&& y > (height - select.getHeight()) / 2
									- select.getHeight() / 2
							&& y < (height - select.getHeight()) / 2
									+ select.getHeight()
									+ select.getHeight() / 2) {
						menu.Vol = a;
					}
				}
			}

			if (!coin.gameOver && !boolmenu) {
				if (x > coin.gZoneX
						&& x < coin.gZoneX + coin.CoinW * coin.Col
						&& y > coin.gZoneY
						&& y < coin.nextY - coin.CoinH * 4) {
					// Inside the board, above nextY minus four coin heights, a drag of more than 5
					// px from tempy acts as a key: down sends -2, up sends -1.
					if (y > tempy + 5) {
						keyPressed(-2);
					}
					if (y < tempy - 5) {
						keyPressed(-1);
					}
				}
			}
			break;
		case 13:
			yyyy = y;
			// A drag down of more than 5 px sets upbool, and a drag up sets downbool.
			if (y > tempy + 5) {
				upbool = true;
			}
			if (y < tempy - 5) {
				downbool = true;
			}
			break;
		}
	}
}
