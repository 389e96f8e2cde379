/* Stand-in for Cloud Firestore's FirebaseFirestoreSettings, written for this project: Firebase is not served here.
   Timestamps are always delivered as Timestamp by this stand-in, so the setting is accepted and has no effect. */
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {

    public static final class Builder {

        public Builder setTimestampsInSnapshotsEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
