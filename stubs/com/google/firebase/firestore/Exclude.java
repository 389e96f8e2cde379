/* Stand-in for Cloud Firestore's @Exclude (com.google.firebase.firestore), written for this project:
   Firebase is not served here. Properties marked with it are skipped by this folder's DocumentMapper. */
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {
}
