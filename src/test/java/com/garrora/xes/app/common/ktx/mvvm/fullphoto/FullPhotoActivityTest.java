package com.garrora.xes.app.common.ktx.mvvm.fullphoto;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.garrora.xes.app.common.ktx.entity.MediaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The full-screen photo viewer: pages of the photos handed over, a "n/total" counter. */
@RunWith(RobolectricTestRunner.class)
public class FullPhotoActivityTest {

    private static ArrayList<MediaBean> photos(int n) {
        ArrayList<MediaBean> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            MediaBean bean = new MediaBean();
            bean.setUrl("file:///photo" + i + ".png");
            list.add(bean);
        }
        return list;
    }

    private static FullPhotoActivity open(ArrayList<MediaBean> beans, int index) {
        // as the course detail's photo tap opens it (route /common_ktx/FullPhotoActivity)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullPhotoActivity.class)
                .putParcelableArrayListExtra("beans", beans).putExtra("index", index);
        return Robolectric.buildActivity(FullPhotoActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePhotoAskedForAndCountsThem() {
        FullPhotoActivity activity = open(photos(4), 2);
        assertEquals(4, activity.getMBinding().photoPager.getAdapter().getItemCount());
        assertEquals(2, activity.getMBinding().photoPager.getCurrentItem());
        assertEquals("3/4", activity.getMBinding().tvIndex.getText().toString());
        assertEquals(View.VISIBLE, activity.getMBinding().tvIndex.getVisibility());
    }

    @Test
    public void anIndexOutsideTheListOpensTheFirstAndOnePhotoHasNoCounter() {
        FullPhotoActivity activity = open(photos(1), 5);
        assertEquals(0, activity.getSelectIndex());
        assertEquals(View.GONE, activity.getMBinding().tvIndex.getVisibility());
    }
}
