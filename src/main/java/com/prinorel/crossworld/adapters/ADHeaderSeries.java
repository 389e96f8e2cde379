/*
 * Section header for a podcast series list. It wraps a HeaderModel that supplies its title and
 * subtitle. Equality and hashing are delegated to the model, so two headers over equal models
 * count as one header in the adapter. The model must not be null, or hashCode and equals fail.
 */
package com.prinorel.crossworld.adapters;

import android.view.View;
import android.widget.TextView;

import com.prinorel.crossworld.R;
import com.prinorel.crossworld.models.HeaderModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ADHeaderSeries extends AbstractHeaderItem<ADHeaderSeries.HeaderViewHolder> implements IFilterable<String>, IHolder<HeaderModel> {

    private HeaderModel model;

    public ADHeaderSeries(HeaderModel model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof ADHeaderSeries) {
            ADHeaderSeries inItem = (ADHeaderSeries) inObject;
            return this.model.equals(inItem.getModel());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public HeaderModel getModel() {
        return model;
    }

    @Override
    public boolean filter(String constraint) {
        // Requires an exact, case-sensitive match of the whole title, unlike the containment check
        // in the row items. A null title never matches.
        return model.getTitle() != null && model.getTitle().equals(constraint);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_podcast_series_header;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HeaderViewHolder(view, adapter);
    }


    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        holder.mTitle.setText(model.getTitle());
        adapter.getSectionItems(this);
        holder.mSubtitle.setText(model.getSubtitle());
    }

    static class HeaderViewHolder extends FlexibleViewHolder {

        public TextView mTitle;
        public TextView mSubtitle;

        /**
         * The third super argument, true, marks this holder as a sticky header in FlexibleAdapter.
         * series_title and series_info must exist in list_podcast_series_header.
         */
        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true);
            mTitle = view.findViewById(R.id.series_title);
            mSubtitle = view.findViewById(R.id.series_info);
        }

    }

}
