package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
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

/** Student card (from settings): the current student's card comes first, the server's students after it; the first opens the student's info. */
@RunWith(RobolectricTestRunner.class)
public class StudentCardActivityTest {

    private static final String LIST = "/backstage/xes/user/v1/userMulti/userRelateList";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        PreferenceUtil.put("user_name", "Xiao Ming");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("user_name");
    }

    @Test
    public void theCurrentStudentsCardOpensTheStudentInfo() throws Exception {
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":[{\"stu_id\":\"s-2\",\"username\":\"Xiao Hong\"}]}");
        StudentCardActivity activity = Robolectric.buildActivity(StudentCardActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.student_recycle);
        // the two cards and the footer with the add button
        LoginServer.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        UserTap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_content));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PYStudentInfoActivity.class.getName(), next.getComponent().getClassName());
    }
}
