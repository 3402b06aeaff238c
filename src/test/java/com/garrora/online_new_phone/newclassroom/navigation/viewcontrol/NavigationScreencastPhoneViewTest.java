package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.MoreSettingsListener;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.NavigationViewModel;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.BrowserConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;

/**
 * Screen cast from the phone class's "more" panel: the cast page, built with the panel, binds the
 * cast SDK and searches for receivers; the pupil opens the panel and taps screen cast, and with no
 * receiver on this machine the page says so and offers a new search; leaving the class stops the
 * search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NavigationScreencastPhoneViewTest.CountingCastSdk.class)
public class NavigationScreencastPhoneViewTest {
    private DeviceType savedDeviceType;
    private LiveInfo savedLiveInfo;

    /** Counts the searches the app starts and stops on the cast SDK, then runs them as they are. */
    @Implements(value = LelinkSourceSDK.class, isInAndroidSdk = false)
    public static class CountingCastSdk {
        static int started;
        static int stopped;
        @RealObject
        private LelinkSourceSDK real;

        @Implementation
        protected void startBrowse(BrowserConfigBean config) {
            started++;
            reflector(Sdk.class, real).startBrowse(config);
        }

        @Implementation
        protected void stopBrowse() {
            stopped++;
            reflector(Sdk.class, real).stopBrowse();
        }

        @ForType(LelinkSourceSDK.class)
        interface Sdk {
            @Direct
            void startBrowse(BrowserConfigBean config);

            @Direct
            void stopBrowse();
        }
    }

    @Before
    public void setUp() {
        CountingCastSdk.started = 0;
        CountingCastSdk.stopped = 0;
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        savedDeviceType = OnlineApplication.deviceType;
        OnlineApplication.deviceType = DeviceType.PHONE;
        savedLiveInfo = AppGlobal.getInstance().getmLiveInfo();
        LiveInfo live = new LiveInfo();
        live.setType(LiveInfo.LiveType.SMALL_CLASS);
        AppGlobal.getInstance().setmLiveInfo(live);
        // The class config from the server turns screen cast on for phones.
        ServerConfig config = new ServerConfig();
        config.mClassConfig = new ServerConfig.ClassConfig();
        config.mClassConfig.castScreen = new ServerConfig.CastScreen();
        config.mClassConfig.castScreen.castScreenEnable = new ServerConfig.CastScreenEnable();
        config.mClassConfig.castScreen.castScreenEnable.aphone = true;
        AppGlobal.getInstance().setServerConfig(config);
    }

    @After
    public void tearDown() {
        OnlineApplication.deviceType = savedDeviceType;
        AppGlobal.getInstance().setmLiveInfo(savedLiveInfo);
        AppGlobal.getInstance().setServerConfig(null);
    }

    private static void passTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void castPageSearchesShowsNoReceiverAndStopsWhenTheClassCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        FrameLayout navigationTop = new FrameLayout(activity);
        activity.setContentView(navigationTop);
        // As the phone navigation layer builds its "more" panel.
        NavigationMorePhoneContainer more = new NavigationMorePhoneContainer(activity);
        navigationTop.addView(more);
        more.setNavigationNewViewModel(ViewModelProviders.of(activity).get(NavigationViewModel.class));
        more.setMoreSettingsListener(new MoreSettingsListener() {
            @Override public void onSettings() { }
            @Override public void onCameraChange(boolean isChecked) { }
            @Override public void onEyeProtect(boolean isChecked) { }
            @Override public void onClassmates(boolean isChecked) { }
            @Override public void onSafeUnlock() { }
            @Override public void onRemoveInteract(long connectModel) { }
            @Override public void onRecoverInteract(long connectModel) { }
            @Override public void onMiracast() { }
            @Override public void onCameraFront(boolean isChecked) { }
            @Override public void onCameraMirror(boolean isChecked) { }
            @Override public void onAttention(boolean isShow) { }
        });

        // The navigation bar's "more" button.
        LiveDataBus.get().with("navigation_open_more_view").setValue("");
        passTime();
        assertEquals(View.VISIBLE, more.getVisibility());
        View castItem = more.findViewById(R.id.online_business_more_screencast_item);
        assertEquals(View.VISIBLE, castItem.getVisibility());
        UserTap.tap(castItem);
        passTime();

        ViewGroup nextPage = more.findViewById(R.id.next_page);
        assertEquals(1, nextPage.getChildCount());
        assertTrue(nextPage.getChildAt(0) instanceof NavigationScreencastPhoneView);
        View cast = nextPage.getChildAt(0);
        assertEquals(0f, nextPage.getTranslationX(), 0f);
        assertEquals("选择投屏设备", ((TextView) cast.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(1, CountingCastSdk.started);
        assertEquals("未检测到可投屏设备", ((TextView) cast.findViewById(R.id.txt_find)).getText().toString());
        assertEquals(View.VISIBLE, cast.findViewById(R.id.reBrowserLayout).getVisibility());
        assertEquals(View.GONE, cast.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, cast.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, CountingCastSdk.stopped);

        // "Search again" searches once more, with the same answer.
        UserTap.tap(cast.findViewById(R.id.txt_re_browser));
        passTime();
        assertEquals(2, CountingCastSdk.started);
        assertEquals("未检测到可投屏设备", ((TextView) cast.findViewById(R.id.txt_find)).getText().toString());

        // Leaving the class takes the panel off the screen.
        controller.pause().stop().destroy();
        passTime();
        assertEquals(1, CountingCastSdk.stopped);
    }
}
