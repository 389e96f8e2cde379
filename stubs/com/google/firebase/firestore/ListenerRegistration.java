/* Stand-in for Cloud Firestore's ListenerRegistration, written for this project: Firebase is not served here.
   What addSnapshotListener returns; remove() stops the listener's deliveries. */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
