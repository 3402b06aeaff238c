/*
 * Shows a paged list of service centers filtered by area, with an area drop-down popup, a
 * collapsing banner toolbar and an optional trial-class header. initEventAndData wires the views
 * and seeds the area list with a single "附近" entry, which it selects. It then asks the presenter
 * for the area filters and for page 1. The presenter answers through
 * getServiceCenterFilterSuccess, getServiceCenterListSuccess, ongetListError and
 * isSubscribeClassOpenSucceed. These callbacks share mAreaList, mSelectedAreaBean, mPage, the last
 * request in mListRequestBean, and the hasLoadData flag that separates the first successful load
 * from later ones.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.labo.kaji.fragmentanimations.FlipAnimation;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.permission.PermissionUtil;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.AreaListAdapter;
import com.garrora.xes.business.ucenter.adapter.SCenterListAdapter;
import com.garrora.xes.business.ucenter.model.AreaBean;
import com.garrora.xes.business.ucenter.model.FilterResult;
import com.garrora.xes.business.ucenter.model.ListRequestBean;
import com.garrora.xes.business.ucenter.model.ScheduleAuditionBean;
import com.garrora.xes.business.ucenter.model.SereverCenterListBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterContract;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterPresenter;
import com.garrora.xes.business.ucenter.utils.ServiceCenterFragmentInterface;
import com.garrora.xes.business.ucenter.utils.XesRequestPermissionHelper;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterActivity;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterNewDetailActivityModeDiff;
import com.garrora.xes.app.resource.widget.xrecyclerview.AppBarStateChangeListener;
import com.garrora.xes.business.ucenter.widget.AppLoadMoreFooter;
import com.garrora.xes.business.ucenter.widget.ScheduleAuditionView;
import com.garrora.xes.business.ucenter.widget.ServiceCenterTopTabs;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the MVP view that the presenter reports to and as the fragment interface through
 * which the host can switch on the flip transition.
 */
public class ServiceCenterListFragment extends MvpFragment<ServiceCenterPresenter> implements ServiceCenterContract.View, ServiceCenterFragmentInterface {
    private final String TAG = ServiceCenterListFragment.class.getSimpleName();
    ServiceCenterActivity mActivity;
    RelativeLayout mLayoutBottom;//底部地区栏总布局
    ServiceCenterTopTabs mServiceCenterTopTabs;
    MultipleStatusLayout mMultipleStatusLayout;
    MultipleStatusLayout mMultipleStatusLayoutBottom;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    AppBarLayout mAppBarLayout;
    Toolbar mToolbarSub;
    TextView mTvTitleToolbar;
    ImageView mImageViewBannerBg;
    TextView mTextViewBannerTitle;
    TextView mTextViewBannerDesc;
    NestedScrollView mNestedScrollView;
    /**
     * 地区弹出框(用于显示区县列表)
     */
    private EasyPopup mAreaPopup = null;
    /**
     * 地区弹出框ListView
     */
    private ListView mAreaPopupListView = null;
    /**
     * 地区弹出框ListView Adapter
     */
    private AreaListAdapter mAreaPopupAdapter = null;
    /**
     * 所有的区县列表
     */
    private final List<AreaBean> mAreaList = new ArrayList<>();
    /**
     * Always placed at index 0 of mAreaList whenever the list is rebuilt, so position 0 keeps
     * meaning this entry; its id is passed as the area id when it is selected.
     */
    private AreaBean mFirstAreaBen = new AreaBean("", "附近");
    /**
     * 选中的区县
     */
    private AreaBean mSelectedAreaBean = null;
    /**
     * 合作点列表
     */
    private final List<ServiceCenterBean> mSCenterList = new ArrayList<>();
    /**
     * 合作点列表适配器
     */
    private SCenterListAdapter mSCenterListAdapter = null;
    /**
     * 合作点列表
     */
    XRecyclerView mSCenterListView;
    /**
     * 列表请求Bean
     */
    private ListRequestBean mListRequestBean = null;
    /**
     * 第几页
     */
    private int mPage = 1;

    private LinearLayoutManager mLayoutManager;
    private String businessId;
    private boolean isUseCustomAnimation = false; //是否使用自定义动画
    private boolean isNational = false;              //是否是全国

    public static ServiceCenterListFragment newInstance() {
        return new ServiceCenterListFragment();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The flip animation replaces the default transition only after
        // setUseCustomAnimation(true); otherwise the base class decides.
        if (isUseCustomAnimation) {
            return FlipAnimation.create(3, enter, 500);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    protected ServiceCenterPresenter initInject() {
        return new ServiceCenterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_center_list;
    }


    /**
     * The order of these steps matters. initPopups creates mAreaPopupAdapter, which the seeding
     * and onClickAreaBean(0) below need. onClickAreaBean(0) sets mSelectedAreaBean, without which
     * loadList returns without requesting anything.
     */
    @Override
    protected void initEventAndData() {
        mServiceCenterTopTabs = mView.findViewById(R.id.ActivityServiceCenterList_ServiceCenterTopTabs);
        mMultipleStatusLayout = mView.findViewById(R.id.ActivityServiceCenterList_MultipleStatusLayout);
        mMultipleStatusLayoutBottom = mView.findViewById(R.id.multiple_layout_bottom);
        mSCenterListView = mView.findViewById(R.id.ActivityServiceCenterList_XRecyclerView);
        mLayoutBottom = mView.findViewById(R.id.layout_bottom);
        mCollapsingToolbarLayout = mView.findViewById(R.id.collasps_toolbar_layout);
        mAppBarLayout = mView.findViewById(R.id.appbar);
        mToolbarSub = mView.findViewById(R.id.toolbarsub);
        mTvTitleToolbar = mView.findViewById(R.id.tv_toolbar_title);
        mImageViewBannerBg = mView.findViewById(R.id.banner_bg);
        mTextViewBannerTitle = mView.findViewById(R.id.banner_text_title);
        mTextViewBannerDesc = mView.findViewById(R.id.banner_text_desc);
        mNestedScrollView = mView.findViewById(R.id.nestedScrollView);
        // Shows the loading state before any data is requested; it is replaced by stateMain on the
        // first successful list response or by an error state.
        stateLoading();

        if (getArguments() != null) {
            businessId = getArguments().getString("businessId");
        }
        // The host must be a ServiceCenterActivity, or this cast throws; initListView and
        // initToolbar use mActivity afterwards.
        mActivity = (ServiceCenterActivity) getActivity();
        setNational();
        initServiceCenterTopTabs();
        initPopups();
        initListView();
        initBottomBar();
        mAreaList.clear();
        mAreaList.add(mFirstAreaBen);
        mAreaPopupAdapter.notifyDataSetChanged();

        onClickAreaBean(0);
        loadServiceCenterFilters();
        refresh();

    }

    /**
     * Sets the flag only when the user's city code is non-empty and ends with "0101"; for example
     * "120101" sets it and "120100" does not. Nothing here resets it to false.
     */
    private void setNational() {
        String cityCode = XesCityUtils.getUserCity().getCityCode();
        if (!TextUtils.isEmpty(cityCode) && cityCode.endsWith("0101")) {
            isNational = true;
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns -1 when it is not
     * found. In initPopups that -1 is then subtracted, which adds one pixel to the available
     * height.
     */
    public int getStatusBarHeight() {
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenHeight(Context context) {           //设备屏幕高度
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private void initPopups() {

        // The available height is the screen height minus 130dp minus the status bar. The popup
        // takes the smaller of that and 337.5dp. For example, at density 3 on a 2000px screen with
        // a 72px status bar, 2000 − 390 − 72 = 1538px, and 337.5dp is about 1012px, so about
        // 1012px is used.
        int height = getScreenHeight(getActivity()) - ScreenUtil.dip2px(XesApplicationUtil.INSTANCE.getApplication(), 130.0f) - getStatusBarHeight();
        initAreaPopup(ScreenUtil.dip2px(requireActivity(), 1350.0f / 4) > height ? height : ScreenUtil.dip2px(requireActivity(), 1350.0f / 4));


    }

    /**
     * 初始化区县弹框
     */
    private void initAreaPopup(int height) {

        // The popup matches the parent width and uses the computed height. Its dismiss listener
        // closes the area tab, so the tab's open state follows the popup however it is dismissed.
        mAreaPopup = new EasyPopup(getActivity()).setContentView(R.layout.list_service_center_options_ucenter, ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setBackgroundDimEnable(false)
                .setFocusAndOutsideEnable(true)
                .setDimView(mLayoutBottom)
                .createPopup();
        mAreaPopup.setOnDismissListener(() -> mServiceCenterTopTabs.closeTab());
        mAreaPopupListView = (ListView) mAreaPopup.getView(R.id.SCenterOptions_ListView);
        ((RelativeLayout) mAreaPopup.getView(R.id.service_center_opt_layout)).setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            mAreaPopup.dismiss();
        });
        if (mAreaPopupListView != null) {
            mAreaPopupAdapter = new AreaListAdapter(getActivity(), mAreaList);
            mAreaPopupListView.setAdapter(mAreaPopupAdapter);
            // Choosing an area selects it by list position, closes the popup and shows the loading
            // dialog. It then reloads from page 1, so results from the old area are replaced
            // rather than appended.
            mAreaPopupListView.setOnItemClickListener((AdapterView.OnItemClickListener) (parent, view, position, id) -> {
                onClickAreaBean(position);
                mAreaPopup.dismiss();
                showLoadingDialog();
                refresh();
            });

        }

    }

    /**
     * 初始化列表
     */
    private void initListView() {

        mSCenterListAdapter = new SCenterListAdapter(getActivity(), mSCenterList);
        // Opens the detail screen for the tapped item and passes the center id plus coordinates
        // from LatLngEncryptUtil with argument 2, whereas loadList uses argument 1.
        mSCenterListAdapter.setOnItemClickListener(bean -> {
            if (bean == null) {
                return;
            }
            Intent intent = new Intent(mContext, ServiceCenterNewDetailActivityModeDiff.class);
            ServiceCenterDetialRequestBean detailBean = new ServiceCenterDetialRequestBean();
            detailBean.serviceCenterId = bean.getId();
            detailBean.lat = LatLngEncryptUtil.INSTANCE.getLat(2);
            detailBean.lng = LatLngEncryptUtil.INSTANCE.getLng(2);
            intent.putExtra("bean", detailBean);
            List teachpointList = bean.getTeachpointList();
            if (teachpointList != null && !teachpointList.isEmpty()) {
                // The teaching-point list is copied into an ArrayList because
                // putParcelableArrayListExtra accepts only ArrayList; an empty or null list sends
                // no extra.
                intent.putParcelableArrayListExtra("venueList", new ArrayList<>(teachpointList));
            }
            mContext.startActivity(intent);

            TrackAgent.getInstance().track("12-008-003$0.0.2");
        });
        mLayoutManager = new LinearLayoutManager(getActivity());
        mSCenterListView.setLayoutManager(mLayoutManager);
        mSCenterListView.setAdapter(mSCenterListAdapter);


        // The header view holding the trial-class banner is added to the list hidden, and only
        // isSubscribeClassOpenSucceed makes it visible.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_headerview_add, null, false);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        inflate.setLayoutParams(layoutParams);
        scheduleAuditionView = inflate.findViewById(R.id.scheduleAuditionView);
        scheduleAuditionView.setVisibility(View.GONE);
        mSCenterListView.addHeaderView(inflate);
        // Pull-to-refresh is turned off and a custom footer is used for paging; refreshes come
        // from area changes and retries instead.
        mSCenterListView.setPullRefreshEnabled(false);
        mSCenterListView.setFootView(new AppLoadMoreFooter(getActivity()));
        mSCenterListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        // Sends one impression event per visible position, using the position as both the index
        // into mSCenterList and the reported location_id. The guards use return, so the first
        // out-of-range, null or id-less position ends tracking for the rest of that batch.
        RecyclerTrackHelper.addRecyclerShowListener(mSCenterListView, list -> {
            for (Integer integer : list) {
                if (integer < 0) return;
                if (ListUtils.isEmpty(mSCenterList)) return;
                if (integer >= mSCenterList.size()) return;
                if (mSCenterList.get(integer) == null) return;
                if (TextUtils.isEmpty(mSCenterList.get(integer).getId())) return;

                HashMap map = new HashMap();
                map.put("concrete_id", mSCenterList.get(integer).getId());
                map.put("content_type", "服务中心");
                map.put("location_id", integer + "");
                map.put("method", "");
                map.put("page", "ServiceCenterActivity");
                TrackAgent.getInstance().track("view", "12-008-004", map);
            }
        });

        // Guests never trigger the trial-class query, so their header stays hidden.
        if (!GuestBean.isGuest()) {
            mPresenter.isSubscribeClassOpen();
        }
    }

    /**
     * 初始化开启定位服务的点击
     */
    private void initBottomBar() {
        // On tapping the location-service prompt, a location permission request runs. In its first
        // callback, the app settings screen opens when GPS is already on (request 103) and the GPS
        // settings screen opens when it is off (request 101). A SecurityException falls back to
        // the app settings screen.
        mServiceCenterTopTabs.setOpenLocationServiceClickListener(view -> {
            MethodAgent.onViewClicked(view);
            XesRequestPermissionHelper.INSTANCE.requestLocation(getActivity(), () -> {
                        try {
                            if (PermissionUtil.isGpsOpened(getActivity())) {
                                PermissionUtil.gotoAppSetting(getActivity(), 103);
                            } else {
                                PermissionUtil.gotoGpsSetting(this, 101);
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            PermissionUtil.gotoAppSetting(getActivity(), 103);
                        }
                    }, granted -> {

                    }, true, true,
                    103);
        });

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Loads nothing while the list is empty, so a failed or empty first page cannot start
        // paging. Otherwise the page advances first, for example from 1 to 2, before the request
        // is built from mPage.
        if (!mSCenterList.isEmpty()) {
            mPage++;
            loadList(true);
        }
    }

    /**
     * 获取区县信息成功
     */
    @Override
    public void getServiceCenterFilterSuccess(FilterResult result) {
        // A null result only hides the loading dialog. An empty area list returns without showing
        // the tabs, leaving the single seeded entry in place.
        if (result == null) {
            hideLoadingDialog();
            return;
        }
        if (ListUtils.isEmpty(result.getArea())) {
            return;
        }
        mServiceCenterTopTabs.setVisibility(View.VISIBLE);
        TrackAgent.getInstance().track("view", "view_iIGAVkQQ", null);
        // Registers the tab listener again, because ongetFliterError may have cleared it.
        initServiceCenterTopTabs();
        if (result.getArea() == null || result.getArea().isEmpty()) {   //没有城市列表
            mAreaList.clear();
            mAreaList.add(mFirstAreaBen);
            mAreaPopupAdapter.notifyDataSetChanged();
            onClickAreaBean(0);
        } else {
            // Rebuilds the list with the seeded entry first and the server areas after it, so
            // positions shift by one against the server list. For example, the server's first area
            // is at position 1.
            mAreaList.clear();
            mAreaList.add(mFirstAreaBen);
            mAreaList.addAll(result.getArea());
            mAreaPopupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化区县筛选栏
     */
    private void initServiceCenterTopTabs() {
        // The negative vertical offset of 8dp pulls the drop-down up so it slightly overlaps the
        // tab bar.
        final int offsetX = 0;
        final int offsetY = -ScreenUtil.dip2px(requireActivity(), 8);
        mServiceCenterTopTabs.setOnTabClickListener(type -> {
            mAreaPopup.showAsDropDown(mServiceCenterTopTabs, offsetX, offsetY);
            TrackAgent.getInstance().track("12-008-001$0.0.2");
            TrackAgent.getInstance().track("click", "click_npePsjtj", null);

        });
    }

    /**
     * 点击选中区县项
     */
    private void onClickAreaBean(int position) {
        // The position must be a valid index in mAreaList. This updates the adapter highlight, the
        // selected bean and the tab label, but loads nothing; callers call refresh themselves.
        mAreaPopupAdapter.setSelected(position);
        AreaBean bean = mAreaList.get(position);
        setSelectedAreaBean(bean);
        String name = mSelectedAreaBean.getName();
        // Needs an attached activity, since getActivity() is dereferenced here.
        Log.i(TAG, "onClickAreaBean: " + name + "  " + getActivity().getResources().getString(R.string.near) + "  " + getActivity().getResources().getString(R.string.menu_service_center));
        mServiceCenterTopTabs.setTabName(ServiceCenterTopTabs.Type.Area,
                name);

    }

    /**
     * 设置选中区县
     */
    private void setSelectedAreaBean(AreaBean bean) {
        mSelectedAreaBean = bean;
    }

    /**
     * 获取列表成功
     */
    @Override
    public void getServiceCenterListSuccess(ListRequestBean request, SereverCenterListBean bean) {
        // Drops responses that do not equal the most recent request stored by loadList. For
        // example, if the area changes while page 1 of the old area is pending, the late reply is
        // ignored. A null response bean is also ignored without changing the view state.
        if (mListRequestBean != null && !mListRequestBean.equals(request)) {
            return;
        }
        if (bean == null) {
            return;
        }
        stateMain();
        // The toolbar is set up only once, because initToolbar adds the status bar height to the
        // toolbar height and would grow it again on each call.
        if (!hasLoadData) {
            initToolbar();
            hasLoadData = true;
        }
        onLoadDataCompleted();

        int page = request.getPage();
        // Page 1 replaces the banner and the whole list, while later pages append to what is
        // already shown.
        if (page == 1) {
            setBanner(bean);
            mSCenterList.clear();
        }
        mSCenterListView.refreshComplete();
        mSCenterListView.loadMoreComplete();

        List<ServiceCenterBean> resultList = bean.list;
        if (!ListUtils.isEmpty(resultList)) {
            mSCenterList.addAll(resultList);
            // Ten matches the count sent in loadList. A full page keeps load-more enabled. A short
            // page after page 1 marks the end of the list, for example 7 items on page 3, and a
            // short first page, for example 7 items on page 1, turns load-more off.
            if (resultList.size() == 10) {
                mSCenterListView.setLoadingMoreEnabled(true);   //底部加载更多

            } else {
                if (page > 1) {
                    mSCenterListView.setNoMore(true);

                } else {
                    mSCenterListView.setLoadingMoreEnabled(false);
                }
            }

        } else {
            // An empty later page marks the end of the list; an empty first page is handled below
            // as the empty state.
            if (page > 1)
                mSCenterListView.setNoMore(true);
        }
        mSCenterListAdapter.notifyDataSetChanged();

        if (page == 1) {
            // 如果是第一页，则判断结果是否为空
            if (mSCenterList.isEmpty()) {
                mMultipleStatusLayoutBottom.showEmpty(getResources().getString(R.string.sc_not_find), R.drawable.ic_common_no_result);
                mLayoutBottom.setVisibility(View.GONE);
                mNestedScrollView.setVisibility(View.VISIBLE);
                return;
            }
            // A new first page scrolls back to the top so the old scroll position is not kept over
            // replaced content.
            mSCenterListView.smoothScrollToPosition(0);
        }
        mMultipleStatusLayoutBottom.showContent();
        mAppBarLayout.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        mNestedScrollView.setVisibility(View.GONE);
    }

    private void initToolbar() {


        // Extends the toolbar by the status bar height and pads its top by that height less 10dp.
        // This assumes the layout gives the toolbar a fixed height rather than a wrap or match
        // value.
        mToolbarSub.getLayoutParams().height = mToolbarSub.getLayoutParams().height + StatusBarCompat.getStatusBarHeight(mActivity);
        mToolbarSub.setPadding(0, StatusBarCompat.getStatusBarHeight(mActivity) - ScreenUtil.dip2px(mActivity, 10), 0, 0);
        mActivity.setSupportActionBar(mToolbarSub);
        //左上角返回按键
        mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // When expanded, the toolbar has no title, a white back icon and a transparent scrim. When
        // collapsed, it shows the title, a black back icon and a white scrim. In between, a
        // translucent white scrim is used.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    mTvTitleToolbar.setText("");
                    mToolbarSub.setNavigationIcon(R.mipmap.service_back_white);
                    mCollapsingToolbarLayout.setContentScrimResource(R.color.transparent);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mTvTitleToolbar.setText(getString(R.string.menu_service_center));
                    mToolbarSub.setNavigationIcon(R.mipmap.service_back_black);
                    mCollapsingToolbarLayout.setContentScrimResource(R.color.COLOR_FFFFFF);

                } else {
                    //中间状态
                    mCollapsingToolbarLayout.setContentScrimResource(R.color.COLOR_40FFFFFF);

                }
            }
        });

    }

    private void onLoadDataCompleted() {
        hideLoadingDialog();
        setMultipleStatusLayoutVisibility(View.VISIBLE);
    }

    private void setMultipleStatusLayoutVisibility(int visibility) {
        mMultipleStatusLayout.setVisibility(visibility);
    }


    /**
     * 设置本页Banner信息
     */
    private void setBanner(SereverCenterListBean bean) {
        // Called only for page-1 responses, so the banner reflects the latest first page.
        ImageLoaderManager.getInstance().loadImage(bean.backgroundImg, mImageViewBannerBg);
        mTextViewBannerTitle.setText(bean.title);
        mTextViewBannerDesc.setText(bean.comment);
    }

    /**
     * 根据筛选栏条件刷新合作点列表
     */
    private void refresh() {
        // The full-page loading state is used only until the first successful load; later
        // refreshes rely on the loading dialog shown by the callers.
        mPage = 1;
        if (!hasLoadData) {
            stateLoading();
        }
        loadList(false);
    }

    /**
     * 加载合作点列表
     */
    private void loadList(boolean isLoadMore) {
        // Does nothing until an area is selected. The request always asks for mode "2" and 10
        // items per page, and it carries coordinates only when the location_switch preference is
        // at least 1.
        if (mSelectedAreaBean == null) {
            return;
        }
        ListRequestBean bean = new ListRequestBean();
        bean.setAreaId(mSelectedAreaBean.getId());
        bean.setMode("2");
        bean.setPage(mPage);
        bean.setCount("10");
        if (PreferenceUtil.getInt("location_switch") >= 1) {
            bean.setLat(LatLngEncryptUtil.INSTANCE.getLat(1));
            bean.setLng(LatLngEncryptUtil.INSTANCE.getLng(1));
        }
        // Stored before the presenter call so that getServiceCenterListSuccess can match the
        // response against it.
        mListRequestBean = bean;
        mPresenter.getServiceCenterList(mListRequestBean);
    }

    /**
     * 获取城市名称
     */
    private String getCityName() {
        // Appends "市" to a non-empty city name that lacks it, for example "北京" becomes "北京市"; an
        // empty name is returned unchanged.
        String cityName = XesCityUtils.getUserCity().getCityName();
        if (!TextUtils.isEmpty(cityName) && !cityName.endsWith("市")) {
            cityName += "市";
        }
        return cityName;
    }

    private ScheduleAuditionView scheduleAuditionView;


    @Override
    public void ongetFliterError() {
        // If the filters fail to load, the tab click listener is removed, so the area popup cannot
        // be opened.
        mServiceCenterTopTabs.setOnTabClickListener(null);
    }

    @Override
    public void setUseCustomAnimation(boolean isUseCustomAnimation) {    //设置是否使用自定义动画
        this.isUseCustomAnimation = isUseCustomAnimation;
    }

    private boolean hasLoadData = false;

    /**
     * 加载合作点列表时失败
     */
    @Override
    public void ongetListError(int code, String msg, int type) {
        // Before the first successful load, the error fills the whole page with a retry button and
        // the activity title is cleared. After that, the main layout stays, the error appears in
        // the bottom status layout, and the list area is swapped for the scroll view. An empty
        // message falls back to the default network error text.
        hideLoadingDialog();
        if (!hasLoadData) {
            if (TextUtils.isEmpty(msg)) {
                stateErrorWhiteButton(getString(R.string.network_connect_error_new), R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again), view -> {
                    MethodAgent.onViewClicked(view);
                    doRetry();
                });
            } else {
                stateErrorWhiteButton(msg, R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again), view -> {
                    MethodAgent.onViewClicked(view);
                    doRetry();
                });
            }
            mActivity.setTitle("");

        } else {
            stateMain();
            if (TextUtils.isEmpty(msg)) {
                mMultipleStatusLayoutBottom.showErrorWhiteButton(getString(R.string.network_connect_error_new), R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again), view -> {
                    MethodAgent.onViewClicked(view);
                    doRetry();
                });
            } else {
                mMultipleStatusLayoutBottom.showErrorWhiteButton(msg, R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again), view -> {
                    MethodAgent.onViewClicked(view);
                    doRetry();
                });
            }

            mLayoutBottom.setVisibility(View.GONE);

            mNestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    public void stateErrorWhiteButton(String message, int imgResId, String buttonText, View.OnClickListener listener) {
        // Shows the error only when the root view is a MultipleStatusLayout; otherwise the call
        // has no effect.
        if (mView == null) return;
        if (mView instanceof MultipleStatusLayout) {
            ((MultipleStatusLayout) mView).showErrorWhiteButton(message, imgResId, buttonText, listener);
        }
    }

    @Override
    public void isSubscribeClassOpenSucceed(ScheduleAuditionBean bean) {
        // Shows the header only when the feature is open and both the jump URL and the image URL
        // are non-empty. Tapping it opens the web view route with that URL.
        if (bean == null) {    //关闭
            scheduleAuditionView.setVisibility(View.GONE);
            return;
        }
        if (!bean.isOpen || TextUtils.isEmpty(bean.jumpUrl) || TextUtils.isEmpty(bean.imageUrl)) {  //未开启或缺少跳转地址、图片
            scheduleAuditionView.setVisibility(View.GONE);
            return;
        }
        TrackAgent.getInstance().track("view", "129-1008", null);

        scheduleAuditionView.setVisibility(View.VISIBLE);
        scheduleAuditionView.bindData(bean);
        scheduleAuditionView.setOnClickListener((ScheduleAuditionView.OnScheduleClickListener) () -> {

            //埋点
            TrackAgent.getInstance().track("129-1006");

            ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", bean.jumpUrl).navigation();
        });

    }

    /**
     * 重试
     */
    @Override
    protected void doRetry() {
        // Reloads the filters only when mAreaList holds just the seeded entry, meaning no server
        // areas arrived. It then restarts the list from page 1.
        super.doRetry();

        showLoadingDialog();
        if (mAreaList == null || mAreaList.size() == 1) {
            loadServiceCenterFilters();
        }

        refresh();
    }

    private void loadServiceCenterFilters() {
        String token = TokenUtil.getToken();
        mPresenter.getServiceCenterFilter(token);

    }

    @Override
    public void showLoadingDialog() {
        // A dialog that is already showing is left alone, so repeated calls from the item click
        // and retry paths do not stack dialogs. The window dim is set to zero so the screen behind
        // stays undimmed.
        if (loadingDialog != null && loadingDialog.isShowing()) return;
        super.showLoadingDialog();
        if (loadingDialog != null && loadingDialog.getWindow() != null) {
            loadingDialog.getWindow().setDimAmount(0.0f);    //不显示背景色
        }
    }
}
