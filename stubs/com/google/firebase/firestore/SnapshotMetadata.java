/* Stand-in for Cloud Firestore's SnapshotMetadata, written for this project: Firebase is not served here.
   This stand-in keeps no cache: every snapshot is read fresh from the documents file. */
package com.google.firebase.firestore;

public class SnapshotMetadata {

    public boolean isFromCache() {
        return false;
    }
}
