package com.garrora.xes.business;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** Taps a control as a user does: it must be on screen, have a size and show a word or an image. */
public final class UserTap {
    private UserTap() {
    }

    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        assertNotNull("no such control", view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        boolean toggle = view instanceof CompoundButton;
        if (view instanceof TextView && !(view instanceof EditText) && !toggle) {
            assertTrue(name + " shows no word", ((TextView) view).getText().length() > 0);
        } else if (view instanceof ImageView) {
            assertTrue(name + " shows no image", ((ImageView) view).getDrawable() != null || view.getBackground() != null);
        }
        // a switch or radio button toggles itself; other controls must have a handler
        assertTrue(name + " did nothing", view.performClick() || toggle);
        ShadowLooper.idleMainLooper();
    }
}
