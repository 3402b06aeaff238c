package com.elbevio.quadelix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Taps a control as a user does: found by its id under the given root, shown on screen, with a size and
 * with a word (its own text or a text inside it) or an image.
 */
public final class UserTaps {
    private UserTaps() {
    }

    public static View tap(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View control = root.findViewById(id);
        String name = root.getResources().getResourceEntryName(id);
        assertNotNull(name + " is not on the screen", control);
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " has no size: " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " shows no word or image", showsSomething(control));
        assertTrue(name + " does nothing when tapped", control.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return control;
    }

    /** The text a control shows, checked as {@link #tap} checks it, without tapping. */
    public static String word(View root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView control = root.findViewById(id);
        assertNotNull(control);
        assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertFalse(TextUtils.isEmpty(control.getText()));
        return control.getText().toString();
    }

    /** The window of the newest dialog on screen that holds a view with the given id. */
    public static View dialogWith(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.app.Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog on screen holds " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
    }

    private static boolean showsSomething(View v) {
        if (v instanceof TextView) {
            return !TextUtils.isEmpty(((TextView) v).getText());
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
