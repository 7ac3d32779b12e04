// Stand-in for AndEngine's CameraScene: a scene placed in camera units; the camera never moves
// here, so it is a plain scene.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

public class CameraScene extends Scene {
	public CameraScene(Camera pCamera) {
	}
}
