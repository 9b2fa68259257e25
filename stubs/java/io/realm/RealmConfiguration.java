// Stand-in for io.realm.RealmConfiguration (Realm Java): the real library's native core cannot load
// on a host JVM. A configuration names the Realm file an instance opens; the in-memory Realm
// stand-in keeps one set of tables per file name. Only the members the app calls are here.
package io.realm;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    final String realmFileName;

    RealmConfiguration(String realmFileName) {
        this.realmFileName = realmFileName;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public static class Builder {
        private String fileName = DEFAULT_REALM_NAME;

        public Builder name(String filename) {
            this.fileName = filename;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(fileName);
        }
    }
}
