/* Stand-in for Cloud Firestore's EventListener, written for this project: Firebase is not served here.
   Receives a snapshot, or null and the read error, on the main thread. */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
