/*
 * Loads and shows a StartApp ad, then closes at once, so the user lands back on the screen that
 * started it.
 */
package com.fenretix.playball;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.model.AdPreferences;

/**
 * The options scene's Free App screen: the ad network shows its free-app offers, and finishing
 * goes back to the game.
 */
public class FreeAppActivity extends Activity {
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startAppAd.loadAd(new AdPreferences());
		startAppAd.showAd();
		// Runs right after showAd, so this activity never stays on screen itself.
		finish();
	}
}
