/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor), written for this
   project: no build with the 2.9 API is served here. Evicts nothing, as its name says. */
package com.google.android.exoplayer2.upstream.cache;

public final class NoOpCacheEvictor {
}
