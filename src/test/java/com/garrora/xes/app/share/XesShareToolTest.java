package com.garrora.xes.app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.listener.ShareListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing through the WeChat SDK as the app set it up at start: WeChat takes text for chats and
 * moments only, and on a device without the WeChat app the SDK refuses to register, so the share
 * ends in the listener's error and nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class XesShareToolTest {

    private final List<String> events = new ArrayList<>();

    private final ShareListener listener = new ShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            events.add("start " + media);
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            events.add("result " + media);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            events.add("error " + media + " " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            events.add("cancel " + media);
        }
    };

    @Test
    public void textShareToWeChatWithoutTheAppEndsInError() {
        XesShareTool.shareText("hello", SHARE_MEDIA.WEIXIN, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error WEIXIN init failed"), events);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void workMessengerMiniProgramShareWithoutCallbackEndsQuietlyWhenRegistrationFails() {
        XesShareTool.shareWXWorkMiniPro(null, "gh_user", "pages/index", "title", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void textShareToAnotherPlatformIsNotSupported() {
        XesShareTool.shareText("hello", SHARE_MEDIA.QQ, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error QQ not support"), events);
    }
}
