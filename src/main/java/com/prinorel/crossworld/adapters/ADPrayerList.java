/*
 * List row for one prayer entry: title, content, date, an optional stories line and tag chips, all
 * set through chained setters before the item is added. Search goes through filter, which records
 * the query for highlighting and matches on the title, the content or any tag. A tap on the
 * stories line is reported to the OnTextClick callback given at construction. Identity in the
 * adapter is the id.
 */
package com.prinorel.crossworld.adapters;

import android.view.View;
import android.widget.TextView;

import com.prinorel.crossworld.R;
import com.hootsuite.nachos.NachoTextView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ADPrayerList extends AbstractFlexibleItem<ADPrayerList.MyViewHolder> implements IFilterable<String> {

    String id;
    String title;
    String content;
    String dayDate;
    String stories;
    List<String> tag;
    private String searchText;
    boolean isClicked;
    /**
     * Called when the stories line is tapped, always with true.
     */
    private OnTextClick onTextClick;

    public interface OnTextClick {
        void OnTextClick(boolean isStory);
    }

    public ADPrayerList(OnTextClick onTextClick, boolean isClicked) {
        this.isClicked = isClicked;
        this.onTextClick = onTextClick;
    }

    /**
     * The list must be non-null, because both binding and filtering iterate over it.
     */
    public ADPrayerList setTag(List<String> tag) {
        this.tag = tag;
        return this;
    }

    public String getId() {
        return id;
    }

    public ADPrayerList setId(String id) {
        this.id = id;
        return this;
    }

    public ADPrayerList setTitle(String title) {
        this.title = title;
        return this;
    }

    public ADPrayerList setContent(String content) {
        this.content = content;
        return this;
    }

    public ADPrayerList setDayDate(String dayDate) {
        this.dayDate = dayDate;
        return this;
    }

    public ADPrayerList setStories(String stories) {
        this.stories = stories;
        return this;
    }

    @Override
    public int hashCode() {
        // id must be set before the item is hashed or compared, since both use it.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ADPrayerList) {
            return id.equals(((ADPrayerList) o).id);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_prayer_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // Highlighting covers only the title and content; the date, stories and tags are always
        // shown plain.
        if (adapter.hasFilter()) {
            FlexibleUtils.highlightText(holder.txTitle, this.title, searchText,
                    holder.getContentView().getResources().getColor(R.color.highlightColor));
            FlexibleUtils.highlightText(holder.txContent, this.content, searchText,
                    holder.getContentView().getResources().getColor(R.color.highlightColor));
        } else {
            holder.txTitle.setText(title);
            holder.txContent.setText(content);
        }
        holder.txDate.setText(dayDate);

        holder.txStories.setText(stories);
        // Hides the stories line when the text is empty, so a recycled row shows no leftover gap;
        // stories must be non-null.
        holder.txStories.setVisibility(stories.isEmpty() ? View.GONE : View.VISIBLE);
        holder.txStories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only that a stories line was tapped; the callback is not told which
                // entry it was.
                onTextClick.OnTextClick(true);
            }
        });

        // the stored tags "" split into one empty tag
        List<String> tags = new ArrayList<>();
        // For example, [""] gives no chips and hides the view, while ["faith", ""] gives one chip.
        for (String value : tag) {
            if (!value.isEmpty()) {
                tags.add(value);
            }
        }
        holder.txTags.setText(tags);
        holder.txTags.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean filter(String constraint) {
        this.searchText = constraint;

        // Matches if the lowercased, trimmed title or content contains the constraint, or if any
        // tag does; a null title or content is skipped.
        return (this.title != null && this.title.toLowerCase().trim().contains(constraint))
                || (this.content != null && this.content.toLowerCase().trim().contains(constraint))
                || checkIfTagsSupported(constraint);
    }

    /**
     * Returns at the first tag that contains the constraint and gives false for an empty list; an
     * empty tag matches only an empty constraint.
     */
    private boolean checkIfTagsSupported(String constraint) {
        for (String string : this.tag) {
            if (string.toLowerCase().trim().contains(constraint)) {
                return true;
            }
        }
        return false;
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txTitle;
        TextView txContent;
        TextView txDate;
        TextView txStories;
        /**
         * Shows the filtered tag strings as chips.
         */
        NachoTextView txTags;

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txTitle = view.findViewById(R.id.tx_title);
            txContent = view.findViewById(R.id.tx_content);
            txDate = view.findViewById(R.id.tx_date);
            txStories = view.findViewById(R.id.tx_stories);
            txTags = view.findViewById(R.id.tx_tags);
        }
    }
}
