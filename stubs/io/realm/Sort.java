/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Sort order for RealmQuery.sort of the in-memory store. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
