/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ExoPlayerFactory), written for this project:
   no build with the 2.9 API is served here. */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** The stand-in player decodes nothing, so it needs neither the context nor the track selector. */
    public static SimpleExoPlayer newSimpleInstance(Context context, DefaultTrackSelector trackSelector) {
        return new SimpleExoPlayer();
    }
}
