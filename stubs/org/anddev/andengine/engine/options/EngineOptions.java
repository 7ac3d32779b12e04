// Stand-in for AndEngine's EngineOptions: the camera, and whether the engine offers sound.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	public enum ScreenOrientation {
		/**
		 * AndEngine also has PORTRAIT.
		 */
		LANDSCAPE
	}

	/** Everything runs on the main looper here, so touches always come in step with the frames. */
	public static class TouchOptions {
		public TouchOptions setRunOnUpdateThread(boolean pRunOnUpdateThread) {
			return this;
		}
	}

	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private boolean mNeedsSound;

	/**
	 * Fullscreen, orientation and policy are ignored here; AndEngine's EngineOptions keeps them.
	 */
	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}

	public EngineOptions setNeedsSound(boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}

	/** No music is played here. */
	public EngineOptions setNeedsMusic(boolean pNeedsMusic) {
		return this;
	}
}
