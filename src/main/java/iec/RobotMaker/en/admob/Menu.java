/*
 * Runs the game's front-end screens: two dissolving logo splashes, a scrolling main menu with six
 * entries, and sub-screens for volume, high scores, about/help text and exit. The int field status
 * picks the screen, and each per-frame method (Logic, drawBack, drawOther, drawSoftkey) switches
 * on it. Touch handlers KeyP, KeyR and pointerDragged turn screen taps into the same key codes
 * menuKey handles, so keys and touch share one state machine. The menu bitmaps stay null until
 * showLogo finishes the second logo and calls loadRes. Static helpers persist MainCanvas part
 * indices and the score table through record stores created on first use from the shared context.
 */
package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Vector;

/**
 * All screen state lives in instance fields, but the canvas, context and record stores are static
 * so the static save/read helpers can reach them; building a second Menu replaces MC and con for
 * every caller.
 */
public class Menu {
	/** Handle keys */
	static final int KEY_UP = -1;
	static final int KEY_DOWN = -2;
	static final int KEY_LEFT = -3;
	static final int KEY_RIGHT = -4;
	static final int KEY_FIRE = -5;
	static final int SOFT_L = -6;
	static final int SOFT_R = -7;
	static final int SOFT_C = -8;
	static final int SOFT_BACK = -11;
	/**
	 * Static fields are copied from Set once, when Menu is first initialized, so later
	 * reassignment of Set.RComfirm or Set.f is not seen here.
	 */
	static boolean RComfirm = Set.RComfirm;
	static Typeface f = Set.f;

	/**
	 * rms holds the part indices under "robotRMS"; overrms holds the score list under
	 * "RobotOverRMS" plus one "robotname" + i record per name.
	 */
	public static RecordStore rms;
	public static RecordStore overrms;
	static MainCanvas MC;
	static Context con;

	Bitmap softL, softR;
	Bitmap back;
	Bitmap mainback;
	Bitmap menuStr;
	Bitmap select;
	Bitmap score;
	Bitmap arrow;
	Bitmap volume;
	Bitmap exit;

	/**
	 * Set by loadRes from the menuStr strip: menuH is one of seven rows, menuW one of two columns
	 * (normal and highlighted), menuLH the row pitch; a 200x280 strip gives menuW 100, menuH 40,
	 * menuLH 70.
	 */
	int menuH, menuW;
	int menuLH;

	String aboutStr = "Robot Maker v2.0\n"
			+ "Mobile Application\n"
			+ "Copyright, 2010\n"
			+ "Sample Studio Ltd\n"
			+ "www.studio.example\n" + "All rights reserved.\n"
			+ "For feedback:\n" + "feedback@studio.example\n";

	String helpStr = "Controls:\n"

	+ "Swipe finger up and down to collect and stack the coins. "
			+ "Stack the coins together, five $1 makes a $5, "
			+ "two $5 makes $10, five $10 makes $50, two $50 makes $100, "
			+ "five $100 makes $500.  Collect the $500 coins, "
			+ "and you should be on your way to getting your robot built. "
			+ "You could also tap once on left or right of the collector "
			+ "to move it to the left or right.\n";
	/**
	 * Wrapped lines of the about or help text, rebuilt by Func.getSubsection on entry; stringYOff
	 * is how many pixels the text is scrolled up.
	 */
	Vector s = new Vector();
	int stringYOff = 0;
	int stringRate = Set.stringRate;
	final int textW = Set.textW;
	final int textH = Set.textH;
	final int width = Set.width;
	final int height = Set.height;

	// Menu status
	final int MainMenu = 0;
	/**
	 * Values 1 to 6 double as menu entry ids and as row numbers in menuStr (row n - 1), so their
	 * order must match the image.
	 */
	final int Newgame = 1;
	final int Music = 2;
	final int Option = 3;
	final int About = 4;
	final int Help = 5;
	final int Exit = 6;
	final int Loading = 20;
	final int Logo1 = 21;
	final int Logo2 = 22;
	int status;

	
	final int LogoCol = Set.LogoCol;
	final int LogoRow = Set.LogoRow;

	/**
	 * One threshold per logo cell from Func.getRandom(0, 15); a cell stays covered in white while
	 * its value is above top.
	 */
	int LogoArray[][] = new int[LogoRow][LogoCol];

	// Menu management
	final int menuV = 1;
	
	/**
	 * menuId is the selected entry (1 to 6), hlId which of the three visible slots (0 to maxHl)
	 * shows it, and menuOff the pixel offset of the scroll animation.
	 */
	int menuId = menuV;
	final int maxHl = 2;
	int menuOff = 0;
	int menuRate = 0;
	final int menuStrY = Set.menuStrY;
	int hlId = menuV;
	boolean upbool = false;
	boolean downbool = false;

	// Adjust volume
	int Vol = 3;
	/**
	 * Keys keep Vol within 0..maxVol and touch sets 1..6; playmusic sends Vol * 2, so the default
	 * 3 plays at level 6.
	 */
	int maxVol = 6;

	// music
	MusicPlayer mp = new MusicPlayer();

	private final Paint pFont = new Paint();
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Filled with the text bounds of "Q" in drawOther; Logic reads r.height() for its scroll
	 * limits, so those limits depend on an earlier draw.
	 */
	Rect r = new Rect();
	int pressY = 0;
	int dragY = 0;
	/**
	 * Count releases on the help and about screens; the first release after a reset zeroes the
	 * scroll in KeyR.
	 */
	int helpReleases = 0;
	int aboutReleases = 0;

	/**
	 * Loads only the logos and soft keys; the track is loaded and then stopped, and the menu
	 * bitmaps wait for loadRes.
	 */
	Menu(MainCanvas can, Context context) {
		MC = can;
		Menu.con = context;
		pa = new Paint();
		mp.load(con, R.drawable.music1);
		mp.setLevel(5);
		mp.stop();
		logo1 = null;
		logo2 = null;
		softL = null;
		softR = null;

		logo1 = Func.crtImg(con, R.drawable.logo1);
		logo2 = Func.crtImg(con, R.drawable.logo2);

		softL = Func.crtImg(con, R.drawable.softl);
		softR = Func.crtImg(con, R.drawable.softr);

		for (int i = LogoCol - 1; i >= 0; i--) {
			for (int j = LogoRow - 1; j >= 0; j--) {
				LogoArray[j][i] = Func.getRandom(0, 15);
			}
		}
		status = Logo1;
	}

	// Load music
	void loadmusic(int musicId) {
		// Ids other than 1 and 2 leave whatever track mp already holds.
		switch (musicId) {
		case 1:
			mp.load(con, R.drawable.music1);
			break;
		case 2:
			mp.load(con, R.drawable.music2);
			break;
		}
	}

	// Playmusic
	void playmusic() {
		mp.play(Vol * 2);
	}
	long loadingstart = 0;

	// save data
	public static void saveScore() {
		// The first value goes through writeInt and the rest through addInt, and readScore fetches
		// value i from position i + 1, so both loops must keep the same order.
		if (rms == null)
			rms = new RecordStore(con);

		for (int i = 0; i < MC.organindex.length; i++) {
			if (i == 0) {
				rms.writeInt("robotRMS", MC.organindex[i]);
			} else {
				rms.addInt("robotRMS", MC.organindex[i]);
			}
			System.out.println("MC.organindex[i]  " + MC.organindex[i]);
		}
	}

	// read data
	public static void readScore() {
		if (rms == null)
			rms = new RecordStore(con);

		// When no record exists yet, organindex keeps its current values.
		if (rms.isHaveRMS("robotRMS")) {
			for (int i = 0; i < MC.organindex.length; i++) {
				MC.organindex[i] = rms.readInt("robotRMS", i + 1);
				System.out.println("MC.organindex[i]  " + MC.organindex[i]);
			}
		}
	}

	/**
	 * Scores share one int record, while each name is written to its own record as the bytes of
	 * the platform default charset.
	 */
	public static void saveover() {
		if (overrms == null)
			overrms = new RecordStore(con);
		for (int i = 0; i < MainCanvas.Scores.length; i++) {
			if (i == 0) {
				overrms.writeInt("RobotOverRMS", MainCanvas.Scores[i]);
			} else {
				overrms.addInt("RobotOverRMS", MainCanvas.Scores[i]);
			}
			overrms.write("robotname" + i,
					MainCanvas.Names[i].getBytes());
		}
	}

	public static void readover() {
		if (overrms == null)
			overrms = new RecordStore(con);
		// Without a saved record, Scores and Names stay as they are; the log loop runs either way.
		if (overrms.isHaveRMS("RobotOverRMS")) {
			for (int i = 0; i < MainCanvas.Scores.length; i++) {
				MainCanvas.Scores[i] = overrms.readInt("RobotOverRMS",
						i + 1);
				MainCanvas.Names[i] = overrms.read("robotname"
						+ i);
			}
		}
		for (int i = 0; i < MainCanvas.Scores.length; i++) {
			System.out.println("MainCanvas.Names" + MainCanvas.Names[i]);
		}
		System.out.println("read");
	}

	// Draw menu background
	void drawBack(Canvas g) {
		// Logo and Loading states draw no background here; back and mainback are null until
		// loadRes.
		switch (status) {
		case MainMenu:
			Func.drawImage(mainback, 0, 0, width, height, 0, 0, g, pa);
			break;
		case Newgame:
		case Music:
		case Option:
		case About:
		case Help:
		case Exit:
			Func.drawImage(back, 0, 0, width, height, 0, 0, g, pa);
			break;
		}
	}

	// Draw software keys
	void drawSoftkey(Canvas g) {
		// softR is treated as three frames stacked vertically, and only the top frame is shown,
		// lifted a tenth of the image height off the bottom; a 60x90 image gives h 30 and y =
		// height - 39. RComfirm swaps which side each key sits on.
		int w = softR.getWidth();
		int h = softR.getHeight() / 3;
		int x, y;
		y = height - h - softR.getHeight() / 10;
		x = RComfirm ? width - w : 0;
		switch (status) {
		case Music:
		case Exit:
			h = softL.getHeight() / 3;
			Func.drawImage(softL, x, y, w, h, x, y, g, pa);
			break;
		}
		x = RComfirm ? 0 : width - w;
		switch (status) {
		case Newgame:
		case Option:
		case About:
		case Help:
		case Exit:
			Func.drawImage(softR, x, y, w, h, x, y, g, pa);
			break;
		}
	}

	// Draw Objects
	void drawOther(Canvas g) {
		int w, h, x, y;
		switch (status) {
		case MainMenu:
			// select is split into two halves that bracket the highlighted row, the left half just
			// left of the menu column and the right half just right of it.
			w = select.getWidth() / 2;
			h = select.getHeight();
			x = (width - menuStr.getWidth() / 2) / 2;
			y = menuStrY + hlId * menuLH - (h - menuStr.getHeight() / 6) / 2;
			Func.drawImage(select, x - w, y, w, h, x - w, y, g, pa);
			Func.drawImage(select, x + menuStr.getWidth() / 2, y, w, h,
					menuStr.getWidth() / 2 + x - w, y, g, pa);
			w = menuStr.getWidth() / 2;
			h = menuStr.getHeight() / 6;
			y = menuStrY - menuLH;
			x = (width - w) / 2;
			Func.drawImage(arrow, (width - arrow.getWidth()) / 2, menuStrY
					- menuLH - menuStr.getHeight() / 6, arrow.getWidth(), arrow
					.getHeight() / 2, (width - arrow.getWidth()) / 2, menuStrY
					- menuLH - menuStr.getHeight() / 6, g, pa);
			Func.drawImage(arrow, (width - arrow.getWidth()) / 2, menuStr
					.getHeight()
					/ 6 * 4 + y + menuLH * 2 - arrow.getHeight() / 6,
					arrow.getWidth(), arrow.getHeight() / 2,
					(width - arrow.getWidth()) / 2,
					menuStr.getHeight() / 6 * 4 + y + menuLH * 2
							- arrow.getHeight() / 6 - arrow.getHeight() / 2, g,
					pa);
			// Five rows are drawn, from one above the window to one below, so rows sliding in
			// during the menuOff animation are painted; drawMenuStr skips those outside the
			// window.
			for (int i = -1; i < 4; i++) {
				int n;
				// The highlight slot hlId always shows menuId, so with menuId 1 and hlId 0 the row
				// for i = -1 gets n = 0, which wraps to Exit.
				n = menuId - hlId + i;
				// wrap around the six menu entries
				if (n < menuV)
					n += Exit;
				else if (n > Exit)
					n -= Exit;
				drawMenuStr(g, n, x, menuOff + y);
				y += menuLH;
			}
			break;
		case Newgame:
			break;
		case Music:
		case Option:
		case About:
		case Help:
		case Exit:
			// Here menuStr is cut into seven rows and row status - 1 is drawn as the screen title,
			// three rows down plus Set.modey.
			w = menuStr.getWidth() / 2;
			h = menuStr.getHeight() / 7;
			x = (width - w) / 2;
			y = h * 3 + Set.modey;
			Func.drawImage(menuStr, x, y, w, h, x, y - (status - 1) * h, g, pa);
			// The high-score table: three header frames from score sit left, centre and right, and
			// each entry is one text row at a pitch of height / 10, with the highlighted entry in
			// red.
			if (status == Option) {
				Func.drawImage(score, (width - score.getWidth()) / 2, y + h * 5
						/ 2, score.getWidth(), score.getHeight() / 3,
						(width - score.getWidth()) / 2, h * 5 / 2 + y
								- score.getHeight() / 3, g, pa);
				Func.drawImage(score, (width - score.getWidth()) / 2
						- score.getWidth() * 3 / 2, y + h * 5 / 2, score
						.getWidth(), score.getHeight() / 3,
						(width - score.getWidth()) / 2 - score.getWidth() * 3
								/ 2, y + h * 5 / 2, g, pa);
				Func.drawImage(score, (width - score.getWidth()) / 2
						+ score.getWidth() * 3 / 2, y + h * 5 / 2, score
						.getWidth(), score.getHeight() / 3,
						(width - score.getWidth()) / 2 + score.getWidth() * 3
								/ 2, h * 5 / 2 + y - score.getHeight() / 3
								* 2, g, pa);
				pa.setTypeface(Set.f);
				pa.setTextSize(15);
				for (int i = 0; i < MainCanvas.Scores.length; i++) {
					if (i == MainCanvas.Highlight)
						pa.setColor(Color.rgb(255, 0, 0));
					else
						pa.setColor(Color.rgb(153, 242, 255));
					Func.drawString(g, pa, (i + 1) + ".",
							(width - score.getWidth()) / 2 - score.getWidth()
									* 3 / 2 + score.getWidth() / 3, h * 4 + y
									+ (height / 20 + height / 20) * i, 0);
					Func.drawString(g, pa, MainCanvas.Names[i],
							(width - score.getWidth()) / 2 + score.getWidth()
									/ 4, h * 4 + y
									+ (height / 20 + height / 20) * i, 0);
					String tmpstr = String.valueOf(MainCanvas.Scores[i]);
					Func.drawString(g, pa, tmpstr,
							(width - score.getWidth()) / 2 + score.getWidth()
									* 3 / 2, h * 4 + y
									+ (height / 20 + height / 20) * i, 0);
					// pa is also used for image and logo drawing, so its colour goes back to
					// opaque white after every row.
					pa.setColor(0xFFFFFFFF);
				}
				break;
			}
			if (status == Music) {
				w = select.getWidth() / 2;
				h = select.getHeight();
				// The volume row is centred over 5.5 bar widths plus two select widths: a 480-wide
				// screen with a 20-wide volume image and a 40-wide select starts at 145, its bars
				// at 185, and its right bracket at 315.
				x = (width - (volume.getWidth() * 11 / 2 + w * 4)) / 2;
				y = (height - h) / 2;
				Func.drawImage(select, x, y, w, h, x, y, g, pa);
				x += w * 2;
				x += volume.getWidth() * 11 / 2 + w;
				Func.drawImage(select, x, y, w, h, x - w, y, g, pa);
				x -= volume.getWidth() * 11 / 2 + w;
				y += (h - volume.getHeight()) / 2;
				w = volume.getWidth() / 2;
				h = volume.getHeight();
				// volume holds two frames side by side; filled bars use the left one and the
				// remaining maxVol - Vol bars the right one.
				for (int i = 0; i < Vol; i++) {
					Func.drawImage(volume, x, y, w, h, x, y, g, pa);
					x += w * 2;
				}
				for (int i = Vol; i < maxVol; i++) {
					Func.drawImage(volume, x, y, w, h, x - w, y, g, pa);
					x += w * 2;
				}
				break;
			}
			if (status == Exit) {
				w = exit.getWidth();
				h = exit.getHeight();
				x = (width - w) / 2;
				y = (height - h) / 2;
				Func.drawImage(exit, x, y, w, h, x, y, g, pa);
				break;
			}
			// The breaks above leave only About and Help here: they get a right soft key and the
			// scrolling text block.
			Func.drawImage(softR, width - softR.getWidth(), height
					- softR.getHeight() / 3 - softR.getHeight() / 10, softR
					.getWidth(), softR.getHeight() / 3, width - softR.getWidth(),
					height - softR.getHeight() / 3 - softR.getHeight() / 10, g,
					pa);
			paint.setTypeface(Set.f);
			paint.setTextSize(20);
			paint.getTextBounds("Q", 0, 1, r);
			x = (width - Set.textW) / 2;
			y += h * 2 + r.height() / 2;
			h = r.height();
			// The text is clipped to a textH-high window below the title, and lines are spaced 1.5
			// line heights apart and moved up by stringYOff.
			g.clipRect(0, y, width, y + textH);
			y = y - stringYOff;
			for (int i = 0; i < s.size(); i++) {
				Func.drawOutLineString((String) s.elementAt(i), x, y + h,
						0, g);
				y = y + h * 3 / 2;
			}
			break;
		// The logo is drawn on white and each grid cell whose threshold exceeds top is painted
		// over in white, one pixel larger to hide seams; a 200-wide logo with 10 columns gives
		// 21-pixel cell covers. As top rises the logo appears cell by cell.
		case Logo1:
			pa.setColor(0xFFFFFFFF);
			g.drawRect(0, 0, width, height, pa);
			pa.setColor(0xFFFFFFFF);
			int a = (width - logo1.getWidth()) / 2;
			int b = (height - logo1.getHeight()) / 2;

			Func.drawImage(logo1, a, b, logo1.getWidth(), logo1.getHeight(), a,
					b, g, pa);

			for (int i = LogoCol - 1; i >= 0; i--) {
				for (int j = LogoRow - 1; j >= 0; j--) {
					if (LogoArray[j][i] > top) {
						pa.setColor(0xffffffff);
						g.drawRect(logo1.getWidth() * i / LogoCol + a, logo1
								.getHeight()
								* j / LogoRow + b, logo1.getWidth() * i
								/ LogoCol
								+ a + logo1.getWidth() / LogoCol + 1, logo1
								.getHeight()
								* j
								/ LogoRow + b + logo1.getHeight() / LogoRow + 1,
								pa);
						pa.setColor(0xffffffff);
					}
				}
			}
			break;
		// Same dissolve as Logo1, reusing the LogoArray thresholds for the second logo.
		case Logo2:
			pa.setColor(0xFFFFFFFF);
			g.drawRect(0, 0, width, height, pa);
			pa.setColor(0xFFFFFFFF);
			a = (width - logo2.getWidth()) / 2;
			b = (height - logo2.getHeight()) / 2;

			Func.drawImage(logo2, a, b, logo2.getWidth(), logo2.getHeight(), a,
					b, g, pa);

			for (int i = LogoCol - 1; i >= 0; i--) {
				for (int j = LogoRow - 1; j >= 0; j--) {
					if (LogoArray[j][i] > top) {
						pa.setColor(0xffffffff);
						g.drawRect(logo2.getWidth() * i / LogoCol + a, logo2
								.getHeight()
								* j / LogoRow + b, logo2.getWidth() * i
								/ LogoCol
								+ a + logo2.getWidth() / LogoCol + 1, logo2
								.getHeight()
								* j
								/ LogoRow + b + logo2.getHeight() / LogoRow + 1,
								pa);
						pa.setColor(0xffffffff);
					}
				}
			}
			break;
		case Loading:
			break;
		default:
			break;
		}
	}

	void menuKey(int i) {
		switch (status) {
		case MainMenu:
			switch (i) {
			// Down wraps Exit back to the first entry. The highlight moves down until slot maxHl,
			// after which menuOff starts the list scrolling.
			case KEY_DOWN:
				if (menuId == Exit)
					menuId = menuV;
				else
					menuId++;
				if (hlId < maxHl)
					hlId++;
				else
					menuOff = menuStr.getHeight() / 6;
				break;
			case KEY_UP:
				if (menuId == menuV)
					menuId = Exit;
				else
					menuId--;
				if (hlId > 0)
					hlId--;
				else
					menuOff = -menuStr.getHeight() / 6;
				break;
			// Only Newgame, Option, About, Help and Music react to fire; the Exit entry is acted
			// on by KeyR, on release.
			case KEY_FIRE:
				if (menuId == Newgame) {
					MC.status = 11;
					status = menuId;
				} else if (menuId == Option) {
					status = menuId;
					// The Option screen shows the score table, so it is reloaded from storage each
					// time the screen opens.
					readover();
					System.out.println("sdfsadfdsgdfg");
				} else if (menuId == About) {
					// Wrapping to textW and resetting the scroll makes each visit start at the
					// top.
					s = Func.getSubsection(aboutStr, f, textW, " ");
					status = menuId;
					stringYOff = 0;
				} else if (menuId == Help) {
					s = Func.getSubsection(helpStr, f, textW, " ");
					status = menuId;
					stringYOff = 0;
				} else if (menuId == Music) {
					status = menuId;
				}
				break;
			case SOFT_R:
				switch (status) {
				case About:
				case Help:
				case Exit:
					status = MainMenu;
					break;
				}
				break;
			}
			break;
		case Newgame:
			break;
		case Music:
			switch (i) {
			case KEY_RIGHT:
				Vol++;
				// Both directions clamp, so extra presses at either end do nothing.
				if (Vol > maxVol)
					Vol = maxVol;
				break;
			case KEY_LEFT:
				Vol--;
				if (Vol < 0)
					Vol = 0;
				break;
			case KEY_FIRE:
			case SOFT_L:
				status = MainMenu;
				break;
			}
			break;
		case Option:
			switch (i) {
			case SOFT_R:
				status = MainMenu;
				break;
			}
			break;
		case About:
		case Help:
			switch (i) {
			case SOFT_R:
				status = MainMenu;
				break;
			}
			break;
		case Exit:
			switch (i) {
			// The left key does nothing here; KeyR handles exit when the release lands on the left
			// soft key.
			case SOFT_L:
				break;
			case SOFT_R:
				status = MainMenu;
				break;
			}
			break;
		}
	}

	protected void pointerDragged(int x, int y) {
		// pressY was set on press to stringYOff + press y. Dragging up by 40 px therefore raises
		// the offset by 40.
		if (status == Help || status == About)
			stringYOff = pressY - y;
		if (status == Music) {
			// Same hit geometry as in KeyP: stepX is the left edge of bar 1 moved a quarter bar
			// left, and each bar is a band one volume width wide. On a 480 screen with a 20-wide
			// volume image and a 40-wide select, x1 is 140 and band 1 runs from 180 to 200.
			// Dragging never sets 0; only KEY_LEFT reaches it.
			int w, x1;
			w = select.getWidth() / 2;
			x1 = (width - (volume.getWidth() * 11 / 2 + w * 2 + w * 2)) / 2
					- volume.getWidth() / 4;
			w = volume.getWidth() / 2;
			int stepX = x1 + select.getWidth() / 2 * 2;
			// pick the volume level under the finger
			for (int i = 1; i <= 6; i++) {
				if (x > stepX + w * 2 * (i - 1) && x < stepX + w * 2 * (i - 1) + w * 2 && y>(height - select.getHeight()) / 2-select.getHeight()/2 && y<(height - select.getHeight()) / 2 + select.getHeight()+select.getHeight()/2) {
					Vol = i;
				}
			}
		}
	}

	void KeyP(int x, int y) {
		switch (status) {
		case MainMenu:
			// The up-arrow hit box is widened by half the arrow width on each side and by a
			// quarter of its height beyond the drawn frame.
			if (x > (width - arrow.getWidth()) / 2 - arrow.getWidth() / 2
					&& x < (width - arrow.getWidth()) / 2 + arrow.getWidth()
							+ arrow.getWidth() / 2
					&& y > menuStrY - menuLH - menuStr.getHeight() / 6
							- arrow.getHeight() / 4
					&& y < menuStrY - menuLH - menuStr.getHeight() / 6
							+ arrow.getHeight() / 2 + arrow.getHeight() / 4) {
				menuKey(KEY_UP);

			}
			// A tap on the highlighted slot fires it; a tap on another slot steps the highlight
			// there with that many KEY_UP or KEY_DOWN calls, so menuId moves by the same count.
			if (x > (width - menuStr.getWidth() / 2) / 2
					&& x < (width - menuStr.getWidth() / 2) / 2
							+ menuStr.getWidth() / 2 && y > menuStrY + menuLH
					* 0 && y < menuStrY + menuLH * 0 + menuH) {
				if (hlId == 0) {
					this.menuKey(KEY_FIRE);
				} else if (hlId == 2) {
					this.menuKey(KEY_UP);
					this.menuKey(KEY_UP);
				}

				else if (hlId == 1) {
					this.menuKey(KEY_UP);
				}
			}
			if (x > (width - menuStr.getWidth() / 2) / 2
					&& x < (width - menuStr.getWidth() / 2) / 2
							+ menuStr.getWidth() / 2 && y > menuStrY + menuLH
					* 1 && y < menuStrY + menuLH * 1 + menuH) {
				if (hlId == 1) {
					this.menuKey(KEY_FIRE);
				} else if (hlId < 1) {
					this.menuKey(KEY_DOWN);
				} else if (hlId > 1) {
					this.menuKey(KEY_UP);
				}

			}
			if (x > (width - menuStr.getWidth() / 2) / 2
					&& x < (width - menuStr.getWidth() / 2) / 2
							+ menuStr.getWidth() / 2 && y > menuStrY + menuLH
					* 2 && y < menuStrY + menuLH * 2 + menuH) {
				if (hlId == 2) {
					this.menuKey(KEY_FIRE);
				}

				else if (hlId == 0) {
					this.menuKey(KEY_DOWN);
					this.menuKey(KEY_DOWN);
				} else if (hlId == 1) {
					this.menuKey(KEY_DOWN);
				}

			}
			// The down-arrow hit box matches where drawOther places the lower arrow, padded as for
			// the up arrow.
			if (x > (width - arrow.getWidth()) / 2 - arrow.getWidth() / 2
					&& x < (width - arrow.getWidth()) / 2 + arrow.getWidth()
							+ arrow.getWidth() / 2
					&& y > menuStrY - menuLH
							+ menuStr.getHeight() / 6 * 4 + menuLH * 2
							- arrow.getHeight() / 6 - arrow.getHeight() / 4
					&& y < menuStrY - menuLH
							+ menuStr.getHeight() / 6 * 4 + menuLH * 2
							- arrow.getHeight() / 6 + arrow.getHeight() / 2
							+ arrow.getHeight() / 4) {
				this.menuKey(KEY_DOWN);
			}
			break;
		case Option:
		case About:
		case Help:
		case Exit:
		case Music:
			// pressY is the drag base that pointerDragged subtracts from.
			if (status == Help || status == About)
				pressY = stringYOff + y;
			if (status == Music) {
				if (x > (width - (volume.getWidth() * 11 / 2 + select
						.getWidth()
						* 4 / 2)) / 2
						&& x < (width - (volume.getWidth() * 11 / 2 + select
								.getWidth()
								* 4 / 2))
								/ 2
								+ select.getWidth()
								/ 2
						&& y > (height - select.getHeight()) / 2
								- select.getHeight() / 2
						&& y < (height - select.getHeight()) / 2
								+ select.getHeight() + select.getHeight() / 2) {
					this.menuKey(KEY_LEFT);
				}
				if (x > width
						- (width - (volume.getWidth() * 11 / 2 + select
								.getWidth()
								* 4 / 2)) / 2
						- select.getWidth()
						/ 2
						&& x < width
								- (width - (volume.getWidth() * 11 / 2 + select
										.getWidth()
										* 4 / 2)) / 2
						&& y > (height - select.getHeight()) / 2
								- select.getHeight() / 2
						&& y < (height - select.getHeight()) / 2
								+ select.getHeight() + select.getHeight() / 2) {
					this.menuKey(KEY_RIGHT);
				}
				int w, x1;
				w = select.getWidth() / 2;
				x1 = (width - (volume.getWidth() * 11 / 2 + w * 2 + w * 2)) / 2
						- volume.getWidth() / 4;
				w = volume.getWidth() / 2;
				int stepX = x1 + select.getWidth() / 2 * 2;
				// pick the volume level under the finger
				for (int i = 1; i <= 6; i++) {
					if (x > stepX + w * 2 * (i - 1) && x < stepX + w * 2 * (i - 1) + w * 2 && y>(height - select.getHeight()) / 2-select.getHeight()/2 && y<(height - select.getHeight()) / 2 + select.getHeight()+select.getHeight()/2) {
						Vol = i;
					}
				}
			}
			// The soft key hit areas are the bottom two thirds of softR's height at each screen
			// edge.
			if (x > 0 && x < softR.getWidth() && y > height
					- (softR.getHeight() / 3) * 2 && y < height) {
				this.menuKey(SOFT_L);
			}
			if (x > width - softR.getWidth() && x < width
					&& y > height - (softR.getHeight() / 3) * 2 && y < height) {
				// Zeroing the counters makes the next About or Help visit reset its scroll on the
				// first release.
				helpReleases = 0;
				aboutReleases = 0;
				this.menuKey(SOFT_R);
			}
			break;
		case Logo1:

			break;
		case Logo2:

			break;
		case Loading:

			break;
		}

	}

	void KeyR(int x, int y) {
		switch (status) {
		case MainMenu:
			// Releasing on the highlighted slot while Exit is selected closes the activity, so con
			// must be a RobotMaker. A press on an unhighlighted Exit row first moves the highlight
			// there, so the release on that same row exits.
			if (x > (width - menuStr.getWidth() / 2) / 2
					&& x < (width - menuStr.getWidth() / 2) / 2
							+ menuStr.getWidth() / 2 && y > menuStrY + menuLH
					* 0 && y < menuStrY + menuLH * 0 + menuH && hlId == 0
					&& menuId == 6) {
				((RobotMaker) con).ExitActivity();
			}
			if (x > (width - menuStr.getWidth() / 2) / 2
					&& x < (width - menuStr.getWidth() / 2) / 2
							+ menuStr.getWidth() / 2 && y > menuStrY + menuLH
					* 1 && y < menuStrY + menuLH * 1 + menuH && hlId == 1
					&& menuId == 6) {
				((RobotMaker) con).ExitActivity();
			}
			if (x > (width - menuStr.getWidth() / 2) / 2
					&& x < (width - menuStr.getWidth() / 2) / 2
							+ menuStr.getWidth() / 2 && y > menuStrY + menuLH
					* 2 && y < menuStrY + menuLH * 2 + menuH && hlId == 2
					&& menuId == 6) {
				((RobotMaker) con).ExitActivity();
			}
			if (menuId == About) {

				stringYOff = 0;
			} else if (menuId == Help) {

				stringYOff = 0;
			}
			break;
		case About:

			upbool = false;
			downbool = false;
			// The first release after entering is the tail of the tap that opened the screen;
			// later releases keep the scroll position.
			if (aboutReleases == 0) {
				stringYOff = 0;
			}
			aboutReleases++;

			break;
		case Help:

			upbool = false;
			downbool = false;
			if (helpReleases == 0) {
				stringYOff = 0;
			}
			helpReleases++;

			break;
		case Exit:
			if (x > 0 && x < softR.getWidth() && y > height
					- (softR.getHeight() / 3) * 2 && y < height) {
				((RobotMaker) con).ExitActivity();
			}
			break;
		}
	}

	void Logic() {
		switch (status) {
		case MainMenu:
			// menuOff is moved toward zero by menuRate and clamped, so it never overshoots.
			if (menuOff > 0) {
				menuOff -= menuRate;
				if (menuOff < 0)
					menuOff = 0;
			} else if (menuOff < 0) {
				menuOff += menuRate;
				if (menuOff > 0)
					menuOff = 0;
			}
			break;
		case Newgame:
			break;
		case Music:
			break;
		case Option:
			break;
		case About:
		case Help:
			if (stringYOff < 0) {
				stringYOff = 0;
			}
			// The text is s.size() * 1.5 line heights tall: 20 lines of 14 pixels give 420, so
			// with textH 300 the offset stops at 120. Text shorter than the window, or r still
			// empty before the first draw, pins it to 0.
			if (stringYOff > s.size() * r.height() * 3 / 2 - textH) {
				if (s.size() * r.height() * 3 / 2 > textH) {

					stringYOff = s.size() * r.height() * 3 / 2 - textH;
				}
				else {
					stringYOff = 0;
				}
			}

			// KeyR clears these flags on release; while one is set, the offset moves by the
			// press-to-drag distance every frame.
			if (upbool) {
				System.out.println("upbool");
				stringYOff = stringYOff - (dragY - pressY);
				if (stringYOff < 0) {
					stringYOff = 0;
				}

			} else if (downbool) {
				System.out.println("downbool");
				stringYOff = stringYOff + (pressY - dragY);

				if (stringYOff > s.size() * r.height() * 3 / 2 - textH) {
					if (s.size() * r.height() * 3 / 2 > textH) {
						stringYOff = s.size() * r.height() * 3 / 2 - textH;
					} else {
						stringYOff = 0;
					}
				}
			}
			break;
		case Exit:
			break;
		case Logo1:
		case Logo2:
			showLogo();
			break;
		case Loading:
			// Loading lasts a single frame before the main menu.
			status = MainMenu;
			break;
		}
	}

	/**
	 * The dissolve threshold that showLogo moves one step per frame; it starts at 1 with show set,
	 * so the first logo begins by revealing.
	 */
	int top = 1;

	void drawMenuStr(Canvas g, int n, int x, int y) {
		// Non-highlighted entries are drawn from column 0 only while inside the three-slot window
		// and off the highlight slot. The selected entry is then always drawn from column 1 at the
		// fixed highlight slot, so it stays put while the others scroll.
		if (y >= menuStrY && y + menuH <= menuStrY + menuLH * 2 + menuH) {
			if (y != menuStrY + hlId * menuLH)
				Func.drawImage(menuStr, x, y, menuW, menuH, x, y - (n - 1)
						* menuH, g, pa);
		}
		Func.drawImage(menuStr, x, menuStrY + hlId * menuLH, menuW, menuH, x
				- menuStr.getWidth() / 2, menuStrY + hlId * menuLH
				- (menuId - 1) * menuH, g, pa);
	}

	Bitmap logo1;
	Bitmap logo2;
	boolean show = true;
	Paint pa;

	void showLogo() {
		// top climbs to 15, pauses through Func.slp(1500), then falls. Reaching 0 switches Logo1
		// to Logo2; on the next call the 0 branch sets show again, so the second logo repeats the
		// cycle with the same thresholds.
		if (top == 15) {
			Func.slp(1500);

			show = false;
		} else if (top == 0) {
			show = true;
		}

		if (show)
			top++;
		else
			top--;
		if (top == 0) {
			switch (status) {
			case Logo1:
				status = Logo2;
				break;
			case Logo2:
				// The menu bitmaps must exist before status becomes MainMenu, because the drawing
				// and touch code read their sizes.
				loadRes();
				loadingstart = System.currentTimeMillis();
				status = MainMenu;
				break;
			}
		}
	}

	void loadRes() {

		back = null;
		select = null;
		mainback = null;
		menuStr = null;
		volume = null;
		exit = null;
		// The background pair is picked by matching Set.height against 427, 480, 533 or 569 times
		// RobotMaker.scaleWidth; any other height leaves back and mainback null.
		if (Set.height == (int) (427 * RobotMaker.scaleWidth)) {
			back = Func.crtImg(con, R.drawable.back427);
			mainback = Func.crtImg(con, R.drawable.mainback427);
		}
		if (Set.height == (int) (480 * RobotMaker.scaleWidth)) {
			back = Func.crtImg(con, R.drawable.back);
			mainback = Func.crtImg(con, R.drawable.mainback);
		}
		if (Set.height  == (int) (533 * RobotMaker.scaleWidth)) {
			back = Func.crtImg(con, R.drawable.back533);
			mainback = Func.crtImg(con, R.drawable.mainback533);
		}
		if (Set.height  == (int) (569 * RobotMaker.scaleWidth)) {
			back = Func.crtImg(con, R.drawable.back569);
			mainback = Func.crtImg(con, R.drawable.mainback569);
		}

		select = Func.crtImg(con, R.drawable.select);
		score = Func.crtImg(con, R.drawable.score);
		arrow = Func.crtImg(con, R.drawable.arrow);
		menuStr = Func.crtImg(con, R.drawable.menustr);
		volume = Func.crtImg(con, R.drawable.volume);
		exit = Func.crtImg(con, R.drawable.exit);
		menuH = menuStr.getHeight() / 7;
		menuW = menuStr.getWidth() / 2;
		menuLH = menuStr.getHeight() / 4;
		// A scroll speed of one full row pitch lets each menu step finish in a single Logic call.
		menuRate = menuLH;

	}
}
