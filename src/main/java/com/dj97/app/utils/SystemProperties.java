/*
 * Reads Android system properties by reflection on the hidden android.os.SystemProperties class.
 * Its static get(String) Method is looked up once when this class loads; if the class or method
 * cannot be found the Method stays null and both get overloads fall back without throwing.
 * get(key) returns a trimmed value or "", while get(key, def) returns def when the lookup fails or
 * the value is missing or blank.
 */
package com.dj97.app.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class SystemProperties {


    /**
     * Resolved during static initialisation; every failure along the way ends in null rather than
     * an exception.
     */
    private static final Method getStringProperty = getMethod(getClass("android.os.SystemProperties"));


    private static Class<?> getClass(String cl) {
        Class<?> c;

        try {
            c = Class.forName(cl);

            if (c == null) {
                throw new ClassNotFoundException();
            }

        } catch (ClassNotFoundException e) {
            try {
                // Falls back to the system class loader when Class.forName cannot find the class
                // through this class's loader.
                c = ClassLoader.getSystemClassLoader().loadClass(cl);

            } catch (ClassNotFoundException e1) {
                c = null;
            }
        }

        return c;
    }

    private static Method getMethod(Class<?> cl) {

        if (cl == null) {
            return null;
        }

        try {
            return cl.getMethod("get", String.class);

        } catch (Exception ex) {
            return null;
        }


    }

    public static String get(String key) {
        if (getStringProperty == null) {
            return "";
        }

        try {

            // The hidden get method is static, so the receiver passed to invoke is null.
            Object v = getStringProperty.invoke(null, key);

            if (v == null) {
                return "";
            }

            return trimToEmpty(v.toString());

        } catch (Exception ex) {
            return "";
        }


    }


    public static String get(String key, String def) {
        if (getStringProperty == null) {
            return def;
        }

        try {
            // A non-String result throws ClassCastException, which is caught below and turned into
            // def.
            String v = (String) getStringProperty.invoke(null, key);

            // Example: "  " trims to empty, becomes null and yields def, while "  abc " yields
            // "abc".
            return defaultString(trimToNull(v), def);
        } catch (Exception ex) {
            return def;
        }

    }


    private static String trimToNull(String str) {
        String ts = trim(str);
        return TextUtils.isEmpty(ts) ? null : ts;
    }


    private static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static String defaultString(String str, String defaultStr) {
        return str == null ? defaultStr : str;
    }


}
