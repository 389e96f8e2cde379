/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.items.AbstractHeaderItem), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.items;

import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A section header row. It shows as an ordinary row; FlexibleAdapter.getSectionItems and
 * FlexibleItemDecoration recognise it by this type.
 */
public abstract class AbstractHeaderItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {
}
