/*
 * Shared notification and media-session identifiers: playback uses id 1 on its channel and
 * downloads use id 2 on theirs, so each posts without replacing the other.
 */
package com.prinorel.crossworld.podcast.manager;

public class NotifC {


    /**
     * NOTIFICATION CHANNELS ID
     */
    public static final int DOWNLOAD_NOTIFICATION_ID = 2;
    public static final String PLAYBACK_CHANNEL_ID = "channelID";
    public static final int PLAYBACK_NOTIFICATION_ID = 1;
    public static final String MEDIA_SESSION_TAG = "Crossworld";
    public static final String DOWNLOAD_CHANNEL_ID = "download_channel";


}
