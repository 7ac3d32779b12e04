// Stand-in for AndEngine's TextureOptions: how a texture is filtered; nothing is drawn here.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
