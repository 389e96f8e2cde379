/*
 * List row that renders one lesson's HTML text into a single TextView, with its identity in the
 * adapter taken from its id.
 */
package com.prinorel.crossworld.adapters;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.prinorel.crossworld.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ADLessonContent extends AbstractFlexibleItem<ADLessonContent.MyViewHolder> {

    /**
     * Read by equals and hashCode, so it must be set before the item goes into an adapter.
     */
    String id;
    String content;

    public ADLessonContent setId(String id) {
        this.id = id;
        return this;
    }

    // the lesson texts are HTML
    public ADLessonContent setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public int hashCode() {
        // Two items with the same id count as the same row, whatever their content.
        return id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ADLessonContent) {
            return id.equals(((ADLessonContent) o).id);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_lesson_content;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        // The markup is parsed again on every bind and is not cached, so long lessons pay that
        // cost each time the row scrolls in.
        holder.txContent.setText(Html.fromHtml(content));
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txContent;

        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txContent = view.findViewById(R.id.txContent);
        }
    }
}
