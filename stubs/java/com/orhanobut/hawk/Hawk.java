/*
 * Stand-in for Hawk 1.x (com.orhanobut.hawk; 1.x is not served by any registry we reach and 2.x
 * has another API), written from this app's callers only: Hawk.init(Context) -> HawkBuilder,
 * Hawk.put(String, T) and Hawk.get(String). The app puts only Strings; values are kept as text in
 * SQLite (see SqliteStorage), so a new process that builds Hawk again reads what was put before.
 * No encryption is done: the encryption method given to the builder is accepted and ignored.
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
        sStorage = storage;
        sLogLevel = logLevel;
    }

    /** Stores the text of value under key. Returns whether it was stored. */
    public static <T> boolean put(String key, T value) {
        boolean ok = storage().put(key, String.valueOf(value));
        log("put " + key + " -> " + ok);
        return ok;
    }

    /** Returns the value stored under key, or null if absent. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        String value = storage().get(key);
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
}
