package com.garrora.xes.business.ucenter.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.utils.IChangeStudent;
import com.garrora.xes.app.common.ktx.utils.IChangeStudentCallback;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.usercenter.UserInfo;
import com.garrora.xes.app.usercenter.UserInfoHelper;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Switching the student (the provider "/center/ChangeStudentHelper" the course and study pages
 * ask for): the server's current user becomes the app's student; a refused switch is told as an
 * error; no student, no request.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeStudentHelperTest {

    private static final String CHANGE = "/v1/user/multi/userRelateChange";

    private final StringBuilder told = new StringBuilder();
    private IChangeStudent helper;
    private UserInfo oldUser;

    @Before
    public void setUp() throws Exception {
        oldUser = UserInfoHelper.getUserInfo();
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        helper = (IChangeStudent) ARouter.getInstance().build("/center/ChangeStudentHelper").navigation();
        helper.addCallback(new IChangeStudentCallback() {
            @Override
            public Activity getCurActivity() {
                return null;
            }

            @Override
            public void onChangeSuccess() {
                told.append("success");
            }

            @Override
            public void onChangeError() {
                told.append("error");
            }
        });
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id", "uid", "user_name");
        // the switch hands the student to the user centre, which later tests' request headers read
        UserInfoHelper.setUserInfo(RuntimeEnvironment.getApplication(), oldUser);
    }

    @Test
    public void theServersCurrentUserBecomesTheStudent() throws Exception {
        LoginServer.REPLIES.put(CHANGE, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"current_user\":"
                + "{\"uid\":\"u-2\",\"stu_id\":\"s-2\",\"username\":\"Xiao Hong\",\"tal_token\":\"tk-2\"}}}");
        assertTrue(helper.doChangeStudent("s-2"));
        LoginServer.await(() -> told.length() > 0);
        assertEquals("success", told.toString());
        assertTrue(LoginServer.RECEIVED.get(CHANGE).contains("\"targetUid\":\"s-2\""));
        assertEquals("s-2", PreferenceUtil.getStr("student_id"));
    }

    @Test
    public void aRefusedSwitchIsToldAsAnError() throws Exception {
        LoginServer.REPLIES.put(CHANGE, "{\"status\":\"1\",\"msg\":\"no\"}");
        PreferenceUtil.put("student_id", "s-1");
        helper.doChangeStudent("s-2");
        LoginServer.await(() -> told.length() > 0);
        assertEquals("error", told.toString());
        assertEquals("s-1", PreferenceUtil.getStr("student_id"));
    }

    @Test
    public void withoutAStudentNothingIsAsked() {
        assertFalse(helper.doChangeStudent(""));
        assertFalse(LoginServer.RECEIVED.containsKey(CHANGE));
    }
}
