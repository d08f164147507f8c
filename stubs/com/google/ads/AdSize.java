// Stand-in for the ad SDK, which can't be had here: only what RobotMaker calls.
package com.google.ads;

/**
 * The size of a banner slot.
 */
public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
