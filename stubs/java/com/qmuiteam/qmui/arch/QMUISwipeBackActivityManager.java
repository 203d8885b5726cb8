/*
 * Stand-in for QMUISwipeBackActivityManager of the QMUI Android "arch" module (not served by any
 * registry we reach), written from this app's callers only: BaseApplication calls init(Application).
 * This app has no swipe-back screens, so init only records the application once.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private static QMUISwipeBackActivityManager sInstance;

    private final Application mApplication;

    private QMUISwipeBackActivityManager(Application application) {
        mApplication = application;
    }

    public static void init(Application application) {
        if (sInstance == null || sInstance.mApplication != application) {
            sInstance = new QMUISwipeBackActivityManager(application);
        }
    }
}
