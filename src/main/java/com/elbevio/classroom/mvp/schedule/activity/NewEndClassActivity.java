/*
 * Shows a paged list of classes requested with class status 1, narrowed by the subject and product
 * type picked in a filter bar, and fetches each page through the presenter. Each page that arrives
 * also triggers a request for unfinished tasks, whose results are merged into the list's beans by
 * class id. The activity owns one bean list that the adapter shares; refresh, load-more, error and
 * empty handling all mutate it together with the pageIndex and the onRefresh/onLoadMore flags.
 * Touch dispatch collapses the title text view through a negative top margin while fading in the
 * toolbar title colour, and snaps it with a short animation on release.
 */
package com.elbevio.classroom.mvp.schedule.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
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
import com.elbevio.classroom.mvp.schedule.view.NewEndClassHeaderTipsView;
import com.elbevio.classroom.util.ClassRoomApm;
import com.elbevio.classroom.view.ClassFilterView;
import com.elbevio.classroom.view.ClassRoomPageMoreFooter;
import com.elbevio.classroom.view.EmptyOrErrorView;
import com.elbevio.classroom.view.inter.FilterImpl;
import com.elbevio.classroom.view.model.ClassProductTypeModel;
import com.elbevio.classroom.view.model.ClassSubjectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 已结束课程
 */
public class NewEndClassActivity extends BaseMvpActivity<NewEndClassPresenter> implements NewEndClassContract.View, ICidTracker {

    private XRecyclerView recyclerView;
    private EndClassAdapter classAdapter;
    private EmptyOrErrorView emptyOrErrorView;
    private ClassFilterView classFilterView;
    private ClassListRequestBean requestBean;

    /**
     * Next page to request: reset to 1 by pull-to-refresh and retry, and incremented only after a
     * response carrying non-null data, so load-more asks for the page after the last one received.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set by the loading listener and cleared by onRefreshAndOnLoadMoreFinish when the next list
     * response arrives, whether it succeeded or failed.
     */
    private boolean onRefresh = false;
    private boolean onLoadMore = false;
    private NewEndClassHeaderTipsView headerTipsView = null;

    /**
     * 科目id
     */
    private String subjectId;
    /**
     * 班型
     */
    private String productType;

    /**
     * The same list instance is handed to the adapter, so clearing or appending here and calling
     * notifyDataSetChanged is how the screen is updated.
     */
    private ArrayList<ClassBean> classBeanArrayList;
    private TextView tvTitle;

    @Override
    protected NewEndClassPresenter initInject() {
        return new NewEndClassPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.classroom_activity_end_class;
    }

    /**
     * Taken before super.onCreate so the load time reported by apmTracker also covers base-class
     * setup; apmTracker sets it back to 0 afterwards.
     */
    private long viewStartTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewStartTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.classroom_end_class));
        requestBean = new ClassListRequestBean();
        classBeanArrayList = new ArrayList<>();
        initView();
        // Only this first load shows the blocking dialog; refresh and load-more rely on the list's
        // own indicators.
        requestList(true);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        classFilterView = (ClassFilterView) findViewById(R.id.class_filter_layout);
        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView_end_list);
        emptyOrErrorView = (EmptyOrErrorView) findViewById(R.id.class_empty_layout);
        emptyOrErrorView.setMarginTop(140);
        setTitle(getString(R.string.classroom_end_class));

        titleColor = getResources().getColor(R.color.COLOR_0F1114);
        // Masking with 0xffffff clears the alpha byte, so the toolbar title starts fully
        // transparent: an opaque 0xFFRRGGBB becomes 0x00RRGGBB while the expanded title view is
        // showing.
        setTitleTextColor(titleColor & 0xffffff);
        setToolbarLineVisibly(View.GONE);

        // Status 1 matches the class status that requestList always sends, so the filter options
        // fit the listed classes.
        classFilterView.setClassStatus(1);
        classFilterView.requestData();

        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        classAdapter = new EndClassAdapter(this);
        recyclerView.setAdapter(classAdapter);
        headerTipsView = new NewEndClassHeaderTipsView(this);
        recyclerView.addHeaderView(headerTipsView);
        recyclerView.setFootView(new ClassRoomPageMoreFooter(this));
        classAdapter.setClassBeans(classBeanArrayList);
        classAdapter.notifyDataSetChanged();
        recyclerView.addLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The old items are not cleared here; onRefreshAndOnLoadMoreFinish clears them
                // when the response arrives, so they stay visible during the request.
                pageIndex = 1;
                onRefresh = true;
                requestList(false);
            }

            @Override
            public void onLoadMore() {
                // pageIndex is left as is because the last successful response already advanced it
                // to the next page.
                onLoadMore = true;
                requestList(false);
            }
        });
    }

    /**
     * Reuses one request bean and overwrites every field from the current filter and paging state
     * on each call.
     */
    private void requestList(boolean needProgress) {
        requestBean.setClassStatus(1);
        requestBean.setSubjectId(subjectId);
        requestBean.setProductType(productType);
        requestBean.setPageNo(pageIndex);
        requestBean.setPageSize(pageSize);

        if (needProgress) {
            showLoadingDialog();
        }
        mPresenter.getClassList(requestBean);
    }

    @Override
    protected void setListener() {
        classFilterView.setmIFilter(new FilterImpl() {
            @Override
            public void classClick(ClassSubjectModel classSubjectModel) {
                // A new subject drops the chosen product type, so the reload is filtered by
                // subject alone until a type is picked again.
                subjectId = classSubjectModel.subjectId;
                productType = "";
                recyclerView.refresh();
            }

            @Override
            public void typeClick(ClassProductTypeModel classProductTypeModel) {
                productType = classProductTypeModel.productType;
                recyclerView.refresh();
            }

            @Override
            public void unFinishedTask(boolean isShowFinished) {
                super.unFinishedTask(isShowFinished);
            }

            @Override
            public void onClickSubjectOrType() {
                super.onClickSubjectOrType();
                // Collapses the title so the filter bar sits at the top while a subject or type is
                // being chosen.
                topFilterView();
            }
        });
    }

    /**
     * Sends only the classes of the page just received; getUnfinishedTasksResult then merges the
     * answer into the whole list.
     */
    private void requestUnfinishedTask(List<ClassBean> classInfo) {
        UnfinishedTaskRequestBean requestBean = new UnfinishedTaskRequestBean(classInfo);
        mPresenter.getUnfinishedTasks(1, requestBean);
    }

    @Override
    public void getClassListResult(int classStatus, BaseResponse<ClassRoomCourseBean> result) {
        // Loading state is ended first, so both the error and the success paths leave the dialog
        // hidden.
        stateMain();
        hideLoadingDialog();
        if (result == null || result.getData() == null) {
            // errorView runs before the flags are cleared, because it uses them to decide whether
            // to empty the list.
            errorView();
            onRefreshAndOnLoadMoreFinish();
            apmTracker(false);
            return;
        }
        // Must run before the addAll below: on a refresh it empties the list, so page 1 replaces
        // the old items instead of being appended to them.
        onRefreshAndOnLoadMoreFinish();
        pageIndex++;

        ClassRoomCourseBean classRoomCourseBean = result.getData();

        if (headerTipsView != null && classRoomCourseBean != null) {
            headerTipsView.setTipsValue(classRoomCourseBean.getTipsMsg());
        }

        // An empty page with no items so far shows the empty state; an empty page after earlier
        // pages means the end was reached, so load-more is switched off.
        if (ListUtils.isEmpty(classRoomCourseBean == null ? null : classRoomCourseBean.getClassInfo())) {
            if (ListUtils.isEmpty(classBeanArrayList)) {
                stateEmpty();
                apmTracker(true);
                return;
            } else {
                recyclerView.setNoMore(true);
                classAdapter.notifyDataSetChanged();
            }
        } else {
            requestUnfinishedTask(classRoomCourseBean.getClassInfo());
            classBeanArrayList.addAll(classRoomCourseBean.getClassInfo());
            classAdapter.setClassBeans(classBeanArrayList);
            classAdapter.notifyDataSetChanged();
        }
        recyclerView.setVisibility(View.VISIBLE);
        apmTracker(true);
    }

    /**
     * Reports the time from onCreate to the first list response, successful or not, once per
     * activity; zeroing viewStartTime makes later responses, including refreshes, return early.
     */
    private void apmTracker(boolean isSuccess) {

        if (viewStartTime == 0) {
            return;
        }

        ClassRoomApm.reportRoomApm(ClassRoomApm.PageType.ACTIVITY, getClass().getName(), System.currentTimeMillis() - viewStartTime, false, isSuccess);
        viewStartTime = 0;
    }

    @Override
    public void getUnfinishedTasksResult(int classStatus, BaseResponse<ArrayList<UnfinishedTaskBean>> result) {
        hideLoadingDialog();
        // A missing or empty answer, or an empty list, goes to setListTask(null), which marks
        // every listed class as failed.
        if (result == null || ListUtils.isEmpty(result.getData()) || ListUtils.isEmpty(classBeanArrayList)) {
            setListTask(null);
        } else {
            setListTask(result.getData());
        }
    }

    /**
     * With no data every bean is flagged failed; otherwise each bean takes the card list of the
     * first task whose classId matches, and beans without a match keep their earlier cards and
     * flag.
     */
    private void setListTask(ArrayList<UnfinishedTaskBean> data) {
        for (ClassBean bean : classBeanArrayList) {
            if (ListUtils.isEmpty(data)) {
                bean.setFailed(true);
            } else {
                for (UnfinishedTaskBean taskBean : data) {
                    if (bean.getClassId().equals(taskBean.classId)) {
                        bean.setCardList(taskBean.cardList);
                        bean.setFailed(false);
                        break;
                    }
                }
            }
        }
        classAdapter.setClassBeans(classBeanArrayList);
        classAdapter.notifyDataSetChanged();
    }

    /**
     * Also called on the error path, so a failed refresh still stops the spinner and empties the
     * list.
     */
    private void onRefreshAndOnLoadMoreFinish() {
        if (onRefresh) {
            recyclerView.refreshComplete();
            classBeanArrayList.clear();
            classAdapter.setClassBeans(classBeanArrayList);
            classAdapter.notifyDataSetChanged();
            onRefresh = false;
        }
        if (onLoadMore) {
            recyclerView.loadMoreComplete();
            onLoadMore = false;
        }
    }

    /**
     * Both branches show the error view; during a refresh or load-more the list is also emptied so
     * that doRetry, which restarts at page 1, begins from nothing.
     */
    private void errorView() {
        if (onRefresh || onLoadMore) {
            stateError();
            classBeanArrayList.clear();
            classAdapter.setClassBeans(classBeanArrayList);
            classAdapter.notifyDataSetChanged();
        } else {
            stateError();
        }

    }

    @Override
    public void stateError() {
        emptyOrErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The error view's retry action goes through doRetry, which reloads both the list and the
        // filter data.
        emptyOrErrorView.setNetError(view -> {
            MethodAgent.onViewClicked(view);
            doRetry();
        });
    }

    @Override
    public void stateEmpty() {
        emptyOrErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyOrErrorView.setEmptyNotWitBtn(R.mipmap.classroom_icon_empty,
                getResources().getString(R.string.classroom_cant_find_course));
    }


    @Override
    protected void doRetry() {
        // Restarting at page 1 fits the list, which is empty whenever this error view is shown
        // after a refresh or load-more.
        pageIndex = 1;
        requestList(true);
        classFilterView.requestData();
    }

    /**
     * Both are cached on the first touch; titleHeight 0 means the title has not been measured yet.
     */
    private final Rect recycleViewRect = new Rect();
    private int titleHeight = 0;

    private int titleColor;

    /**
     * Updated after every event, so each move's delta is measured from the previous event, not
     * from the down point.
     */
    private float lastY = 0;

    private float initY = 0;
    private long downTime = 0;

    /**
     * 手指触点是否在列表上
     */
    private boolean isInRecyclerView = false;
    /**
     * 是否产生滑动
     */
    private boolean isTouchMoving = false;

    /**
     * needToLeft is how many pixels of the title are hidden, kept between 0 and titleHeight.
     * Events that move the title are consumed and not passed on, so the list does not scroll at
     * the same time.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean consume = false;
        if (titleHeight == 0) {
            titleHeight = tvTitle.getMeasuredHeight();
            recyclerView.getHitRect(recycleViewRect);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        int needToLeft = -params.topMargin;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                initY = ev.getY();
                isInRecyclerView = recycleViewRect.contains((int) ev.getX(), (int) ev.getY());
                isTouchMoving = false;
                break;
            // A drag counts only if it began inside the list's hit rect and moved more than 2dp
            // from the down point; once set, the flag holds until the next down.
            case MotionEvent.ACTION_MOVE:
                //判断是否会有滑动动作产生
                if (!isTouchMoving)
                    isTouchMoving = isInRecyclerView && (Math.abs(ev.getY() - initY) > ScreenUtil.dip2px(this, 2));
                if (!isTouchMoving) {
                    break;
                }

                float delta = lastY - ev.getY();
                //手指上移 和 手指下移
                if (delta > 0) { //手指上移
                    if (needToLeft >= titleHeight) {
                        break;
                    }
                    consume = true;
                    // Example: titleHeight 100, 30 hidden, finger up by 20: toLeft = min(50, 100)
                    // = 50, so topMargin becomes -50.
                    float toLeft = Math.min(delta + needToLeft, titleHeight);
                    params.topMargin = -(int) toLeft;
                    tvTitle.setLayoutParams(params);
                    // Alpha follows the hidden fraction: 50 of 100 hidden gives 127, fully hidden
                    // gives 255, so the toolbar title fades in as the big title slides away.
                    int alpa = (int) (-params.topMargin * 1.0f / titleHeight * 255);
                    setTitleTextColor((alpa << 24) | titleColor & 0xffffff);
                } else {//手指下移
                    // The title is revealed only while it is partly hidden and the list's first
                    // item is completely visible, so pulling down inside the list scrolls the list
                    // first.
                    if (needToLeft > 0 && isRecyclerViewFistViewCompleteVisible()) {
                        consume = true;
                        float toRight = Math.max(delta + needToLeft, 0);
                        params.topMargin = -(int) toRight;
                        tvTitle.setLayoutParams(params);
                        int alpa = (int) (-params.topMargin * 1.0f / titleHeight * 255);
                        setTitleTextColor((alpa << 24) | titleColor & 0xffffff);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Pixels per millisecond over the whole gesture, positive when the finger moved
                // up.
                float velocity = (initY - ev.getY()) / (System.currentTimeMillis() - downTime);
                // A partly hidden title snaps to an end: a fling of 1 px/ms or faster decides the
                // direction, otherwise the nearer end wins; e.g. height 100 with 60 hidden
                // collapses fully.
                if (isTouchMoving && needToLeft > 0 && needToLeft < titleHeight) {
                    consume = true;
                    if (velocity >= 1) {
                        smoothScrollY(-needToLeft, -titleHeight);
                    } else if (velocity < -1) {
                        smoothScrollY(-needToLeft, 0);
                    } else if (needToLeft >= titleHeight / 2) {
                        smoothScrollY(-needToLeft, -titleHeight);
                    } else {
                        smoothScrollY(-needToLeft, 0);
                    }
                }
                break;
        }
        lastY = ev.getY();
        return consume || super.dispatchTouchEvent(ev);
    }

    /**
     * recycleview 第一个item从不可见到可见不能滑动
     */
    private boolean isRecyclerViewFistViewCompleteVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        // Position 0 means the first item is fully shown; -1 means no item is completely visible,
        // and both allow the title to be revealed.
        return layoutManager.findFirstCompletelyVisibleItemPosition() <= 0;
    }

    /**
     * 收起标题，使筛选栏置顶
     **/
    private void topFilterView() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        // If no touch has measured titleHeight yet, this leaves topMargin at 0 and only makes the
        // toolbar title opaque.
        params.topMargin = -titleHeight;
        tvTitle.setLayoutParams(params);
        setTitleTextColor(titleColor);
    }

    /**
     * Animates the title's top margin from one negative offset to another over 100 ms with the
     * same alpha formula as dragging. On end it sets the exact target: 0 leaves the toolbar title
     * transparent, any other target makes it opaque.
     */
    private void smoothScrollY(int from, int to) {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to).setDuration(100);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.topMargin = (Integer) animation.getAnimatedValue();
                tvTitle.setLayoutParams(params);
                int alpa = (int) (-params.topMargin * 1.0f / titleHeight * 255);
                setTitleTextColor((alpa << 24) | titleColor & 0xffffff);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                params.topMargin = to;
                tvTitle.setLayoutParams(params);
                setTitleTextColor(to == 0 ? titleColor & 0xffffff : titleColor);
            }
        });
        valueAnimator.start();
    }

    @Override
    public String getCid() {
        // Fixed page id for the tracker that this activity implements.
        return "61_020";
    }
}
