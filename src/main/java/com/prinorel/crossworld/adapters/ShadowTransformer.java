package com.prinorel.crossworld.adapters;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

/**
 * Raises (and, with scaling enabled, enlarges) the card in front while the cards pager scrolls.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    // CardFragment allows a card to rise to 8 times its base elevation
    private static final int MAX_ELEVATION_FACTOR = 8;
    private static final float SCALE = 0.1f;

    private ViewPager mViewPager;
    private CardFragmentPagerAdapter mAdapter;
    private float mLastOffset;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardFragmentPagerAdapter adapter) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    public void enableScaling(boolean enable) {
        CardView currentCard = mAdapter.getCardViewAt(mViewPager.getCurrentItem());
        if (currentCard != null && mScalingEnabled != enable) {
            currentCard.animate().scaleX(enable ? 1 + SCALE : 1).scaleY(enable ? 1 + SCALE : 1);
        }
        mScalingEnabled = enable;
    }

    // the cards are moved in onPageScrolled, where the card in front and the next one are known
    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        float baseElevation = mAdapter.getBaseElevation();

        // going backwards, position is the page coming into front, not the one leaving it
        if (mLastOffset > positionOffset) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            realCurrentPosition = position;
            nextPosition = position + 1;
            realOffset = positionOffset;
        }
        mLastOffset = positionOffset;

        // overscroll past the last card
        if (nextPosition > mAdapter.getCount() - 1 || realCurrentPosition > mAdapter.getCount() - 1) {
            return;
        }

        // a card whose fragment has no view yet (or no more) is left alone
        CardView currentCard = mAdapter.getCardViewAt(realCurrentPosition);
        if (currentCard != null) {
            if (mScalingEnabled) {
                currentCard.setScaleX(1 + SCALE * (1 - realOffset));
                currentCard.setScaleY(1 + SCALE * (1 - realOffset));
            }
            currentCard.setCardElevation(baseElevation + baseElevation * (MAX_ELEVATION_FACTOR - 1) * (1 - realOffset));
        }

        CardView nextCard = mAdapter.getCardViewAt(nextPosition);
        if (nextCard != null) {
            if (mScalingEnabled) {
                nextCard.setScaleX(1 + SCALE * realOffset);
                nextCard.setScaleY(1 + SCALE * realOffset);
            }
            nextCard.setCardElevation(baseElevation + baseElevation * (MAX_ELEVATION_FACTOR - 1) * realOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
