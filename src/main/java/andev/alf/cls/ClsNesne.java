/*
 * Holds a texture, the asset region made inside it and a sprite, which the caller builds from that
 * region.
 */
package andev.alf.cls;

import android.content.Context;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * One game object: a texture, the region of an asset image at (x, y) inside it, and the sprite
 * that the caller builds from that region.
 */
public class ClsNesne {
	public Texture oTexture;
	public TextureRegion oTextureRegion;
	/**
	 * Never set here, so it stays null until the caller builds it from oTextureRegion.
	 */
	public Sprite oSprite;

	public ClsNesne(int textureWidth, int textureHeight, TextureOptions textureOptions,
			Context context, String assetPath, int x, int y) {
		oTexture = new Texture(textureWidth, textureHeight, textureOptions);
		// x and y place the image inside the texture, not on screen; the texture must exist first,
		// hence the order.
		oTextureRegion = TextureRegionFactory.createFromAsset(oTexture, context, assetPath, x, y);
	}
}
