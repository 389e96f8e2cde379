/*
 * Keeps the chapter cards in order for a ViewPager. Each card's CardView and one shared base
 * elevation are exposed so ShadowTransformer can raise the card in front while the pager scrolls.
 */
package com.prinorel.crossworld.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;

import com.prinorel.crossworld.fragments.CardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a module's chapters, one card each; ShadowTransformer raises the card in front.
 */
public class CardFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<CardFragment> mFragments;
    private float mBaseElevation;

    public CardFragmentPagerAdapter(FragmentManager fm, float baseElevation) {
        super(fm);
        mFragments = new ArrayList<>();
        mBaseElevation = baseElevation;
    }

    public float getBaseElevation() {
        return mBaseElevation;
    }

    // null while the card's fragment has no view
    public CardView getCardViewAt(int position) {
        return mFragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    public void addCardFragment(CardFragment fragment) {
        // Unlike ADViewPagerParallax.add, this does not call notifyDataSetChanged, so cards must
        // be added before the adapter is set on a ViewPager, or be followed by that call.
        mFragments.add(fragment);
    }
}
