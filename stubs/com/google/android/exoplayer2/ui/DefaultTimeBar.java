/* Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2.ui.DefaultTimeBar), written for this project:
   no build with the 2.9 API is served here. A bar drawn in its unplayed colour. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {

    private final Paint unplayedPaint = new Paint();

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        unplayedPaint.setColor(0x33FFFFFF);
    }

    public void setUnplayedColor(int unplayedColor) {
        unplayedPaint.setColor(unplayedColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), unplayedPaint);
    }
}
