/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Only here so MyApplication.CrossworldMigration compiles: the in-memory store never runs a migration,
   so no DynamicRealm is ever made. */
package io.realm;

public abstract class DynamicRealm {

    public abstract RealmSchema getSchema();
}
