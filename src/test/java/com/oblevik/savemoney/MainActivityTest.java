/*
 * Checks the first-launch consent dialog. Back does not close it. Agreeing stores "0" under
 * FIRST_LOGIN_IN in Hawk, and a later launch shows no dialog. Declining finishes the activity and
 * stores "1".
 */
package com.oblevik.savemoney;

import android.app.Dialog;
import android.view.KeyEvent;

import com.oblevik.savemoney.dialog.LoginAuthenticationDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchAsksConsentOnceConfirmed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoginAuthenticationDialog);
        // A full Back press, down then up, reaches the dialog, which must still be showing
        // afterwards.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.gotoAuth).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("0", Hawk.get("FIRST_LOGIN_IN"));

        // Clearing Robolectric's dialog record makes getLatestDialog return null unless the second
        // launch opens a new dialog.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitAuth).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("1", Hawk.get("FIRST_LOGIN_IN"));
    }
}
