/* Stand-in for Cloud Firestore's @IgnoreExtraProperties (com.google.firebase.firestore), written for this project:
   Firebase is not served here. This folder's DocumentMapper ignores document fields with no matching property anyway. */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
