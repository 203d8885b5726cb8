/*
 * Part of the stand-in for Hawk 1.x (com.orhanobut.hawk), written from this app's callers: keeps
 * Hawk's values in the table "hawk" (hawk_key, value_text) of the app database
 * "hawk.db", using parameterized SQL only, so they survive a restart of the app.
 */
package com.orhanobut.hawk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class SqliteStorage extends SQLiteOpenHelper implements Storage {

    private static final String DB_NAME = "hawk.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "hawk";
    private static final String COL_KEY = "hawk_key";
    private static final String COL_VALUE = "value_text";

    SqliteStorage(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
                + COL_KEY + " TEXT PRIMARY KEY NOT NULL, "
                + COL_VALUE + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    @Override
    public synchronized boolean put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(COL_KEY, key);
        values.put(COL_VALUE, value);
        return getWritableDatabase().insertWithOnConflict(TABLE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public synchronized String get(String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{COL_VALUE},
                COL_KEY + " = ?", new String[]{key}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        }
    }
}
