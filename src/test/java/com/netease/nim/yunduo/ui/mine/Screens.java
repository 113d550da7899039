/*
 * Test helpers that build an intent for a screen against the Robolectric application, run the
 * activity through setup, and then search its view tree for a visible text view with exactly the
 * given text.
 */
package com.netease.nim.yunduo.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Opens a screen as its caller does and looks for what it shows. */
public final class Screens {
    private Screens() {
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    public static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // setup runs create, start and resume, and idling the main looper then runs anything
        // posted during them, so the returned activity's views show that work.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(intent(screen), screen);
    }

    /** Whether a shown text view of the screen holds the text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search: an invisible view ends the search of its whole subtree, and
     * contentEquals needs the full text, so 发票 does not match a view showing 申请发票.
     */
    private static boolean find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
