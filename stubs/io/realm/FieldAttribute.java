/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Only here so MyApplication.CrossworldMigration compiles: the in-memory store never runs a migration. */
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
