/* Stand-in for Cloud Firestore's DocumentReference, written for this project: the Firestore server is not
   reachable here. Reads one document of the local data file (see FirebaseFirestore) on each request. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    // A completed task; listeners added without an executor run on the main thread (Tasks' default).
    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(read(System.getProperty(FirebaseFirestore.DATA_PROPERTY)));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    // Delivers the current snapshot, and each later one, on the main thread, until removed.
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return FirebaseFirestore.listen(new FirebaseFirestore.SnapshotReader<DocumentSnapshot>() {
            @Override
            public DocumentSnapshot read(String path) throws FirebaseFirestoreException {
                return DocumentReference.this.read(path);
            }
        }, listener);
    }

    private DocumentSnapshot read(String path) throws FirebaseFirestoreException {
        return new DocumentSnapshot(id, FirebaseFirestore.readCollection(path, collection).get(id));
    }
}
