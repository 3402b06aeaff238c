package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: a signed-in user's list has the permission row, which opens permission management; a guest's has none. */
@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    private static RecyclerView rows(MySettingActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_setting);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    public void thePermissionRowOpensPermissionManagement() {
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        RecyclerView list = rows(activity);
        UserTap.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionManageActivityNew.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aGuestHasNoPermissionRow() {
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        RecyclerView list = rows(activity);
        UserTap.tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(MyAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserTap.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotEquals(PermissionManageActivityNew.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
