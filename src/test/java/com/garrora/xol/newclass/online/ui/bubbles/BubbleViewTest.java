package com.garrora.xol.newclass.online.ui.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.newclass.online.ui.bubbles.model.BubbleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Answer bubbles floating up over a question, as the question screens feed them in. */
@RunWith(RobolectricTestRunner.class)
public class BubbleViewTest {

    private static BubbleBean bubble(int stuId, String avatar) {
        BubbleBean bean = new BubbleBean();
        bean.stuId = stuId;
        bean.name = "stu" + stuId;
        bean.pathUrl = avatar;
        return bean;
    }

    @Test
    public void classmateWithAnAvatarAlreadyLoadedStillFloatsUp() throws Exception {
        Glide.tearDown();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AppGlobal.getInstance().setmLiveInfo(new LiveInfo());
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // androidx exifinterface is not on the test path: the loader reads orientation with its own parser alone
        Glide.get(activity).getRegistry().getImageHeaderParsers().removeIf(p -> p instanceof ExifInterfaceImageHeaderParser);
        BubbleView bubbles = new BubbleView(activity);
        activity.setContentView(bubbles);
        List<View> avatars = new ArrayList<>();
        bubbles.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof BubbleItemView) {
                    avatars.add(child);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        // the pupil's own answer floats first, once its avatar has loaded
        bubbles.startOrStoreBubble(bubble(7, avatar.getPath()));
        long deadline = System.currentTimeMillis() + 10000;
        while (avatars.isEmpty() || avatars.get(0).getVisibility() != View.VISIBLE) {
            assertTrue("own bubble floats up", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // a classmate with the same picture: the loader has it in memory and answers at once
        bubbles.startOrStoreBubble(bubble(8, avatar.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, avatars.get(1).getVisibility());
    }
}
