/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ui.PlayerView), written for this project:
   no build with the 2.9 API is served here. A frame that shows the artwork of the audio being played. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private final ImageView artworkView;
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
    }

    public void setPlayer(@Nullable Player player) {
        this.player = player;
    }

    public void showController() {
        controllerShown = true;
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
}
