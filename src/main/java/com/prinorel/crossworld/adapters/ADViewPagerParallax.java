/*
 * Serves a growing list of fragments to a ViewPager as pages, in the order they were added.
 * FragmentStatePagerAdapter saves and destroys the fragments of pages that move out of range.
 */
package com.prinorel.crossworld.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the learning materials' parallax pager, one fragment per module.
 */
public class ADViewPagerParallax extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private ViewPager mPager;

    public ADViewPagerParallax(FragmentManager fm) {
        super(fm);
        mFragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    public void add(Fragment fragment) {
        mFragments.add(fragment);
        // Without this notification, ViewPager throws once the adapter's count differs from the
        // count it last saw.
        notifyDataSetChanged();
    }

    public void setPager(ViewPager pager) {
        mPager = pager;
    }
}
