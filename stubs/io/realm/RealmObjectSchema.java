/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Only here so MyApplication.CrossworldMigration compiles: the in-memory store never runs a migration,
   so no schema is ever edited. */
package io.realm;

public abstract class RealmObjectSchema {

    public abstract RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes);

    public abstract RealmObjectSchema removeField(String fieldName);
}
