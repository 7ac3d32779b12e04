/*
 * Adds a Box2D body slot to ClsNesne; construction makes only the texture and region, never the
 * body.
 */
package andev.alf.cls;

import android.content.Context;

import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * A game object with a Box2D body, which the caller creates for its sprite.
 */
public class ClsBodyNesne extends ClsNesne {
	/**
	 * Null until the caller sets it; GameTest.rows skips any row whose end blocks lack one.
	 */
	public Body oBody;

	public ClsBodyNesne(int textureWidth, int textureHeight, TextureOptions textureOptions,
			Context context, String assetPath, int x, int y) {
		super(textureWidth, textureHeight, textureOptions, context, assetPath, x, y);
	}
}
