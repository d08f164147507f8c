package iec.RobotMaker.en.admob;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.util.Vector;

public class MainCanvas extends View implements Runnable{

	static Context con;
//按键编号--------------------------
	static final int KEY_UP		= -1;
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
	String strtishi="Story data exists. Proceed and overwrite?";
	String strOK="And so, the Robot Maker's handiwork was complete, and the revolution began. Long live Ruonda!";
	String strlevel="Component earned.\nReturn to workshop to view.";
	String strtemp="Component earned.\n";
	String errStr="This game doesn’t support horizontal screen mode, please change to vertical screen mode.\n";
	static String[]Names={"Eric","Sam","Jim"," "," "};//保存玩家名字的字符串数组
	static int[] Scores={20000,18000,16000,0,0};//保存玩家分数的整型数组
	static int Highlight=99;//高亮显示名次的变量
	static boolean RComfirm=Set.RComfirm;
	static Typeface f=Set.f;

	Menu menu;//菜单的操作对象
	static int init=0;
	static long temptiem=0;
	Bitmap select,back,softL,softR;
	Bitmap menuStr;//主菜单文字
	Bitmap clearance;
	Bitmap loading;//载入图片

	Bitmap modeStr;//选择模式文字
	Bitmap gameStr;//游戏模式文字

	static Bitmap organbox;
	Bitmap numberimg,numberimg2;
	static Bitmap promptimg;
	static Bitmap organ;

	static Bitmap qian,level;
	Bitmap gameback;
	Bitmap bao1,bao2,bao3,bao4,bao5;
	static Bitmap collect,input;

	Coins coin;
	int coinstatus=0;

	boolean boolscore=false;//分数窗口

	final int width=Set.width,height=Set.height;//屏幕的宽和高

	Bitmap storyimg;
	Vector temps=new Vector();
	Vector s=new Vector();
	Vector gameOKs=new Vector();
	Vector levels=new Vector();
	int stringYOff=0;
	int OKstringYOff=0;
	boolean boolstringyoff=false;

	//故事文字
	String s1="Everyone on the planet of Ruonda has heard the story about the Robot Maker. It was time of the earliest settlers, who came to group themselves into 2 lineages – the Basutu, that came to control the planet's resources, and the Shati, that came to work for the Basutu, in roles decided and assigned by the Basutu. It was a sorry state of affair that persisted for generations, till the time of the lone Shati that built his robot in secret, led the Shati to rise in a revolution that ended the Basutu's tyranny, and yet in the final hour, was magnanimous in convincing the Shati to spare the Basutu so that the people of Ruonda were finally united in harmony and peace. Now, relive the role of the Robot Maker to build your Robot to save the Shati and your beloved planet of Ruonda. ";
	String s2="You are a Shati that question your role in society and life. You are not allowed to do it, and seem to be alone in doing so, but this has not stopped you. You now have an idea. To use your skills and knowledge to build a powerful mechanical robot that could help free you and your fellow Shati from the shackles imposed by the Basutu and give your people another chance. You know this is the right thing to do, and you are going to do it.";
	String s3="You have set up your secret work lab. Now you need to accumulate resources to buy the components that will help you build your robot, bring it to life and fulfill your dreams of liberation for your people. Stack the coins together, five $1 makes a $5, two $5 makes $10, five $10 makes $50, two $50 makes $100, five $100 makes $500.  Collect the $500 coins, and you should be on your way to getting your robot built.";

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
	int status;
	//菜单索引值完毕

	final int UP=20;
	final int DOWN=21;

	int gushiheight=0;//游戏故事数据高度
	int modeindex=0;
	int modetwoindex=0;
	int modelevelindex=0;
	int storyindex=0;
	
	int[] organindex=new int[9];
	
	int organkuang=0;//选择部件的框数

	int organX=0,organY=0;
	int money=0;
	boolean boolmenu=false;//是否打开系统菜单
	boolean boolmusic=false;//是否打开音乐设置菜单
	boolean boolhelp=false;//是否打开游戏帮助界面
	boolean boolnewtishi=false;//保存新进度的提示界面
	boolean gameOK=false;//判断是否通关
	boolean upbool=false;
	boolean downbool=false;

	
	int tempkey=0;
	int gamemenuindex=0;
	int loadingindex=0;
	int baiye=0;
	int temp=0;
	int temp2=0;
	int tt=0;
	private final Paint pFont= new Paint(); 
	Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	Rect rect=new Rect();
	boolean boolstory=true;
	int aaa=0;
	int tempy=0;
	int yyyy=0;
	int yy=0;
	boolean booltouch=true;
	int[] tmp=new int[9];
	int tmpnum=0;
	int tmpbeishu=1;
	int tmplevel=0;
	boolean levelup=false;
	boolean leveldown=false;
	int levelYOff=0;
	Paint pa;
	protected MainCanvas(Context co){
		super(co);
		con=co;
		pa=new Paint();
		menu=new Menu(this,con);//初始化菜单对象
		pa.setTypeface(Set.f);
		pa.setTextSize(20);
		pa.getTextBounds("Q", 0, 1, rect);
		loadRes();//初始化资源
		
		status=MainMenu;
		menu.status=21;
		for(int i=0;i<organindex.length;i++){
			organindex[i]=1;
		}
		// The text is wrapped to two thirds of the screen width, using integer division: a width
		// of 480 gives 320.
		levels=Func.getSubsection(strlevel,f,width/3*2," ");
		temps=Func.getSubsection(strtemp,f,width/3*2," ");
		// The thread is started last, so it only runs once the resources, state and wrapped text
		// above are set up.
		Thread t=new Thread(this);
		t.start();
	}
	/**
	 * Inserts the finished game's score into the five-entry table, which is kept in descending
	 * order, and then returns to the main menu. Entries are moved down one slot from the bottom
	 * until the slot above holds a larger, non-zero score, so the old fifth entry is dropped.
	 */
	public void Arry(){
		Menu.readover();
		// A zero in the last slot means the table still has room, so the score is always inserted.
		// Zero slots are moved down like any other entry, so the new score lands above them.
		if(Scores[4]==0){
			for(int j=Scores.length-1;j>=0;j--){
				// For example, with {20000,18000,16000,0,0} and a score of 17000, the 0 and the
				// 16000 move down and 17000 goes into slot 2. A score equal to an existing one is
				// placed above it, because the test is strictly greater.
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
			// When the table is full, the score is only entered if it at least equals the current
			// lowest one.
			if(Coins.fraction>=Scores[4]){
				for(int j=Scores.length-1;j>=0;j--){
					if(j==0||(Scores[j-1]>Coins.fraction&&Scores[j-1]!=0)){
						Scores[j]=Coins.fraction;
						Names[j]=InputClass.getString();
						break;
					}else{
						Scores[j]=Scores[j-1];
						Names[j]=Names[j-1];
					}
				}
				Menu.saveover();	
			}
		}
		
		boolmenu=false;
		boolscore=false;
		coin.gameOver=false;
		menu.mp.stop();
		storyindex=0;
		stringYOff=0;
		menu.status=3;
		status=MainMenu;
		// The name buffer is cleared so the next entry does not start with this player's name.
		InputClass.strTemp="";
	}
	protected void keyReleased(int keyCode) {
	}
	protected void keyRepeated(int keyCode) {
		switch(status){
		case Newgame:
			// Key repeats only steer the coin while the game is running and no menu is open.
			if(!boolmenu&&!coin.gameOver){
				tempkey++;
				// Only every second repeat event moves the coin, which halves the repeat speed.
				// The counter is reset after each move.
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
}
