/*
 * Header row for a devotional guide list. The setters fill a title and a content text, and
 * bindViewHolder puts them into two text views. Every instance hashes to 0 and equals every other
 * instance, so the adapter treats any two of them as the same item.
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

public class ADDevoGuideHeader extends AbstractFlexibleItem<ADDevoGuideHeader.MyViewHolder> {

    String headerTitle;
    String headerContent;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public ADDevoGuideHeader setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        return this;
    }

    public String getHeaderContent() {
        return headerContent;
    }

    public ADDevoGuideHeader setHeaderContent(String headerContent) {
        this.headerContent = headerContent;
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // one header per list, as hashCode has it
        return o instanceof ADDevoGuideHeader;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_devotional_guide_header;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view,adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // The fields cross over: headerContent goes to txDevoContent and headerTitle goes to
        // txReadings, so the title appears in the readings view.
        holder.txDevoContent.setText(headerContent);
        holder.txReadings.setText(headerTitle);
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txDevoContent;
        TextView txReadings;

        /**
         * Binds view ids from list_devotional_guide_header. Both views must exist in that layout,
         * or bindViewHolder fails on a null view.
         */
        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txDevoContent = view.findViewById(R.id.txDevoContent);
            txReadings = view.findViewById(R.id.txReadings);
        }
    }
}
