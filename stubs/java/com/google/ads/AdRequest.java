// Stand-in for the old AdMob SDK, which no registry serves: no ad is ever shown.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NO_FILL
	}
}
