/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.source.ConcatenatingMediaSource), written for this
   project: no build with the 2.9 API is served here. A play list of media sources. */
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> mediaSources = new ArrayList<>();

    public void addMediaSource(MediaSource mediaSource) {
        mediaSources.add(mediaSource);
    }
}
