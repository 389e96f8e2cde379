/*
 * Timeline row showing a title, content and date, with the rail lines above and below chosen from
 * type at bind time. The item holds no link to its neighbours, so the caller must set type from
 * the row's place in the list.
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

/**
 * A row of a timeline: the date is the node on a rail drawn by a line above and a line below it.
 * Type 1 is the first row (no line above), 2 the last (no line below), 3 the only one (neither), else both.
 */
public class ADPrayerStory extends AbstractFlexibleItem<ADPrayerStory.MyViewHolder> {

    String id;
    String title;
    String content;
    String date;
    /**
     * Defaults to 0, which draws both lines, as for a middle row.
     */
    int type;

    public String getId() {
        return id;
    }

    public ADPrayerStory setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ADPrayerStory setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ADPrayerStory setContent(String content) {
        this.content = content;
        return this;
    }

    public ADPrayerStory setDate(String date) {
        this.date = date;
        return this;
    }

    public ADPrayerStory setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int hashCode() {
        // id must be set before the item is hashed.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_prayer_story_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        holder.txTitle.setText(title);
        holder.txContent.setText(content);
        holder.txDate.setText(date);
        // INVISIBLE rather than GONE keeps each line's space, so the date node sits at the same
        // height on every row. For example, three rows typed 1, 0 and 2 give a first row with no
        // top line, a last row with no bottom line, and a rail joined between them.
        holder.lineTop.setVisibility(type == 1 || type == 3 ? View.INVISIBLE : View.VISIBLE);
        holder.lineBottom.setVisibility(type == 2 || type == 3 ? View.INVISIBLE : View.VISIBLE);
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txTitle;
        TextView txContent;
        TextView txDate;
        View lineTop;
        View lineBottom;

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txTitle = view.findViewById(R.id.tx_title);
            txContent = view.findViewById(R.id.tx_content);
            txDate = view.findViewById(R.id.tx_date);
            lineTop = view.findViewById(R.id.line_top);
            lineBottom = view.findViewById(R.id.line_bottom);
        }
    }
}
