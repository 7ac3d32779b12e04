/*
 * Walks the in-game menus: MENU opens the pause menu, whose Menu button leads to the options scene
 * with its sound, theme and free-app buttons and a theme child scene. Each test checks where MENU
 * and BACK return to and what the buttons store for the next game.
 */
package com.fenretix.playball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class MenusAndKeysTest extends GameTest {

	/** MENU opens the pause menu, and its Menu button the options scene. */
	private static PlayGameActivity options(PlayGameActivity game) {
		key(game, KeyEvent.KEYCODE_MENU);
		// (410, 260) in camera units is the pause menu's Menu button.
		tap(game, 410, 260);
		assertSame(game.SahneMenuOptions, scene(game));
		return game;
	}

	private static void assertInPlay(PlayGameActivity game) {
		assertSame(game.sahne, scene(game));
		assertNull(game.sahne.getChildScene());
		// A moving ball proves the pause was lifted, not just the scene swapped.
		assertTrue(ballMoves(game));
	}

	@Test
	public void soundButtonFlipsTheGameAndTheStoredSettingForTheNextGame() {
		PlayGameActivity game = options(game(1, true, "back_ground1"));
		// (320, 145) is the sound button; each tap flips the stored and the live setting together.
		tap(game, 320, 145);
		assertFalse(info.SoundRead());
		assertFalse(GameTest.<Boolean>field(game, "sound"));
		// A game built now reads the stored setting, so it starts silent too.
		PlayGameActivity nextGame = Robolectric.buildActivity(PlayGameActivity.class).setup().get();
		assertFalse(GameTest.<Boolean>field(nextGame, "sound"));
		tap(game, 320, 145);
		assertTrue(info.SoundRead());
		assertTrue(GameTest.<Boolean>field(game, "sound"));
	}

	@Test
	public void themeTilesStoreTheirBackgroundAndRestartWithIt() {
		String[] themes = { "back_ground4", "arkaplan", "back_ground3", "back_ground1" };
		float[][] tiles = { { 270, 125 }, { 520, 125 }, { 270, 365 }, { 520, 365 } };
		PlayGameActivity game = game(1, true, "back_ground1");
		// Each pass ends in a fresh game through Restart, and game is replaced by it, so the next
		// pass opens the menus of the new activity.
		for (int tile = 0; tile < 4; tile++) {
			options(game);
			// (320, 245) opens the theme scene as the options scene's child.
			tap(game, 320, 245);
			assertSame(game.TemaScene, game.SahneMenuOptions.getChildScene());
			tap(game, tiles[tile][0], tiles[tile][1]);
			assertEquals(themes[tile], info.TemaRead());
			game = next(next(game, Restart.class), PlayGameActivity.class);
			assertEquals(themes[tile], game.SelectTema);
		}
	}

	@Test
	public void freeAppOpensTheOffersScreenWhichReturns() {
		PlayGameActivity game = options(game(1, true, "back_ground1"));
		// (320, 330) is the Free App button.
		tap(game, 320, 330);
		FreeAppActivity offers = next(game, FreeAppActivity.class);
		assertFalse(ShadowLog.getLogsForTag("StartApp").isEmpty());
		assertTrue(offers.isFinishing());
	}

	@Test
	public void menuAndBackLeaveTheGameAndReturnFromPause() {
		PlayGameActivity game = game(1, true, "back_ground1");
		// Both BACK and MENU must close the pause menu, one per pass.
		for (int keyCode : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU }) {
			key(game, KeyEvent.KEYCODE_MENU);
			assertSame(game.PauseMenuScene, game.sahne.getChildScene());
			assertFalse(ballMoves(game));
			key(game, keyCode);
			assertInPlay(game);
		}
		// BACK with no menu open leaves the game.
		key(game, KeyEvent.KEYCODE_BACK);
		assertTrue(game.isFinishing());
	}

	@Test
	public void menuAndBackReturnFromOptionsAndFromThemesToOptions() {
		PlayGameActivity game = game(1, true, "back_ground1");
		for (int keyCode : new int[] { KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU }) {
			options(game);
			tap(game, 320, 245);
			key(game, keyCode);
			assertSame(game.SahneMenuOptions, scene(game));
			assertNull(game.SahneMenuOptions.getChildScene());
			// The second press leaves options for play.
			key(game, keyCode);
			assertInPlay(game);
		}
	}
}
