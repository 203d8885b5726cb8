/*
 * Stand-in for LogLevel of Hawk 1.x (com.orhanobut.hawk), written from this app's callers only.
 * FULL logs each put/get key to logcat; NONE logs nothing.
 */
package com.orhanobut.hawk;

public enum LogLevel {
    FULL,
    NONE
}
