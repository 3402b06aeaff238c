package com.garrora.xes.app.picker.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * Video record as a caller opens it: with the camera permission given, it asks the capture app for
 * a video of the caller's quality and length into its own file, and hands that file back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {

    /** FileProvider keeps its roots (a test's own directories) for the process. */
    @After
    public void forgetFileProviderRoots() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void recordedVideoFileIsHandedBack() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoRecordActivity.startVideoRecordActivity(caller, 0, 15, 7);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;

        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        assertEquals(0, capture.getIntExtra(MediaStore.EXTRA_VIDEO_QUALITY, -1));
        assertEquals(15, capture.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, -1));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);

        shadowOf(record).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(output));

        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        File video = new File(shadowOf(record).getResultIntent().getStringExtra("FILE_PATH"));
        assertEquals(new File(app.getCacheDir(), "Xes/cache"), video.getParentFile());
        assertTrue(video.getName().endsWith(".mp4"));
    }

    @Test
    public void recordingWithoutReturnedUriIsHandedBack() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoRecordActivity.startVideoRecordActivity(caller, 1, -1, 7);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;

        VideoRecordActivity record = Robolectric.buildActivity(VideoRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(record).getNextStartedActivityForResult().intent;

        // The capture app wrote into the given output and returned no data intent.
        shadowOf(record).receiveResult(capture, Activity.RESULT_OK, null);

        assertTrue(record.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        File video = new File(shadowOf(record).getResultIntent().getStringExtra("FILE_PATH"));
        assertEquals(new File(app.getCacheDir(), "Xes/cache"), video.getParentFile());
    }
}
