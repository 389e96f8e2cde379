/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.source.ExtractorMediaSource), written for this
   project: no build with the 2.9 API is served here. Carries the Uri of the media and where it would be read from. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final CacheDataSourceFactory dataSourceFactory;

    private ExtractorMediaSource(Uri uri, CacheDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Factory {

        private final CacheDataSourceFactory dataSourceFactory;

        public Factory(CacheDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }
}
