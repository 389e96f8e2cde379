/* Stand-in for Realm Java (io.realm.annotations) written for this project: Realm's native engine cannot load on this JVM.
   Marks a model's primary key field; the in-memory store reads it by reflection, hence RUNTIME retention. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
