/*
 * Hosts the top-level Discover screen: after a short delay it fetches the list of tabs, builds one
 * DiscoverChildFragment per tab inside a ViewPager and labels a TabLayout with custom title views
 * that turn bold when selected. A failed or empty fetch shows the EmptyView instead; its retry
 * callback, an Integer bus event or a RefreshHomeBean event can each run the fetch again. The
 * fragment registers on EventBus in initEventAndData and unregisters in onDestroy. tabBeans is the
 * shared list that the pager pages, the tab labels and internal routing all index by the same
 * position. The first fetch result also feeds a one-time load-time report.
 */
package com.elbevio.discover.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.player.player.PlayerManager;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.event.RefreshHomeBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.app.hd.basecommon.net.NetDialogCallback;
import com.elbevio.app.hd.basecommon.utils.StatubarHightUtil;
import com.elbevio.app.hd.basecommon.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.util.time.TimeMonitorManager;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.discover.R;
import com.elbevio.discover.R2;
import com.elbevio.discover.adapter.DiscoverPagerAdapter;
import com.elbevio.discover.bean.DiscoverInternalRouteBean;
import com.elbevio.discover.bean.DiscoverSecondLevelRouteBean;
import com.elbevio.discover.bean.DiscoverTabBean;
import com.elbevio.discover.request.DiscoverRequest;
import com.elbevio.discover.utils.ApmViewCount;
import com.elbevio.discover.utils.DiscoverTrackManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：发现页的主Fragment
 */

public class DiscoverFragment extends BaseBKFragment implements EmptyView.ErrorClickListener, ICidTracker {
    /**
     * Static, so once any instance has reported its load time through apmTracker, no later
     * instance in the same process reports again.
     */
    private static boolean isFirstRender = false;
    @BindView(R2.id.cl_discover_home)
    ConstraintLayout mClDiscoverHome;
    @BindView(R2.id.disc_tab_layout)
    TabLayout mTabLayout;
    @BindView(R2.id.disc_view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.scroll)
    ScrollView scroll;
    @BindView(R2.id.img)
    ImageView img;
    @BindView(R2.id.discoverEmpty)
    EmptyView discoverEmpty;
    private List<BaseBKFragment> fragments = new ArrayList<>();
    /**
     * Holds the tabs of the last non-empty response; its positions match the pager pages and the
     * TabLayout tabs one to one, because both are built from it in order.
     */
    private ArrayList<DiscoverTabBean> tabBeans = new ArrayList<>();
    private DiscoverPagerAdapter fragmentAdapter;
    private boolean isReverse;
    private int currentTabPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.disc_fragment_layout;
    }

    @Override
    protected void initEventAndData() {
        //重置Tab1页面层级相关的时间统计监听
        TimeMonitorManager.getInstance().resetTimeMonitor(1);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        StatubarHightUtil.pz(mClDiscoverHome, getContext());
        // Returning true consumes every touch, so the user cannot scroll this view; it is hidden
        // as soon as the tab query answers.
        scroll.setOnTouchListener((v, event) -> true);
        // A missing student id is passed to the player as an empty string rather than null.
        PlayerManager.getInstance().init(getContext(), ClUserInfo.getInstance().getStudentId() == null ? "" : ClUserInfo.getInstance().getStudentId());
        discoverEmpty.setRetryClickListener(this);
        // The emitted value is ignored; the chain only delays the first tab query by 500 ms and
        // delivers it on the main thread, where a timing event is logged and tracked before
        // querying.
        Observable.just("mine").delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                LogUtil.d("FirstPageQueryDiscoverTab--" + System.currentTimeMillis());
                HashMap map = new HashMap();
                map.put("FirstPageQueryDiscoverTab", "" + System.currentTimeMillis());
                TrackUtil.track("first_page_optimize_event", map);
                queryDiscoverTab();
            }
        });


    }

    private void queryDiscoverTab() {
        DiscoverRequest.INSTANCE.queryDiscoverTab(new NetDialogCallback<ArrayList<DiscoverTabBean>>() {
            @Override
            public void onSuccess(ArrayList<DiscoverTabBean> result) {
                // The load-time report runs before the lifecycle check, so it is attempted even
                // when the activity is already gone.
                apmTracker(true);
                // Once the activity is null or finishing the views may no longer be usable, so the
                // result is dropped.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                scroll.setVisibility(View.GONE);
                discoverEmpty.setVisibility(View.GONE);
                // A null or empty list shows the no-data state and leaves tabBeans and the
                // existing pages untouched.
                if (result != null && result.size() > 0) {
                    tabBeans.clear();
                    tabBeans.addAll(result);
                    // The pager must be built before initTabLayout, because setupWithViewPager
                    // creates the tabs from the adapter's pages.
                    initViewPager();
                    initTabLayout();
                } else {
                    discoverEmpty.setVisibility(View.VISIBLE);
                    discoverEmpty.getNoDataView();
                }
            }

            @Override
            public void onError(ClHttpException exception, String resultCode) {
                apmTracker(false);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The error path also leaves tabBeans unchanged, and the exception's message is
                // handed to the error view.
                scroll.setVisibility(View.GONE);
                discoverEmpty.setVisibility(View.VISIBLE);
                discoverEmpty.getSystemErrorView(exception.getMessage());
            }
        });
    }

    /**
     * Rebuilds the page list from tabBeans, handing each child fragment its tab name and id under
     * the keys "title" and "id". When the activity is gone it stops after building the list,
     * leaving the previous adapter in place.
     */
    private void initViewPager() {
        fragments.clear();
        for (DiscoverTabBean bean : tabBeans) {
            DiscoverChildFragment discoverChildFragment = new DiscoverChildFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getName());
            bundle.putString("id", bean.getId());
            discoverChildFragment.setArguments(bundle);
            fragments.add(discoverChildFragment);
        }
        if (getActivity() == null) return;
        // Every page is kept alive off-screen, so switching tabs never recreates a child; with 4
        // tabs the limit is 4.
        mViewPager.setOffscreenPageLimit(fragments.size());
        fragmentAdapter = new DiscoverPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);

    }

    /**
     * 得到横向导航ItemView
     */
    private View makeTabView(String name) {
        // Inflated without a parent, so the XML root's layout params are not applied; the title's
        // params are therefore set to wrap content explicitly.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.disc_container_tab_text_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_tab_title);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle.setLayoutParams(params);
        tvTitle.setText(name);
        return view;
    }

    private void initTabLayout() {
        // Creates one tab per adapter page, so getTabAt(i) for each index of tabBeans finds the
        // tab built from the same bean.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < tabBeans.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(makeTabView(tabBeans.get(i).getName()));
            }
        }
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // Tab 0 is styled here directly: after setup it is normally already selected, so select()
        // reaches onTabReselected, which does nothing, and onTabSelected would not bold it.
        TabLayout.Tab tabAt = mTabLayout.getTabAt(0);
        if (tabAt != null && tabAt.getCustomView() != null) {
            tabAt.select();
            View customView = tabAt.getCustomView();
            TextView tvTitle = customView.findViewById(R.id.tv_tab_title);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setSelected(true);
        }
    }

    /**
     * Keeps the bold, selected look on only the chosen tab by pairing onTabSelected with
     * onTabUnselected; tabs without a custom view are skipped.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            //重置Tab1页面层级相关的时间统计监听
            TimeMonitorManager.getInstance().resetTimeMonitor(1);
            // The visible title text, not the tab id, is what is sent to the click tracker.
            DiscoverTrackManager.INSTANCE.onTab1ItemClick(((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).getText().toString());
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setSelected(true);
            currentTabPosition = tab.getPosition();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                return;
            }
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTitle.setSelected(false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Switches the pager to the tab whose id equals the event's first-level id, falling back to
     * position 0 when none matches or tabBeans is empty; the first-level id must be non-null
     * because equals is called on it. A non-empty second-level id is re-posted on the bus as a
     * DiscoverSecondLevelRouteBean carrying both ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInternalRoute(DiscoverInternalRouteBean discoverInternalRouteBean){
        String targetFirstLevelTabId = discoverInternalRouteBean.getTargetFirstLevelTabId();
        int position = 0;
        for (DiscoverTabBean bean : tabBeans) {
            if (targetFirstLevelTabId.equals(bean.getId())) {
                position = tabBeans.indexOf(bean);
                break;
            }
        }
        // With tab ids [a, b, c] and target b, position is 1; with target z it stays 0.
        mViewPager.setCurrentItem(position);
        String targetSecondLevelTabId = discoverInternalRouteBean.getTargetSecondLevelTabId();
        if (!TextUtils.isEmpty(targetSecondLevelTabId)) {
            DiscoverSecondLevelRouteBean secondLevelRouteBean = new DiscoverSecondLevelRouteBean();
            secondLevelRouteBean.setTargetFirstLevelTabId(targetFirstLevelTabId);
            secondLevelRouteBean.setTargetSecondLevelTabId(targetSecondLevelTabId);
            EventBus.getDefault().post(secondLevelRouteBean);
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering before super stops bus events from reaching this fragment during or after
        // destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onErrorClick(int errorType) {
        // Only error type 2 triggers a new tab query; any other type is ignored.
        if (errorType == 2) {
            queryDiscoverTab();
        }
    }

    /**
     * Any Integer posted on the default EventBus is treated as an error type here, so posting 2
     * reloads the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOption(Integer error) {
        onErrorClick(error);
    }

    @Override
    public void onResume() {
        super.onResume();

        // While audio is playing, the activity is added to the audio player control helper on each
        // resume.
        if (PlayerManager.getInstance().isPlaying()) {
            AudioPlayerControlHelper.getInstance().add(getActivity());
        }
        // Resume, pause, hidden changes and visible-hint changes are each forwarded to MethodAgent
        // after the super call.
        MethodAgent.onFragmentResume(this);
    }

    /**
     * Stays null until the first onHiddenChanged call, which lets isDisCoverFragmentVisible tell
     * "never toggled" apart from "shown".
     */
    private Boolean isHidden = null;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isHidden = hidden;
        MethodAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    public boolean isDisCoverFragmentVisible() {
        // Before any hide or show toggle, visibility falls back to the fragment's own isVisible();
        // afterwards it reflects only the last hidden flag.
        if (null == isHidden) {
            return isVisible();
        }
        return !isHidden;
    }

    /**
     * 上报ApmViewCount
     */
    private void apmTracker(boolean status) {
        // Both success and failure of the tab query arrive here, with status telling which.
        if (isFirstRender) {
            return;
        }

        long recordTime = TimeMonitorManager.getInstance().getTimeMonitor(1).getRecordTime("");
        // A zero record time means nothing was recorded; returning without setting isFirstRender
        // lets a later query try the report again.
        if (recordTime == 0) {
            return;
        }
        ApmViewCount.uploadViewCount(ApmViewCount.PageType.FRAGMENT, getClass().getName(), "", recordTime, status);
        isFirstRender = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshHomeBean refreshHomeBean) {
        // Reruns the tab query, which rebuilds the pages and tabs only when it returns a non-empty
        // list.
        queryDiscoverTab();
    }


    /**
     * 获取页面cid ICidTracker接口实现方法
     */
    @Override
    public String getCid() {
        return "61_022";
    }

    @Override
    public void onPause() {
        super.onPause();
        MethodAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
