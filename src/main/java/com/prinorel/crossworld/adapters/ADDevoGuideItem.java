/*
 * One day's entry in a devotional guide list. The setters fill the content and three date parts,
 * and bindViewHolder shows each of them in its own text view. Identity comes from the three date
 * parts joined into one string, so two entries for the same day count as the same item whatever
 * their content.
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

public class ADDevoGuideItem extends AbstractFlexibleItem<ADDevoGuideItem.MyViewHolder> {

    String content;
    String dayDate;
    String dayNumber;
    String dayMonth;

    public String getContent() {
        return content;
    }

    public ADDevoGuideItem setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDayDate() {
        return dayDate;
    }

    public ADDevoGuideItem setDayDate(String dayDate) {
        this.dayDate = dayDate;
        return this;
    }

    public String getDayNumber() {
        return dayNumber;
    }

    public ADDevoGuideItem setDayNumber(String dayNumber) {
        this.dayNumber = dayNumber;
        return this;
    }

    public String getDayMonth() {
        return dayMonth;
    }

    public ADDevoGuideItem setDayMonth(String dayMonth) {
        this.dayMonth = dayMonth;
        return this;
    }

    @Override
    public int hashCode() {
        // The fields are joined with no separator, and a null field becomes the text null. For
        // example, dayDate Monday, dayMonth Jan and dayNumber 5 give MondayJan5, and Mon, dayJan
        // and 5 would give the same key.
        return String.valueOf(dayDate + dayMonth + dayNumber).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ADDevoGuideItem) {
            ADDevoGuideItem item = (ADDevoGuideItem) o;
            // Compares the same joined key that hashCode uses, so equal items always have equal
            // hashes.
            return String.valueOf(dayDate + dayMonth + dayNumber).equals(item.dayDate + item.dayMonth + item.dayNumber);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_devotional_guide_item;
    }

    @Override
    public MyViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new MyViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, MyViewHolder holder, int position, List<Object> payloads) {
        holder.txDevoContent.setText(content);
        holder.txDayTitle.setText(dayDate);
        holder.txDayNumber.setText(dayNumber);
        holder.txDayMonth.setText(dayMonth);
    }

    public class MyViewHolder extends FlexibleViewHolder {

        TextView txDayTitle, txDayNumber, txDayMonth, txDevoContent;

        /**
         * Finds the four text views once per holder. The ids must exist in
         * list_devotional_guide_item.
         */
        public MyViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            txDayTitle = view.findViewById(R.id.txDayTitle);
            txDayNumber = view.findViewById(R.id.txDayNumber);
            txDayMonth = view.findViewById(R.id.txDayMonth);
            txDevoContent = view.findViewById(R.id.txDevoContent);
        }
    }
}
