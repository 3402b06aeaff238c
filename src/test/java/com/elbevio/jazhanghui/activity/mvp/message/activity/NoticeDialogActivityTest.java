package com.elbevio.jazhanghui.activity.mvp.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.business.UserTap;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** A must-read notice pops up by its route; its second action opens the notice centre. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogActivityTest {

    @Before
    public void installTheModules() {
        StartActivityTest.installSlimModules();
    }

    @After
    public void forgetTheModules() {
        StartActivityTest.forgetSlimModules();
    }

    private static CardNotices.Actions action(String name) {
        CardNotices.Actions action = new CardNotices.Actions();
        action.setAction_name(name);
        return action;
    }

    @Test
    public void theNoticeShowsAndItsSecondActionOpensTheNoticeCentre() {
        CardNotices notice = new CardNotices();
        notice.setCard_id("c1");
        notice.setTitle("Teacher Li");
        notice.setContent("Class moves to room 3");
        notice.setActions(Arrays.asList(action("Got it"), action("All notices")));
        ARouter.getInstance().build("/xes/app/NoticeDialogActivity").withSerializable("card_notice", notice)
                .navigation(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = StartActivityTest.awaitNextStarted();
        assertEquals(NoticeDialogActivity.class.getName(), started.getComponent().getClassName());

        Activity dialog = Robolectric.buildActivity(NoticeDialogActivity.class, started).setup().get();
        assertEquals("Class moves to room 3", ((TextView) dialog.findViewById(R.id.tv_notice_message)).getText().toString());
        TextView second = dialog.findViewById(R.id.bt_action_name_two);
        assertEquals("All notices", second.getText().toString());

        UserTap.tap(second);
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = StartActivityTest.awaitNextStarted();
        assertEquals(BusinessNoticeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("type", 1));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void withoutANoticeTheDialogClosesAtOnce() {
        Activity dialog = Robolectric.buildActivity(NoticeDialogActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeDialogActivity.class)).setup().get();
        assertTrue(dialog.isFinishing());
    }
}
