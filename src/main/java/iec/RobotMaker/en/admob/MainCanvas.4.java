package iec.RobotMaker.en.admob;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Vector;

public class MainCanvas extends View implements Runnable{
	static boolean RComfirm;//confirmkey
	static int Scores[];
	Vector s = new Vector<>();
	
	int status;
	
	Menu menu;

	static Bitmap input;
	static Bitmap organbox, organ;
	static Bitmap collect;
	
	Bitmap back;
	Bitmap gameback;
	Bitmap select;
	Bitmap softL;
	Bitmap softR;
	
	Paint pa;
	
	//game attribute
	final int width = Set.width;
	final int height = Set.height;
	
	static Context con;
	
	boolean boolscore = false;
	
	int stringYOff = 0;//story y offset
	int OKstringYOff = 0;//story ok y offset
	boolean boolstringyoff = false;
	
	int gushiheight;
	
	int modeindex;
	
	int[] organindex;
	int money;
	boolean gameOK;
	boolean upbool;
	boolean downbool;
	
	protected void pointerReleased(int x, int y) {
		switch(status){
		case 0:
			menu.KeyR(x, y);
			break;
		case 1:
			
			if(boolmenu){
				if(boolmusic == false){
					if(boolhelp == false){
						yy ++;
						// yy toggles between 0 and 1.
						if(yy == 2) yy = 0;
						
					}
				}
			}
			if(boolmusic){
				// The minus arrow covers the left half-width of select, padded half a select
				// height above and below. Vol is clamped to the range 0 to maxVol.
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
				
				
				int abc = 0;
				final int a_volw = select.getWidth() / 2;//width
				final int a_volh = select.getHeight();//height
				final int a_volx = (width - (menu.volume.getWidth() * 11 / 2 + a_volw * 4)) / 2 //x offset
						- menu.volume.getWidth() / 4;
				final int a_voly = (height - a_volh) / 2;//y offset
				
				// Start the six steps two half-widths of select past the left edge. For example,
				// width 480, volume width 20 and select width 40 give a_volx 140 and abc 180. The
				// next two lines add and remove the same amount, so abc stays 180.
				abc = a_volx + a_volw * 2;
				
				abc += menu.volume.getWidth() * 11 / 2 + a_volw;
				abc = abc - (menu.volume.getWidth() * 11 / 2 + a_volw);
				
				int tempy = a_voly + (a_volh - menu.volume.getHeight()) / 2;
				
				int pp = menu.volume.getWidth()/2;
				int hh = menu.volume.getHeight();
				
				// touching one of the six volume steps sets the volume directly
				for(int i=1; i<=6; i++){
					// Each step is one volume-image width wide, so with the numbers above step 6
					// spans 280 to 300 and sets Vol to 6. The vertical band matches the arrow hit
					// boxes.
					if(x > abc + pp * 2 * (i - 1) 
							&& x < abc + pp * 2 * (i - 1) + pp * 2
							&& y > ((height - select.getHeight()) / 2) - select.getHeight() / 2
							&& y < ((height - select.getHeight()) / 2) + select.getHeight() + select.getHeight() / 2
							){
						menu.Vol = i;
					}
				}
			}
			
			if(boolhelp == true){
				menu.upbool = false;
				menu.downbool = false;
				
			}
			if(coin.gameOver == false && boolmenu == false
					&& x > coin.gZoneX && x <coin.gZoneX + (coin.CoinW * coin.Col)
					&& y > coin.gZoneY && y < (coin.nextY - coin.CoinH * 4)){
			}
		
			break;
				case 11:
				case 12:
				case 17:
					
					yy ++;
					if(yy == 2) yy = 0;
					
					break;
			case 13:
				if(storyindex != 3){
					upbool = false;
					downbool = false;
				}else if(storyindex == 3){
					yy ++;
					if(yy == 2) yy = 0;
				}
				break;
		}
	}
	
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
		case KeyEvent.KEYCODE_MENU:
			// The pause menu opens only during play, or after game over when no high score is
			// being entered. It stops the music.
			if(status == 1 && boolmenu == false && (coin.gameOver == false || (coin.gameOver == true && boolscore == false))){
				menu.mp.stop();
				boolmenu = true;
				// Subtracting from the current time swaps temptiem between a timestamp and an
				// elapsed span in milliseconds; applying the same step again swaps it back.
				temptiem = System.currentTimeMillis() - temptiem;
			}
			break;
		}
		// Returning true consumes every key, so back and the volume keys never reach the default
		// handling.
		return true;
	}
	public void openOptionsDialog() {
		new AlertDialog.Builder(con)
		.setTitle("Robot Maker v2.0")
		.setIcon(R.drawable.icon)
		.setMessage("Do you want to exit?")
		.setPositiveButton("Yes",
		new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialoginterface, int i) {
			// con must be a RobotMaker, or this cast throws.
			RobotMaker activity = (RobotMaker) MainCanvas.con;
			activity.ExitActivity();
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
	int baiye;
	
	boolean boolmenu, boolmusic, boolhelp;
	
	
	Rect rect;
	
	
	Coins  coin;
	
	static long temptiem;
	
	int aaa;
	
	int tempy = 0, yyyy = 0;
	int yy;
	
	boolean booltouch;
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {		
		// Touches are ignored while the menu status is 21 or 22.
		if(menu.status != 21 && menu.status != 22){
			int x = (int)ev.getX();
			int y = (int)ev.getY();
			int action= ev.getAction();
			if(action==MotionEvent.ACTION_DOWN)
			{
				
				// pointerPressed fires only when the last handled touch was an ACTION_UP. Every
				// event after a DOWN, including the DOWN itself, goes to pointerDragged until the
				// next UP.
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
	int organX,organY;
	int organkuang;
	
	int storyindex;
	void logics(){
		switch(status){
		
		case 13:
			if(storyindex != 3){
				
				if(stringYOff < 0) stringYOff = 0;
				
				// Story text is s.size() lines, each 1.5 rect heights tall. For example, 10 lines
				// at height 20 give 300; with gushiheight 200 the offset caps at 100. Text shorter
				// than the box pins the offset at 0.
				if(stringYOff > s.size() * rect.height() * 3 / 2 - gushiheight){
					if(s.size() * rect.height() * 3 / 2 > gushiheight)
					stringYOff = s.size() * rect.height() * 3 / 2 - gushiheight;
					else
					stringYOff = 0;
				}
				if(upbool){
					// The drag distance between yyyy and tempy scrolls the text; the offset is
					// clamped again afterwards.
					stringYOff -= yyyy - tempy;
					if(stringYOff < 0) stringYOff = 0;
					
					
				}else if(downbool){
					stringYOff += tempy - yyyy;
					if(stringYOff > s.size() * rect.height() * 3 / 2 - gushiheight){
						if(s.size() * rect.height() * 3 / 2 > gushiheight)
							stringYOff = s.size() * rect.height() * 3 / 2 - gushiheight;
							else
							stringYOff = 0;
					
					}
				}
				
			}else{
				int aaa = 0;
				// gameOK becomes true once the first nine organindex entries are all zero, and
				// nothing here resets it. The array needs at least nine entries; an empty array
				// skips the check entirely.
				for(int i=0; i<organindex.length; i++){
					if(organindex[0] == 0 && organindex[1] == 0 && organindex[2] == 0
							&& organindex[3] == 0 && organindex[4] == 0 && organindex[5] == 0
							&& organindex[6] == 0 && organindex[7] == 0 && organindex[8] == 0){
						aaa = 1;
					}else{
						aaa = 0;
					}
				}
				if(aaa == 1) gameOK = true;
				
				// The organ sheet is cut into 9 columns and 2 rows; these offsets centre one
				// organbox frame on one organ cell.
				int temp = (organbox.getWidth() - organ.getWidth() / 9) / 2;
				int temph = (organbox.getHeight() - organ.getHeight() / 2) / 2;
				// Slots 0 to 8 form a 3 by 3 grid: slot % 3 picks the left, centre or right
				// column, and slot / 3 picks the row, top to bottom. Rows step by three quarters
				// of the sheet height, and the centre column sits a quarter higher. An
				// out-of-range slot keeps the previous money and position.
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
				
				
				
				if(gameOK == true){
					// Once baiye passes a tenth of the screen height plus 41, the result text
					// scrolls 2 pixels per tick.
					if(baiye > Set.height / 10 + 41 && boolstringyoff == false){
						OKstringYOff += 2;
					}
				}
			}
			break;
		case 15:
			if(modeindex == 0){
				Menu.saveScore();
			}
			
			// Here organX holds a grid slot index, not a pixel position. saveScore runs on every
			// tick while status is 15 in mode 0.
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
		case 1:
			if(boolmenu == false){
				if(gameOK == true){
					if(baiye > Set.height / 10 + 41 && boolstringyoff == false){
						OKstringYOff += 2;
					}
				}
				
			coin.Logic();
			if(modeindex == 0){
				// Runs on every tick while the score meets the slot's target. It clears that slot
				// and resets the story scroll.
				if(Coins.fraction >= money && coin.dspFrame == -1){
					stringYOff = 0;
					organindex[organkuang] = 0;
				}
			}
			if(coin.gameOver){
				
				// Scores needs at least five entries. A score reaching Scores[4] opens the virtual
				// keyboard below the input box, centred horizontally.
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
	
	@Override
	public void run() {
		while(true){
		logics();
			
		// postInvalidate can be called from a thread other than the UI thread, unlike invalidate.
		postInvalidate();
		// Each frame waits 30 ms on the main menu and 60 ms elsewhere. The loop never exits.
		if(status != 0){
			Func.slp(30);
		}
		Func.slp(30);
		}
		
	}
	
	@Override
	public void onDraw(Canvas g) {
		// Clears the whole screen to black before every frame.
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
			
			if(status == 1 && coin.dspFrame == -1 && modeindex == 0){
				
				if(money < 50000){
					// Each full 1000 of score cuts 200 from 15000. At 20000 points this gives
					// 11000, and it reaches the floor from 75000 points. It is recomputed on every
					// draw, with a lower floor for higher money targets.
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
	
	void drawSoftkey(Canvas g){
		int sk_lx;
		
		int sk_y = height - softR.getHeight() / 3 - softR.getHeight() / 10;
		
		int sk_x = softR.getWidth();
		
		int sk_h = softR.getHeight() / 3;
		
		// left soft key, on the right side when RComfirm is set
		if(RComfirm) sk_lx = width - sk_x;
		else sk_lx = softR.getWidth() - softR.getWidth();
		
		switch(status){
		case 1://normal
		case 10:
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
			case 13:
				if(storyindex == 3 && gameOK == true){
					
					
				}else{
					Func.drawImage(softL, sk_lx, sk_y, sk_x, sk_h, 
							sk_lx, sk_y, g, pa);
				}
			break;
		}
		
		// right soft key, on the left side when RComfirm is set
		if(RComfirm) sk_lx = softR.getWidth() - softR.getWidth();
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
	 
	
}
