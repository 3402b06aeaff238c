package com.garrora.online_new_phone.playback.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.fragment.vm.V2PlayBackVm;
import com.garrora.vod_play_phone.R;
import com.garrora.vod_play_phone.interact.restclass.view.RestClassFragmentPhoneImpl;
import com.garrora.vod_play_phone.playback.ai.PhoneAIVideoView;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseInfo;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.player.PLAYERSTATE;
import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.elbevio.sdk.rabbitplayer.RabbitPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowEnvironment;

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer;

/**
 * The AI playback screen as the class dispatch opens it for a recorded lesson (DispatchHelp.dispatchPlayBack:
 * the SaaS player set up with the lesson type's project, the screen started by intent): the lesson data
 * asked from the class server (this machine), played in the play-and-interact fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAIPlaybackActivityTest {
    /** the lesson's two lines, on this machine */
    private String LINE_A;
    private String LINE_B;

    /** a 90 s rest break from 100 s to 190 s of the lesson */
    private static final String REST_BREAK = "{\"actId\":\"a1\",\"startOffset\":100,\"stopOffset\":190,"
            + "\"finishOffset\":190,\"pause\":0,\"actInfo\":{\"actId\":\"a1\",\"actType\":\"restClass\","
            + "\"actTempId\":\"tmp1\",\"actTime\":90,\"ext\":{\"answerTime\":\"90\"}}}";

    /** a one-question choice from 400 s to 460 s; the question is the lesson's template's */
    private static final String CHOICE = "{\"actId\":\"c1\",\"startOffset\":400,\"stopOffset\":460,"
            + "\"finishOffset\":460,\"pause\":0,\"actInfo\":{\"actId\":\"c1\",\"actType\":\"multipleChoice\","
            + "\"actTempId\":\"tmp2\",\"actTime\":60,\"queIds\":[\"q1\"],\"ext\":{\"answerTime\":\"60\"}}}";

    private final MockWebServer server = new MockWebServer();
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private LiveInfo savedLiveInfo;
    private String savedTemplates;
    private CourseInfo savedCourse;
    private UserInfo savedUser;
    private Application savedApplication;
    private ActivityController<PhoneAIPlaybackActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/classroom-ai/record/v1/resources")) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                            "{\"videoDuration\":600,\"offset\":42,\"videoId\":\"v1\",\"actions\":[" + REST_BREAK + "," + CHOICE + "],"
                                    + "\"definitions\":{\"line720\":[\"" + LINE_A + "\",\"" + LINE_B + "\"]}}");
                }
                if (request.getPath().startsWith("/classroom-ai/v2/resource?pos=3")) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                            "{\"liveId\":9,\"offset\":75,\"url\":\"" + served + "cdn/self-study.json" + "\"}");
                }
                if (request.getPath().startsWith("/interaction-material/v2/data/start")) {
                    return new MockResponse().setBody("{\"urlList\":[\"" + served + "cdn/templates.json" + "\"]}");
                }
                if (request.getPath().equals("/cdn/templates.json")) {
                    return new MockResponse().setBody("[{\"actTempId\":\"tmp1\",\"actType\":\"restClass\",\"actTime\":\"90\"},"
                            + "{\"actTempId\":\"tmp2\",\"actType\":\"multipleChoice\",\"actTime\":\"60\",\"tasks\":[{\"queType\":"
                            + "\"singleChoice\",\"queBody\":{\"queId\":\"q1\",\"answer\":\"B\",\"choiceList\":"
                            + "[{\"key\":\"A\"},{\"key\":\"B\"}]}}]}]");
                }
                if (request.getPath().equals("/cdn/self-study.json")) {
                    return new MockResponse().setBody("{\"videoId\":\"v2\",\"videoDuration\":300,\"actions\":[],"
                            + "\"definitions\":{\"line720\":[\"" + LINE_B + "\"]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        served = server.url("/").toString();
        LINE_A = server.url("/cdn/a.m3u8").toString();
        LINE_B = server.url("/cdn/b.m3u8").toString();
        Application app = RuntimeEnvironment.getApplication();
        AppGlobal.application = app;
        savedApplication = OnlineApplication.APPLICATION;
        OnlineApplication.APPLICATION = app;
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, served);
        savedLiveInfo = AppGlobal.getInstance().getmLiveInfo();
        savedCourse = AppGlobal.getInstance().getCourseInfo();
        savedUser = AppGlobal.getInstance().getUserInfo();
        savedTemplates = AppGlobal.getInstance().mInteractionTemplateInfoString;
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        OnlineApplication.APPLICATION = savedApplication;
        AppGlobal.getInstance().setmLiveInfo(savedLiveInfo);
        AppGlobal.getInstance().setCourseInfo(savedCourse);
        AppGlobal.getInstance().setUserInfo(savedUser);
        AppGlobal.getInstance().mInteractionTemplateInfoString = savedTemplates;
        TemplateDataManager.getInstance().release();
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the lesson's interaction times have reached the page: they come in a message of their own after its duration. */
    private void awaitInteractionTimes() throws InterruptedException {
        Fragment page = controller.get().getSupportFragmentManager().findFragmentById(com.garrora.online_new_phone.R.id.play_interact_fragment);
        V2PlayBackVm lesson = new ViewModelProvider(page).get(V2PlayBackVm.class);
        await(() -> lesson.getSuccessInteractionTimesLD().getValue() != null);
        assertNotNull(lesson.getSuccessInteractionTimesLD().getValue());
    }

    /** the lesson's type as the class dispatch reads it, the player set up as DispatchHelp.dispatchPlayBack sets it */
    private PhoneAIVideoView open(String liveType, int projectId) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        LiveInfo live = new LiveInfo();
        live.liveId = "live-9";
        live.liveName = "Fractions";
        live.liveTypeString = liveType;
        live.createLiveType();
        AppGlobal.getInstance().setmLiveInfo(live);
        // the template files are kept on the device's storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        // the lesson's interaction templates, loaded from the class server's template files as the class
        // dispatch loads them before the lesson opens
        TemplateDataManager.getInstance().initClassTemplateData();
        await(() -> AppGlobal.getInstance().mInteractionTemplateInfoString != null);
        OnlineClassInit.ClassSaasConfig.PersonalizeConfig personalize = new OnlineClassInit.ClassSaasConfig.PersonalizeConfig();
        personalize.isShowEyesProtect = true;
        OnlineClassInit.ClassSaasConfig config = new OnlineClassInit.ClassSaasConfig();
        config.projectId = projectId;
        config.setPersonalizeConfig(personalize);
        OnlineClassInit.init(app, config);
        controller = Robolectric.buildActivity(PhoneAIPlaybackActivity.class,
                new Intent(app, PhoneAIPlaybackActivity.class)).setup();
        PhoneAIVideoView video = controller.get().findViewById(R.id.video_view_ai);
        await(() -> video.getVideoDuration() > 0);
        return video;
    }

    private static PlaybackPlayerView playerView(View view) {
        if (view instanceof PlaybackPlayerView) {
            return (PlaybackPlayerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PlaybackPlayerView found = playerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the engine reports an error on the line it plays; the rabbit player retries once, then gives up */
    private static void lineFails(RabbitPlayer player) throws Exception {
        Field listener = PSMediaPlayer.class.getDeclaredField("stateListener");
        listener.setAccessible(true);
        for (int i = 0; i < 2; i++) {
            PSMediaPlayer engine = player.getPSMedia();
            engine.getErrorInfo().mErrorCode = 404;
            ((PSMediaPlayer.PlayerStateListener) listener.get(engine)).onPlayerState(null, -1);
            for (int j = 0; j < 10; j++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void theRecordPlaysFromWhereTheStudentStopped() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);

        assertEquals(600000, video.getVideoDuration());
        assertEquals(PLAYERSTATE.PLAYING, video.getPlayStatus());
        assertEquals(42, video.getCurrentPlayTime());
        RabbitPlayer player = playerView(video).getmPlayer().getRabbitPlayer();
        assertEquals(LINE_A, player.getSubMediaItem().getUrl());
    }

    @Test
    public void theMorePanelSwitchesTheLine() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);
        RabbitPlayer player = playerView(video).getmPlayer().getRabbitPlayer();

        UserTap.tap(video.findViewById(R.id.iv_more));
        ViewGroup lines = video.findViewById(R.id.gl_lines);
        UserTap.tap(lines.getChildAt(1));

        assertEquals(LINE_B, player.getSubMediaItem().getUrl());
    }

    @Test
    public void aSelfStudyLessonPlaysTheResourceItsCourseStepPointsTo() throws Exception {
        CourseInfo course = new CourseInfo();
        course.pos = 3;
        AppGlobal.getInstance().setCourseInfo(course);

        PhoneAIVideoView video = open("VOD_MODE", 2);

        assertEquals(300000, video.getVideoDuration());
        assertEquals(75, video.getCurrentPlayTime());
        assertEquals(LINE_B, playerView(video).getmPlayer().getRabbitPlayer().getSubMediaItem().getUrl());
    }

    @Test
    public void theRestBreakOpensWhenPlaybackReachesItAndClosesAtItsEnd() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);
        FragmentManager interactions = controller.get().getSupportFragmentManager()
                .findFragmentById(com.garrora.online_new_phone.R.id.play_interact_fragment).getChildFragmentManager();

        awaitInteractionTimes();
        video.seekImp(100, null);
        await(() -> interactions.findFragmentByTag("a1") != null);
        Fragment rest = interactions.findFragmentByTag("a1");
        assertTrue(rest instanceof RestClassFragmentPhoneImpl);
        await(() -> ((TextView) rest.getView().findViewById(R.id.time)).getText().length() > 0);
        assertTrue(((TextView) rest.getView().findViewById(R.id.time)).getText().toString().startsWith("01:"));

        video.seekImp(190, null);
        await(() -> interactions.findFragmentByTag("a1") == null);
        assertNull(interactions.findFragmentByTag("a1"));
    }

    @Test
    public void theRestBreakIsSkippedFromTheTopBar() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);
        FragmentManager interactions = controller.get().getSupportFragmentManager()
                .findFragmentById(com.garrora.online_new_phone.R.id.play_interact_fragment).getChildFragmentManager();
        awaitInteractionTimes();
        video.seekImp(100, null);
        await(() -> interactions.findFragmentByTag("a1") != null);

        UserTap.tap(video.findViewById(R.id.tvSkipInteract));
        await(() -> interactions.findFragmentByTag("a1") == null);

        assertNull(interactions.findFragmentByTag("a1"));
        assertEquals(PLAYERSTATE.PLAYING, video.getPlayStatus());
    }

    @Test
    public void aChoiceQuestionIsAnsweredByTappingAnOption() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);
        FragmentManager interactions = controller.get().getSupportFragmentManager()
                .findFragmentById(com.garrora.online_new_phone.R.id.play_interact_fragment).getChildFragmentManager();

        awaitInteractionTimes();
        video.seekImp(400, null);
        await(() -> interactions.findFragmentByTag("c1") != null && interactions.findFragmentByTag("c1").getView() != null);
        ViewGroup options = interactions.findFragmentByTag("c1").getView().findViewById(R.id.rv_choice);
        await(() -> options.getChildCount() == 2);
        View optionB = options.getChildAt(1);
        assertEquals("B", ((TextView) optionB.findViewById(R.id.tv_choice_item)).getText().toString());
        UserTap.tap(optionB);

        // the answer is judged against the template's and the result shown over the lesson
        View result = controller.get().findViewById(R.id.show_answer);
        await(result::isShown);
        assertTrue(result.isShown());
        // "right!" and the right answer
        assertTrue(((TextView) result.findViewById(R.id.tv_right_answer_display)).getText().toString().startsWith("答对了"));
        assertEquals("B", ((TextView) result.findViewById(R.id.tv_right_answer_no_fraction_display)).getText().toString());
    }

    @Test
    public void theBrightnessOverlayGoesAwayAfterTheSwipe() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);
        View overlay = video.findViewById(R.id.ll_top_toast);

        // a vertical swipe changes the brightness and shows its level over the video
        video.onGestureBrightness(0.1f);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void aFailingLineFallsBackToTheNextAndAllFailingShowsTheError() throws Exception {
        PhoneAIVideoView video = open("ONLINE_REAL_RECORD", 3);
        RabbitPlayer player = playerView(video).getmPlayer().getRabbitPlayer();

        // the first fall-back tries the lines from the first, so the second failure moves to line B
        lineFails(player);
        lineFails(player);
        assertEquals(LINE_B, player.getSubMediaItem().getUrl());
        assertNotEquals(View.VISIBLE, video.findViewById(R.id.corverView).getVisibility());

        lineFails(player);
        assertEquals(PLAYERSTATE.ERR, video.getPlayStatus());
        assertEquals(View.VISIBLE, video.findViewById(R.id.corverView).getVisibility());
    }
}
