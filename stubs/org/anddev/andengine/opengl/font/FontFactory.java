// Stand-in for AndEngine's FontFactory: loads a TTF asset with Typeface.createFromAsset.
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.BuildableTexture;

public class FontFactory {
	public static Font createStrokeFromAsset(BuildableTexture pTexture, Context pContext,
			String pAssetPath, float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth,
			int pStrokeColor) {
		// Unlike AndEngine's, this ignores the texture, colours and stroke.
		return new Font(Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize);
	}
}
