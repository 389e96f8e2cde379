/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.offline.ProgressiveDownloadAction), written for this
   project: no build with the 2.9 API is served here. Asks to download, or remove, one whole media file. */
package com.google.android.exoplayer2.offline;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

public final class ProgressiveDownloadAction {

    private static final String KEY_URI = "uri";
    private static final String KEY_REMOVE = "isRemoveAction";
    private static final String KEY_DATA = "data";
    private static final String KEY_CUSTOM_CACHE_KEY = "customCacheKey";

    final Uri uri;
    public final boolean isRemoveAction;
    public final byte[] data;
    @Nullable final String customCacheKey;

    public ProgressiveDownloadAction(Uri uri, boolean isRemoveAction, byte[] data, @Nullable String customCacheKey) {
        this.uri = uri;
        this.isRemoveAction = isRemoveAction;
        this.data = data;
        this.customCacheKey = customCacheKey;
    }

    /** The key its file has in the cache: the custom key if one was given, else the URI. */
    String getCacheKey() {
        return customCacheKey != null ? customCacheKey : uri.toString();
    }

    /** Writes the action so that it can travel in an Intent. */
    Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URI, uri.toString());
        bundle.putBoolean(KEY_REMOVE, isRemoveAction);
        bundle.putByteArray(KEY_DATA, data);
        bundle.putString(KEY_CUSTOM_CACHE_KEY, customCacheKey);
        return bundle;
    }

    static ProgressiveDownloadAction fromBundle(Bundle bundle) {
        return new ProgressiveDownloadAction(
                Uri.parse(bundle.getString(KEY_URI)),
                bundle.getBoolean(KEY_REMOVE),
                bundle.getByteArray(KEY_DATA),
                bundle.getString(KEY_CUSTOM_CACHE_KEY));
    }
}
