package com.garrora.xes.business;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Taps a control as a user does: it must be shown on the screen, have a size and show a word (or its hint) or an
 * image, itself or in a view inside it (a switch or radio button shows its state), and do something when tapped.
 */
public final class UserTap {
    private UserTap() {
    }

    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        assertNotNull("no such control", view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        if (!view.getGlobalVisibleRect(new Rect())) {
            // below the fold of a scrolling page: the user scrolls to it first
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(new Rect()));
        boolean toggle = view instanceof CompoundButton;
        assertTrue(name + " shows no word or image", toggle || showsSomething(view));
        // a switch or radio button toggles itself; other controls must have a handler
        assertTrue(name + " did nothing", view.performClick() || toggle);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the control with the id under the root; returns it. */
    public static View tap(View root, int id) {
        ShadowLooper.idleMainLooper();
        View control = root.findViewById(id);
        assertNotNull(root.getResources().getResourceEntryName(id) + " is not on the screen", control);
        tap(control);
        return control;
    }

    /**
     * A finger down and up at the point (x, y) of the view, given to its window: the top-most view there takes it, so a
     * control under another view is not reached.
     */
    public static void touchAt(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The word a text control shows, checked as {@link #tap} checks it, without tapping. */
    public static String word(View root, int id) {
        ShadowLooper.idleMainLooper();
        TextView control = root.findViewById(id);
        assertNotNull(control);
        assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(showsSomething(control));
        return control.getText().toString();
    }

    /** The window of the newest dialog on screen that holds a view with the given id. */
    public static View dialogWith(int id) {
        ShadowLooper.idleMainLooper();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog on screen holds " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private static boolean showsSomething(View v) {
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            CharSequence word = text.getText().length() > 0 ? text.getText() : text.getHint();
            return word != null && word.toString().trim().length() > 0;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null || v.getBackground() != null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return v.getBackground() != null;
    }
}
