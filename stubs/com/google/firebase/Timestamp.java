/* Stand-in for com.google.firebase.Timestamp (Firebase), written for this project: Firebase is not served here.
   Holds a point in time as Firestore seconds + nanoseconds; only the members this project uses. */
package com.google.firebase;

import java.util.Date;

public class Timestamp {

    private final long seconds;
    private final int nanoseconds;

    public Timestamp(Date date) {
        long millis = date.getTime();
        this.seconds = Math.floorDiv(millis, 1000L);
        this.nanoseconds = (int) Math.floorMod(millis, 1000L) * 1000000;
    }

    public Date toDate() {
        return new Date(seconds * 1000L + nanoseconds / 1000000);
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
    }
}
