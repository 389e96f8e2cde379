/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Called by RealmResults after a commit that changed them. */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {

    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
