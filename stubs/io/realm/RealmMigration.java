/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Only here so MyApplication.CrossworldMigration compiles: Realm migrates only a store found on disk at an older
   schema version, and the in-memory stand-in never has one, so migrate is never called. */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
