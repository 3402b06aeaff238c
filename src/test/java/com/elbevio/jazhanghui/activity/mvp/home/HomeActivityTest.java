package com.elbevio.jazhanghui.activity.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.UserCenterFragment;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.message.mvvm.activity.NewMessageListActivity;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.view.activity.CouponActivity;
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity;
import com.garrora.xes.business.ucenter.view.activity.QRNewActivity;
import com.garrora.xes.business.ucenter.view.activity.StudentCardActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.discover.utils.DiscoverItemClickUtil;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.elbevio.business.activitydialog.net.ActivityDialogAPI;
import com.elbevio.business.activitydialog.net.ActivtyDialogNetManager;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home screen, opened the way login and the start screen open it: by the main action. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final String FLOW = "/backstage/xes/common/v2/menu";
    private static final String UPGRADE = "/backstage/slim/v1/version/upgrade";
    private static final String POPUP = "/v1/start_up_page/popup";

    /** The home leaves the event bus when it goes. */
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        LoginServer.forget();
        StartActivityTest.forgetSlimModules();
        ActivtyDialogNetManager ads = ActivtyDialogNetManager.Companion.getInstance();
        ads.setApi(NetManagerHosts.rebuild(ads).create(ActivityDialogAPI.class));
        PreferenceUtil.clearKey("guest_token", "update", "new_update_times", "have_new_version", "ignore", "have_touched_setting");
    }

    private HomeActivity openHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.elbevio.intent.main").setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(target);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    @Test
    public void mainActionOpensHomeWithItsTabs() {
        HomeActivity home = openHome();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        assertEquals(HomeActivity.TAB_TITLES.length, tabs.getTabCount());
        assertEquals(home.getString(R.string.main_tab_home), tabs.getTabAt(0).getText().toString());
    }

    /**
     * The Mine tab (the home's fourth) shows the user centre; its entries open their screens:
     * settings, messages and coupons (entries the server's menu names), student card, QR code,
     * and VIP, whose link routes back to the home.
     */
    @Test
    public void theMineTabOpensTheUserCentreAndItsScreens() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules();
        LoginServer.REPLIES.put(FLOW, "{\"status\":\"0\",\"data\":["
                + "{\"type\":\"6\",\"subModule\":[{\"id\":\"1002\",\"url\":\"/classgroup/message/MessageListActivity\"}]},"
                + "{\"type\":\"1\",\"name\":\"Services\",\"subModule\":[{\"id\":\"36\",\"name\":\"Coupons\"}]}]}");
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        HomeActivity home = openHome();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        assertEquals(home.getString(R.string.main_tab_mine), tabs.getTabAt(HomeActivity.FOURTH).getText().toString());
        UserTap.tap(tabs.getTabAt(HomeActivity.FOURTH).view);
        LoginServer.await(() -> mine(home) != null && mine(home).getView() != null && LoginServer.RECEIVED.containsKey(FLOW));
        View page = mine(home).getView();

        UserTap.tap(page, R.id.mine_setting);
        assertEquals(MySettingActivity.class.getName(), StartActivityTest.awaitNextStarted().getComponent().getClassName());
        UserTap.tap(page, R.id.mine_message);
        assertEquals(NewMessageListActivity.class.getName(), StartActivityTest.awaitNextStarted().getComponent().getClassName());
        UserTap.tap(page, R.id.cl_head_view_container);
        assertEquals(StudentCardActivity.class.getName(), StartActivityTest.awaitNextStarted().getComponent().getClassName());
        UserTap.tap(page, R.id.menu_zcode_icon);
        assertEquals(QRNewActivity.class.getName(), StartActivityTest.awaitNextStarted().getComponent().getClassName());
        RecyclerView menu = page.findViewById(R.id.user_center_recyle_view);
        menu.scrollBy(0, 2000);
        UserTap.tap((View) textView(menu, "Coupons").getParent());
        assertEquals(CouponActivity.class.getName(), StartActivityTest.awaitNextStarted().getComponent().getClassName());
        page.findViewById(R.id.tv_user_center_vip).performClick();
        Intent vip = StartActivityTest.awaitNextStarted();
        assertEquals(SchemeManagerActivity.class.getName(), vip.getComponent().getClassName());
        Robolectric.buildActivity(SchemeManagerActivity.class, vip).setup();
        Intent back = StartActivityTest.awaitNextStarted();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
    }

    /** A discover feed item's tap (every item hands its route to DiscoverItemClickUtil): the home opens the route. */
    @Test
    public void aDiscoverItemsTapOpensTheRouteItCarries() throws Exception {
        LoginServer.use();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "phone");
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules();
        openHome();
        DiscoverItemClickUtil.handleItemClick(0, "https://books.example/list", null);
        Intent next = StartActivityTest.awaitNextStarted();
        assertEquals(AppWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://books.example/list", next.getStringExtra("url"));
    }

    /** The start, then the home: the server offers a newer version and the update dialog opens. */
    @Test
    public void aNewerVersionOpensTheUpdateDialogAsTheHomeOpens() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        TokenUtil.setToken(true, "guest-1");
        LoginServer.REPLIES.put(UPGRADE, "{\"status\":\"0\",\"data\":{\"is_new\":\"0\",\"list\":{\"version\":\"9.9.9\","
                + "\"is_force\":\"0\",\"is_pop\":\"1\",\"file_md5\":\"abc\"}}}");
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, StartActivity.class.getName());
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        openHome();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(UPGRADE));
        assertNotNull(StartActivityTest.awaitStarted(app, UpdateDialogActivity.class.getName()));
    }

    /**
     * The home's popups as it opens (the first tab's, asked for at its start): they show one after the
     * other; the first's close button closes it, the second's button opens its link.
     */
    @Test
    public void theHomePopupsShowOneAfterTheOtherAsTheHomeOpens() throws Exception {
        LoginServer.use();
        ActivtyDialogNetManager ads = ActivtyDialogNetManager.Companion.getInstance();
        ads.setApi(NetManagerHosts.rebuild(ads).create(ActivityDialogAPI.class));
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules();
        TokenUtil.setToken(true, "guest-1");
        LoginServer.REPLIES.put(POPUP, "{\"status\":\"0\",\"data\":[{\"id\":\"a1\",\"type\":1,\"title\":\"Camp\","
                + "\"introduce\":\"Ten days outdoors\",\"button_text\":\"Join\"},"
                + "{\"id\":\"a2\",\"type\":11,\"button_text\":\"Open\",\"material_url\":\"https://camp.example/\"}]}");
        openHome();
        LoginServer.await(() -> onScreen(R.id.iv_home_activity_close));
        View regular = UserTap.dialogWith(R.id.iv_home_activity_close);
        assertEquals("Camp", UserTap.word(regular, R.id.tv_home_activity_title));
        assertEquals("Join", UserTap.word(regular, R.id.btn_home_activity_detail));
        UserTap.tap(regular, R.id.iv_home_activity_close);

        LoginServer.await(() -> onScreen(R.id.btn_content));
        View poster = UserTap.dialogWith(R.id.btn_content);
        assertTrue(poster.findViewById(R.id.img_content).getHeight() > poster.findViewById(R.id.btn_content).getHeight());
        UserTap.tap(poster, R.id.btn_content);
        Intent link = StartActivityTest.awaitNextStarted();
        assertEquals(SchemeManagerActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://camp.example/", link.getStringExtra("xes_url"));
    }

    private static boolean onScreen(int id) {
        try {
            UserTap.dialogWith(id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static TextView textView(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static UserCenterFragment mine(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                return (UserCenterFragment) f;
            }
        }
        return null;
    }
}
