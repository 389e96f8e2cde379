/* Stand-in for AutoImageSlider (com.smarteist.autoimageslider), written for this project: no registry
   here serves it. One slide: an image loaded from a URL with Glide and a description over its bottom. */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A full-size ImageView sits under a bottom-aligned caption with 8 dp padding and white text on a
 * translucent background. setImageUrl hands loading to Glide, and each setOnSliderClickListener
 * call replaces the previous listener.
 */
public class SliderView extends FrameLayout {

    /** Told when the slide is tapped. */
    public interface OnSliderClickListener {
        void onSliderClick(SliderView sliderView);
    }

    private final ImageView image;
    private final TextView description;

    public SliderView(Context context) {
        super(context);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        description = new TextView(context);
        description.setTextColor(Color.WHITE);
        description.setBackgroundColor(0x80000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        description.setPadding(pad, pad, pad, pad);
        addView(description, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url).into(image);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    public void setOnSliderClickListener(final OnSliderClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSliderClick(SliderView.this);
            }
        });
    }
}
