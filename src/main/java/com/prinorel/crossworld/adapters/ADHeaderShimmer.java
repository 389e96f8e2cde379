package com.prinorel.crossworld.adapters;

import com.prinorel.crossworld.R;

// a loading placeholder header row, shown until the podcasts are read
public class ADHeaderShimmer extends ADPodcastShimmer {

    @Override
    public int getLayoutRes() {
        return R.layout.list_header_shimmer;
    }
}
