/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   The in-memory store behind a Realm: the stored model instances per class, the write transaction, and the
   change listeners' results, re-run at each commit. Model fields are read and copied by reflection. */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class RealmStore {

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final List<RealmResults<?>> watched = new ArrayList<>();
    private boolean inTransaction;
    // Field values of every stored object when the transaction began, and the objects written in it.
    private Map<RealmObject, Object[]> before;
    private Set<RealmObject> written;

    List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    void begin() {
        inTransaction = true;
        before = new IdentityHashMap<>();
        written = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                before.put(object, values(object));
            }
        }
    }

    void commit() {
        inTransaction = false;
        List<RealmResults<?>> changed = new ArrayList<>();
        List<OrderedCollectionChangeSet> changeSets = new ArrayList<>();
        for (RealmResults<?> results : new ArrayList<>(watched)) {
            OrderedCollectionChangeSet changeSet = results.rerun(before, written);
            if (changeSet != null) {
                changed.add(results);
                changeSets.add(changeSet);
            }
        }
        // Listeners run synchronously inside commit, after every watched result has been re-run,
        // unlike Realm, which delivers change notifications later through the thread's Looper.
        for (int i = 0; i < changed.size(); i++) {
            changed.get(i).notifyListeners(changeSets.get(i));
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Stores a copy of the object, or copies its fields into the stored object with the same primary key.
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E write(E object) {
        checkInTransaction();
        List<RealmObject> table = table(object.getClass());
        E stored = null;
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = get(key, object);
            for (RealmObject candidate : table) {
                if (Objects.equals(get(key, candidate), id)) {
                    stored = (E) candidate;
                    break;
                }
            }
        }
        if (stored == null) {
            stored = newInstance((Class<E>) object.getClass());
            stored.store = this;
            table.add(stored);
        }
        // Field values are copied by reference, so a linked object or list stays shared with the
        // caller's instance, unlike Realm, which copies linked objects into the store too.
        for (Field field : fields(object.getClass())) {
            set(field, stored, get(field, object));
        }
        written.add(stored);
        return stored;
    }

    void remove(RealmObject object) {
        checkInTransaction();
        table(object.getClass()).remove(object);
    }

    void removeAll(Class<?> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    void watch(RealmResults<?> results) {
        watched.add(results);
    }

    void unwatch(RealmResults<?> results) {
        for (int i = watched.size() - 1; i >= 0; i--) {
            if (watched.get(i) == results) {
                watched.remove(i);
            }
        }
    }

    static Object value(RealmObject object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + object.getClass().getSimpleName(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object[] values(RealmObject object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(fields.get(i), object);
        }
        return values;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName(), e);
        }
    }
}
