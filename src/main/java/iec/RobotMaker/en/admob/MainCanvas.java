/*
 * Runs a Coins board game with its menus, story pages, parts grid, loading bars and score entry
 * inside one Android View, with the int status choosing the screen. A thread started in the
 * constructor loops forever through logics() and postInvalidate(), so state moves forward on that
 * thread, while onDraw() paints on the UI thread and itself advances the loading bars and the
 * closing animation. Hardware keys land in keyPressed() and gameKey(); touches reach
 * pointerPressed(), pointerDragged() and pointerReleased() through onTouchEvent(), and these
 * mostly turn taps into keyPressed() calls, so the key code holds the real screen changes. All of
 * these methods share the same fields, chiefly status, storyindex, organindex, money, coin,
 * tapCount and the scroll offsets. coin stays null until step 20 of a status 14 load builds it, so
 * that load has to come before play.
 */
package iec.RobotMaker.en.admob;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

/**
 * View that draws the screen picked by status. 1 and 10 are the play screen with score, pause menu
 * and end-of-game overlays. 11 and 12 are the two mode pickers and 17 the difficulty picker. 13
 * holds the story pages and the part-collection screen, 15 and 16 are text pages, and 14 and 18
 * are loading bars. Sprite sheets are cut up by drawing them through a small window with a shifted
 * origin.
 *
 * Input is routed by status: 0 is the main menu, and 1, 10 and 9999 are play. Returning to 0 also
 * resets menu.status.
 *
 * Game view. Touch hit areas are recomputed from the bitmap sizes on every tap, so the bitmaps a
 * status reads must be non-null before a tap arrives in that status.
 *
 * Loads the game's bitmap resources based on screen height, and handles pausing and resuming
 * the canvas when it is shown or hidden.
 */
public class MainCanvas extends View implements Runnable{

	/**
	 * Set by the constructor and used for every bitmap load, each new Coins and the exit dialog.
	 * The dialog's Yes button casts it to RobotMaker, so the view must be created with that
	 * activity as its context, or the cast throws ClassCastException.
	 */
	static Context con;
//按键编号--------------------------
	static final int KEY_UP		= -1;
	/**
	 * keyPressed, gameKey and the touch handlers pass and compare the bare numbers -1 to -7
	 * instead of these names, and only keyRepeated reads KEY_LEFT and KEY_RIGHT. A value changed
	 * here therefore does not follow into those methods.
	 */
	static final int KEY_DOWN	= -2;
	static final int KEY_LEFT	= -3;
	static final int KEY_RIGHT	= -4;
	static final int KEY_FIRE	= -5;
	static final int SOFT_L		= -6;
	static final int SOFT_R		= -7;
	static final int SOFT_C		= -8;
	static final int SOFT_BACK	= -11;

//系统必要资源------------------------------------
	String ps="部件已经完成了！载入仓库";
	/**
	 * Wrapped to Set.textW and shown as status 16 when a new story is picked in status 12 while
	 * organindex already holds an earned part (a 0). Confirming there moves on to story page 0,
	 * and back returns to status 12.
	 */
	String strtishi="Story data exists. Proceed and overwrite?";
	/**
	 * Wrapped to four fifths of the width into gameOKs at step 20 of each status 14 load. It is
	 * then scrolled up by OKstringYOff under the closing animation once gameOK is set.
	 */
	String strOK="And so, the Robot Maker's handiwork was complete, and the revolution began. Long live Ruonda!";
	/**
	 * Wrapped once, in the constructor, into levels at two thirds of the width. drawOther shows
	 * those lines as a one-line ticker under the score while Coins.fraction is at least money in
	 * mode 0.
	 */
	String strlevel="Component earned.\nReturn to workshop to view.";
	/**
	 * Only the line count of its wrapped form, temps.size(), is used. The ticker in drawOther
	 * pauses for 20 frames when levelYOff reaches that many line pitches of one and a half line
	 * heights.
	 */
	String strtemp="Component earned.\n";
	String errStr="This game doesn’t support horizontal screen mode, please change to vertical screen mode.\n";
	/**
	 * Names and Scores are parallel five-row tables ordered from the highest score down, and Arry
	 * shifts both together. A 0 score marks an empty row, which Arry's insertion test never stops
	 * at, so any new score moves above it.
	 */
	static String[]Names={"Eric","Sam","Jim"," "," "};//保存玩家名字的字符串数组
	static int[] Scores={20000,18000,16000,0,0};//保存玩家分数的整型数组
	/**
	 * Arry sets it to the row index of the inserted score; this class only writes it.
	 */
	static int Highlight=99;//高亮显示名次的变量
	/**
	 * Static copies taken when the class is initialised, so a later change to Set.RComfirm or
	 * Set.f is not seen here. When RComfirm is true, drawSoftkey paints the left soft key image on
	 * the right and the right one on the left.
	 */
	static boolean RComfirm=Set.RComfirm;//confirmkey
	static Typeface f=Set.f;

	/**
	 * Handles input and drawing for status 0 and for the pause menu's music and help submenus. Its
	 * status field is also read by onTouchEvent, which drops every touch while it is 21 or 22; the
	 * constructor starts it at 21.
	 */
	Menu menu;//菜单的操作对象
	static int init=0;
	/**
	 * Static, so every instance shares it. Besides the flips in keyPressed, gameKey and onKeyDown,
	 * it is reset to 0 when play starts from story page 5 and when a status 14 load finishes.
	 */
	static long pauseTime=0;
	Bitmap select,back,softL,softR;
	Bitmap menuStr;//主菜单文字
	Bitmap clearance;
	Bitmap loading;//载入图片

	/*********************游戏开始界面的变量***********************/
	Bitmap modeStr;//选择模式文字
	Bitmap gameStr;//游戏模式文字

	// 收集盒图片
	static Bitmap organbox;
	/**
	 * Digit strips eleven cells wide, drawn one cell at a time. The cell index equals the digit
	 * value 0 to 9, and cell 10 is drawn into the gaps that split digits into groups of three.
	 * numberimg shows Coins.fraction during play, numberimg2 the price of the selected part on the
	 * grid.
	 */
	Bitmap numberimg,numberimg2;
	/**
	 * Two stacked halves. The top one heads the part description page (story page 4) and the
	 * bottom one heads status 15.
	 */
	static Bitmap promptimg;
	/**
	 * Nine columns by two rows, drawn one cell at a time: a ninth of the width by half of the
	 * height. The grid draw picks the column for each cell and the row from organindex: row 0 for
	 * an earned part, row 1 for one still to earn.
	 */
	static Bitmap organ;

	// 得分图片
	static Bitmap qian,level;
	Bitmap gameback;
	/**
	 * Frames of the closing animation, drawn only while gameOK. loadRes does not load them; they
	 * are loaded at step 20 of every status 14 load, so they stay null until the first such load.
	 */
	Bitmap bao1,bao2,bao3,bao4,bao5;
	/**
	 * collect frames the parts grid, and every grid cell position is measured from its size and
	 * centred placement. input is the name entry box. It is also loaded only during a status 14
	 * load, and logics places the on-screen keyboard just below it.
	 */
	static Bitmap collect,input;

	/**
	 * Null until step 20 of a status 14 load builds it. Status 1 keys, taps, logics and drawing,
	 * and the status 15 confirm, all dereference it, so it must be set before either status is
	 * reached.
	 */
	Coins coin; // 金币
	int coinstatus=0;

	/**
	 * Set by logics once coin.gameOver holds and Coins.fraction is at least Scores[4]. While both
	 * hold, keys go to name entry and taps go to the on-screen keyboard. Arry clears it.
	 */
	boolean boolscore=false;//分数窗口

	/**
	 * Copied from Set.width once, when the view is built, so a later change to Set.width is not
	 * seen here.
	 * Captured once at construction, while loadRes compares against the live Set.height.
	 */
	final int width=Set.width,height=Set.height;//屏幕的宽和高

	/**
	 * Three stacked frames, one for each of story pages 0 to 2. A third of its height is also the
	 * top of the text area in statuses 13, 15 and 16.
	 */
	Bitmap storyimg;
	Vector temps=new Vector();
	/**
	 * Wrapped lines of the text page now showing. Each page change rebuilds it with
	 * Func.getSubsection and resets stringYOff to 0.
	 */
	Vector s=new Vector();
	Vector gameOKs=new Vector();
	Vector levels=new Vector();
	/**
	 * Pixels scrolled into s. For story pages, logics keeps it between 0 and the lines' total
	 * height minus gushiheight, with each line taking one and a half line heights.
	 */
	int stringYOff=0;//story y offset
	/**
	 * Raised by 2 per logics tick once baiye passes Set.height / 10 + 41, which moves the ending
	 * text up. Status 14 resets it to 0.
	 */
	int OKstringYOff=0;//story ok y offset
	boolean boolstringyoff=false;

	//故事文字
	String s1="Everyone on the planet of Ruonda has heard the story about the Robot Maker. It was time of the earliest settlers, who came to group themselves into 2 lineages – the Basutu, that came to control the planet's resources, and the Shati, that came to work for the Basutu, in roles decided and assigned by the Basutu. It was a sorry state of affair that persisted for generations, till the time of the lone Shati that built his robot in secret, led the Shati to rise in a revolution that ended the Basutu's tyranny, and yet in the final hour, was magnanimous in convincing the Shati to spare the Basutu so that the people of Ruonda were finally united in harmony and peace. Now, relive the role of the Robot Maker to build your Robot to save the Shati and your beloved planet of Ruonda. ";
	String s2="You are a Shati that question your role in society and life. You are not allowed to do it, and seem to be alone in doing so, but this has not stopped you. You now have an idea. To use your skills and knowledge to build a powerful mechanical robot that could help free you and your fellow Shati from the shackles imposed by the Basutu and give your people another chance. You know this is the right thing to do, and you are going to do it.";
	String s3="You have set up your secret work lab. Now you need to accumulate resources to buy the components that will help you build your robot, bring it to life and fulfill your dreams of liberation for your people. Stack the coins together, five $1 makes a $5, two $5 makes $10, five $10 makes $50, two $50 makes $100, five $100 makes $500.  Collect the $500 coins, and you should be on your way to getting your robot built.";

	/**
	 * Part descriptions indexed by organkuang, so the order must follow grid cells 0 to 8, left to
	 * right and top to bottom.
	 */
	String[]sss={"- This is the left limb component. Get this component to build your robot.",
			"- This is the head component. Accumulate your resources to buy this component.",
			"- This is the right limb component. Accumulate your resources to buy this to build your robot.",
			"- This is the left chest component. Get this to build your robot.",
			"- This is the energy component. Get this component to power your robot.",
			"- This is the right chest component. Accumulate your resources to buy this component.",
			"- This is the left limb component. Amass your resources to buy this to build your robot.",
			"- This is all important skeletal component. Amass your resources to buy this to build your robot.",
			"- This is the right limb component. Get this to build your robot."};

	//菜单索引值
	final int MainMenu=0;
	/**
	 * Values of status. Most methods compare the raw numbers instead of these names, so a value
	 * changed here also has to change at each literal. keyPressed and the notify methods also
	 * accept 9999, which has no name.
	 */
	final int Newgame=1;//新游戏
	final int StageMode=10;
	final int Mode=11;
	final int Mode2=12;
	final int Story=13;
	final int Prompt=15;
	final int Loading=14;
	final int BackLoading=18;
	final int Tishi=16;
	final int Levelindex=17;
	/**
	 * Written by the input handlers and by drawOther during statuses 14 and 18, and read on the
	 * loop thread in logics. Every handler switches on it first.
	 */
	int status;
	//菜单索引值完毕

	final int UP=20;
	final int DOWN=21;

	/**
	 * Height of the visible text window on the story, prompt and status 16 pages, set in loadRes.
	 * It bounds the clip rectangle and the largest scroll offset.
	 */
	int gushiheight=0;//游戏故事数据高度
	/**
	 * 0 sends the mode picker's confirm to status 12, 1 sends it to the difficulty picker (status
	 * 17). It also chooses between the three-row and four-row pause menu, and only mode 0 ties
	 * play to a part and its price.
	 */
	int modeindex=0;
	/**
	 * Choice in status 12. 0 leads to story page 0 or to the overwrite prompt (status 16). 1 leads
	 * to the status 14 load when some part is already earned, and otherwise to story page 0.
	 */
	int modetwoindex=0;
	/**
	 * Difficulty row 0 to 2. In mode 1, step 20 of the status 14 load uses it to set coin.lastMil
	 * to 13000, 10000 or 7000.
	 */
	int modelevelindex=0;
	/**
	 * Page within status 13: 0 to 2 are story text, 3 is the parts grid, 4 is the selected part's
	 * description, and reaching 5 starts play.
	 */
	int storyindex=0;
	
	/**
	 * One flag per grid cell: 0 once the part is earned in play, 1 while it is not. logics sets
	 * gameOK when all nine are 0.
	 */
	int[] organindex=new int[9];
	
	/**
	 * Selected grid cell, 0 to 8 left to right and top to bottom. It indexes organindex and sss
	 * and decides money.
	 */
	int organkuang=0;//选择部件的框数 选中零件的编号

	int organX=0,organY=0;
	/**
	 * Coins.fraction needed for the selected part. pointerPressed and logics set it per cell on
	 * the grid page, and mode 0 play marks the part earned once Coins.fraction reaches it.
	 */
	int money=0;// 零件的倍率
	/**
	 * True while the pause menu is showing. boolmusic and boolhelp then mark its music and help
	 * submenus; gameKey sets one of them and clears the other, and status 14 clears all three.
	 */
	boolean boolmenu=false;//是否打开系统菜单
	boolean boolmusic=false;//是否打开音乐设置菜单
	boolean boolhelp=false;//是否打开游戏帮助界面
	boolean boolnewtishi=false;//保存新进度的提示界面
	/**
	 * Set by logics when all nine parts are earned. It starts the closing animation and blocks
	 * pausing in mode 1. A status 14 load and story page 2 clear it.
	 */
	boolean gameOK=false;//判断是否通关
	boolean upbool=false;
	boolean downbool=false;

	
	int tempkey=0;
	/**
	 * Highlighted pause menu row: 0 to 2 in mode 0 and 0 to 3 in mode 1, both wrapping. Status 14
	 * resets it to 0.
	 */
	int gamemenuindex=0;// 游戏内菜单的索引
	/**
	 * Width in pixels of the loading bar. drawOther adds 10 on each draw in statuses 14 and 18,
	 * runs one-off work when it equals 20, and leaves the status once it reaches width.
	 */
	int loadingindex=0;
	/**
	 * Frame count of the closing animation, raised by 1 per draw while gameOK. Story page 2 and
	 * status 14 reset it.
	 */
	int baiye=0;
	int temp=0;
	int tickerWait=0;
	int tickerPasses=0;
	private final Paint pFont= new Paint(); 
	Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	Rect rect=new Rect();
	boolean boolstory=true;
	/**
	 * y of the last press on the board or story text, used as the fixed start point for drags.
	 * Drags do not update it.
	 */
	int pressY=0;
	int dragY=0;
	/**
	 * Touch confirm state for the lists in statuses 1, 11, 12, 17 and the grid. Release toggles it
	 * between 0 and 1; press either clears it or confirms.
	 */
	int tapCount=0;
	/**
	 * True when no press is in progress. onTouchEvent handles only an ACTION_DOWN that finds it
	 * true, and routes events to pointerDragged while it is false.
	 */
	boolean booltouch=true;
	/**
	 * Scratch digits shared by the score draw (nine slots) and the price draw (five or six). Play
	 * start and every exit from the pause menu clear it.
	 */
	int[] tmp=new int[9];
	int tmpnum=0;
	/**
	 * Power of ten built up alongside tmp. The digit divisor is 1000000000, 100000 or 1000000
	 * divided by it.
	 */
	int tmpbeishu=1;
	/**
	 * Frames since the ticker was last rearmed; once it passes 40, the ticker may start scrolling
	 * again.
	 */
	int tmplevel=0;
	boolean levelup=false;
	boolean leveldown=false;
	/**
	 * Ticker scroll in pixels from its first line. Both loading statuses reset it to 0.
	 */
	int levelYOff=0;
	Paint pa;
	/**
	 * Order matters here: Menu is built first, then loadRes loads the bitmaps, then the ticker
	 * text is wrapped, and the loop thread starts last so logics and onDraw see every field set.
	 * coin is not created here.
	 */
	protected MainCanvas(Context co){
		super(co);
		con=co;
		pa=new Paint();
		menu=new Menu(this,con);//初始化菜单对象
		pa.setTypeface(Set.f);
		pa.setTextSize(20);
		// Bounds of "Q" at text size 20. rect.height() is the line height used for every text
		// layout, scroll limit and ticker in this class.
		pa.getTextBounds("Q", 0, 1, rect);
		loadRes();//初始化资源
		
		// menu.status 21 makes onTouchEvent ignore touches until it is changed.
		status=MainMenu;
		menu.status=21;
		// No part is earned at start.
		for(int i=0;i<organindex.length;i++){
			organindex[i]=1;
		}
		// Both wrapped at two thirds of the width, which is also the width of the ticker clip.
		levels=Func.getSubsection(strlevel,f,width/3*2," ");
		temps=Func.getSubsection(strtemp,f,width/3*2," ");
		// The thread runs run(), which never returns.
		Thread t=new Thread(this);
		t.start();
	}
	/**
	 * Inserts Coins.fraction, with the name from InputClass, into the five-row table, then ends
	 * the game and returns to the main menu. A full table (Scores[4] nonzero) takes the score only
	 * when it is at least Scores[4], and Scores[4] then drops off the end. Otherwise the table and
	 * its save are left alone. Either way, the play state is cleared afterwards.
	 */
	public void Arry(){
		Menu.readover();
		// Scores[4] of 0 means a free row, so the score is always inserted.
		if(Scores[4]==0){
			for(int j=Scores.length-1;j>=0;j--){
				// Walks from the bottom row up, shifting each row down by one until the row above
				// is nonzero and higher than the new score. With Scores 20000, 18000, 16000, 0, 0
				// and a score of 17000, row 4 copies the 0 above it and row 3 copies 16000. Then
				// 18000 above row 2 stops the walk, and 17000 goes into row 2. An equal score is
				// placed above its equal.
				if(j==0||(Scores[j-1]>Coins.fraction&&Scores[j-1]!=0)){
					Scores[j]=Coins.fraction;
					Names[j]=InputClass.getString();
					Highlight=j;
					break;
				}else{
					Scores[j]=Scores[j-1];
					Names[j]=Names[j-1];
				}
			}
			Menu.saveover();
		}else{
			// A tie with Scores[4] is accepted and pushes the old last row out.
			if(Coins.fraction>=Scores[4]){
				for(int j=Scores.length-1;j>=0;j--){
					if(j==0||(Scores[j-1]>Coins.fraction&&Scores[j-1]!=0)){
						Scores[j]=Coins.fraction;
						Names[j]=InputClass.getString();
						Highlight=j;
						break;
					}else{
						Scores[j]=Scores[j-1];
						Names[j]=Names[j-1];
					}
				}
				Menu.saveover();	
			}
		}
		
		// Back to the main menu with menu.status 3. The name buffer is emptied for the next entry.
		boolmenu=false;
		boolscore=false;
		coin.gameOver=false;
		menu.mp.stop();
		storyindex=0;
		stringYOff=0;
		menu.status=3;
		status=MainMenu;
		InputClass.strTemp="";
	}
	protected void keyReleased(int keyCode) {
	}
	/**
	 * Acts only in play with the pause menu closed and the game running. Every second repeat moves
	 * the current coin, so holding left or right moves it at half the repeat rate. tempkey is
	 * shared with keyPressed, which resets it on each fresh press.
	 */
	protected void keyRepeated(int keyCode) {
		switch(status){
		case Newgame:
			if(!boolmenu&&!coin.gameOver){
				tempkey++;
				if(tempkey>=2){
					switch (keyCode){
					case KEY_LEFT:
						coin.moveL();
						break;
					case KEY_RIGHT:						
						coin.moveR();
						break;
					}
					tempkey=0;
				}
			}
			break;
		}
	}

	/**
	 * Central key handler, also called by the touch methods with the same codes: -1 up, -2 down,
	 * -3 left, -4 right, -5 fire, -6 left soft key, -7 right soft key. It switches on status
	 * first, so one code means something different on each screen, and most screen changes in this
	 * class happen here.
	 */
	protected void keyPressed(int keyCode) {
		switch (status) {
		case 0:
			menu.menuKey(keyCode);
			break;
		case 1:
		case 10:
		case 9999:
			// Name entry after a game over that made the table takes every key, and nothing else
			// in play reacts.
			if (coin.gameOver && boolscore) {
				// entering a name for the score table
				switch (keyCode) {
				// The left soft key stores the name through Arry only when one was typed.
				// Menu.saveScore runs in both cases, and with an empty name the screen does not
				// change.
				case -6:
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
			// With the pause menu open, every key goes to gameKey.
			if (boolmenu) {
				gameKey(keyCode);
				break;
			}
			// A fresh press restarts the repeat count used by keyRepeated.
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
				// Firing is allowed only when coin.dspFrame is -1, the same value logics tests
				// before marking a part earned and onDraw tests before adjusting speed.
				if (coin.dspFrame == -1) {
					coin.fire();
				}
				break;
			// Mode 0 always pauses; mode 1 pauses only while some part is still unearned.
			case -6:
				if (modeindex == 0) {
					menu.mp.stop();
					boolmenu = true;
					// Pausing and resuming (gameKey, -7) both use v = now - v, which undoes itself. A
					// start time of 1000 paused at 4000 gives 3000; resuming at 9000 gives 6000, a
					// start moved on by the 5000 ms spent paused.
					pauseTime = System.currentTimeMillis() - pauseTime;
				}
				if (modeindex == 1 && !gameOK) {
					menu.mp.stop();
					boolmenu = true;
					pauseTime = System.currentTimeMillis() - pauseTime;
				}
				break;
			case -7:
				// After a game over, the right soft key builds a new Coins board in place. Once
				// every part is earned, it leaves for the main menu instead.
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
		// Mode picker. Up and down wrap over two rows. Confirm (-5 or -6) opens status 12 for row
		// 0 or the difficulty picker for row 1, and -7 returns to the main menu.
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
		// Up and down wrap over the two rows, and back returns to the mode picker.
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
				// New story: Menu.readScore runs first. Then any earned part in organindex leads
				// to the overwrite prompt (status 16) instead of the story's first page.
				if (modetwoindex == 0) {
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
				// Continue: with some part already earned, the status 14 load follows; with none,
				// the story starts from page 0.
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
		// Story pages and parts grid. Back (-7) steps one page back, except that page 0 and the
		// grid (page 3) leave for the main menu. The arrows act only on the grid.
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
				// The checks run one after another, but each branch lowers storyindex to a value
				// already tested above, so one press moves back at most one page.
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
				// From the part description, back returns to the grid and restarts its music with
				// menu.loadmusic(1).
				if (storyindex == 4) {
					storyindex = 3;
					stringYOff=0;
					menu.loadmusic(1);
					menu.playmusic();
				}
				break;
			// the organ selection is a 3x3 grid
			case -1:
				// Vertical moves wrap by adding or subtracting 9. From cell 1, up gives -2 + 9 =
				// 7, and down from 7 gives 10 - 9 = 1.
				if (storyindex == 3) {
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
			case -3:
				// Horizontal moves run through the cells in order and wrap between 0 and 8, so
				// left from cell 3 lands on cell 2, at the end of the row above.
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
				// Confirm advances one page on pages 0 to 2. On the grid and the description page
				// it advances only while the selected part is still unearned, so an earned part
				// cannot be picked again.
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
				// Page 2 starts a fresh collection: every part is set unearned, gameOK is cleared
				// and the animation counter is zeroed.
				if (storyindex == 2) {
					for (int i = 0; i < 2; i++) {
						s = Func.getSubsection(s3, f, width / 5 * 4, " ");
					}
					for (int i = 0; i < organindex.length; i++) {
						organindex[i] = 1;
					}
					gameOK = false;
					baiye = 0;
				}
				// Arriving at the grid: with gameOK, every flag is forced to earned. An unearned
				// selection sends the view through the status 14 load, which in mode 0 returns to
				// this page.
				if (storyindex == 3) {
					if (gameOK) {
						for (int i = 0; i < organindex.length; i++) {
							organindex[i] = 0;
						}
					}
					if (organindex[organkuang] == 1) {
						status = 14;
					}
				}
				// The description page stops the music and shows the text for the selected cell.
				if (storyindex == 4) {
					menu.mp.stop();
					s = Func.getSubsection(sss[organkuang], f, width / 5 * 4,
							" ");
				}
				// Page 5 starts play with a fresh board, a cleared tmp, the game music and
				// pauseTime reset to 0.
				if (storyindex == 5) {
					coin.init();
					status = 1;
					for (int i = 0; i < 9; i++) {
						tmp[i] = 0;
					}
					menu.loadmusic(2);
					menu.playmusic();
					pauseTime = 0;
				}
				break;
			}
			break;
		case 15:
			switch (keyCode) {
			case -6:
			case -5:
				// Confirming status 15 subtracts money from Coins.fraction, returns to the grid
				// with its music and resets the board with coin.init.
				Coins.fraction -= money;
				status = 13;
				storyindex = 3;
				menu.loadmusic(1);
				menu.playmusic();
				coin.init();
				break;
			case -2:
				// Down scrolls one line height, capped at the text height (lines times one and a
				// half line heights) less two line heights. Six lines of height 20 give 180 - 40 =
				// 140, and text no taller than two lines stays at 0.
				stringYOff += rect.height();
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
		// Overwrite prompt: confirm opens story page 0, and back returns to the choice in status
		// 12.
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
		// Difficulty picker: three wrapping rows. Any confirm opens the status 14 load, which
		// reads modelevelindex, and back returns to the mode picker.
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
	
	/**
	 * Handles keys while the pause menu is open. Left and right change the volume inside the music
	 * submenu, and up and down move the row outside the submenus. Confirm opens a submenu or runs
	 * a row, and -7 resumes play or closes help. In the music submenu only confirm leaves, since
	 * -7 does nothing there.
	 */
	private void gameKey(int keyCode) {
		switch (keyCode) {
		case -3:
			// Keys change volume only inside the music submenu, held to 0..maxVol. Touch steps in
			// pointerReleased set 1..6.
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
				// Row 0 opens the music submenu (menu.status 2), and row 1 rewraps Menu's help
				// text and opens help (menu.status 5). Row 2 leaves the game, and row 3, present
				// only in mode 1, returns to the main menu.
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
					// Mode 0 goes back to the grid through the status 18 bar, charging money only
					// when Coins.fraction covers it. Mode 1 goes back to the difficulty picker.
					if (modeindex == 0) {
						init = 1;
						storyindex = 3;
						stringYOff=0;
						if (Coins.fraction >= money) {
							Coins.fraction -= money;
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
				// Row 3 is reachable only in mode 1, since mode 0 wraps at row 2.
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
			// Resume sets menu.status back to 0, flips pauseTime back and restarts the music. In
			// help, -7 only closes help.
			if (!boolmusic && !boolhelp) {
				boolmenu = false;
				menu.status = 0;
				pauseTime = System.currentTimeMillis() - pauseTime;
				menu.playmusic();
			}
			if (!boolmusic && boolhelp) {
				boolhelp = false;
			}
			break;
		}
	}

	/**
	 * Called for every touch event after an accepted press, the press itself included. In play it
	 * scrolls help, sets the volume step under the finger, and turns vertical drags on the board
	 * into fire and inhale keys. On the story pages it records the drag for logics.
	 */
	protected void pointerDragged(int x, int y) {
		switch (status) {
		case 0:
			menu.pointerDragged(x, y);
			break;
		case 1:
			if (boolmenu && boolhelp) {
				// Help text scrolls by the distance dragged from pressY.
				menu.stringYOff = menu.pressY - y;
			}

			if (boolmusic) {
				// mvX is half of select's width and rect_w is half of the volume image's width.
				// These match the layout in pointerReleased, so a drag and a release pick the same
				// step.
				int mvX = select.getWidth() / 2;
				int swX = (width - (menu.volume.getWidth() * 11 / 2 + mvX * 4))
						/ 2 - menu.volume.getWidth() / 4;
				// The row starts 2*mvX right of the centred base.
				swX += mvX * 2;
				int rect_w = menu.volume.getWidth() / 2;
				// six volume steps laid out side by side
				for (int a = 1; a <= 6; a++) {
					// Step a (1..6) covers x between swX + 2(a-1)*rect_w and swX + 2a*rect_w,
					// exclusive. With swX 50 and rect_w 10, step 3 is 90 to 110. The band is the
					// select height plus half of it above and below.
					if (x > swX + 2 * (a - 1) * rect_w
							&& x < swX + 2 * (a - 1) * rect_w + rect_w * 2
							&& y > (height - select.getHeight()) / 2
									- select.getHeight() / 2
							&& y < (height - select.getHeight()) / 2
									+ select.getHeight()
									+ select.getHeight() / 2) {
						menu.Vol = a;
					}
				}
			}

			// Acts only while the game runs with the menu closed. pressY is not moved here, so
			// each move event farther than 5 px from the press sends its key again.
			if (!coin.gameOver && !boolmenu) {
				if (x > coin.gZoneX
						&& x < coin.gZoneX + coin.CoinW * coin.Col
						&& y > coin.gZoneY
						&& y < coin.nextY - coin.CoinH * 4) {
					// Inside the board, above nextY minus four coin heights, a drag of more than 5
					// px from pressY acts as a key: down sends -2, up sends -1.
					if (y > pressY + 5) {
						keyPressed(-2);
					}
					if (y < pressY - 5) {
						keyPressed(-1);
					}
				}
			}
			break;
		// upbool marks a finger moved down and downbool one moved up. pointerReleased clears both
		// off the grid page, and logics turns them into scrolling.
		case 13:
			dragY = y;
			if (y > pressY + 5) {
				upbool = true;
			}
			if (y < pressY - 5) {
				downbool = true;
			}
			break;
		}
	}
	
	/**
	 * Turns a touch into selection changes or synthetic key events, chosen by status. Item lists
	 * take two taps. A tap on an item other than the current one clears tapCount and selects that
	 * item. A tap on the current item while tapCount is 1 clears tapCount and sends keyPressed(-5).
	 * This method only ever sets tapCount to 0, so a confirm needs tapCount to have become 1 between
	 * the two taps. Statuses 15 and 16 reach only the soft key checks at the end, and any status not
	 * listed is ignored.
	 */
	protected void pointerPressed(int x, int y) {
		// Status 0 goes straight to Menu. Every other listed status shares one branch that tests
		// status again for each screen, then checks the soft key corners.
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
				// Mode picker rows: with u a fifth of modeStr's height and base (height - 2u) / 2
				// - 3u / 2, row i spans y from base + 2iu + u / 2 to base + 2iu + 5u / 2, over a
				// centred strip half modeStr's width. With width 480, height 800 and modeStr 400
				// by 250: u is 50, base 275, x 140 to 340, row 0 300 to 400 and row 1 400 to 500.
				// The bounds are exclusive, so y 400 hits neither row.
				if (status == 11) {
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 0
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 0
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modeindex != 0)
						tapCount = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 1
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 1
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modeindex != 1)
						tapCount = 0;
					// A tap on the current row also lands here when tapCount was already 0, and it
					// just reselects that row without confirming.
					if (tapCount == 0) {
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
					// Only a tap on the row that already equals modeindex can match here with
					// tapCount still 1, since the checks above cleared tapCount for the other row.
					if (tapCount == 1) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							tapCount = 0;
							keyPressed(-5);
						}
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							tapCount = 0;
							keyPressed(-5);
						}
					}
				}
				// Status 12 uses the same two row bands as status 11, with modetwoindex in place
				// of modeindex.
				if (status == 12) {
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 0
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 0
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modetwoindex != 0)
						tapCount = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * 1
							+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
							* 2 * 1
							+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2)
							&& modetwoindex != 1)
						tapCount = 0;
					if (tapCount == 0) {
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
					if (tapCount == 1) {
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 0
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							tapCount = 0;
							keyPressed(-5);
						}
						if (x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
								&& y > (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 / 2 && y < (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5
								* 2 * 1
								+ modeStr.getHeight() / 5 + modeStr.getHeight() / 5 + modeStr.getHeight() / 5 / 2) {
							tapCount = 0;
							keyPressed(-5);
						}
					}
				}
				
				// Difficulty rows: with t a third of level's height and base (height - 3t) / 2 -
				// 2t, row i spans y from base + 2it + t / 2 to base + 2it + 5t / 2, over the mode
				// picker's x strip. With height 800 and level 300 tall: t is 100, base 50, and the
				// rows run 100 to 300, 300 to 500 and 500 to 700.
				if (status == 17) {
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 0 + level.getHeight() / 3 / 2 && y < (height - level
							.getHeight())
							/ 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 0 + level.getHeight() / 3 + level.getHeight() / 3 + level.getHeight() / 3 / 2)
							&& modelevelindex != 0)
						tapCount = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 1 + level.getHeight() / 3 / 2 && y < (height - level
							.getHeight())
							/ 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 1 + level.getHeight() / 3 + level.getHeight() / 3 + level.getHeight() / 3 / 2)
							&& modelevelindex != 1)
						tapCount = 0;
					if ((x > (width - modeStr.getWidth() / 2) / 2 && x < width - (width - modeStr.getWidth() / 2) / 2
							&& y > (height - level.getHeight()) / 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 2 + level.getHeight() / 3 / 2 && y < (height - level
							.getHeight())
							/ 2 - level.getHeight() / 3 * 2 + level.getHeight() / 3 * 2 * 2 + level.getHeight() / 3 + level.getHeight() / 3 + level.getHeight() / 3 / 2)
							&& modelevelindex != 2)
						tapCount = 0;
					if (tapCount == 0) {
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
					if (tapCount == 1) {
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
							tapCount = 0;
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
							tapCount = 0;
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
							tapCount = 0;
							keyPressed(-5);
						}
					}
				}
				
				if (status == 13) {
					// Outside storyindex 3, every tap here only records its y in pressY.
					if (storyindex != 3)
						pressY = y;
					// Parts grid of 3 by 3 cells, each organ width/9 wide and organ height/2 tall.
					// Columns sit at collect's left edge plus a sixth of its width, at the view
					// centre, and at the mirror of the left column. The bottom row's top is a
					// third of collect's height above collect's bottom edge. Each row above it
					// steps up by three quarters of organ's height. The middle column is raised a
					// further quarter of organ's height. organkuang numbers the cells left to
					// right: 0 to 2 in the top row, 3 to 5 in the middle, 6 to 8 at the bottom. A
					// tap off every cell leaves tapCount, organkuang and money unchanged.
					if (storyindex == 3) {
						if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
								&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								+ organ.getHeight() / 2)
							if (organkuang != 0)
								tapCount = 0;
						if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
								* 2 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
								- (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 + organ.getHeight() / 2)
							if (organkuang != 1)
								tapCount = 0;
						if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
								&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
								+ organ.getHeight() / 2)
							if (organkuang != 2)
								tapCount = 0;
						if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
								&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								+ organ.getHeight() / 2)
							if (organkuang != 3)
								tapCount = 0;
						if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
								* 1 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
								- (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 + organ.getHeight() / 2)
							if (organkuang != 4)
								tapCount = 0;
						if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
								&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
								+ organ.getHeight() / 2)
							if (organkuang != 5)
								tapCount = 0;
						if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
								&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2)
							if (organkuang != 6)
								tapCount = 0;
						if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 + organ.getHeight() / 2)
							if (organkuang != 7)
								tapCount = 0;
						if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
								&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
								&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
								&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2)
							if (organkuang != 8)
								tapCount = 0;
						if (tapCount == 0) {
							// a and b are the margins that centre organbox over a cell, so organX
							// and organY put the box around the chosen part.
							int a = (organbox.getWidth() - organ.getWidth() / 9) / 2, b = (organbox.getHeight() - organ.getHeight() / 2) / 2;
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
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
						// here, because a tap on any other cell cleared tapCount above.
						if (tapCount == 1) {
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
									* 2 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									- (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 + organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2
									+ organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									+ organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4)
									* 1 && y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									- (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 + organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4
									+ organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > (width - collect.getWidth()) / 2 + collect.getWidth() / 6
									&& x < (width - collect.getWidth()) / 2 + collect.getWidth() / 6 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > (width - organ.getWidth() / 9) / 2 && x < (width - organ.getWidth() / 9) / 2 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 + organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
							if (x > width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9
									&& x < width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6 - organ.getWidth() / 9 + organ.getWidth() / 9
									&& y > height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3
									&& y < height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 + organ.getHeight() / 2) {
								tapCount = 0;
								keyPressed(-5);
							}
						}
					}
					
				}
				
				// Play screen: pause menu taps, the start of a help scroll, the name entry
				// keyboard and the board controls, each under its own flags.
				if (status == 1) {
					if (boolmenu && !boolmusic && !boolhelp) {
						if (modeindex == 0) {
							// Mode 0 pause rows: with g a third of gameStr's height and base
							// (height - 3g) / 2 - 2g, row i runs from base + 2ig + g / 2 to base +
							// 2ig + 3g, over a centred strip half gameStr's width.
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3 / 2
									&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 0)
								tapCount = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3 / 2
									&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 1)
								tapCount = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3 / 2
									&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 2)
								tapCount = 0;
						}
						else if (modeindex == 1) {
							// Mode 1 has four rows, each band raised by g from its mode 0 position
							// so the extra row fits.
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 0)
								tapCount = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 1)
								tapCount = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 2)
								tapCount = 0;
							if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
									&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3
									+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3
									- gameStr.getHeight() / 3 + gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2
									&& gamemenuindex != 3)
								tapCount = 0;
						}
						// Each row band is two and a half thirds tall on a pitch of two thirds, so
						// neighbouring rows overlap by half a third. A tap in the overlap ends on
						// the lower row because the later assignment wins. gamemenuindex cannot
						// equal both rows, so the checks above have already cleared tapCount for
						// such a tap, and it never confirms.
						if (tapCount == 0) {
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
						// above cleared tapCount.
						if (tapCount == 1) {
							if (modeindex == 0) {
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3 / 2
										&& y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 + gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
							}
							else if (modeindex == 1) {
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 0
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 1
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 2
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
								if (x > (width - gameStr.getWidth() / 2) / 2 && x < width - (width - gameStr.getWidth() / 2) / 2
										&& y > (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3 - gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 / 2 && y < (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * 3
										- gameStr.getHeight() / 3
										+ gameStr.getHeight() / 3 + gameStr.getHeight() / 3 * 2) {
									tapCount = 0;
									keyPressed(-5);
								}
							}
						}
					}
					
					// Help view: stores y shifted by menu.stringYOff in menu.pressY.
					if (boolhelp) {
						menu.pressY = menu.stringYOff + y;
					}
					/*********************** 得到按键的具体坐标 *************************/
					if (coin.gameOver && boolscore) {
						// Taps inside the on-screen keyboard go to InputClass.press. The keyboard
						// is keyW times keyCol wide and keyH times keyRow tall, starting at keyX,
						// keyY.
						int ax = InputClass.keyX;
						int ay = InputClass.keyY;
						int w = InputClass.keyW * InputClass.keyCol;
						int h = InputClass.keyH * InputClass.keyRow;
						if (x > ax && x < ax + w && y > ay && y < ay + h) {
							InputClass.press(x, y);// 按下评分界面输入
						}
					}
					// Board controls: a tap in a column above the transmitter row moves nextCol
					// there, a tap on the transmitter fires, and a tap beside it in its row moves
					// one step left or right.
					if (!coin.gameOver && !boolmenu) {
						if (x > coin.gZoneX && x < coin.gZoneX + coin.CoinW * coin.Col && y > coin.gZoneY && y < coin.nextY - coin.CoinH * 4 + Coins.transmitterimg.getHeight())
							pressY = y;
						// (x - gZoneX) / CoinW gives the column: gZoneX 20, CoinW 50 and x 145
						// give column 2.
						if (x > coin.gZoneX && x < coin.gZoneX + coin.CoinW * coin.Col && y > coin.gZoneY && y < coin.nextY - coin.CoinH * 4)
							coin.nextCol = (x - coin.gZoneX) / coin.CoinW;
						// The transmitter is centred on column nextCol: its left edge sits left of
						// the column by half the width difference between transmitterimg and one
						// coin cell, a ninth of CoinImg.
						if (x > coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2
								&& x < coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2 + Coins.transmitterimg.getWidth()
								&& y > coin.nextY - coin.CoinH * 4 && y < coin.nextY - coin.CoinH * 4 + Coins.transmitterimg.getHeight()) {
							keyPressed(-1);
						}
						// Left or right of the transmitter, within its height; each tap moves one
						// step through keyPressed.
						if (y > coin.nextY - coin.CoinH * 4 && y < coin.nextY - coin.CoinH * 4 + Coins.transmitterimg.getHeight()) {
							if (x < coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2)
								keyPressed(-3);
							if (x > coin.gZoneX + coin.nextCol * coin.CoinW - (Coins.transmitterimg.getWidth() - Coins.CoinImg.getWidth() / 9) / 2 + Coins.transmitterimg.getWidth())
								keyPressed(-4);
						}
					}
				}
				// Soft key zones sit in the bottom-left and bottom-right corners, softR wide and
				// two thirds of softR's height tall. They apply to every status in this group.
				// tapCount is cleared after keyPressed, so whatever the key handler leaves in
				// tapCount is overwritten.
				if (x > 0 && x < softR.getWidth() && y > height - softR.getHeight() / 3 * 2 && y < height) {
					keyPressed(-6);
					tapCount = 0;
				}
				if (x > width - softR.getWidth() && x < width && y > height - softR.getHeight() / 3 * 2 && y < height) {
					keyPressed(-7);
					tapCount = 0;
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Completes taps. In statuses 1, 11, 12 and 17 and on the grid, release toggles tapCount, so
	 * the first tap selects and a second tap on the same item, with tapCount now 1, confirms in
	 * pointerPressed. In the music submenu, release also handles the volume arrows and steps.
	 * Status 0 goes to Menu.
	 */
	protected void pointerReleased(int x, int y) {
		switch(status){
		case 0:
			menu.KeyR(x, y);
			break;
		case 1:
			
			if(boolmenu){
				if(boolmusic == false){
					if(boolhelp == false){
						tapCount ++;
						// tapCount toggles between 0 and 1.
						if(tapCount == 2) tapCount = 0;
						
					}
				}
			}
			if(boolmusic){
				// Volume minus arrow: x from L to L plus half of select's width, where L = (width
				// - (11 / 2 of the volume image width + 2 select widths)) / 2. With width 480,
				// volume 20 and select 40 wide, L is 145 and the arrow spans 145 to 165. The plus
				// arrow mirrors it at 315 to 335.
				if(x > ((width - (menu.volume.getWidth() * 11 / 2 + select.getWidth() * 4 / 2)))/2 
						&& x < ((width - (menu.volume.getWidth() * 11 / 2 + select.getWidth() * 4 / 2)))/2 + select.getWidth() / 2
						&& y > (height - select.getHeight()) / 2 - select.getHeight() / 2
						&& y < (height - select.getHeight()) / 2 + select.getHeight() + select.getHeight() / 2){
					menu.Vol --;
					if(menu.Vol < 0) menu.Vol = 0;
				}
				
				
				if(x > width - ((width - (menu.volume.getWidth() * 11 / 2 + select.getWidth() * 4 / 2)))/2 - select.getWidth() / 2
						&& x < width - ((width - (menu.volume.getWidth() * 11 / 2 + select.getWidth() * 4 / 2)))/2
						&& y > (height - select.getHeight()) / 2 - select.getHeight() / 2
						&& y < (height - select.getHeight()) / 2 + select.getHeight() + select.getHeight() / 2){
					
					
					menu.Vol ++;
					if(menu.Vol > menu.maxVol) menu.Vol = menu.maxVol;
				}
				
				
				final int a_volw = select.getWidth() / 2;//width
				final int a_volx = (width - (menu.volume.getWidth() * 11 / 2 + a_volw * 4)) / 2 //x offset
						- menu.volume.getWidth() / 4;
				
				// Start the six steps two half-widths of select past the left edge. For example,
				// width 480, volume width 20 and select width 40 give a_volx 140 and stepX 180.
				int stepX = a_volx + a_volw * 2;
				
				int stepW = menu.volume.getWidth()/2;
				
				// touching one of the six volume steps sets the volume directly
				for(int i=1; i<=6; i++){
					if(x > stepX + stepW * 2 * (i - 1) 
							&& x < stepX + stepW * 2 * (i - 1) + stepW * 2
							&& y > ((height - select.getHeight()) / 2) - select.getHeight() / 2
							&& y < ((height - select.getHeight()) / 2) + select.getHeight() + select.getHeight() / 2
							){
						menu.Vol = i;
					}
				}
			}
			
			// Releasing in help clears Menu's scroll flags.
			if(boolhelp == true){
				menu.upbool = false;
				menu.downbool = false;
				
			}
			if(coin.gameOver == false && boolmenu == false
					&& x > coin.gZoneX && x <coin.gZoneX + (coin.CoinW * coin.Col)
					&& y > coin.gZoneY && y < (coin.nextY - coin.CoinH * 4)){
			}
		
			break;
				// Pickers toggle tapCount on every release anywhere, so two taps on the same row
				// confirm it.
				case 11:
				case 12:
				case 17:
					
					tapCount ++;
					if(tapCount == 2) tapCount = 0;
					
					break;
			// Off the grid, a release ends the drag scroll; on the grid, it toggles tapCount like
			// the pickers.
			case 13:
				if(storyindex != 3){
					upbool = false;
					downbool = false;
				}else if(storyindex == 3){
					tapCount ++;
					if(tapCount == 2) tapCount = 0;
				}
				break;
		}
	}
	
	/**
	 * Handles hardware keys and never calls keyPressed. Back opens the exit dialog, the volume
	 * keys step menu.Vol within 0 to maxVol and apply it through menu.mp.setLevel, and the Menu
	 * key pauses play. It returns true for every key, so unlisted keys are reported handled with
	 * no effect.
	 */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent msg){
		switch(keyCode){
		case KeyEvent.KEYCODE_BACK://exit dialog
			openOptionsDialog();
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			menu.Vol --;
			if(menu.Vol < 0) menu.Vol = 0;
			menu.mp.setLevel(menu.Vol);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			menu.Vol ++;
			if(menu.Vol > menu.maxVol) menu.Vol = menu.maxVol;
			menu.mp.setLevel(menu.Vol);
			break;
		// The Menu key pauses only in play with the pause menu closed, and not during name entry.
		case KeyEvent.KEYCODE_MENU:
			if(status == 1 && boolmenu == false && (coin.gameOver == false || (coin.gameOver == true && boolscore == false))){
				menu.mp.stop();
				boolmenu = true;
				// Subtracting from the current time swaps pauseTime between a timestamp and an
				// elapsed span in milliseconds; applying the same step again swaps it back.
				pauseTime = System.currentTimeMillis() - pauseTime;
			}
			break;
		}
		return true;
	}
	/**
	 * Builds and shows a Yes/No dialog on con. Yes calls RobotMaker.ExitActivity; No has an empty
	 * listener, so the dialog just closes.
	 */
	public void openOptionsDialog() {
		new AlertDialog.Builder(con)
		.setTitle("Robot Maker v2.0")
		.setIcon(R.drawable.icon)
		.setMessage("Do you want to exit?")
		.setPositiveButton("Yes",
		new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialoginterface, int i) {
			((RobotMaker) MainCanvas.con).ExitActivity();
		}
		})
		.setNegativeButton("No",
		new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialoginterface, int i) {
			
		}
		})
		.show();
		}

	/**
	 * Maps MotionEvents onto pointerPressed, pointerDragged and pointerReleased. A press is
	 * handled only if the previous gesture ended with ACTION_UP. After it, every event, the press
	 * included, also reaches pointerDragged until ACTION_UP sets booltouch back. Other actions,
	 * such as ACTION_MOVE, reach only pointerDragged. Touches are dropped while menu.status is 21
	 * or 22.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {		
		if(menu.status != 21 && menu.status != 22){
			int x = (int)ev.getX();
			int y = (int)ev.getY();
			int action= ev.getAction();
			if(action==MotionEvent.ACTION_DOWN)
			{
				
				if(booltouch == true) pointerPressed(x, y);
				
				booltouch = false;
			}else if(action == MotionEvent.ACTION_UP){
				pointerReleased(x, y);
				booltouch = true;
			}
			
			if(booltouch == false){
				pointerDragged(x, y);
				
			}
		}
		
		return super.onTouchEvent(ev);
	}
	/**
	 * Per-tick update on the loop thread. It clamps and drags story text, keeps the grid's price
	 * and box position in step with organkuang, sets gameOK and scrolls the ending text. It runs
	 * the Coins game in play, maps the part to a picture column in status 15, and runs Menu logic
	 * on the main menu and in help. Other statuses have no tick work.
	 */
	void logics(){
		switch(status){
		
		case 13:
			if(storyindex != 3){
				
				// Clamping first makes an offset left over from a longer page fit the current one.
				if(stringYOff < 0) stringYOff = 0;
				
				if(stringYOff > s.size() * rect.height() * 3 / 2 - gushiheight){
					if(s.size() * rect.height() * 3 / 2 > gushiheight)
					stringYOff = s.size() * rect.height() * 3 / 2 - gushiheight;
					else
					stringYOff = 0;
				}
				// pressY stays fixed during a drag, so the same distance is applied on every tick:
				// the farther the finger is from the press point, the faster the text moves, until
				// release clears the flags.
				if(upbool){
					// The drag distance between dragY and pressY scrolls the text; the offset is
					// clamped again afterwards.
					stringYOff -= dragY - pressY;
					if(stringYOff < 0) stringYOff = 0;
					
					
				}else if(downbool){
					stringYOff += pressY - dragY;
					if(stringYOff > s.size() * rect.height() * 3 / 2 - gushiheight){
						if(s.size() * rect.height() * 3 / 2 > gushiheight)
							stringYOff = s.size() * rect.height() * 3 / 2 - gushiheight;
							else
							stringYOff = 0;
					
					}
				}
				
			}else{
				// Each pass of the loop tests all nine flags, so allCollected just reflects
				// whether all of them are 0. gameOK is set then, and nothing here clears it.
				int allCollected = 0;
				for(int i=0; i<organindex.length; i++){
					if(organindex[0] == 0 && organindex[1] == 0 && organindex[2] == 0
							&& organindex[3] == 0 && organindex[4] == 0 && organindex[5] == 0
							&& organindex[6] == 0 && organindex[7] == 0 && organindex[8] == 0){
						allCollected = 1;
					}else{
						allCollected = 0;
					}
				}
				if(allCollected == 1) gameOK = true;
				
				// Same cell prices and box positions as the tap code in pointerPressed, so a
				// selection made with keys gets money, organX and organY too.
				int temp = (organbox.getWidth() - organ.getWidth() / 9) / 2;
				int temph = (organbox.getHeight() - organ.getHeight() / 2) / 2;
				if(organkuang == 0){
					money = 20000;
					organX = ((width - collect.getWidth()) / 2 + collect.getWidth() / 6) - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - temph;
				}
				else if(organkuang == 1){
					money = 10000;
					organX = ((width - organ.getWidth() / 9) / 2) - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - temph;
				}
				else if(organkuang == 2){
					money = 20000;
					organX = (width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6) - organ.getWidth() / 9 - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 2 - temph;
				}
				else if(organkuang == 3){
					money = 30000;
					organX = ((width - collect.getWidth()) / 2 + collect.getWidth() / 6) - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4 - temph;
				}
				else if(organkuang == 4){
					money = 15000;
					organX = (width - organ.getWidth() / 9) / 2 - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - (organ.getHeight() / 2 + organ.getHeight() / 4) * 1 - temph;
				}
				else if(organkuang == 5){
					money = 30000;
					organX = (width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6) - organ.getWidth() / 9 - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 2 - organ.getHeight() / 4 - temph;
				}
				else if(organkuang == 6){
					money = 50000;
					organX = (width - collect.getWidth()) / 2 + collect.getWidth() / 6 - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - temph;
				}
				else if(organkuang == 7){
					money = 80000;
					organX = (width - organ.getWidth() / 9) / 2 - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - organ.getHeight() / 4 - temph;
				}
				else if(organkuang == 8){
					money = 50000;
					organX = (width - (width - collect.getWidth()) / 2 - collect.getWidth() / 6) - organ.getWidth() / 9 - temp;
					organY = height - (height - collect.getHeight()) / 2 - collect.getHeight() / 3 - temph;
				}
				
				
				
				// Once baiye passes Set.height / 10 + 41, the ending text scrolls up by 2 per
				// tick.
				if(gameOK == true){
					if(baiye > Set.height / 10 + 41 && boolstringyoff == false){
						OKstringYOff += 2;
					}
				}
			}
			break;
		// Description page before play: in mode 0, Menu.saveScore runs on every tick here. organX
		// is reused as the organ picture column of the selected cell, the same column the grid
		// draws for that cell; for example, cell 0 uses column 4 and cell 8 column 1.
		case 15:
			if(modeindex == 0){
				Menu.saveScore();
			}
			
			if(organkuang == 0){
				organX = 4;
			}
			else if(organkuang == 1){
				organX = 8;
			}
			else if(organkuang == 2){
				organX = 5;
			}
			else if(organkuang == 3){
				organX = 2;
			}
			else if(organkuang == 4){
				organX = 7;
			}
			else if(organkuang == 5){
				organX = 3;
			}
			else if(organkuang == 6){
				organX = 0;
			}
			else if(organkuang == 7){
				organX = 6;
			}
			else if(organkuang == 8){
				organX = 1;
			}
			break;
		// Play: with the pause menu closed, this advances the board; with it open, only help has
		// tick work.
		case 1:
			if(boolmenu == false){
				if(gameOK == true){
					if(baiye > Set.height / 10 + 41 && boolstringyoff == false){
						OKstringYOff += 2;
					}
				}
				
			coin.Logic();
			// Mode 0 earns the selected part as soon as Coins.fraction reaches money while
			// coin.dspFrame is -1.
			if(modeindex == 0){
				if(Coins.fraction >= money && coin.dspFrame == -1){
					stringYOff = 0;
					organindex[organkuang] = 0;
				}
			}
			// At game over, score entry opens when Coins.fraction is at least Scores[4]. The
			// keyboard is placed just under the input box and centred across the width.
			if(coin.gameOver){
				
				if(Coins.fraction >= Scores[4]){
					boolscore = true;
					InputClass.initVK(0, (height - input.getHeight()) / 2 + input.getHeight());
					InputClass.keyX = (width - InputClass.keyW * InputClass.keyCol) / 2;
					
				}else{
					boolscore = false;
				}
			}
				}else if(!boolmusic && boolhelp){
					menu.Logic();
				}
				break;
				case 0:
					menu.Logic();
					break;
		}
	}
	
	/**
	 * Loops forever: update state, then ask for a redraw from this thread with postInvalidate.
	 * Func.slp(30) is called once per pass on the main menu and twice elsewhere.
	 */
	@Override
	public void run() {
		while(true){
		logics();
			
		postInvalidate();
		if(status != 0){
			Func.slp(30);
		}
		Func.slp(30);
		}
		
	}
	
	/**
	 * Clears to black, then lets Menu draw status 0 and this class draw every other status through
	 * drawBack, drawOther and drawSoftkey, in that order. Drawing also moves state: drawOther
	 * advances the loading bars and the closing animation, and the block below adjusts
	 * coin.lastMil.
	 */
	@Override
	public void onDraw(Canvas g) {
		pa.setColor(android.graphics.Color.rgb(0, 0, 0));
		g.drawRect(0, 0, width, height, pa);
		pa.setColor(Color.WHITE);
		if(status == 0){
			menu.drawBack(g);
			menu.drawOther(g);
			menu.drawSoftkey(g);
			
		}else{
			
			drawBack(g);
			drawOther(g);
			drawSoftkey(g);
			
			// In mode 0 play, coin.lastMil starts at 15000 and falls by 200 for each full 1000 of
			// Coins.fraction, with a floor of 10, 8 or 7 chosen by money. A Coins.fraction of
			// 25400 gives 15000 - 25 * 200 = 10000; at 75000 the result is 0 and the floor
			// applies.
			if(status == 1 && coin.dspFrame == -1 && modeindex == 0){
				
				if(money < 50000){
					coin.lastMil = 15000 - (Coins.fraction / 1000) * 200;
					if(coin.lastMil <= 10){
						coin.lastMil = 10;
					}
				}
				
				if(money >= 50000 && money < 100000){
					coin.lastMil = 15000 - (Coins.fraction / 1000) * 200;
					if(coin.lastMil <= 8){
						coin.lastMil = 8;
					}
				}
				
				if(money >= 100000){
					coin.lastMil = 15000 - (Coins.fraction / 1000) * 200;
					if(coin.lastMil <= 7){
						coin.lastMil = 7;
					}
				}
			}
			
		}
	}
	
	/**
	 * Paints the full-screen background: gameback during play, and back with the pause menu open
	 * and in statuses 11, 12, 16 and 17. Other statuses keep the black fill from onDraw.
	 */
	void drawBack(Canvas g){
		switch(status){
		case 1:
			if(!boolmenu){
			Func.drawImage(gameback, 0, 0, width, height, 0, 0, g, pa);
			}else{
				Func.drawImage(back, 0, 0, width, height, 0, 0, g, pa);
			}
			break;
			case 12:
			case 11:
			case 17:
				Func.drawImage(back, 0, 0, width, height, 0, 0, g, pa);
				break;
			case 16:
				Func.drawImage(back, 0, 0, width, height, 0, 0, g, pa);
				break;
		}
	}
	
	/**
	 * Draws the two soft key labels at the bottom corners from stacked frames of softL and softR,
	 * each frame a third of the image's height. The origin y picks the frame: sk_y shows the top
	 * frame, sk_y - sk_h the second and sk_y - 2 * sk_h the third.
	 */
	void drawSoftkey(Canvas g){
		int sk_lx;
		
		// sk_y sits one third plus one tenth of softR's height above the bottom.
		int sk_y = height - softR.getHeight() / 3 - softR.getHeight() / 10;
		
		int sk_x = softR.getWidth();
		
		int sk_h = softR.getHeight() / 3;
		
		// left soft key, on the right side when RComfirm is set
		if(RComfirm) sk_lx = width - sk_x;
		else sk_lx = 0;
		
		switch(status){
		case 1://normal
		case 10:
			// In play, the labels follow the state. During play, the left key shows frame 1. After
			// a game over without score entry, both keys show frame 1; during score entry, the
			// left key shows frame 0 and the right frame 2. Once every part is earned, the right
			// corner shows softL's third frame. With the pause menu open and no submenu, both show
			// frame 0.
			if(!boolmenu){
				if(coin.gameOver == false && gameOK == false){
					Func.drawImage(softL, sk_lx, sk_y, 
							sk_x, sk_h,
							sk_lx, sk_y-sk_h, g, pa);
				}
				if(coin.gameOver == true && boolscore == false){
					Func.drawImage(softL, sk_lx, sk_y,
							sk_x, sk_h, sk_lx, sk_y - sk_h, g, pa);
				}else if(coin.gameOver == true && boolscore == true){
					Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h, 
							sk_lx, sk_y, g, pa);
				}
			}else{
				if(!boolmusic && !boolhelp){
					Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h, 
							sk_lx, sk_y, g, pa);
				}
			}
			break;
			case 11:
			case 12:
			case 17:
		case 15:
		case 16:
			Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h, 
					sk_lx, sk_y, g, pa);
			break;
			// On the grid with every part earned, no left label is drawn, and on the grid the
			// right corner shows softL's second frame instead of softR.
			case 13:
				if(storyindex == 3 && gameOK == true){
					
					
				}else{
					Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h, 
							sk_lx, sk_y, g, pa);
				}
			break;
		}
		
		// right soft key, on the left side when RComfirm is set
		if(RComfirm) sk_lx = 0;
		else sk_lx = width - sk_x;
		switch(status){
		case 1:
		case 10:
			if(!boolmenu){
				if( coin.gameOver == true && boolscore == false){
					Func.drawImage(softR, sk_lx, sk_y, sk_x, sk_h,
							sk_lx, sk_y - sk_h, g, pa);
					
				}else if(coin.gameOver == true && boolscore == true){
					Func.drawImage(softR, sk_lx, sk_y, sk_x, sk_h,
							sk_lx, sk_y - sk_h * 2, g, pa);				
				}
				
				if(gameOK == true){
					Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h,
							sk_lx, sk_y - sk_h * 2, g, pa);
				}
			}else{
				if(!boolmusic && !boolhelp){
					Func.drawImage(softR, sk_lx, sk_y, sk_x, sk_h,
							sk_lx, sk_y, g, pa);
				}
			}
			break;
		case 11:
		case 12:
		case 17:
		case 16:
			Func.drawImage(softR, sk_lx, sk_y, sk_x, sk_h,
					sk_lx, sk_y, g, pa);
			break;
		case 13:
			if(storyindex == 3){
				
				Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h,
						sk_lx, sk_y - sk_h, g, pa);
			
			}else{
				Func.drawImage(softR, sk_lx, sk_y, sk_x, sk_h,
						sk_lx, sk_y, g, pa);
			}
			break;
		}
		
	}
	 
	
		/**
		 * Draws the content for status and also advances the timed screens. baiye, the ticker
		 * counters and loadingindex all change here, so their speed follows the redraw rate.
		 * Statuses 1 and 10 draw the board, score, score entry, ticker and ending, or the pause
		 * menu. 11, 12 and 17 draw the pickers, 13 the story, grid or description, 15 and 16 text
		 * pages, and 14 and 18 the loading bars.
		 */
		void drawOther(Canvas g) {
			int i;
			switch (status) {
			case 1:case 10:
				if (!boolmenu) {
					coin.drawCoins(g);
					
					coin.drawNextCoin(g);
					// digitShown becomes 1 at the first nonzero digit, so leading zeros are not
					// drawn.
					int digitShown = 0; int intqian = 0;
					// split the score into nine digits and draw them from the digit strip
					for (i = 0; i < 9; i++) {
						if (i == 0) {
							tmpnum = Coins.fraction;	tmpbeishu = 1;
						}
						// Each digit starts at 0 and is extracted while a remainder is left, so the
						// digits below the last nonzero one stay 0. tmpbeishu grows tenfold per
						// pass, so the divisor runs from 100000000 down to 1. Example: 1234 gives
						// 0,0,0,0,0,1,2,3,4. Coins.fraction must stay below 1000000000, or the
						// first "digit" is 10 or more and falls outside the strip.
						tmp[i] = 0;
						if (tmpnum > 0) {
							tmpbeishu *= 10;
							tmp[i] = tmpnum / (1000000000 / tmpbeishu);
							tmpnum -= tmp[i] * (1000000000 / tmpbeishu);
						}
						// kuan opens one cell of space after the third digit and two after the
						// sixth; cell 10 is drawn into these gaps.
						int kuan = 0;
						if (i >= 3 && i <= 5) kuan = numberimg.getWidth() / 11 * 1;
						if (i >= 6 && i <= 8) kuan = numberimg.getWidth() / 11 * 2;
						// A score of 0 shows only the last digit, with qian at slot 7.
						if (Coins.fraction == 0) {
							if (i == 8) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i + kuan , numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i - numberimg.getWidth() / 11 * tmp[i] + kuan, numberimg.getHeight() / 2, g, pa);
								Func.drawImage(qian, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * 7 + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, qian.getWidth(), qian.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * 7 + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, g, pa);
							}
						} else {
							// qian goes just left of the first nonzero digit, and digits are drawn
							// from that one on.
							if (tmp[i] != 0) {
								digitShown = 1;
							}
							if (tmp[i] != 0) {
								intqian++;
								if (intqian == 1) {
									Func.drawImage(qian, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * (i - 1) + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, qian.getWidth(), qian.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 + numberimg.getWidth() / 11 * (i - 1) + kuan, numberimg.getHeight() / 2 + (numberimg.getHeight() - qian.getHeight()) / 2, g, pa);
								}
							}
							if (digitShown == 1) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i + kuan, numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 11 - numberimg.getWidth() / 11 / 2 + numberimg.getWidth() / 11 * i - numberimg.getWidth() / 11 * tmp[i] + kuan, numberimg.getHeight() / 2, g, pa);
							}
							// tmpnum is the part of the score below the current place. On the
							// first passes it still holds all of a score below 100000000, so the
							// first gap gets cell 10 for scores from 1000 up and the second for
							// scores from 1000000 up.
							if (tmpnum >= 1000) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 4  - numberimg.getWidth() / 11 / 2, numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 4  - numberimg.getWidth() / 11 / 2 - numberimg.getWidth() / 11 * 10, numberimg.getHeight() / 2, g, pa);
							}
							if (tmpnum >= 1000000) {
								Func.drawImage(numberimg, width - numberimg.getWidth() / 11 * 8  - numberimg.getWidth() / 11 / 2, numberimg.getHeight() / 2, numberimg.getWidth() / 11, numberimg.getHeight(), width - numberimg.getWidth() / 11 * 8  - numberimg.getWidth() / 11 / 2 - numberimg.getWidth() / 11 * 10, numberimg.getHeight() / 2, g, pa);
							}
						}
					}
					
					pa.setColor(Color.rgb(255, 0, 0));
						
					// Game over without a table entry shows the lower half of clearance, centred.
					// With an entry, the input box shows the typed name and the score below it.
					// The name gets a trailing underscore on alternate 700 ms spans counted from
					// the last key press.
					if (coin.gameOver && !boolscore) {
						Func.drawImage(clearance, (width - clearance.getWidth()) / 2, (height - clearance.getHeight() / 2) / 2, clearance.getWidth(), clearance.getHeight() / 2, (width - clearance.getWidth()) / 2, (height - clearance.getHeight() / 2) / 2 - clearance.getHeight() / 2, g, pa);
					} else if (coin.gameOver && boolscore) {
						Func.drawImage(input, (width - input.getWidth()) / 2, (height - input.getHeight()) / 2, input.getWidth(), input.getHeight(), (width - input.getWidth()) / 2, (height - input.getHeight()) / 2, g, pa);
						pa.setColor(Color.rgb(172, 172, 172));
						pa.setTypeface(Set.f);
						int x = (width - input.getWidth()) / 2 + (input.getWidth() / 5) * 2, y = (height - input.getHeight()) / 2 + (input.getHeight() / 10) * 5;
						if ((System.currentTimeMillis() - InputClass.lastPress) / 700 % 2 == 1) {
							InputClass.drawString(g, pa, InputClass.getString() + "_", x, y);
						} else {
							InputClass.drawString(g, pa, InputClass.getString(), x, y);
						}
						String tmpstr = "" + Coins.fraction;
						Func.drawString(g, pa, tmpstr, x, y +(input.getHeight() / 10) * 3, 0);
						if (InputClass.isVKOn) {
							InputClass.drawKeyboard(g, pa);
						}
						pa.setColor(Color.WHITE);
					}
					
					
					pa.setColor(Color.WHITE);
					// Ticker of levels lines in mode 0 once Coins.fraction reaches money, clipped
					// to a single line just under the score.
					if (Coins.fraction >= money && modeindex == 0) {
						int ly = 0, lx = 3;
						ly +=  numberimg.getHeight() / 2  + (numberimg.getHeight() - qian.getHeight()) / 2;
						ly += numberimg.getHeight() - rect.height();
						int lh = rect.height();
						g.save();
						g.clipRect(lx, ly - 2, width / 3 * 2, lh - 2 + ly);
						ly -= levelYOff;
						for (i = 0; i < levels.size(); i++) {
							Func.drawOutLineString((String)levels.elementAt(i), lx, ly + lh, 0, g);
							ly += lh * 3 / 2;
						}
						// restore drops the ticker clip.
						g.restore();
						
						temp++;
						tmplevel++;
						
						// Every 41 frames, the ticker is rearmed when it stands at the top or at
						// its last line.
						if (tmplevel > 40) {
							if (levelYOff == 0) {
								levelup = true;
							}
							if (levelYOff == levels.size() * rect.height() * 3 / 2 - lh) {
								levelYOff = 0;
								levelup = true;
							}
							tmplevel = 0;
						}
						// tickerPasses counts finished passes. After two of them the ticker stays at
						// the top. tickerWait counts the frames of a pause.
						if (tickerPasses >= 2) {
							levelYOff = 0;
							levelup = false;
						}
						if (temp >= 0) {
							if (levelup) {
								// Scrolling pauses for 20 frames at the offset of line
								// temps.size(). With exactly two lines the pass ends at this pause
								// and counts toward tickerPasses.
								if (levelYOff == rect.height() * 3 / 2 * temps.size()) {
									tickerWait++;
									if (tickerWait >= 20) {
										if (levels.size() > 2) {
											levelYOff++;
										}
										if (levels.size() == 2) {
											levelup = false;
											tmplevel = 0;
											levelYOff = 0;
											tickerPasses++;
										}
										tickerWait = 0;
									}
								} else {
									levelYOff++;
								}
								if (levelYOff > levels.size() * rect.height() * 3 / 2 - lh) {
									if (levels.size() * rect.height() * 3 / 2 > lh) {
										levelYOff = levels.size() * rect.height() * 3 / 2 - lh;
										tickerWait++;
										if (tickerWait >= 20) {
											if (levels.size() > 2) {
												levelup = false;
												tmplevel = 0;
												levelYOff = 0;
												temp = 0;
											}
											if (levels.size() > 2) {
												tickerPasses++;
											}
											tickerWait = 0;
										}
									} else 
										levelYOff = 0;
								}
							} 
							temp = 0;
						} 
					}
					
					// Closing animation: ten black bars, one at each tenth of Set.height, grow by
					// one pixel per frame and cover the screen after Set.height / 10 frames. The
					// bao frames then play in windows counted from that point. With Set.height
					// 800, bao1 shows on frames 81 to 84 and bao5 from frame 110 on.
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
						
						// Ending text window: gy works out to about the view height less two
						// thirds of softL's height. The clip runs from about two thirds of softL's
						// height down to gy, so lines start at the bottom and rise as OKstringYOff
						// grows.
						int gy = 0, gx = (width - width / 5 * 4) / 2;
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
					break;
				} if (boolmenu && !boolmusic && !boolhelp) {
					if (modeindex == 0) {
						Func.drawImage(select, (width - gameStr.getWidth() / 2) / 2 - select.getWidth(), (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - gameStr.getWidth() / 2) / 2 - select.getWidth(), (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, g, pa);
						Func.drawImage(select, (width - gameStr.getWidth() / 2) / 2 + gameStr.getWidth() / 2 + select.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, select.getWidth() / 2, select.getHeight(), (width - gameStr.getWidth() / 2) / 2 + gameStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex +  (gameStr.getHeight() / 3 - select.getHeight()) / 2 + gameStr.getHeight() / 3, g, pa);
					
						for (i = 0; i <= 2; i++) {
							if (gamemenuindex != i) {
								Func.drawImage(gameStr, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * i + gameStr.getHeight() / 3, gameStr.getWidth() / 2, gameStr.getHeight() / 3, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * i - gameStr.getHeight() / 3 * i + gameStr.getHeight() / 3, g, pa);
							}
						}
						Func.drawImage(gameStr, (width - gameStr.getWidth() / 2) / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex + gameStr.getHeight() / 3, gameStr.getWidth() / 2, gameStr.getHeight() / 3, (width - gameStr.getWidth() / 2) / 2 - gameStr.getWidth() / 2, (height - gameStr.getHeight()) / 2 - gameStr.getHeight() / 3 * 2 + gameStr.getHeight() / 3 * 2 * gamemenuindex - gameStr.getHeight() / 3 * gamemenuindex + gameStr.getHeight() / 3, g, pa);
					
					}
					// Mode 1 shifts every row up by g and adds a fourth row. Rows 2 and 3 borrow
					// the first fifth of modeStr and the seventh row of menuStr instead of
					// gameStr.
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
				// Menu draws the music and help submenus over the pause background.
				if (boolmusic && !boolhelp) {
					menu.drawOther(g);
					menu.drawSoftkey(g);
				} if (!boolmusic && boolhelp) {
					menu.drawOther(g);
					menu.drawSoftkey(g);
				}
				break;
			// Pickers: the first fifth of modeStr is the title near the top, offset by Set.modey.
			// Status 11 rows use fifths 1 and 2 of modeStr and status 12 fifths 3 and 4, left half
			// plain and right half for the selected row.
			case 11: case 12:
				
			
				Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, menuStr.getHeight() / 7 * 3 + Set.modey, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, menuStr.getHeight() / 7 * 3 + Set.modey, g, pa);
				if (status == 11) {
					Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, g, pa);
					Func.drawImage(select, (width - modeStr.getWidth() / 2) / 2 + modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, select.getWidth() / 2, select.getHeight(), (width - modeStr.getWidth() / 2) / 2 - select.getWidth() / 2 + modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + (modeStr.getHeight() / 5 - select.getHeight()) / 2 + modeStr.getHeight() / 5, g, pa);
					
					for (i = 0; i < 2; i++) {
						if (modeindex != i) {
							Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * i + modeStr.getHeight() / 5, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 - modeStr.getHeight() / 5 + modeStr.getHeight() / 5 * 2 * i - modeStr.getHeight() / 5 * i + modeStr.getHeight() / 5, g, pa);
						}
					}
					Func.drawImage(modeStr, (width - modeStr.getWidth() / 2) / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 + modeStr.getHeight() / 5 * 2 * modeindex + modeStr.getHeight() / 5, modeStr.getWidth() / 2, modeStr.getHeight() / 5, (width - modeStr.getWidth() / 2) / 2 - modeStr.getWidth() / 2, (height - modeStr.getHeight() / 5 * 2) / 2 - modeStr.getHeight() / 5 * 3 / 2 - modeStr.getHeight() / 5 + modeStr.getHeight() / 5 * modeindex + modeStr.getHeight() / 5, g, pa);
					
				} else if (status == 12) {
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
			// Story screen. The soft keys are drawn here as well as in drawSoftkey.
			case 13:
				if (!(storyindex == 3 && gameOK)) {
					Func.drawImage(softL, 0, height - softR.getHeight() / 3 - softR.getHeight() / 10, softR.getWidth(), softR.getHeight() / 3, 0, height  - softR.getHeight() / 3 - softR.getHeight() / 10, g, pa);
				}
				if (storyindex == 3) {
					Func.drawImage(softL, width - softR.getWidth(), height - softR.getHeight() / 3 - softR.getHeight() / 10, softR.getWidth(), softR.getHeight() / 3, width - softR.getWidth() + softR.getWidth() / 5 * 2, height - softR.getHeight() - softR.getHeight() / 10 - softR.getHeight(), g, pa);
				} else {
					Func.drawImage(softR, width - softR.getWidth(), height  - softR.getHeight() / 3 - softR.getHeight() / 10, softR.getWidth(), softR.getHeight() / 3, width - softR.getWidth(), height - softR.getHeight() / 3 - softR.getHeight() / 10, g, pa);
				}
				// Pages 0 to 2: storyimg's third for the page at the top, then s below it, clipped
				// to gushiheight and shifted up by stringYOff, one line every one and a half line
				// heights.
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
					// Grid page: collect centred, then the nine organ cells at the positions
					// pointerPressed tests. Each cell takes the column listed in logics for status
					// 15 and the row set by organindex, and organbox goes over the selection.
					Func.drawImage(collect, (width - collect.getWidth()) / 2, (height - collect.getHeight()) / 2, collect.getWidth(), collect.getHeight(), (width - collect.getWidth()) / 2, (height - collect.getHeight()) / 2, g, pa);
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
					// Price of the selected part under the grid while some part is unearned: five
					// digits below 100000, six from 100000. For money 20000, the divisors 10000,
					// 1000, 100, 10 and 1 give the digits 2, 0, 0, 0, 0.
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
							// One cell of space opens after the second digit (the third for six
							// digits) for cell 10 of numberimg2, and qian sits left of the first
							// digit.
							if (i >= 2 && i <= 4) kuan = numberimg.getWidth() / 11 * 1;
							Func.drawImage(numberimg2, (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * i + kuan , numberimg2.getHeight() * 9 / 2, numberimg2.getWidth() / 11, numberimg2.getHeight(), (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * i + kuan - numberimg2.getWidth() / 11 * tmp[i], numberimg2.getHeight() * 9 / 2, g, pa);
							Func.drawImage(numberimg2, (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * 2, numberimg2.getHeight() * 9 / 2, numberimg2.getWidth() / 11, numberimg2.getHeight(), (width - numberimg2.getWidth() / 11 * 5) / 2 + numberimg2.getWidth() / 11 * 2 - numberimg2.getWidth() / 11 * 10, numberimg2.getHeight() * 9 / 2, g, pa);
							Func.drawImage(qian, (width - numberimg2.getWidth() / 11 * 5) / 2 - numberimg2.getWidth() / 11 / 2 - qian.getWidth(), numberimg2.getHeight() * 9 / 2, qian.getWidth(), qian.getHeight(), (width - numberimg2.getWidth() / 11 * 5) / 2 - numberimg2.getWidth() / 11 / 2 - qian.getWidth(), numberimg2.getHeight() * 9 / 2, g, pa);
						}
					} else if (!gameOK && money >= 100000) {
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
					// With every part earned, the grid page runs the same closing animation and
					// ending text as play.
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
					// Description page: the top half of promptimg, then the part's text, laid out
					// like the story pages.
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
			// Status 15: the bottom half of promptimg, the selected part's picture from organ
			// column organX set in logics, then s as text.
			case 15: {
				Func.drawImage(promptimg, (width - promptimg.getWidth()) / 2, 0, promptimg.getWidth(), promptimg.getHeight() / 2, (width - promptimg.getWidth()) / 2, 0 - promptimg.getHeight() / 2, g, pa);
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
			// Overwrite prompt, with lines Set.textW wide and centred.
			case 16: {
				int y = 0;
				int x = (width - Set.textW) / 2;
				y += storyimg.getHeight() / 3;
				int h = rect.height();
				g.save();
				g.clipRect(0, y, width, gushiheight + y);
				y -= stringYOff;
				for (i = 0; i < s.size(); i++) {
					Func.drawOutLineString((String)s.elementAt(i), x, y + h, 0, g);
					y += h * 3 / 2;
				}		
				// Undo the text clip.
				g.restore();
				break;
			}
			// Difficulty picker: markers around the selected row, the title fifth of modeStr, then
			// level's rows, left half plain and right half for the selection.
			case 17:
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
			// Return-to-grid bar. It grows 10 pixels per draw. At 20 it saves through
			// Menu.saveScore if the game is still running, or else clears coin.gameOver. Once it
			// spans the width, it opens the grid with its music; with width 480 that takes 48
			// draws.
			case 18:
				loadingindex += 10;
				tmplevel = 0;
				levelup = false;
				leveldown = false;
				levelYOff = 0;
				if (loadingindex == 20) {
					if (!coin.gameOver) {
						Menu.saveScore();
					} else {
						coin.gameOver = false;
					}
				}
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
			// Game load bar, driven the same way as status 18.
			case 14:
				loadingindex += 10;
				// Step 20 resets play state and Coins.fraction, reloads the ending images and
				// input box, rewraps the ending text and builds a new Coins. Mode 0 new story
				// marks every part unearned, and mode 0 continue calls Menu.readScore. Mode 1
				// marks every part unearned and sets coin.lastMil from the difficulty.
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
					
					gameOKs = Func.getSubsection(strOK, f, width / 5 * 4, " ");
					OKstringYOff = 0;
					boolstringyoff = false;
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
						Menu.readScore();
					}
					if (modeindex == 1) {
						coin = null;
						coin = new Coins(Set.row, Set.col, con);
						coin.init();
						for (i = 0; i < organindex.length; i++) {
							organindex[i] = 1;
						}
						if (modelevelindex == 0) coin.lastMil = 13000;
						if (modelevelindex == 1) coin.lastMil = 10000;
						if (modelevelindex == 2) coin.lastMil = 7000;
					}
				}
				// When the bar is full, mode 0 opens the grid with menu.loadmusic(1), and mode 1
				// starts play with menu.loadmusic(2). Both zero stringYOff and pauseTime.
				if (loadingindex >= width) {
					stringYOff = 0;
					pauseTime = 0;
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

		


    /**
     * Loads every bitmap this class draws except the ending frames and the input box. back,
     * gameback, loading and collect come in four sizes, picked by an exact match of Set.height
     * with 427, 480, 533 or 569 times RobotMaker.scaleWidth cast to int; with no match those four
     * stay null. The rest load in one size, and gushiheight is computed last, after softL and
     * promptimg exist.
     */
    void loadRes() {
        // 程序的背景图片
        back = null;
        gameback = null;

        // 菜单的图片
        softL = null;
        softR = null;
        menuStr = null;
        modeStr = null;
        select = null;

        // 存档图片
        numberimg = null;
        numberimg2 = null;

        // 游戏开始图片
        storyimg = null;
        promptimg = null;
        loading = null;
        clearance = null;

        // 收集盒图片
        collect = null;
        organ = null;
        organbox = null;
        gameStr = null;

        // 得分图片
        qian = null;
        level = null;

        // 会随着机器的大小改变的图片
        if (Set.height == (int) (427.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back427);
            gameback = Func.crtImg(con, R.drawable.gameback427);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading427);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect427);
        }
        if (Set.height == (int) (480.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back);
            gameback = Func.crtImg(con, R.drawable.gameback);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect);
        }
        if (Set.height == (int) (533.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back533);
            gameback = Func.crtImg(con, R.drawable.gameback533);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading533);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect533);
        }
        if (Set.height == (int) (569.0F * RobotMaker.scaleWidth)) {
            // 程序的背景图片
            back = Func.crtImg(con, R.drawable.back569);
            gameback = Func.crtImg(con, R.drawable.gameback569);

            // 游戏开始图片
            loading = Func.crtImg(con, R.drawable.loading569);

            // 收集盒图片
            collect = Func.crtImg(con, R.drawable.collect569);
        }
        // 菜单的图片
        softL = Func.crtImg(con, R.drawable.softl);
        softR = Func.crtImg(con, R.drawable.softr);
        menuStr = Func.crtImg(con, R.drawable.menustr);
        modeStr = Func.crtImg(con, R.drawable.modestr);
        select = Func.crtImg(con, R.drawable.select);
        // 存档图片
        numberimg = Func.crtImg(con, R.drawable.number);
        numberimg2 = Func.crtImg(con, R.drawable.number2);
        // 游戏开始图片
        storyimg = Func.crtImg(con, R.drawable.story);
        promptimg = Func.crtImg(con, R.drawable.prompt);
        clearance = Func.crtImg(con, R.drawable.clearance);
        // 收集盒图片
        organ = Func.crtImg(con, R.drawable.organ);
        organbox = Func.crtImg(con, R.drawable.organbox);
        gameStr = Func.crtImg(con, R.drawable.gamestr);
        // 得分图片
        level = Func.crtImg(con, R.drawable.level);
        qian = Func.crtImg(con, R.drawable.qian);

        // Text window height: the view height less softL's height and half of promptimg's height.
        // With height 800, softL 90 tall and promptimg 300 tall, it is 800 - 90 - 150 = 560.
        gushiheight = height - softL.getHeight() - promptimg.getHeight()
                / 2;
    }

    /**
     * In play, sends the right soft key, which closes an open pause menu and resumes play, then
     * restores the music level from menu.Vol. On the story screen, only the level is restored.
     */
    public void showNotify() {
        if (status == 1 || status == 13
                || status == 9999) {
            // Only in play: in status 13 the key turns pages. Same as gameOver being false or
            // boolscore being false. Once a finished game has been scored, no key is sent.
            if (status != 13 && (!coin.gameOver || (coin.gameOver && !boolscore)))
                keyPressed(-7);
            menu.mp.setLevel(menu.Vol);
        }
    }

    /**
     * In play, with the pause menu closed and no score entry showing, sends the left soft key.
     * That pauses in mode 0, and in mode 1 while some part is unearned. It then sets the music
     * level to 0, both in play and on the story screen.
     */
    public void hideNotify() {
        if (status == 1 || status == 13
                || status == 9999) {
            if (status != 13 && (!coin.gameOver || (coin.gameOver && !boolscore))) {
                if (!boolmenu) {
                    keyPressed(-6);
                }
            }
            menu.mp.setLevel(0);
        }
    }
}
