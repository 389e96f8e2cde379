/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Tells a change listener which rows of the re-run results hold objects that the commit modified. */
package io.realm;

public class OrderedCollectionChangeSet {

    private final Range[] changeRanges;

    OrderedCollectionChangeSet(Range[] changeRanges) {
        this.changeRanges = changeRanges;
    }

    // Ranges of objects that were in the results before the commit, are still there and were written
    // or modified in it (objects new to the results are insertions, not changes).
    public Range[] getChangeRanges() {
        return changeRanges;
    }

    public static class Range {

        public final int startIndex;
        public final int length;

        Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
