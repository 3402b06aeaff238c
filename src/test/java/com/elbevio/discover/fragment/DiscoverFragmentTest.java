package com.elbevio.discover.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.discover.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.xeslogin.LoginServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The discover tab (DiscoverFragment, the home screen's third page, in its host): the
 * server's tab list becomes one page and one tab each; a page lists its second-level tabs, and a
 * tapped one is selected and its modules asked; a failed query shows the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /** The tab list's reply; every other request (the pages' own lists) is refused. */
    private volatile String tabs;
    /** The second-level tabs of a page, when set. */
    private volatile String subjects;
    /** A second-level tab's modules and each module's resources, when set. */
    private volatile String modules;
    private volatile String resources;
    private String baseUrl;
    private boolean xesServer;
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private ActivityController<FragmentActivity> host;

    @Before
    public void pointAtServer() throws Exception {
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "phone");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                if (request.getPath().startsWith("/homepage/newFind/getTabList") && tabs != null) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(tabs);
                }
                if (request.getPath().startsWith("/homepage/newFind/getPageList") && subjects != null) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(subjects);
                }
                if (request.getPath().startsWith("/homepage/newFind/getModuleList") && modules != null) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(modules);
                }
                if (request.getPath().startsWith("/homepage/newFind/getResourceList") && resources != null) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(resources);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        baseUrl = XESHDConfig.XES_APP_BASE_URL;
        XESHDConfig.XES_APP_BASE_URL = server.url("/").toString();
        // the server's routes without the app's backstage prefix, which an earlier test's start may have turned on
        xesServer = XESHDConfig.XesServer;
        XESHDConfig.XesServer = false;
    }

    @After
    public void restore() throws Exception {
        // the tab leaves the event bus when its host goes
        if (host != null) {
            host.pause().stop().destroy();
        }
        XESHDConfig.XES_APP_BASE_URL = baseUrl;
        XESHDConfig.XesServer = xesServer;
        server.shutdown();
        PreferenceUtil.clearKey("guide_take_photo_search");
    }

    private Fragment open() {
        // the home screen takes its discover tab by this route
        Fragment tab = (Fragment) ARouter.getInstance().build("/discover/DiscoverFragment").navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void tabsFromTheServerBecomePages() throws Exception {
        tabs = "{\"code\":\"0\",\"data\":[{\"id\":\"t1\",\"name\":\"Maths\"},{\"id\":\"t2\",\"name\":\"Reading\"}]}";
        Fragment tab = open();
        ViewPager pages = tab.requireView().findViewById(R.id.disc_view_pager);
        LoginServer.await(() -> pages.getAdapter() != null);

        RecordedRequest asked = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(asked.getPath(), asked.getPath().startsWith("/homepage/newFind/getTabList?"));
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((TabLayout) tab.requireView().findViewById(R.id.disc_tab_layout)).getTabCount());
    }

    @Test
    public void aPagesSecondLevelTabsAreListedAndATapAsksForItsModules() throws Exception {
        tabs = "{\"code\":\"0\",\"data\":[{\"id\":\"t1\",\"name\":\"Maths\"}]}";
        subjects = "{\"code\":\"0\",\"data\":[{\"id\":\"s1\",\"name\":\"Stories\"},{\"id\":\"s2\",\"name\":\"Songs\"}]}";
        Fragment tab = open();
        ViewPager pages = tab.requireView().findViewById(R.id.disc_view_pager);
        LoginServer.await(() -> pages.getAdapter() != null);
        RecyclerView secondTabs = tab.requireView().findViewById(R.id.disc_rv_subject_title);
        LoginServer.await(() -> secondTabs.getAdapter() != null && secondTabs.getChildCount() == 2);

        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.headerLayout).getVisibility());
        assertEquals("Stories", UserTap.word(secondTabs.getChildAt(0), R.id.title_type));
        assertTrue(secondTabs.getChildAt(0).findViewById(R.id.title_type).isSelected());
        // the first tab's modules are asked; taps on the tabs count again half a second after that load ends
        LoginServer.await(() -> asked.stream().anyMatch(p -> p.startsWith("/homepage/newFind/getModuleList") && p.endsWith("s1")));
        Thread.sleep(800);
        // and on the app's clock, which closes the list's refresh header before a new refresh can start
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        UserTap.tap(secondTabs.getChildAt(1), R.id.root_view);
        LoginServer.await(() -> asked.stream().anyMatch(p -> p.startsWith("/homepage/newFind/getModuleList") && p.endsWith("s2"))
                && secondTabs.getChildAt(1).findViewById(R.id.title_type).isSelected());
        assertTrue(asked.stream().anyMatch(p -> p.startsWith("/homepage/newFind/getModuleList") && p.endsWith("s2")));
        assertFalse(secondTabs.getChildAt(0).findViewById(R.id.title_type).isSelected());
    }

    /** A first open: a tools row with the photo search lays the photo search's guide, with its picture, over the tab. */
    @Test
    public void theToolsRowsPhotoSearchGuideShowsItsPicture() throws Exception {
        tabs = "{\"code\":\"0\",\"data\":[{\"id\":\"t3\",\"name\":\"Tools\"}]}";
        subjects = "{\"code\":\"0\",\"data\":[{\"id\":\"s3\",\"name\":\"Tools\"}]}";
        modules = "{\"code\":\"0\",\"data\":{\"moduleDtoList\":[{\"id\":\"m15\",\"type\":15,\"name\":\"Tools\",\"getResourceType\":2}]}}";
        resources = "{\"code\":\"0\",\"data\":{\"resourceDtoList\":[{\"resourceId\":\"010010210\",\"name\":\"Photo search\"}]}}";
        PreferenceUtil.clearKey("guide_take_photo_search");
        open();
        ViewGroup content = host.get().findViewById(android.R.id.content);
        // the guide's mask is laid over the tab, its component's view in it
        LoginServer.await(() -> content.getChildCount() == 2);
        View picture = ((ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0)).getChildAt(0);
        assertTrue("the guide shows no picture", picture instanceof ImageView && picture.isShown() && ((ImageView) picture).getDrawable() != null
                && picture.getWidth() > 0 && picture.getHeight() > 0 && picture.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void failedQueryShowsTheErrorView() throws Exception {
        tabs = "{\"code\":\"500\",\"msg\":\"busy\"}";
        Fragment tab = open();
        View empty = tab.requireView().findViewById(R.id.discoverEmpty);
        LoginServer.await(() -> server.getRequestCount() > 0 && empty.getVisibility() == View.VISIBLE
                && tab.requireView().findViewById(R.id.scroll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(null, ((ViewPager) tab.requireView().findViewById(R.id.disc_view_pager)).getAdapter());
    }

    /** After a failed query, the retry option posted on the event bus (a boxed Integer) asks for the tab list again. */
    @Test
    public void aPostedRetryAfterAFailedQueryLoadsTheTabs() throws Exception {
        tabs = "{\"code\":\"500\",\"msg\":\"busy\"}";
        Fragment tab = open();
        View empty = tab.requireView().findViewById(R.id.discoverEmpty);
        LoginServer.await(() -> server.getRequestCount() > 0 && empty.getVisibility() == View.VISIBLE);
        tabs = "{\"code\":\"0\",\"data\":[{\"id\":\"t1\",\"name\":\"Maths\"},{\"id\":\"t2\",\"name\":\"Reading\"}]}";
        EventBus.getDefault().post(EmptyView.RETRY);
        ViewPager pages = tab.requireView().findViewById(R.id.disc_view_pager);
        LoginServer.await(() -> pages.getAdapter() != null);

        // home screens of earlier test classes may still hear the bus and ask too
        assertTrue(asked.stream().filter(p -> p.startsWith("/homepage/newFind/getTabList?")).count() >= 2);
        assertEquals(2, ((TabLayout) tab.requireView().findViewById(R.id.disc_tab_layout)).getTabCount());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
