/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ExoPlaybackException), written for this project:
   no build with the 2.9 API is served here. Only named in Player.EventListener.onPlayerError; never thrown. */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
}
