/* Stand-in for Cloud Firestore's Query, written for this project: the Firestore server is not reachable here.
   Filters the documents of one collection of the local data file (see FirebaseFirestore). */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    final String collection;
    private final Query parent;
    private final String field;
    private final Object minimum;

    Query(String collection, Query parent, String field, Object minimum) {
        this.collection = collection;
        this.parent = parent;
        this.field = field;
        this.minimum = minimum;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return new Query(collection, this, field, value);
    }

    // Delivers the matching documents, and each later result, as ADDED changes, on the main thread, until removed.
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return FirebaseFirestore.listen(new FirebaseFirestore.SnapshotReader<QuerySnapshot>() {
            @Override
            public QuerySnapshot read(String path) throws FirebaseFirestoreException {
                List<DocumentChange> changes = new ArrayList<>();
                for (Map.Entry<String, Map<String, Object>> document : FirebaseFirestore.readCollection(path, collection).entrySet()) {
                    if (matches(document.getValue())) {
                        changes.add(new DocumentChange(new QueryDocumentSnapshot(document.getKey(), document.getValue())));
                    }
                }
                return new QuerySnapshot(changes);
            }
        }, listener);
    }

    // Numbers are compared as numbers; a document whose field is missing or not a number does not match.
    private boolean matches(Map<String, Object> data) {
        if (parent == null) {
            return true;
        }
        Object value = data.get(field);
        return parent.matches(data)
                && value instanceof Number && minimum instanceof Number
                && Double.compare(((Number) value).doubleValue(), ((Number) minimum).doubleValue()) >= 0;
    }
}
