package com.elbevio.quadelix.englishtools.utills.bigimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.quadelix.englishtools.R;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The big image browser of the English tools, opened by its route at a given image: the indicator
 * counts the shown image, and saving asks the page of the shown image to save.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    @Before
    public void installTheModules() {
        StartActivityTest.installSlimModules();
    }
    private final List<SavePictureEvent> saves = new ArrayList<>();

    @Subscribe
    public void onSave(SavePictureEvent event) {
        saves.add(event);
    }

    @After
    public void tearDown() throws Exception {
        StartActivityTest.forgetSlimModules();
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void opensAtTheGivenImageAndSavesTheShownOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginServer.awaitStartTasks();
        ARouter.getInstance().build("/englishTools/ImagePagerActivity")
                .withStringArrayList(ImagePagerActivity.EXTRA_IMAGE_URLS,
                        new ArrayList<>(Arrays.asList("file:///sdcard/a.jpg", "file:///sdcard/b.jpg", "file:///sdcard/c.jpg")))
                .withInt(ImagePagerActivity.EXTRA_IMAGE_INDEX, 1).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(ImagePagerActivity.class.getName(), started.getComponent().getClassName());
        ImagePagerActivity page = Robolectric.buildActivity(ImagePagerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        HackyViewPager pager = page.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) page.findViewById(R.id.indicator)).getText().toString());

        EventBus.getDefault().register(this);
        pager.setCurrentItem(2);
        page.findViewById(R.id.save).performClick();
        assertEquals("3/3", ((TextView) page.findViewById(R.id.indicator)).getText().toString());
        assertEquals(1, saves.size());
        assertEquals(2, saves.get(0).position);
        assertEquals(SavePictureEvent.SAVE_PICTURE_TO_LOCAL, saves.get(0).type);
    }
}
