package com.garrora.online_new_phone.splitclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.Manifest;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Layout;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cytato.livesdk.wrapper.talrtc.TalGlobalHolder;
import com.elbevio.jazhanghui.activity.app.InitOnline;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.classdispatch.view.DispatchActivity;
import com.garrora.online_new_phone.courseready.CourseReadyActivity;
import com.garrora.online_new_phone.newclassroom.interact.groupphoto.view.GroupPhotoPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view.voice.VoiceView;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.app.web.server.CoreService;
import com.garrora.xes.business.ManifestOrientation;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemOnline;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.view.MyItemView;
import com.garrora.xol.newclass.newclassroom.seatsplit.view.SeatAreaView;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPullStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.google.gson.Gson;
import com.midatec.omni.RTCEngine;
import com.ss.bytertc.engine.IAudioFrameObserver;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.utils.IAudioFrame;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone class screen of a group class, entered from the course list through the dispatch (servers on this
 * machine); the class state and the teacher's messages reach it as the class channel hands them to the class
 * view model: the classmates take the seats, the teacher's "all hands down" lowers the student's raised hand
 * with a tip, and a course game, not played on phones, shows its tip.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitClassActivityTest {
    private static final long NOW = 1_700_000_000_000L;
    /** The cast stand-in's setting: the receivers on this machine. */
    private static final String CAST_RECEIVERS = "hpplay.receivers";

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private LiveInfo saved;
    private DeviceType savedDeviceType;
    private ActivityController<SplitClassActivity> screen;
    private SplitClassActivity classScreen;
    private ClassViewModel classViewModel;
    private final CountDownLatch classOpen = new CountDownLatch(1);
    private final List<String> uploads = new CopyOnWriteArrayList<>();
    /** The answers the class sent, as the class channel's HTTP fallback posts them. */
    private final List<String> answers = new CopyOnWriteArrayList<>();
    /** Holds the reply to a sent answer until counted down (open unless a test closes it; the tear-down opens it). */
    private volatile CountDownLatch answerReply = new CountDownLatch(0);
    private volatile String template = "{\"actTempId\":\"tmp-1\",\"actType\":\"showTime\",\"tasks\":[{\"queType\":\"showTime\","
            + "\"queBody\":{\"queId\":\"q6\",\"queType\":\"showTime\"}}]}";

    /** The class's kind: a group class, but a small class for the tests named so. */
    @Rule
    public final TestName test = new TestName();
    private String liveType;

    @Before
    public void setUp() throws Exception {
        liveType = test.getMethodName().startsWith("inASmallClass") ? "SMALL_CLASS_MODE" : "SMALL_GROUPS_V2_MODE";
        // a phone held upright; the class turns it as its manifest entry asks (ManifestOrientation)
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-port");
        StartActivityTest.installSlimModules();
        forgetLastTap();
        // the class config comes from this class's server, not from an earlier class
        AppGlobal.getInstance().setServerConfig(null);
        // the class's sizes are taken from the screen it opens on, not kept from an earlier test's screen
        LayerSizeAdapterUtil.destroyInstance();
        // the student's decoration comes from this class's server, not from an earlier test's catch-all reply
        ReflectionHelpers.setStaticField(StdDecorateManager.class, "sInstance", null);
        // the class's teaching frame comes from this class, not from an earlier test's
        AppGlobal.getInstance().setmTeachingFrame(null);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/classroom/basic/v2/init/auth")) {
                    return new MockResponse().setBody("{\"initData\":{\"auth\":true,\"jump\":{\"outdated\":false},"
                            + "\"live\":{\"liveId\":\"L7\",\"liveName\":\"Fractions\",\"liveTypeString\":\"" + liveType + "\","
                            + "\"liveStarttime\":" + (NOW + 600_000) + "},\"course\":{\"stdCourseId\":\"C3\"},"
                            + "\"teacher\":{\"lecturerId\":\"T1\"},\"classInfo\":{\"stdClassId\":\"K2\"}},"
                            + "\"upgrade\":{\"upgradeType\":\"normal\"}}");
                }
                if (path.startsWith("/classroom/basic/v2/init/student")) {
                    return new MockResponse().setBody("{\"currentTime\":" + NOW + ",\"classStatus\":{\"arriveStatus\":\"attended\","
                            + "\"liveStatus\":\"not_start\"},\"serverConfig\":{\"messageConf\":{},\"storageApiHost\":\"" + served + "\"}}");
                }
                if (path.startsWith("/classroom/account/v1/room/stu-rtc-init")) {
                    return new MockResponse().setBody("{\"roomInfo\":{\"roomId\":901,\"roomToken\":\"rt\"},"
                            + "\"rtcInfo\":{\"sdkName\":\"TALRTC\",\"appId\":\"a1\",\"chatType\":\"2\",\"chatUrl\":\"" + served + "chat" + "\"}}");
                }
                if (path.startsWith("/icloud/navigation/config")) {
                    // the class config (screen cast on for phones) comes once the class screen is built
                    awaitQuietly(classOpen);
                    return new MockResponse().setBody("{\"lesson\":{\"125\":{\"castScreenEnable\":{\"aphone\":true}}}}");
                }
                if (path.contains("get-template-by-id")) {
                    return new MockResponse().setBody(template);
                }
                if (path.startsWith("/interaction/v1/message/stuLiveAnswer")) {
                    answers.add(request.getBody().readUtf8());
                    awaitQuietly(answerReply);
                    return new MockResponse().setBody("{\"code\":0,\"data\":{}}");
                }
                if (path.startsWith("/storage/multi-media/upload/misc")) {
                    uploads.add(path + " " + request.getBody().readUtf8());
                    return new MockResponse().setBody("[{\"url\":\"http://img/1.jpg\"}]");
                }
                if (path.startsWith("/classroom/student/v1/hands")) {
                    return new MockResponse().setBody("{\"code\":0}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        served = server.url("/").toString();
        StartActivityTest.routesUseTheTestApplication();
        Intent bind = new Intent(app, CoreService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CoreService.class),
                Robolectric.buildService(CoreService.class, bind).create().get().onBind(bind));
        InitOnline.initOnlineComponents(app, true, "1");
        // the phone app's start makes this a phone once a process; an earlier class may have left another device
        savedDeviceType = OnlineApplication.deviceType;
        OnlineApplication.deviceType = DeviceType.PHONE;
        saved = AppGlobal.getInstance().getmLiveInfo();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, served);
        RetrofitUrlManager.getInstance().putDomain(API.EMERGENCY_DOMAIN, served);

        ARouter.getInstance().build("/online/dispatchActivity")
                .withString("uid", "52").withString("token", "tk").withString("userName", "Ann")
                .withString("stdCourseId", "C3").withString("liveId", "L7").withString("curriculumNo", "11")
                .withString("stdClassroomMode", "live").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(DispatchActivity.class, StartActivityTest.awaitNextStarted()).setup();
        Intent next = StartActivityTest.awaitNextStarted();
        if (next.getComponent().getClassName().equals(CourseReadyActivity.class.getName())) {
            // a small class first shows its preparation page, whose "enter" goes on to the class
            UserTap.tap(Robolectric.buildActivity(CourseReadyActivity.class, next).setup().get().findViewById(R.id.tv_csready_enter));
            next = StartActivityTest.awaitNextStarted();
        }
        assertEquals(SplitClassActivity.class.getName(), next.getComponent().getClassName());
        // laid out in landscape, as its manifest entry asks of the device
        screen = ManifestOrientation.start(SplitClassActivity.class, next);
        classOpen.countDown();
        classScreen = screen.get();
        classViewModel = ViewModelProviders.of(classScreen).get(ClassViewModel.class);
        settle(() -> false, 20);
    }

    @After
    public void tearDown() throws Exception {
        // leaving the class screen leaves its seat room (the process-wide GroupLiveManager); a room the seats
        // entered is left first, so that the next class finds no room still leaving
        if (screen != null) {
            IStreamLiveManager live = GroupLiveManager.getInstance().liveManager();
            passTimeUntil(() -> !live.isJoiningRoom());
            if (live.isEnterRoom()) {
                List<String> left = new CopyOnWriteArrayList<>();
                live.leaveRoomNoRelease(() -> left.add("left"));
                passTimeUntil(() -> !left.isEmpty());
            }
            screen.pause().stop().destroy();
        }
        classOpen.countDown();
        answerReply.countDown();
        forgetLastTap();
        System.clearProperty(CAST_RECEIVERS);
        StartActivityTest.forgetSlimModules();
        AppGlobal.getInstance().setmLiveInfo(saved);
        OnlineApplication.deviceType = savedDeviceType;
        AppGlobal.getInstance().setServerConfig(null);
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, Constant.APP_DOMAIN);
        server.shutdown();
    }

    private static void settle(BooleanSupplier done, int turns) throws InterruptedException {
        for (int i = 0; i < turns && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The class's guard against fast taps times them on the main looper's clock, which each test starts again. */
    private static void forgetLastTap() {
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", -500L);
    }

    /** Waits, with the main looper's clock moving along, until done (at most a minute). */
    private static void passTimeUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void awaitQuietly(CountDownLatch latch) {
        try {
            latch.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The class state gives the group its seats; the seats then join the group's RTC room. */
    private void seatTheGroupInItsRoom() throws InterruptedException {
        String state = "{\"groupInfo\":{\"groupId\":3,\"groupName\":\"Stars\",\"courseWareInfo\":{\"width\":1024,\"height\":768},"
                + "\"otherSeatStudentList\":[],\"infoRecover\":[{\"stuId\":52,\"stuName\":\"Ann\"},{\"stuId\":53,\"stuName\":\"Bob\"}]}}";
        classViewModel.recoveryMsgLiveData.setValue(new GetRecoveryMessageResult(false, true,
                new Gson().fromJson(state, ClassStateMessage.class)));
        passTimeUntil(() -> GroupLiveManager.getInstance().liveManager().isEnterRoom());
        assertTrue(GroupLiveManager.getInstance().liveManager().isEnterRoom());
    }

    private void teacherSends(String type, Map<String, Object> body) throws InterruptedException {
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.type = type;
        message.body = body;
        message.originalBodyStr = new Gson().toJson(body);
        if (type.equals(InteractEventType.COURSE_GAME.getType()) || type.equals(InteractEventType.PHOTO_WALL.getType())) {
            message.parentType = "interaction";
            message.module = "START";
            message.onLineTraceId = "trace-1";
        }
        classViewModel.actionPomeloMessage(message);
        settle(() -> false, 20);
    }

    /** The teacher starts (or with another module, goes on with) an interaction; returns the board it shows on. */
    private View teacherRuns(String type, String module, String queId, String more) throws InterruptedException {
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.type = type;
        message.parentType = "interaction";
        message.module = module;
        message.onLineTraceId = "trace-1";
        message.originalBodyStr = "{\"actId\":\"801\",\"actTempId\":\"tmp-1\",\"queIds\":[\"" + queId + "\"]" + more + "}";
        message.body = new Gson().fromJson(message.originalBodyStr, Map.class);
        classViewModel.actionPomeloMessage(message);
        settle(() -> findFragment() != null, 3000);
        // the question's panel slides in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return classScreen.findViewById(R.id.viewContentInteraction);
    }

    private Fragment findFragment() {
        return classScreen.getSupportFragmentManager().findFragmentById(R.id.viewContentInteraction);
    }

    private static Rect onScreen(View view) {
        Rect area = new Rect();
        assertTrue(view.getGlobalVisibleRect(area));
        return area;
    }

    /** The whole control lies on the board. */
    private static void assertOnBoard(View board, View control) {
        Rect area = new Rect();
        control.getGlobalVisibleRect(area);
        assertTrue(control.getResources().getResourceEntryName(control.getId()) + " at " + area + " off the board " + onScreen(board),
                control.isShown() && control.getWidth() > 0 && control.getHeight() > 0 && area.width() == control.getWidth()
                        && area.height() == control.getHeight() && onScreen(board).contains(area));
    }

    /** The view a finger at the point lands on: the last shown view there that takes taps, in the window's drawing order. */
    private static View viewUnderFinger(View view, int x, int y) {
        Rect area = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(area) || !area.contains(x, y)) {
            return null;
        }
        View found = view.isClickable() ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = viewUnderFinger(((ViewGroup) view).getChildAt(i), x, y);
            found = hit != null ? hit : found;
        }
        return found;
    }

    /** Taps the control with a finger at its centre: it must be the view under the finger. */
    private static void fingerTaps(View control) {
        Rect area = onScreen(control);
        View under = viewUnderFinger(control.getRootView(), area.centerX(), area.centerY());
        assertSame(String.valueOf(under), control, under);
        UserTap.tap(control);
    }

    @Test
    public void classmatesOfTheGroupTakeTheSeats() throws Exception {
        String state = "{\"groupInfo\":{\"groupId\":3,\"groupName\":\"Stars\",\"courseWareInfo\":{\"width\":1024,\"height\":768},"
                + "\"infoRecover\":[{\"stuId\":52,\"stuName\":\"Ann\"},"
                + "{\"stuId\":53,\"stuName\":\"Bob\"},{\"stuId\":54,\"stuName\":\"Cy\"}]}}";
        classViewModel.recoveryMsgLiveData.setValue(new GetRecoveryMessageResult(false, true,
                new Gson().fromJson(state, ClassStateMessage.class)));
        RecyclerView seats = classScreen.findViewById(R.id.seat_list_view);
        settle(() -> seats.getAdapter() != null && seats.getAdapter().getItemCount() > 0, 3000);

        List<String> seated = new ArrayList<>();
        for (SeatItemWrapper seat : SeatDataManager.get().getCurrentSeatStudents()) {
            if (!seat.isDef) {
                seated.add(seat.getSeatItemModel().stuName);
            }
        }
        assertEquals("[Bob, Cy]", seated.toString());
        assertEquals(SeatDataManager.get().getCurrentSeatStudents().size(), seats.getAdapter().getItemCount());

        // the group's strip is sized for the four seats its list is filled to, side by side
        View strip = seats;
        while (!(strip instanceof SeatAreaView)) {
            strip = (View) strip.getParent();
        }
        int seat = ((SeatAreaView) strip).getItemW();
        assertTrue(String.valueOf(seat), seat > 0);
        assertEquals(4 * seat + 3 * DensityUtil.dip2px(classScreen, 10), seats.getLayoutParams().width);

        // the strip is a seat high, whole on the screen in its own band above the whole board
        View row = classScreen.findViewById(R.id.seat_list_container);
        assertEquals(seat, row.getLayoutParams().height);
        View board = classScreen.findViewById(R.id.content_layer_content_area);
        passTimeUntil(() -> board.getLayoutParams().width > 0);
        Rect band = onScreen(row);
        Rect lecture = onScreen(board);
        assertEquals(seat, band.height());
        assertEquals(board.getWidth() + "x" + board.getHeight(), lecture.width() + "x" + lecture.height());
        assertFalse(band + " over the board " + lecture, Rect.intersects(band, lecture));

        // a classmate's seat shows his name with room to read it, and is tapped as a user does
        int first = 0;
        while (SeatDataManager.get().getCurrentSeatStudents().get(first).isDef) {
            first++;
        }
        int bob = first;
        assertEquals("Bob", SeatDataManager.get().getCurrentSeatStudents().get(bob).getSeatItemModel().stuName);
        passTimeUntil(() -> seats.findViewHolderForAdapterPosition(bob) != null);
        View bobsSeat = seats.findViewHolderForAdapterPosition(bob).itemView;
        TextView name = bobsSeat.findViewById(R.id.seat_item_tv_name);
        assertEquals("Bob", name.getText().toString());
        assertTrue(name.getWidth() + " px for " + name.getText(), onScreen(name).width() >= name.length() * name.getTextSize() / 2);
        UserTap.tap(bobsSeat);
    }

    /**
     * The class asks for landscape in its manifest entry and is laid out so: the whole board lies on the screen at
     * its 16:9, and the lecture's reload on it is tapped (on a phone held upright the board was 266 x 150 px). The
     * chat's send button shows its word whole; drawn with real graphics, so that the word is measured as on a device.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theClassIsLaidOutInLandscapeWithTheWholeBoardOnScreen() throws Exception {
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, classScreen.getResources().getConfiguration().orientation);
        View board = classScreen.findViewById(R.id.content_layer_content_area);
        passTimeUntil(() -> board.getLayoutParams().width > 0);
        Rect seen = new Rect();
        assertTrue(board.getGlobalVisibleRect(seen));
        assertEquals(board.getWidth() + "x" + board.getHeight(), seen.width() + "x" + seen.height());
        assertEquals(16 / 9f, board.getWidth() / (float) board.getHeight(), 0.02f);
        // the chat's send button shows its word whole, in one line within the button
        TextView send = classScreen.findViewById(R.id.btn_send_message);
        Layout word = send.getLayout();
        assertTrue(send.getText() + " in " + word.getLineCount() + " lines, " + word.getLineWidth(0) + " wide in " + word.getWidth(),
                send.isShown() && word.getLineCount() == 1 && word.getLineWidth(0) <= word.getWidth());
        UserTap.tap(board, R.id.reloadBtn);
    }

    /**
     * The chat: "Send" opens the input bar, clear of the class's top bar, its send control showing its word on a ground
     * that turns from disabled to enabled as a line is typed; the line sent comes back as a row whose words read on the
     * ground behind them. Drawn with real graphics, so that the grounds are read as drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChatLineIsTypedInTheInputBarAndReadsOnTheChatsGround() throws Exception {
        View window = classScreen.getWindow().getDecorView();
        UserTap.tap(window, R.id.btn_send_message);
        TextView field = window.findViewById(R.id.et_custom_input);
        TextView send = window.findViewById(R.id.tv_custom_send);
        passTimeUntil(field::hasFocus);
        Rect top = onScreen(classScreen.findViewById(R.id.view_content_top));
        assertFalse(onScreen(field) + " over the top bar " + top, Rect.intersects(onScreen(field), top));
        assertOnBoard(window, send);
        UserTap.word(window, R.id.tv_custom_send);
        int disabled = groundBehind(send);
        field.setText("Hello all");
        int enabled = groundBehind(send);
        assertTrue(Integer.toHexString(disabled) + " then " + Integer.toHexString(enabled),
                enabled != disabled && ColorUtils.calculateContrast(send.getCurrentTextColor(), enabled) >= 4.5);
        fingerTaps(send);
        RecyclerView rows = classScreen.findViewById(R.id.rl_message);
        settle(() -> rows.getChildCount() > 0, 3000);
        TextView row = (TextView) ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.ll_message_chat_Container)).getChildAt(0);
        assertTrue(row.getText().toString(), row.getText().toString().contains(": Hello all"));
        int ground = groundBehind(row);
        assertTrue(Integer.toHexString(ground), ColorUtils.calculateContrast(row.getCurrentTextColor(), ground) >= 4.5);
    }

    /** The colour behind the view's centre, drawn by the first view from it up the window that paints an opaque ground there. */
    private static int groundBehind(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            int[] corner = new int[2];
            v.getLocationInWindow(corner);
            int pixel = v.getBackground() == null ? 0 : DrawableKt.toBitmap(v.getBackground(), v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888).getPixel(at[0] + view.getWidth() / 2 - corner[0], at[1] + view.getHeight() / 2 - corner[1]);
            if (Color.alpha(pixel) == 255) {
                return pixel;
            }
        }
        throw new AssertionError("nothing paints behind " + view);
    }

    /**
     * The layers above the board (tools, encourage, system) each put their area over it: none paints there, so the
     * board's lecture shows through them and its reload is tapped.
     */
    @Test
    public void theBoardShowsThroughTheLayersAboveIt() throws Exception {
        View board = classScreen.findViewById(R.id.content_layer_content_area);
        passTimeUntil(() -> board.getLayoutParams().width > 0);
        View reload = board.findViewById(R.id.reloadBtn);
        int[] at = new int[2];
        reload.getLocationOnScreen(at);
        at[0] += reload.getWidth() / 2;
        at[1] += reload.getHeight() / 2;
        ViewGroup layers = classScreen.findViewById(R.id.classRootView);
        boolean above = false;
        int seenOver = 0;
        for (int i = 0; i < layers.getChildCount(); i++) {
            if (above) {
                seenOver += assertPaintsNothingAt(layers.getChildAt(i), at);
            }
            above |= layers.getChildAt(i).findViewById(R.id.reloadBtn) == reload;
        }
        assertEquals("layer areas over the board", 3, seenOver);
        UserTap.tap(reload);
    }

    /** Each shown view under the point paints no background there (what its background draws, read as a picture). */
    private static int assertPaintsNothingAt(View v, int[] at) {
        int[] corner = new int[2];
        v.getLocationOnScreen(corner);
        int x = at[0] - corner[0];
        int y = at[1] - corner[1];
        if (!v.isShown() || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return 0;
        }
        int areas = v.getId() == R.id.content_layer_content_area ? 1 : 0;
        Drawable background = v.getBackground();
        if (background != null) {
            String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
            Bitmap drawn = DrawableKt.toBitmap(background, v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            if (background instanceof BitmapDrawable) {
                drawn = ((BitmapDrawable) background).getBitmap();
            }
            int pixel = drawn.getPixel(x * drawn.getWidth() / v.getWidth(), y * drawn.getHeight() / v.getHeight());
            assertEquals(name + " paints over the board: " + Integer.toHexString(pixel), 0, Color.alpha(pixel));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                areas += assertPaintsNothingAt(((ViewGroup) v).getChildAt(i), at);
            }
        }
        return areas;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTeachersAllHandsDownLowersTheRaisedHand() throws Exception {
        View hand = classScreen.findViewById(R.id.layer_graffiti_iv_hand_up_hand);
        UserTap.tap(classScreen.findViewById(R.id.layout_hand_up));
        settle(hand::isSelected, 3000);
        assertTrue(hand.isSelected());

        Map<String, Object> mine = new HashMap<>();
        mine.put("stuId", 52.0);
        mine.put("state", "down");
        mine.put("handsUpCount", 1.0);
        Map<String, Object> body = new HashMap<>();
        body.put("organizer", "lecturer");
        body.put("isHandsDownAll", true);
        body.put("handStates", Arrays.asList(mine));
        teacherSends("handsup", body);

        assertFalse(hand.isSelected());
        TextView tip = classScreen.findViewById(R.id.layer_graffiti_tv_hand_up_tips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(tip.getText().length() > 0);
        // as drawn in the window, the tip's word stands out from the ground at the tip's start
        View window = classScreen.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        Rect at = onScreen(tip);
        int ground = drawn.getPixel(at.left + tip.getPaddingLeft() / 2, at.centerY());
        double most = 0;
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                most = Math.max(most, ColorUtils.calculateContrast(drawn.getPixel(x, y), ground));
            }
        }
        assertTrue(Integer.toHexString(ground) + " at most " + most + " in " + at, most >= 4.5);
    }

    /**
     * The teacher's "poke" to the student plays on the student's own seat (the seat kept the classmates' animations, and
     * the poke crashed the class).
     */
    @Test
    public void theTeachersPokePlaysOnTheStudentsOwnSeat() throws Exception {
        seatTheGroupInItsRoom();
        MyItemView own = (MyItemView) ((ViewGroup) classScreen.findViewById(R.id.content_layer_seat_area2)).getChildAt(0);
        TextView name = own.findViewById(R.id.seat_item_tv_name);
        settle(() -> "Ann".contentEquals(name.getText()), 3000);
        assertEquals("Ann", name.getText().toString());

        // the phone's player takes the poke's sound (the stand-in player knows no media until told)
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        Map<String, Object> body = new HashMap<>();
        body.put("stuId", 52.0);
        body.put("msg", "Ann, are you with us?");
        teacherSends("poke", body);

        LottieAnimationView effect = own.findViewById(R.id.seat_item_lottie_animation);
        assertTrue(effect.isShown());
        assertEquals("seat_poke/images", effect.getImageAssetsFolder());
    }

    /** A win streak whose title is not among the levels still updates the student (the missing level crashed the class). */
    @Test
    public void aWinStreakWithATitleNotAmongTheLevelsIsStillTaken() throws Exception {
        Map<String, Object> win = new HashMap<>();
        win.put("stuId", 52.0);
        win.put("totalWinTitle", "学者");
        win.put("totalWinPinYin", "xuezhe");
        win.put("totalWinTargetTitle", "学神");
        win.put("totalWinTargetPinYin", "xueshen");
        win.put("totalWinStepSize", 3.0);
        win.put("totalWinCurrentStepSize", 1.0);
        Map<String, Object> body = new HashMap<>();
        body.put("info", Arrays.asList(win));
        teacherSends("TOTAL_WINS", body);

        assertNotNull(AppGlobal.getInstance().getStudentInfo("52"));
    }

    @Test
    public void aCourseGameOnThePhoneShowsItsTip() throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("actId", "701");
        body.put("actTempId", "tmp-1");
        body.put("queIds", Arrays.asList("g1"));
        teacherSends(InteractEventType.COURSE_GAME.getType(), body);

        TextView tip = classScreen.getWindow().getDecorView().findViewById(R.id.tv_showMsg);
        assertEquals("当前设备为手机端，无法支持\"动手探索\"", tip.getText().toString());
    }

    /** The teacher's 3-minute countdown reads in one row (minutes, colon, seconds), light on the timer's dark ground. */
    @Test
    public void theTeachersCountdownReadsInOneRowOnItsGround() throws Exception {
        teacherSends("timer", new Gson().fromJson("{\"action\":\"start\",\"timestamp\":" + NOW + ",\"scale\":1,"
                + "\"coursewareInfo\":{\"width\":1024,\"height\":576},\"timers\":[{\"id\":\"1\",\"type\":\"countdown\",\"startTime\":"
                + NOW + ",\"endTime\":" + (NOW + 180_000) + ",\"window\":{\"x\":412,\"y\":248,\"width\":200,\"height\":80}}]}", Map.class));
        View timer = (View) classScreen.findViewById(R.id.time_layout).getParent();
        settle(() -> timer.isShown() && timer.getHeight() > 0, 3000);
        // the timer's ground: one plain colour
        int behind = ((GradientDrawable) timer.getBackground()).getColor().getDefaultColor();
        int[] corner = new int[2];
        timer.getLocationOnScreen(corner);
        StringBuilder read = new StringBuilder();
        int right = corner[0];
        for (int id : new int[]{R.id.text_minute_ten, R.id.text_minute, R.id.text_colon_right, R.id.text_second_ten, R.id.text_second}) {
            TextView shown = classScreen.findViewById(id);
            Rect at = onScreen(shown);
            assertTrue(at + " not after " + right, at.left >= right && at.top >= corner[1] && at.bottom <= corner[1] + timer.getHeight());
            right = at.right;
            read.append(shown.getText());
            assertTrue(Integer.toHexString(behind), ColorUtils.calculateContrast(shown.getCurrentTextColor(), behind) >= 4.5);
        }
        assertTrue(read.toString(), read.toString().matches("0[23]:[0-5][0-9]"));
    }

    /** A small class opens with its courseware, held at the board's size on the board. */
    @Test
    public void inASmallClassTheCoursewareIsHeldAtTheBoardsSize() throws Exception {
        View board = classScreen.findViewById(R.id.content_layer_content_area);
        View holder = classScreen.findViewById(R.id.course_ware_fragment);
        Rect boardArea = new Rect();
        Rect held = new Rect();
        BooleanSupplier shown = () -> {
            Fragment ware = classScreen.getSupportFragmentManager().findFragmentById(R.id.course_ware_fragment);
            return ware != null && ware.getView() != null && ware.getView().isShown()
                    && board.getGlobalVisibleRect(boardArea) && holder.getGlobalVisibleRect(held) && held.equals(boardArea);
        };
        passTimeUntil(shown);
        assertTrue(held + " on the board " + boardArea + ": " + classScreen.getSupportFragmentManager().findFragmentById(R.id.course_ware_fragment),
                shown.getAsBoolean());
    }

    /**
     * The class's room runs on the app's own RTC engine type: a classmate joining the group's room (his engine in
     * this process) is seen by the class, which pulls his video, and his seat goes online.
     */
    @Test
    public void aClassmateJoiningTheGroupRoomIsSeenAndPulled() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        IPullStreamHelper.IPullStreamStatusListener listener = new IPullStreamHelper.SimplePullStreamStatusListener() {
            @Override
            public void onPlayUserAdd(String rtcUid) {
                heard.add("seen " + rtcUid);
            }

            @Override
            public void onUserPlayStart(String rtcUid) {
                heard.add("pulled " + rtcUid);
            }
        };
        GroupLiveManager.getInstance().liveManager().puller().registPullStreamStatusListener(listener);
        seatTheGroupInItsRoom();
        // his seat's online state as each update sets it (a later rebinding of the seat marks it again as the seat's)
        List<String> online = new CopyOnWriteArrayList<>();
        Observer<ItemOnline> seatState = state -> online.add(state.onlineStatus + " " + state.from);
        SeatDataManager.get().getStudentById("53").onlineLiveData.observeForever(seatState);

        RTCEngine bob = new RTCEngine(app, new RTCEngine.IRTCEngineEventListenerEx());
        RTCEngine.EnterConfig config = new RTCEngine.EnterConfig();
        config.engineType = RTCEngine.EngineType.OMNI;
        config.appId = "a1";
        config.roomId = "901";
        config.uid = 53;
        config.token = "rt";
        assertEquals(0, bob.init(config));
        bob.setRole(RTCEngine.RTCRole.RTCRoleBroadcaster);
        try {
            assertEquals(0, bob.joinRoom());
            // his video plays in his seat on the strip (his seat's view is made anew as he comes online; the video,
            // announced again, moves into it)
            RecyclerView seats = classScreen.findViewById(R.id.seat_list_view);
            settle(() -> heard.contains("pulled 53") && videoInSeatOf(seats, "Bob"), 3000);
            assertTrue(videoInSeatOf(seats, "Bob"));
            assertEquals("seen 53", heard.get(0));
            assertEquals("[seen 53, pulled 53]", new LinkedHashSet<>(heard).toString());
            assertTrue(online.toString(), online.contains("online room"));
        } finally {
            SeatDataManager.get().getStudentById("53").onlineLiveData.removeObserver(seatState);
            GroupLiveManager.getInstance().liveManager().puller().removePullStreamStatusListener(listener);
            bob.destory();
            settle(() -> false, 5);
        }
    }

    private static boolean videoInSeatOf(RecyclerView seats, String name) {
        for (int i = 0; i < seats.getChildCount(); i++) {
            View seat = seats.getChildAt(i);
            TextView shownName = seat.findViewById(R.id.seat_item_tv_name);
            ViewGroup video = seat.findViewById(R.id.seat_item_video);
            if (seat.isShown() && name.contentEquals(shownName.getText()) && video.getChildCount() > 0
                    && video.getChildAt(0) instanceof TextureView && video.getChildAt(0).isShown()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The photo wall: the pupil opens the camera, the shutter takes a picture of the preview through the room's
     * engine, the picture shows and "send" uploads it to the class's storage server.
     */
    @Test
    public void thePhotoWallShutterTakesThePictureAndSendsIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        seatTheGroupInItsRoom();
        Map<String, Object> body = new HashMap<>();
        body.put("actId", "501");
        body.put("actTempId", "tmp-1");
        body.put("queIds", Arrays.asList("q6"));
        teacherSends(InteractEventType.PHOTO_WALL.getType(), body);
        settle(() -> classScreen.findViewById(R.id.iv_goto_photo) != null, 3000);

        UserTap.tap(classScreen.getWindow().getDecorView(), R.id.iv_goto_photo);
        settle(() -> false, 5);
        // nothing of the class's upper layers (the mark button) takes taps over the shutter and send column
        View page = classScreen.findViewById(R.id.fm_take_photo);
        Rect column = onScreen(classScreen.findViewById(R.id.rl_take_photo));
        for (int x = column.left; x < column.right; x += 8) {
            for (int y = column.top; y < column.bottom; y += 8) {
                View under = viewUnderFinger(page.getRootView(), x, y);
                View on = under;
                while (on != null && on != page) {
                    on = on.getParent() instanceof View ? (View) on.getParent() : null;
                }
                assertSame(String.valueOf(under), page, on);
            }
        }
        fingerTaps(classScreen.findViewById(R.id.iv_take_photo));
        ImageView photo = classScreen.findViewById(R.id.iv_photo_view);
        settle(() -> photo.getVisibility() == View.VISIBLE, 3000);
        assertTrue(photo.getDrawable() instanceof BitmapDrawable);

        fingerTaps(classScreen.findViewById(R.id.iv_send_photo));
        settle(() -> !uploads.isEmpty(), 3000);
        assertTrue(String.valueOf(uploads), uploads.size() == 1 && uploads.get(0).contains("actId=501")
                && uploads.get(0).contains("filename=\"1.jpg\""));
    }

    /** The class photo's frame takes the courseware's place as the attention mode comes on during the class. */
    @Test
    public void theClassPhotoFrameFollowsTheAttentionMode() throws Exception {
        teacherRuns(InteractEventType.GROUP_PHOTO.getType(), "START", "q6", "");
        assertTrue(String.valueOf(findFragment()), findFragment() instanceof GroupPhotoPhoneImpl);
        classViewModel.getAttentionModeLiveData().setValue(true);
        settle(() -> false, 5);
        RectF courseware = ComponentsSizeAdapterUtil.getInstance().getAttendModeCourseWareRectF();
        ViewGroup.MarginLayoutParams frame = (ViewGroup.MarginLayoutParams) classScreen.findViewById(R.id.bscreen).getLayoutParams();
        assertEquals(new Rect((int) courseware.left, (int) courseware.top, (int) courseware.right, (int) courseware.bottom),
                new Rect(frame.leftMargin, frame.topMargin, frame.leftMargin + frame.width, frame.topMargin + frame.height));
    }

    /**
     * The "more" panel shows the screen-cast entry once the class config that turns it on for phones has come; the cast
     * page searched when the class was built, with no receiver on. A receiver switched on since (the cast stand-in's
     * setting names it) is listed by a new search; the row is returned.
     */
    private View castPageListsAReceiverSwitchedOn() throws Exception {
        settle(() -> AppGlobal.getInstance().getServerConfig() != null, 3000);
        UserTap.tap(classScreen.getWindow().getDecorView(), R.id.iv_more);
        UserTap.tap(classScreen.getWindow().getDecorView(), R.id.online_business_more_screencast_item);
        settle(() -> false, 5);
        ViewGroup castPage = classScreen.findViewById(R.id.next_page);
        assertEquals("选择投屏设备", UserTap.word(castPage, R.id.txt_title));
        assertEquals("未检测到可投屏设备", UserTap.word(castPage, R.id.txt_find));

        System.setProperty(CAST_RECEIVERS, "Living room TV");
        UserTap.tap(castPage, R.id.txt_re_browser);
        settle(() -> false, 5);
        assertEquals("已找到以下设备", UserTap.word(castPage, R.id.txt_find));
        RecyclerView list = castPage.findViewById(R.id.recyclerView);
        assertEquals(1, list.getChildCount());
        assertEquals("Living room TV", UserTap.word(list.getChildAt(0), R.id.tv_device_name));
        // the pupil reads the list before tapping: past the page's guard against fast taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.getChildAt(0);
    }

    /** A tap on the listed receiver connects to it and the mirror starts; "disconnect" ends it. */
    @Test
    public void screenCastFromTheMorePanelMirrorsToTheReceiverTapped() throws Exception {
        View receiver = castPageListsAReceiverSwitchedOn();
        UserTap.tap(receiver);
        settle(() -> false, 5);
        ViewGroup castPage = classScreen.findViewById(R.id.next_page);
        RecyclerView list = castPage.findViewById(R.id.recyclerView);
        assertEquals("已连接", UserTap.word(list.getChildAt(0), R.id.tv_connect_state));
        assertTrue(AppGlobal.getInstance().isScreencast());

        UserTap.tap(castPage, R.id.txt_break_connect);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_connect_state).getVisibility());
        assertFalse(AppGlobal.getInstance().isScreencast());
    }

    /** A receiver switched off after the search that listed it refuses the connection, and the row says so. */
    @Test
    public void screenCastToAReceiverSwitchedOffSinceTheSearchFails() throws Exception {
        View receiver = castPageListsAReceiverSwitchedOn();
        System.clearProperty(CAST_RECEIVERS);
        UserTap.tap(receiver);
        settle(() -> false, 5);
        ViewGroup castPage = classScreen.findViewById(R.id.next_page);
        RecyclerView list = castPage.findViewById(R.id.recyclerView);
        assertEquals("连接失败", UserTap.word(list.getChildAt(0), R.id.tv_connect_state));
        assertEquals(View.GONE, castPage.findViewById(R.id.txt_break_connect).getVisibility());
        assertFalse(AppGlobal.getInstance().isScreencast());
    }

    /**
     * A fill-in question on the board: the whole stem above the number keyboard, whose keys (with clear, delete and
     * submit) lie on the board; the typed answer is judged and sent when the teacher stops.
     */
    @Test
    public void aFillInQuestionIsTypedOnTheKeyboardOnTheBoard() throws Exception {
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"blankFilling\",\"tasks\":[{\"queType\":\"blankFilling\","
                + "\"queBody\":{\"queId\":\"q1\",\"answer\":\"[[\\\"12\\\"]]\",\"answerTime\":60,\"ext\":{\"keyboard\":\"number\"},"
                + "\"stem\":{\"exampleType\":\"noMultimedia\",\"desc\":[{\"type\":\"text\",\"content\":\"5 + 7 =\"},"
                + "{\"type\":\"fillIn\",\"content\":\"#\"}]}}}]}";
        View board = teacherRuns("blankFilling", "START", "q1", "");
        View stem = classScreen.findViewById(R.id.questionStemView);
        assertTrue(stem.getWidth() > 0);
        assertOnBoard(board, stem);
        for (int key : new int[]{R.id.cl_input_text, R.id.tv_keyboard_num_submit_mark, R.id.tv_item_keyboard_mark_clear}) {
            assertOnBoard(board, classScreen.findViewById(key));
        }
        for (int key : new int[]{R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.tv_item_keyboard_mark_del}) {
            assertOnBoard(board, classScreen.findViewById(key));
            fingerTaps(classScreen.findViewById(key));
        }

        teacherRuns("blankFilling", "STOP", "q1", "");
        settle(() -> !answers.isEmpty(), 3000);
        assertTrue(String.valueOf(answers), answers.size() == 1 && answers.get(0).contains("\\\"score\\\":100")
                && answers.get(0).contains("12"));
    }

    /** "Choose": the question opens with its options at the foot of the board; the tapped option is sent. */
    @Test
    public void theChooseQuestionOpensWithItsOptionsOnTheBoard() throws Exception {
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"choose\",\"tasks\":[{\"queType\":\"choose\",\"queBody\":{\"queId\":\"q2\","
                + "\"queType\":\"choose\",\"answer\":\"B\",\"choiceList\":[{\"key\":\"A\"},{\"key\":\"B\"},{\"key\":\"C\"}]}}]}";
        View board = teacherRuns("choose", "START", "q2", "");
        RecyclerView options = classScreen.findViewById(R.id.rv_choose);
        assertEquals(3, options.getChildCount());
        assertOnBoard(board, options);
        View b = options.getChildAt(1);
        assertEquals("B", UserTap.word(b, R.id.tv_choice_item));
        fingerTaps(b);
        settle(() -> !answers.isEmpty(), 3000);
        assertTrue(String.valueOf(answers), answers.size() == 1 && answers.get(0).contains("\\\"queId\\\":\\\"q2\\\"")
                && answers.get(0).contains("\\\"answer\\\":\\\"B\\\""));
    }

    /**
     * A multiple choice question: its countdown bar, options and submit lie at the foot of the board; the picked options
     * are sent. Drawn with real graphics, as on a device (with the stand-in graphics the bar was given a height in a later
     * layout of the panel, which a device does not make).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMultipleChoiceQuestionIsAnsweredOnTheBoard() throws Exception {
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"multipleChoice\",\"tasks\":[{\"queType\":\"multipleChoice\",\"queBody\":{"
                + "\"queId\":\"q3\",\"queType\":\"multipleChoice\",\"answer\":\"A,C\",\"answerTime\":60,"
                + "\"choiceList\":[{\"key\":\"A\"},{\"key\":\"B\"},{\"key\":\"C\"},{\"key\":\"D\"}]}}]}";
        View board = teacherRuns("multipleChoice", "START", "q3", "");
        RecyclerView options = classScreen.findViewById(R.id.rv_choice);
        assertEquals(4, options.getChildCount());
        assertOnBoard(board, options);
        fingerTaps(options.getChildAt(0));
        fingerTaps(options.getChildAt(2));
        assertOnBoard(board, classScreen.findViewById(R.id.tv_choice_submit));
        // the countdown bar shows above the options and drains as the question's clock runs
        assertDrainsOn(board, classScreen.findViewById(R.id.seek_choice_duration));
        fingerTaps(classScreen.findViewById(R.id.tv_choice_submit));
        settle(() -> !answers.isEmpty(), 3000);
        assertTrue(String.valueOf(answers), answers.size() == 1 && answers.get(0).contains("A,C")
                && answers.get(0).contains("\\\"score\\\":100"));
    }

    /** How far the colour the bar is drawn in at its start runs along its middle row. */
    private static int drawnFromTheStart(View bar) {
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int y = bar.getHeight() / 2;
        int x = bar.getPaddingLeft();
        while (x < drawn.getWidth() && drawn.getPixel(x, y) == drawn.getPixel(bar.getPaddingLeft(), y)) {
            x++;
        }
        return x - bar.getPaddingLeft();
    }

    /** The point card: the four cards and, once one is picked, the accept button lie on the board; accepting closes it. */
    @Test
    public void thePointCardsAndTheAcceptLieOnTheBoard() throws Exception {
        View board = teacherRuns("ePointCard", "START", "rule-1", "");
        teacherRuns("ePointCard", "PRE", "rule-1", ",\"gachaResult\":{\"cardName\":\"Fox\",\"seriesName\":\"Wood\",\"cardId\":33,"
                + "\"cardRareType\":\"rare\",\"point\":5,\"seriesId\":4,\"frontPicUrl\":\"http://localhost/fox.png\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int card : new int[]{R.id.online_epointcard_1, R.id.online_epointcard_2, R.id.online_epointcard_3, R.id.online_epointcard_4}) {
            assertOnBoard(board, classScreen.findViewById(card));
        }
        // animations off, as in the device's developer settings: the picked card turns over at once
        ValueAnimator.setDurationScale(0f);
        try {
            fingerTaps(classScreen.findViewById(R.id.online_epointcard_2));
            settle(() -> answers.stream().anyMatch(a -> a.contains("cardId")), 3000);
            assertTrue(String.valueOf(answers), answers.stream().anyMatch(a -> a.contains("rule-1") && a.contains("cardId") && a.contains("33")));
            View accept = classScreen.findViewById(R.id.online_tv_epointcard_accept);
            settle(accept::isShown, 3000);
            assertOnBoard(board, accept);
            fingerTaps(accept);
        } finally {
            ValueAnimator.setDurationScale(1f);
        }
        assertNull(findFragment());
    }

    /** The voice barrage's countdown bar lies in its voice view, inside the window, and drains (real graphics). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVoiceBarragesCountdownBarDrainsInItsVoiceView() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"shootYourBullet\",\"tasks\":[{\"queType\":\"shootYourBullet\","
                + "\"queBody\":{\"queId\":\"q7\",\"queType\":\"shootYourBullet\",\"answerTime\":60}}]}";
        teacherRuns("shootYourBullet", "START", "q7", "");
        assertDrainsOn(classScreen.findViewById(R.id.v_voice_barrage_voice), classScreen.findViewById(R.id.seek_voice_input));
        // after a recording: play (which VoiceView runs as an animation) and re-record show images
        assertTrue(((ImageView) classScreen.findViewById(R.id.iv_voice_input_left)).getDrawable() instanceof AnimationDrawable);
        assertNotNull(((ImageView) classScreen.findViewById(R.id.iv_voice_input_right)).getDrawable());
    }

    /**
     * The voice barrage's recording plays to its end: play runs its animation until the player reaches the end, and no
     * thread of the player dies (its extractors' NalUnitUtil, in exoplayer-container, was missing).
     */
    @Test
    public void theVoiceBarragesRecordingPlaysToItsEnd() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        seatTheGroupInItsRoom();
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"shootYourBullet\",\"tasks\":[{\"queType\":\"shootYourBullet\","
                + "\"queBody\":{\"queId\":\"q7\",\"queType\":\"shootYourBullet\",\"answerTime\":60}}]}";
        teacherRuns("shootYourBullet", "START", "q7", "");
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            fingerTaps(classScreen.findViewById(R.id.iv_voice_input_middle));
            // the class records what its RTC engine captures; the engine's stand-in (no media) captures nothing, so the
            // microphone's part is played here: 10 ms frames of a 16 kHz mono tone to the engine's record-frame observer
            IAudioFrameObserver microphone = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(
                    ReflectionHelpers.getField(TalGlobalHolder.getInstance(), "mTalRtcEngine"), "mRTCEngine"), "mEngine"), "iAudioFrameObserver");
            byte[] tone = new byte[320];
            for (int i = 0; i < tone.length; i++) {
                tone[i] = (byte) (i / 18 % 2 == 0 ? 60 : -60);
            }
            IAudioFrame frame = new IAudioFrame() {
                @Override public ByteBuffer getDataBuffer() { return ByteBuffer.wrap(tone); }
                @Override public AudioChannel channel() { return AudioChannel.AUDIO_CHANNEL_MONO; }
                @Override public AudioSampleRate sample_rate() { return AudioSampleRate.AUDIO_SAMPLE_RATE_16000; }
            };
            File wav = new File(((VoiceView) classScreen.findViewById(R.id.v_voice_barrage_voice)).getWavPath());
            for (int i = 0; i < 3000 && wav.length() < 16_000; i++) {
                microphone.onRecordAudioFrame(frame);
                settle(() -> false, 1);
            }
            fingerTaps(classScreen.findViewById(R.id.iv_voice_input_middle));
            // stopped, the recorder heads the file as WAV on its IO thread
            settle(() -> {
                try (FileInputStream in = new FileInputStream(wav)) {
                    return in.read() == 'R';
                } catch (IOException e) {
                    return false;
                }
            }, 3000);
            ImageView play = classScreen.findViewById(R.id.iv_voice_input_left);
            AnimationDrawable playing = (AnimationDrawable) play.getDrawable();
            fingerTaps(play);
            assertTrue(playing.isRunning());
            // the player's end of the recording stops the play animation (VoiceManager's onPlayStop)
            passTimeUntil(() -> !playing.isRunning() || !crashes.isEmpty());
            assertEquals("[]", crashes.toString());
            assertFalse(playing.isRunning());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The voice question opens (the class crashed on its layout) with its countdown bar draining on the board. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theVoiceQuestionOpensWithItsCountdownOnTheBoard() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        template = "{\"actTempId\":\"tmp-1\",\"actType\":\"sayItLoudly\",\"tasks\":[{\"queType\":\"sayItLoudly\","
                + "\"queBody\":{\"queId\":\"q8\",\"queType\":\"sayItLoudly\",\"answerTime\":60}}]}";
        View board = teacherRuns("sayItLoudly", "START", "q8", "");
        assertDrainsOn(board, classScreen.findViewById(R.id.seek_question_voice_view));
        // the answer time runs out: the recording is sent, and the loading image turns until the answer's reply comes
        answerReply = new CountDownLatch(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        ImageView loading = classScreen.findViewById(R.id.vloading_question_voice_view);
        assertNotNull(loading.getDrawable());
        assertOnBoard(board, loading);
    }

    /** The bar lies whole on the area, and the run drawn from its start shortens as its clock runs. */
    private static void assertDrainsOn(View area, View bar) {
        assertOnBoard(area, bar);
        int atStart = drawnFromTheStart(bar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        int later = drawnFromTheStart(bar);
        assertTrue(atStart + " then " + later + " of " + bar.getWidth(), later > 0 && later < atStart * 3 / 4);
    }
}
