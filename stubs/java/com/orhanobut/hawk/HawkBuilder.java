/*
 * Stand-in for HawkBuilder of Hawk 1.x (com.orhanobut.hawk), written from this app's callers
 * only (BaseApplication): setEncryptionMethod, newSqliteStorage, setStorage, setLogLevel, build.
 * The encryption method is accepted and ignored: values are stored as plain text.
 */
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {

    /** Accepted for source compatibility only; no encryption is done. */
    public enum EncryptionMethod {
        MEDIUM
    }

    private final Context mContext;
    private Storage mStorage;
    private LogLevel mLogLevel = LogLevel.NONE;

    HawkBuilder(Context context) {
        mContext = context;
    }

    /** Storage that keeps every value in a small SQLite table of this app. */
    public static Storage newSqliteStorage(Context context) {
        return new SqliteStorage(context);
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod method) {
        return this;
    }

    public HawkBuilder setStorage(Storage storage) {
        mStorage = storage;
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        mLogLevel = logLevel;
        return this;
    }

    /** Makes Hawk.put and Hawk.get use this builder's storage (SQLite when none was set). */
    public void build() {
        Hawk.onBuilt(mStorage != null ? mStorage : new SqliteStorage(mContext), mLogLevel);
    }
}
