// Stand-in for the ad SDK, which can't be had here: only what RobotMaker calls.
package com.google.ads;

/**
 * Told what became of an ad request.
 */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
