package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the phone number (route /xeslogin/ChangeCellphoneActivity, "bind" = "change"): the new
 * number gets a code, the server changes the number, sent encrypted with the old one, and the app
 * keeps the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCellphoneActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
        PreferenceUtil.clearKey("user_cellphone", "user_local_cellphone");
    }

    @Test
    public void changedNumberIsKept() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/v1/sms/send", "{\"status\":\"0\",\"msg\":\"ok\"}");
        LoginServer.REPLIES.put("/v1/user/phone/updatePhoneNumber", "{\"status\":\"0\",\"msg\":\"ok\"}");
        PreferenceUtil.put("user_cellphone", "13800000000");
        ARouter.getInstance().build("/xeslogin/ChangeCellphoneActivity").withString("bind", "change").navigation(app);
        Intent toChange = StartActivityTest.awaitStarted(app, ChangeCellphoneActivity.class.getName());

        ChangeCellphoneActivity change = Robolectric.buildActivity(ChangeCellphoneActivity.class, toChange).setup().get();
        ((TextView) change.findViewById(R.id.xes_bind_cellphone_edittext)).setText("13900000000");
        UserTap.tap(change.findViewById(R.id.xes_bind_get_code_textview));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/v1/sms/send"));
        assertTrue(LoginServer.RECEIVED.get("/v1/sms/send").contains("updateBindPhone"));
        ((TextView) change.findViewById(R.id.xes_bind_code_edittext)).setText("123456");
        UserTap.tap(change.findViewById(R.id.xes_bind_button));
        LoginServer.await(change::isFinishing);

        String sent = LoginServer.RECEIVED.get("/v1/user/phone/updatePhoneNumber");
        assertTrue(sent.contains("\"old_phone\""));
        assertFalse(sent.contains("13900000000"));
        assertEquals("13900000000", PreferenceUtil.getStr("user_cellphone"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void doneChangeShowsOnlyTheSuccess() throws Exception {
        LoginServer.use();
        ChangeCellphoneActivity change = Robolectric.buildActivity(ChangeCellphoneActivity.class,
                new Intent(app, ChangeCellphoneActivity.class).putExtra("bind", "change")).setup().get();
        ((TextView) change.findViewById(R.id.xes_bind_cellphone_edittext)).setText("13900000000");
        BaseResponse done = new BaseResponse();
        done.setStatus("0");
        done.setMsg("ok");
        change.getChangeCellphoneInfo(done);

        assertEquals(app.getString(R.string.change_succ), ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }
}
