package com.garrora.xes.business.vip.xpp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.vip.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The photo search's camera (a VIP equity's single subject, once the camera is allowed): the
 * camera shows its close, shutter and flash controls; a shot goes to the crop panel, whose retake
 * returns to the camera, and the camera's close ends the page.
 */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoAndSearchActivityTest {

    @Test
    public void aShotIsCroppedOrRetaken() {
        Application app = RuntimeEnvironment.getApplication();
        // as actionStart starts it once the camera permission is granted
        Intent intent = new Intent(app, TakePhotoAndSearchActivity.class).putExtra("sourceType", 1);
        TakePhotoAndSearchActivity camera = Robolectric.buildActivity(TakePhotoAndSearchActivity.class, intent).setup().get();
        View root = camera.getWindow().getDecorView();
        UserTap.tap(root, R.id.take_photo);
        // the camera's frame of that shot
        camera.showPhotoCrop(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        assertEquals(View.GONE, root.findViewById(R.id.Camera).getVisibility());
        UserTap.tap(root, R.id.rotate);
        UserTap.tap(root, R.id.retake);
        assertEquals(View.VISIBLE, root.findViewById(R.id.Camera).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.Crop).getVisibility());
        UserTap.tap(root, R.id.back);
        assertTrue(camera.isFinishing());
    }
}
