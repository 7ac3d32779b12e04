// Stand-in for AndEngine's PhysicsConnector: keeps a sprite on its body after each step. Nothing
// is drawn here, so a sprite's rotation is not kept.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.sprite.Sprite;

public class PhysicsConnector {
	final Sprite mShape;
	final Body mBody;
	private final boolean mUpdatePosition;

	public PhysicsConnector(Sprite pShape, Body pBody, boolean pUpdatePosition,
			boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
	}

	void onUpdate() {
		if (mUpdatePosition) {
			Vector2 position = mBody.getPosition();
			mShape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO - mShape.getWidth() / 2,
					position.y * PhysicsFactory.PIXEL_TO_METER_RATIO - mShape.getHeight() / 2);
		}
	}
}
