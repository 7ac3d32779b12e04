// Stand-in for the StartApp ad SDK's AdPreferences: no ads are asked for here, so nothing is kept.
package com.startapp.android.publish.model;

public class AdPreferences {
	public AdPreferences setLatitude(double pLatitude) {
		return this;
	}

	public AdPreferences setLongitude(double pLongitude) {
		return this;
	}
}
