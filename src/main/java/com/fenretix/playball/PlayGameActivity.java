/*
 * Runs a brick-breaking game on AndEngine with a Box2D world: a ball bounces off walls, a
 * touch-steered paddle and a grid of blocks, and each block it strikes is counted once and then
 * moved out of play. onLoadResources loads the textures, the sound and the font, and it reads the
 * saved theme name before any background path is built. onLoadScene then builds the level scene,
 * which sets the number of block rows from the saved level, followed by the walls, blocks, paddle,
 * ball, the per-frame checks and contact listener, and the pause, options and theme scenes, and
 * finally launches the ball upward. A set of boolean flags records which screen is showing, and
 * the touch handlers, per-frame check and back and menu keys read and set them to move between
 * screens. Pausing unregisters the physics world from the game scene and resuming registers it
 * again, so the world does not step while the pause menu or level scene is shown.
 */
package com.fenretix.playball;

import andev.alf.cls.ClsBodyNesne;
import andev.alf.cls.ClsNesne;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.BuildableTexture;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Also receives accelerometer readings, which replace the world's gravity (see
 * onAccelerometerChanged).
 */
public class PlayGameActivity extends BaseGameActivity implements IAccelerometerListener {
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	private static final String FILENAME = "data.txt";

	private Camera camera;
	private Engine engine;

	/**
	 * The code reads oTexture and oTextureRegion from each of these once it is constructed, and
	 * fills oSprite and, for physical objects, oBody in onLoadScene. top is the ball, oyuncu the
	 * paddle and ControliVmesi the touch strip under the paddle.
	 */
	private ClsBodyNesne arka_plan, ControliVmesi, top, oyuncu, sag_duvar,
			sol_duvar, ust_duvar;
	private Sound soundCarpma;

	/**
	 * Starts with a small downward gravity, since positive y points down the screen; once the
	 * accelerometer is enabled in onLoadComplete, each sensor reading replaces it. The false
	 * argument turns off body sleeping.
	 */
	private PhysicsWorld physicsWorld = new PhysicsWorld(new Vector2(0,
			0.020000353f), false);
	/**
	 * Shared by every body: density 0.5, elasticity 0.5 and friction 0.5, in PhysicsFactory's
	 * argument order.
	 */
	private FixtureDef fixDef = PhysicsFactory.createFixtureDef(0.5f, 0.5f,
			0.5f);
	/**
	 * Blocks are blokX by blokY pixels (64 × 32); blokSayX is the number of rows and blokSayY the
	 * number of columns. Level_Control lowers blokSayX to the level's row count before the blocks
	 * are placed.
	 */
	private int blokX = 64, blokY = 32, blokSayX = 7, blokSayY = 12;
	/**
	 * Number of distinct blocks the ball has struck this round; the round is won when it reaches
	 * blokSayX * blokSayY.
	 */
	private int kirilanBlokSayisi;
	/**
	 * Indexed [row][column]. It is sized from the initial 7 × 12 when the activity is constructed,
	 * so later changes to blokSayX do not resize it; Sahne_yukle_Resources fills all 84 entries
	 * before Level_Control runs.
	 */
	private ClsBodyNesne[][] bloklar = new ClsBodyNesne[blokSayX][blokSayY];
	/**
	 * Each block's texture in row-major order at index i * blokSayY + j, so the whole grid can be
	 * loaded in one batch.
	 */
	Texture[] texturesBloklar = new Texture[blokSayX * blokSayY];

	/**
	 * X of the paddle's centre in pixels. The touch strip's frame update recomputes it from the
	 * paddle sprite, and the contact listener aims the ball relative to it.
	 */
	private float ortaNokta = 400f;
	/**
	 * Paddle width in pixels, used for the centre and right-limit sums: centre = x + 128, and the
	 * paddle may move right only while x < 800 − 256 = 544.
	 */
	private int oyuncuX = 256;
	/**
	 * Paddle speed passed to setLinearVelocity, and also the half-width of the dead band around
	 * the paddle centre.
	 */
	private float oyuncuHizi = 12f;
	/**
	 * Last touched x on the strip; it starts at 272, the paddle's initial left edge.
	 */
	private float dokunmaNoktasiX = 400 - oyuncuX / 2;
	/**
	 * True between a touch down and a touch up on the strip; while it is false, the paddle is held
	 * still.
	 */
	private boolean dokunmaDurumu = false;
	// kenardan uzaklik
	private float solSinir = 0f, sagSinir = CAMERA_WIDTH;
	/**
	 * topHizi is the ball's fixed vertical speed, and a negative value means up the screen, so the
	 * launch and paddle hits send the ball upward. topBoyu is the ball's size in pixels, used in
	 * the block overlap test.
	 */
	private float topHizi = -12f, topBoyu = 32f;
	/**
	 * Marks the blocks already struck so each one counts and sounds only once, even if the ball
	 * touches it again before the frame update moves it to (-500, -500).
	 */
	private boolean[][] blokTemasControl = new boolean[blokSayX][blokSayY];
	/**
	 * Saved level, read in Level_Control and raised by the level scene's play button.
	 */
	private int levelChoose = 1;
	/**
	 * Pixel margins of the block grid; bloklari_yukle and reStart each apply them in their own
	 * position sums.
	 */
	private int kenarY = 20, kenarX = 10;

	Font font;
	ChangeableText cTexSkor1;
	ChangeableText cTexSkor2;
	private String background = "back_ground3.png";

	public PlayGameActivity() {
	}

	/**
	 * Builds a fixed 800 × 480 landscape camera, stretched to the screen by FillResolutionPolicy,
	 * and enables sound so that SoundFactory can create soundCarpma.
	 */
	@Override
	public Engine onLoadEngine() {
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), camera);
		// Touch events are handled on the engine's update thread, so the touch handlers can change
		// bodies, velocities and scenes without racing the physics step.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.setNeedsSound(true);
		engine = new Engine(engineOptions);
		return engine;
	}

	// BURASI SAHNE DEGISKENLERI
	Scene sahne;
	/**
	 * Which screen is showing: sahneMi for play, and PauseMenuSceneMi, SahneMenuOptionsMi and
	 * TemaSceneMi for the menus. onKeyDown acts on the first true flag in that order.
	 */
	private boolean sahneMi = true;
	Scene PauseMenuScene;
	private boolean PauseMenuSceneMi = false;

	Scene SahneMenuOptions;
	private boolean SahneMenuOptionsMi = false;

	Scene sahne_level;
	private boolean sahne_levelMi = false;

	Scene TemaScene;
	private boolean TemaSceneMi = false;
	private boolean sound = true;
	/**
	 * Texture that the font's glyphs are drawn into; see TextView_yukle.
	 */
	private BuildableTexture bTex;

	// RESOURCES YUKLEME YERLERI

	@Override
	public void onLoadResources() {
		// SelectTema must be read first, because the options, game and theme resources build their
		// background paths as gfx/<SelectTema>.png. The font is also loaded here, before
		// onLoadScene, because Level_Control creates text with it.
		SelectTema = info.TemaRead();
		Pause_Resources_yukle();
		MenuOptions_onLoadResources();
		Sahne_yukle_Resources();
		TextView_yukle();
		TemaResource();
	}

	@Override
	public Scene onLoadScene() {
		engine.registerUpdateHandler(new FPSLogger());
		sahne = new Scene();
		// Reset here as well as in reStart, so a freshly built scene starts with no blocks
		// counted.
		kirilanBlokSayisi = 0;
		arka_plan.oSprite = new Sprite(0, 0, arka_plan.oTextureRegion);
		sahne.attachChild(arka_plan.oSprite);
		// Level_Control must run before bloklari_yukle: it sets blokSayX, and only rows 0 to
		// blokSayX − 1 get sprites and bodies. It also uses the font and the pause background,
		// both loaded in onLoadResources.
		Level_Control();
		duvarlari_yukle();
		bloklari_yukle();
		oyuncu_yukle();
		top_yukle();
		// Installs the frame check for a lost ball or a cleared grid, and the contact listener
		// that handles block and paddle hits.
		Control_yukle();
		PauseMenu_loading(); // PauseMenu Menusu
		Menu_Options(); // Menu Secenegi
		// sound stays at its default of true until this read; the contact listener checks it
		// before playing the hit sound.
		SaveOptionRead();
		TemaScene();
		// Launches the ball straight up at 12. The world is registered last, so it only begins
		// stepping once the finished scene is running.
		top.oBody.setLinearVelocity(0, topHizi);
		sahne.registerUpdateHandler(physicsWorld);
		return sahne;
	}

	info soundRead = new info();

	private void SaveOptionRead() {
		sound = info.SoundRead();
	}

	String SelectTema;

	private ClsNesne BackGround, btn_play, btn_playhover, btn_restart,
			btn_restarthover, btn_menu, btn_menuhover;

	/**
	 * Loads the pause menu's background and its three buttons, each with a normal and a hover
	 * image at 128 × 128, as one batch.
	 */
	private void Pause_Resources_yukle() {
		BackGround = new ClsNesne(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/BackGround_PauseMenu2.png", 0, 0);
		btn_play = new ClsNesne(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/btn_play.png", 0, 0);
		btn_playhover = new ClsNesne(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/btn_play_hover.png", 0, 0);
		btn_menu = new ClsNesne(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/btn_menu2.png", 0, 0);
		btn_menuhover = new ClsNesne(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/btn_menuhover2.png", 0, 0);
		btn_restart = new ClsNesne(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/btn_restart.png", 0, 0);
		btn_restarthover = new ClsNesne(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/btn_restarthover.png", 0, 0);
		Texture[] textures = { BackGround.oTexture, btn_play.oTexture,
				btn_playhover.oTexture, btn_menu.oTexture,
				btn_menuhover.oTexture, btn_restarthover.oTexture,
				btn_restart.oTexture };
		this.mEngine.getTextureManager().loadTextures(textures);
	}

	/**
	 * The pause menu is a CameraScene laid over the game as a child scene, with its background off
	 * so the stopped game shows behind it. Touch-area binding keeps the move and up events of a
	 * press on the area that got the down, so a button's up reaches that same button.
	 */
	private void PauseMenu_loading() { // PauseMenu menusu
		PauseMenuScene = new CameraScene(camera);
		BackGround.oSprite = new Sprite(0, 0, BackGround.oTextureRegion);
		PauseMenuScene.attachChild(BackGround.oSprite);
		PauseMenuNesnelerini_yukle();
		PauseMenuScene.setTouchAreaBindingEnabled(true);
		PauseMenuScene.setBackgroundEnabled(false);
	}

	/**
	 * Each button is a pair of sprites at one spot. The hover sprite is attached first and the
	 * normal one on top, so hiding the normal sprite on touch down reveals the hover image, and
	 * the touch up restores it before acting.
	 */
	private void PauseMenuNesnelerini_yukle() {
		// PLAY BUTONU HAREKET VE TIKLAMA
		final float btn_playX = 500;
		final float btn_playY = 200;
		btn_playhover.oSprite = new Sprite(btn_playX, btn_playY,
				btn_playhover.oTextureRegion);
		btn_play.oSprite = new Sprite(btn_playX, btn_playY,
				btn_play.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_play.oSprite.setVisible(false);
					btn_playhover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					btn_play.oSprite.setVisible(true);
					btn_playhover.oSprite.setVisible(false);
					// Resume: the pause scene is a child of sahne, so clearing sahne's child scene
					// uncovers the game, and re-registering physicsWorld restarts the steps that
					// the pause stopped.
					sahneMi = true;
					PauseMenuSceneMi = false;
					SahneMenuOptionsMi = false;
					sahne_levelMi = false;
					PauseMenuScene.clearChildScene();
					sahne.clearChildScene();
					sahne.registerUpdateHandler(physicsWorld);
					engine.setScene(sahne);
				}
				return true;
			}
		};
		PauseMenuScene.attachChild(btn_playhover.oSprite);
		PauseMenuScene.attachChild(btn_play.oSprite);
		PauseMenuScene.registerTouchArea(btn_play.oSprite);
		PauseMenuScene.registerTouchArea(btn_playhover.oSprite);
		// MENU BUTONU HAREKET VE TIKLAMA
		final float btn_menuX = 350;
		final float btn_menuY = 200;
		btn_menuhover.oSprite = new Sprite(btn_menuX, btn_menuY,
				btn_menuhover.oTextureRegion);
		btn_menu.oSprite = new Sprite(btn_menuX, btn_menuY,
				btn_menu.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_menu.oSprite.setVisible(false);
					btn_menuhover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					btn_menu.oSprite.setVisible(true);
					btn_menuhover.oSprite.setVisible(false);
					sahneMi = false;
					PauseMenuSceneMi = false;
					SahneMenuOptionsMi = true;
					sahne_levelMi = false;
					// Replaces the whole scene with the options scene. The physics world stays
					// unregistered from the pause, and back or menu in onKeyDown returns to play.
					engine.setScene(SahneMenuOptions);
				}
				return true;
			}
		};
		PauseMenuScene.attachChild(btn_menuhover.oSprite);
		PauseMenuScene.attachChild(btn_menu.oSprite);
		PauseMenuScene.registerTouchArea(btn_menu.oSprite);
		PauseMenuScene.registerTouchArea(btn_menuhover.oSprite);
		// RESTART BUTONU HAREKET VE TIKLAMA
		final float btn_restartX = 200;
		final float btn_restartY = 200;
		btn_restarthover.oSprite = new Sprite(btn_restartX, btn_restartY,
				btn_restarthover.oTextureRegion);
		btn_restart.oSprite = new Sprite(btn_restartX, btn_restartY,
				btn_restart.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_restart.oSprite.setVisible(false);
					btn_restarthover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					btn_restart.oSprite.setVisible(true);
					btn_restarthover.oSprite.setVisible(false);
					sahneMi = true;
					PauseMenuSceneMi = false;
					SahneMenuOptionsMi = false;
					sahne_levelMi = false;
					reStart();
				}
				return true;
			}
		};
		PauseMenuScene.attachChild(btn_restarthover.oSprite);
		PauseMenuScene.attachChild(btn_restart.oSprite);
		PauseMenuScene.registerTouchArea(btn_restart.oSprite);
		PauseMenuScene.registerTouchArea(btn_restarthover.oSprite);
	}

	/**
	 * Puts the round back in its start state without rebuilding anything: it clears the pause
	 * child scene, resumes physics, clears the counter and hit flags, and moves the blocks, paddle
	 * and ball back with setTransform.
	 */
	private void reStart() {
		PauseMenuScene.clearChildScene();
		sahne.clearChildScene();
		sahne.registerUpdateHandler(physicsWorld);
		kirilanBlokSayisi = 0;
		for (int i = 0; i < blokSayX; i++) {
			for (int j = 0; j < blokSayY; j++) {
				blokTemasControl[i][j] = false;
			}
		}
		// Body positions are in physics units, which are pixels divided by 32. For row 0, column
		// 0: x = (0 + 0 + 40) / 32 = 1.25 and y = (0 + 0 + 20) / 32 = 0.625, that is 40 and 20
		// pixels. This also brings back blocks that the frame update had parked at (-500, -500).
		for (int i = 0; i < blokSayX; i++)
			for (int j = 0; j < blokSayY; j++)
				bloklar[i][j].oBody
						.setTransform((blokX * (float) j + j + kenarY * 2) / 32,
								((float) (blokY * i + i) + kenarX * 2) / 32,
								0);
		// 12.5 × 32 = 400 pixels, so the paddle body is centred horizontally on the 800-pixel
		// camera; its vertical position is 14.5 × 32 = 464 pixels.
		oyuncu.oBody.setTransform(12.5f, 14.5f, 0);
		// The ball goes back to 400 by 398 pixels (12.5 and 12.4375 times 32) and is relaunched
		// straight up.
		top.oBody.setTransform(12.5f, 12.4375f, 0);
		top.oBody.setLinearVelocity(0, topHizi);
	}

	private ClsNesne MenuOptionSahne, btn_sound, btn_soundHover, btn_tema,
			btn_temaHover, btn_freeApp, btn_freeApphover;

	/**
	 * Loads the options screen: a background chosen by the saved theme, plus sound, theme and
	 * free-app buttons, each with a normal and a hover image.
	 */
	public void MenuOptions_onLoadResources() {
		MenuOptionSahne = new ClsNesne(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/"
						+ SelectTema + ".png", 0, 0);
		btn_sound = new ClsNesne(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/soundOn.png", 0, 0);
		btn_soundHover = new ClsNesne(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/soundOff.png", 0, 0);
		btn_tema = new ClsNesne(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/bt_tema.png", 0, 0);
		btn_temaHover = new ClsNesne(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/bt_temahover.png", 0, 0);
		btn_freeApp = new ClsNesne(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/free_app.png", 0, 0);
		btn_freeApphover = new ClsNesne(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/free_apphover.png", 0, 0);
		final Texture[] textures = { MenuOptionSahne.oTexture,
				btn_tema.oTexture, btn_temaHover.oTexture,
				btn_sound.oTexture, btn_soundHover.oTexture,
				btn_freeApp.oTexture, btn_freeApphover.oTexture };
		this.mEngine.getTextureManager().loadTextures(textures);
	}

	private void Menu_Options() {
		SahneMenuOptions = new Scene();
		MenuOptionSahne.oSprite = new Sprite(0, 0,
				MenuOptionSahne.oTextureRegion);
		SahneMenuOptions.attachChild(MenuOptionSahne.oSprite);
		MenuNesnelerini_yukle();
	}

	private void MenuNesnelerini_yukle() {
		// SOUND BUTONU HAREKET VE TIKLAMA YERI
		final float btn_soundX = 200;
		final float btn_soundY = 100;
		btn_soundHover.oSprite = new Sprite(btn_soundX, btn_soundY,
				btn_soundHover.oTextureRegion);
		btn_sound.oSprite = new Sprite(btn_soundX, btn_soundY,
				btn_sound.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_sound.oSprite.setVisible(false);
					btn_soundHover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					// This toggles the saved sound setting: it reads the stored value, writes the
					// opposite, and the game's own flag then takes the new value.
					info soundsave = new info();
					sound = info.SoundRead();
					if (sound) {
						soundsave.SoundOption(false);
						btn_sound.oSprite.setVisible(true);
						btn_soundHover.oSprite.setVisible(false);
					} else
						soundsave.SoundOption(true);
					sound = info.SoundRead();
				}
				return true;
			}
		};

		// TEMA BUTONU HAREKET VE TIKLAMA YERI
		final float btn_temaX = 200;
		final float btn_temaY = 200;
		btn_temaHover.oSprite = new Sprite(btn_temaX, btn_temaY,
				btn_temaHover.oTextureRegion);
		btn_tema.oSprite = new Sprite(btn_temaX, btn_temaY,
				btn_tema.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_tema.oSprite.setVisible(false);
					btn_temaHover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					btn_tema.oSprite.setVisible(true);
					btn_temaHover.oSprite.setVisible(false);
					SahneMenuOptionsMi = false;
					TemaSceneMi = true;
					// The theme picker opens as a child of the options scene; TemaSceneMi lets
					// onKeyDown return to the options scene from it.
					SahneMenuOptions.setChildScene(TemaScene);
				}
				return true;
			}
		};

		// FREE APP BUTONU HAREKET VE TIKLAMA YERI
		final float btn_freeX = 200;
		final float btn_freeY = 300;
		btn_freeApphover.oSprite = new Sprite(btn_freeX, btn_freeY,
				btn_freeApphover.oTextureRegion);
		btn_freeApp.oSprite = new Sprite(btn_freeX, btn_freeY,
				btn_freeApp.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_freeApp.oSprite.setVisible(false);
					btn_freeApphover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					btn_freeApp.oSprite.setVisible(true);
					btn_freeApphover.oSprite.setVisible(false);
					// Opens FreeAppActivity on top of this one; the game activity is not finished.
					Intent intent = new Intent(PlayGameActivity.this,
							FreeAppActivity.class);
					startActivity(intent);
				}
				return true;
			}
		};

		SahneMenuOptions.attachChild(btn_temaHover.oSprite);
		SahneMenuOptions.attachChild(btn_tema.oSprite);

		SahneMenuOptions.attachChild(btn_soundHover.oSprite);
		SahneMenuOptions.attachChild(btn_sound.oSprite);

		SahneMenuOptions.attachChild(btn_freeApphover.oSprite);
		SahneMenuOptions.attachChild(btn_freeApp.oSprite);

		SahneMenuOptions.registerTouchArea(btn_tema.oSprite);
		SahneMenuOptions.registerTouchArea(btn_temaHover.oSprite);
		SahneMenuOptions.registerTouchArea(btn_sound.oSprite);
		SahneMenuOptions.registerTouchArea(btn_soundHover.oSprite);
		SahneMenuOptions.registerTouchArea(btn_freeApp.oSprite);
		SahneMenuOptions.registerTouchArea(btn_freeApphover.oSprite);

	}

	int Level_Select;
	private ClsNesne TemaSelect, Tema1, Tema2, Tema3, Tema4, Temahover;
	info tema = new info();

	/**
	 * Loads the theme picker: a background from the saved theme, four preview images and a hover
	 * image shared by all of them.
	 */
	private void TemaResource() {
		TemaSelect = new ClsNesne(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/"
						+ SelectTema + ".png", 0, 0);
		Tema1 = new ClsNesne(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/tema1.png",
				0, 0);
		Tema2 = new ClsNesne(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/tema2.png",
				0, 0);
		Tema3 = new ClsNesne(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/tema3.png",
				0, 0);
		Tema4 = new ClsNesne(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/tema4.png",
				0, 0);
		Temahover = new ClsNesne(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/temahover.png", 0, 0);
		Texture[] textures = { TemaSelect.oTexture, Tema1.oTexture,
				Tema2.oTexture, Tema3.oTexture, Tema4.oTexture,
				Temahover.oTexture };
		mEngine.getTextureManager().loadTextures(textures);
	}

	/**
	 * Uses the same layering as the pause menu: a CameraScene with no background, shown as the
	 * options scene's child scene.
	 */
	private void TemaScene() {
		TemaScene = new CameraScene(camera);
		BackGround.oSprite = new Sprite(0, 0, TemaSelect.oTextureRegion);
		TemaScene.attachChild(BackGround.oSprite);
		TemaNesnelerini_yukle();
		TemaScene.setTouchAreaBindingEnabled(true);
		TemaScene.setBackgroundEnabled(false);
	}

	/**
	 * Each preview saves a background name on touch down and starts Restart on touch up. The new
	 * theme takes effect only when resources are loaded again, because every themed path is built
	 * from SelectTema in onLoadResources.
	 */
	private void TemaNesnelerini_yukle() {
		// TEMA1

		final float temahover1 = 150;
		final float temahv1 = 10;
		Temahover.oSprite = new Sprite(temahover1, temahv1,
				Temahover.oTextureRegion);
		final float tema1x = 150;
		final float tema1y = 10;
		Tema1.oSprite = new Sprite(tema1x, tema1y, Tema1.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Tema1.oSprite.setVisible(false);
					Temahover.oSprite.setVisible(true);
					info tema = new info();
					tema.SelectTema("back_ground4");

				}
				if (pSceneTouchEvent.isActionUp()) {
					Intent intent = new Intent(PlayGameActivity.this,
							Restart.class);
					startActivity(intent);
					Tema1.oSprite.setVisible(true);
					Temahover.oSprite.setVisible(false);
				}
				return true;
			}
		};
		TemaScene.attachChild(Temahover.oSprite);
		TemaScene.attachChild(Tema1.oSprite);
		TemaScene.registerTouchArea(Tema1.oSprite);
		TemaScene.registerTouchArea(Temahover.oSprite);

		// TEMA2
		final float tema2h = 400;
		final float tema2hv = 10;
		// Temahover.oSprite gets a new Sprite for each preview, so each attach adds a separate
		// hover sprite while the field keeps only the newest one.
		Temahover.oSprite = new Sprite(tema2h, tema2hv, Temahover.oTextureRegion);
		final float tema2 = 400;
		final float tema2y = 10;
		Tema2.oSprite = new Sprite(tema2, tema2y, Tema2.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Tema2.oSprite.setVisible(false);
					Temahover.oSprite.setVisible(true);
					info tema = new info();
					tema.SelectTema("arkaplan");
				}
				if (pSceneTouchEvent.isActionUp()) {
					Intent intent = new Intent(PlayGameActivity.this,
							Restart.class);
					startActivity(intent);
					Tema2.oSprite.setVisible(true);
					Temahover.oSprite.setVisible(false);
				}
				return true;
			}
		};
		TemaScene.attachChild(Temahover.oSprite);
		TemaScene.attachChild(Tema2.oSprite);
		TemaScene.registerTouchArea(Tema2.oSprite);
		TemaScene.registerTouchArea(Temahover.oSprite);
		// TEMA3

		final float tema3h = 150;
		final float tema3hv = 250;
		Temahover.oSprite = new Sprite(tema3h, tema3hv, Temahover.oTextureRegion);
		final float tema3x = 150;
		final float tema3y = 250;
		Tema3.oSprite = new Sprite(tema3x, tema3y, Tema3.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Tema3.oSprite.setVisible(false);
					Temahover.oSprite.setVisible(true);
					info tema = new info();
					tema.SelectTema("back_ground3");
				}
				if (pSceneTouchEvent.isActionUp()) {
					Intent intent = new Intent(PlayGameActivity.this,
							Restart.class);
					startActivity(intent);
					Tema3.oSprite.setVisible(true);
					Temahover.oSprite.setVisible(false);
				}
				return true;
			}
		};
		TemaScene.attachChild(Temahover.oSprite);
		TemaScene.attachChild(Tema3.oSprite);
		TemaScene.registerTouchArea(Tema3.oSprite);
		TemaScene.registerTouchArea(Temahover.oSprite);
		// TEMA4

		final float tema4h = 400;
		final float tema4hv = 250;
		Temahover.oSprite = new Sprite(tema4h, tema4hv, Temahover.oTextureRegion);
		final float tema4 = 400;
		final float tema4y = 250;
		Tema4.oSprite = new Sprite(tema4, tema4y, Tema4.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Tema4.oSprite.setVisible(false);
					Temahover.oSprite.setVisible(true);
					info tema = new info();
					tema.SelectTema("back_ground1");

				}
				if (pSceneTouchEvent.isActionUp()) {
					Tema4.oSprite.setVisible(true);
					Temahover.oSprite.setVisible(false);
					Intent intent = new Intent(PlayGameActivity.this,
							Restart.class);
					startActivity(intent);
				}
				return true;
			}
		};
		TemaScene.attachChild(Temahover.oSprite);
		TemaScene.attachChild(Tema4.oSprite);
		TemaScene.registerTouchArea(Temahover.oSprite);
		TemaScene.registerTouchArea(Tema4.oSprite);
		final float temahover5 = 820;
		final float temah5 = 250;
		Temahover.oSprite = new Sprite(temahover5, temah5,
				Temahover.oTextureRegion);
		TemaScene.attachChild(Temahover.oSprite);
	}

	/**
	 * Creates every texture of the play scene. The block loop covers the full 7 × 12 grid, because
	 * Level_Control has not yet lowered blokSayX, and it picks an image for each block.
	 */
	private void Sahne_yukle_Resources() {
		arka_plan = new ClsBodyNesne(1024, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/"
						+ SelectTema + ".png", 0, 0);
		top = new ClsBodyNesne(32, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA,
				this, "gfx/top.png", 0, 0);
		oyuncu = new ClsBodyNesne(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/oyuncu.png", 0, 0);
		ControliVmesi = new ClsBodyNesne(1024, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/invis.png", 0, 0);
		sag_duvar = new ClsBodyNesne(32, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/kaleduvari.png", 0, 0);
		ust_duvar = new ClsBodyNesne(1024, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/duvar.png",
				0, 0);
		sol_duvar = new ClsBodyNesne(32, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
				"gfx/kaleduvari.png", 0, 0);
		for (int i = 0; i < blokSayX; i++) {
			for (int j = 0; j < blokSayY; j++) {
				// Blocks on either diagonal use blok.png, where i == j or i + j == 11: row 0 has
				// them in columns 0 and 11, and row 3 in columns 3 and 8. Off the diagonals,
				// columns 5 and 6 use blok_sirki.png and the rest use blok_blue.png.
				if ((i == j) || ((blokSayY - 1) - i == j)) {
					bloklar[i][j] = new ClsBodyNesne(blokX, blokY,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
							"gfx/blok.png", 0, 0);
				} else if (j == 6 || j == 5) {
					bloklar[i][j] = new ClsBodyNesne(blokX, blokY,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
							"gfx/blok_sirki.png", 0, 0);
				} else {
					bloklar[i][j] = new ClsBodyNesne(blokX, blokY,
							TextureOptions.BILINEAR_PREMULTIPLYALPHA, this,
							"gfx/blok_blue.png", 0, 0);
				}
				// Row-major slot; for row 2, column 3 it is 2 × 12 + 3 = 27.
				texturesBloklar[i * blokSayY + j] = bloklar[i][j].oTexture;
				blokTemasControl[i][j] = false;
			}
		}

		// If the sound fails to load, soundCarpma stays null and hits play no sound; the contact
		// listener checks for null before playing.
		try {
			soundCarpma = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this,
					"gfx/DuvaraDokunmaSesi.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

		Texture[] textures = { arka_plan.oTexture, top.oTexture,
				sag_duvar.oTexture, sol_duvar.oTexture, ust_duvar.oTexture,
				oyuncu.oTexture, ControliVmesi.oTexture, };
		this.mEngine.getTextureManager().loadTextures(textures);
		this.mEngine.getTextureManager().loadTextures(texturesBloklar);
	}

	/**
	 * Adds the two runtime rules of a round: a per-frame check on sahne for a lost ball or a
	 * cleared grid, and the contact listener that scores block hits and aims paddle hits.
	 */
	private void Control_yukle() {
		sahne.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// The sprite's y is its top edge, so past 490 the ball is wholly below the
				// 480-pixel camera. The round then pauses: the pause menu becomes sahne's child
				// scene and the world stops stepping.
				if (top.oSprite.getY() > 490) {
					sahneMi = false;
					PauseMenuSceneMi = true;
					SahneMenuOptionsMi = false;
					sahne_levelMi = false;
					TemaSceneMi = false;
					sahne.setChildScene(PauseMenuScene);
					sahne.unregisterUpdateHandler(physicsWorld);
				}
				// The grid counts as cleared when every block in play has been struck once, for
				// example 3 × 12 = 36 on level 2, where Level_Control set blokSayX to 3. The level
				// scene then shows over the game with physics stopped.
				if (kirilanBlokSayisi == blokSayX * blokSayY) {
					sahne.clearChildScene();
					sahne.unregisterUpdateHandler(physicsWorld);
					sahne.setChildScene(sahne_level);

				}
			}
		});
		physicsWorld.setContactListener(new ContactListener() {

			@Override
			public void beginContact(Contact contact) {
				// Scans every block in play for the pair fixture A = this block's body and fixture
				// B = the ball's body, looking each body up through the physics connector
				// registered for its sprite. Only that order of the pair is tested.
				for (int i = 0; i < blokSayX; i++) {
					for (int j = 0; j < blokSayY; j++) {
						if (contact.getFixtureA().getBody() == physicsWorld
								.getPhysicsConnectorManager().findBodyByShape(
										bloklar[i][j].oSprite)) {
							if (contact.getFixtureB().getBody() == physicsWorld
									.getPhysicsConnectorManager()
									.findBodyByShape(top.oSprite)) {
								// Because of blokTemasControl, this body runs once per block;
								// later contacts with the same block do nothing here.
								if (!blokTemasControl[i][j]) {
									if (sound) {
										if (soundCarpma != null)
											soundCarpma.play();
									}
									kirilanBlokSayisi++;
									// The ball's span [x, x + 32) overlaps the block's [x, x +
									// 64), so the hit counts as top or bottom, and the vertical
									// speed becomes a fixed 12 against its current direction.
									// Example: for a block at x 75 and the ball at x 100, 100 <
									// 139 and 132 > 75, so a ball moving up (y < 0) is sent down
									// at +12.
									if ((top.oSprite.getX() < (bloklar[i][j].oSprite
											.getX() + blokX))
											&& ((top.oSprite.getX() + topBoyu) > bloklar[i][j].oSprite
													.getX())) {
										if (top.oBody.getLinearVelocity().y < 0) {
											top.oBody.setLinearVelocity(top.oBody
													.getLinearVelocity().x,
													-topHizi);
										} else
											if (top.oBody.getLinearVelocity().y > 0) {
											top.oBody.setLinearVelocity(top.oBody
													.getLinearVelocity().x,
													topHizi);
										}
									} else {
										// Side hit: the velocity is set to its own current value,
										// which leaves it unchanged.
										top.oBody
												.setLinearVelocity(
														top.oBody
																.getLinearVelocity().x,
														top.oBody
																.getLinearVelocity().y);
									}
									// Marking the block is what takes it out of play: the touch
									// strip's frame update moves marked bodies to (-500, -500),
									// outside this contact callback.
									blokTemasControl[i][j] = true;
								}
							}
						}
					}
				}
				// Paddle hit, with fixture A = paddle and fixture B = ball: the ball is aimed by
				// where it lands relative to the paddle centre. x is the ball sprite's left edge,
				// and within 5 pixels either side of ortaNokta no new velocity is set.
				if (contact.getFixtureA().getBody() == physicsWorld
						.getPhysicsConnectorManager().findBodyByShape(
								oyuncu.oSprite))

				{
					if (contact.getFixtureB().getBody() == physicsWorld
							.getPhysicsConnectorManager().findBodyByShape(
									top.oSprite)) {
						if (top.oSprite.getX() < (ortaNokta - 5)) {
							// Horizontal speed grows with distance from the centre: a ball at 300
							// with the centre at 400 gives (300 − 400) / 20 = −5, and the vertical
							// speed is set to topHizi, which is upward.
							top.oBody
									.setLinearVelocity(
											(top.oSprite.getX() - ortaNokta) / 20,
											topHizi);
						} else if (top.oSprite.getX() > (ortaNokta + 5)) {
							// Right side: the second test, y < 12 || y > −12, holds for every y,
							// so this branch always ends with velocity ((x − ortaNokta) / 20,
							// topHizi). A ball at 500 with the centre at 400 leaves at 5 to the
							// right.
							if (top.oBody.getLinearVelocity().y < oyuncuHizi
									|| top.oBody.getLinearVelocity().y < (-oyuncuHizi)) {
								top.oBody.getLinearVelocity().y = top.oBody
										.getLinearVelocity().y + 4;
								top.oBody
										.setLinearVelocity(
												(top.oSprite.getX() - ortaNokta) / 20,
												topHizi);
							}
							if (top.oBody.getLinearVelocity().y < oyuncuHizi
									|| top.oBody.getLinearVelocity().y > (-oyuncuHizi)) {
								top.oBody.getLinearVelocity().y = top.oBody
										.getLinearVelocity().y - 4;
								top.oBody
										.setLinearVelocity(
												(top.oSprite.getX() - ortaNokta) / 20,
												topHizi);
							}
						}
					}
				}
			}

			// The remaining callbacks are required by ContactListener and do nothing.
			@Override
			public void endContact(final Contact contact) {

			}

			@Override
			public void preSolve(final Contact contact,
					final Manifold oldManifold) {
			}

			@Override
			public void postSolve(final Contact contact,
					final ContactImpulse impulse) {

			}
		});
	}

	/**
	 * Gives each block in rows 0 to blokSayX − 1 a sprite, a kinematic body and a connector.
	 * Column j sits at x = 65j + 10 and row i at y = 33i + 10, leaving one pixel between blocks;
	 * column 11 spans 725 to 789, just left of the right wall at 792.
	 */
	private void bloklari_yukle() {
		// BLOK
		for (int i = 0; i < blokSayX; i++) {
			for (int j = 0; j < blokSayY; j++) {
				bloklar[i][j].oSprite = new Sprite(
						blokX * j + j + kenarX,
						blokY * i + i + kenarX,
						bloklar[i][j].oTextureRegion);
				// Kinematic: the ball bounces off the block but never pushes it, and the block
				// moves only when setTransform is called.
				bloklar[i][j].oBody = PhysicsFactory.createBoxBody(physicsWorld,
						bloklar[i][j].oSprite, BodyType.KinematicBody, fixDef);
				physicsWorld.registerPhysicsConnector(new PhysicsConnector(
						bloklar[i][j].oSprite, bloklar[i][j].oBody, true, true));
				sahne.attachChild(bloklar[i][j].oSprite);
			}
		}
	}

	/**
	 * Creates the paddle with its left edge at 272 (centre 400) and its top at y 448, and the
	 * touch strip at y 416 that steers it.
	 */
	private void oyuncu_yukle() {
		oyuncu.oSprite = new Sprite(400 - oyuncuX / 2, 448,
				oyuncu.oTextureRegion);
		// The strip's touch handler only stores the target. The strip's own frame update turns
		// that target into paddle velocity, so the paddle keeps moving between touch events.
		ControliVmesi.oSprite = new Sprite(0, 416, ControliVmesi.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					dokunmaDurumu = true;
					dokunmaNoktasiX = pSceneTouchEvent.getX();

				}
				if (pSceneTouchEvent.isActionMove()) {
					dokunmaDurumu = true;
					dokunmaNoktasiX = pSceneTouchEvent.getX();
				}
				if (pSceneTouchEvent.isActionUp()) {
					dokunmaDurumu = false;
				}

				return true;
			}

			// Runs each frame while the strip is in the scene. It first moves struck blocks away,
			// then sets the paddle's velocity to −12, 0 or +12.
			@Override
			protected void onManagedUpdate(float pSecondElapsed) {
				// Box2D does not allow bodies to be moved while it is inside a contact callback,
				// so the listener only marks blocks and this loop moves them.
				for (int i = 0; i < blokSayX; i++) {
					for (int j = 0; j < blokSayY; j++) {
						if (blokTemasControl[i][j]) {
							bloklar[i][j].oBody.setTransform(-500, -500, 0);
						}
					}
				}
				ortaNokta = oyuncu.oSprite.getX() + oyuncuX / 2;
				// oyuncuHizi also serves as a 12 px dead band around the centre. A target inside
				// the band stops the paddle, and so does a release.
				if (dokunmaNoktasiX < (ortaNokta - oyuncuHizi)) {
					// Example: with the centre at 400 and a held touch at 100, left of 388, the
					// paddle moves at −12 until its left edge reaches 0.
					if (dokunmaDurumu == false) {
						oyuncu.oBody.setLinearVelocity(0, 0);
					} else if (dokunmaNoktasiX != (oyuncu.oSprite.getX() + oyuncuX / 2)) {
						// Left limit: the paddle's left edge must stay above solSinir,
						// which is 0.
						if (oyuncu.oSprite.getX() > solSinir) {
							oyuncu.oBody.setLinearVelocity(-oyuncuHizi, 0);
						} else
							oyuncu.oBody.setLinearVelocity(0, 0);
					} else
						oyuncu.oBody.setLinearVelocity(0, 0);
				} else if (dokunmaNoktasiX > (ortaNokta + oyuncuHizi)) {
					// Right limit: the paddle moves right only while its left edge is below 544.
					// Example: with the paddle at 272 (centre 400) and a held touch at 700, beyond
					// 412, the velocity is +12 until x reaches 544.
					if (dokunmaDurumu == false) {
						oyuncu.oBody.setLinearVelocity(0, 0);
					} else if (dokunmaNoktasiX != (oyuncu.oSprite.getX() - oyuncuX / 2)) {
						if (oyuncu.oSprite.getX() < (sagSinir - oyuncuX)) {

							oyuncu.oBody.setLinearVelocity(oyuncuHizi, 0);
						} else
							oyuncu.oBody.setLinearVelocity(0, 0);
					} else
						oyuncu.oBody.setLinearVelocity(0, 0);

				} else
					oyuncu.oBody.setLinearVelocity(0, 0);
			}

		};
		// Kinematic, so the ball cannot push the paddle; it moves only by the velocity the strip
		// sets each frame.
		oyuncu.oBody = PhysicsFactory.createBoxBody(physicsWorld,
				oyuncu.oSprite, BodyType.KinematicBody, fixDef);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				oyuncu.oSprite, oyuncu.oBody, true, true));
		// Only the strip is registered as a touch area on sahne, not the paddle itself.
		ControliVmesi.oSprite.setColor(50, 10, 120);
		sahne.attachChild(ControliVmesi.oSprite);
		sahne.attachChild(oyuncu.oSprite);
		sahne.registerTouchArea(ControliVmesi.oSprite);

	}

	/**
	 * Static boxes on the left, top and right only; with no bottom wall, a missed ball falls out
	 * and the frame check at y 490 ends the round.
	 */
	private void duvarlari_yukle() {

		sol_duvar.oSprite = new Sprite(0, 0, sol_duvar.oTextureRegion);
		ust_duvar.oSprite = new Sprite(0, 0, ust_duvar.oTextureRegion);
		sag_duvar.oSprite = new Sprite(792, 0, sag_duvar.oTextureRegion);

		sol_duvar.oBody = PhysicsFactory.createBoxBody(physicsWorld,
				sol_duvar.oSprite, BodyType.StaticBody, fixDef);
		ust_duvar.oBody = PhysicsFactory.createBoxBody(physicsWorld,
				ust_duvar.oSprite, BodyType.StaticBody, fixDef);
		sag_duvar.oBody = PhysicsFactory.createBoxBody(physicsWorld,
				sag_duvar.oSprite, BodyType.StaticBody, fixDef);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				sol_duvar.oSprite, sol_duvar.oBody, true, true));
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				ust_duvar.oSprite, ust_duvar.oBody, true, true));
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				sag_duvar.oSprite, sag_duvar.oBody, true, true));
		sahne.attachChild(sol_duvar.oSprite);
		sahne.attachChild(ust_duvar.oSprite);
		sahne.attachChild(sag_duvar.oSprite);
	}

	/**
	 * The ball is the only dynamic body, so gravity and collisions act on it, and its connector
	 * copies the body's position and rotation to the sprite.
	 */
	private void top_yukle() {
		top.oSprite = new Sprite(400, 240, top.oTextureRegion);
		top.oBody = PhysicsFactory.createBoxBody(physicsWorld, top.oSprite,
				BodyType.DynamicBody, fixDef);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(top.oSprite,
				top.oBody, true, true));
		sahne.attachChild(top.oSprite);

	}

	/**
	 * Builds the level-complete scene and sets the row count for the saved level. The label shows
	 * ReadLevel plus the saved value, for example LEVEL_3; that field is already set, because
	 * field initialisers run when the activity is constructed.
	 */
	private void Level_Control() {
		sahne_level = new CameraScene(camera);
		// BackGround.oSprite is also assigned in PauseMenu_loading and TemaScene. Each scene keeps
		// the Sprite it attached, and the field holds only the latest.
		BackGround.oSprite = new Sprite(0, 0, BackGround.oTextureRegion);
		sahne_level.attachChild(BackGround.oSprite);
		levelChoose = info.LevelRead();
		Level_Select = levelChoose;
		// The last argument caps each label at 20 characters.
		cTexSkor1 = new ChangeableText(250, 80, font, "", 20);
		cTexSkor2 = new ChangeableText(270, 170, font, "", 20);
		cTexSkor1.setText(ReadLevel + Level_Select);
		cTexSkor2.setText("finish");
		sahne_level.attachChild(cTexSkor1);
		sahne_level.attachChild(cTexSkor2);
		// Level n from 1 to 6 plays n + 1 rows, so level 1 has 2 × 12 = 24 blocks and level 6 has
		// the full 84. Any other saved value sets Level_Select to 1 after the label text is set
		// and leaves blokSayX at its initial 7.
		if (Level_Select == 1) {
			blokSayX = 2;
		} else if (Level_Select == 2) {
			blokSayX = 3;
		} else if (Level_Select == 3) {
			blokSayX = 4;
		} else if (Level_Select == 4) {
			blokSayX = 5;
		} else if (Level_Select == 5) {
			blokSayX = 6;
		} else if (Level_Select == 6) {
			blokSayX = 7;
		} else {
			Level_Select = 1;
		}
		final float LevelplayX = 330;
		final float LevelplayY = 240;
		btn_playhover.oSprite = new Sprite(LevelplayX, LevelplayY,
				btn_playhover.oTextureRegion);
		btn_play.oSprite = new Sprite(LevelplayX, LevelplayY,
				btn_play.oTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					btn_play.oSprite.setVisible(false);
					btn_playhover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) {
					btn_play.oSprite.setVisible(true);
					btn_playhover.oSprite.setVisible(false);
					// The stored level goes up by one and wraps past 6: a stored 6 writes 1.
					// Restart is then started to load the new level.
					if (levelChoose >= 6) {
						levelChoose = 0;
					}
					info level = new info();
					levelChoose++;
					level.LevelWrite(levelChoose);
					Intent intent = new Intent(PlayGameActivity.this,
							Restart.class);
					startActivity(intent);
				}
				return true;
			}
		};
		sahne_level.setTouchAreaBindingEnabled(true);
		sahne_level.setBackgroundEnabled(false);
		sahne_level.attachChild(btn_playhover.oSprite);
		sahne_level.attachChild(btn_play.oSprite);
		sahne_level.registerTouchArea(btn_play.oSprite);
		sahne_level.registerTouchArea(btn_playhover.oSprite);
	}

	
	/**
	 * Creates a 75-pixel stroked font from gfx/CONTACT.ttf, white with a coloured 2-pixel outline,
	 * drawn into bTex; the texture is loaded before the font is created, and the font is then
	 * registered with the font manager.
	 */
	private void TextView_yukle() {
		bTex = new BuildableTexture(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Texture[] textures = { bTex };
		mEngine.getTextureManager().loadTextures(textures);
		font = FontFactory.createStrokeFromAsset(bTex, this, "gfx/CONTACT.ttf",
				75, true, Color.WHITE, 2, Color.rgb(97, 134, 147));
		mEngine.getFontManager().loadFont(font);
	}

	/**
	 * The accelerometer is enabled only after loading, so gravity keeps the value set in the
	 * constructor until then.
	 */
	@Override
	public void onLoadComplete() {
		enableAccelerometerSensor(this);
	}

	/**
	 * Sets the world's gravity to the raw accelerometer x and y, so tilting the device pulls the
	 * ball. The vector comes from Vector2Pool and is returned right after setGravity, so no new
	 * Vector2 is allocated for each reading.
	 */
	public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
		final Vector2 yerCekimi = Vector2Pool.obtain(
				pAccelerometerData.getX(),
				pAccelerometerData.getY()
		);
		physicsWorld.setGravity(yerCekimi);
		Vector2Pool.recycle(yerCekimi);
	}

	private String ReadLevel = "LEVEL_";

	/**
	 * Back and menu presses drive the screen flags, and every other key goes to the base activity.
	 */
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Stays true for back and menu even when no flag matches, so those presses are consumed.
		boolean drop = true;
		if (pKeyCode == KeyEvent.KEYCODE_BACK
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// Back during play closes the activity.
			if (sahneMi == true) {
				finish();
			} else if (PauseMenuSceneMi) {
				// From the pause or options screen, both keys resume play: they clear the child
				// scenes, re-register physics and show sahne.
				sahneMi = true;
				PauseMenuSceneMi = false;
				SahneMenuOptionsMi = false;
				sahne_levelMi = false;
				TemaSceneMi = false;
				PauseMenuScene.clearChildScene();
				sahne.clearChildScene();
				sahne.registerUpdateHandler(physicsWorld);
				engine.setScene(sahne);
			} else if (SahneMenuOptionsMi) {
				sahneMi = true;
				PauseMenuSceneMi = false;
				SahneMenuOptionsMi = false;
				sahne_levelMi = false;
				TemaSceneMi = false;
				SahneMenuOptions.clearChildScene();
				sahne.clearChildScene();
				sahne.registerUpdateHandler(physicsWorld);
				engine.setScene(sahne);
			} else if (TemaSceneMi) {
				// From the theme picker, both keys return to the options scene, and physics stays
				// unregistered.
				sahneMi = false;
				PauseMenuSceneMi = false;
				SahneMenuOptionsMi = true;
				sahne_levelMi = false;
				TemaSceneMi = false;
				SahneMenuOptions.clearChildScene();
				sahne.clearChildScene();
				engine.setScene(SahneMenuOptions);
			}
		} else if (pKeyCode == KeyEvent.KEYCODE_MENU
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
			// Menu during play pauses the same way a lost ball does: the pause menu becomes the
			// child scene and physics is unregistered.
			if (sahneMi == true) {
				sahneMi = false;
				PauseMenuSceneMi = true;
				SahneMenuOptionsMi = false;
				sahne_levelMi = false;
				TemaSceneMi = false;
				sahne.setChildScene(PauseMenuScene);
				sahne.unregisterUpdateHandler(physicsWorld);
			} else if (PauseMenuSceneMi) {
				sahneMi = true;
				PauseMenuSceneMi = false;
				SahneMenuOptionsMi = false;
				sahne_levelMi = false;
				TemaSceneMi = false;
				PauseMenuScene.clearChildScene();
				sahne.clearChildScene();
				sahne.registerUpdateHandler(physicsWorld);
				engine.setScene(sahne);
			} else if (SahneMenuOptionsMi) {
				sahneMi = true;
				PauseMenuSceneMi = false;
				SahneMenuOptionsMi = false;
				sahne_levelMi = false;
				TemaSceneMi = false;
				SahneMenuOptions.clearChildScene();
				sahne.clearChildScene();
				sahne.registerUpdateHandler(physicsWorld);
				engine.setScene(sahne);
			} else if (TemaSceneMi) {
				sahneMi = false;
				PauseMenuSceneMi = false;
				SahneMenuOptionsMi = true;
				sahne_levelMi = false;
				TemaSceneMi = false;
				SahneMenuOptions.clearChildScene();
				sahne.clearChildScene();
				engine.setScene(SahneMenuOptions);
			}

		} else {
			drop = super.onKeyDown(pKeyCode, pEvent);
		}
		return drop;
	}
}
