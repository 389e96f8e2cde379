/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.DefaultDataSourceFactory), written for this
   project: no build with the 2.9 API is served here. Opens a file: or http(s): URI through URLConnection. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultDataSourceFactory {

    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    /** Opens the media at uri for reading (used by the downloader). */
    public InputStream open(Uri uri) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        return connection.getInputStream();
    }
}
