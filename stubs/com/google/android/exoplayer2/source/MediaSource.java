/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.source.MediaSource), written for this project:
   no build with the 2.9 API is served here. A media source only says what the player would play. */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
