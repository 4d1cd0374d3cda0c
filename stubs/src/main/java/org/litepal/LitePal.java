// Replaces the LitePal ORM facade: a small ORM on android.database.sqlite (one table per entity
// class, columns from its fields, created or widened on demand; see crud.LitePalStore).
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalStore;

import java.util.List;

public class LitePal {

    /** Must run once (Application.onCreate) before any query. */
    public static void initialize(Context context) {
        LitePalStore.init(context);
    }

    /** Switches every later call to the named database. */
    public static void use(LitePalDB db) {
        LitePalStore.use(db.getDbName());
    }

    /** First argument is the clause with ? placeholders, the rest its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, null);
    }

    /** Deletes the rows matching the clause (all rows without one); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.delete(modelClass, conditions);
    }
}
