/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.offline.DownloaderConstructorHelper), written for this
   project: no build with the 2.9 API is served here. Holds where downloads are read from and where they are kept. */
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;

public final class DownloaderConstructorHelper {

    final Cache cache;
    final DefaultDataSourceFactory upstreamFactory;

    public DownloaderConstructorHelper(Cache cache, DefaultDataSourceFactory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }
}
