/*
 * Wraps one looping MediaPlayer. load must run before setLevel, play or stop, which all use mp
 * directly. stop only sets the volume to zero, so the sound keeps playing silently.
 */
package iec.RobotMaker.en.admob;

import android.content.Context;
import android.media.MediaPlayer;

public class MusicPlayer {
	
	public final static int IMMENSITY = -1;
    public final static int UNREALIZED = 1;
    public final static int REALIZED = 2;
    public final static int PREFETCHED = 3;
    public final static int STARTED = 4;
    public final static int CLOSED = 5;			
    
    boolean notActive;
    MediaPlayer mp;
    
	/**
	 * Releases the current player and replaces mp with a looping player for resource id.
	 */
	public void load(Context con, int id) {
		if (mp != null)
			mp.release();
		mp = MediaPlayer.create(con, id);
		mp.setLooping(true);
	}

	public void setLevel(int i) {
		// MediaPlayer volume runs from 0 to 1, so ints give only 0 (silent) or 1 (full).
		mp.setVolume(i, i);
	}

	public void play(int level) {
			mp.setVolume(level, level);
			
			mp.start();
	}

	public void stop() {
			mp.setVolume(0, 0);
	}
	
}
