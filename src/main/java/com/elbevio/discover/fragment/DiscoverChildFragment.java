/*
 * Shows one first-level discover tab as a strip of second-level tabs above a list of modules, each
 * filled with its own page of resources. Loading runs as a chain. onReallyResume fetches the
 * second-level tabs, and a refresh of the selected tab fetches its module list. Every returned
 * module then fetches its resources, and responseCount decides when the whole batch has answered,
 * so the list is redrawn, cached to the database and the refresh finished once. Load more pages
 * either the last module's resources or the module list, per the selected tab's paging flags,
 * while EventBus events trigger refreshes and tab jumps.
 */
package com.elbevio.discover.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.player.helper.AudioPlayerControlHelper;
import com.garrora.xes.app.player.model.CommonAudioControlModel;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.elbevio.app.hd.basecommon.bean.DiscoverRefreshBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.app.hd.basecommon.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.app.hd.basecommon.utils.ToastUtil;
import com.elbevio.quadelix.viewtools.util.time.TimeMonitorManager;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.discover.R;
import com.elbevio.discover.R2;
import com.elbevio.discover.adapter.DiscoverAdapter;
import com.elbevio.discover.adapter.DiscoverRecommendAudioAdapter;
import com.elbevio.discover.adapter.DiscoverSubjectListAdapter;
import com.elbevio.discover.bean.DiscoverCommonBean;
import com.elbevio.discover.bean.DiscoverModuleListBean;
import com.elbevio.discover.bean.DiscoverResourceBean;
import com.elbevio.discover.bean.DiscoverResourceListBean;
import com.elbevio.discover.bean.DiscoverSecondLevelRouteBean;
import com.elbevio.discover.bean.DiscoverSubjectBean;
import com.elbevio.discover.bean.ResourceCacheBean;
import com.elbevio.discover.manager.ResourceCahceDBHelper;
import com.elbevio.discover.request.DiscoverRequest;
import com.elbevio.discover.utils.ApmViewCount;
import com.elbevio.discover.utils.DiscoverTrackManager;
import com.elbevio.discover.widget.XesSmartRefreshHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives refresh and load-more gestures from the refresh layout, second-level tab clicks, audio
 * module callbacks from the list adapter and retry clicks from the empty view. The EventBus
 * handlers are declared for main-thread delivery, so they work on the same fields as the view
 * callbacks without locking.
 */
public class DiscoverChildFragment extends ResumeFragment implements OnRefreshLoadMoreListener, DiscoverSubjectListAdapter.DiscoverSubjectOnItemClick, DiscoverAdapter.OnDiscoverListener, EmptyView.ErrorClickListener {

    @BindView(R2.id.footer)
    ClassicsFooter footer;
    @BindView(R2.id.disc_refresh)
    SmartRefreshLayout discRefresh;
    @BindView(R2.id.disc_rv_subject_title)
    RecyclerView discRvSubjectTitle;
    @BindView(R2.id.emptyView)
    EmptyView mEmptyView;
    @BindView(R2.id.header_layout)
    ConstraintLayout headerLayout;
    @BindView(R2.id.disc_rv_list)
    RecyclerView discRvList;

    private LinearLayoutManager mLinearLayoutManager;
    private DiscoverAdapter adapter;
    private LinearLayoutManager mSecondLayoutManager;
    private DiscoverSubjectListAdapter subjectAdapter;

    /**
     * Modules of the selected second-level tab in display order. The adapter, the display tracker
     * and the database cache all read this same list, so it is cleared and refilled in place and
     * never replaced.
     */
    private ArrayList<DiscoverCommonBean> dataList = new ArrayList<>();
    /**
     * Holds only the tabs whose isShowTab is true; the tab strip adapter shows this list.
     */
    private ArrayList<DiscoverSubjectBean> tabBeans = new ArrayList<>();

    /**
     * Counts resource replies, successes and errors alike, of the current batch; it is reset to 0
     * when it reaches the batch size passed as count.
     */
    private int responseCount = 0;
    /**
     * Starts as "10" and is overwritten by getPageSizeByType, so it keeps the last size chosen for
     * a module type.
     */
    private String pageSize = "10";
    private boolean isModuleCanLoadMore = false;//模块是否可以加载更多
    private boolean isResourceCanLoadMore = false;//资源是否可以加载更多
    /**
     * Last module-list page requested by load more. A successful header refresh resets it to 1,
     * and a failed load more steps it back.
     */
    private int modulePageNumber = 1;
    /**
     * Resource page of the last module. onLoadMore raises it before the request, a header reply
     * resets it to 1, and a failed load more lowers it unless no more data is flagged.
     */
    private int resourcePageNumber = 1;
    private String mSecondTitleId;
    private String mSecondTitleName;
    /**
     * Set when the last module page, or the last resource page of a module with paging 1, has been
     * reached; refreshFinish then closes load more with the no-more-data footer.
     */
    private boolean isNoMoreData = false;
    private boolean isVisibleToUser;
    private String title;
    /**
     * First-level tab id from the arguments; it keys the tab request and the cache, and it decides
     * which jump events this fragment accepts.
     */
    private String id;
    private final int SECOND_TITLE_ERROR = 1;
    private final int MODULE_LIST_ERROR = 2;
    /**
     * Remembers which request failed last, so onErrorClick repeats that one.
     */
    private int mErrorType;
    /**
     * Audio adapter whose data queryRecommendPlayList replaces; set by the adapter's own
     * callbacks.
     */
    private DiscoverRecommendAudioAdapter mRecommendAudioAdapter;
    /**
     * True while a refresh started by a DiscoverRefreshBean event is pending; further events are
     * ignored until a reply clears it or five seconds pass.
     */
    private boolean isEventRefresh;
    /**
     * Resource replies still expected for the first-render timing: -1 until a module list arrives,
     * then set to the module count and lowered once per reply.
     */
    private int mResourceCount = -1;
    /**
     * Static, so every instance in the process shares it: once any instance has counted all its
     * replies, no instance uploads the render time again.
     */
    private static boolean isFirstRender;


    @Override
    protected int getLayoutId() {
        return R.layout.disc_child_fragment_layout;
    }

    @Override
    public void initEventAndData() {
        // Restarts time monitor 1, whose recorded time per source apmTracker(boolean, String)
        // reads back after the first resource batch.
        TimeMonitorManager.getInstance().resetTimeMonitor(1);
        // EventBus throws when the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRefresh();
        mEmptyView.setRetryClickListener(this);

        // Reports scroll direction to the audio player. Scrolling the content up posts playState 3
        // and hides the controller, scrolling down posts 4 and shows it, and coming to rest posts
        // 4 again. One model object is reused for every post.
        discRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            CommonAudioControlModel fmBeanWithShowAudioDialog = new CommonAudioControlModel();

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fmBeanWithShowAudioDialog.playState = 4;
                    EventBus.getDefault().post(fmBeanWithShowAudioDialog);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 向上滑动时隐藏播放控制条
                    fmBeanWithShowAudioDialog.playState = 3;
                    EventBus.getDefault().post(fmBeanWithShowAudioDialog);
                    AudioPlayerControlHelper.getInstance().showControllerState(false);
                } else if (dy < 0) {
                    fmBeanWithShowAudioDialog.playState = 4;
                    EventBus.getDefault().post(fmBeanWithShowAudioDialog);
                    AudioPlayerControlHelper.getInstance().showControllerState(true);
                }
            }
        });
    }

    @Override
    public void checkReallyResume() {
        super.checkReallyResume();
        // Counts as a tab show only when the fragment is resumed, not hidden and marked visible;
        // the recommend-tab event is sent only for id "010".
        if (isResumed() && !isHidden() && getUserVisibleHint()) {
            if ("010".equals(id)) {
                DiscoverTrackManager.INSTANCE.recommendTabShow();
            }
        }
    }

    @Override
    public void onReallyResume() {
        // Arguments are read on each call, before the tab request uses id. Missing keys give empty
        // strings, and with no arguments title and id keep their earlier values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title", "");
            id = arguments.getString("id", "");
        }
        // Each call refetches the second-level tabs, which ends in an automatic refresh of the
        // selected tab.
        queryDiscoverSecondTab();
    }

    /**
     * Creates the layout managers and adapters on the first call and reuses them afterwards. Later
     * calls only rebind the vertical list and push the latest tabBeans into the tab strip.
     */
    private void initAdapter() {
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        }
        discRvList.setLayoutManager(mLinearLayoutManager);

        if (adapter == null) {
            adapter = new DiscoverAdapter(dataList, mSecondTitleName);
            adapter.setActivity(getActivity());
            adapter.bindToRecyclerView(discRvList);
            adapter.setOnPlayListener(this);
            // A 40 dp blank footer view leaves space under the last module.
            View view = new View(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 40)));
            adapter.addFooterView(view);
        }

        // The header with the tab strip is shown only when at least one tab is marked to show.
        if (tabBeans != null && tabBeans.size() > 0) {
            headerLayout.setVisibility(View.VISIBLE);
            if (mSecondLayoutManager == null) {
                mSecondLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                discRvSubjectTitle.setLayoutManager(mSecondLayoutManager);
            }

            if (subjectAdapter == null) {
                subjectAdapter = new DiscoverSubjectListAdapter(mContext, tabBeans, this);
                discRvSubjectTitle.setAdapter(subjectAdapter);
                subjectAdapter.setCanClicked(true);
            }
            subjectAdapter.updateData(tabBeans);
        } else {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化刷新组件
     */
    private void initRefresh() {
        // Load more starts disabled and is turned on by isHavePaging only for tabs with module or
        // resource paging. Content is blocked during refresh and load more, so the list cannot be
        // touched while it is reloaded.
        XesSmartRefreshHeader refreshHeader = new XesSmartRefreshHeader(mContext);
        refreshHeader.setFinishDuration(500);
        discRefresh.setRefreshHeader(refreshHeader);
        discRefresh.setEnableAutoLoadMore(true);
        discRefresh.setOnRefreshListener(this);
        discRefresh.setOnLoadMoreListener(this);
        discRefresh.setDisableContentWhenLoading(true);
        discRefresh.setDisableContentWhenRefresh(true);
        discRefresh.setEnableLoadMore(false);
        footer.setFinishDuration(0);
        track();
    }

    // 埋点
    private void track() {
        // Reports each visible module position with an event chosen by the module's item type.
        // Positions outside dataList and null modules are skipped.
        RecyclerTrackHelper.addRecyclerShowListener(discRvList, positions -> {
            if (dataList == null || positions == null) return;
            for (int position : positions) {
                if (position >= 0 && position < dataList.size()) {
                    DiscoverCommonBean discoverCommonBean = dataList.get(position);
                    if (discoverCommonBean == null) {
                        continue;
                    }
                    switch (discoverCommonBean.getItemType()) {
                        case 1:// 金刚区
                            DiscoverTrackManager.INSTANCE.jingangComponentShow(discoverCommonBean.getId());
                            break;
                        case 2://音乐
                            DiscoverTrackManager.INSTANCE.musicComponentShow(discoverCommonBean.getId(), discoverCommonBean.getName());
                            break;
                        case 3:
                        case 12:
                        case 13:
                            // For types 3, 12 and 13 the list position also indexes the module's
                            // own resource list. For example, a module at position 2 with three
                            // resources sends its third resource's name, and one with two
                            // resources sends an empty name.
                            if (discoverCommonBean.getResourcePageDto() != null &&
                                    discoverCommonBean.getResourcePageDto().getResourceDtoList() != null &&
                                    discoverCommonBean.getResourcePageDto().getResourceDtoList().size() > position) {
                                DiscoverTrackManager.INSTANCE.generalStaticComponentShow(
                                        discoverCommonBean.getId(), discoverCommonBean.getName(),
                                        position, discoverCommonBean.getResourcePageDto().getResourceDtoList().get(position).getName());
                            } else {
                                DiscoverTrackManager.INSTANCE.generalStaticComponentShow(
                                        discoverCommonBean.getId(), discoverCommonBean.getName(),
                                        position, "");
                            }
                            break;
                        case 6://banner
                            DiscoverTrackManager.INSTANCE.bannerComponentShow(discoverCommonBean.getId());
                            break;
                        case 7://听
                            DiscoverTrackManager.INSTANCE.listenComponentShow(discoverCommonBean.getId(), discoverCommonBean.getmSecondTitleName());
                            break;
                        case 8://电台
                            DiscoverTrackManager.INSTANCE.radioComponentShow(discoverCommonBean.getId(), discoverCommonBean.getName());
                            break;
                        case 9://视频
                        case 10://视频
                            DiscoverTrackManager.INSTANCE.videoComponentShow(discoverCommonBean.getId(), discoverCommonBean.getName(), discoverCommonBean.getName());
                            break;
                        case 11//游戏
                        :
                            DiscoverTrackManager.INSTANCE.gameComponentShow(discoverCommonBean.getId(), discoverCommonBean.getName());
                            break;
                        case 14://可变视频模块
                            DiscoverTrackManager.INSTANCE.mutableVideoComponentShow(discoverCommonBean.getName());
                            break;
                        case 5://童书
                            DiscoverTrackManager.INSTANCE.bookComponentShow(discoverCommonBean.getId(), discoverCommonBean.getName());
                            break;


                    }
                }
            }
        });
    }

    /**
     * Copies the tab's two paging flags into the fields that onLoadMore and the resource requests
     * read, and enables load more when either flag is set. For example, module paging false and
     * resource paging true makes load more fetch the last module's resources.
     */
    private void isHavePaging(DiscoverSubjectBean discoverSubjectBean) {
        isModuleCanLoadMore = discoverSubjectBean.isModulePaging();
        isResourceCanLoadMore = discoverSubjectBean.isHaveResPaging();
        if (!discoverSubjectBean.isModulePaging() && !discoverSubjectBean.isHaveResPaging()) {
            discRefresh.setEnableLoadMore(false);
        } else {
            discRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * Ends any running refresh or load more, using the no-more-data footer when isNoMoreData is
     * set. Tab clicks, disabled by onRefresh, come back 500 ms later. After 1000 ms the take-photo
     * guide is shown, but only if this fragment is marked visible and its parent is visible.
     */
    private void refreshFinish() {
        discRefresh.finishRefresh();
        if (isNoMoreData) {
            discRefresh.finishLoadMoreWithNoMoreData();
        } else {
            discRefresh.finishLoadMore();
        }
        if (subjectAdapter != null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> subjectAdapter.setCanClicked(true));
        }

        if (adapter != null) {
            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                Fragment parentFragment = getParentFragment();
                boolean isVisible=false;
                // A DiscoverFragment parent reports its own visibility flag, any other parent uses
                // Fragment.isVisible, and no parent counts as not visible.
                if (parentFragment==null){
                    isVisible=false;
                }else if(parentFragment instanceof DiscoverFragment){
                    isVisible=((DiscoverFragment) parentFragment).isDisCoverFragmentVisible();
                }else {
                    isVisible=parentFragment.isVisible();
                }
                if (isVisibleToUser && parentFragment != null && isVisible)
                    adapter.showTakePhotoGuide();
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for the delayed guide check in refreshFinish.
        this.isVisibleToUser = isVisibleToUser;
    }

    private void showNoMoreText() {
        discRefresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Resource paging takes precedence: with both flags set, load more always pages the last
        // module's resources. The pre-increment makes the first load more ask for page 2, and
        // count 1 lets that single reply finish the batch. An empty list just ends the gesture.
        if (isResourceCanLoadMore) {
            if (dataList != null && !dataList.isEmpty()) {
                DiscoverCommonBean discoverCommonBean = dataList.get(dataList.size() - 1);
                queryDiscoverList(1, discoverCommonBean, ++resourcePageNumber, discoverCommonBean.getId(), false);
            } else refreshFinish();
        } else {
            if (isModuleCanLoadMore) {
                // With no selected tab no request is sent.
                if (!TextUtils.isEmpty(mSecondTitleId)) {
                    queryModuleList(false);
                }
            } else {
                // Neither paging flag is set, so the gesture is simply closed.
                discRefresh.finishLoadMore();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Tab clicks stay disabled until refreshFinish re-enables them, so the selected tab cannot
        // change while its modules load.
        setSecondTitleNotClicked();
        if (!TextUtils.isEmpty(mSecondTitleId)) {
            queryModuleList(true);
        }
        DiscoverTrackManager.INSTANCE.tabRefresh();
    }

    @Override
    public void onSubjectItemClick(int position, DiscoverSubjectBean titleBean) {
        // Empties the list at once so the previous tab's modules disappear. autoRefresh then runs
        // onRefresh, which loads the new tab through queryModuleList(true) and, because the list
        // is now empty, shows that tab's cached modules first.
        dataList.clear();
        adapter.notifyDataSetChanged();
        mSecondTitleId = titleBean.getId();
        apmTracker("onSubjectItemClick:"+mSecondTitleId);
        mSecondTitleName = titleBean.getName();
        isHavePaging(titleBean);
        discRvList.scrollToPosition(0);
        discRefresh.autoRefresh();
        if (adapter != null)
            adapter.setSecondTitleName(mSecondTitleName);
        DiscoverTrackManager.INSTANCE.tabClick(titleBean.getName(), titleBean.getId(), title, id);
        if ("030".equals(id)) {
            DiscoverTrackManager.INSTANCE.radioTabShow(titleBean.getName());
        }
    }

    private void setSecondTitleNotClicked() {
        if (subjectAdapter != null) {
            subjectAdapter.setCanClicked(false);
        }
    }

    /**
     * Fetches the second-level tabs for id. A non-empty reply keeps only the shown tabs, marks the
     * current tab selected, builds the adapters and starts a refresh. An empty reply shows the
     * no-data view, and a failure shows the system error view.
     */
    private void queryDiscoverSecondTab() {
        DiscoverRequest.INSTANCE.queryDiscoverSecondTab(id, new NetDialogCallback<ArrayList<DiscoverSubjectBean>>() {
            @Override
            public void onSuccess(ArrayList<DiscoverSubjectBean> result) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (result != null && !result.isEmpty()) {
                    showNormalView(SECOND_TITLE_ERROR);
                    isModuleCanLoadMore = result.get(0).isModulePaging();
                    isResourceCanLoadMore = result.get(0).isHaveResPaging();
                    tabBeans.clear();
                    for (DiscoverSubjectBean tabBean : result) {
                        if (tabBean.isShowTab()) {
                            tabBeans.add(tabBean);
                        }
                        // Any returned tab whose id matches the current selection is marked, so a
                        // tab stored earlier by handleJumpToSecondTab is highlighted once the tabs
                        // arrive.
                        if (Objects.equals(tabBean.getId(), mSecondTitleId)) {
                            tabBean.setSelected(true);
                        }
                    }
                    // When nothing is selected yet, the first returned tab is taken, even if it is
                    // not among the shown tabs.
                    if (StringUtils.isNullOrEmpty(mSecondTitleId)) {
                        mSecondTitleId = result.get(0).getId();
                        apmTracker("queryDiscoverSecondTab:"+mSecondTitleId);
                        result.get(0).setSelected(true);
                        if ("030".equals(id)) {
                            DiscoverTrackManager.INSTANCE.radioTabShow(result.get(0).getName());
                        }
                    }
                    // Name and paging flags come from the first returned tab even when
                    // mSecondTitleId points to another tab.
                    mSecondTitleName = result.get(0).getName();
                    isHavePaging(result.get(0));
                    initAdapter();
                    discRefresh.autoRefresh();
                } else {
                    //获取tab失败
                    mErrorType = SECOND_TITLE_ERROR;
                    showErrorView(mErrorType, true, null, null);
                }
            }

            @Override
            public void onError(ClHttpException e, String s) {
                if (getActivity() == null || getActivity().isFinishing()) return;

                refreshFinish();
                mErrorType = SECOND_TITLE_ERROR;
                showErrorView(mErrorType, false, e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Makes the list visible again, and for SECOND_TITLE_ERROR also the tab strip, undoing what
     * showErrorView hid for that type.
     */
    private void showNormalView(int errorType) {
        if (errorType == SECOND_TITLE_ERROR) {
            discRvSubjectTitle.setVisibility(View.VISIBLE);
            discRefresh.setVisibility(View.VISIBLE);
        } else {
            discRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads one page of modules for the selected tab, then requests the first resource page of
     * each returned module. A header refresh loads page 1 and replaces dataList, while load more
     * asks for the next page and appends.
     */
    private void queryModuleList(boolean isHeaderRefresh) {
        // Cached modules for this tab are shown before the network reply, but only while dataList
        // is empty, such as after a tab switch.
        queryCacheData();
        int pageNumber = 1;
        if (isHeaderRefresh) {
            pageNumber = 1;
        } else {
            // The counter advances before the request and onError steps it back. With
            // modulePageNumber 2, a failed load more asks for page 3 and the next attempt asks for
            // page 3 again.
            modulePageNumber = modulePageNumber + 1;
            pageNumber = modulePageNumber;
        }
        DiscoverRequest.INSTANCE.queryModuleList(mSecondTitleId, String.valueOf(pageNumber), new NetDialogCallback<DiscoverModuleListBean>() {
            @Override
            public void onSuccess(DiscoverModuleListBean result) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                showNormalView(MODULE_LIST_ERROR);
                // Header state is reset only on success, so a failed refresh keeps the previous
                // list on screen.
                if (isHeaderRefresh) {
                    modulePageNumber = 1;
                    isNoMoreData = false;
                    discRefresh.resetNoMoreData();

                    dataList.clear();
                }
                if (result != null) {
                    if (result.getModuleDtoList() != null && result.getModuleDtoList().size() > 0) {
                        dataList.addAll(result.getModuleDtoList());
                        // Both the timing counter and each request's count equal this page's
                        // module count, so the batch ends after exactly that many resource
                        // replies.
                        mResourceCount = result.getModuleDtoList().size();
                        for (DiscoverCommonBean discoverCommonBean : result.getModuleDtoList()) {
                            queryDiscoverList(result.getModuleDtoList().size(), discoverCommonBean, 1, discoverCommonBean.getId(), isHeaderRefresh);
                        }
                    }
                    if (isModuleCanLoadMore) {
                        // For example, page 3 of 3 sets isNoMoreData and shows the no-more-data
                        // footer, and page 2 of 3 clears it.
                        if (result.getPageNumber() >= result.getTotalPageNumber()) {
                            isNoMoreData = true;
                            showNoMoreText();
                        } else {
                            isNoMoreData = false;
                        }
                    }
                    if (dataList == null || dataList.isEmpty()) {
                        mErrorType = MODULE_LIST_ERROR;
                        showErrorView(mErrorType, true, null, null);
                    }
                }
                // With no modules, no resource request is sent and nothing else would finish the
                // refresh, so it is finished here.
                if (result == null || result.getModuleDtoList() == null || result.getModuleDtoList().isEmpty()) {
                    refreshFinish();
                }
                isEventRefresh = false;
            }

            @Override
            public void onError(ClHttpException e, String s) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                refreshFinish();
                // Only a failed load more steps the page back, and not once no more data is
                // flagged.
                if (!isHeaderRefresh && !isNoMoreData) {
                    modulePageNumber--;
                }
                // With modules already shown, a failure is only a toast and the list stays. With
                // an empty list, the system error view replaces it.
                if (dataList != null && dataList.size() > 0) {
                    ToastUtil.showShortToast(mContext, e.getMessage());
                    DiscoverTrackManager.INSTANCE.oldLoadFail();
                    adapter.notifyDataSetChanged();
                } else {
                    mErrorType = MODULE_LIST_ERROR;
                    showErrorView(mErrorType, false, e.getCode(), e.getMessage());
                    DiscoverTrackManager.INSTANCE.firstNewLoadFail();
                }
                isEventRefresh = false;
            }
        });
    }

    /**
     * Requests one resource page for a module and merges the reply. count is the size of the
     * current batch: the module count after a module list reply, or 1 for a resource load more.
     * The reply that brings responseCount to count redraws the list, finishes the refresh, caches
     * dataList and resets the counter.
     */
    private void queryDiscoverList(int count, DiscoverCommonBean discoverCommonBean, int pageNumber, String moduleId, boolean isHeaderRefresh) {
        String pageSize = "";
        // Without paging an empty page size is sent; with paging the size comes from the module
        // type.
        if (isModuleCanLoadMore || isResourceCanLoadMore)
            pageSize = getPageSizeByType(discoverCommonBean.getType());
        DiscoverRequest.INSTANCE.queryDiscoverList(String.valueOf(pageNumber), pageSize, moduleId, new NetDialogCallback<DiscoverResourceListBean>() {
            @Override
            public void onSuccess(DiscoverResourceListBean result) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (discoverCommonBean != null) {
                    if (result != null && result.getResourceDtoList() != null) {
                        // Each resource inherits its module's resource type.
                        for (DiscoverResourceBean discoverResourceBean : result.getResourceDtoList()) {
                            discoverResourceBean.setGetResourceType(discoverCommonBean.getGetResourceType());
                        }
                    }
                    // A header reply replaces the module's resources. With three modules, the
                    // third reply, whichever module it belongs to, triggers the redraw and then
                    // the empty check across all modules.
                    if (isHeaderRefresh) {
                        resourcePageNumber = 1;
                        responseCount++;
                        discoverCommonBean.setResourcePageDto(result);
                        if (count == responseCount) {
                            adapter.notifyDataSetChanged();
                            responseCount = 0;
                            refreshFinish();
                            cacheToDB();
                            if (dataList == null || dataList.isEmpty() || getAllResourceSize() == 0) {
                                mErrorType = MODULE_LIST_ERROR;
                                showErrorView(mErrorType, true, null, null);
                            } else {
                                showNormalView(MODULE_LIST_ERROR);
                            }
                            isEventRefresh = false;
                        }
                    } else {
                        // A load-more reply is appended under resource paging, replaces the
                        // module's resources under module paging alone, and is otherwise dropped.
                        if (isResourceCanLoadMore) {
                            if (discoverCommonBean.getResourcePageDto() != null
                                    && discoverCommonBean.getResourcePageDto().getResourceDtoList() != null
                                    && result != null && result.getResourceDtoList() != null) {
                                discoverCommonBean.getResourcePageDto().getResourceDtoList().addAll(result.getResourceDtoList());
                            }
                        } else {
                            if (isModuleCanLoadMore) {
                                discoverCommonBean.setResourcePageDto(result);
                            }
                        }
                        responseCount++;
                        if (count == responseCount) {
                            adapter.notifyDataSetChanged();
                            responseCount = 0;
                            refreshFinish();
                            cacheToDB();
                            isEventRefresh = false;
                        }
                    }
                    if (isResourceCanLoadMore && result != null) {
                        // Only modules with paging 1 decide whether resource load more has ended.
                        if (discoverCommonBean.getPaging() == 1) {
                            if (result.getPageNumber() >= result.getTotalPageNumber()) {
                                isNoMoreData = true;
                                showNoMoreText();
                            } else {
                                isNoMoreData = false;
                            }
                        }

                    }
                    apmTracker(true,"ResourceList"+moduleId);
                } else {
                    // A null module ends the refresh but does not count toward the batch.
                    apmTracker(false,"ResourceList"+moduleId);
                    refreshFinish();
                }
            }

            @Override
            public void onError(ClHttpException e, String s) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // A failed resource load more steps resourcePageNumber back, unless no more
                    // data is flagged.
                    if (!isHeaderRefresh) {
                        if (isResourceCanLoadMore && !isNoMoreData) {
                            resourcePageNumber--;
                        }
                    }
                    if (isResourceCanLoadMore) {
                        ToastUtil.showShortToast(mContext, e.getMessage());
                    }
                    // Failures count toward the batch too, so one failed module still lets the
                    // batch finish.
                    responseCount++;
                    if (count == responseCount) {
                        adapter.notifyDataSetChanged();
                        responseCount = 0;
                        refreshFinish();
                        cacheToDB();
                        isEventRefresh = false;
                    }
                    // A failed module reply shows the system error view only while no module has
                    // resources.
                    if (getAllResourceSize() == 0) {
                        mErrorType = MODULE_LIST_ERROR;
                        showErrorView(mErrorType, false, null, "系统开小差了");
                    } else {
                        showNormalView(MODULE_LIST_ERROR);
                    }
                }
                // The timing counter is lowered even when the activity is gone or finishing.
                apmTracker(false,"ResourceList"+moduleId);
            }
        });
    }

    /**
     * Sums the resources of all modules. 0 means nothing would be visible even with modules
     * present, and that is what selects the empty views.
     */
    private int getAllResourceSize() {
        int size = 0;
        if (dataList != null) {
            for (DiscoverCommonBean discoverCommonBean : dataList) {
                if (discoverCommonBean != null && discoverCommonBean.getResourcePageDto() != null
                        && discoverCommonBean.getResourcePageDto().getResourceDtoList() != null) {
                    size += discoverCommonBean.getResourcePageDto().getResourceDtoList().size();
                }
            }
        }
        return size;
    }

    /**
     * Reloads page 1 of a module's resources with no page size. A non-empty reply replaces the
     * module's resources and the recommend audio adapter's data; empty replies and failures leave
     * both unchanged.
     */
    private void queryRecommendPlayList(DiscoverCommonBean discoverCommonBean, String moduleId) {
        String pageNumber = "1";
        DiscoverRequest.INSTANCE.queryDiscoverList(pageNumber, "", moduleId, new NetDialogCallback<DiscoverResourceListBean>() {
            @Override
            public void onSuccess(DiscoverResourceListBean result) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (result.getResourceDtoList() != null && result.getResourceDtoList().size() > 0) {
                    discoverCommonBean.setResourcePageDto(result);
                    if (mRecommendAudioAdapter != null)
                        mRecommendAudioAdapter.updateData(result.getResourceDtoList());
                }
            }

            @Override
            public void onError(ClHttpException e, String s) {

            }
        });
    }

    /**
     * Returns "21" for type 11, "20" for type 9 and "24" for type 7, storing each in the pageSize
     * field. Any other type gets the field's current value, which is "10" until one of those three
     * types has been requested.
     */
    private String getPageSizeByType(int type) {
        switch (type) {
            case 11:
                pageSize = "21";
                break;
            case 9:
                pageSize = "20";
                break;
            case 7:
                pageSize = "24";
                break;
        }
        return pageSize;
    }

    /**
     * Stores the whole dataList as Gson JSON under the first-level id and the selected
     * second-level id, with the current time in milliseconds; queryCacheData reads it back by the
     * same two ids.
     */
    private void cacheToDB() {
        ResourceCacheBean resourceCacheBean = new ResourceCacheBean();
        resourceCacheBean.setTabId(id);
        resourceCacheBean.setSecondTabId(mSecondTitleId);
        resourceCacheBean.setContent(GsonHelper.getGson().toJson(dataList));
        resourceCacheBean.setInsertTime(String.valueOf(System.currentTimeMillis()));
        ResourceCahceDBHelper.INSTANCE.cacheResToDB(resourceCacheBean);
    }

    /**
     * Fills dataList from the cache only when it is empty, so cached modules never mix with
     * modules already shown.
     */
    private void queryCacheData() {
        if (!StringUtils.isNullOrEmpty(mSecondTitleId)) {
            String result = ResourceCahceDBHelper.INSTANCE.queryResCacheDB(id, mSecondTitleId);
            if (!StringUtils.isNullOrEmpty(result) && dataList.size() == 0) {
                List<DiscoverCommonBean> discoverCommonBeanList = GsonHelper.getGson().fromJson(result, new TypeToken<ArrayList<DiscoverCommonBean>>() {
                }.getType());
                dataList.clear();
                dataList.addAll(discoverCommonBeanList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the views the failed request feeds: the tab header and the list for
     * SECOND_TITLE_ERROR, only the list for MODULE_LIST_ERROR. isFail true means the request
     * worked but returned nothing and shows the no-data view; false shows the system error view
     * with msg.
     */
    private void showErrorView(int error, boolean isFail, String code, String msg) {
        switch (error) {
            case SECOND_TITLE_ERROR:
                headerLayout.setVisibility(View.GONE);
                discRefresh.setVisibility(View.GONE);
                break;
            case MODULE_LIST_ERROR:
                discRefresh.setVisibility(View.GONE);
                break;
        }
        mEmptyView.setVisibility(View.VISIBLE);
        if (isFail) {
            mEmptyView.getNoDataView();
        } else {
            mEmptyView.getSystemErrorView(msg);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters so EventBus stops delivering refresh and jump events to a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Refreshes the current tab on a DiscoverRefreshBean event, once per pending refresh:
     * isEventRefresh blocks repeats until a reply clears it or the 5000 ms timer does. With MAIN
     * delivery this runs on the main thread, so the Handler posts to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefresh(DiscoverRefreshBean bean) {
        if (!TextUtils.isEmpty(mSecondTitleId) && !isEventRefresh) {
            queryModuleList(true);
            isEventRefresh = true;
            new Handler().postDelayed(() -> isEventRefresh = false, 5000);
        }

    }

    /**
     * Acts only when the event targets this fragment's first-level id. With tabs loaded, it
     * selects the matching tab, clears the list and refreshes. Before the tabs arrive it only
     * stores the target id, which queryDiscoverSecondTab then marks selected and loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleJumpToSecondTab(DiscoverSecondLevelRouteBean secondLevelBean) {
        String tabId = secondLevelBean.getTargetFirstLevelTabId();
        String secondTabId = secondLevelBean.getTargetSecondLevelTabId();
        if (tabId != null && tabId.equals(id)) {
            if (tabBeans.size() > 0) {
                for (DiscoverSubjectBean subjectBean : tabBeans) {
                    if (secondTabId.equals(subjectBean.getId())) {
                        subjectBean.setSelected(true);
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        mSecondTitleId = subjectBean.getId();
                        isHavePaging(subjectBean);
                        discRvList.scrollToPosition(0);
                        discRefresh.autoRefresh();
                    } else {
                        subjectBean.setSelected(false);
                    }
                }
                subjectAdapter.notifyDataSetChanged();
            } else {
                mSecondTitleId = secondTabId;
            }
        }
        apmTracker("handleJumpToSecondTab:"+mSecondTitleId);
    }

    @Override
    public void onPlayEvent(DiscoverRecommendAudioAdapter adapter) {
        // Remembered so a later queryRecommendPlayList reply updates this adapter.
        mRecommendAudioAdapter = adapter;
    }

    @Override
    public void onChangeAudioEvent(DiscoverCommonBean discoverCommonBean, DiscoverRecommendAudioAdapter adapter) {
        mRecommendAudioAdapter = adapter;
        // Reloads the module's recommended audio into the given adapter.
        queryRecommendPlayList(discoverCommonBean, discoverCommonBean.getId());
    }

    @Override
    public void onErrorClick(int flag) {
        // Only flag 2 retries, repeating the request named by mErrorType; a module retry also
        // needs a selected tab.
        switch (flag) {
            case 2:
                switch (mErrorType) {
                    case SECOND_TITLE_ERROR:
                        queryDiscoverSecondTab();
                        break;
                    case MODULE_LIST_ERROR:
                        if (!TextUtils.isEmpty(mSecondTitleId))
                            queryModuleList(true);
                        break;
                }
                break;
        }
    }
    /**
     * Uploads a view count for the source with zero time, marked as success.
     */
    private void apmTracker(String source){
        ApmViewCount.uploadViewCount(ApmViewCount.PageType.ACTIVITY, this.getClass().getName(), source, 0, true);
    }
    /**
     * Times the first render. Each resource reply lowers mResourceCount, and the reply that brings
     * it to 0 uploads the time monitor 1 recorded for its source; with 4 modules, the fourth reply
     * uploads. A zero recorded time returns early. Otherwise, and on any later call, a count at or
     * below 0 sets the static isFirstRender, which skips all further uploads.
     */
    private void apmTracker(boolean isSucceed,String source){

        --mResourceCount;
        if (isFirstRender) {
            return;
        }
        if (mResourceCount == 0) {
            long totalTime = TimeMonitorManager.getInstance()
                    .getTimeMonitor(1).getRecordTime(source);
            if (totalTime == 0) {
                return;
            }
            ApmViewCount.uploadViewCount(ApmViewCount.PageType.FRAGMENT, this.getClass().getName(), source, totalTime, isSucceed);
        }
        if (mResourceCount <= 0){
            isFirstRender = true;
        }
    }
}
