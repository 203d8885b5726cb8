/*
 * Part of the stand-in for Hawk 1.x (com.orhanobut.hawk), written from this app's callers: the
 * type HawkBuilder.newSqliteStorage returns and setStorage accepts. Values travel as text.
 */
package com.orhanobut.hawk;

public interface Storage {

    boolean put(String key, String value);

    /** Returns the value, or null if key is absent. */
    String get(String key);
}
