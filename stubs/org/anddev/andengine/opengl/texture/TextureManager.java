// Stand-in for AndEngine's TextureManager: there is no GPU here, so there is nothing to upload.
package org.anddev.andengine.opengl.texture;

public class TextureManager {
	public void loadTextures(Texture... pTextures) {
	}
}
