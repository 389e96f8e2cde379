/* Stand-in for Cloud Firestore's QuerySnapshot, written for this project: the Firestore server is not
   reachable here. The result of a query over the local data file, each of its documents as a change. */
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {

    private final List<DocumentChange> documentChanges;

    QuerySnapshot(List<DocumentChange> documentChanges) {
        this.documentChanges = documentChanges;
    }

    public List<DocumentChange> getDocumentChanges() {
        return documentChanges;
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata();
    }
}
