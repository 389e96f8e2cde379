/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.FlexibleAdapter), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView.
 * Plain list adapter with synchronous filtering; headers are ordinary rows and no sticky header is drawn. */
package eu.davidea.flexibleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a copy of the given items; each row's view type is the item's layout res id.
 */
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        boolean onItemClick(View view, int position);
    }

    /** Called by FlexibleViewHolder when a row is tapped. */
    public OnItemClickListener mItemClickListener;

    private List<T> mItems;
    private String mFilter = "";
    private String mAppliedFilter = "";
    private RecyclerView mRecyclerView;

    /**
     * @param listeners registered as every listener interface it implements (see addListener)
     * @param stableIds accepted but not used: the items' hashCode values are not unique
     *                  (ADDevoGuideHeader returns 0), so they cannot serve as stable ids
     */
    public FlexibleAdapter(List<T> items, Object listeners, boolean stableIds) {
        mItems = new ArrayList<>(items);
        addListener(listeners);
    }

    /** Log tag of the original; the stand-in does not log. */
    public static void useTag(String tag) {
    }

    public FlexibleAdapter<T> addListener(Object listener) {
        if (listener instanceof OnItemClickListener) {
            mItemClickListener = (OnItemClickListener) listener;
        }
        return this;
    }

    /* Scroll animations of the original are not reproduced; the setters only keep the call chains. */

    public FlexibleAdapter<T> setAnimationDuration(long duration) {
        return this;
    }

    public FlexibleAdapter<T> setAnimationOnForwardScrolling(boolean enabled) {
        return this;
    }

    public FlexibleAdapter<T> setAnimationOnReverseScrolling(boolean enabled) {
        return this;
    }

    /* Headers are always shown as ordinary rows and never stick to the top. */

    public FlexibleAdapter<T> setDisplayHeadersAtStartUp(boolean displayHeaders) {
        return this;
    }

    public FlexibleAdapter<T> setStickyHeaders(boolean sticky) {
        return this;
    }

    public int getStickyPosition() {
        return RecyclerView.NO_POSITION;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void smoothScrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getLayoutRes();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (T item : mItems) {
            if (item.getLayoutRes() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        mItems.get(position).bindViewHolder(this, holder, position, payloads);
    }

    /** Shows a copy of the given items (animate is ignored). */
    public void updateDataSet(List<T> items, boolean animate) {
        mItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void addItem(int position, T item) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void updateItem(int position, T item, Object payload) {
        mItems.set(position, item);
        notifyItemChanged(position, payload);
    }

    public void removeItem(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        int count = mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, count);
    }

    /** The items that follow the header, up to the next header (empty if the header is not shown). */
    public List<T> getSectionItems(AbstractHeaderItem header) {
        List<T> section = new ArrayList<>();
        int i = 0;
        while (i < mItems.size() && mItems.get(i) != header) {
            i++;
        }
        for (i++; i < mItems.size() && !(mItems.get(i) instanceof AbstractHeaderItem); i++) {
            section.add(mItems.get(i));
        }
        return section;
    }

    /** The filter is kept trimmed and lower-cased, as the items compare it with lower-cased text. */
    public void setFilter(String filter) {
        mFilter = filter.trim().toLowerCase();
    }

    public boolean hasFilter() {
        return !mFilter.isEmpty();
    }

    /** True when the given filter differs from the one the last filterItems call applied. */
    public boolean hasNewFilter(String filter) {
        return !filter.trim().toLowerCase().equals(mAppliedFilter);
    }

    /**
     * Shows the items of the list that pass the current filter (items that are not IFilterable always pass),
     * or all of them when the filter is empty. Runs at once; the delay is ignored.
     */
    @SuppressWarnings("unchecked")
    public void filterItems(List<T> list, long delay) {
        List<T> shown = new ArrayList<>();
        for (T item : list) {
            if (mFilter.isEmpty() || !(item instanceof IFilterable) || ((IFilterable) item).filter(mFilter)) {
                shown.add(item);
            }
        }
        mAppliedFilter = mFilter;
        mItems = shown;
        notifyDataSetChanged();
    }
}
