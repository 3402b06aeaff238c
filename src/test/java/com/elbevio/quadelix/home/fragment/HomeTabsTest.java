package com.elbevio.quadelix.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbevio.home.R;
import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.home.activity.MainTabActivity;
import com.elbevio.quadelix.home.bean.HomeAdapterBean;
import com.elbevio.quadelix.home.bean.MineCenterAdapterBean;
import com.garrora.xes.xeslogin.LoginServer;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tabs (phone form of MainTabActivity): the study tab lists the header, the tasks, the
 * live class when there is one, then the classes and subjects from the class server; the growth
 * tab drops the section whose request failed and fills the likes from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;
    private MainTabActivity activity;

    @Before
    public void setUp() throws Exception {
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "phone");
        ClConfig.isXesPhone = true;
        server = new PadClassServer()
                .reply("homepage/studentInfo/queryHaveOnlineClass", "true")
                .reply("homepage/classSubject/queryClassSubject", "{\"classMap\":{\"inStudy\":[],\"endStudy\":[]},\"subjectList\":[]}")
                .reply("homepage/studentUpvoteAnswer/findStudentUpvoteAnswer", "[{\"type\":2,\"number\":6}]")
                .start();
        // Started but not shown: the lists are filled and not laid out (the head row's round avatar,
        // a support-library image view, does not inflate under the tests).
        activity = Robolectric.buildActivity(MainTabActivity.class, new Intent(app, MainTabActivity.class)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        ClConfig.isXesPhone = false;
        server.close();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        }
        return null;
    }

    @Test
    public void studyTabListsTheLiveClassBeforeClassesAndSubjects() throws Exception {
        HomeFragment home = shown(HomeFragment.class);
        assertNotNull(home);
        List<Integer> types = new ArrayList<>();
        LoginServer.await(() -> home.homeAdapter != null && home.homeAdapter.getData().size() == 5);
        for (HomeAdapterBean bean : home.homeAdapter.getData()) types.add(bean.getItemType());
        assertEquals("[0, 1, 4, 2, 3]", types.toString());
    }

    @Test
    public void growthTabDropsTheFailedSectionAndFillsTheLikes() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.bottom_tab_layout);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = shown(MineFragment.class);
        assertNotNull(mine);
        RecyclerView list = mine.requireView().findViewById(R.id.recycler_home_fragment_all_data);
        @SuppressWarnings("unchecked")
        List<MineCenterAdapterBean> rows = ((BaseQuickAdapter<MineCenterAdapterBean, ?>) list.getAdapter()).getData();
        LoginServer.await(() -> server.find("homepage/achievement/findAchievementList") != null && rows.size() == 3
                && !rows.get(1).mineAnswerAndLikeBeanList.isEmpty());
        List<Integer> types = new ArrayList<>();
        for (MineCenterAdapterBean row : rows) types.add(row.itemType);
        // the achievements' request failed: their row is gone
        assertEquals("[0, 1, 3]", types.toString());
        assertEquals(1, rows.get(1).mineAnswerAndLikeBeanList.size());
    }
}
