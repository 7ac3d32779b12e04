// Stand-in for AndEngine's FillResolutionPolicy: the camera is stretched over the whole view,
// which Engine.onTouch applies when it turns view pixels into camera units.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
