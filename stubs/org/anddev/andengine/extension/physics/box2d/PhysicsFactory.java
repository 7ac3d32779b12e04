// Stand-in for AndEngine's PhysicsFactory: fixture definitions, and box bodies centred on a
// sprite, at 32 pixels to the metre.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.anddev.andengine.entity.sprite.Sprite;

public class PhysicsFactory {
	public static final float PIXEL_TO_METER_RATIO = 32;

	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Sprite pShape, BodyType pBodyType,
			FixtureDef pFixtureDef) {
		// AndEngine uses the shape's scaled size and rotation here; this stub takes the unscaled
		// size and leaves the body's angle at zero.
		float halfWidth = pShape.getWidth() / 2;
		float halfHeight = pShape.getHeight() / 2;
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set((pShape.getX() + halfWidth) / PIXEL_TO_METER_RATIO,
				(pShape.getY() + halfHeight) / PIXEL_TO_METER_RATIO);
		Body body = pPhysicsWorld.createBody(bodyDef);
		PolygonShape box = new PolygonShape();
		box.setAsBox(halfWidth / PIXEL_TO_METER_RATIO, halfHeight / PIXEL_TO_METER_RATIO);
		pFixtureDef.shape = box;
		body.createFixture(pFixtureDef);
		box.dispose();
		return body;
	}
}
