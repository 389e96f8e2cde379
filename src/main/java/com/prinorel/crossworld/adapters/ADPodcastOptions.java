/*
 * List row holding one switch, whose starting state comes from the constructor and whose changes
 * go to an OnCheckChanged callback.
 */
package com.prinorel.crossworld.adapters;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.prinorel.crossworld.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ADPodcastOptions extends AbstractFlexibleItem<ADPodcastOptions.MyViewHolder> {

    /**
     * Receives every toggle. isChecked is only ever set by the constructor, so the owner keeps the
     * current state and supplies it when it builds the item again.
     */
    private OnCheckChanged onCheckChanged;
    boolean isChecked;

    // checked: all podcasts, unchecked: downloaded only
    public interface OnCheckChanged {
        void OnCheckChanged(boolean isChecked);
    }

    public ADPodcastOptions(OnCheckChanged onCheckChanged, boolean isChecked) {
        this.onCheckChanged = onCheckChanged;
        this.isChecked = isChecked;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_podcast_options;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // The listener is cleared before the state is set, so binding a recycled view does not
        // fire the callback with the stored value; it is attached again afterwards for user taps.
        holder.swAll.setOnCheckedChangeListener(null);
        holder.swAll.setChecked(isChecked);
        holder.swAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onCheckChanged.OnCheckChanged(isChecked);
            }
        });
    }

    public class MyViewHolder extends FlexibleViewHolder {

        SwitchCompat swAll;

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            swAll = view.findViewById(R.id.sw_all);
        }
    }
}
