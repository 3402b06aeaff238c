package com.garrora.xes.app.picker.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.garrora.xes.app.picker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/**
 * The photo screen as a caller opens it for a picture: with the camera permission given, the
 * shutter takes a picture with the device's back camera and hands its file back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void shutterReturnsThePictureFile() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.requestCameraActivity(caller, 7, CameraActivity.REQUEST_MODE_PHOTO_ONLY);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, started).setup();
        CameraActivity camera = controller.get();

        camera.findViewById(R.id.Camera_Photo).performClick();

        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File picture = new File(shadowOf(camera).getResultIntent().getStringExtra(CameraActivity.FILE_PATH));
        assertTrue(picture.exists());
        assertEquals(new File(app.getCacheDir(), "photo"), picture.getParentFile());
    }
}
