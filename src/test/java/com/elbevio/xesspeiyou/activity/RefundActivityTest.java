package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.RefundInfo;
import com.elbevio.jazhanghui.beans.RefundInfoData;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Refund of an offline class: the form, the SMS code and the application, served by the jzh server (this machine). */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    private MockWebServer server;
    private String basePath;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "u9";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.basePath = basePath;
        XESUserInfo.sharedUserInfo().userId = null;
        server.shutdown();
    }

    private RefundActivity open(String phone) {
        ClassInfos cls = new ClassInfos();
        cls.cla_name = "数学提高班";
        cls.cla_price = "2400";
        cls.cla_teacher_names = "王老师";
        cls.cla_start_date = "2020-03-01";
        cls.cla_end_date = "2020-06-01";
        cls.cla_classtime_names = "周六上午";
        RefundInfo info = new RefundInfo();
        info.registId = "r100";
        info.phoneNo = phone;
        info.refundType = "2";
        info.curriculumCount = "12";
        info.absentCurriculumCount = "4";
        info.actualPayableAmount = "2400";
        info.tuitionRefundFee = "1600";
        info.deductedTextbookFee = "50";
        info.deductedTaxs = "0";
        info.actualRefundAmount = "1550";
        RefundInfoData data = new RefundInfoData();
        data.refundInfo = info;
        data.refundReason = new ArrayList<>();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
                .putExtra("refundInfoData", data).putExtra("classInfo", cls);
        return Robolectric.buildActivity(RefundActivity.class, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A reason from the reason page, the SMS code and the terms make the refund button usable. */
    private static void fillIn(RefundActivity activity) {
        UserTap.tap(activity.findViewById(R.id.rl_reason));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ReasonActivity.class.getName(), asked.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(asked, 0)); // in the manifest
        Intent reason = new Intent().putExtra("reason", "时间冲突").putExtra("reasonid", "3");
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, reason);
        ((EditText) activity.findViewById(R.id.et_number)).setText("6633");
        ((CheckBox) activity.findViewById(R.id.cb_information)).setChecked(true);
    }

    @Test
    public void aFilledInFormAsksTheCodeAndAppliesThenShowsTheSchedule() throws Exception {
        RefundActivity activity = open("13800000000");
        assertEquals("支付宝", ((TextView) activity.findViewById(R.id.tv_refund_mode)).getText().toString());
        assertEquals("￥1550", ((TextView) activity.findViewById(R.id.tv_refund_money)).getText().toString());
        TextView refund = activity.findViewById(R.id.tv_refund);
        assertFalse(refund.isEnabled());

        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"data\":{}}"));
        TextView code = activity.findViewById(R.id.tv_get_msg_code);
        UserTap.tap(code);
        RecordedRequest sms = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(sms.getPath(), sms.getPath().startsWith("/jzh/refund/sendMsgCode.json"));
        assertFalse(code.isEnabled());
        assertEquals("60秒后重新获取", code.getText().toString());

        fillIn(activity);
        assertEquals("时间冲突", ((TextView) activity.findViewById(R.id.tv_reason_content)).getText().toString());
        assertTrue(refund.isEnabled());

        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"data\":{}}"));
        UserTap.tap(refund);
        RecordedRequest apply = server.takeRequest(60, TimeUnit.SECONDS);
        String sent = apply.getPath() + " " + apply.getBody().readUtf8();
        assertTrue(sent, sent.startsWith("/jzh/refund/applyRefund.json"));
        assertTrue(sent, sent.contains("registId=r100") && sent.contains("reasonId=3") && sent.contains("msgCode=6633")
                && sent.contains("actualRefundAmount=1550") && sent.contains("userId=u9"));
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundScheduleActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(next, 0));
        assertEquals("数学提高班", ((ClassInfos) next.getSerializableExtra("classInFo")).cla_name);
        assertEquals("退费申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedApplicationShowsTheServersCodeAndStays() throws Exception {
        RefundActivity activity = open("13800000000");
        fillIn(activity);
        server.enqueue(new MockResponse().setBody("{\"rlt\":false,\"code\":\"4012\",\"message\":\"验证码错误\"}"));
        UserTap.tap(activity.findViewById(R.id.tv_refund));
        server.takeRequest(60, TimeUnit.SECONDS);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("申请退费失败，请稍后再试(4012)", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAPhoneNumberNoCodeCanBeAskedAndTheRefundStaysOff() {
        RefundActivity activity = open(null);
        assertFalse(activity.findViewById(R.id.tv_get_msg_code).isEnabled());
        fillIn(activity);
        assertFalse(activity.findViewById(R.id.tv_refund).isEnabled());
    }
}
