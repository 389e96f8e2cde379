/* Stand-in for Cloud Firestore's DocumentChange, written for this project: the Firestore server is not
   reachable here. Listeners get only a first snapshot here, so every change is an ADDED document. */
package com.google.firebase.firestore;

public class DocumentChange {

    public enum Type {
        ADDED,
        MODIFIED,
        REMOVED
    }

    private final QueryDocumentSnapshot document;

    DocumentChange(QueryDocumentSnapshot document) {
        this.document = document;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    public Type getType() {
        return Type.ADDED;
    }
}
