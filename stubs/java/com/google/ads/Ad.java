// Stand-in for the old AdMob SDK, which no registry serves: no ad is ever shown.
package com.google.ads;

/** An ad source that reports to an AdListener. */
public interface Ad {
}
