package com.garrora.camera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.garrora.camera.bean.CameraBean;
import com.elbevio.quadelix.basewebview.R;
import com.garrora.xes.business.UserTap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cropping a photo: the crop screen as the photo screen opens it for an answer (the crop stays local). */
@RunWith(RobolectricTestRunner.class)
public class CropperActivityTest {

    private final List<CameraBean> results = new ArrayList<>();

    @Subscribe
    public void onCameraBean(CameraBean bean) {
        results.add(bean);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void completingAnAnswerCropPostsTheLocalPictureAndCloses() throws Exception {
        File file = photo();
        // as TakePhotoActivity.compressImgToSearch starts it for an answer
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperActivity.class)
                .putExtra("photoRequestFrom", "answer")
                .putExtra("fromAlbum", true)
                .putExtra(TakePhotoActivity.PARAM_FILE_PATH, file.getAbsolutePath());
        CropperActivity activity = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();

        UserTap.tap(activity.findViewById(R.id.btn_complete));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(1, results.get(0).type);
        assertEquals(file.getAbsolutePath(), results.get(0).data.getString("imageUrl"));
        assertTrue(file.length() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retakeClosesWithoutAResultAndBackIsIgnored() throws Exception {
        File file = photo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropperActivity.class)
                .putExtra(TakePhotoActivity.PARAM_FILE_PATH, file.getAbsolutePath());
        CropperActivity activity = Robolectric.buildActivity(CropperActivity.class, intent).setup().get();

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        UserTap.tap(activity.findViewById(R.id.btn_take_photo_again));
        assertTrue(activity.isFinishing());
        assertTrue(results.isEmpty());
    }
}
