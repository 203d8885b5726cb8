/*
 * Stand-in for QMUISwipeBackActivityManager of the QMUI Android "arch" module (not served by any
 * registry we reach), written from this app's callers only: BaseApplication calls init(Application).
 * This app has no swipe-back screens, so there is nothing to track.
 */
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private QMUISwipeBackActivityManager() {
    }

    public static void init(Application application) {
    }
}
