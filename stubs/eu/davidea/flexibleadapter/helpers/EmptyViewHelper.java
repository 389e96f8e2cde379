/* Stand-in for FlexibleAdapter UI 1.0 (eu.davidea.flexibleadapter.helpers.EmptyViewHelper), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.helpers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Shows the empty view while the adapter has no rows and hides it otherwise, following the adapter's changes.
 */
public class EmptyViewHelper extends RecyclerView.AdapterDataObserver {

    private final FlexibleAdapter mAdapter;
    private final View mEmptyView;

    private EmptyViewHelper(FlexibleAdapter adapter, View emptyView) {
        mAdapter = adapter;
        mEmptyView = emptyView;
    }

    public static EmptyViewHelper create(FlexibleAdapter adapter, View emptyView) {
        EmptyViewHelper helper = new EmptyViewHelper(adapter, emptyView);
        adapter.registerAdapterDataObserver(helper);
        helper.onChanged();
        return helper;
    }

    @Override
    public void onChanged() {
        mEmptyView.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
