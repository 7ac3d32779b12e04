// Stand-in for AndEngine's Texture: a texture's size in pixels; regions must fit inside it.
package org.anddev.andengine.opengl.texture;

public class Texture {
	private final int mWidth;
	private final int mHeight;

	/**
	 * pTextureOptions is not kept, unlike AndEngine's Texture.
	 */
	public Texture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
