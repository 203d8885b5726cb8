/*
 * Stand-in for Hawk 1.x (com.orhanobut.hawk; 1.x is not served by any registry we reach and 2.x
 * has another API), written from this app's callers only: Hawk.init(Context) -> HawkBuilder,
 * Hawk.put(String, T) and Hawk.get(String). Values are kept as text in SQLite (see
 * SqliteStorage), so a new process that builds Hawk again reads what was put before. No
 * encryption is done: the encryption method given to the builder is accepted and ignored.
 */
package com.orhanobut.hawk;

import android.content.Context;
import android.util.Log;

public final class Hawk {

    private static final String TAG = "Hawk";

    private static Storage sStorage;
    private static LogLevel sLogLevel = LogLevel.NONE;

    private Hawk() {
    }

    /** Starts a builder; nothing is usable until its build() has run. */
    public static HawkBuilder init(Context context) {
        return new HawkBuilder(context);
    }

    /** Called by HawkBuilder.build(). */
    static synchronized void onBuilt(Storage storage, LogLevel logLevel) {
        if (sStorage instanceof SqliteStorage && sStorage != storage) {
            // A later build replaces the storage: release the old database connection.
            ((SqliteStorage) sStorage).close();
        }
        sStorage = storage;
        sLogLevel = logLevel == null ? LogLevel.NONE : logLevel;
    }

    /**
     * Stores value under key. Supported values: String, Integer, Long, Boolean, Double, Float.
     * A null value removes the key. Returns whether the value was stored.
     */
    public static <T> boolean put(String key, T value) {
        Storage storage = storage();
        boolean ok;
        if (value == null) {
            ok = storage.remove(key);
        } else {
            ok = storage.put(key, ValueCodec.typeOf(value), String.valueOf(value));
        }
        log("put " + key + " -> " + ok);
        return ok;
    }

    /** Returns the value stored under key, of the type it was put with, or null if absent. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String[] stored = storage().get(key);
        Object value = stored == null ? null : ValueCodec.decode(stored[0], stored[1]);
        log("get " + key + " -> " + (value == null ? "null" : "found"));
        return (T) value;
    }

    private static synchronized Storage storage() {
        if (sStorage == null) {
            throw new IllegalStateException("Hawk.init(context)...build() has not been called");
        }
        return sStorage;
    }

    private static void log(String message) {
        if (sLogLevel == LogLevel.FULL) {
            Log.d(TAG, message);
        }
    }

    /** Text form of the supported value types. */
    static final class ValueCodec {
        private ValueCodec() {
        }

        static String typeOf(Object value) {
            if (value instanceof String || value instanceof Integer || value instanceof Long
                    || value instanceof Boolean || value instanceof Double
                    || value instanceof Float) {
                return value.getClass().getSimpleName();
            }
            throw new IllegalArgumentException(
                    "Unsupported value type for Hawk.put: " + value.getClass().getName());
        }

        static Object decode(String type, String text) {
            switch (type) {
                case "String":
                    return text;
                case "Integer":
                    return Integer.valueOf(text);
                case "Long":
                    return Long.valueOf(text);
                case "Boolean":
                    return Boolean.valueOf(text);
                case "Double":
                    return Double.valueOf(text);
                case "Float":
                    return Float.valueOf(text);
                default:
                    return null;
            }
        }
    }
}
