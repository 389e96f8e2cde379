/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   A read-only list of the stored objects a query found; with change listeners it re-runs its query at each commit. */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> items;
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> listeners = new ArrayList<>();

    RealmResults(RealmQuery<E> query, List<E> items) {
        this.query = query;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public void deleteAllFromRealm() {
        query.store().checkInTransaction();
        for (E object : items) {
            // Removed objects stay readable with their last values, unlike Realm, where a deleted
            // object becomes invalid and reading it throws.
            query.store().remove(object);
        }
        items = new ArrayList<>();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listeners.isEmpty()) {
            query.store().watch(this);
        }
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        query.store().unwatch(this);
    }

    // Called at commit: re-runs the query and returns what changed, or null when these results did not change.
    OrderedCollectionChangeSet rerun(Map<RealmObject, Object[]> before, Set<RealmObject> written) {
        List<E> fresh = query.run();
        Set<RealmObject> old = Collections.newSetFromMap(new IdentityHashMap<RealmObject, Boolean>());
        old.addAll(items);
        boolean same = fresh.size() == items.size();
        List<OrderedCollectionChangeSet.Range> ranges = new ArrayList<>();
        int start = -1;
        for (int i = 0; i < fresh.size(); i++) {
            E object = fresh.get(i);
            same = same && items.get(i) == object;
            boolean changed = old.contains(object)
                    && (written.contains(object) || !Arrays.equals(before.get(object), RealmStore.values(object)));
            if (changed && start < 0) {
                start = i;
            } else if (!changed && start >= 0) {
                ranges.add(new OrderedCollectionChangeSet.Range(start, i - start));
                start = -1;
            }
        }
        if (start >= 0) {
            ranges.add(new OrderedCollectionChangeSet.Range(start, fresh.size() - start));
        }
        // Ranges list only modified rows: a reorder, insertion or deletion gives a change set with
        // no range for those rows, while Realm's change set also reports insertions and deletions.
        if (same && ranges.isEmpty()) {
            return null;
        }
        items = fresh;
        return new OrderedCollectionChangeSet(ranges.toArray(new OrderedCollectionChangeSet.Range[0]));
    }

    void notifyListeners(OrderedCollectionChangeSet changeSet) {
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this, changeSet);
        }
    }
}
