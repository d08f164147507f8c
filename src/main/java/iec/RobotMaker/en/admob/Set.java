/*
 * Shared static configuration: key codes, the text typeface, layout sizes in pixels that
 * RobotMaker.onCreate overwrites to suit the screen, and timing. The defaults match the 480-high
 * layout at scale 1.
 */
package iec.RobotMaker.en.admob;

import android.graphics.Typeface;

public class Set {
	
	static final int KEY_DOWN=-2;
	static final int KEY_FIRE=-5;
	static final int KEY_LEFT=-3;
	static final int KEY_RIGHT=-4;
	static final int KEY_UP=-1;
	static final int SOFT_BACK=-11;

	static final int SOFT_C=-8;
	static final int SOFT_L=-6;
	static final int SOFT_R=-7;
	
	static Typeface f = Typeface.create("Q", Typeface.NORMAL);
	
	static int width = 320;

	static int height = 480;
	
	static int stringRate=8;
	
	
	
	static int textW = 190;
	static int textH = 255;
	static int menuStrY = 255;
	static int modey = 0;
	static int gZoneY = 60;
	
	static int row=10;
	static int col=16;
	
	static int LogoCol=19;
	static int LogoRow=15;	
	
	static boolean lowerVersion=false; //是否为下行版本

	static boolean midMusic=true;
	
	static boolean RComfirm=false;
	/**
	 * Milliseconds per sleep step in Func.slp.
	 */
	static int FrameRate=10;
	
}
