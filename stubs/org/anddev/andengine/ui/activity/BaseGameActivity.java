// Stand-in for AndEngine's BaseGameActivity: onCreate takes the engine from onLoadEngine, then
// runs onLoadResources, onLoadScene (made the engine's scene) and onLoadComplete. Its content is a
// plain View whose touches go to the engine, and while it is resumed the engine runs a frame every
// 1/60 s on the main looper. Nothing is drawn here.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public abstract class BaseGameActivity extends Activity {
	private static final long FRAME_MILLISECONDS = 1000 / 60;

	protected Engine mEngine;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			// Every frame is given a fixed 16 / 1000 = 0.016 s, because 1000 / 60 is integer
			// division, rather than the measured time since the last frame that AndEngine's engine
			// passes, so physics follows the frame count and not the clock.
			mEngine.onUpdate(FRAME_MILLISECONDS / 1000f);
			mHandler.postDelayed(this, FRAME_MILLISECONDS);
		}
	};
	private SensorEventListener mSensorEventListener;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
		View view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View pView, MotionEvent pEvent) {
				mEngine.onTouch(pView, pEvent);
				return true;
			}
		});
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHandler.postDelayed(mFrame, FRAME_MILLISECONDS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mFrame);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mSensorEventListener != null) {
			getSystemService(SensorManager.class).unregisterListener(mSensorEventListener);
		}
	}

	/** Hands each accelerometer reading to the listener; false when there is no accelerometer. */
	public boolean enableAccelerometerSensor(final IAccelerometerListener pAccelerometerListener) {
		SensorManager sensorManager = getSystemService(SensorManager.class);
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer == null) {
			return false;
		}
		mSensorEventListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent pEvent) {
				// Only the x and y values are passed on, while AndEngine's AccelerometerData also
				// keeps z.
				pAccelerometerListener.onAccelerometerChanged(
						new AccelerometerData(pEvent.values[0], pEvent.values[1]));
			}

			@Override
			public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
			}
		};
		return sensorManager.registerListener(mSensorEventListener, accelerometer,
				SensorManager.SENSOR_DELAY_GAME);
	}
}
