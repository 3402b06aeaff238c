package com.elbevio.jazhanghui.activity.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.UserCenterFragment;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.constant.CoursePrefKey;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivityTest;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.update.util.UpdateBean;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.message.mvvm.activity.NewMessageListActivity;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.ucenter.view.activity.CouponActivity;
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity;
import com.garrora.xes.business.ucenter.view.activity.QRNewActivity;
import com.garrora.xes.business.ucenter.view.activity.StudentCardActivity;
import com.garrora.xes.business.vip.home.VipHomeFragment;
import com.garrora.xes.business.vip.net.API;
import com.garrora.xes.business.vip.net.VipNetManager;
import com.garrora.xes.business.vip.purchase.VipPurchaseActivity;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.viewtools.video.VideoActivity;
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewActivity;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;
import com.elbevio.business.activitydialog.net.ActivityDialogAPI;
import com.elbevio.business.activitydialog.net.ActivtyDialogNetManager;
import com.elbevio.business.net.NetManagerHosts;
import com.elbevio.jazhanghui.activity.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.MockWebServer;

/** The home screen, opened the way login and the start screen open it: by the main action. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static final String FLOW = "/backstage/xes/common/v2/menu";
    private static final String UPGRADE = "/backstage/slim/v1/version/upgrade";
    private static final String VIP_CARD = "/backstage/xes/membership/v1/validCardAndEquity";
    private static final String VIP_RENEW = "/backstage/xes/membership/renewCardInfo";
    private static final String POPUP = "/v1/start_up_page/popup";
    private final VipNetManager vip = VipNetManager.Companion.getInstance();
    private final API vipApi = vip.getApi();

    /** The home leaves the event bus when it goes. */
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        vip.setApi(vipApi);
        LoginServer.forget();
        StartActivityTest.forgetSlimModules();
        ActivtyDialogNetManager ads = ActivtyDialogNetManager.Companion.getInstance();
        ads.setApi(NetManagerHosts.rebuild(ads).create(ActivityDialogAPI.class));
        PreferenceUtil.clearKey("complete_info_process_is_op", "guest_token", "update", "new_update_times", "have_new_version", "ignore", "have_touched_setting",
                "user_guide", "new_USER_guid_second");
    }

    private HomeActivity openHome() {
        return openHome(new FragmentManager.FragmentLifecycleCallbacks() { });
    }

    /** Opens the home; pages hears of the home's pages as they are made. */
    private HomeActivity openHome(FragmentManager.FragmentLifecycleCallbacks pages) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.elbevio.intent.main").setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(target);
        assertEquals(HomeActivity.class.getName(), target.activityInfo.name);
        home = Robolectric.buildActivity(HomeActivity.class, intent);
        home.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(pages, false);
        home.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void mainActionOpensHomeWithItsTabs() {
        HomeActivity home = openHome();
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        assertEquals(HomeActivity.TAB_TITLES.length, tabs.getTabCount());
        assertEquals(home.getString(R.string.main_tab_home), tabs.getTabAt(0).getText().toString());
        // each tab's word reads whole on one line
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView word = textView(tabs.getTabAt(i).view, tabs.getTabAt(i).getText().toString());
            assertTrue(word.getText() + " in " + word.getLineCount() + " lines", word.getLineCount() == 1 && word.getLayout().getEllipsisCount(0) == 0);
        }
    }

    /**
     * The Mine tab (the home's fourth) shows the user centre, on a first open under its guide's picture; its
     * entries open their screens: settings, messages and coupons (entries the server's menu names), student card, QR code,
     * and VIP, whose link routes back to the home's VIP page: its buy button opens the purchase of
     * the renewal goods.
     */
    @Test
    public void theMineTabOpensTheUserCentreAndItsScreens() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        vip.setApi(NetManagerHosts.rebuild(vip).create(API.class));
        // the profile step is past (else the VIP page asks to complete the profile first)
        PreferenceUtil.put("complete_info_process_is_op", "1");
        LoginServer.REPLIES.put(VIP_CARD, "{\"status\":\"0\",\"data\":{\"goodsId\":\"G1\",\"expiredStatus\":-1,\"equityList\":[]}}");
        LoginServer.REPLIES.put(VIP_RENEW, "{\"status\":\"0\",\"data\":{\"goodsId\":\"G2\"}}");
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules();
        LoginServer.REPLIES.put(FLOW, "{\"status\":\"0\",\"data\":["
                + "{\"type\":\"6\",\"subModule\":[{\"id\":\"1002\",\"url\":\"/classgroup/message/MessageListActivity\"}]},"
                + "{\"type\":\"1\",\"name\":\"Services\",\"subModule\":[{\"id\":\"36\",\"name\":\"Coupons\"}]}]}");
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        // without a student id the order counts are 0 at once, and the page asks for the service's unread count
        // (and a first open: the Mine guide not yet shown)
        PreferenceUtil.clearKey("student_id", "user_guide", "new_USER_guid_second");
        int[] rebinds = {0};
        HomeActivity home = openHome(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (f instanceof UserCenterFragment) {
                    ((RecyclerView) v.findViewById(R.id.user_center_recyle_view)).getAdapter().registerAdapterDataObserver(
                            new RecyclerView.AdapterDataObserver() {
                                @Override
                                public void onChanged() {
                                    rebinds[0]++;
                                }
                            });
                }
            }
        });
        TabLayout tabs = home.findViewById(R.id.homeBottomTab);
        assertEquals(home.getString(R.string.main_tab_mine), tabs.getTabAt(HomeActivity.FOURTH).getText().toString());
        UserTap.tap(tabs.getTabAt(HomeActivity.FOURTH).view);
        // the menu is bound anew by each reply to its menu and unread-count requests, sent as the page shows and
        // 500 ms after it was made: all four replies handled, not only their requests sent
        LoginServer.await(() -> rebinds[0] == 4 && guide(home) != null);
        assertGuideShowsItsPicture(home);
        View page = mine(home).getView();
        assertNotNull(textView(page, "Coupons"));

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
        this.home.newIntent(back);
        assertEquals(home.getString(R.string.vip), tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        LoginServer.await(() -> buyVip(home) != null && buyVip(home).getVisibility() == View.VISIBLE);
        UserTap.tap(buyVip(home));
        Intent purchase = StartActivityTest.awaitNextStarted();
        assertEquals(VipPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals("G2", purchase.getStringExtra(VipPurchaseActivity.KEY_GOODS_ID));
    }

    /**
     * The Study tab (the home's second), on a first open, lays its guide with its picture over the home; its "Next step"
     * stands out from all that is drawn under it (the page, dimmed by the guide's own ground).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as on screen
    public void theStudyTabsFirstOpenShowsItsGuidesPicture() throws Exception {
        LoginServer.use();
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules();
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        PreferenceUtil.clearKey("new_classroom_guid_second");
        HomeActivity home = openHome();
        UserTap.tap(((TabLayout) home.findViewById(R.id.homeBottomTab)).getTabAt(HomeActivity.SECOND).view);
        LoginServer.await(() -> guide(home) != null);
        assertGuideShowsItsPicture(home);
        View guideWindow = guide(home).getRootView();
        TextView next = guideWindow.findViewById(R.id.classroom_second_tips_btn);
        View page = home.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        page.draw(canvas);
        if (guideWindow.getBackground() != null) {
            guideWindow.getBackground().setBounds(0, 0, guideWindow.getWidth(), guideWindow.getHeight());
            guideWindow.getBackground().draw(canvas);
        }
        Rect at = new Rect();
        assertTrue(next.getGlobalVisibleRect(at));
        double least = Double.MAX_VALUE;
        for (int x = at.left; x < at.right; x++) {
            for (int y = at.top; y < at.bottom; y++) {
                int ground = ColorUtils.compositeColors(drawn.getPixel(x, y), Color.WHITE);
                least = Math.min(least, ColorUtils.calculateContrast(ColorUtils.compositeColors(next.getCurrentTextColor(), ground), ground));
            }
        }
        assertTrue("Next step's word against its ground: " + least + " in " + at, least >= 4.5);
    }

    /**
     * The Discover tab: a page's second-level tab brings one module of each type the feed draws, two items each.
     * Every module shows its items; an item a user taps opens the route it carries (the home opens a discover
     * item's route), a maths video its player; a recommended audio plays where it is (not tapped here).
     */
    @Test
    public void theDiscoverFeedShowsEachModuleAndAnItemsTapOpensItsRoute() throws Exception {
        LoginServer.use();
        BcmptInitor.getInstance().init(RuntimeEnvironment.getApplication(), ClConfig.Mode.DEBUG, "phone");
        StartActivityTest.routesUseTheTestApplication();
        StartActivityTest.installSlimModules();
        String feedHost = XESHDConfig.XES_APP_BASE_URL;
        boolean xesServer = XESHDConfig.XesServer;
        boolean clPhone = ClConfig.isXesPhone;
        boolean hdPhone = XESHDConfig.isXesPhone;
        // the phone app and its own server (the chosen one), as the app hands them in once the policy is agreed
        BcmptInitor.getInstance().setXesPhone(true);
        BaseCommonInitor.getInstance().setXesPhone(true)
                .setXesBaseUrl(new JSONObject(PreferenceUtil.getStr("current_servers")).getString("url") + "/");
        try {
            String feed = "/backstage/xes/content/v1/newFind/";
            LoginServer.REPLIES.put(feed + "getTabList", "{\"status\":\"0\",\"data\":[{\"id\":\"d1\",\"name\":\"Reading\"}]}");
            LoginServer.REPLIES.put(feed + "getPageList", "{\"status\":\"0\",\"data\":[{\"id\":\"p1\",\"name\":\"Books\"}]}");
            StringBuilder modules = new StringBuilder();
            for (int type = 1; type <= 15; type++) {
                modules.append(type > 1 ? "," : "").append("{\"id\":\"m").append(type).append("\",\"type\":").append(type)
                        .append(",\"name\":\"Module ").append(type).append("\",\"getResourceType\":2}");
            }
            LoginServer.REPLIES.put(feed + "getModuleList", "{\"status\":\"0\",\"data\":{\"moduleDtoList\":[" + modules + "]}}");
            LoginServer.REPLIES.put(feed + "getResourceList", "{\"status\":\"0\",\"data\":{\"resourceDtoList\":["
                    + "{\"resourceId\":\"r1\",\"title\":\"Story one\",\"name\":\"Story one\",\"duration\":\"300\",\"url\":\"https://books.example/one\"},"
                    + "{\"resourceId\":\"r2\",\"title\":\"Story two\",\"name\":\"Story two\",\"duration\":\"360\",\"url\":\"https://books.example/two\"}]}}");
            HomeActivity home = openHome();
            TabLayout tabs = home.findViewById(R.id.homeBottomTab);
            UserTap.tap(tabs.getTabAt(2).view);
            LoginServer.await(() -> home.findViewById(R.id.disc_rv_list) != null
                    && ((RecyclerView) home.findViewById(R.id.disc_rv_list)).getChildCount() > 1);
            RecyclerView rows = home.findViewById(R.id.disc_rv_list);
            for (int type = 1; type <= 15; type++) {
                // the user scrolls the module to the top of the feed
                ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(type - 1, 0);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                ViewGroup items = items(rows.findViewHolderForAdapterPosition(type - 1).itemView);
                assertTrue("module " + type + " shows its items", items != null && items.isShown() && items.getChildCount() >= 2);
                if (type == 2) {
                    continue;
                }
                View item = null;
                for (int i = items.getChildCount() - 1; i >= 0; i--) {
                    item = items.getChildAt(i).getGlobalVisibleRect(new Rect()) ? items.getChildAt(i) : item;
                }
                UserTap.tap(tapTarget(item));
                Intent next = StartActivityTest.awaitNextStarted();
                String url = type == 9 ? next.getStringExtra("VIDEO_URL") : next.getStringExtra("url");
                assertEquals("module " + type, type == 9 ? VideoActivity.class.getName() : AppWebViewActivity.class.getName(),
                        next.getComponent().getClassName());
                assertTrue("module " + type + ": " + url, url.startsWith("https://books.example/"));
            }
        } finally {
            XESHDConfig.XES_APP_BASE_URL = feedHost;
            XESHDConfig.XesServer = xesServer;
            ClConfig.isXesPhone = clPhone;
            XESHDConfig.isXesPhone = hdPhone;
        }
    }

    /** The view of an item that takes its taps: the item, or (a single content's) its image. */
    private static View tapTarget(View v) {
        for (int i = 0; !v.hasOnClickListeners() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapTarget(((ViewGroup) v).getChildAt(i)).hasOnClickListeners()) {
                return tapTarget(((ViewGroup) v).getChildAt(i));
            }
        }
        return v;
    }

    /** The list (or pager) of a discover module's items. */
    private static ViewGroup items(View v) {
        if (v instanceof RecyclerView || v instanceof ViewPager) {
            return (ViewGroup) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewGroup found = items(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The start, then the home (a new run): the youth-mode prompt shows, and the update dialog of the newer version
     * the server offers waits for it (keeps the update and closes). The user is under 14, the guardian agrees; then
     * the update dialog opens and stays. Its upgrade downloads the apk (served from this machine), the progress
     * moves, and the apk with the md5 the server names is handed to the installer.
     */
    @Test
    public void aNewerVersionIsOfferedOnceTheYouthPromptIsAnsweredAndItsApkDownloads() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        TokenUtil.setToken(true, "guest-1");
        CoursePrefKey.INSTANCE.set_shown_young_dialog(false);
        forgetFileProviderRoots();
        byte[] apk = new byte[64 * 1024];
        new java.util.Random(7).nextBytes(apk);
        MockWebServer apkServer = UpdateDialogActivityTest.serveApk(apk);
        try {
            LoginServer.REPLIES.put(UPGRADE, UpdateDialogActivityTest.offer("0", UpdateDialogActivityTest.md5(apk), apkServer.url("/").toString()));
            Application app = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, StartActivity.class.getName());
            Robolectric.buildActivity(StartActivity.class, launcher).setup();
            HomeActivity home = openHome();
            View first = UserTap.dialogWith(R.id.btn_commondialog_neg);
            assertEquals(home.getString(R.string.young_mode_dialog_title), UserTap.word(first, R.id.dialog_common_title));
            LoginServer.await(() -> LoginServer.RECEIVED.containsKey(UPGRADE));
            Intent kept = StartActivityTest.awaitStarted(app, UpdateDialogActivity.class.getName());
            assertTrue(Robolectric.buildActivity(UpdateDialogActivity.class, kept).setup().get().isFinishing());

            assertEquals(home.getString(R.string.young_mode_dialog_first_down), UserTap.word(first, R.id.btn_commondialog_neg));
            UserTap.tap(first, R.id.btn_commondialog_neg);
            View second = UserTap.dialogWith(R.id.btn_commondialog_pos);
            assertEquals(home.getString(R.string.young_mode_dialog_ok), UserTap.word(second, R.id.btn_commondialog_pos));
            UserTap.tap(second, R.id.btn_commondialog_pos);
            assertTrue(CoursePrefKey.INSTANCE.is_shown_young_dialog());

            Intent offered = StartActivityTest.awaitStarted(app, UpdateDialogActivity.class.getName());
            UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, offered).setup().get();
            assertFalse(dialog.isFinishing());
            View window = dialog.getWindow().getDecorView();
            assertEquals("v9.9.9", UserTap.word(window, com.garrora.xes.app.common.ktx.R.id.version_update_version_tv));
            LoginServer.await(() -> window.findViewById(com.garrora.xes.app.common.ktx.R.id.version_update_btn).getTag() != null);
            UserTap.tap(window, com.garrora.xes.app.common.ktx.R.id.version_update_btn);

            TextView progress = window.findViewById(com.garrora.xes.app.common.ktx.R.id.version_update_progress_tv);
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (int i = 0; i < 3000 && !dialog.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                shown.add(progress.getText().toString());
                Thread.sleep(20);
            }
            assertTrue("progress shown: " + shown, shown.stream().anyMatch(p -> !p.equals("0%") && p.endsWith("%")));
            Intent install = StartActivityTest.awaitNextStarted();
            assertNotNull("the apk goes to the installer", install);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().getPath().endsWith("v9.9.9_xesapp.apk"));
        } finally {
            apkServer.shutdown();
            DownloadApk.getInstance().destroy();
            UpdateBean.INSTANCE.save(null, null, null, null);
            CoursePrefKey.INSTANCE.set_shown_young_dialog(false);
            forgetFileProviderRoots();
        }
    }

    /** The installer's FileProvider keeps its roots (a test's own directories) for the process. */
    private static void forgetFileProviderRoots() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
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

    private static View buyVip(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof VipHomeFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.btn_vip_home_card_buy);
            }
        }
        return null;
    }

    private static void assertGuideShowsItsPicture(HomeActivity home) {
        ImageView guide = guide(home);
        assertTrue("the guide shows no picture", guide != null && guide.isShown() && guide.getDrawable() != null
                && guide.getWidth() > 0 && guide.getHeight() > 0 && guide.getGlobalVisibleRect(new Rect()));
    }

    /** The picture of a tab's first-open guide (Mine's, Study's), in the window the home lays over itself. */
    private static ImageView guide(HomeActivity home) {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root != null && root.getContext() == home && root.findViewById(R.id.guideView) != null) {
                return root.findViewById(R.id.guideView);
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
