// Replaces LitePal's LitePalDB: names the SQLite database that LitePal.use(...) switches to.
package org.litepal;

public class LitePalDB {

    private final String dbName;

    private LitePalDB(String dbName) {
        this.dbName = dbName;
    }

    /** A database with the default settings under the given name (file "<name>.db"). */
    public static LitePalDB fromDefault(String dbName) {
        return new LitePalDB(dbName);
    }

    public String getDbName() {
        return dbName;
    }
}
