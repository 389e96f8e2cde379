/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.viewholders.FlexibleViewHolder), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Holder of a FlexibleAdapter row: a tap on the row calls the adapter's OnItemClickListener.
 */
public class FlexibleViewHolder extends RecyclerView.ViewHolder {

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        this(view, adapter, false);
    }

    /** stickyHeader is accepted and ignored: the stand-in draws no sticky header. */
    public FlexibleViewHolder(View view, final FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.mItemClickListener != null) {
                    adapter.mItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public View getContentView() {
        return itemView;
    }
}
