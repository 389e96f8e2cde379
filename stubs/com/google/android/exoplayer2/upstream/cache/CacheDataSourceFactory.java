/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory), written for
   this project: no build with the 2.9 API is served here. Says where the player would read media: the cache, else upstream. */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class CacheDataSourceFactory {

    private final Cache cache;
    private final DefaultDataSourceFactory upstreamFactory;

    public CacheDataSourceFactory(Cache cache, DefaultDataSourceFactory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }
}
