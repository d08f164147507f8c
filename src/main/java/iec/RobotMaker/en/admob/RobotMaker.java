/*
 * Full-screen Activity that sizes the game for the device. It sets scaleWidth to the screen width
 * over 320. It then picks whichever design height (569, 533, 480 or 427) is closest to the real
 * height once scaled, and writes that layout into Set's static fields. After that it builds the
 * MainCanvas under a banner ad in a FrameLayout. Keys, touches, pause and resume are passed to the
 * canvas.
 */
package iec.RobotMaker.en.admob;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.apperhand.device.android.AndroidSDKProvider;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class RobotMaker extends Activity implements AdListener {
	MainCanvas mc;
	AdView adView;
	/**
	 * Static so that Func.crtImg can read it.
	 */
	static float scaleWidth;
	int gap569;
	int gap533;
	int gap480;
	int gap427;
	boolean hide = false;
	
	@Override
	protected void onPause() {
		mc.hideNotify();
		hide = true;
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		// showNotify runs only after a pause has happened. hide is never cleared once set.
		if(hide){
		mc.showNotify();
		}
		super.onResume();
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        scaleWidth = (float)dm.widthPixels/320;
        // Each gap is how far the real height is from that design height, made positive below. For
        // example, on 720x1280 the scale is 2.25, and 569*2.25 = 1280.25 gives a gap of 0, so the
        // 569 layout wins.
        gap569=(int) (dm.heightPixels-569*scaleWidth);
        gap533=(int) (dm.heightPixels-533*scaleWidth);
        gap480= (int) (dm.heightPixels-480*scaleWidth);
        gap427= (int) (dm.heightPixels-427*scaleWidth);
        if(gap569<0){
        	gap569=-gap569;
        }
        if(gap533<0){
        	gap533=-gap533;
        }
        if(gap480<0){
        	gap480=-gap480;
        }
        if(gap427<0){
        	gap427=-gap427;
        }
        
        // Each check uses strict comparisons, so when two gaps tie, no branch runs and Set keeps
        // its 480-layout defaults.
        if(gap569<gap533&&gap569<gap480&&gap569<gap427){
        	Set.height = (int) (569 * scaleWidth);
        	Set.width = (int) (320 * scaleWidth);
        	Set.textW = (int) (190 * scaleWidth);
        	Set.textH = (int) (300 * scaleWidth);
        	Set.menuStrY = (int) (320 * scaleWidth);
        	Set.gZoneY = (int) (70 * scaleWidth);
        	Set.modey = (int) (20 * scaleWidth);
        	Set.row = 10;
        	Set.col = 19;
        }
        if(gap533<gap569&&gap533<gap480&&gap533<gap427){
        	Set.height = (int) (533 * scaleWidth);
        	Set.width = (int) (320 * scaleWidth);
        	Set.textW = (int) (190 * scaleWidth);
        	Set.textH = (int) (265 * scaleWidth);
        	Set.menuStrY = (int) (295 * scaleWidth);
        	Set.gZoneY = (int) (60 * scaleWidth);
        	Set.modey = (int) (20 * scaleWidth);
        	Set.row = 10;
        	Set.col = 18;
        }
        if(gap480<gap569&&gap480<gap533&&gap480<gap427){
        	Set.height = (int) (480 * scaleWidth);
        	Set.width = (int) (320 * scaleWidth);
        	Set.textW = (int) (190 * scaleWidth);
        	Set.textH = (int) (255 * scaleWidth);
        	Set.menuStrY = (int) (255 * scaleWidth);
        	Set.gZoneY = (int) (60 * scaleWidth);
        	Set.modey = (int) (0 * scaleWidth);
        	Set.row = 10;
        	Set.col = 16;
        }
        if(gap427<gap569&&gap427<gap533&&gap427<gap480){
        	Set.height = (int) (427 * scaleWidth);
        	Set.width = (int) (320 * scaleWidth);
        	Set.textW = (int) (190 * scaleWidth);
        	Set.textH = (int) (210 * scaleWidth);
        	Set.menuStrY = (int) (225 * scaleWidth);
        	Set.gZoneY = (int) (60 * scaleWidth);
        	Set.modey = (int) (-20 * scaleWidth);
        	Set.row = 10;
        	Set.col = 14;
        }
        
        // Set is filled before the canvas is built, so any reads of Set during construction see
        // the chosen layout.
        mc= new MainCanvas(this);
        FrameLayout layout = new FrameLayout(this);
        layout.addView(mc);
        
        adView = new AdView(this, AdSize.BANNER, "ADMOB_PUBLISHER_ID");
        adView.setAdListener(this);
        AdRequest adRequest = new AdRequest();
        
        adView.loadAd(adRequest);
        // Added after the canvas, so the banner is drawn on top of it at full width and
        // wrap-content height.
        layout.addView(adView,
                FrameLayout.LayoutParams.FILL_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        setContentView(layout); 
        
      		AndroidSDKProvider.initSDK(this);
    }
	
	public boolean onKeyDown(int keyCode,KeyEvent msg) {
		
		return mc.onKeyDown(keyCode,msg);
		
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		
		return mc.onTouchEvent(event);
		
	}
	
	
	public void ExitActivity()
    {
   
		finish();
		// Ends the process right after finish, so static fields start fresh on the next launch.
		android.os.Process.killProcess(android.os.Process.myPid());    //系统结束此程序。
	
    } 

	/**
	 * The ad callbacks are empty, so ad events do not affect the game.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		
	}

	
}
