/* Stand-in for FlexibleAdapter 5.1 (eu.davidea.flexibleadapter.items.IHolder), written for this project:
 * the served build is AndroidX with Java 21 class files and does not fit the support-library RecyclerView. */
package eu.davidea.flexibleadapter.items;

/**
 * An item that wraps a model object.
 */
public interface IHolder<Model> {

    Model getModel();
}
