// Stand-in for the ad SDK, which can't be had here: only what RobotMaker calls.
package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * A banner slot that shows nothing: every request is answered with no ad.
 */
public class AdView extends View implements Ad {
	private AdListener listener;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
		}
	}
}
