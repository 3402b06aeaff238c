package com.evrirex.ubiqask.modules.main.home.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrirex.jiuzhang.modules.camera.AiAskCameraFragment;
import com.evrirex.ubiqask.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The ask page holds the camera page in its preview frame, and hides the camera's controls while
 * one of its own pages is on top of its back stack.
 */
@RunWith(RobolectricTestRunner.class)
public class AskMainFragmentTest {

    @Test
    public void cameraPageIsShownOnlyWithThePermissionAndHidesUnderTheAskPages() {
        ActivityController<FragmentActivity> denied = Robolectric.buildActivity(FragmentActivity.class).setup();
        AskMainFragment noCamera = new AskMainFragment();
        denied.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, noCamera).commitNow();
        assertNull(noCamera.getChildFragmentManager().findFragmentByTag(AiAskCameraFragment.TAG));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AskMainFragment ask = new AskMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ask).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment camera = ask.getChildFragmentManager().findFragmentByTag(AiAskCameraFragment.TAG);
        assertNotNull(camera);
        View panel = camera.requireView().findViewById(R.id.capture_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());

        ask.getChildFragmentManager().beginTransaction().add(R.id.fl_preview, new Fragment(), AskMainFragment.Companion.getTAG())
                .addToBackStack(AskMainFragment.Companion.getTAG()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        ask.getChildFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
