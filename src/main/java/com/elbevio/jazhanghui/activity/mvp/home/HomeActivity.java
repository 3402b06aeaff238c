package com.elbevio.jazhanghui.activity.mvp.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.base.BaseFullScreenActivity;
import com.garrora.xes.xeslogin.config.DynamicTabConfig;
import com.garrora.xes.xeslogin.model.TabBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.databinding.ActivityHomeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's main screen (route /xes/app/HomeActivity, action com.elbevio.intent.main): a bottom
 * tab bar over a pager of the main pages. Each page is the fragment its module registers under
 * its route; the configured H5 tabs (DynamicTabConfig) follow as DynamicTabH5Fragment pages. A
 * page whose module is not in this build has no route, and its tab shows an empty page.
 */
public class HomeActivity extends BaseFullScreenActivity {

    private static final String TAG = "HomeActivity";

    /** Route of the page shown for a configured H5 tab; it reads its url from "pageUrl". */
    static final String DYNAMIC_TAB_ROUTE = "/xes/app/DynamicTabH5Fragment";

    /** The fixed pages: title and route, in tab order. */
    static final int[] TAB_TITLES = {R.string.main_tab_home, R.string.main_tab_study, R.string.main_tab_discover};
    static final String[] TAB_ROUTES = {"/course/HomeParentFragmentNew", "/classroom/ClassRoomFragment", "/discover/DiscoverFragment"};

    private ActivityHomeBinding binding;
    private HomePagerAdapter pagerAdapter;
    private final List<CharSequence> tabTitles = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initEventAndData() {
        hideToolBar();
        binding = ActivityHomeBinding.bind(contentLayout);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < TAB_ROUTES.length; i++) {
            fragments.add(pageOf(TAB_ROUTES[i], null));
            tabTitles.add(getString(TAB_TITLES[i]));
        }
        for (TabBean tab : DynamicTabConfig.getInstance().getDynamicTabData()) {
            Bundle args = new Bundle();
            args.putString("pageUrl", tab.url);
            fragments.add(pageOf(DYNAMIC_TAB_ROUTE, args));
            tabTitles.add(tab.name);
        }
        pagerAdapter = new HomePagerAdapter(this, fragments);
        binding.homeViewpager.setUserInputEnabled(false);
        binding.homeViewpager.setAdapter(pagerAdapter);
        binding.homeViewpager.setOffscreenPageLimit(fragments.size());
        new TabLayoutMediator(binding.homeBottomTab, binding.homeViewpager, false, false,
                (tab, position) -> tab.setText(tabTitles.get(position))).attach();
    }

    /**
     * The fragment registered under the route, or an empty page when no module registers it.
     */
    private Fragment pageOf(String route, Bundle args) {
        Object page = null;
        try {
            page = ARouter.getInstance().build(route).with(args).navigation(this);
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "no page for " + route + ": " + e.getMessage());
        }
        if (page instanceof Fragment) {
            return (Fragment) page;
        }
        LogUtil.e(TAG, "no page for " + route);
        return new Fragment();
    }

    @Override
    protected void setListener() {
    }

    /**
     * Called by an H5 tab: "1" or "true" hides the bottom bar, anything else shows it.
     */
    public void hideOrShowTabBar(String isHiddenTabar) {
        boolean hide = "1".equals(isHiddenTabar) || "true".equalsIgnoreCase(isHiddenTabar);
        binding.homeBottomTab.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.startTimeCount(this, hasFocus, 6);
        super.onWindowFocusChanged(hasFocus);
    }
}
