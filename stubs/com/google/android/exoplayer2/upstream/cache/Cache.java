/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.cache.Cache), written for this project:
   no build with the 2.9 API is served here. A folder of downloaded media, one file per cache key. */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {

    /** The file that holds (or will hold) the media stored under key. */
    File getFile(String key);
}
