package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.SettingAdapter;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: a signed-in user's list has the permission row, which opens permission management (its screen lock row
 * asks for a phone number first); a guest's has none. Each row shows its title and arrow inside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MySettingActivityTest {

    private UserInfo user;

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        user = UserInfoHelper.getUserInfo(); // an earlier test's sign-in may have left a user with a phone
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    /** The row at the position, with its title and arrow shown inside it. */
    private static View row(RecyclerView list, int position, String title) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(title, UserTap.word(row, R.id.tv_title));
        for (int id : new int[]{R.id.tv_title, R.id.iv_arrow}) {
            View v = row.findViewById(id);
            assertSame(row, v.getParent());
            assertTrue(v.isShown() && v.getTop() >= 0 && v.getBottom() <= row.getHeight() && v.getRight() <= row.getWidth());
        }
        return row;
    }

    @Test
    public void thePermissionRowOpensPermissionManagement() {
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_setting);
        UserTap.tap(row(list, 1, activity.getString(R.string.my_setting_permission_manage)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionManageActivityNew.class.getName(), next.getComponent().getClassName());

        PermissionManageActivityNew permissions = Robolectric.buildActivity(PermissionManageActivityNew.class, next).setup().get();
        RecyclerView rows = permissions.findViewById(R.id.rv_permission);
        SettingAdapter adapter = (SettingAdapter) rows.getAdapter();
        int lock = 0;
        while (!"permission_screen_lock".equals(adapter.getData().get(lock).getActionId())) {
            lock++;
        }
        UserTap.tap(row(rows, lock, permissions.getString(R.string.screen_lock)));
        assertEquals(permissions.getString(R.string.screen_lock_verify_description), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestHasNoPermissionRow() {
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_setting);
        UserTap.tap(row(list, 0, activity.getString(R.string.my_account_and_safe)));
        assertEquals(MyAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserTap.tap(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotEquals(PermissionManageActivityNew.class.getName(), next == null ? null : next.getComponent().getClassName());
    }
}
