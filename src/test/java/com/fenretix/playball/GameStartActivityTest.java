/*
 * Drives the menu activity through Robolectric: it checks what the first screen builds and which
 * ad calls it makes, then presses Play and Quit by touch and Back by key.
 */
package com.fenretix.playball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import andev.alf.cls.ClsNesne;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class GameStartActivityTest extends GameTest {

	/**
	 * The StartApp stub logs each call's name under this tag, so the list shows which ad calls ran
	 * and how often.
	 */
	private static List<String> adCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp")) {
			calls.add(item.msg);
		}
		return calls;
	}

	private static GameStartActivity menu() {
		// setup() runs create, start and resume, so ad calls made on resume are already logged.
		return Robolectric.buildActivity(GameStartActivity.class).setup().get();
	}

	/** The README's start command runs this: the launcher as a user opens it. */
	@Test
	public void startMenuLoadsWithTheFirstAdSetup() {
		GameStartActivity menu = menu();
		assertSame(menu.sahne, scene(menu));
		// 800 is the camera width that GameTest.touch scales to, so the field sprite spans the
		// whole screen.
		assertEquals(800, GameTest.<ClsNesne>field(menu, "texSaha").oSprite.getWidth(), 0);
		assertEquals(3, Collections.frequency(adCalls(), "init"));
		assertEquals(1, Collections.frequency(adCalls(), "showSplash"));
		assertEquals(1, Collections.frequency(adCalls(), "showSlider"));
		assertFalse(menu.getFileStreamPath("data.txt").exists());
	}

	@Test
	public void playStoresLevelOneAndStartsTheGame() {
		// A level other than 1 is stored first, so reading 1 afterwards proves Play wrote it.
		new info().LevelWrite(4);
		GameStartActivity menu = menu();
		ClsNesne play = field(menu, "btnPlay");
		ClsNesne hover = field(menu, "btnPlayHover");
		touch(menu, MotionEvent.ACTION_DOWN, 370, 230);
		// Play acts on the press: the button hides and level 1 is stored before any release.
		assertFalse(play.oSprite.isVisible());
		assertEquals(1, info.LevelRead());
		touch(menu, MotionEvent.ACTION_UP, 370, 230);
		assertTrue(play.oSprite.isVisible());
		assertFalse(hover.oSprite.isVisible());
		// Level 1 gives two full block rows, so the new game used the stored level.
		assertEquals(2, rows(next(menu, PlayGameActivity.class)));
	}

	@Test
	public void quitFinishesTheMenuOnRelease() {
		GameStartActivity menu = menu();
		touch(menu, MotionEvent.ACTION_DOWN, 670, 430);
		assertFalse(GameTest.<ClsNesne>field(menu, "btnOut").oSprite.isVisible());
		// Quit acts only on release; the press just hides the button.
		assertFalse(menu.isFinishing());
		touch(menu, MotionEvent.ACTION_UP, 670, 430);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void adsFollowTheMenuAndBackFinishesIt() {
		GameStartActivity menu = menu();
		assertTrue(adCalls().containsAll(List.of("loadAd", "onResume", "showAd")));
		key(menu, KeyEvent.KEYCODE_BACK);
		assertTrue(adCalls().contains("onBackPressed"));
		assertTrue(menu.isFinishing());
	}
}
