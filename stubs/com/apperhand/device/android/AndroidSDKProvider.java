// Stand-in for the device ad SDK, which can't be had here: only what RobotMaker calls.
package com.apperhand.device.android;

import android.app.Activity;

/**
 * Starts the SDK for an activity; the stand-in starts nothing.
 */
public class AndroidSDKProvider {
	public static void initSDK(Activity activity) {
	}
}
