/* Stand-in for Cloud Firestore's QueryDocumentSnapshot, written for this project: the Firestore server is not
   reachable here. A document that matched a query (it always exists). */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
