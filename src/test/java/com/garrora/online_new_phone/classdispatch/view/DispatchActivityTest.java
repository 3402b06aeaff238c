package com.garrora.online_new_phone.classdispatch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.jazhanghui.activity.app.InitOnline;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.CourseReadyActivity;
import com.garrora.online_new_phone.newclassroom.countdown.view.CountdownActivity;
import com.garrora.online_new_phone.newclassroom.signin.view.PhonePmsStatusActivity;
import com.garrora.online_new_phone.newclassroom.signin.view.SignInActivity;
import com.garrora.online_new_phone.playback.view.PlaybackPhoneActivity;
import com.garrora.online_new_phone.splitclassroom.SplitClassActivity;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.app.web.server.CoreService;
import com.garrora.xes.business.ManifestOrientation;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.eyesprotect.EyesProtectUtil;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.online.playback.common.video.BasePlaybackVideoView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Entering a class from the course list (route /online/dispatchActivity with the extras JumpUtils
 * puts): the dispatch screen asks the class server for the entry (auth) and the class state (init),
 * then sends the student to the countdown, the device check before sign-in, the class screen
 * or the playback, by the class type, the time to the start and whether the student has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchActivityTest {
    private static final long NOW = 1_700_000_000_000L;

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private LiveInfo saved;
    private volatile String liveType;
    private volatile long startsIn;
    private volatile String arrive;
    private volatile boolean auth = true;
    private volatile String upgrade = "{\"upgradeType\":\"normal\"}";
    private volatile boolean rtcAsked;
    private volatile boolean arrived;
    private DeviceType savedDeviceType;
    /** The class and playback screens a test opened: they close with it, and their reporters and timers with them. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StartActivityTest.installSlimModules();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/classroom/basic/v2/init/auth")) {
                    return new MockResponse().setBody("{\"initData\":{\"auth\":" + auth + ",\"jump\":{\"outdated\":false},"
                            + "\"live\":{\"liveId\":\"L7\",\"liveName\":\"Fractions\",\"liveTypeString\":\"" + liveType + "\","
                            + "\"liveStarttime\":" + (NOW + startsIn) + "},\"course\":{\"stdCourseId\":\"C3\"},"
                            + "\"teacher\":{\"lecturerId\":\"T1\"},\"classInfo\":{\"stdClassId\":\"K2\"}},"
                            + "\"upgrade\":" + upgrade + "}");
                }
                if (path.startsWith("/classroom/basic/v2/init/student")) {
                    return new MockResponse().setBody("{\"currentTime\":" + NOW + ",\"classStatus\":{\"arriveStatus\":\""
                            + arrive + "\",\"liveStatus\":\"not_start\"},\"serverConfig\":{\"messageConf\":{}}}");
                }
                if (path.startsWith("/playback/v3/video/init")) {
                    return new MockResponse().setBody(XesSafeSystemUtils.encryptByAes("{\"totalDuration\":600,"
                            + "\"videoExtraInfo\":{\"classMid\":{\"duration\":600}},\"videoResource\":[{\"videoId\":\"V1\","
                            + "\"classStatus\":\"classMid\",\"m3u8\":[{\"resolutionRatio\":\"1080p\","
                            + "\"encUrl\":[\"" + served + "v1.m3u8" + "\"]}]}]}"));
                }
                if (path.startsWith("/playback/v3/student/history/last-time")) {
                    return new MockResponse().setBody("{\"videoId\":\"V1\",\"offset\":42}");
                }
                if (path.startsWith("/classroom/account/v2/student/arrive-attend")) {
                    arrived = true;
                    return new MockResponse().setBody("{}");
                }
                if (path.startsWith("/classroom/account/v1/room/stu-rtc-init")) {
                    rtcAsked = true;
                    return new MockResponse().setBody("{\"roomInfo\":{\"roomId\":901,\"roomToken\":\"rt\"},"
                            + "\"rtcInfo\":{\"sdkName\":\"rtc\",\"appId\":\"a1\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        served = server.url("/").toString();
        // The device check is opened by ARouter without a context: it uses the one of its first init (an earlier test's).
        StartActivityTest.routesUseTheTestApplication();
        // The class types that use the local web server bind CoreService; hand the binding its real binder.
        Intent bind = new Intent(app, CoreService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class),
                Robolectric.buildService(CoreService.class, bind).create().get().onBind(bind));
        // The start runs the live module's init once the privacy policy is agreed.
        InitOnline.initOnlineComponents(app, true, "1");
        // that init runs once a process: a phone's type, which an earlier test may have changed, is set again
        savedDeviceType = OnlineApplication.deviceType;
        OnlineApplication.deviceType = DeviceType.PHONE;
        saved = AppGlobal.getInstance().getmLiveInfo();
        // The class network manager puts the release hosts when it is first made: make it before pointing them here.
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, served);
        RetrofitUrlManager.getInstance().putDomain(API.EMERGENCY_DOMAIN, served);
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        StartActivityTest.forgetSlimModules();
        AppGlobal.getInstance().setmLiveInfo(saved);
        OnlineApplication.deviceType = savedDeviceType;
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, Constant.APP_DOMAIN);
        server.shutdown();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> opening = ManifestOrientation.start(screen, intent);
        opened.add(opening);
        return opening.get();
    }

    /** Asks for the dispatch screen as the course list does and returns the intent that opens it. */
    private Intent dispatchIntent(String mode) throws Exception {
        ARouter.getInstance().build("/online/dispatchActivity")
                .withString("uid", "52").withString("token", "tk").withString("userName", "Ann")
                .withString("stdCourseId", "C3").withString("liveId", "L7").withString("curriculumNo", "11")
                .withString("stdClassroomMode", mode).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(DispatchActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Opens the dispatch screen as the course list does and returns the screen it sends to. */
    private Intent enter(String mode) throws Exception {
        Activity activity = Robolectric.buildActivity(DispatchActivity.class, dispatchIntent(mode)).setup().get();
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the dispatch screen closes once it has sent the student on", activity.isFinishing());
        // a refused entry starts nothing: 10 s show it
        return StartActivityTest.awaitNextStarted(auth ? 6000 : 1000);
    }

    @Test
    public void aForcedUpgradeWithOneButtonShowsItsDialog() throws Exception {
        liveType = "SMALL_GROUPS_V2_MODE";
        startsIn = TimeUnit.MINUTES.toMillis(10);
        arrive = "";
        upgrade = "{\"upgradeType\":\"force\",\"titleText\":\"新版本\",\"bodyText\":\"请升级后上课\",\"packageUrl\":\""
                + served + "app.apk\",\"md5\":\"m1\",\"buttonConfigList\":[{\"text\":\"去升级\"}]}";
        ActivityController<DispatchActivity> screen = Robolectric.buildActivity(DispatchActivity.class,
                dispatchIntent("live")).setup();
        opened.add(screen);
        TextView button = null;
        for (int i = 0; i < 3000 && button == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            button = shown != null && shown.isShowing() ? shown.findViewById(R.id.btnBlue) : null;
        }

        assertEquals("去升级", button.getText().toString());
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void aClassMoreThanHalfAnHourAwayOpensTheCountdown() throws Exception {
        liveType = "SMALL_GROUPS_V2_MODE";
        startsIn = TimeUnit.HOURS.toMillis(2);
        arrive = "";

        Intent next = enter("live");

        assertEquals(CountdownActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aGroupStudentChecksTheDevicesThenSignsInAndGoesToClass() throws Exception {
        liveType = "SMALL_GROUPS_V2_MODE";
        startsIn = TimeUnit.MINUTES.toMillis(10);
        arrive = "";
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        Intent next = enter("live");

        assertEquals(PhonePmsStatusActivity.class.getName(), next.getComponent().getClassName());
        Activity check = Robolectric.buildActivity(PhonePmsStatusActivity.class, next).setup().get();
        UserTap.tap(check.findViewById(R.id.online_tv_pms_group_hint_enter));
        Intent signIn = StartActivityTest.awaitNextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        Activity group = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        UserTap.tap(group.findViewById(R.id.txt_goto_class));
        assertEquals(SplitClassActivity.class.getName(), StartActivityTest.awaitNextStarted().getComponent().getClassName());
        assertTrue(group.isFinishing());
    }

    @Test
    public void aSmallClassStudentPreparesThenEntersTheClass() throws Exception {
        liveType = "SMALL_CLASS_MODE";
        startsIn = TimeUnit.MINUTES.toMillis(10);
        arrive = "";

        Intent next = enter("live");

        assertEquals(CourseReadyActivity.class.getName(), next.getComponent().getClassName());
        Activity ready = Robolectric.buildActivity(CourseReadyActivity.class, next).setup().get();
        UserTap.tap(ready.findViewById(R.id.tv_csready_enter));
        Intent classScreen = StartActivityTest.awaitNextStarted();
        assertTrue("the arrival is posted", arrived);
        assertEquals(SplitClassActivity.class.getName(), classScreen.getComponent().getClassName());
        assertTrue(ready.isFinishing());
    }

    @Test
    public void aStudentWhoHasArrivedEntersTheClassScreen() throws Exception {
        liveType = "SMALL_GROUPS_V2_MODE";
        startsIn = TimeUnit.MINUTES.toMillis(10);
        arrive = "attended";

        Intent next = enter("live");

        assertEquals(SplitClassActivity.class.getName(), next.getComponent().getClassName());
        SplitClassActivity classScreen = open(SplitClassActivity.class, next);
        for (int i = 0; i < 3000 && !rtcAsked; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the class screen asks the class server for its room", rtcAsked);
        TextView title = classScreen.findViewById(R.id.tv_live_title);
        assertEquals("Fractions", title.getText().toString());

        // A quiz starting closes the chat input and tells why.
        LiveDataBus.get().with("interact_state_boolean", InteractStatus.class).setValue(new InteractStatus(true, "quiz", 1));
        shadowOf(Looper.getMainLooper()).idle();
        TextView tip = classScreen.findViewById(R.id.tv_input_status_tip);
        assertTrue(tip.isShown());
        assertFalse(tip.getText().toString().isEmpty());

        // the top bar's more button opens the class's more panel
        UserTap.tap(classScreen.findViewById(R.id.iv_more));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(classScreen.findViewById(R.id.online_business_more_eye_item).isShown());
    }

    @Test
    public void aPlaybackOpensThePhonePlaybackWithItsSource() throws Exception {
        liveType = "GENERAL_V2_MODE";
        startsIn = -TimeUnit.DAYS.toMillis(1);
        arrive = "attended";

        Intent next = enter("playback");

        assertEquals(PlaybackPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("YUNXUEXI", next.getStringExtra("dataSource"));
    }

    @Test
    public void aPlaybackResumesWhereTheStudentStopped() throws Exception {
        liveType = "GENERAL_V2_MODE";
        startsIn = -TimeUnit.DAYS.toMillis(1);
        arrive = "attended";

        Intent next = enter("playback");
        PlaybackPhoneActivity playback = open(PlaybackPhoneActivity.class, next);
        BasePlaybackVideoView video = null;
        for (int i = 0; i < 3000 && (video == null || video.mPlaybackPlayer.getCurrentPosition() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            video = videoView(playback.getWindow().getDecorView());
        }
        // A seek that never completes leaves the line buffering; five minutes on, the screen gives the line up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));

        assertEquals(42_000, video.mPlaybackPlayer.getCurrentPosition());
    }

    @Test
    public void aPlaybackOpensTheCastPageFromItsTopBar() throws Exception {
        liveType = "GENERAL_V2_MODE";
        startsIn = -TimeUnit.DAYS.toMillis(1);
        arrive = "attended";

        PlaybackPhoneActivity playback = open(PlaybackPhoneActivity.class, enter("playback"));
        UserTap.tap(playback.findViewById(R.id.iv_airdrop_playback));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View cast = playback.findViewById(R.id.view_content);
        assertTrue(cast.isShown());
        assertEquals("选择投屏设备", ((TextView) cast.findViewById(R.id.txt_title)).getText().toString());
        UserTap.tap(cast.findViewById(R.id.txt_re_browser));
        // a tap beside the page closes it
        UserTap.tap(((View) cast.getParent()).findViewById(R.id.view_touch_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(cast.isShown());
    }

    @Test
    public void aPlaybackIsPausedSpedUpAndSetFromItsBars() throws Exception {
        liveType = "GENERAL_V2_MODE";
        startsIn = -TimeUnit.DAYS.toMillis(1);
        arrive = "attended";
        PlaybackPhoneActivity playback = open(PlaybackPhoneActivity.class, enter("playback"));
        BasePlaybackVideoView video = videoView(playback.getWindow().getDecorView());
        for (int i = 0; i < 3000 && !video.mPlaybackPlayer.isPlaying(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // the bars fade out; a tap on the picture brings them back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View picture = playback.findViewById(R.id.playback_video_player);
        assertFalse(playback.findViewById(R.id.layout_control_bottom).isShown());
        UserTap.touchAt(picture, picture.getWidth() / 2f, picture.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        UserTap.tap(playback.findViewById(R.id.iv_play));
        assertFalse(video.mPlaybackPlayer.isPlaying());
        UserTap.tap(playback.findViewById(R.id.iv_play));
        assertTrue(video.mPlaybackPlayer.isPlaying());

        UserTap.tap(playback.findViewById(R.id.tv_speed_bottom));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup speeds = playback.findViewById(R.id.view_select_speed);
        UserTap.tap(speeds.getChildAt(3));
        assertEquals(1.5f, video.mPlaybackPlayer.getSpeed(), 0f);
        assertEquals("1.5X", ((TextView) playback.findViewById(R.id.tv_speed_bottom)).getText().toString());

        boolean eyesProtected = EyesProtectUtil.isEyesProtectOpen();
        UserTap.tap(playback.findViewById(R.id.iv_more));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTap.tap(playback.findViewById(R.id.iv_eyes_switch));
        assertEquals(!eyesProtected, EyesProtectUtil.isEyesProtectOpen());
        // the switch closes the panel and its backdrop; a tap on the backdrop closes a panel too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(playback.findViewById(R.id.view_touch_close).isShown());
        UserTap.tap(playback.findViewById(R.id.iv_more));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        UserTap.tap(playback.findViewById(R.id.view_touch_close));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(playback.findViewById(R.id.view_touch_close).isShown());
        // the switch is kept on the device: put it back for the tests that follow
        EyesProtectUtil.setEyesProtectOpen(eyesProtected);
    }

    private static BasePlaybackVideoView videoView(View view) {
        if (view instanceof BasePlaybackVideoView) {
            return (BasePlaybackVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BasePlaybackVideoView found = videoView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aRefusedEntryClosesTheScreenWithoutSendingOn() throws Exception {
        liveType = "GENERAL_V2_MODE";
        startsIn = TimeUnit.MINUTES.toMillis(10);
        arrive = "";
        auth = false;

        Intent next = enter("live");

        assertNull(next);
    }
}
