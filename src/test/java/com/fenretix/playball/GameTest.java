/*
 * Shared test helpers: touches and keys go into the real view and activity, frames advance the
 * main looper's clock, and reflection reads the game's private fields. Touch points are in 800 by
 * 480 camera units, scaled to view pixels here and back again by Engine.onTouch.
 */
package com.fenretix.playball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import andev.alf.cls.ClsBodyNesne;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests share: touches in camera units on the content view, keys, frames on the main
 * looper, the activity that one starts, and the game's own fields.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	static void touch(Activity activity, int action, float x, float y) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		View view = content.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// For a 1600 by 960 view, camera point (370, 230) becomes pixel (740, 460).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 800,
				y * view.getHeight() / 480, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(Activity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	static void key(Activity activity, int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	static void frames(int count) {
		// Each frame is 16 ms of looper time; frames(3) runs everything due in the next 48 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Takes the oldest started intent off the queue; with none started it is null and
		// getComponent throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A game at the stored level, sound setting and theme, as Play or Restart starts it. */
	static PlayGameActivity game(int level, boolean sound, String theme) {
		// Settings are written before the build, because the activity reads them while it is
		// created.
		info stored = new info();
		stored.LevelWrite(level);
		stored.SoundOption(sound);
		stored.SelectTema(theme);
		return Robolectric.buildActivity(PlayGameActivity.class).setup().get();
	}

	static <T> T field(Object owner, String name) {
		// Unchecked: a wrong type fails with ClassCastException at the caller's assignment.
		return ReflectionHelpers.getField(owner, name);
	}

	static Scene scene(Activity activity) {
		return ReflectionHelpers.<Engine>getField(activity, "engine").getScene();
	}

	static int rows(PlayGameActivity game) {
		int rows = 0;
		for (ClsBodyNesne[] row : GameTest.<ClsBodyNesne[][]>field(game, "bloklar")) {
			// A row counts only if its first and twelfth blocks have bodies; level 1 gives 2.
			rows += row[0].oBody != null && row[11].oBody != null ? 1 : 0;
		}
		return rows;
	}

	static boolean ballMoves(PlayGameActivity game) {
		ClsBodyNesne ball = field(game, "top");
		float y = ball.oSprite.getY();
		frames(3);
		// Unchanged after three frames means physics is stopped, as while the pause menu is open.
		return y != ball.oSprite.getY();
	}
}
