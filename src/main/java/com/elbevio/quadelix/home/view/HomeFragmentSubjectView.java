/*
 * A ConstraintLayout that shows a title, a horizontal list of subjects and an empty-state panel,
 * opening the matching subject screen when an item is tapped. The caller hands in a list through
 * setSubjectAdapter, which toggles the empty panel and builds a fresh horizontal adapter over that
 * same list; notifyClass later refreshes it after the caller edits the list. Visible items are
 * reported to HomeSensorsBuriedPoint with a false flag one second after binding and each time
 * scrolling settles, while taps report with a true flag. setViewShowOrHind adds that scroll
 * listener, fixes the height and sets the title; the listener indexes subjectList, so it relies on
 * setSubjectAdapter having supplied the list.
 */
package com.elbevio.quadelix.home.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.home.adapter.SubjectAdapter;
import com.elbevio.quadelix.home.bean.SubjectListBean;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;
import com.elbevio.home.R2;

import java.util.List;

public class HomeFragmentSubjectView extends ConstraintLayout {
    /**
     * Used for inflating, string lookup and routing, and cast to Activity for every dialog, so the
     * view must be created with an Activity context.
     */
    private Context mContext;

    @BindView(R2.id.home_fra_content_title)//标题
            TextView mTextViewTitle;
    @BindView(R2.id.home_fra_content_recycle)//内容
            RecyclerView mRecyclerView;
    @BindView(R2.id.rl_task_complete_main)//任务全部完成
            RelativeLayout mRelativeTaskComplete;
    @BindView(R2.id.ll_finish)
    LinearLayout mLinearFinish;
    @BindView(R2.id.iv_complete_bg)//全部完成背景
            ImageView mImageViewEmpty;
    @BindView(R2.id.tv_complete_content)//全部完成文字
            TextView mTextViewEmpty;
    /**
     * The caller's list itself, shared with the adapter, so adapter positions index straight into
     * it.
     */
    private List<SubjectListBean> subjectList;
    private SubjectAdapter subjectAdapter;
    /**
     * Each constructor stores the context before initView, because initView inflates with
     * mContext.
     */
    public HomeFragmentSubjectView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeFragmentSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public HomeFragmentSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating attaches the layout's children to this view; ButterKnife.bind has to follow,
        // since it looks up those children by id.
        inflate(mContext, R.layout.home_fragment_content_subject_view_layout, this);
        ButterKnife.bind(this);

        // Keeps the list from taking focus in touch mode.
        mRecyclerView.setFocusableInTouchMode(false);
    }

    public void setViewShowOrHind() {

        // Each call adds another listener, so calling this twice reports each visible item twice
        // per settled scroll.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reporting only on idle sends one batch per scroll gesture rather than one per
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // The range is inclusive: with positions 2 to 5 visible, four items are
                        // reported.
                        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                            Log.i("asdasdasdasdasd", "onScrollStateChanged: "+subjectList.get(i).getName());
                            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", "科目-" + subjectList.get(i).getName(), false, "", "");
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Width fills the parent and height is 230dp converted to pixels for the screen density.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(mContext, 230)));
        mTextViewTitle.setText("我的科目");
    }

    private void setTaskAdapter() {
        // A new layout manager and adapter are built on every call, replacing any previous ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        subjectAdapter = new SubjectAdapter(subjectList);
        mRecyclerView.setAdapter(subjectAdapter);
        subjectAdapter.notifyDataSetChanged();

        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The network check runs before any analytics or navigation, so an offline tap only
            // shows a toast.
            if (!CommonUtils.isNetWorkAvailable(mContext)) {
                DialogNewUtils.getInstance().showDialogToast((Activity) mContext, mContext.getString(com.elbevio.home.R.string.home_no_net));
                return;
            }
            SubjectListBean subjectListBean = subjectList.get(position);
            if (subjectListBean != null) {
                HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", "科目-" + subjectListBean.getName(), true, "", "");
                // A missing or empty subject code gets the same toast as an unrecognised one.
                if (!StringUtils.isNullOrEmpty(subjectListBean.getIpsSubject())) {
                    // MATH, ENGLISH and CHINESE each route to their own screen with the subject
                    // name as the "name" extra; any other code falls to the default toast.
                    switch (subjectListBean.getIpsSubject()) {
                        case "MATH"://数学
                            RouteManager
                                    .build("/mathHome/mathHomeMainActivity")
                                    .withString("name", subjectListBean.getName())
                                    .navigation(mContext);
                            break;
                        case "ENGLISH"://英语
                            RouteManager
                                    .build("/enAnswer/englishSubject")
                                    .withString("name", subjectListBean.getName())
                                    .navigation(mContext);
                            break;
                        case "CHINESE"://语文
                            RouteManager
                                    .build("/chsHome/main")
                                    .withString("name", subjectListBean.getName())
                                    .navigation(mContext);
                            break;
                        default:
                            DialogNewUtils.getInstance().showDialogToast((Activity) mContext, mContext.getString(com.elbevio.home.R.string.home_no_in_class));
                            break;
                    }
                } else {
                    DialogNewUtils.getInstance().showDialogToast((Activity) mContext, mContext.getString(com.elbevio.home.R.string.home_no_in_class));
                }
            } else {
                DialogNewUtils.getInstance().showDialogToast((Activity) mContext, "数据异常请重试~");
            }
        });
        // The one-second delay lets the RecyclerView lay out before visible positions are read;
        // Handler() binds to the calling thread's looper, so this must run on a looper thread.
        new Handler().postDelayed(() -> {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            int firstPosition;
            int lastPosition;
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager1 = (LinearLayoutManager) layoutManager;
                firstPosition = linearLayoutManager1.findFirstVisibleItemPosition();
                // Unlike the scroll listener, this takes the last fully visible item, so a partly
                // shown trailing item is not reported at first display.
                lastPosition = linearLayoutManager1.findLastCompletelyVisibleItemPosition();
                //越界判断
                if (firstPosition == -1 || lastPosition == -1) {
                    return;
                }
                //遍历可见的Item项
                for (; firstPosition <= lastPosition; firstPosition++) {
                    HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", "科目-" + subjectList.get(firstPosition).getName(), false, "", "");
                }
            }
        }, 1000);

    }

    /**
     * A null or empty list shows the panel with the given text; the list still gets an adapter
     * afterwards.
     */
    private void setEmptyView(List list, String content) {
        if (list == null || list.size() == 0) {
            mRelativeTaskComplete.setVisibility(View.VISIBLE);
            mTextViewEmpty.setText(content);
        } else {
            mRelativeTaskComplete.setVisibility(View.GONE);
        }
    }


    /**
     * Entry point: stores the list, updates the empty panel, then binds the adapter and schedules
     * the first exposure report.
     */
    public void setSubjectAdapter(List<SubjectListBean> list) {
        subjectList = list;
        setEmptyView(list, mContext.getString(R.string.home_no_subject));
        setTaskAdapter();
    }

    /**
     * 刷新科目列表
     */
    public void notifyClass() {
        // The null check covers calls made before setSubjectAdapter has built an adapter.
        if (subjectAdapter != null) {
            subjectAdapter.notifyDataSetChanged();
        }
    }

}
