/*
 * Plain list row that shows only a title and content, set through chained setters, with no search,
 * no click hook and no highlighting.
 */
package com.prinorel.crossworld.adapters;

import android.view.View;
import android.widget.TextView;

import com.prinorel.crossworld.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ADPrayerSimpleList extends AbstractFlexibleItem<ADPrayerSimpleList.MyViewHolder> {

    /**
     * Read only by hashCode, so it must be set before the item is hashed.
     */
    String id;
    String title;
    String content;

    public ADPrayerSimpleList setId(String id) {
        this.id = id;
        return this;
    }

    public ADPrayerSimpleList setTitle(String title) {
        this.title = title;
        return this;
    }

    public ADPrayerSimpleList setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_prayer_simple_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // Both texts are set on every bind, so a recycled view never keeps an earlier row's
        // strings.
        holder.txTitle.setText(title);
        holder.txContent.setText(content);
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txTitle;
        TextView txContent;

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txTitle = view.findViewById(R.id.tx_title);
            txContent = view.findViewById(R.id.tx_content);
        }
    }
}
