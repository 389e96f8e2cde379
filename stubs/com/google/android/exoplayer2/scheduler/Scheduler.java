/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.scheduler.Scheduler), written for this project:
   no build with the 2.9 API is served here. Only named as DownloadService.getScheduler()'s type; this app returns null. */
package com.google.android.exoplayer2.scheduler;

public interface Scheduler {
}
