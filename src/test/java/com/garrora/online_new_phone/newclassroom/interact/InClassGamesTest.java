package com.garrora.online_new_phone.newclassroom.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.os.Looper;
import android.widget.TextView;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.epointcard.view.PhoneEPointCardFragment;
import com.garrora.online_new_phone.newclassroom.interact.onlinemic.view.OnlineMicFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.photowall.view.PhonePhotoWallFragment;
import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImplTest;
import com.garrora.online_new_phone.newclassroom.interact.restclass.view.RestClassFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view.VoiceBarrageFragmentPhoneImpl;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.CourseInfo;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.manager.NewInteractMessageManager;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The in-class games and rewards of the phone classroom as the classroom joins them: the teacher's message on the
 * class channel goes through the interaction message manager, the template comes from the class server (here on
 * this machine) and InteractFragmentManager puts the registered phone fragment into the interaction area.
 */
@RunWith(RobolectricTestRunner.class)
public class InClassGamesTest {

    private MockWebServer server;
    private RedBagFragmentPhoneImplTest.Host host;
    private NewInteractMessageManager messages;
    /** Bodies the app posted, by path. */
    private final List<String> posted = new ArrayList<>();
    private String template = "{\"actTempId\":\"tmp-1\",\"tasks\":[]}";
    private ClassChannelServer channel;

    @Before
    public void setUp() throws Exception {
        // no incentive card left registered by an earlier test's class screen
        com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager.getInstance().destroy();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
                    return new MockResponse().withWebSocketUpgrade(channel);
                }
                synchronized (posted) {
                    posted.add(request.getPath() + " " + request.getBody().readUtf8());
                }
                if (request.getPath().contains("get-template-by-id")) {
                    return new MockResponse().setBody(template);
                }
                return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
            }
        });
        server.start();
        channel = new ClassChannelServer(server.getHostName(), server.getPort());
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        LiveInfo live = new LiveInfo();
        live.liveId = "L-5";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        AppGlobal.getInstance().setmClassInfo(new ClassInfo());
        AppGlobal.getInstance().setCourseInfo(new CourseInfo());
        AppGlobal.getInstance().setTemplateMap(null);
        host = Robolectric.buildActivity(RedBagFragmentPhoneImplTest.Host.class).setup().get();
        // as in the classroom's layer, the interaction area sits in a ConstraintLayout
        ViewGroup content = (ViewGroup) host.area.getParent();
        content.removeView(host.area);
        ConstraintLayout layer = new ConstraintLayout(host);
        layer.addView(host.area, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(layer);
        messages = new NewInteractMessageManager();
        InteractFragmentManager.getInstance().init(messages, host.wrapper);
        TutorPomeloManager.getInstance().connectPomelo("ws", server.getHostName(), server.getPort(),
                new JSONObject("{\"rid\":\"g-1\"}"), new JSONObject("{\"rid\":\"c-1\"}"));
        for (int i = 0; i < 3000 && !TutorPomeloManager.getInstance().isStarted(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() throws Exception {
        TutorPomeloManager.getInstance().dismissPomelo();
        InteractFragmentManager.getInstance().destroy();
        messages.destroy();
        AppGlobal.getInstance().setTemplateMap(null);
        OnlineApplication.deviceType = DeviceType.PAD;
        server.shutdown();
    }

    private void teacherSends(InteractEventType type, String module, String body) {
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.parentType = "interaction";
        message.type = type.getType();
        message.module = module;
        message.onLineTraceId = "trace-1";
        message.originalBodyStr = body;
        message.body = new Gson().fromJson(body, HashMap.class);
        messages.publishPomeloData(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the interaction area holds a fragment or a minute passed. */
    private Fragment shownFragment() throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(host.area.getId());
            if (fragment != null) {
                return fragment;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The break: the countdown from the teacher's answer time runs on screen; the teacher's stop closes it. */
    @Test
    public void restClassCountsDownAndClosesOnStop() throws Exception {
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RESTCLASS, RestClassFragmentPhoneImpl.class);
        teacherSends(InteractEventType.RESTCLASS, "START", "{\"actId\":\"201\",\"actTempId\":\"tmp-1\",\"ext\":{\"answerTime\":\"300\"}}");
        Fragment fragment = shownFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof RestClassFragmentPhoneImpl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String shown = ((TextView) fragment.requireView().findViewById(R.id.time)).getText().toString();
        assertTrue(shown, shown.startsWith("04:5"));

        teacherSends(InteractEventType.RESTCLASS, "STOP", "{\"actId\":\"201\",\"actTempId\":\"tmp-1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentById(host.area.getId()));
    }

    /** Waits up to a minute for a request (to the class server or on the class channel) holding every part. */
    private String postedWith(String... parts) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> requests = new ArrayList<>(channel.requests);
            synchronized (posted) {
                requests.addAll(posted);
            }
            for (String request : requests) {
                boolean all = true;
                for (String part : parts) {
                    all &= request.contains(part);
                }
                if (all) {
                    return request;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The point card: the draw is asked for, the drawn card is sent when the pupil picks one, accepting closes it. */
    @Test
    public void ePointCardPickedCardIsSentAndAcceptCloses() throws Exception {
        // the card fills the courseware area the classroom publishes (not one an earlier class screen left)
        MutableLiveData<RectF> courseware = LiveDataBus.get().withSticky("courseware_position", RectF.class);
        RectF before = courseware.getValue();
        courseware.setValue(new RectF(0, 0, host.getResources().getDisplayMetrics().widthPixels,
                host.getResources().getDisplayMetrics().heightPixels));
        try {
            pickAndAcceptACard();
        } finally {
            courseware.setValue(before);
        }
    }

    private void pickAndAcceptACard() throws Exception {
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.EPOINTCARD, PhoneEPointCardFragment.class);
        teacherSends(InteractEventType.EPOINTCARD, "START", "{\"actId\":\"301\",\"actTempId\":\"tmp-1\",\"queIds\":[\"rule-1\"]}");
        Fragment fragment = shownFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof PhoneEPointCardFragment);
        assertTrue(String.valueOf(channel.requests), postedWith("ePointCard", "PRE", "301") != null);

        teacherSends(InteractEventType.EPOINTCARD, "PRE", "{\"actId\":\"301\",\"actTempId\":\"tmp-1\",\"queIds\":[\"rule-1\"],"
                + "\"gachaResult\":{\"cardName\":\"Fox\",\"seriesName\":\"Wood\",\"cardId\":33,\"cardRareType\":\"rare\",\"point\":5,"
                + "\"seriesId\":4,\"frontPicUrl\":\"http://localhost/fox.png\"}}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View root = fragment.requireView();
        // animations off, as in the device's developer settings: the picked card turns over at once and the
        // accept shows while its countdown runs
        ValueAnimator.setDurationScale(0f);
        try {
            UserTap.tap(root, R.id.online_epointcard_2);
            String answer = postedWith("rule-1", "cardId");
            assertTrue(String.valueOf(channel.requests), answer != null && answer.contains("33"));
            View accept = root.findViewById(R.id.online_tv_epointcard_accept);
            for (int i = 0; i < 3000 && !accept.isShown(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            UserTap.tap(accept);
        } finally {
            ValueAnimator.setDurationScale(1f);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentById(host.area.getId()));
    }

    /** The voice barrage: the recognised sentence the class server hands back is judged against the template and sent. */
    @Test
    public void voiceBarrageRecognisedAnswerIsJudgedAndSent() throws Exception {
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"shootYourBullet\",\"tasks\":[{\"queType\":\"shootYourBullet\","
                + "\"queBody\":{\"queId\":\"q5\",\"queType\":\"shootYourBullet\",\"answer\":\"cat\",\"answerTime\":30}}]}";
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.VOICE_BARRAGE, VoiceBarrageFragmentPhoneImpl.class);
        teacherSends(InteractEventType.VOICE_BARRAGE, "START", "{\"actId\":\"401\",\"actTempId\":\"tmp-1\",\"queIds\":[\"q5\"]}");
        Fragment fragment = shownFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof VoiceBarrageFragmentPhoneImpl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        teacherSends(InteractEventType.VOICE_BARRAGE, "ANSWER", "{\"actId\":\"401\",\"actTempId\":\"tmp-1\",\"command\":\"IDENTIFY\","
                + "\"content\":\"a black cat\",\"suggestion\":\"normal\"}");
        String answer = postedWith("a black cat");
        assertTrue(String.valueOf(channel.requests), answer != null && answer.contains("q5"));
        assertTrue(answer, answer.contains("\\\"score\\\":100"));
        // the judged sentence shows in the result area for a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View result = fragment.requireView().findViewById(R.id.layout_result_area);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals("a black cat", ((TextView) result.findViewById(R.id.tv_answer)).getText().toString());
    }

    /** The photo wall: the template's question opens the way to the camera. */
    @Test
    public void photoWallQuestionOpensTheCameraEntry() throws Exception {
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"showTime\",\"tasks\":[{\"queType\":\"showTime\","
                + "\"queBody\":{\"queId\":\"q6\",\"queType\":\"showTime\"}}]}";
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.PHOTO_WALL, PhonePhotoWallFragment.class);
        teacherSends(InteractEventType.PHOTO_WALL, "START", "{\"actId\":\"501\",\"actTempId\":\"tmp-1\",\"queIds\":[\"q6\"]}");
        Fragment fragment = shownFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof PhonePhotoWallFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.view_go_photo).getVisibility());
    }

    /** The online mic: the pupil the teacher calls goes on stage and acknowledges it on the class channel. */
    @Test
    public void onlineMicCalledPupilGoesOnStageAndAcks() throws Exception {
        List<Object> onStage = new ArrayList<>();
        LiveDataBus.get().with("interact_stage_on_list", SeatBusBean.class).observeForever(bean -> onStage.add(bean.ext));
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.ONLINE_PHONE, OnlineMicFragmentPhoneImpl.class);
        teacherSends(InteractEventType.ONLINE_PHONE, "START", "{\"actId\":\"601\",\"actTempId\":\"tmp-1\",\"lecturerStreamId\":\"s-1\","
                + "\"roomId\":\"r-1\",\"stuList\":[{\"stuId\":7}]}");
        Fragment fragment = shownFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof OnlineMicFragmentPhoneImpl);
        assertTrue(String.valueOf(channel.requests), postedWith("showYourOpinion", "rollCallAck", "601") != null);
        assertTrue(String.valueOf(onStage), String.valueOf(onStage).contains("7"));
    }
}
