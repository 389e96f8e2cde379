/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.items.IFilterable), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.items;

/**
 * An item that FlexibleAdapter.filterItems keeps only when filter(...) returns true for the current
 * filter (trimmed and lower-cased by FlexibleAdapter.setFilter).
 */
public interface IFilterable<F> {

    boolean filter(F constraint);
}
