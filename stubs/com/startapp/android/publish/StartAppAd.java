// Stand-in for the StartApp ad SDK's StartAppAd: no ad network here, so it shows nothing and
// changes no app state; each call is only logged.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.model.AdPreferences;

public class StartAppAd {
	private static final String TAG = "StartApp";

	public StartAppAd(Context pContext) {
	}

	public static void showSplash(Activity pActivity, Bundle pSavedInstanceState) {
		Log.i(TAG, "showSplash");
	}

	public static void showSlider(Activity pActivity) {
		Log.i(TAG, "showSlider");
	}

	public void loadAd(AdPreferences pAdPreferences) {
		Log.i(TAG, "loadAd");
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onBackPressed() {
		Log.i(TAG, "onBackPressed");
	}
}
