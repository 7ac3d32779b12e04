// Stand-in for the StartApp ad SDK's StartAppSDK: no ad network here; each call is only logged.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context pContext, String pDeveloperId, String pAppId, boolean pReturnAds) {
		Log.i("StartApp", "init");
	}
}
