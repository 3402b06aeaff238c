/*
 * Shows two paged class lists, ongoing and finished, as side-by-side full-screen pages inside a
 * horizontal scroll view, switched by two tab labels with a sliding indicator under them. Each tab
 * keeps its own filter values, page number, refresh and load-more flags, list and adapter, but
 * every list request goes through one shared request bean handed to the presenter. A list response
 * fills the tab it names and then sends a second request for that page's unfinished tasks, whose
 * result is matched into the tab's classes by class id. The ongoing tab loads during
 * initEventAndData and the finished tab on its first selection; pull-to-refresh, load-more, filter
 * clicks and retries all lead to requestListForTab.
 */
package com.elbevio.classroom.mvp.schedule.activity;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.classroom.R;
import com.elbevio.classroom.mvp.room.model.ClassBean;
import com.elbevio.classroom.mvp.room.model.ClassListRequestBean;
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean;
import com.elbevio.classroom.mvp.schedule.adapter.EndClassAdapter;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean;
import com.elbevio.classroom.mvp.schedule.presenter.NewEndClassContract;
import com.elbevio.classroom.mvp.schedule.presenter.NewEndClassPresenter;
import com.elbevio.classroom.mvp.schedule.view.CustomHorizontalScrollView;
import com.elbevio.classroom.mvp.schedule.view.NewEndClassHeaderTipsView;
import com.elbevio.classroom.util.ClassRoomApm;
import com.elbevio.classroom.view.ClassFilterView;
import com.elbevio.classroom.view.ClassRoomPageMoreFooter;
import com.elbevio.classroom.view.EmptyOrErrorView;
import com.elbevio.classroom.view.inter.FilterImpl;
import com.elbevio.classroom.view.model.ClassFilterModel;
import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Almost every per-tab field exists twice, and methods pick the right copy with a tabIndex
 * ternary, so a change to one tab's state must be mirrored for the other. The contract callbacks
 * receive the tab of the request they answer, except the generic state methods near the end, which
 * act on currentTab.
 */
public class MyClassActivity  extends BaseMvpActivity<NewEndClassPresenter> implements NewEndClassContract.View , ICidTracker {

    private CustomHorizontalScrollView scrollViewContent;
    // 在读课程相关
    private ClassFilterView classFilterViewOngoing;
    /**
     * Created lazily in initAdapterForTab and shared with every later list update, so it stays
     * null until initView has run.
     */
    private EndClassAdapter classAdapterOngoing;
    private XRecyclerView recyclerViewOngoing;
    private ArrayList<ClassBean> classBeanArrayListOngoing;
    private EmptyOrErrorView emptyOrErrorViewOngoing;
    private NewEndClassHeaderTipsView headerTipsViewOngoing; // 在读课程提示条
    private String subjectIdOngoing = "";
    private String productTypeOngoing = "";
    /**
     * Always holds the next page to request: reset to 1 on refresh or retry, and incremented after
     * each non-null response, even one with no classes.
     */
    private int pageIndexOngoing = 1;
    /**
     * Set by the refresh callback and read when the response arrives, where it decides whether the
     * old list is cleared before the new page is appended.
     */
    private boolean onRefreshOngoing = false;
    /**
     * Set by the load-more callback so the response handler knows to call loadMoreComplete; unlike
     * the refresh flag it keeps the existing list on success.
     */
    private boolean onLoadMoreOngoing = false;
    /**
     * Guards the first data load for this tab; it is set to true before the request is sent, so a
     * failed first load is not repeated by switching tabs and needs an explicit retry.
     */
    private boolean isDataLoadedOngoing = false;

    // 已结课相关
    private ClassFilterView classFilterViewFinished;
    private EndClassAdapter classAdapterFinished;
    private XRecyclerView recyclerViewFinished;
    private ArrayList<ClassBean> classBeanArrayListFinished;
    private EmptyOrErrorView emptyOrErrorViewFinished;
    private NewEndClassHeaderTipsView headerTipsViewFinished; // 已结课提示条
    private String subjectIdFinished = "";
    private String productTypeFinished = "";
    private int pageIndexFinished = 1;
    private boolean onRefreshFinished = false;
    private boolean onLoadMoreFinished = false;
    /**
     * Set on the first switch to the finished tab, which is also the only time that tab's filter
     * view is asked to load its data from switchTab.
     */
    private boolean isDataLoadedFinished = false;

    // 公共请求相关
    private ClassListRequestBean requestBean;
    /**
     * Shared by both tabs; with 10 per page, page 3 covers classes 21 to 30.
     */
    private int pageSize = 10;

    private TextView tabOngoing;
    private TextView tabFinished;
    private View tabIndicator;
    private static final int TAB_ONGOING = 0;
    private static final int TAB_FINISHED = 1;
    /**
     * Selects which tab the styling, indicator position and the contract's generic state methods
     * act on.
     */
    private int currentTab = TAB_ONGOING;
    
    // 标志是否是首次初始化（首次直接设置位置，不使用动画）
    private boolean isFirstInit = true;
    /**
     * Set in onCreate and cleared after the first report, so only the first list response is
     * measured.
     */
    private long viewStartTime;
    
    // 动画持续时间（毫秒）
    private static final int TAB_INDICATOR_ANIMATION_DURATION = 200;
    
    /**
     * One map reused by every tracking call; each caller clears it first so earlier keys do not
     * leak into the next event.
     */
    final Map<String, String> map = new HashMap<>();
    private final String type = AppUtils.getAppClientType();


    // 选项卡左右边距
    private static final float TAB_LEFT_PADDING_DP = 20f;

    private static final float TAB_FIRST_WIDTH_DP = 64f;

    private static final float TAB_SPACING_DP = 40f;

    private static final float TAB_SECOND_WIDTH_DP = 48f;

    private static final float TAB_INDICATOR_WIDTH_DP = 20f;

    @Override
    protected NewEndClassPresenter initInject() {
        return new NewEndClassPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.classroom_activity_my_class;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.classroom_my_class));
        requestBean = new ClassListRequestBean();
        classBeanArrayListOngoing = new ArrayList<>();
        classBeanArrayListFinished = new ArrayList<>();
        initView();
        // 默认选中在读课程，首次加载数据
        isDataLoadedOngoing = true;
        requestListForTab(TAB_ONGOING, true);
    }

    /**
     * Order matters here: adapters must exist before the filter listeners that refresh them, and
     * updateTabUI runs while both header views are still null, so at this point it only styles the
     * labels and places the indicator without animation. The finished filter gets its status here
     * but only requests data on the first switch to that tab.
     */
    private void initView() {
        tabOngoing = findViewById(R.id.tab_ongoing);
        tabFinished = findViewById(R.id.tab_finished);
        tabIndicator = findViewById(R.id.tab_indicator);
        
        // 获取水平滚动容器
        scrollViewContent = findViewById(R.id.scroll_view_content);
        
        // 在读课程视图
        classFilterViewOngoing = findViewById(R.id.class_filter_layout_ongoing);
        recyclerViewOngoing = findViewById(R.id.recyclerView_class_list_ongoing);
        emptyOrErrorViewOngoing = findViewById(R.id.class_empty_layout_ongoing);
        emptyOrErrorViewOngoing.setMarginTop(140);
        
        // 已结课视图
        classFilterViewFinished = findViewById(R.id.class_filter_layout_finished);
        recyclerViewFinished = findViewById(R.id.recyclerView_class_list_finished);
        emptyOrErrorViewFinished = findViewById(R.id.class_empty_layout_finished);
        emptyOrErrorViewFinished.setMarginTop(140);
        
        // 隐藏分割线
        setToolbarLineVisibly(View.GONE);
        
        setTabViewWidth();
        
        updateTabUI();
        
        initAdapterForTab(TAB_ONGOING);
        initAdapterForTab(TAB_FINISHED);
        
        classFilterViewOngoing.setClassStatus(TAB_ONGOING);
        classFilterViewOngoing.requestData();
        classFilterViewFinished.setClassStatus(TAB_FINISHED);
        
        initTabListener();
        setListenerForTab(TAB_ONGOING);
        setListenerForTab(TAB_FINISHED);
    }

    /**
     * Each page container is made exactly one screen wide, so scrolling to a container's left edge
     * in scrollToTabPosition shows that whole page and nothing of the other. A missing view or
     * missing layout params is skipped silently.
     */
    private void setTabViewWidth() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        View viewContainerOngoingView = findViewById(R.id.view_container_ongoing);
        View viewContainerFinishedView = findViewById(R.id.view_container_finished);

        if (viewContainerOngoingView != null) {
            ViewGroup.LayoutParams params = viewContainerOngoingView.getLayoutParams();
            if (params != null) {
                params.width = screenWidth;
                viewContainerOngoingView.setLayoutParams(params);
            }
        }
        if (viewContainerFinishedView != null) {
            ViewGroup.LayoutParams params = viewContainerFinishedView.getLayoutParams();
            if (params != null) {
                params.width = screenWidth;
                viewContainerFinishedView.setLayoutParams(params);
            }
        }
    }
    
    /**
     * 初始化选项卡点击监听
     */
    private void initTabListener() {
        tabOngoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                switchTab(TAB_ONGOING);
            }
        });
        
        tabFinished.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                switchTab(TAB_FINISHED);
            }
        });
    }
    
    /**
     * 切换选项卡
     * @param tabIndex 选项卡索引
     */
    private void switchTab(int tabIndex) {
        // Tracking comes before the same-tab check, so clicking the already selected tab is still
        // recorded.
        String buttonName = (tabIndex == TAB_FINISHED) ? "已结课" : "在读课程";
        map.clear();
        map.put("clienttype", String.valueOf(type));
        map.put("button_name", buttonName);
        TrackAgent.getInstance().track("click", "click_qfd9Fwga", "xesapp", "", map);
        // 如果点击的是当前选项卡，不做任何操作
        if (currentTab == tabIndex) {
            return;
        }
        
        // currentTab must change before updateTabUI, since the styling and indicator position are
        // computed from it.
        currentTab = tabIndex;
        
        updateTabUI();
        scrollToTabPosition(tabIndex);

        // 判断是否需要填充数据
        boolean needLoadData = false;
        ClassFilterView currentFilterView;
        // Ongoing data is normally loaded already by initEventAndData, so in practice only the
        // finished tab reaches the load branch, once.
        if(tabIndex == TAB_ONGOING){
            currentFilterView = classFilterViewOngoing;
        } else {
            currentFilterView = classFilterViewFinished;
        }

        if (tabIndex == TAB_ONGOING && !isDataLoadedOngoing) {
            needLoadData = true;
            isDataLoadedOngoing = true;
        } else if (tabIndex == TAB_FINISHED && !isDataLoadedFinished) {
            needLoadData = true;
            isDataLoadedFinished = true;
            if (currentFilterView != null) {
                currentFilterView.setClassStatus(TAB_FINISHED);
                currentFilterView.requestData();
            }
        }

        if (needLoadData) {
            // No loading dialog here; the tab switch animation and the list's own footer stand in
            // for it.
            requestListForTab(tabIndex, false);
        }
    }
    
    /**
     * 滚动到指定选项卡位置
     * @param tabIndex 选项卡索引
     */
    private void scrollToTabPosition(final int tabIndex) {
        if (scrollViewContent == null) {
            return;
        }
        final View targetView;
        if (tabIndex == TAB_ONGOING) {
            targetView = findViewById(R.id.view_container_ongoing);
        } else {
            targetView = findViewById(R.id.view_container_finished);
        }
        
        if (targetView == null) {
            return;
        }
        
        // 滚动到目标视图位置
        scrollViewContent.post(new Runnable() {
            @Override
            public void run() {
                int scrollX = targetView.getLeft();
                scrollViewContent.smoothScrollTo(scrollX, 0);
            }
        });
    }
    
    /**
     * 更新选项卡UI状态
     */
    private void updateTabUI() {
        updateTabTextStyle();
        updateHeaderTipsViewVisibility();
        updateTabIndicatorPosition();
    }
    
    /**
     * 更新提示view的可见性和高度
     * - 在读课程：隐藏提示view
     * - 已结课：显示提示view
     */
    private void updateHeaderTipsViewVisibility() {
        // 更新在读课程提示view（隐藏）
        if (headerTipsViewOngoing != null) {
            headerTipsViewOngoing.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = headerTipsViewOngoing.getLayoutParams();
            if (params != null) {
                params.height = 0;
                headerTipsViewOngoing.setLayoutParams(params);
            }
            // 立即通知适配器更新
            if (classAdapterOngoing != null) {
                classAdapterOngoing.notifyDataSetChanged();
            }
        }
        
        // 更新已结课提示view（显示）
        if (headerTipsViewFinished != null) {
            headerTipsViewFinished.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = headerTipsViewFinished.getLayoutParams();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                headerTipsViewFinished.setLayoutParams(params);
            }
            // 立即通知适配器更新
            if (classAdapterFinished != null) {
                classAdapterFinished.notifyDataSetChanged();
            }
        }
    }

    /**
     * The selected tab is bold in one colour and the other normal in another; both labels are
     * written every time so a switch leaves no stale style.
     */
    private void updateTabTextStyle() {
        int colorSelected = ContextCompat.getColor(this, R.color.CLASSROOM_COLOR_0F1114);
        int colorUnselected = ContextCompat.getColor(this, R.color.CLASSROOM_COLOR_565D66);

        if (currentTab == TAB_ONGOING) {
            setTabStyle(tabOngoing, colorSelected, Typeface.BOLD);
            setTabStyle(tabFinished, colorUnselected, Typeface.NORMAL);
        } else {
            setTabStyle(tabFinished, colorSelected, Typeface.BOLD);
            setTabStyle(tabOngoing, colorUnselected, Typeface.NORMAL);
        }
    }

    private void setTabStyle(TextView tab, int color, int typefaceStyle) {
        if (tab != null) {
            tab.setTextColor(color);
            tab.setTypeface(null, typefaceStyle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.clear();
        map.put("clienttype", String.valueOf(type));
        TrackAgent.getInstance().track("view", "view_MxpEBh9F", "xesapp", "", map);
    }


    /**
     * 更新选项卡指示器位置
     * 指示器宽度20dp，相对于选项卡居中显示
     */
    private void updateTabIndicatorPosition() {
        int targetMarginLeft = calculateIndicatorPosition();
        moveIndicatorToPosition(targetMarginLeft);
    }

    /**
     * Dimensions are converted from dp to px by density and truncated to int. Worked example at
     * density 2: startMargin 40, first tab 128, spacing 80, second tab 96; ongoing gives 40 + (128
     * - 40) / 2 = 84 px, finished gives 40 + 128 + 80 + (96 - 40) / 2 = 276 px.
     */
    private int calculateIndicatorPosition() {
        float density = getResources().getDisplayMetrics().density;
        int startMargin = (int) (TAB_LEFT_PADDING_DP * density);
        int firstTabWidth = (int) (TAB_FIRST_WIDTH_DP * density);
        int spacing = (int) (TAB_SPACING_DP * density);
        int secondTabWidth = (int) (TAB_SECOND_WIDTH_DP * density);

        // 计算目标选项卡的中心位置
        if (currentTab == TAB_ONGOING) {
            // 第一个选项卡"在读课程"
            return startMargin + (firstTabWidth - startMargin) / 2;
        } else {
            // 第二个选项卡"已结课"
            return startMargin + firstTabWidth + spacing + (secondTabWidth - startMargin) / 2;
        }
    }

    /**
     * 移动指示器到指定位置
     * @param targetMarginLeft 目标 marginLeft（px）
     */
    private void moveIndicatorToPosition(int targetMarginLeft) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tabIndicator.getLayoutParams();

        if (isFirstInit) {
            // 首次初始化：直接设置位置
            params.leftMargin = targetMarginLeft;
            tabIndicator.setLayoutParams(params);
            isFirstInit = false;
        } else {
            // 切换选项卡：使用平滑动画
            animateIndicatorToPosition(params.leftMargin, targetMarginLeft);
        }
    }

    /**
     * Writes the interpolated leftMargin back on each frame for 200 ms, so the indicator glides
     * between, for example, 84 and 276 px.
     */
    private void animateIndicatorToPosition(int fromMargin, int toMargin) {
        ValueAnimator animator = ValueAnimator.ofInt(fromMargin, toMargin);
        animator.setDuration(TAB_INDICATOR_ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabIndicator.getLayoutParams();
            layoutParams.leftMargin = (Integer) animation.getAnimatedValue();
            tabIndicator.setLayoutParams(layoutParams);
        });
        animator.start();
    }

    /**
     * Called once per tab from initView. Adapters and header views are created only when their
     * fields are still null, and the loading listener is added on each call, so calling it again
     * would stack listeners.
     */
    private void initAdapterForTab(final int tabIndex) {
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;
        EndClassAdapter adapter = tabIndex == TAB_ONGOING ? classAdapterOngoing : classAdapterFinished;
        ArrayList<ClassBean> dataList = tabIndex == TAB_ONGOING ? classBeanArrayListOngoing : classBeanArrayListFinished;
        NewEndClassHeaderTipsView headerTipsView = tabIndex == TAB_ONGOING ? headerTipsViewOngoing : headerTipsViewFinished;

        // The header starts in the state that updateHeaderTipsViewVisibility later re-applies:
        // collapsed for ongoing, wrap-content for finished.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (adapter == null) {
            adapter = new EndClassAdapter(this);
            if (tabIndex == TAB_ONGOING) {
                classAdapterOngoing = adapter;
            } else {
                classAdapterFinished = adapter;
            }
        }
        recyclerView.setAdapter(adapter);
        
        // 创建并添加 header view（每个 tab 使用独立的 header view）
        if (headerTipsView == null) {
            headerTipsView = new NewEndClassHeaderTipsView(this);
            recyclerView.addHeaderView(headerTipsView);
            if (tabIndex == TAB_ONGOING) {
                // 在读课程：隐藏提示view
                headerTipsViewOngoing = headerTipsView;
                headerTipsView.setVisibility(View.GONE);
                // 设置高度为 0，确保不占用空间
                ViewGroup.LayoutParams params = headerTipsView.getLayoutParams();
                if (params != null) {
                    params.height = 0;
                    headerTipsView.setLayoutParams(params);
                }
            } else {
                // 已结课：显示提示view
                headerTipsViewFinished = headerTipsView;
                headerTipsView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = headerTipsView.getLayoutParams();
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    headerTipsView.setLayoutParams(params);
                }
            }
        }
        
        recyclerView.setFootView(new ClassRoomPageMoreFooter(this));
        // Hands the adapter the tab's own list object, so later addAll and clear calls on that
        // list are what the adapter shows after notifyDataSetChanged.
        adapter.setClassBeans(dataList);
        adapter.notifyDataSetChanged();
        recyclerView.addLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (tabIndex == TAB_ONGOING) {
                    pageIndexOngoing = 1;
                    onRefreshOngoing = true;
                } else {
                    pageIndexFinished = 1;
                    onRefreshFinished = true;
                }
                requestListForTab(tabIndex, false);
            }

            @Override
            public void onLoadMore() {
                if (tabIndex == TAB_ONGOING) {
                    onLoadMoreOngoing = true;
                } else {
                    onLoadMoreFinished = true;
                }
                requestListForTab(tabIndex, false);
            }
        });
    }

    /**
     * The shared request bean is overwritten with this tab's filter and page. The tab written here
     * comes back with the response and decides which list it is applied to.
     */
    private void requestListForTab(int tabIndex, boolean showLoading) {
        String subjectId = tabIndex == TAB_ONGOING ? subjectIdOngoing : subjectIdFinished;
        String productType = tabIndex == TAB_ONGOING ? productTypeOngoing : productTypeFinished;
        int pageIndex = tabIndex == TAB_ONGOING ? pageIndexOngoing : pageIndexFinished;

        requestBean.setClassStatus(tabIndex);
        requestBean.setSubjectId(subjectId);
        requestBean.setProductType(productType);
        requestBean.setPageNo(pageIndex);
        requestBean.setPageSize(pageSize);

        if (showLoading) {
            showLoadingDialog();
        }
        mPresenter.getClassList(requestBean);
    }

    private void setListenerForTab(final int tabIndex) {
        ClassFilterView filterView = tabIndex == TAB_ONGOING ? classFilterViewOngoing : classFilterViewFinished;
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;

        // Each filter is bound to its own tab through the captured tabIndex, so a filter choice
        // never touches the other tab's values.
        filterView.setmIFilter(new FilterImpl() {
            @Override
            public void classClick(ClassSubjectModel subjectModel) {
                // A new subject clears the product type, so the refreshed list is filtered by
                // subject alone; the fields are written before refresh() so any request that
                // follows reads them.
                if (tabIndex == TAB_ONGOING) {
                    subjectIdOngoing = subjectModel.subjectId;
                    productTypeOngoing = "";
                } else {
                    subjectIdFinished = subjectModel.subjectId;
                    productTypeFinished = "";
                }
                recyclerView.refresh();
            }

            @Override
            public void typeClick(ClassProductTypeModel subjectModel) {
                // Only the product type changes here; the current subject filter is kept.
                if (tabIndex == TAB_ONGOING) {
                    productTypeOngoing = subjectModel.productType;
                } else {
                    productTypeFinished = subjectModel.productType;
                }
                recyclerView.refresh();
            }

            @Override
            public void unFinishedTask(boolean unFinishedTask) {
                super.unFinishedTask(unFinishedTask);
            }

            @Override
            public void onClickSubjectOrType() {
                super.onClickSubjectOrType();
            }

            @Override
            public void onRequestSourceData(ClassFilterModel classFilterModel) {
                super.onRequestSourceData(classFilterModel);
            }
        });
    }

    /**
     * Sent with only the newly arrived page of classes, while the result is applied across the
     * tab's whole list.
     */
    private void requestUnfinishedTask(List<ClassBean> classBeanList, int tabIndex) {
        UnfinishedTaskRequestBean unfinishedTaskRequestBean = new UnfinishedTaskRequestBean(classBeanList);
        mPresenter.getUnfinishedTasks(tabIndex, unfinishedTaskRequestBean);
    }

    @Override
    public void getClassListResult(int tabIndex, BaseResponse<ClassRoomCourseBean> classRoomCourseBeanBaseResponse) {
        // The tab is the one of the request this response answers, so overlapping requests for
        // both tabs each fill their own list.
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;
        EndClassAdapter adapter = tabIndex == TAB_ONGOING ? classAdapterOngoing : classAdapterFinished;
        ArrayList<ClassBean> classBeanArrayList = tabIndex == TAB_ONGOING ? classBeanArrayListOngoing : classBeanArrayListFinished;
        NewEndClassHeaderTipsView headerTipsView = tabIndex == TAB_ONGOING ? headerTipsViewOngoing : headerTipsViewFinished;

        stateMainForTab(tabIndex);
        hideLoadingDialog();

        // Success means a non-null response with non-null data; anything else goes to the error
        // branch.
        if (null != classRoomCourseBeanBaseResponse && null != classRoomCourseBeanBaseResponse.getData()) {
            // Must run before the addAll below: on a refresh it clears the old list, so the new
            // page replaces it instead of being appended.
            onRefreshAndOnLoadMoreFinishForTab(tabIndex);
            if (tabIndex == TAB_ONGOING) {
                pageIndexOngoing++;
            } else {
                pageIndexFinished++;
            }
            
            // 先设置提示文本
            ClassRoomCourseBean classRoomCourseBean = classRoomCourseBeanBaseResponse.getData();
            // The tips text is set before visibility is refreshed, so the finished header
            // re-measures with its new text.
            if (headerTipsView != null && classRoomCourseBean != null) {
                headerTipsView.setTipsValue(classRoomCourseBean.getTipsMsg());
            }
            
            // 然后更新可见性和高度
            updateHeaderTipsViewVisibility();
            // An empty page shows the empty state only when the tab has nothing at all; with
            // classes already listed it just marks the end of paging. The empty case returns
            // before making the list visible, leaving the empty view in front.
            if (ListUtils.isEmpty(classRoomCourseBean == null ? null : classRoomCourseBean.getClassInfo())) {
                if (ListUtils.isEmpty(classBeanArrayList)) {
                    stateEmptyForTab(tabIndex);
                    apmTracker(true);
                    return;
                } else {
                    recyclerView.setNoMore(true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // The unfinished-task request is sent before the page is appended, but its result
                // arrives later and walks the whole list, which by then includes this page.
                requestUnfinishedTask(classRoomCourseBean.getClassInfo(), tabIndex);
                classBeanArrayList.addAll(classRoomCourseBean.getClassInfo());
                adapter.setClassBeans(classBeanArrayList);
                adapter.notifyDataSetChanged();
            }
            recyclerView.setVisibility(View.VISIBLE);
            apmTracker(true);
        } else {
            // Error handling reads the refresh and load-more flags before
            // onRefreshAndOnLoadMoreFinishForTab resets them; swapping these two calls would stop
            // a failed refresh or load-more from clearing the list.
            errorViewForTab(tabIndex);
            onRefreshAndOnLoadMoreFinishForTab(tabIndex);
            apmTracker(false);
        }
    }

    /**
     * Reports at most once per activity instance: the start time is zeroed after the first report,
     * and a zero time skips reporting, so later responses are not measured.
     */
    private void apmTracker(boolean isSuccess) {
        if(viewStartTime == 0){
            return;
        }
        ClassRoomApm.reportRoomApm(ClassRoomApm.PageType.ACTIVITY, getClass().getName(), System.currentTimeMillis() - viewStartTime, false, isSuccess);
        viewStartTime = 0;
    }

    /**
     * Also hides the loading dialog, since this result is the last step of a load that showed one.
     */
    @Override
    public void getUnfinishedTasksResult(int tabIndex, BaseResponse<ArrayList<UnfinishedTaskBean>> unfinishedTaskBeanArrayListBaseResponse) {
        hideLoadingDialog();
        // The tab is the one whose classes were sent in the request this result answers.
        ArrayList<ClassBean> classBeanArrayList = tabIndex == TAB_ONGOING ? classBeanArrayListOngoing : classBeanArrayListFinished;

        // A null response, empty data or an empty class list all take the null path, which marks
        // every class in the tab as failed.
        if (unfinishedTaskBeanArrayListBaseResponse != null && !ListUtils.isEmpty(unfinishedTaskBeanArrayListBaseResponse.getData()) && !ListUtils.isEmpty(classBeanArrayList)) {
            setListTask(unfinishedTaskBeanArrayListBaseResponse.getData(), tabIndex);
        } else {
            setListTask(null, tabIndex);
        }
    }

    /**
     * With no task data every class is marked failed, including classes from earlier pages that
     * already had cards. Otherwise each class takes the card list of the first task entry with the
     * same class id and is marked not failed; a class with no match keeps its previous cards and
     * failed flag.
     */
    private void setListTask(ArrayList<UnfinishedTaskBean> unfinishedTaskBeanArrayList, int tabIndex) {
        ArrayList<ClassBean> classBeanArrayList = tabIndex == TAB_ONGOING ? classBeanArrayListOngoing : classBeanArrayListFinished;
        EndClassAdapter adapter = tabIndex == TAB_ONGOING ? classAdapterOngoing : classAdapterFinished;

        for (ClassBean classBean : classBeanArrayList) {
            if (ListUtils.isEmpty(unfinishedTaskBeanArrayList)) {
                classBean.setFailed(true);
            } else {
                for (UnfinishedTaskBean unfinishedTaskBean : unfinishedTaskBeanArrayList) {
                    if (classBean.getClassId().equals(unfinishedTaskBean.classId)) {
                        classBean.setCardList(unfinishedTaskBean.cardList);
                        classBean.setFailed(false);
                        break;
                    }
                }
            }
        }
        adapter.setClassBeans(classBeanArrayList);
        adapter.notifyDataSetChanged();
    }

    /**
     * On refresh the list is cleared and the adapter notified, and refreshComplete ends the pull
     * indicator; on load-more only loadMoreComplete is called. Each flag is reset once handled, so
     * the next response for the tab is treated as a plain load.
     */
    private void onRefreshAndOnLoadMoreFinishForTab(int tabIndex) {
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;
        EndClassAdapter adapter = tabIndex == TAB_ONGOING ? classAdapterOngoing : classAdapterFinished;
        ArrayList<ClassBean> classBeanArrayList = tabIndex == TAB_ONGOING ? classBeanArrayListOngoing : classBeanArrayListFinished;
        boolean isRefresh = tabIndex == TAB_ONGOING ? onRefreshOngoing : onRefreshFinished;
        boolean isLoadMore = tabIndex == TAB_ONGOING ? onLoadMoreOngoing : onLoadMoreFinished;

        if (isRefresh) {
            recyclerView.refreshComplete();
            classBeanArrayList.clear();
            adapter.setClassBeans(classBeanArrayList);
            adapter.notifyDataSetChanged();
            if (tabIndex == TAB_ONGOING) {
                onRefreshOngoing = false;
            } else {
                onRefreshFinished = false;
            }
        }
        if (isLoadMore) {
            recyclerView.loadMoreComplete();
            if (tabIndex == TAB_ONGOING) {
                onLoadMoreOngoing = false;
            } else {
                onLoadMoreFinished = false;
            }
        }
    }

    /**
     * Both branches show the error view. During a refresh or load-more the tab's list is also
     * emptied, so a failed load-more drops the pages already shown.
     */
    private void errorViewForTab(int tabIndex) {
        EndClassAdapter adapter = tabIndex == TAB_ONGOING ? classAdapterOngoing : classAdapterFinished;
        ArrayList<ClassBean> classBeanArrayList = tabIndex == TAB_ONGOING ? classBeanArrayListOngoing : classBeanArrayListFinished;
        boolean isRefresh = tabIndex == TAB_ONGOING ? onRefreshOngoing : onRefreshFinished;
        boolean isLoadMore = tabIndex == TAB_ONGOING ? onLoadMoreOngoing : onLoadMoreFinished;

        if (isRefresh || isLoadMore) {
            stateErrorForTab(tabIndex);
            classBeanArrayList.clear();
            adapter.setClassBeans(classBeanArrayList);
            adapter.notifyDataSetChanged();
        } else {
            stateErrorForTab(tabIndex);
        }
    }

    /**
     * The retry action is bound to this tab, so retrying from one tab's error view never reloads
     * the other.
     */
    private void stateErrorForTab(int tabIndex) {
        EmptyOrErrorView errorView = tabIndex == TAB_ONGOING ? emptyOrErrorViewOngoing : emptyOrErrorViewFinished;
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;
        
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        errorView.setNetError(view -> doRetryForTab(tabIndex));
    }

    private void stateEmptyForTab(int tabIndex) {
        EmptyOrErrorView emptyView = tabIndex == TAB_ONGOING ? emptyOrErrorViewOngoing : emptyOrErrorViewFinished;
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;
        
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setEmptyNotWitBtn(R.mipmap.classroom_icon_empty, getResources().getString(R.string.classroom_cant_find_course));
    }

    /**
     * Retry starts over at page 1 with a loading dialog and also reloads that tab's filter data.
     * It does not set the refresh flag, so the list is not cleared by the response it triggers.
     */
    private void doRetryForTab(int tabIndex) {
        ClassFilterView filterView = tabIndex == TAB_ONGOING ? classFilterViewOngoing : classFilterViewFinished;

        if (tabIndex == TAB_ONGOING) {
            pageIndexOngoing = 1;
        } else {
            pageIndexFinished = 1;
        }
        requestListForTab(tabIndex, true);
        filterView.requestData();
    }

    private void stateMainForTab(int tabIndex) {
        EmptyOrErrorView emptyView = tabIndex == TAB_ONGOING ? emptyOrErrorViewOngoing : emptyOrErrorViewFinished;
        XRecyclerView recyclerView = tabIndex == TAB_ONGOING ? recyclerViewOngoing : recyclerViewFinished;
        
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The contract's generic state methods carry no tab, so they act on whichever tab is currently
     * selected.
     */
    @Override
    public void stateError() {
        stateErrorForTab(currentTab);
    }

    @Override
    public void stateEmpty() {
        stateEmptyForTab(currentTab);
    }

    @Override
    public void stateMain() {
        stateMainForTab(currentTab);
    }

    @Override
    protected void doRetry() {
        doRetryForTab(currentTab);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The start time is taken before super.onCreate so the measured span includes whatever
        // setup that call runs.
        viewStartTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getCid() {
        return "61_022";
    }
}
