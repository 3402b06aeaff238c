package com.garrora.xol.online.incentive.newclass.ranklist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.online_new_pad.newclassroom.incentive.EncourageCardFragmentPhoneImpl;
import com.garrora.online_new_pad.newclassroom.incentive.newpoint.NewPointViewPhoneImpl;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImplTest;
import com.garrora.online_new_phone.splitclassroom.layer.encourage.PhoneEncourageViewController;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.ServerPlanBean;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.functionlist.FunctionListManager;
import com.garrora.xol.newclass.online.notice.lottie.Folder;
import com.garrora.xol.newclass.online.notice.lottie.Identity;
import com.garrora.xol.newclass.online.notice.lottie.LottieManager;
import com.garrora.xol.online.incentive.newclass.emblem.NoticeEmblemView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;

/**
 * The incentive card as the split classroom joins it: the card fragment sits in the class screen, the encourage
 * controller hands it to the incentive service and passes on the class channel's point messages.
 */
@RunWith(RobolectricTestRunner.class)
public class EncourageCardFragmentTest {

    private RedBagFragmentPhoneImplTest.Host host;
    private PhoneEncourageViewController controller;
    private IIncentiveManagerService service;

    @Before
    public void setUp() throws Exception {
        // a class screen of an earlier test may have left its student's decoration (from a catch-all reply)
        java.lang.reflect.Field decorations = StdDecorateManager.class.getDeclaredField("sInstance");
        decorations.setAccessible(true);
        decorations.set(null, null);
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        host = Robolectric.buildActivity(RedBagFragmentPhoneImplTest.Host.class).setup().get();
        FrameLayout layer = new FrameLayout(host);
        host.area.addView(layer);
        controller = new PhoneEncourageViewController(layer);
        service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    /** The point notice the card put up (looked at before its animations run and take it down). */
    private NewPointViewPhoneImpl shownPoint() {
        return find(host.findViewById(R.id.encourage_card_fragment), NewPointViewPhoneImpl.class);
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void interactionRewardShowsTheCoinsOnTheCard() {
        IncentiveBundle bundle = new IncentiveBundle();
        bundle.pointNum = 3;
        service.addIncentiveNumDirect(bundle, InteractEventType.EPOINTCARD);
        NewPointViewPhoneImpl point = shownPoint();
        assertNotNull(point);
        assertEquals("金币+3", ((TextView) point.findViewById(R.id.txt2)).getText().toString());
        // the card is laid out with a size when its notice task runs (the test clock plays its slide in and out at once)
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("laid out with a size", point.getWidth() > 0 && point.getHeight() > 0);
    }

    @Test
    public void teachersCoinPoolNamingThePupilShowsTheirPoints() {
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.type = "excitationSync";
        message.body = new Gson().fromJson("{\"type\":\"lecturer_coinbank_pool\",\"showScope\":\"private\",\"excitationChanges\":["
                + "{\"excitationType\":\"point\",\"stuId\":7,\"excitationIncrement\":5,\"excitationTotal\":25,\"stuAvatar\":\"\",\"stuName\":\"Li\"}]}",
                HashMap.class);
        controller.getSubViewModel().getChannelMsgLiveData().setValue(message);
        NewPointViewPhoneImpl point = shownPoint();
        assertNotNull(point);
        assertEquals("+5", ((TextView) point.findViewById(R.id.txt4)).getText().toString());
    }

    @Test
    public void emblemUnavailableInTheServerPlanWithoutTipTextShowsItsStillPicture() throws Exception {
        LiveInfo savedLive = AppGlobal.getInstance().getmLiveInfo();
        ServerPlanBean savedPlan = AppGlobal.getInstance().getServerPlanBean();
        try {
            LiveInfo live = new LiveInfo();
            live.liveTypeString = LiveInfo.SMALL_GROUPS_V2_MODE;
            live.createLiveType();
            AppGlobal.getInstance().setmLiveInfo(live);
            // the server's function list: the emblem animation is unavailable ("0"), with no tip text for it
            AppGlobal.getInstance().setServerPlanBean(new Gson().fromJson(
                    "{\"data\":[{\"uniqueId\":\"emblem\",\"name\":\"Emblem\",\"strategy\":\"0\"}]}",
                    ServerPlanBean.class));
            FunctionListManager.clearBasicList();
            // the emblem's picture is on the device already, as its download saved it
            Application app = RuntimeEnvironment.getApplication();
            LottieManager.Companion.getInstance().init(app);
            String url = "https://cdn.example.com/emblem/star_2.png";
            File picture = new File(Folder.INSTANCE.getImagePathAtData(app, Identity.INSTANCE.getEmblem()),
                    Folder.INSTANCE.getFilename("star", 2, url));
            assertTrue(picture.getParentFile().isDirectory() || picture.getParentFile().mkdirs());
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
            message.type = "emblem";
            message.body = new Gson().fromJson("{\"emblem\":{\"type\":\"star\",\"level\":2,\"name\":\"Star pupil\","
                    + "\"emblemUrl\":\"" + url + "\"}}", HashMap.class);
            controller.getSubViewModel().getChannelMsgLiveData().setValue(message);

            NoticeEmblemView emblem = find(host.findViewById(R.id.encourage_card_fragment), NoticeEmblemView.class);
            assertNotNull("the emblem notice is up", emblem);
            assertEquals("Star pupil", ((TextView) emblem.findViewById(R.id.tv_title)).getText().toString());
            // unavailable by the plan: the still picture in place of the animation
            assertEquals(View.VISIBLE, emblem.findViewById(R.id.image_view).getVisibility());
            assertEquals(View.INVISIBLE, emblem.findViewById(R.id.animation_view).getVisibility());
        } finally {
            AppGlobal.getInstance().setmLiveInfo(savedLive);
            AppGlobal.getInstance().setServerPlanBean(savedPlan);
            FunctionListManager.clearBasicList();
        }
    }

    /** Shows a total rank card on the device type and cuts it short with another after 1 s; counts the dismissals
     * told up to 3.5 s, past the first card's 3 s but short of the second's. */
    private int dismissalsOfTotalRankCutShort(DeviceType type) {
        DeviceType savedType = OnlineApplication.deviceType;
        OnlineApplication.deviceType = type;
        try {
            EncourageCardFragment<?> fragment = (EncourageCardFragment<?>) host.getSupportFragmentManager()
                    .findFragmentById(R.id.encourage_card_fragment);
            int[] dismissed = {0};
            fragment.setPkTotalRankViewListener(() -> dismissed[0]++);
            fragment.showPkTotalRankView(3, new CardTotalListMessageBundle());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            fragment.showPkTotalRankView(3, new CardTotalListMessageBundle());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
            return dismissed[0];
        } finally {
            OnlineApplication.deviceType = savedType;
        }
    }

    @Test
    public void phoneTotalRankCutShortTellsItsEndOnce() {
        assertEquals(1, dismissalsOfTotalRankCutShort(DeviceType.PHONE));
    }

    @Test
    public void padTotalRankCutShortTellsItsEndOnce() {
        assertEquals(1, dismissalsOfTotalRankCutShort(DeviceType.PAD));
    }
}
