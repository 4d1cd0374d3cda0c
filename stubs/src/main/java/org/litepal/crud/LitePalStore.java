// Part of the LitePal replacement: the SQLite side. One table per entity class (its simple name),
// an auto "id" column, and one column per declared non-static, non-transient field of a simple
// type (String, numbers, boolean and their boxes); tables are created and given new columns on
// demand. Values always go in as query parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LitePalStore {

    private static Context context;
    private static String dbName = "default";
    private static SQLiteOpenHelper helper;
    /** Tables already checked in the open database. */
    private static final Set<String> READY = new HashSet<>();
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Map<Class<?>, Field> ID_FIELDS = new HashMap<>();

    private LitePalStore() {
    }

    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext();
        Context next = app != null ? app : ctx;
        if (next != context && helper != null) {
            // another Application (a new process, or a new test's app): its own database files
            helper.close();
            helper = null;
            READY.clear();
        }
        context = next;
    }

    public static synchronized void use(String name) {
        if (name.equals(dbName)) {
            return;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
        dbName = name;
        READY.clear();
    }

    public static synchronized <T> List<T> query(Class<T> cls, String[] conditions, String orderBy, String limit) {
        SQLiteDatabase db = open(cls);
        List<T> rows = new ArrayList<>();
        Cursor c = db.query(cls.getSimpleName(), null, clause(conditions), args(conditions), null, null,
                orderBy != null ? orderBy : "id", limit);
        try {
            while (c.moveToNext()) {
                rows.add(read(c, cls));
            }
        } finally {
            c.close();
        }
        return rows;
    }

    public static synchronized int count(Class<?> cls, String[] conditions) {
        SQLiteDatabase db = open(cls);
        String where = clause(conditions);
        return (int) DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM " + cls.getSimpleName()
                + (where != null ? " WHERE " + where : ""), args(conditions));
    }

    public static synchronized int delete(Class<?> cls, String[] conditions) {
        return open(cls).delete(cls.getSimpleName(), clause(conditions), args(conditions));
    }

    static synchronized boolean save(LitePalSupport obj) {
        SQLiteDatabase db = open(obj.getClass());
        ContentValues values = values(obj);
        if (obj.baseObjId > 0 && db.update(obj.getClass().getSimpleName(), values, "id = ?",
                new String[]{String.valueOf(obj.baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(obj.getClass().getSimpleName(), null, values);
        if (id == -1) {
            return false;
        }
        setId(obj, id);
        return true;
    }

    static synchronized int update(LitePalSupport obj, long id) {
        // Every mapped field is written, default values (0, false, null) included, unlike
        // LitePal's update(id), which skips fields holding their default unless setToDefault names
        // them.
        return open(obj.getClass()).update(obj.getClass().getSimpleName(), values(obj), "id = ?",
                new String[]{String.valueOf(id)});
    }

    static synchronized int deleteRow(LitePalSupport obj) {
        if (obj.baseObjId <= 0) {
            return 0;
        }
        int n = open(obj.getClass()).delete(obj.getClass().getSimpleName(), "id = ?",
                new String[]{String.valueOf(obj.baseObjId)});
        obj.baseObjId = 0;
        return n;
    }

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static SQLiteDatabase open(Class<?> cls) {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (helper == null) {
            // The helper is always version 1 with empty onCreate and onUpgrade, and a class's
            // table is made below on its first use, whereas LitePal creates the tables listed in
            // litepal.xml and upgrades them when the version there goes up.
            helper = new SQLiteOpenHelper(context, dbName + ".db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = cls.getSimpleName();
        if (READY.add(table)) {
            Set<String> have = new HashSet<>();
            Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                while (c.moveToNext()) {
                    have.add(c.getString(c.getColumnIndex("name")).toLowerCase(Locale.ROOT));
                }
            } finally {
                c.close();
            }
            if (have.isEmpty()) {
                StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field f : columns(cls)) {
                    sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
                }
                db.execSQL(sql.append(')').toString());
            } else {
                // Columns are only ever added: a field taken out of the class keeps its column,
                // unlike LitePal, which drops that column on a version upgrade.
                for (Field f : columns(cls)) {
                    if (!have.contains(f.getName().toLowerCase(Locale.ROOT))) {
                        db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
                    }
                }
            }
        }
        return db;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == float.class || t == Double.class || t == Float.class) {
            return "REAL";
        }
        // Any other type, such as Date or byte[], which LitePal does store, yields null, so
        // columns() leaves fields of that type out of the table altogether.
        return null;
    }

    /** The mapped fields of a class and its superclasses below LitePalSupport; "id" is the row id. */
    private static List<Field> columns(Class<?> cls) {
        List<Field> list = COLUMNS.get(cls);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        for (Class<?> k = cls; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                if (f.getName().equalsIgnoreCase("id")) {
                    ID_FIELDS.put(cls, f);
                } else {
                    list.add(f);
                }
            }
        }
        COLUMNS.put(cls, list);
        return list;
    }

    private static ContentValues values(Object obj) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(obj.getClass())) {
                Object v = f.get(obj);
                if (v == null) {
                    cv.putNull(f.getName());
                } else if (v instanceof String) {
                    cv.put(f.getName(), (String) v);
                } else if (v instanceof Boolean) {
                    cv.put(f.getName(), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    cv.put(f.getName(), ((Number) v).doubleValue());
                } else {
                    cv.put(f.getName(), ((Number) v).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return cv;
    }

    private static <T> T read(Cursor c, Class<T> cls) {
        try {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            T obj = ctor.newInstance();
            for (Field f : columns(cls)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) {
                    continue;
                }
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) {
                        f.set(obj, null);
                    }
                } else if (t == String.class) {
                    f.set(obj, c.getString(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(obj, c.getInt(i));
                } else if (t == long.class || t == Long.class) {
                    f.set(obj, c.getLong(i));
                } else if (t == short.class || t == Short.class) {
                    f.set(obj, c.getShort(i));
                } else if (t == byte.class || t == Byte.class) {
                    f.set(obj, (byte) c.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    f.set(obj, c.getInt(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    f.set(obj, c.getDouble(i));
                } else {
                    f.set(obj, c.getFloat(i));
                }
            }
            if (obj instanceof LitePalSupport) {
                setId((LitePalSupport) obj, c.getLong(c.getColumnIndex("id")));
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot read " + cls.getName(), e);
        }
    }

    /** Keeps the row id, and copies it into an "id" field the entity declares. */
    private static void setId(LitePalSupport obj, long id) {
        obj.baseObjId = id;
        columns(obj.getClass());
        Field f = ID_FIELDS.get(obj.getClass());
        if (f == null) {
            return;
        }
        try {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) {
                f.set(obj, (int) id);
            } else if (t == long.class || t == Long.class) {
                f.set(obj, id);
            } else if (t == String.class) {
                f.set(obj, String.valueOf(id));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
