/*
 * Runs the game's start menu on AndEngine. onLoadEngine sets up a landscape 800x480 camera and
 * engine, onLoadResources loads five textures, and onLoadScene builds a scene with a background
 * and two buttons that react to press and release. Play stores level 1 in info and opens
 * PlayGameActivity on release, while Quit finishes the activity on release. The first onLoadScene
 * call also starts the StartApp SDK with its splash and slider, and each lifecycle callback below
 * forwards to the shared StartAppAd and asks it to show an ad.
 */
package com.fenretix.playball;

import andev.alf.cls.ClsNesne;

import android.content.Intent;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameStartActivity extends BaseGameActivity {

	
	/**
	 * These are scene coordinates: every sprite position below is in this 800x480 space, which
	 * FillResolutionPolicy stretches to fill the screen.
	 */
	private static int CAMERA_WIDTH = 800;
	private static int CAMERA_HEIGHT = 480;
	private Engine engine;
	private Camera camera;

	private ClsNesne texSaha;
	private ClsNesne btnOut, btnPlay, btnOutHover, btnPlayHover;
	
	private int choose;
	private String deb;
	
	private Bundle savedInstanceState;
    /**
     * Built when the field is initialized, with this activity; onResume, onPause and onBackPressed
     * all forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Cleared on first use so that onLoadScene runs the SDK setup once per activity instance.
     */
    boolean reklam = true;
    
    Scene sahne;
    private final static String FILENAME="data.txt";
	
	@Override
	public Engine onLoadEngine() 
	{
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true,EngineOptions.ScreenOrientation.LANDSCAPE,new FillResolutionPolicy(), camera);
		engineOptions.setNeedsSound(true);
		engineOptions.setNeedsMusic(true);
		// With this set, touch callbacks run on the engine's update thread, so the button handlers
		// change sprite visibility on the same thread that updates the scene.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
				
		this.engine = new Engine(engineOptions);
		return this.engine;
	}

	@Override
	public void onLoadResources() 
	{		
		this.texSaha = new ClsNesne(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/arkaplan.png", 0, 0);
		this.btnPlay = new ClsNesne(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/bt_play.png", 0, 0);
		this.btnPlayHover = new ClsNesne(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/bt_play_hover.png", 0, 0);
		this.btnOut = new ClsNesne(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/bt_quit.png", 0, 0);
		this.btnOutHover = new ClsNesne(256, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA, this, "gfx/bt_quit_hover.png", 0, 0);
		
		// All five textures must be in the texture manager before onLoadScene builds sprites from
		// their regions.
		Texture[] textures = {texSaha.oTexture, btnPlay.oTexture, btnPlayHover.oTexture,btnOut.oTexture,btnOutHover.oTexture};
		mEngine.getTextureManager().loadTextures(textures);
	}
	@Override
	public Scene onLoadScene() 
	{
		sahne = new Scene();
		
		
		if(reklam==true)
		{
			reklam= false;
			reklam_loading();
		}
		
		infoSave();
			
		
		// Each button is a pair of sprites at the same position: a normal one with a touch
		// override and a hover one without.
		this.texSaha.oSprite = new Sprite(0, 0, this.texSaha.oTextureRegion);
		this.btnPlayHover.oSprite = new Sprite(250, 200, this.btnPlayHover.oTextureRegion);
		this.btnPlay.oSprite = new Sprite(250, 200, this.btnPlay.oTextureRegion) 
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if (pSceneTouchEvent.isActionDown()) 
				{
					// On press the normal sprite hides and shows the hover sprite beneath it, and
					// level 1 goes into info's static field, which every info instance shares.
					btnPlay.oSprite.setVisible(false);
					btnPlayHover.oSprite.setVisible(true);
					info level = new info();
					level.LevelWrite(1);
				}
				
				if (pSceneTouchEvent.isActionUp()) 
				{
					btnPlay.oSprite.setVisible(true);
					btnPlayHover.oSprite.setVisible(false);
					
					// The next activity starts only on release; returning true consumes every
					// touch event on this sprite.
					Intent intent = new Intent(GameStartActivity.this, PlayGameActivity.class);
					startActivity(intent);
					
				}
				return true;
			}
		};
		this.btnOutHover.oSprite = new Sprite(550, 400, this.btnOutHover.oTextureRegion);
		this.btnOut.oSprite = new Sprite(550, 400, this.btnOut.oTextureRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown()) 
				{
					btnOut.oSprite.setVisible(false);
					btnOutHover.oSprite.setVisible(true);
				}
				if (pSceneTouchEvent.isActionUp()) 
				{
					btnOut.oSprite.setVisible(true);
					btnOutHover.oSprite.setVisible(false);
					// Ends only this menu activity.
					finish();
				}
				return true;
			}
		};
		
		// Attach order sets draw order: each hover sprite goes before its normal twin, so while
		// both are visible the normal one covers it.
		sahne.attachChild(texSaha.oSprite);
		sahne.attachChild(btnPlayHover.oSprite);
		sahne.attachChild(btnPlay.oSprite);
		sahne.attachChild(btnOutHover.oSprite);
		sahne.attachChild(btnOut.oSprite);

		// The hover sprites have no onAreaTouched override, so registering them leaves their
		// touches to Sprite's default handling.
		sahne.registerTouchArea(btnPlayHover.oSprite);
		sahne.registerTouchArea(btnPlay.oSprite);
		sahne.registerTouchArea(btnOut.oSprite);
		sahne.registerTouchArea(btnOutHover.oSprite);
		
		return sahne;
	}

	@Override
	public void onLoadComplete()
	{
	}
	
	
	/**
	 * Writes the text level1 to a private file, reads up to 128 bytes back into oku, then deletes
	 * the file. Errors are printed and skipped, and deleteFile runs either way.
	 */
	private void infoSave()
	{
		String oku;

		try {
		    FileOutputStream mOutput = openFileOutput(FILENAME, MODE_PRIVATE);
		    String mData = "level1";
		    mOutput.write(mData.getBytes());
		    mOutput.close();
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		}
		
		try {
		    FileInputStream mInput = openFileInput(FILENAME);
		    byte[] buffer = new byte[128];
		    mInput.read(buffer);
		    mInput.close();
		    oku = new String( buffer );
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		}
		
		deleteFile(FILENAME);
	}
/////////////////// Reklam //////////////////////////////////////////
	private void reklam_loading() {
	

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false); 
		// Shows StartApp's splash and slider over this activity once the init calls are done.
		StartAppAd.showSplash(this, savedInstanceState);
		StartAppAd.showSlider(this);

	}
	
    @Override
    public void onResume() {
        super.onResume();
        // Each resume loads a new ad with fixed latitude and longitude preferences, then shows
        // one.
        startAppAd.loadAd(new AdPreferences().setLatitude(31.776719).setLongitude(35.234508));
        startAppAd.onResume();
        startAppAd.showAd();
    }

    @Override
    public void onBackPressed() {
        // The ad object sees the back press before super.onBackPressed ends the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
        startAppAd.showAd();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
        startAppAd.showAd(); 
    }
	
}
