/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.trackselection.TrackSelectionArray), written for this
   project: no build with the 2.9 API is served here. Only named in Player.EventListener.onTracksChanged. */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
