/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   A Realm is a handle on an in-memory store, one store per configured name; Realm.init empties them all. */
package io.realm;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Realm {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final String name;

    private Realm(String name) {
        this.name = name;
    }

    // A new application starts with empty stores.
    public static void init(Context context) {
        stores.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration.name);
    }

    // Looked up on each use, so a Realm kept from before Realm.init works on the new, empty store.
    private RealmStore store() {
        RealmStore store = stores.get(name);
        if (store == null) {
            store = new RealmStore();
            stores.put(name, store);
        }
        return store;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store(), clazz);
    }

    // Nothing to do: an in-memory store is always up to date.
    public void refresh() {
    }

    // Nothing to release: the store stays for the other instances.
    public void close() {
    }

    public void beginTransaction() {
        store().begin();
    }

    public void commitTransaction() {
        store().commit();
    }

    /**
     * Realm throws when the primary key is already stored; here insert takes the same write as
     * insertOrUpdate.
     */
    public void insert(RealmObject object) {
        store().write(object);
    }

    public void insertOrUpdate(RealmObject object) {
        store().write(object);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store().write(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store().removeAll(clazz);
    }
}
