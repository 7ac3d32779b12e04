// Stand-in for AndEngine's Entity: a position in camera units and a visibility, updated once a
// frame by its scene.
package org.anddev.andengine.entity;

public class Entity {
	private float mX;
	private float mY;
	private boolean mVisible = true;

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Empty here; AndEngine's Entity updates its modifiers, handlers and children.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
	}
}
