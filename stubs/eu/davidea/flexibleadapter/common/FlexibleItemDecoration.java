/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.common.FlexibleItemDecoration), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;

/**
 * Leaves a gap above every header row of a FlexibleAdapter except the first row of the list.
 */
public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private int mSectionGap;

    public FlexibleItemDecoration(Context context) {
        mContext = context;
    }

    /** @param sectionOffset the gap in dp */
    public FlexibleItemDecoration withSectionGapOffset(int sectionOffset) {
        mSectionGap = (int) (sectionOffset * mContext.getResources().getDisplayMetrics().density);
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0 && ((FlexibleAdapter<?>) parent.getAdapter()).getItem(position) instanceof AbstractHeaderItem) {
            outRect.top = mSectionGap;
        }
    }
}
