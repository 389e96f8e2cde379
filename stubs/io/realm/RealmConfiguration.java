/* Stand-in for Realm Java (io.realm) written for this project: Realm's native engine cannot load on this JVM.
   Names the in-memory store a Realm opens. */
package io.realm;

public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        private String name = Realm.DEFAULT_REALM_NAME;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // An in-memory store is never found at an older schema version, so the version and
        // the migration have nothing to act on.
        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
