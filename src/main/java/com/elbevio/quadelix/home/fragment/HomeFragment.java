/*
 * Builds the home screen: a pull-to-refresh RecyclerView whose sections come from a chain of
 * network requests, plus a full-page error layout, a version-update dialog, a pending-reward
 * dialog and a one-time guide overlay. doBusiness starts the chain: initData resets tempData to
 * section types 0 and 1, getOnlineData may add type 4, and getHomeClassData adds types 2 and 3.
 * addData then copies tempData into homeData, the list the adapter was built on. The error layout
 * depends on the flags classError, subjectError and firstAllError, which the requests and EventBus
 * events set. Those events also redraw rows or reopen the reward dialog.
 */
package com.elbevio.quadelix.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garrora.xes.app.common.utils.AppUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.bean.MessageBean;
import com.elbevio.quadelix.bcmpt.bean.ScorePointBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryScorePointRequest;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DateUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.views.ActivityManager;
import com.elbevio.quadelix.home.adapter.HomeAdapter;
import com.elbevio.quadelix.home.bean.CheckAppVersionBean;
import com.elbevio.quadelix.home.bean.EventErrorLayoutBean;
import com.elbevio.quadelix.home.bean.HomeAdapterBean;
import com.elbevio.quadelix.home.bean.HomePageClassBean;
import com.elbevio.quadelix.home.bean.SubjectListBean;
import com.elbevio.quadelix.home.request.CheckAppNewVersion;
import com.elbevio.quadelix.home.request.HomePageQueryClassSubjectRequest;
import com.elbevio.quadelix.home.request.QueryHaveOnlineClassRequest;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.bean.StudentInfoWithHonorBean;
import com.elbevio.quadelix.viewtools.bean.UpgradeDialogBean;
import com.elbevio.quadelix.viewtools.request.AddBonusScoreRequest;
import com.elbevio.quadelix.viewtools.request.ClassmateHonorAvatarSingelRequest;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.util.DialogUtils;
import com.elbevio.quadelix.viewtools.util.GetHonorLevelIconUtils;
import com.elbevio.quadelix.viewtools.util.VersionUpdateDialog;
import com.elbevio.home.R;
import com.elbevio.home.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 Fragment
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by ButterKnife in initView; pulling down reruns initData, and load-more is a no-op.
     */
    @BindView(R2.id.rv_home_inside_srl)
    SmartRefreshLayout refreshLayout;

    /**
     * Assigned in initView, then read by initAdapter and setErrorLayout, so initView must have run
     * before either of them.
     */
    RecyclerView mRecyclerView;
    /**
     * Null until initAdapter runs; addData and updataRedNum check for null and return or skip.
     */
    public HomeAdapter homeAdapter;
    /**
     * The adapter keeps this exact list, so only its contents change: addData clears it and
     * refills it from tempData.
     */
    private List<HomeAdapterBean> homeData = new ArrayList<>();//全部数据展示
    /**
     * Rebuilt on each load; after a full success the section order is 0, 1, then 4 if there is a
     * live class, then 2, then 3.
     */
    private List<HomeAdapterBean> tempData = new ArrayList<>();//临时数据
    /**
     * Only appended to, on every successful class load; once non-empty, later class-load errors
     * keep the current list instead of adding the empty placeholder section.
     */
    private List<SubjectListBean> subjectList = new ArrayList<>();//入口数据
    /**
     * Truncated sender names joined by full-width commas; it is never reset, so a name already in
     * it is not counted again by a later doShowRedPacket.
     */
    private String allFromName = "";//红包名称
    /**
     * Count of new distinct names in the latest doShowRedPacket, which stops collecting at 2;
     * exactly 1 makes the dialog's showflag true.
     */
    private int num;

    RelativeLayout mRelativeError;
    AppCompatImageView mImageViewError;
    TextView mTextViewErrorContent;
    TextView mTextViewRefresh;
    /**
     * doShowRedPacket fills icon, level and sender name; getBonusData and getFromStudentInfo add
     * the honor name, new level and avatar before doShowDialog shows it.
     */
    private UpgradeDialogBean upgradeDialogBean = new UpgradeDialogBean();
    Unbinder unbinder;
    /**
     * Class section from the last getHomeClassData; on the error path both of its lists are null,
     * which is one condition for the full-page error.
     */
    private HomeAdapterBean adapterBean;
    /**
     * Mirrors onHiddenChanged; doShowRedPacket shows nothing while this is false.
     */
    private boolean mUserVisibleHint = true;
    /**
     * classError follows the last class request; subjectError is set by the 4660 event and never
     * reset here; firstAllError is cleared by the 17767 event. setErrorLayout needs all three
     * true.
     */
    private boolean classError = false;
    private boolean firstAllError = true;
    private boolean subjectError = false;
    /**
     * Read from the "from" argument in initView.
     */
    private String mFrom;

    /**
     * newInstance new 出实例
     *
     * @param from from
     * @return HomeFragment
     */
    public static HomeFragment newInstance(String from) {
        // The argument key "from" must match the key initView reads back.
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs refreshLayout and mRecyclerView already bound, because it wires the refresh listener,
     * a vertical layout manager and an adapter over homeData.
     */
    private void initAdapter() {
        /**
         * 首页RefreshLayout
         */
        refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts the whole load chain; refreshComplete stops the spinner on the offline
                // branch of initData and in both callbacks of the class request.
                initData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Passing homeData rather than a copy is what lets addData change the shown rows.
        homeAdapter = new HomeAdapter(homeData);
        mRecyclerView.setAdapter(homeAdapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_home_layout;
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the registration is guarded;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must precede any use of refreshLayout; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // The error views come from ids in the viewtools module's layout and are looked up once
        // here for setErrorLayout.
        mImageViewError = view.findViewById(com.elbevio.quadelix.viewtools.R.id.iv_error_icon);
        mTextViewErrorContent = view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_error_content);
        mRelativeError = view.findViewById(com.elbevio.quadelix.viewtools.R.id.rl_error);
        mTextViewRefresh = view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_refresh);
        if (mTextViewRefresh != null) {
            // The error layout's refresh text reloads through onClickView, which calls initData.
            mTextViewRefresh.setOnClickListener(this::onClickView);
        }

        /*神策埋点*/
        HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("页面", "首页", false, "", "");
        AnimationUtils.setScaleAnimation(getContext(), mTextViewRefresh);
        mImageViewGu = view.findViewById(R.id.iv_home_guide);
        // The guide image consumes every touch, so nothing beneath it can be touched until the
        // guide button hides it.
        mImageViewGu.setOnTouchListener((v, event) -> true);
        mButtonGuide = (Button) view.findViewById(R.id.home_guide_button);
        mButtonGuide.setOnClickListener(this);
        // Runs only after both guide views are found, since it toggles their visibility.
        initGuide();

        /**
         * 展示 首页主页列表
         */
        mRecyclerView = view.findViewById(R.id.home_fragment_recycle);

        if (getArguments() != null) {
            mFrom = getArguments().getString("from");
        }
        // Also called again from onHiddenChanged and receiveKcikMsg.
        doShowRedPacket();
    }

    /**
     * Acts only when the first pending item has dialogType 0, the global canShowDialog flag is set
     * and the fragment is visible. numClick counts type-0 items and num counts new distinct names;
     * both stop once two names are collected. Example: three type-0 items with distinct names give
     * num 2 and numClick 2, so the click opens the messages page. A single item gives numClick 1,
     * so the click claims the reward directly. The dialog content always comes from the first
     * item.
     */
    private void doShowRedPacket() {
        List<EventEveryWhereCanShowBean> list = BcmptInitor.getEventEveryWhereCanShowBeanList();
        boolean isOneClick = false;
        if (list != null && list.size() > 0 && list.get(0).dialogType == 0 && BcmptInitor.canShowDialog) {
            if (mUserVisibleHint) {
                int size = list.size();
                num = 0;//初始
                int numClick = 0;
                for (int i = 0; i < size; i++) {
                    // Stops the scan as soon as two new names are collected, so any later items
                    // are neither counted nor named.
                    if (i >= size || num >= 2) {
                        break;
                    }
                    if (list.get(i).dialogType == 0) {
                        String fromName = list.get(i).fromName;
                        // Truncation happens before the duplicate check, and contains() matches
                        // substrings. For example, "abcdef" and "abcxyz" both become "abc..", so
                        // the second is skipped.
                        fromName = doChangeSize(fromName);
                        numClick++;
                        if (!TextUtils.isEmpty(fromName) && !allFromName.contains(fromName)) {
                            num++;
                            allFromName = allFromName + fromName + "，";
                        }
                    }
                }
                // True only when exactly one new name was added in this call.
                boolean showflag = num == 1;
                if (numClick == 1) {
                    isOneClick = true;
                } else {
                    isOneClick = false;
                }
                /**
                 * 只有一个点击 直接领取你荣誉奖章
                 */
                String imId = list.get(0).imId;
                int honorType = list.get(0).honorType;
                String fromStuId = list.get(0).fromStuId;
                upgradeDialogBean = new UpgradeDialogBean();
                upgradeDialogBean.resId = getHonorIcon(list.get(0).honorType, list.get(0).newHonorLev);
                upgradeDialogBean.honorLevName = GetHonorLevelIconUtils.getHonorLevel(list.get(0).newHonorLev) +
                        GetHonorLevelIconUtils.getHonorStarLevName(list.get(0).newHonorLev);
                upgradeDialogBean.starNum = getHonorStarIcon(list.get(0).newHonorLev);
                upgradeDialogBean.stuName = list.get(0).fromName;//使用第一个item
                // Copied into a final local so the click lambda can capture it.
                boolean finalIsOneClick = isOneClick;
                DialogNewUtils.getInstance().showDialogOnlyHomeFragUsed(getActivity(), allFromName,
                        showflag, isOneClick, view -> {
                            // Several claimable items send the user to the messages list; a single
                            // one claims directly, but only when its imId is non-empty.
                            if (!finalIsOneClick) {
                                HomeSensorsBuriedPoint.getInstance().sensorsGetRedPacketButton("按钮", "去领取红包按钮", "点击");
                                RouteManager.build("/mine/messages").navigation(getActivity());
                            } else {
                                //拉取领取接口
                                if (!TextUtils.isEmpty(imId)) {
                                    getBonusData(imId, honorType, fromStuId);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Empty or null input gives ""; names longer than three characters keep their first three plus
     * "..", so "abcdef" becomes "abc.." and "abc" is unchanged.
     */
    private String doChangeSize(String fromName) {
        if (!TextUtils.isEmpty(fromName)) {
            int length = fromName.length();
            if (length > 3) {
                fromName = fromName.substring(0, 3);
                fromName = new StringBuilder(fromName).append("..").toString();
                return fromName;
            }
            return fromName;
        }
        return "";
    }

    /**
     * A result of 0 ends silently; a non-zero result becomes toHonorLevel, and the chain continues
     * to the sender's avatar. The loading dialog is dismissed on every outcome.
     */
    public void getBonusData(String imId, int honorType, String fromStuId) {
        new AddBonusScoreRequest(imId).enqueue(new NetCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                LoadingDialogUtils.getInstance().dismissDialog();
                if (integer == 0) {
                    return;
                }
                upgradeDialogBean.honorName = GetHonorLevelIconUtils.getHonorName(honorType);
                upgradeDialogBean.toHonorLevel = integer;
                getFromStudentInfo(fromStuId);
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }

    /**
     * The avatar is optional: the reward dialog is shown on both success and error, so a failed
     * lookup only leaves avatarUrl unset.
     */
    public void getFromStudentInfo(String fromStuId) {
        new ClassmateHonorAvatarSingelRequest(fromStuId).enqueue(new NetCallback<StudentInfoWithHonorBean>() {
            @Override
            public void onSuccess(StudentInfoWithHonorBean studentInfoWithHonorBean) {
                LoadingDialogUtils.getInstance().dismissDialog();
                if (studentInfoWithHonorBean != null && studentInfoWithHonorBean.studentHonor != null) {
                    upgradeDialogBean.avatarUrl = studentInfoWithHonorBean.studentHonor.avatarUrl;//头像
                }
                doShowDialog();
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                doShowDialog();
            }
        });
    }

    public void doShowDialog() {
        HomeSensorsBuriedPoint.getInstance().sensorsGetRedPacketButton("按钮", "领取红包按钮", "点击");
        DialogNewUtils.getInstance().showDialogPickBadgeShare(getActivity(), upgradeDialogBean);
    }

    /**
     * Builds a drawable name from the honor type and level count and resolves it by name;
     * Resources.getIdentifier returns 0 when no such drawable exists. Needs an attached activity.
     */
    private int getHonorIcon(int type, int newHonorLev) {
        String drawableName = "viewtools_icon_mine_honor_" + type + "_" + GetHonorLevelIconUtils.getHonorLevelCount(newHonorLev);
        return getResources().getIdentifier(drawableName, "drawable", getActivity().getPackageName());
    }

    /**
     * Same lookup by name as getHonorIcon, keyed only by the star level.
     */
    private int getHonorStarIcon(int newHonorLev) {
        String drawableName = "viewtools_icon_mine_honor_stat_" + GetHonorLevelIconUtils.getHonorLevelStarLev(newHonorLev);
        return getResources().getIdentifier(drawableName, "drawable", getActivity().getPackageName());
    }

    /**
     * The adapter must exist before initData, because addData returns early while homeAdapter is
     * null.
     */
    @Override
    public void doBusiness(Context mContext) {
        initAdapter();
        initData();
    }

    /**
     * Each resume redraws the first row and re-fetches the score.
     */
    @Override
    public void onResume() {
        super.onResume();
        updataRedNum();
        refreshScore();
    }

    /**
     * Stores ipsPoints as a string in ClUserInfo, then redraws the first row; errors are ignored
     * and the previous score stays.
     */
    private void refreshScore() {
        QueryScorePointRequest request = new QueryScorePointRequest();
        request.enqueue(new NetDialogCallback<ScorePointBean>() {
            @Override
            public void onSuccess(ScorePointBean result) {
                if (result == null) {
                    return;
                }
                ClUserInfo.getInstance().setScore(""+result.getIpsPoints() );
                sendScoreString(""+result.getIpsPoints());
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {

            }
        });
    }

    /**
     * Calls refreshScore(EventErrorLayoutBean) directly rather than posting it, so only this
     * fragment reacts; type 9029 is the only type that method handles.
     */
    private void sendScoreString(String score) {
        EventErrorLayoutBean eventBean = new EventErrorLayoutBean();
        eventBean.setType(9029);
        eventBean.setErrorString(score+"");
        refreshScore(eventBean);
    }


    /**
     * Redraws only position 0.
     */
    private void updataRedNum() {
        if (homeAdapter != null) {
            homeAdapter.notifyItemChanged(0);
        }
    }

    public void onClickView(View view) {
        if (view.getId() == com.elbevio.quadelix.viewtools.R.id.tv_refresh) {
            initData();
        }
    }

    /**
     * When offline, shows the no-network layout, a toast, dismisses loading and stops the refresh.
     * Otherwise it starts the independent version check, resets tempData and continues with
     * getOnlineData.
     */
    private void initData() {
        if (!CommonUtils.isNetWorkAvailable(getContext())) {
            setErrorLayout(true, false, "");
            ToastUtil.showShortToast(getContext(), getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error));
            LoadingDialogUtils.getInstance().dismissDialog();
            refreshComplete();
            return;
        }
        checkAppUpdate();
        // Clearing first keeps sections from the previous load from being duplicated.
        if (tempData != null && tempData.size() > 0) {
            tempData.clear();
        }
        HomeAdapterBean bean1 = new HomeAdapterBean(0);
        tempData.add(bean1);
        HomeAdapterBean bean2 = new HomeAdapterBean(1);
        tempData.add(bean2);
        getOnlineData();
    }

    /**
     * Whether the live-class request succeeds or fails, the chain continues to getHomeClassData; a
     * failure only omits section 4.
     */
    private void getOnlineData() {
        LoadingDialogUtils.getInstance().showLoadingDialog(getContext());
        // When offline, noNetErrorLayout has already shown the error and dismissed loading, so the
        // chain just stops.
        if (!noNetErrorLayout()) {
            return;
        }
        QueryHaveOnlineClassRequest request = new QueryHaveOnlineClassRequest();
        request.enqueue(new NetCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    //有直播
                    HomeAdapterBean homeAdapterBean = new HomeAdapterBean(4);
                    tempData.add(homeAdapterBean);
                }
                getHomeClassData();
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                getHomeClassData();
            }
        });
    }

    /**
     * Like getOnlineData, this stops when noNetErrorLayout reports no network.
     */
    private void getHomeClassData() {
        if (!noNetErrorLayout()) {
            return;
        }
        HomePageQueryClassSubjectRequest request = new HomePageQueryClassSubjectRequest();
        request.enqueue(new NetCallback<HomePageClassBean>() {
            @Override
            public void onSuccess(HomePageClassBean result) {
                // Section 2 is added only when classMap is present; in-study classes go to
                // classListInner and ended ones to classListOuter.
                if (result != null && result.getClassMap() != null) {
                    adapterBean = new HomeAdapterBean(2);
                    if (result.getClassMap().getInStudy() != null) {
                        adapterBean.classListInner.addAll(result.getClassMap().getInStudy());
                    }
                    if (result.getClassMap().getEndStudy() != null) {
                        adapterBean.classListOuter.addAll(result.getClassMap().getEndStudy());
                    }
                    tempData.add(adapterBean);
                }
                // Subjects go both into section 3 and into the long-lived subjectList.
                if (result != null && result.getSubjectList() != null) {
                    HomeAdapterBean bean3 = new HomeAdapterBean(3);
                    bean3.subjectList.addAll(result.getSubjectList());
                    subjectList.addAll(result.getSubjectList());
                    tempData.add(bean3);
                }
                // Publishes tempData to the adapter, then redraws the first row and the whole
                // list.
                addData();
                updataRedNum();
                if (homeAdapter != null) {
                    homeAdapter.notifyDataSetChanged();
                }
                // Resets classError, then setErrorLayout with loadError false always shows the
                // list.
                final boolean finalClassError = classError = false;//设为加载成功，
                setErrorLayout(false, finalClassError, "");
                refreshComplete();
            }

            @Override
            public void onError(ClHttpException e, final String errorMsg) {
                DialogNewUtils.getInstance().showDialogToast((Activity) getContext(), e.getMessage());
                /**
                 * 错误
                 */
                if (subjectList == null || subjectList.size() == 0) {
                    adapterBean = new HomeAdapterBean(2);
                    adapterBean.classListInner = null;//主动设为null
                    adapterBean.classListOuter = null;
                    tempData.add(adapterBean);
                    addData();
                } else {
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
                if (homeAdapter != null) {
                    homeAdapter.notifyDataSetChanged();
                }

                // The full-page error appears here only if subjectError and firstAllError are
                // already true; otherwise the list stays visible.
                classError = true;
                setErrorLayout(false, classError, e.getMessage());
                refreshComplete();
            }
        });
    }

    /**
     * 数据添加
     */
    private void addData() {
        // Returns while the adapter is absent. It notifies removal of the old rows, then copies
        // tempData; since it copies, sections added to tempData later show only after the next
        // addData.
        if (homeAdapter == null) {
            return;
        }
        if (tempData != null) {
            int size = homeData.size();
            homeData.clear();
            homeAdapter.notifyItemRangeRemoved(0, size);
            homeData.addAll(tempData);
        }
        homeAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the network is available; when it is not, it shows the error dialog and
     * layout and dismisses loading first.
     */
    private boolean noNetErrorLayout() {
        if (!CommonUtils.isNetWorkAvailable(getContext())) {
            DialogNewUtils.getInstance().showDialogToast((Activity) getContext(), getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error));
            setErrorLayout(true, false, getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error));
            LoadingDialogUtils.getInstance().dismissDialog();
            return false;
        }
        return true;
    }

    /**
     * Does nothing once the host activity is finishing or destroyed; mContext is cast to Activity.
     */
    private void setErrorLayout(boolean netError, boolean loadError, String errorMessage) {
        if (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed()) {
            return;
        }
        // The full-page error needs an error argument, all three flags true and the null-list
        // placeholder. Example: the class load fails with no subjects, so classError is true and
        // the placeholder exists; the 4660 event then sets subjectError and calls with loadError
        // true, and the page shows that event's message.
        if ((loadError || netError) && classError && subjectError && firstAllError && adapterBean != null && adapterBean.classListInner == null && adapterBean.classListOuter == null) {
            mRecyclerView.setVisibility(View.GONE);
            mRelativeError.setVisibility(View.VISIBLE);
            // A load error shows the given message with the loading-error icon; a network error
            // shows the no-network icon and text and ignores errorMessage.
            if (loadError) {
                mTextViewErrorContent.setText(errorMessage);
                mImageViewError.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_loading_error);
            } else {
                mImageViewError.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_no_net);
                mTextViewErrorContent.setText(getContext().getString(R.string.home_no_net));
            }
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRelativeError.setVisibility(View.GONE);
        }
    }

    /**
     * Null-guarded because refreshLayout exists only after ButterKnife binding.
     */
    private void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 检测App版本更新
     */
    private void checkAppUpdate() {
        final String time = "" + CommonUtils.getMySP(BcmptInitor.context, "sp_updata", "UPDATA_TIME", String.class, "");
        new CheckAppNewVersion().enqueue(new NetDialogCallback<CheckAppVersionBean>() {
            @Override
            public void onSuccess(CheckAppVersionBean appVersionBean) {
                if ("no".equals(appVersionBean.getIfUpdate())) {
                    return;
                }

                boolean isForceUpdate = false;
                if ("yes".equals(appVersionBean.getIfUpdate())
                        && "yes".equals(appVersionBean.getIfForceUpdate())) {
                    isForceUpdate = true;
                } else {
                    /**
                     * 如果不是强制更新，每天只显示一次
                     */
                    CommonUtils.setMySP(BcmptInitor.context, "sp_updata", "UPDATA_TIME", DateUtils.getNeedModelTime(System.currentTimeMillis()));
                }
                DialogUtils.getInstance().dismissDialog();
                if (!DateUtils.isToday(time) || isForceUpdate) {
                    HomeSensorsBuriedPoint.getInstance().sensorsHomeUpLev("弹窗", "版本更新弹窗", "展示");
                    final boolean finalIsForceUpdate = isForceUpdate;
                    VersionUpdateDialog.getInstance().showVersionNewUpDateDialog(getActivity(), appVersionBean.getNewFunction(), isForceUpdate, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // While trackSwitch is true, the click is only recorded and does
                            // nothing else.
                            MethodAgent.onViewClicked(v);
                            MethodAgent.visualizedOnViewClicked(v);
                            if (MethodAgent.trackSwitch) {
                                return;
                            }
                            // A non-forced update closes the dialog first; a forced one leaves it
                            // open after the browser is launched. Both open the update address.
                            if(!finalIsForceUpdate){
                                HomeSensorsBuriedPoint.getInstance().sensorsHomeUpLev("按钮", "暂不升级", "点击");
                                VersionUpdateDialog.getInstance().dismissDialog();
                            }
                            HomeSensorsBuriedPoint.getInstance().sensorsHomeUpLev("按钮", "前去升级", "点击");
                            skipSystemBrowser(appVersionBean.getUpdateAddress());
                        }
                    });
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMsg) {
                DialogUtils.getInstance().dismissDialog();
            }
        });
    }

    /**
     * 跳转到系统浏览器进行upgrade
     */
    private void skipSystemBrowser(String updateAddress) {
        if (TextUtils.isEmpty(updateAddress)) {
            ToastDialog.getInstance().showSimpleTextToast(getActivity(), "下载地址为空，请稍候再试！", false);
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(updateAddress);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (AppUtils.getAppType(mContext) == AppUtils.APP_TYPE.XJY
                        || AppUtils.getAppType(mContext) == AppUtils.APP_TYPE.XJYHD) {
                    ToastDialog.getInstance().showSimpleTextToast(getActivity(), "请安装浏览器更新学而思学习空间版本", false);
                } else {
                    ToastDialog.getInstance().showSimpleTextToast(getActivity(), "请安装浏览器更新学而思培优版本", false);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Code 0 redraws the whole list; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusBean eventBusBean) {
        // 根据返回码 做出相应处理
        int resultCode = eventBusBean.getCode();
        if (resultCode == 0) {
            if (homeAdapter != null) {
                homeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Type 4660 sets subjectError for the rest of this fragment's life and retries the full-page
     * error with the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errorLayoutShow(EventErrorLayoutBean eventBean) {
        if (eventBean.getType() == 4660) {
            subjectError = true;
            setErrorLayout(false, true, eventBean.getErrorString());
        }
    }

    /**
     * Type 17767 clears firstAllError, which rules out the full-page error from then on, and shows
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void successMessage(EventErrorLayoutBean eventBean) {
        if (eventBean.getType() == 17767) {
            firstAllError = false;
            setErrorLayout(false, false, "");
        }
    }

    /**
     * Not an EventBus subscriber; in this file only sendScoreString calls it, and it redraws the
     * first row.
     */
    public void refreshScore(EventErrorLayoutBean eventBean) {
        if (eventBean.getType() == 9029) {
            homeAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Only the string "refreshAvatar" redraws the first row; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeNotifyPhoto(String tap) {
        if ("refreshAvatar".equals(tap)) {
            homeAdapter.notifyItemChanged(0);
        }
    }

    /**
     * The Handler is created on the main thread, so the first row is redrawn on the main thread
     * 200 ms after the message arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(MessageBean messageBean) {
        if (messageBean == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updataRedNum();
            }
        }, 200);

    }

    /**
     * Pairs with initView: bindings are released and EventBus registration is removed each time
     * the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Keeps mUserVisibleHint in step with visibility and re-runs the reward-dialog check each time
     * the fragment is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        mUserVisibleHint = !hidden;
        if (!hidden) {
            doShowRedPacket();
        }
    }

    /**
     * Acts only when the top activity in ActivityManager has the same class as this fragment's
     * host. onlyRefresh pushes the stored score into the adapter; otherwise it re-runs the
     * reward-dialog check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveKcikMsg(EventEveryWhereCanShowBean evnt) {
        String classNameDest = ActivityManager.getInstance().currentActivity().getClass().getName();
        if (classNameDest.equals(getActivity().getClass().getName())) {
            if (evnt.onlyRefresh) {
                homeAdapter.refreshScore(ClUserInfo.getInstance().getScore());
            } else {
                doShowRedPacket();
            }
        }
    }

    private ImageView mImageViewGu;
    private Button mButtonGuide;

    /**
     * The flag key is the student id plus "sp_home_guide", so each student sees the overlay once.
     * The flag is set as soon as it is shown, even if the guide button is never pressed.
     */
    private void initGuide() {

        boolean b = (boolean) CommonUtils.getMySP(getActivity(), "sp_map_treasure_box_guide",
                ClUserInfo.getInstance().getStudentId() + "sp_home_guide", Boolean.class, false);
        if (!b) {
            mImageViewGu.setVisibility(View.VISIBLE);
            mButtonGuide.setVisibility(View.VISIBLE);
            CommonUtils.setMySP(getActivity(), "sp_map_treasure_box_guide", ClUserInfo.getInstance().getStudentId() + "sp_home_guide", true);
        }
    }

    /**
     * While trackSwitch is true the click is only recorded; otherwise the guide button hides both
     * guide views.
     */
    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.home_guide_button) {
            mButtonGuide.setVisibility(View.GONE);
            mImageViewGu.setVisibility(View.GONE);
        }
    }
}
