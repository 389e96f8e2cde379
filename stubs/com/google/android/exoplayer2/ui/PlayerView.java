/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ui.PlayerView), written for this project:
   no build with the 2.9 API is served here. A frame that shows the artwork of the audio being played and, while its
   controller is shown, a play/pause button. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final ImageView artworkView;
    private final ImageButton playPauseButton;
    private final Player.EventListener playPauseUpdater = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPause();
        }
    };
    @Nullable private Player player;
    private boolean controllerShown;
    private int controllerShowTimeoutMs;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        artworkView = new ImageView(context);
        addView(artworkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playPauseButton = new ImageButton(context);
        playPauseButton.setVisibility(GONE);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.setPlayWhenReady(!player.getPlayWhenReady());
                }
            }
        });
        addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
        if (player != null) {
            player.addListener(playPauseUpdater);
        }
        updatePlayPause();
    }

    public void showController() {
        controllerShown = true;
        playPauseButton.setVisibility(VISIBLE);
    }

    /** 0 or less: the controller stays shown. */
    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setShutterBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setDefaultArtwork(@Nullable Bitmap defaultArtwork) {
        artworkView.setImageBitmap(defaultArtwork);
    }

    // The button offers to pause while the player is to play, and to play otherwise.
    private void updatePlayPause() {
        boolean playing = player != null && player.getPlayWhenReady();
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        playPauseButton.setContentDescription(playing ? "Pause" : "Play");
    }
}
