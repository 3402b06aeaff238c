package com.elbevio.jazhanghui.activity.mvp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.garrora.xes.app.common.ktx.constant.CoursePrefKey;
import com.garrora.xes.app.common.ktx.constant.ValueMap;
import com.garrora.xes.app.common.ktx.update.UpdateDialogActivity;
import com.garrora.xes.app.common.ktx.update.util.UpdateBean;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.view.fragment.UserCenterFragment;
import com.garrora.xes.business.vip.Constant;
import com.garrora.xes.xeslogin.config.DynamicTabConfig;
import com.garrora.xes.xeslogin.model.TabBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.activitydialog.HomeAdDialogHelper;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.classroom.mvp.room.view.ClassRoomFragment;
import com.elbevio.quadelix.bcmpt.bean.DiscoverRouteEventBusBean;
import com.elbevio.quadelix.bcmpt.utils.DiscoverRouterManger;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.BaseHomeActivity;
import com.elbevio.jazhanghui.activity.databinding.ActivityHomeBinding;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog.DialogCallback;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog.PolicyDialog;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.dialog.YoungModeDialogUtilKt;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's main screen (route /xes/app/HomeActivity, action com.elbevio.intent.main): a bottom
 * tab bar over a pager of the main pages. Each page is the fragment its module registers under
 * its route, the fourth (FOURTH) is the user centre (Mine), the fifth the membership page (VIP,
 * the page of the "vip/selectedTab" link); the configured H5 tabs
 * (DynamicTabConfig) follow as DynamicTabH5Fragment pages. A page whose module is not in this
 * build has no route, and its tab shows an empty page. A discover item's route event opens the
 * route it carries.
 */
public class HomeActivity extends BaseHomeActivity {

    private static final String TAG = "HomeActivity";

    /** Route of the page shown for a configured H5 tab; it reads its url from "pageUrl". */
    static final String DYNAMIC_TAB_ROUTE = "/xes/app/DynamicTabH5Fragment";

    /** The fixed pages: title and route, in tab order; the fourth page is the Mine tab (no route). */
    static final int[] TAB_TITLES = {R.string.main_tab_home, R.string.main_tab_study, R.string.main_tab_discover, R.string.main_tab_mine, R.string.vip};
    static final String[] TAB_ROUTES = {"/course/HomeParentFragmentNew", "/classroom/ClassRoomFragment", "/discover/DiscoverFragment",
            null, Constant.RouterPath.VIP_HOME_FRAGMENT};
    /** The fixed pages as routes to the home name them ("current_Item", or the tab's index). */
    private static final List<String> TAB_NAMES = Arrays.asList("COURSE", "CLASSROOM", "DISCOVER", "MINE", "VIP");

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
        for (int i = 0; i < TAB_TITLES.length; i++) {
            fragments.add(i == FOURTH ? UserCenterFragment.newInstance() : pageOf(TAB_ROUTES[i], null));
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
        binding.homeBottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPosition = tab.getPosition();
                showTabGuide(pagerAdapter.getPositionFragment(mPosition));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        selectRequestedTab(getIntent());
        EventBus.getDefault().register(this);
        onlineUpdateListener();
        loadingView(true);
        showBindPhone();
        HomeAdDialogHelper.getInstance().requestHomeActivity(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectRequestedTab(intent);
    }

    private void selectRequestedTab(Intent intent) {
        Object item = intent.getExtras() == null ? null : intent.getExtras().get("current_Item");
        int position = item instanceof Integer ? (Integer) item : TAB_NAMES.indexOf(String.valueOf(item));
        if (position >= 0 && position < binding.homeBottomTab.getTabCount()) {
            binding.homeBottomTab.selectTab(binding.homeBottomTab.getTabAt(position));
        }
    }

    /**
     * The guide of the page a tab opens: the study guide (the classroom page's, or the new study
     * page's) and the user centre's.
     */
    private void showTabGuide(Fragment page) {
        if (mPosition == SECOND) {
            if (page instanceof ClassRoomFragment) {
                studyGuide(page);
            } else {
                studyGuideNew(page);
            }
        } else if (mPosition == FOURTH) {
            userGuide(page);
        }
    }

    /**
     * A withdrawn or refused policy ("no") is asked again; while it shows, the update dialog waits
     * (policy_dialog_show). Then comes the youth-mode prompt, when it is due.
     */
    @Override
    public void showPolicyDialog(boolean isFirstInApp) {
        String agreed = PreferenceUtil.getStr("is_app_safe_policy_agreed");
        if ("no".equals(agreed)) {
            PreferenceUtil.put("policy_dialog_show", true);
        } else if ("yes".equals(agreed)) {
            PreferenceUtil.put("policy_dialog_show", false);
        }
        if (!PreferenceUtil.getBoolFalse("policy_dialog_show")) {
            showYoungModeDialog();
            return;
        }
        PolicyDialog policyDialog = new PolicyDialog(this);
        policyDialog.setIPolicy(new PolicyDialog.IPolicy() {
            @Override
            public void sure() {
                PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
                PreferenceUtil.put("policy_dialog_show", false);
                XesAppInitHelper.INSTANCE.initAfterAgreePrivacy(HomeActivity.this, true);
                showYoungModeDialog();
            }

            @Override
            public void notagree() {
                PreferenceUtil.put("is_app_safe_policy_agreed", "no");
                finish();
            }
        });
        policyDialog.show();
    }

    /**
     * The youth-mode prompt, once a run while is_need_show_young_mode holds: the first asks the age,
     * under 14 the second asks the guardian's consent (or leaves the app). While it is due, the update
     * dialog keeps its update (UpdateBean); it is offered once the prompt is answered.
     */
    private void showYoungModeDialog() {
        if (!PreferenceUtil.getBoolTrue("is_need_show_young_mode") || CoursePrefKey.INSTANCE.is_shown_young_dialog()) {
            offerKeptUpdate();
            return;
        }
        DialogCallback answered = new DialogCallback() {
            @Override
            public void onOk() {
                CoursePrefKey.INSTANCE.set_shown_young_dialog(true);
                offerKeptUpdate();
            }

            @Override
            public void onCancel() {
                finish();
            }
        };
        YoungModeDialogUtilKt.getFirstYoungModeDialog(this, new DialogCallback() {
            @Override
            public void onOk() {
                answered.onOk();
            }

            @Override
            public void onCancel() {
                YoungModeDialogUtilKt.getSecondYoungModeDialog(HomeActivity.this, answered).show();
            }
        }).show();
    }

    /** The update kept while a prompt was due, opened as the home's own (fromHome: it waits no more). */
    private void offerKeptUpdate() {
        UpdateBean kept = UpdateBean.INSTANCE;
        if (kept.getMAppVerisonModel() == null) {
            return;
        }
        Intent intent = new Intent(this, UpdateDialogActivity.class).putExtra("fromHome", true)
                .putExtra("setting", Boolean.TRUE.equals(kept.isSetting())).putExtra("type", kept.getType());
        if (ValueMap.UpdateFrom.OnlineFrom.equals(kept.getType()) || ValueMap.UpdateFrom.CloudLearnFrom.equals(kept.getType())) {
            intent.putExtra("update", new Gson().toJson(kept.getMAppVerisonModel()))
                    .putExtra("phoneOnline", new Gson().toJson(kept.getMUpdateEventBusBean()));
        } else {
            intent.putExtra("update", kept.getMAppVerisonModel()).putExtra("phoneOnline", kept.getMUpdateEventBusBean());
        }
        kept.save(null, null, null, null);
        startActivity(intent);
    }

    /** The home popups asked for at start (HomeAdDialogHelper posts their queue). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeActivityInfo(Queue<HomeActivityInfo> queue) {
        HomeAdDialogHelper.getInstance().showActivityDialog(this, null);
    }

    /** A discover item's tap: the route it carries. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscoverRoute(DiscoverRouteEventBusBean routeBean) {
        DiscoverRouterManger._instance.jumpToRouter(this, routeBean.getRouteUrl(), routeBean.getRouteParam());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
