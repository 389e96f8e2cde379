/*
 * Represents one row of an app-usage list for FlexibleAdapter. The chained setters fill a title,
 * an elapsed-time text, an icon and a locked flag, and bindViewHolder copies them into the row's
 * views. Two rows are the same item when their PInfo has the same pname, and the adapter relies on
 * that for hashing and equality. Locked rows get a dark background with white text, other rows a
 * white background with contrasting text. filter lets the adapter keep only the rows whose title
 * contains the search string.
 */
package com.prinorel.crossworld.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinorel.crossworld.R;
import com.prinorel.crossworld.controller.PInfo;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ADAppUsageAdapter extends AbstractFlexibleItem<ADAppUsageAdapter.MyViewHolder> implements IFilterable<String> {

    /**
     * Must be set before the item is hashed or compared, because hashCode and equals read
     * info.pname without a null check.
     */
    PInfo info;
    boolean isLocked;
    String headerTitle;
    String elapsedTime;
    Drawable icon;

    public PInfo getInfo() {
        return info;
    }

    /**
     * Each setter returns this, so an item can be built in one chained expression.
     */
    public ADAppUsageAdapter setInfo(PInfo info) {
        this.info = info;
        return this;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public ADAppUsageAdapter setLocked(boolean locked) {
        isLocked = locked;
        return this;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public ADAppUsageAdapter setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        return this;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public ADAppUsageAdapter setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public Drawable getIcon() {
        return icon;
    }

    public ADAppUsageAdapter setIcon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public int hashCode() {
        return info.pname.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ADAppUsageAdapter) {
            return info.pname.equals(((ADAppUsageAdapter) o).info.pname);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.usage_stat_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(headerTitle);
        holder.lastUsed.setText(elapsedTime);
        holder.icon.setImageDrawable(icon);
        // Both branches set the background and both text colours, because a recycled holder may
        // still carry the colours of the other state.
        if (!isLocked) {
            holder.container.setBackgroundColor(holder.getContentView().getContext().getResources().getColor(R.color.white));
            holder.title.setTextColor(holder.getContentView().getContext().getResources().getColor(R.color.colorBGContrast));
            holder.lastUsed.setTextColor(holder.getContentView().getContext().getResources().getColor(R.color.colorBGContrast));
        } else {
            holder.title.setTextColor(holder.getContentView().getContext().getResources().getColor(R.color.white));
            holder.lastUsed.setTextColor(holder.getContentView().getContext().getResources().getColor(R.color.white));
            holder.container.setBackgroundColor(holder.getContentView().getContext().getResources().getColor(R.color.colorPrimaryDark));
        }

    }

    @Override
    public boolean filter(String constraint) {
        // The title is lower-cased and trimmed, but the constraint is used as passed. A null title
        // never matches, and an empty constraint matches every non-null title.
        return this.headerTitle != null && this.headerTitle.toLowerCase().trim().contains(constraint);
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView title;
        TextView lastUsed;
        RelativeLayout container;
        ImageView icon;

        /**
         * Looks up the four row views once per holder, so each bind only sets their content.
         * layoutBG is the view whose background shows the locked state.
         */
        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            title = view.findViewById(R.id.title);
            lastUsed = view.findViewById(R.id.last_used);
            icon = view.findViewById(R.id.icon);
            container = view.findViewById(R.id.layoutBG);
        }
    }
}
