package com.garrora.online_new_phone.newclassroom.signin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The phone's device check before a group class (route /online/pmsStatsuActivity): with the
 * microphone and camera allowed it previews both in a square sized from the screen height; what is
 * not allowed is asked for in the guardian dialog; "enter" closes the check.
 */
@RunWith(RobolectricTestRunner.class)
public class PhonePmsStatusActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void allowedDevicesArePreviewedAndEnterClosesTheCheck() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ActivityController<PhonePmsStatusActivity> controller = Robolectric.buildActivity(PhonePmsStatusActivity.class).setup();
        PhonePmsStatusActivity activity = controller.get();

        View camera = activity.findViewById(R.id.online_ccv_pms_group_avator);
        int side = DensityUtil.getScreenHeight(activity) * 236 / 640;
        assertEquals(side, camera.getLayoutParams().width);
        assertEquals(side, camera.getLayoutParams().height);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tv_camera_view).getVisibility());
        assertEquals(View.VISIBLE, camera.findViewById(R.id.mic_volume_change).getVisibility());

        UserTap.tap(activity.findViewById(R.id.online_tv_pms_group_hint_enter));
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void refusedMicrophoneIsAskedForInTheGuardianDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Robolectric.buildActivity(PhonePmsStatusActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
