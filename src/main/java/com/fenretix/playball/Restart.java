/*
 * Starts PlayGameActivity again and closes itself.
 */
package com.fenretix.playball;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Brings PlayGameActivity back fresh: the running game is cleared from the task and a new one
 * loads the stored level and theme.
 */
public class Restart extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, PlayGameActivity.class);
		// CLEAR_TOP closes everything above a running PlayGameActivity and, with the standard
		// launch mode, recreates that instance too, so a new game starts.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
