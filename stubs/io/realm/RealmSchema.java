/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Only here so MyApplication.CrossworldMigration compiles: the in-memory store never runs a migration,
   so no schema is ever edited. */
package io.realm;

public abstract class RealmSchema {

    public abstract RealmObjectSchema get(String className);

    public abstract RealmObjectSchema create(String className);
}
