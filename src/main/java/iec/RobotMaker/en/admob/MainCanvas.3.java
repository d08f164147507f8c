package iec.RobotMaker.en.admob;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Game view. Touch hit areas are recomputed from the bitmap sizes on every tap, so the bitmaps a
 * status reads must be non-null before a tap arrives in that status.
 */
public class MainCanvas extends View implements Runnable {
	static Bitmap level;
	static Bitmap collect;
	static Bitmap organbox;
	static Bitmap organ;
	Coins coin;
	/*********************游戏开始界面的变量***********************/
	Bitmap gameStr;
	Bitmap modeStr;
	Bitmap softR;
	boolean boolscore = false;
	
	/**
	 * Copied from Set.width once, when the view is built, so a later change to Set.width is not
	 * seen here.
	 */
	final int width = Set.width;
	final int height = Set.height;
	
	/**
	 * Selected row in status 11, either 0 or 1. In status 1 it also chooses between the three-row
	 * and the four-row in-game menu layout.
	 */
	int modeindex;
	int modetwoindex;
	int modelevelindex;
	int storyindex;
	int organkuang;// 选中零件的编号
	/**
	 * Top-left of the organbox highlight, placed so the box is centred on the chosen cell.
	 */
	int organX;
	int organY;
	int money;// 零件的倍率
	boolean boolmenu;
	boolean boolmusic;
	boolean boolhelp;
	int gamemenuindex;// 游戏内菜单的索引
	/**
	 * y of the latest tap in status 13 outside storyindex 3, or of a tap in the play area.
	 */
	int tempy;
	/**
	 * Confirm flag for the tap lists. While it is 1, a tap on the item that is already selected is
	 * sent as keyPressed(-5). Any tap that selects a different item resets it to 0.
	 */
	int yy;
	Menu menu;
	int status;
	
	/**
	 * Turns a touch into selection changes or synthetic key events, chosen by status. Item lists
	 * take two taps. A tap on an item other than the current one clears yy and selects that item.
	 * A tap on the current item while yy is 1 clears yy and sends keyPressed(-5). This method only
	 * ever sets yy to 0, so a confirm needs yy to have become 1 between the two taps. Statuses 15
	 * and 16 reach only the soft key checks at the end, and any status not listed is ignored.
	 */
	protected void pointerPressed(int x, int y) {
		// Status 0 hands the tap entirely to menu.
		switch (status) {
			case 0:
				menu.KeyP(x, y);
				break;
			case 1:
			case 11:
			case 12:
			case 13:
			case 15:
			case 16:
			case 17:
				// Status 11 shows two rows on a pitch of two fifths of modeStr's height, in a
				// centred strip half the image wide. With modeStr 200x100 on a 320x480 view, x
				// must lie between 110 and 210, and the rows cover y 200..240 and 240..280. The
				// bounds are strict, so y of exactly 240 hits neither row.
				if (status == 11) {
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 0
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 0
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modeindex != 0)
						yy = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 1
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 1
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modeindex != 1)
						yy = 0;
					// A tap on the current row also lands here when yy was already 0, and it just
					// reselects that row without confirming.
					if (yy == 0) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							modeindex = 0;
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							modeindex = 1;
					}
					// Only a tap on the row that already equals modeindex can match here with yy
					// still 1, since the checks above cleared yy for the other row.
					if (yy == 1) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							yy = 0;
							keyPressed(-5);
						}
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							yy = 0;
							keyPressed(-5);
						}
					}
				}
				// Each status test reads the field afresh. If a keyPressed call in an earlier
				// block changes status, this block and the later ones also handle the same tap.
				// Status 12 uses the same two-row layout and rules as status 11, with the
				// selection kept in modetwoindex.
				if (status == 12) {
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 0
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 0
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modetwoindex != 0)
						yy = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 1
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 1
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modetwoindex != 1)
						yy = 0;
					if (yy == 0) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							modetwoindex = 0;
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							modetwoindex = 1;
					}
					if (yy == 1) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							yy = 0;
							keyPressed(-5);
						}
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							yy = 0;
							keyPressed(-5);
						}
					}
				}
				
				// Status 17 shows three rows on a pitch of two thirds of level's height, and the x
				// strip still comes from modeStr's width. With level 90 high on a 480-high view,
				// the base is 135 and the rows cover y 150..210, 210..270 and 270..330.
				if (status == 17) {
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 0 + level.getHeight() / 3 / 2 && y < (height - level
							.getHeight())
							/ 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 0 + level.getHeight() / 3 + level.getHeight() / 3 + level.getHeight() / 3 / 2)
							&& modelevelindex != 0)
						yy = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 1 + level.getHeight() / 3 / 2 && y < (height - level
							.getHeight())
							/ 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 1 + level.getHeight() / 3 + level.getHeight() / 3 + level.getHeight() / 3 / 2)
							&& modelevelindex != 1)
						yy = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 2 + level.getHeight() / 3 / 2 && y < (height - level
							.getHeight())
							/ 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 2 + level.getHeight() / 3 + level.getHeight() / 3 + level.getHeight() / 3 / 2)
							&& modelevelindex != 2)
						yy = 0;
					if (yy == 0) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 0 + level.getHeight() / 3 / 2 && y < (height - level
								.getHeight())
								/ 2
								- level.getHeight()
								/ 3
								* 2
								+ level.getHeight()
								/ 3
								* 2
								* 0
								+ level.getHeight()
								/ 3
								+ level.getHeight()
								/ 3
								+ level.getHeight() / 3 / 2)
							modelevelindex = 0;
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 1 + level.getHeight() / 3 / 2 && y < (height - level
								.getHeight())
								/ 2
								- level.getHeight()
								/ 3
								* 2
								+ level.getHeight()
								/ 3
								* 2
								* 1
								+ level.getHeight()
								/ 3
								+ level.getHeight()
								/ 3
								+ level.getHeight() / 3 / 2)
							modelevelindex = 1;
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 2 + level.getHeight() / 3 / 2 && y < (height - level
								.getHeight())
								/ 2
								- level.getHeight()
								/ 3
								* 2
								+ level.getHeight()
								/ 3
								* 2
								* 2
								+ level.getHeight()
								/ 3
								+ level.getHeight()
								/ 3
								+ level.getHeight() / 3 / 2)
							modelevelindex = 2;
					}
					if (yy == 1) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 0 + level.getHeight() / 3 / 2 && y < (height - level
								.getHeight())
								/ 2
								- level.getHeight()
								/ 3
								* 2
								+ level.getHeight()
								/ 3
								* 2
								* 0
								+ level.getHeight()
								/ 3
								+ level.getHeight()
								/ 3
								+ level.getHeight() / 3 / 2) {
							yy = 0;
							keyPressed(-5);
						}
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 1 + level.getHeight() / 3 / 2 && y < (height - level
								.getHeight())
								/ 2
								- level.getHeight()
								/ 3
								* 2
								+ level.getHeight()
								/ 3
								* 2
								* 1
								+ level.getHeight()
								/ 3
								+ level.getHeight()
								/ 3
								+ level.getHeight() / 3 / 2) {
							yy = 0;
							keyPressed(-5);
						}
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 2 + level.getHeight() / 3 / 2 && y < (height - level
								.getHeight())
								/ 2
								- level.getHeight()
								/ 3
								* 2
								+ level.getHeight()
								/ 3
								* 2
								* 2
								+ level.getHeight()
								/ 3
								+ level.getHeight()
								/ 3
								+ level.getHeight() / 3 / 2) {
							yy = 0;
							keyPressed(-5);
						}
					}
				}
				
				if (status == 13) {
					// Outside storyindex 3, every tap here only records its y in tempy.
					if (storyindex != 3)
						tempy = y;
					// Parts grid of 3 by 3 cells, each organ width/9 wide and organ height/2 tall.
					// Columns sit at collect's left edge plus a sixth of its width, at the view
					// centre, and at the mirror of the left column. The bottom row's top is a
					// third of collect's height above collect's bottom edge. Each row above it
					// steps up by three quarters of organ's height. The middle column is raised a
					// further quarter of organ's height. organkuang numbers the cells left to
					// right: 0 to 2 in the top row, 3 to 5 in the middle, 6 to 8 at the bottom. A
					// tap off every cell leaves yy, organkuang and money unchanged.
					if (storyindex == 3) {
						if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
								&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								+ organ.getHeight() / 2)
							if (organkuang != 0)
								yy = 0;
						if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
								* 2 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
								- (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 + organ.getHeight() / 2)
							if (organkuang != 1)
								yy = 0;
						if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
								&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								+ organ.getHeight() / 2)
							if (organkuang != 2)
								yy = 0;
						if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
								&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								+ organ.getHeight() / 2)
							if (organkuang != 3)
								yy = 0;
						if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
								* 1 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
								- (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 + organ.getHeight() / 2)
							if (organkuang != 4)
								yy = 0;
						if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
								&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								+ organ.getHeight() / 2)
							if (organkuang != 5)
								yy = 0;
						if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
								&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2)
							if (organkuang != 6)
								yy = 0;
						if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 + organ.getHeight() / 2)
							if (organkuang != 7)
								yy = 0;
						if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
								&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2)
							if (organkuang != 8)
								yy = 0;
						// Select the tapped cell, set its money and place the highlight box over
						// it.
						if (yy == 0) {
							// a and b are the margins that centre organbox over a cell, so organX
							// and organY are the cell origin minus them. For example, organbox
							// 60x60 and organ 450x80 give a cell of 50x40, so a = 5 and b = 10.
							int a = (organbox.getWidth() - organ.getWidth() / 9) / 2, b = (organbox.getHeight() - organ.getHeight() / 2) / 2;
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
								// money per cell, in organkuang order: 20000, 10000, 20000; 30000,
								// 15000, 30000; 50000, 80000, 50000.
								organkuang = 0;
								money = 20000;
								organX = (width - collect.getWidth()) / 2 + collect.getWidth() / 6 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - b;
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									- (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									- organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 + organ.getHeight() / 2) {
								organkuang = 1;
								money = 10000;
								organX = (width - organ.getWidth() / 9) / 2 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
										* 2 - b;
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
								organkuang = 2;
								money = 20000;
								organX = width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - b;
							}
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									+ organ.getHeight() / 2) {
								organkuang = 3;
								money = 30000;
								organX = (width - collect.getWidth()) / 2 + collect.getWidth() / 6 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4 - b;
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									- (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									- organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 + organ.getHeight() / 2) {
								organkuang = 4;
								money = 15000;
								organX = (width - organ.getWidth() / 9) / 2 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
										* 1 - b;
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									+ organ.getHeight() / 2) {
								organkuang = 5;
								money = 30000;
								organX = width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4 - b;
							}
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2) {
								organkuang = 6;
								money = 50000;
								organX = (width - collect.getWidth()) / 2 + collect.getWidth() / 6 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - b;
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 + organ.getHeight() / 2) {
								organkuang = 7;
								money = 80000;
								organX = (width - organ.getWidth() / 9) / 2 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - b;
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2) {
								organkuang = 8;
								money = 50000;
								organX = width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 - a;
								organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - b;
							}
						}
						// Only a tap on the cell that already equals organkuang can still match
						// here, because a tap on any other cell cleared yy above.
						if (yy == 1) {
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
									* 2 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									- (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 + organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									+ organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
									* 1 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									- (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 + organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									+ organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 + organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2) {
								yy = 0;
								keyPressed(-5);
							}
						}
					}
					
				}
				
				// Status 1 covers the in-game menu, the help view, score entry and play input, and
				// each is guarded by its own flags.
				if (status == 1) {
					// Menu rows take taps only while neither the music view nor the help view is
					// open on top.
					if (boolmenu && !boolmusic && !boolhelp) {
						// With gameStr 90 high (thirds of 30) on a 480-high view, the base is 135
						// and the three rows cover y 150..225, 210..285 and 270..345.
						if (modeindex == 0) {
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3 / 2
									&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 0)
								yy = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3 / 2
									&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 1)
								yy = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3 / 2
									&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 2)
								yy = 0;
						}
						else if (modeindex == 1) {
							// The same bands are moved up one third and a fourth row is added.
							// With the same numbers, the rows cover y 120..195, 180..255, 240..315
							// and 300..375.
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 0)
								yy = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 1)
								yy = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 2)
								yy = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 3)
								yy = 0;
						}
						// Each row band is two and a half thirds tall on a pitch of two thirds, so
						// neighbouring rows overlap by half a third. A tap in the overlap ends on
						// the lower row because the later assignment wins. gamemenuindex cannot
						// equal both rows, so the checks above have already cleared yy for such a
						// tap, and it never confirms.
						if (yy == 0) {
							if (modeindex == 0) {
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2)
									gamemenuindex = 0;
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2)
									gamemenuindex = 1;
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2)
									gamemenuindex = 2;
							}
							else if (modeindex == 1) {
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2)
									gamemenuindex = 0;
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2)
									gamemenuindex = 1;
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2)
									gamemenuindex = 2;
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2)
									gamemenuindex = 3;
							}
						}
						// A tap on the row equal to gamemenuindex confirms, and only if nothing
						// above cleared yy.
						if (yy == 1) {
							if (modeindex == 0) {
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
							}
							else if (modeindex == 1) {
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									yy = 0;
									keyPressed(-5);
								}
							}
						}
					}
					
					// Help view: stores y shifted by menu.stringYOff in menu.tempy.
					if (boolhelp) {
						menu.tempy = menu.stringYOff + y;
					}
					/*********************** 得到按键的具体坐标 *************************/
					if (coin.gameOver && boolscore) {
						// Score entry forwards a tap to InputClass only when it falls inside the
						// key grid. The grid starts at keyX, keyY and spans keyCol keys of keyW by
						// keyRow keys of keyH. For example, 10 columns of 40 make it 400 wide.
						int ax = InputClass.keyX;
						int ay = InputClass.keyY;
						int w = InputClass.keyW * InputClass.keyCol;
						int h = InputClass.keyH * InputClass.keyRow;
						if (x > ax && x < ax + w && y > ay && y < ay + h) {
							InputClass.press(x, y);// 按下评分界面输入
						}
					}
					// Play input. The transmitter row's top is nextY - 4*CoinH, and its height is
					// transmitterimg's height.
					if (!coin.gameOver && !boolmenu) {
						// Any tap in the play columns, from gZoneY down to the bottom of the
						// transmitter row, records its y.
						if (x > coin.gZoneX && x < coin.gZoneX + coin.CoinW * coin.Col && y > coin.gZoneY && y < coin.nextY - coin.CoinH * 4 + Coins.transmitterimg.getHeight())
							tempy = y;
						// Above the transmitter row, a tap picks the column under it. For example,
						// gZoneX 20, CoinW 40 and x 130 give (130 - 20) / 40 = 2. This test needs
						// y above the row top, and the transmitter tests below need y below it, so
						// one tap never both moves the column and fires.
						if (x > coin.gZoneX && x < coin.gZoneX + coin.CoinW * coin.Col && y > coin.gZoneY && y < coin.nextY - coin.CoinH * 4)
							coin.nextCol = (x - coin.gZoneX) / coin.CoinW;
						// The transmitter image is centred over the coin in column nextCol. Its
						// left edge is the column's left edge minus half the difference between
						// transmitterimg's width and one CoinImg frame (width/9).
						if (x > coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2
								&& x < coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2 + Coins.transmitterimg.getWidth()
								&& y > coin.nextY - coin.CoinH * 4 && y < coin.nextY - coin.CoinH * 4 + Coins.transmitterimg.getHeight()) {
							keyPressed(-1);
						}
						// Inside the transmitter row, a tap left of the image sends -3 and a tap
						// right of it sends -4. Because the bounds are strict, a tap exactly on an
						// image edge sends nothing.
						if (y > coin.nextY - coin.CoinH * 4 && y < coin.nextY - coin.CoinH * 4 + Coins.transmitterimg.getHeight()) {
							if (x < coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2)
								keyPressed(-3);
							if (x > coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2 + Coins.transmitterimg.getWidth())
								keyPressed(-4);
						}
					}
				}
				// Soft key zones sit in the bottom-left and bottom-right corners, softR wide and
				// two thirds of softR's height tall. They apply to every status in this group. yy
				// is cleared after keyPressed, so whatever the key handler leaves in yy is
				// overwritten.
				if (x > 0 && x < softR.getWidth() && y > height - softR.getHeight() / 3 * 2 && y < height) {
					keyPressed(-6);
					yy = 0;
				}
				if (x > width - softR.getWidth() && x < width && y > height - softR.getHeight() / 3 * 2 && y < height) {
					keyPressed(-7);
					yy = 0;
				}
				break;
			default:
				break;
		}
	}
}
