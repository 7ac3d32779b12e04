/*
 * Runs real frames of the game to check each level's board, block breaking, paddle steering and
 * bounce speed, losing the ball, the pause menu, finishing a level and accelerometer gravity. Each
 * test steers the paddle by touch, advances frames and reads bodies, sprites and the game's fields
 * by reflection.
 */
package com.fenretix.playball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import andev.alf.cls.ClsBodyNesne;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class PlayGameActivityTest extends GameTest {

	private static int broken(PlayGameActivity game) {
		// The tests compare kirilanBlokSayisi with the number of blocks broken so far.
		return field(game, "kirilanBlokSayisi");
	}

	/** Runs the game until the launched ball breaks its first block. */
	private static void breakFirstBlock(PlayGameActivity game) {
		// At most 60 frames, about one second of looper time, stopping at the first break.
		for (int frame = 0; frame < 60 && broken(game) == 0; frame++) {
			frames(1);
		}
		// Exactly 1, so two blocks broken in the same frame also fail.
		assertEquals(1, broken(game));
	}

	/** What the game's SoundPool has played so far (Robolectric records each play). */
	private static List<?> playedSounds(PlayGameActivity game) {
		Engine engine = field(game, "engine");
		return field(shadowOf(engine.getSoundManager().getSoundPool()), "playedSounds");
	}

	@Test
	public void levelGivesItsRowsOfKinematicBlocksAndItsLevelEndText() {
		PlayGameActivity game = game(3, true, "back_ground1");
		// Level n fills n + 1 rows: 4 here, 2 at level 1, 3 at level 2.
		assertEquals(4, rows(game));
		ClsBodyNesne[][] blocks = field(game, "bloklar");
		assertEquals(BodyType.KinematicBody, blocks[3][11].oBody.getType());
		// Row 4 lies beyond level 3's rows, so no sprite is made for it.
		assertNull(blocks[4][0].oSprite);
		assertEquals("LEVEL_3", game.cTexSkor1.getText());
		assertEquals("finish", game.cTexSkor2.getText());
	}

	@Test
	public void ballBreaksTheBlockAboveOnceWithTheHitSound() {
		PlayGameActivity game = game(1, true, "back_ground1");
		ClsBodyNesne ball = field(game, "top");
		ClsBodyNesne block = GameTest.<ClsBodyNesne[][]>field(game, "bloklar")[1][6];
		breakFirstBlock(game);
		assertEquals(1, playedSounds(game).size());
		// Positive y speed points down the screen: after the break the ball heads down at 12.
		assertEquals(12, ball.oBody.getLinearVelocity().y, 0.01);
		frames(1);
		// One frame later the broken block's body has been moved off the board to x = -500.
		assertEquals(-500, block.oBody.getPosition().x, 0);
		frames(20);
		// Still 1 after 20 frames, so the moved block is not counted again.
		assertEquals(1, broken(game));
	}

	@Test
	public void hitIsSilentWithSoundOff() {
		PlayGameActivity game = game(1, false, "back_ground1");
		breakFirstBlock(game);
		assertTrue(playedSounds(game).isEmpty());
	}

	@Test
	public void paddleFollowsTheStripStopsAtEachEdgeAndOnRelease() {
		PlayGameActivity game = game(1, true, "back_ground1");
		Sprite paddle = GameTest.<ClsBodyNesne>field(game, "oyuncu").oSprite;
		// (790, 430) lies at the right end of the paddle's strip; 50 frames let the paddle reach
		// its stop, 544 within 7 units.
		touch(game, MotionEvent.ACTION_DOWN, 790, 430);
		frames(50);
		assertEquals(544, paddle.getX(), 7);
		touch(game, MotionEvent.ACTION_MOVE, 10, 430);
		frames(10);
		assertTrue(paddle.getX() < 500);
		// Releasing stops the paddle where it is.
		touch(game, MotionEvent.ACTION_UP, 10, 430);
		frames(1);
		float released = paddle.getX();
		frames(10);
		assertEquals(released, paddle.getX(), 0);

		game = game(1, true, "back_ground1");
		paddle = GameTest.<ClsBodyNesne>field(game, "oyuncu").oSprite;
		touch(game, MotionEvent.ACTION_DOWN, 10, 430);
		frames(50);
		assertEquals(0, paddle.getX(), 7);
	}

	@Test
	public void paddleHitSendsTheBallUpWithTheOffsetSpeed() {
		PlayGameActivity game = game(1, true, "back_ground1");
		ClsBodyNesne ball = field(game, "top");
		touch(game, MotionEvent.ACTION_DOWN, 330, 430);
		// Each frame records the ball's x, the game's ortaNokta and whether the ball is falling,
		// so a frame that turns falling into rising is the paddle bounce.
		for (int frame = 0; frame < 200; frame++) {
			float x = ball.oSprite.getX();
			float centre = field(game, "ortaNokta");
			boolean falling = ball.oBody.getLinearVelocity().y > 0;
			frames(1);
			if (falling && ball.oBody.getLinearVelocity().y < 0) {
				// x speed = (x - ortaNokta) / 20: a ball 60 units right of it leaves at 3.
				assertEquals((x - centre) / 20, ball.oBody.getLinearVelocity().x, 0.01);
				// Above 2 means the hit was more than 40 units right of ortaNokta, so a
				// dead-centre hit cannot pass.
				assertTrue(ball.oBody.getLinearVelocity().x > 2);
				assertEquals(-12, ball.oBody.getLinearVelocity().y, 0.01);
				return;
			}
		}
		fail("the paddle never sent the ball back");
	}

	@Test
	public void lostBallOpensThePauseMenuAndStopsPhysics() {
		PlayGameActivity game = game(1, true, "back_ground1");
		ClsBodyNesne ball = field(game, "top");
		// The paddle is held at the left edge so the ball is missed.
		touch(game, MotionEvent.ACTION_DOWN, 10, 430);
		// 490 is past the 480-unit screen bottom; the extra frame lets the game react.
		for (int frame = 0; frame < 300 && ball.oSprite.getY() <= 490; frame++) {
			frames(1);
		}
		frames(1);
		assertSame(game.PauseMenuScene, game.sahne.getChildScene());
		assertFalse(ballMoves(game));
	}

	@Test
	public void pauseMenuPlayResumesTheGame() {
		PlayGameActivity game = game(1, true, "back_ground1");
		key(game, KeyEvent.KEYCODE_MENU);
		assertFalse(ballMoves(game));
		// (560, 260) is the pause menu's Play button.
		tap(game, 560, 260);
		assertNull(game.sahne.getChildScene());
		assertTrue(ballMoves(game));
	}

	@Test
	public void pauseMenuRestartPutsTheBoardBack() {
		PlayGameActivity game = game(1, true, "back_ground1");
		ClsBodyNesne ball = field(game, "top");
		ClsBodyNesne paddle = field(game, "oyuncu");
		ClsBodyNesne block = GameTest.<ClsBodyNesne[][]>field(game, "bloklar")[1][6];
		// The paddle is moved away first, so Restart must also bring it back.
		touch(game, MotionEvent.ACTION_DOWN, 10, 430);
		breakFirstBlock(game);
		frames(10);
		key(game, KeyEvent.KEYCODE_MENU);
		// (260, 260) is the pause menu's Restart button.
		tap(game, 260, 260);
		assertEquals(0, broken(game));
		// Body positions are in physics units, not camera units, so they differ from the sprite
		// positions.
		assertEquals(12.5f, paddle.oBody.getPosition().x, 0.001);
		assertEquals(12.4375f, ball.oBody.getPosition().y, 0.001);
		assertEquals(-12, ball.oBody.getLinearVelocity().y, 0.001);
		frames(1);
		// The broken block's sprite is back near its row, within 8 units.
		assertEquals(43, block.oSprite.getY(), 8);
		assertNull(game.sahne.getChildScene());
		assertTrue(ballMoves(game));
	}

	@Test
	public void clearedLevelShowsTheLevelEndWhosePlayLoadsTheNextLevel() {
		PlayGameActivity game = game(1, false, "back_ground1");
		ClsBodyNesne ball = field(game, "top");
		ClsBodyNesne[][] blocks = field(game, "bloklar");
		touch(game, MotionEvent.ACTION_DOWN, 400, 430);
		// Each frame the paddle is steered so that the ball's next bounce heads for the lowest
		// block still standing (x speed = hit offset / 20).
		for (int frame = 0; frame < 60 * 600 && game.sahne.getChildScene() == null; frame++) {
			Sprite aim = null;
			for (ClsBodyNesne[] row : blocks) {
				for (ClsBodyNesne block : row) {
					// Only blocks with y of 0 or more count; the largest y, the lowest on screen,
					// wins.
					if (block.oSprite != null && block.oSprite.getY() >= 0
							&& (aim == null || block.oSprite.getY() >= aim.getY())) {
						aim = block.oSprite;
					}
				}
			}
			// The gap from the ball to 16 units right of the block's x, scaled by 240 over the
			// height still to climb: aim at (300, 144) with the ball at 400 gives 240 × (316 -
			// 400) / 240 = -84.
			float offset = 240 * (aim.getX() + 16 - ball.oSprite.getX()) / (384 - aim.getY());
			// Offsets under 20 are pushed to ±20 so the ball always gets some x speed, and all are
			// capped at ±110.
			offset = Math.max(-110, Math.min(110, Math.abs(offset) < 20 ? Math.signum(offset) * 20 : offset));
			// The paddle goes to ball x minus offset, kept within 140 to 660: -84 above puts it at
			// 484.
			touch(game, MotionEvent.ACTION_MOVE, Math.max(140, Math.min(660, ball.oSprite.getX() - offset)), 430);
			frames(1);
		}
		// Level 1's 2 rows of 12 make 24 blocks.
		assertSame(game.sahne_level, game.sahne.getChildScene());
		assertEquals(24, broken(game));
		// (390, 300) is the level-end Play, which stores level 2 and restarts through Restart.
		tap(game, 390, 300);
		assertEquals(2, info.LevelRead());
		PlayGameActivity nextLevel = next(next(game, Restart.class), PlayGameActivity.class);
		assertEquals(3, rows(nextLevel));
		assertEquals("LEVEL_2", nextLevel.cTexSkor1.getText());
	}

	@Test
	public void accelerometerReadingBecomesTheGravity() {
		SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before the game is built, so the game can find it when it starts.
		shadowOf(sensors).addSensor(accelerometer);
		PlayGameActivity game = game(1, true, "back_ground1");
		ClsBodyNesne ball = field(game, "top");
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { -30, 0, 0 }).build());
		frames(1);
		// One 16 ms frame at an x gravity of -30 changes x speed by -0.48, so the reading is taken
		// as gravity unscaled.
		assertEquals(-30 * 0.016f, ball.oBody.getLinearVelocity().x, 0.01);
	}
}
