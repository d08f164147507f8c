// Stand-in for the ad SDK, which can't be had here: only what RobotMaker calls.
package com.google.ads;

/**
 * A request for one ad.
 */
public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
