/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.trackselection.DefaultTrackSelector), written for this
   project: no build with the 2.9 API is served here. The stand-in player decodes nothing, so there is nothing to select. */
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
}
