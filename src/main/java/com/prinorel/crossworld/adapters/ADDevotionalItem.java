/*
 * A searchable devotional entry row that shows a title, content, a date and up to three tag chips.
 * The adapter calls filter first, which stores the search text in the item. bindViewHolder later
 * reads it back to highlight matches while the adapter has a filter set. Identity is the id alone,
 * so id must be set before the item is hashed or compared. Tapping the tag view reports to the
 * OnTextClick callback given to the constructor.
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

import java.util.Iterator;
import java.util.List;

public class ADDevotionalItem extends AbstractFlexibleItem<ADDevotionalItem.MyViewHolder> implements IFilterable<String> {

    String id;
    String title;
    String content;
    String dayDate;
    List<String> tag;
    /**
     * Written by filter and read by bindViewHolder for highlighting. It holds the last constraint
     * this item was tested against.
     */
    private String searchText;
    boolean isClicked;
    private OnTextClick onTextClick;

    /**
     * Called with true when the tag view is tapped.
     */
    public interface OnTextClick {
        void OnTextClick(boolean clicked);
    }

    public ADDevotionalItem(OnTextClick onTextClick, boolean isClicked) {
        this.isClicked = isClicked;
        this.onTextClick = onTextClick;
    }

    public List<String> getTag() {
        return tag;
    }

    public ADDevotionalItem setTag(List<String> tag) {
        this.tag = tag;
        return this;
    }

    public String getSearchText() {
        return searchText;
    }

    public ADDevotionalItem setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    public String getId() {
        return id;
    }

    public ADDevotionalItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ADDevotionalItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public ADDevotionalItem setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDayDate() {
        return dayDate;
    }

    public ADDevotionalItem setDayDate(String dayDate) {
        this.dayDate = dayDate;
        return this;
    }


    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ADDevotionalItem) {
            return id.equals(((ADDevotionalItem) o).id);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_devotional_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // While the adapter has an active filter, matches of searchText in the title and content
        // are drawn in highlightColor. The date is always shown as plain text.
        if (adapter.hasFilter()) {
            FlexibleUtils.highlightText(holder.txTitle, this.title, getSearchText(),
                    holder.getContentView().getResources().getColor(R.color.highlightColor));
            FlexibleUtils.highlightText(holder.txContent, this.content, getSearchText(),
                    holder.getContentView().getResources().getColor(R.color.highlightColor));
            holder.txDate.setText(dayDate);
        } else {
            holder.txTitle.setText(title);
            holder.txContent.setText(content);
            holder.txDate.setText(dayDate);
        }
        // remove empty tag
        for (Iterator<String> iterator = tag.iterator(); iterator.hasNext(); ) {
            String value = iterator.next();
            // Removing through the iterator avoids ConcurrentModificationException. It changes the
            // same list that was passed to setTag, so tag must be non-null and mutable.
            if (value.isEmpty()) {
                iterator.remove();
            }
        }
        // When no tags are left, the placeholder text has no comma, so it becomes a single chip.
        if (tag.isEmpty()) {
            holder.txTags.setText("no tags");
            holder.txTags.addChipTerminator(',', 0);
            holder.txTags.chipifyAllUnterminatedTokens();
        } else {

            // Shows at most the first three tags; for example, five tags show tags 0 to 2. filter
            // still searches all of them.
            holder.txTags.setText(tag.size() > 3 ? tag.subList(0, 3) : tag);
            holder.txTags.addChipTerminator(',', 0);
            holder.txTags.chipifyAllUnterminatedTokens();
            holder.txTags.requestFocus();
            holder.txTags.clearFocus();
        }
        holder.txTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextClick.OnTextClick(true);
            }
        });
    }

    @Override
    public boolean filter(String constraint) {
        // bindViewHolder needs this value. The constraint is kept even when nothing matches.
        this.searchText = constraint;

        // Title and content are lower-cased and trimmed, while the constraint is used as passed. A
        // null title or null content is skipped rather than failing, and the tags are checked
        // last.
        return (this.title != null && this.title.toLowerCase().trim().contains(constraint))
                || (this.content != null && this.content.toLowerCase().trim().contains(constraint))
                || checkIfTagsSupported(constraint);

    }

    private boolean checkIfTagsSupported(String constraint) {
        // Stops at the first tag that contains the constraint. An empty tag list gives false, and
        // tag must not be null.
        boolean isSupported = false;
        for (String string : this.tag) {
            isSupported = string.toLowerCase().trim().contains(constraint);
            if (isSupported) break;
        }
        return isSupported;
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txTitle;
        TextView txContent;
        TextView txDate;
        NachoTextView txTags;

        /**
         * Finds the four views once per holder. tx_tags must be a NachoTextView in
         * list_devotional_item.
         */
        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txTitle = view.findViewById(R.id.tx_title);
            txContent = view.findViewById(R.id.tx_content);
            txDate = view.findViewById(R.id.tx_date);
            txTags = view.findViewById(R.id.tx_tags);
        }
    }
}
