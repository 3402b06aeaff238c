package com.garrora.xol.online.incentive.newclass.ranklist.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        return find(host.findViewById(R.id.encourage_card_fragment));
    }

    private static NewPointViewPhoneImpl find(View view) {
        if (view instanceof NewPointViewPhoneImpl) {
            return (NewPointViewPhoneImpl) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NewPointViewPhoneImpl found = find(((ViewGroup) view).getChildAt(i));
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
}
