package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Followed classes (the Mine tab's card, route /center/MyConcernClassActivity): the student's
 * followed classes are asked and listed; editing shows the unfollow bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MyConcernClassActivityTest {

    private static final String LIST = "/v1/py/attention/list";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        PreferenceUtil.put("student_id", "s-1");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
    }

    @Test
    public void theFollowedClassesAreListedAndEditingShowsTheUnfollowBar() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[{\"cla_id\":\"c-7\",\"cla_name\":\"Maths\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/center/MyConcernClassActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        MyConcernClassActivity activity = Robolectric.buildActivity(MyConcernClassActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.xes_my_concern_class_list);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(LoginServer.RECEIVED.get(LIST).contains("\"studentId\":\"s-1\""));

        TextView edit = activity.findViewById(R.id.tv_top_bar_right_text);
        UserTap.tap(edit);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xes_ll_cancel_concern).getVisibility());
        assertEquals(activity.getString(R.string.hk_completed), edit.getText().toString());
    }
}
