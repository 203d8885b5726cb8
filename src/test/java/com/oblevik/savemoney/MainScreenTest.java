/*
 * Drives what surrounds MainActivity: the consent links, tab switching by click and by swipe, the
 * centre button on each tab, the two-press exit and the settings screens. ExitRunner adds
 * ExitInterceptor to Robolectric's interceptors, so that a System.exit call in an instrumented
 * class becomes a SecurityException that the back test can assert while the test JVM keeps
 * running. Helpers send raw touch and key events and check text screens by their title, body
 * string and back icon.
 */
package com.oblevik.savemoney;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.oblevik.savemoney.ui.dialog.SaveMoneyTypeDialog;
import com.oblevik.savemoney.ui.expenditure.ExpenditureActivity;
import com.oblevik.savemoney.ui.setting.AboutActivity;
import com.oblevik.savemoney.ui.setting.FeedbackActivity;
import com.oblevik.savemoney.ui.setting.PrivacyActivity;
import com.oblevik.savemoney.ui.setting.SettingActivity;
import com.oblevik.savemoney.ui.setting.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent links, tabs and centre button, back twice, settings. */
@RunWith(MainScreenTest.ExitRunner.class)
public class MainScreenTest {

    @Test
    public void consentLinksOpenAgreementAndPrivacy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.messageTv);
        Spanned text = (Spanned) message.getText();
        // The consent message carries two ClickableSpans; the first covers the user agreement
        // link, including its book-title marks.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // Calling a span's onClick directly starts its screen; assertTextScreen then checks its
        // title and body and closes it.
        links[0].onClick(message);
        assertTextScreen(Screens.follow(main, UserAgreementActivity.class), "用户协议", R.string.setting_agreement_text);
        links[1].onClick(message);
        // peekNextStartedActivity leaves the intent queued, so the privacy screen can still be
        // followed from it.
        assertEquals("隐私政策", shadowOf(main).peekNextStartedActivity().getStringExtra("title"));
        assertTextScreen(Screens.follow(main, PrivacyActivity.class), "隐私政策", R.string.setting_privacy_text);
        // Following the links leaves the consent dialog open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tabsSwipeAndCentreButtonFollowThePage() {
        MainActivity main = Screens.startPastConsent();
        ViewPager pager = main.findViewById(R.id.viewPager);
        View save = main.findViewById(R.id.layoutSave);
        View expenditure = main.findViewById(R.id.layoutExpenditure);

        // On the first tab the centre button opens SaveMoneyTypeDialog instead; the dialog is
        // dismissed before the tabs are used.
        main.findViewById(R.id.layoutPig).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SaveMoneyTypeDialog && dialog.isShowing());
        dialog.dismiss();

        // The bookkeeping tab is page 1, and there the centre button starts the recorder.
        expenditure.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(expenditure.isSelected() && !save.isSelected());
        main.findViewById(R.id.layoutPig).performClick();
        Screens.follow(main, ExpenditureActivity.class);

        // Dragging from 20% to 80% of the width moves right, back to page 0, and the tab highlight
        // follows the page; the reverse drag returns to page 1.
        swipe(pager, 0.2f, 0.8f);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(save.isSelected() && !expenditure.isSelected());
        swipe(pager, 0.8f, 0.2f);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(expenditure.isSelected() && !save.isSelected());
        save.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(save.isSelected() && !expenditure.isSelected());
    }

    /**
     * MainActivity is instrumented so that its System.exit call meets ExitInterceptor; its
     * System.currentTimeMillis then reads Robolectric's clock, which starts near 0, so it is first
     * moved past the 2 s that a device's epoch clock always is.
     */
    @Test
    @Config(instrumentedPackages = "com.oblevik.savemoney.MainActivity")
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = Screens.startPastConsent();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The first press only shows the toast and starts the two-second window.
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // After 2.1 s the window has lapsed, so the next press counts as a first press again; the
        // toast record is reset so that its toast is seen anew.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        ShadowToast.reset();
        pressBack(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The third press falls inside the window and calls System.exit(0), which the interceptor
        // turns into this exception. The activity is already finishing, so finish runs before the
        // exit call.
        SecurityException exit = assertThrows(SecurityException.class, () -> pressBack(main));
        assertEquals("System.exit(0)", exit.getMessage());
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingRowsOpenTheirScreensAndFeedbackSends() {
        MainActivity main = Screens.startPastConsent();
        // The settings icon is reached from the bookkeeping tab, so that tab is opened first.
        main.findViewById(R.id.layoutExpenditure).performClick();
        main.findViewById(R.id.ivSetting).performClick();
        SettingActivity setting = Screens.follow(main, SettingActivity.class);
        int[] rows = {R.id.tvAbout, R.id.tvFeedback, R.id.tvPrivacy, R.id.tvUserAgreement};
        Class<?>[] screens = {AboutActivity.class, FeedbackActivity.class, PrivacyActivity.class, UserAgreementActivity.class};
        String[] titles = {"关于我们", "意见反馈", "隐私政策", "用户协议"};
        Activity screen = null;
        // Rows, screens and titles align by index; only the feedback screen, at index 1, also has
        // its send flow checked before its back icon closes it.
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            screen = Screens.follow(setting, screens[i].asSubclass(Activity.class));
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
            if (i == 1) {
                assertFeedbackSends(screen);
            }
            screen.findViewById(R.id.ivBack).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    private static void assertFeedbackSends(Activity feedback) {
        // Sending an empty feedback only shows a prompt toast and starts nothing.
        feedback.findViewById(R.id.tvCompress).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("记账很好用");
        feedback.findViewById(R.id.tvCompress).performClick();
        // With text, the screen starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the
        // text as EXTRA_TEXT.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("记账很好用", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void assertTextScreen(Activity screen, String title, int textId) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by containment; exactly one view must show the whole body
        // string from the given resource.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(textId), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Drags a finger across the pager, from one share of its width to another, as a swipe. */
    private static void swipe(View pager, float from, float to) {
        // All events share the down time: ten moves 10 ms apart at evenly spaced x, then up at 110
        // ms. For from 0.2 and to 0.8, step 5 puts x at 0.5 of the width.
        long down = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() * from, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = pager.getWidth() * (from + (to - from) * step / 10f);
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, pager.getWidth() * to, y, 0));
        // Idling one second lets the pager's settle scroll finish before its page is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void pressBack(Activity activity) {
        // Down then up make one full key press, as the activity would get it from a device.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Robolectric's runner, with System.exit in instrumented classes throwing instead of ending the JVM. */
    public static class ExitRunner extends RobolectricTestRunner {
        public ExitRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Collection<Interceptor> findInterceptors() {
            // Robolectric's own interceptors are kept, and ExitInterceptor is appended to them.
            List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
            interceptors.add(new ExitInterceptor());
            return interceptors;
        }
    }

    /** Made again by its name inside Robolectric's sandbox, so it needs a public no-argument constructor. */
    public static class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            // The MethodRef selects System.exit as the call to intercept.
            super(new MethodRef("java.lang.System", "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            // params[0] is the status passed to System.exit.
            return (type, self, params) -> {
                exit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            // Resolves the static exit method below with the type Robolectric requests, so
            // intercepted calls in instrumented code go straight to it.
            return MethodHandles.lookup().findStatic(ExitInterceptor.class, "exit", type);
        }

        public static void exit(int status) {
            // The message holds the status, which backTwiceWithinTwoSecondsLeaves asserts as
            // System.exit(0).
            throw new SecurityException("System.exit(" + status + ")");
        }
    }
}
