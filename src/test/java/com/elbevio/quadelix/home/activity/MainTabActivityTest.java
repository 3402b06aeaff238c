package com.elbevio.quadelix.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.discover.fragment.DiscoverFragment;
import com.elbevio.home.R;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.classlearn.view.ClassLearnDetailEntryActivity;
import com.elbevio.quadelix.home.bean.HomeAdapterBean;
import com.elbevio.quadelix.home.fragment.HomeFragment;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The phone home shows three tabs (study, discover, growth) and starts on the discover page; opened by its route
 * with classes served, a first open shows the guide on the page until its button is tapped, and its study list shows
 * the online entry's image, the class row's title and the class cards, and a tapped card opens its class; with the
 * class list refused, the page's retry shows its word and asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "phone");
        ClConfig.isXesPhone = true;
    }

    @After
    public void tearDown() {
        ClConfig.isXesPhone = false;
    }

    @Test
    public void opensTheTabsWithDiscoverShown() {
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, new Intent(app, MainTabActivity.class)).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
        assertEquals(3, tabs.getTabCount());
        boolean discoverAdded = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            discoverAdded |= f instanceof DiscoverFragment;
        }
        assertTrue(discoverAdded);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // words measured as drawn
    public void theRouteListsTheClassesAndATappedClassOpens() throws Exception {
        try (PadClassServer server = new PadClassServer()
                .reply("homepage/studentInfo/queryHaveOnlineClass", "true")
                .reply("homepage/classSubject/queryClassSubject", "{\"classMap\":{\"inStudy\":[{\"classId\":\"c1\","
                        + "\"className\":\"Maths 1\",\"subjectName\":\"Maths\",\"ipsSubject\":\"MATH\",\"teacherName\":\"Li\","
                        + "\"classTimeName\":\"Sat 9:00\",\"courseId\":\"k1\"}],\"endStudy\":[]},\"subjectList\":[]}")
                .start()) {
            app.getSharedPreferences("sp_map_treasure_box_guide", Context.MODE_PRIVATE).edit().clear().commit();
            HomeFragment home = openHome();
            // a first open shows the guide on the page; its button's tap hides it
            View page = home.requireView();
            View guide = page.findViewById(R.id.iv_home_guide);
            View guideButton = page.findViewById(R.id.home_guide_button);
            assertEquals("Home guide button", UserTap.word(page, R.id.home_guide_button));
            Rect pageRect = new Rect();
            Rect at = new Rect();
            page.getGlobalVisibleRect(pageRect);
            for (View v : new View[] {guide, guideButton}) {
                assertTrue(v + " off the page " + pageRect, v.isShown() && v.getGlobalVisibleRect(at) && !at.isEmpty() && pageRect.contains(at));
            }
            assertNotNull(((ImageView) guide).getDrawable());
            UserTap.touchAt(guideButton, guideButton.getWidth() / 2f, guideButton.getHeight() / 2f);
            assertFalse(guide.isShown() || guideButton.isShown());
            List<HomeAdapterBean> rows = home.homeAdapter.getData();
            LoginServer.await(() -> rows.size() == 5);
            // the online row shows its image
            View online = row(home, rows, 4).findViewById(R.id.iv_online);
            assertTrue(online.isShown() && online.getWidth() > 0 && ((ImageView) online).getDrawable() != null);
            // the class row's title shows its whole word beside its two tabs
            View classRow = row(home, rows, 2);
            TextView title = classRow.findViewById(R.id.home_fra_content_title);
            assertEquals("Home my class", UserTap.word(classRow, R.id.home_fra_content_title));
            assertTrue(title.getWidth() + " px", title.getWidth() >= title.getPaint().measureText("Home my class"));
            assertEquals("Home my class end", UserTap.word(classRow, R.id.home_fra_content_out_class));
            RecyclerView classes = classRow.findViewById(R.id.home_fra_content_recycle);
            LoginServer.await(() -> classes.getChildCount() == 1);
            View card = classes.getChildAt(0);
            assertEquals("Maths 1", UserTap.word(card, R.id.home_class_item_class_name));
            assertEquals("Maths", UserTap.word(card, R.id.home_class_item_subject));
            UserTap.tap(card);
            Intent opened = StartActivityTest.awaitNextStarted();
            assertEquals(ClassLearnDetailEntryActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("c1", opened.getStringExtra("classId"));
        } finally {
            StartActivityTest.forgetSlimModules();
        }
    }

    @Test
    public void aRefusedClassListOffersARetryThatAsksAgain() throws Exception {
        try (PadClassServer server = new PadClassServer()
                .reply("homepage/studentInfo/queryHaveOnlineClass", "false")
                .refuse("homepage/classSubject/queryClassSubject", "Bcm service error")
                .start()) {
            View error = openHome().requireView().findViewById(R.id.rl_error);
            LoginServer.await(error::isShown);
            assertEquals("Home refresh try", UserTap.word(error, R.id.tv_refresh));
            UserTap.tap(error, R.id.tv_refresh);
            LoginServer.await(() -> server.asked.stream().filter(r -> r.getPath().endsWith("queryClassSubject")).count() == 2);
            assertEquals(2, server.asked.stream().filter(r -> r.getPath().endsWith("queryClassSubject")).count());
        } finally {
            StartActivityTest.forgetSlimModules();
        }
    }

    /** Opens the pad tabs by their route, as the app does; their home page. */
    private static HomeFragment openHome() throws Exception {
        StartActivityTest.installSlimModules();
        StartActivityTest.routesUseTheTestApplication();
        ARouter.getInstance().build("/home/mianTab").navigation();
        Intent route = StartActivityTest.awaitNextStarted();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class, route).setup().get();
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment && !f.isHidden()) home = (HomeFragment) f;
        }
        assertNotNull(home);
        return home;
    }

    /** The home's row of the type, once the user has scrolled to it. */
    private static View row(HomeFragment home, List<HomeAdapterBean> rows, int type) {
        int at = 0;
        while (rows.get(at).getItemType() != type) at++;
        RecyclerView list = home.requireView().findViewById(R.id.home_fragment_recycle);
        list.scrollToPosition(at);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(at).itemView;
    }
}
