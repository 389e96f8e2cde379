/* Stand-in for AutoImageSlider (com.smarteist.autoimageslider), written for this project: no registry
   here serves it. A ViewPager of the added SliderViews that turns to the next one (wrapping) on a timer. */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides are kept in a list behind a ViewPager adapter. The turn runnable moves one page forward,
 * wrapping from the last slide to the first, and then reposts itself. It starts with the first
 * setScrollTimeInSec call, stops on detach, and restarts on attach once a scroll time is set.
 */
public class SliderLayout extends FrameLayout {

    /** Page indicator animations; no indicator is drawn here, the choice is only accepted. */
    public enum Animations {
        DROP
    }

    private final List<SliderView> slides = new ArrayList<>();
    private ViewPager pager;
    private long scrollMillis;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            int position = slides.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SliderView slide = slides.get(position);
            container.addView(slide);
            return slide;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            }
            postDelayed(this, scrollMillis);
        }
    };

    public SliderLayout(Context context) {
        super(context);
        init(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setIndicatorAnimation(Animations animation) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollMillis = seconds * 1000L;
        removeCallbacks(turn);
        postDelayed(turn, scrollMillis);
    }

    public void addSliderView(SliderView slide) {
        slides.add(slide);
        adapter.notifyDataSetChanged();
    }

    public void clearSliderViews() {
        slides.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scrollMillis > 0) {
            removeCallbacks(turn);
            postDelayed(turn, scrollMillis);
        }
    }
}
