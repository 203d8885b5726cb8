package com.oblevik.savemoney;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user does: from its launcher activity, one started screen after another. */
public final class Screens {

    private Screens() {
    }

    /** Starts MainActivity and agrees to the consent dialog of the first launch. */
    public static MainActivity startPastConsent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.gotoAuth).performClick();
        ShadowDialog.reset();
        return activity;
    }

    /** Creates and shows the activity that {@code from} started last, which must be of the given type. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
