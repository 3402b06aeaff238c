package com.garrora.app.seaside.widget.bean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown seaside dialog follows its bean. */
@RunWith(RobolectricTestRunner.class)
public class DialogBeanTest {

    /** An alert on the screen, its views drawn from the bean, is given a new title and message. */
    @Test
    public void titleAndMessageSetWhileTheAlertIsShownAppear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dialog.setMessage("Renewal", "Your class starts soon");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup alert = (ViewGroup) dialog.findViewById(R.id.submit).getParent();
        assertEquals("Renewal", ((TextView) alert.getChildAt(0)).getText().toString());
        assertEquals("Your class starts soon", ((TextView) alert.getChildAt(1)).getText().toString());
        dialog.dismiss();
    }
}
