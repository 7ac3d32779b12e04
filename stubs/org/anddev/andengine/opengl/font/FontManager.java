// Stand-in for AndEngine's FontManager: there is no GPU here, so there is nothing to upload.
package org.anddev.andengine.opengl.font;

public class FontManager {
	public void loadFont(Font pFont) {
	}
}
