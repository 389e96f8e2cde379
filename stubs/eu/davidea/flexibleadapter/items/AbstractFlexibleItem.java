/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.items.AbstractFlexibleItem), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Base class of the project's list items; the items implement the {@link IFlexible} methods themselves.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {
}
