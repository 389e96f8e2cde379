/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Base of the models; the in-memory store keeps the model instances themselves. */
package io.realm;

public abstract class RealmObject {

    // The store holding this instance; null while the object is not stored.
    transient RealmStore store;

    /**
     * An unstored object gives NullPointerException here, where Realm throws
     * IllegalStateException.
     */
    public void deleteFromRealm() {
        store.remove(this);
    }
}
