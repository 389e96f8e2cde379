package com.prinorel.crossworld.adapters;

import android.view.View;

import com.prinorel.crossworld.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

// a loading placeholder row, shown until the podcasts are read
public class ADHeaderShimmer extends AbstractFlexibleItem<ADHeaderShimmer.MyViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.list_header_shimmer;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
    }

    public class MyViewHolder extends FlexibleViewHolder {

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
