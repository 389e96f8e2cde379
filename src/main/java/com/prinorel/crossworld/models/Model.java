/*
 * Base for Firestore documents: the @Exclude id is left out of field mapping and set afterwards by
 * withId, which returns this cast to whatever subtype the caller expects.
 */
package com.prinorel.crossworld.models;

import android.support.annotation.NonNull;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Model {
    @Exclude
    public String id;

    public <T extends Model> T withId(@NonNull final String id) {
        this.id = id;
        return (T) this;
    }
}
