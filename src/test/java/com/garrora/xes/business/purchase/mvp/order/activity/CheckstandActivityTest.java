package com.garrora.xes.business.purchase.mvp.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.purchase.PurchaseServer;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The checkstand (pay job): opened from a saved order, it lists the server's pay channels and
 * sends the trade; the pay itself runs in the WeChat mini program. Without WeChat the order stays
 * unpaid and no pay-success page opens; with WeChat present the server's pay state decides.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckstandActivityTest {

    @Before
    public void setUp() throws Exception {
        PurchaseServer.use();
        PreferenceUtil.put("student_id", "s1");
    }

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers", "student_id");
        PurchaseServer.REPLIES.clear();
        PurchaseServer.RECEIVED.clear();
    }

    /** The intent the order screens open the checkstand with (IntentUtil.toCheckstand). */
    private Intent checkstandIntent(String orderJson) {
        Application app = RuntimeEnvironment.getApplication();
        CreateOrderResult order = new Gson().fromJson(orderJson, CreateOrderResult.class);
        return new Intent(app, CheckstandActivity.class).putExtra("bean", order).putExtra("fromWhereType", "confirmOrder");
    }

    @Test
    public void listsChannelsAndTheTradeLeavesTheOrderUnpaid() throws Exception {
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/getTypeList", "{\"status\":\"0\",\"data\":{\"unfolded\":["
                + "{\"payTypeId\":206,\"payTypeName\":\"WeChat\"},{\"payTypeId\":14,\"payTypeName\":\"Alipay\"}],"
                + "\"promptContent\":\"pay within 30 minutes\"}}");
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/doTrade", "{\"status\":\"0\",\"data\":{\"platform\":\"applet\","
                + "\"payFlowNo\":\"f1\",\"body\":{\"path\":\"/pages/pay\",\"miniProgramName\":\"gh_1\",\"wxAppId\":\"wx1\"}}}");
        Intent intent = checkstandIntent("{\"orderNo\":\"N100\",\"priceInfo\":{\"lastPrice\":199.5}}");

        CheckstandActivity activity = Robolectric.buildActivity(CheckstandActivity.class, intent).setup().get();
        assertEquals("N100", ((TextView) activity.findViewById(R.id.tv_checkstand_order)).getText().toString());
        RecyclerView channels = activity.findViewById(R.id.rv_pay_channel);
        PurchaseServer.await(() -> channels.getAdapter().getItemCount() == 2);
        assertEquals(2, channels.getAdapter().getItemCount());
        assertEquals("pay within 30 minutes", ((TextView) activity.findViewById(R.id.tvPromptContent)).getText().toString());

        UserTap.tap(activity.findViewById(R.id.tv_go_to_pay));
        PurchaseServer.await(() -> PurchaseServer.RECEIVED.containsKey("/backstage/xes/pay/v1/doTrade"));
        assertTrue(PurchaseServer.RECEIVED.get("/backstage/xes/pay/v1/doTrade").contains("N100"));
        // the trade's reply is handled once the page says WeChat is missing (it keeps no pay flow)
        String missing = activity.getString(R.string.checkstand_wechat_missing);
        PurchaseServer.await(() -> missing.equals(ShadowToast.getTextOfLatestToast()));
        // back on the page: no pay flow was started, so nothing is asked and nothing is paid
        activity.onResume();
        PurchaseServer.await(() -> false, 200);
        assertFalse(PurchaseServer.RECEIVED.containsKey("/backstage/xes/pay/v1/getPayState"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /** The certificate the WeChat SDK accepts as WeChat's own (WXApiImplComm.validateAppSignature). */
    private static final String WECHAT_SIGNATURE =
            "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** WeChat's SDK provider: keeps the mini-program launch it receives (appId, userName, path, type, extData). */
    public static class WeChatProvider extends ContentProvider {
        String[] launched;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if ("/launchWXMiniprogram".equals(uri.getPath())) {
                launched = selectionArgs;
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void aWeChatTradeTheServerCallsPaidOpensThePaySuccessPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        shadowOf(app.getPackageManager()).installPackage(weChat);
        ProviderInfo providerInfo = new ProviderInfo();
        providerInfo.authority = "com.tencent.mm.sdk.comm.provider";
        WeChatProvider weChatProvider = Robolectric.buildContentProvider(WeChatProvider.class).create(providerInfo).get();
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/getTypeList", "{\"status\":\"0\",\"data\":{\"unfolded\":["
                + "{\"payTypeId\":206,\"payTypeName\":\"WeChat\"}]}}");
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/doTrade", "{\"status\":\"0\",\"data\":{\"platform\":\"applet\","
                + "\"payFlowNo\":\"f1\",\"body\":{\"path\":\"/pages/pay\",\"miniProgramName\":\"gh_1\",\"wxAppId\":\"wx1\"}}}");
        PurchaseServer.REPLIES.put("/backstage/xes/pay/v1/getPayState", "{\"status\":\"0\",\"data\":{\"payStatus\":2}}");
        PurchaseServer.REPLIES.put("/backstage/xes/order/v1/finish/teacherList", "{\"status\":\"0\",\"data\":["
                + "{\"tutor_name\":\"Wang\",\"class_name\":\"Math\",\"wx_number\":\"wang01\"},"
                + "{\"tutor_name\":\"Li\",\"class_name\":\"Art\"}]}");

        ActivityController<CheckstandActivity> controller = Robolectric.buildActivity(CheckstandActivity.class,
                checkstandIntent("{\"orderNo\":\"N100\",\"priceInfo\":{\"lastPrice\":199.5}}")).setup();
        CheckstandActivity activity = controller.get();
        RecyclerView channels = activity.findViewById(R.id.rv_pay_channel);
        PurchaseServer.await(() -> channels.getAdapter().getItemCount() == 1);
        UserTap.tap(activity.findViewById(R.id.tv_go_to_pay));
        PurchaseServer.await(() -> weChatProvider.launched != null);
        assertEquals("gh_1", weChatProvider.launched[1]);
        assertEquals("/pages/pay", weChatProvider.launched[2]);

        // the parent pays in WeChat and comes back: the checkstand asks the server for the trade's state
        controller.pause().stop().restart().resume();
        PurchaseServer.await(activity::isFinishing);
        assertTrue(PurchaseServer.RECEIVED.get("/backstage/xes/pay/v1/getPayState").contains("f1"));
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("N100", success.getStringExtra("orderNo"));

        // the success page: the paid title and the order's tutors that can be added on WeChat
        PaySuccessActivity page = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        assertEquals(page.getString(R.string.pay_success_title),
                ((TextView) page.findViewById(R.id.tv_pay_success)).getText().toString());
        View teachers = page.findViewById(R.id.recycleview_teacher);
        PurchaseServer.await(() -> teachers.getVisibility() == View.VISIBLE);
        RecyclerView rows = page.findViewById(R.id.recycle);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void anOrderWithoutNumberClosesTheCheckstand() {
        Intent intent = checkstandIntent("{\"priceInfo\":{\"lastPrice\":1}}");
        CheckstandActivity activity = Robolectric.buildActivity(CheckstandActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
