// Stand-in for AndEngine's BuildableTexture: the texture a font is built on.
package org.anddev.andengine.opengl.texture;

public class BuildableTexture extends Texture {
	public BuildableTexture(int pWidth, int pHeight, TextureOptions pTextureOptions) {
		super(pWidth, pHeight, pTextureOptions);
	}
}
