/* Stand-in for ParallaxPagerTransformer (com.xgc1986.parallaxPagerTransformer), written for this project:
   no registry here serves it. Moves a view of each page slower than the page, and opens a gap between pages. */
package com.xgc1986.parallaxPagerTransformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ParallaxPagerTransformer implements ViewPager.PageTransformer {

    // share of the page's own movement that the parallax view moves back against it
    private static final float SPEED = 0.2f;

    private final int id;
    private int border;

    public ParallaxPagerTransformer(int id) {
        this.id = id;
    }

    /** Gap in pixels between two pages while they move (the pager's background shows through). */
    public void setBorder(int px) {
        border = px;
    }

    @Override
    public void transformPage(View page, float position) {
        View parallaxView = page.findViewById(id);
        if (position > -1 && position < 1) {
            page.setTranslationX(position * border);
            parallaxView.setTranslationX(-position * page.getWidth() * SPEED);
        } else {
            page.setTranslationX(0);
            parallaxView.setTranslationX(0);
        }
    }
}
