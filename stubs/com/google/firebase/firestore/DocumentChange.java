/* Stand-in for Cloud Firestore's DocumentChange, written for this project: the Firestore server is not
   reachable here. Every delivery holds the query's whole result, each document as an ADDED change. */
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
