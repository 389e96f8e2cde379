/*
 * Event payload holding one integer count change, starting at zero; the setter returns this so it
 * can be set and posted in one expression.
 */
package com.prinorel.crossworld.eventbus;

public class ActivityCountBus {
    int countChange=0;

    public ActivityCountBus() {
    }

    public int getCountChange() {
        return countChange;
    }

    public ActivityCountBus setCountChange(int countChange) {
        this.countChange = countChange;
        return this;
    }
}
