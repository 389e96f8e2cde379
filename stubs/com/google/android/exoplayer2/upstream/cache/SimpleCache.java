/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.upstream.cache.SimpleCache), written for this project:
   no build with the 2.9 API is served here. Keeps each download as one whole file in cacheDir. */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class SimpleCache implements Cache {

    private final File cacheDir;

    /** The evictor is a NoOpCacheEvictor: nothing is ever evicted, so it has nothing to do here. */
    public SimpleCache(File cacheDir, NoOpCacheEvictor evictor) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    @Override
    public File getFile(String key) {
        // The same key always gives the same name, so a remove finds what the download wrote.
        return new File(cacheDir, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
