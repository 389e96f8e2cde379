/* Stand-in for Cloud Firestore's CollectionReference, written for this project: the Firestore server is not
   reachable here. A query over all documents of one collection of the local data file (see FirebaseFirestore). */
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(String collection) {
        super(collection, null, null, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(collection, documentPath);
    }
}
