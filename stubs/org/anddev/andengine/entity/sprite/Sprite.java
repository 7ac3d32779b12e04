// Stand-in for AndEngine's Sprite: an entity the size of its texture region, and a touch area.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
	private final TextureRegion mTextureRegion;

	public Sprite(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	public float getHeight() {
		return mTextureRegion.getHeight();
	}

	/** Nothing is drawn here, so the tint is not kept. */
	public void setColor(float pRed, float pGreen, float pBlue) {
	}

	/**
	 * An unscaled, unrotated box here; AndEngine tests the transformed shape.
	 */
	public boolean contains(float pX, float pY) {
		return pX >= getX() && pX < getX() + getWidth() && pY >= getY()
				&& pY < getY() + getHeight();
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
}
