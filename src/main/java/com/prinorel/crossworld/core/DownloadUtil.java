/*
 * Lazily builds one ExoPlayer download cache under the app's files directory and one
 * DownloadManager on top of it. Both are held in static fields and created inside synchronized
 * methods, so concurrent first calls still produce a single instance of each.
 */
package com.prinorel.crossworld.core;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * The podcast download cache and its download manager, one of each per process.
 */

public class DownloadUtil {

    private static Cache cache;
    private static DownloadManager downloadManager;

    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            // NoOpCacheEvictor never evicts, so downloaded media stays in the "downloads"
            // directory until it is removed explicitly.
            cache = new SimpleCache(new File(context.getApplicationContext().getFilesDir(), "downloads"), new NoOpCacheEvictor());
        }
        return cache;
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        // Goes through getCache, so the manager writes into the same cache the player reads;
        // pending download actions are kept in the "download_actions" file.
        if (downloadManager == null) {
            downloadManager = new DownloadManager(
                    new DownloaderConstructorHelper(getCache(context),
                            new DefaultDataSourceFactory(context.getApplicationContext(), Util.getUserAgent(context, "crossworld"))),
                    new File(context.getApplicationContext().getFilesDir(), "download_actions"));
        }
        return downloadManager;
    }
}
