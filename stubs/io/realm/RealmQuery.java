/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Filters, sorts and limits the stored objects of one model class, reading the model's Java fields by reflection. */
package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<RealmObject>> conditions = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;
    private long limit = Long.MAX_VALUE;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        conditions.add(object -> test.test(RealmStore.value(object, field)));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, boolean value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, Date value) {
        return where(field, v -> v != null && ((Date) v).compareTo(value) >= 0);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return where(field, v -> ((Number) v).longValue() < value);
    }

    public RealmQuery<E> sort(String field, Sort order) {
        sortField = field;
        sortOrder = order;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, run());
    }

    // Runs at once: the results and their change listeners then behave as those of findAll.
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    // The largest value of an integer field, null when no object matches.
    public Number max(String field) {
        Long max = null;
        for (E object : run()) {
            long value = ((Number) RealmStore.value(object, field)).longValue();
            if (max == null || value > max) {
                max = value;
            }
        }
        return max;
    }

    RealmStore store() {
        return store;
    }

    // The stored instances themselves that match, in insertion order unless sorted.
    List<E> run() {
        List<E> found = new ArrayList<>();
        for (RealmObject object : store.table(clazz)) {
            boolean matches = true;
            for (Predicate<RealmObject> condition : conditions) {
                matches = matches && condition.test(object);
            }
            if (matches) {
                found.add(clazz.cast(object));
            }
        }
        if (sortField != null) {
            found.sort((a, b) -> sortOrder == Sort.ASCENDING ? compare(a, b) : compare(b, a));
        }
        return found.size() > limit ? new ArrayList<>(found.subList(0, (int) limit)) : found;
    }

    // Null sorts before any value.
    @SuppressWarnings("unchecked")
    private int compare(E a, E b) {
        Comparable<Object> x = (Comparable<Object>) RealmStore.value(a, sortField);
        Object y = RealmStore.value(b, sortField);
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        return x.compareTo(y);
    }
}
