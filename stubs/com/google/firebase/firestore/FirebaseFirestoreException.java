/* Stand-in for Cloud Firestore's FirebaseFirestoreException, written for this project: Firebase is not served here.
   Raised when the local documents file (see FirebaseFirestore) cannot be read. */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {

    FirebaseFirestoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
