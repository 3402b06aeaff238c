/*
 * Drives the home screen: a pull-to-refresh scroll view holding a calendar card, a beginner guide
 * banner, two study-report cards, a horizontal task card list, a horizontal topic list and a paged
 * vertical list of recommended content. A pull-down resets pageNumber to 1 and a pull-up
 * increments it; both go through loadHomePage, which gets a token, requests the page with
 * pageNumber and the searchTime saved from the previous response, and hands the result to
 * bindHomePageData. bindHomePageData stores the response in homePageBean, and the click handlers
 * read it later, so taps made before the first successful load do nothing. The public methods send
 * card-related requests and then remove a card from taskAdapter by position; steps that must wait
 * for an animation or a timeout go through the handler.
 */
package com.elbevio.jazhanghui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Priority;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.ScrollViewCallback;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sobot.chat.utils.DateUtil;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.elbevio.haibianonline.activity.practice.PracticeReportActivity;
import com.elbevio.jazhanghui.activity.ArticleDetailActivity;
import com.elbevio.jazhanghui.activity.IMWebViewActivity;
import com.elbevio.jazhanghui.activity.IndexActivity;
import com.elbevio.jazhanghui.activity.NewUserGuideActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.databinding.FragmentHomePageLayoutBinding;
import com.elbevio.jazhanghui.adapter.EventTopicAdapter;
import com.elbevio.jazhanghui.adapter.MyTaskAdapter;
import com.elbevio.jazhanghui.adapter.RecommendContentAdapter;
import com.elbevio.jazhanghui.beans.HomePageBean;
import com.elbevio.jazhanghui.beans.HomePageCardInfo;
import com.elbevio.jazhanghui.httpTask.CardActionTask;
import com.elbevio.jazhanghui.httpTask.CloseBeginnerGuideTask;
import com.elbevio.jazhanghui.httpTask.GetHomePageTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.SendEncourageTask;
import com.elbevio.jazhanghui.httpTask.SubmitCommentTask;
import com.elbevio.jazhanghui.im.nim.utils.TimeFormatUtil;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.HBTokenUtil;
import com.elbevio.jazhanghui.utils.NetErrorViewManager;
import com.elbevio.jazhanghui.utils.ScreenUtil;
import com.elbevio.jazhanghui.utils.SnackBarUtil;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.view.TaskItemAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Receives both refresh directions from the pull-to-refresh view; onPullDownToRefresh and
 * onPullUpToRefresh are the only entry points that load data.
 */
public class HomePageFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Set in onCreateView; every other method touches views through it, so none of them may run
     * before the view is created.
     */
    private FragmentHomePageLayoutBinding binding;
    /**
     * Backing list for topicAdapter; bindHomePageData replaces the reference with the response
     * list and passes it to the adapter through setData.
     */
    private List<HomePageBean.BannerBean> bannerList = new ArrayList<>();
    private EventTopicAdapter topicAdapter;
    private RecommendContentAdapter recommendAdapter;
    private MyTaskAdapter taskAdapter;
    /**
     * Reassigned to the response's card list on each load that has cards; when a load has none,
     * the old reference is kept and only the section is hidden.
     */
    private List<HomePageCardInfo> cardInfoList = new ArrayList<>();
    private List<HomePageBean.ContentPageBean.DataBean> contentList = new ArrayList<>();
    /**
     * One-based page of recommended content. A pull-up moves it from 1 to 2 before the request,
     * and showNetError moves it back to 1 if that request cannot be made or fails.
     */
    private int pageNumber = 1;
    /**
     * Scroll offset in pixels above which the back-to-top button shows; the check is strict, so an
     * offset of 600 shows it and exactly 500 hides it.
     */
    private final int scrollThreshold = 500;//滑动阈值
    /**
     * Last successful response. It stays null until the first load succeeds, which is why every
     * click handler and submitCardAction check it first.
     */
    private HomePageBean homePageBean;

    /**
     * Message codes for the handler below; the first and third are only ever sent with a delay,
     * the second by removeCard.
     */
    private final int msgHideTip = 101, msgRefreshAdapter = 102, msgShowUpdateTips = 103;

    /**
     * Sent with every page request and overwritten by the searchTime of each successful response,
     * so it starts empty on the first request.
     */
    private String searchTime = "";
    /**
     * Starts true and is cleared by the first successful load or by the first error display. While
     * it is false, showNetError still ends the refresh and rolls back the page but skips the error
     * view and the calendar reset.
     */
    private boolean netErrorPending = true;
    private boolean hasPulledDown = false;//第一次是onCreateView()中触发的手动刷新

    /**
     * Runs the delayed UI steps on the looper of the thread that created the fragment; each
     * message only touches binding, so it relies on the view still existing when the delay runs
     * out.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case msgHideTip:
                    binding.upScrollTip.setVisibility(View.GONE);
                    break;
                case msgRefreshAdapter://卡片删除后刷新卡片
                    taskAdapter.notifyDataSetChanged();
                    break;
                case msgShowUpdateTips:
                    // Passing a count of 0 and false undoes the tips shown by showNewPageTips 2500
                    // ms earlier.
                    SnackBarUtil.setUpdateTipsAnimation(binding.updateTips, 0, false, context);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated unattached (last argument false), because the fragment manager
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page_layout, container, false);
        // initViews must follow the inflate, since it reads binding and wires adapters to the
        // fields above.
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        initLayoutParams();
        //初始化界面
        boolean upScrollTip = SharedPreferenceUtil.getBoolean(context, "show_home_page_up_scroll_view_tip");
        // The flag is written before the tip is shown, so the tip appears on the first launch
        // only; it also hides on its own after 2000 ms or on the first scroll event.
        if (!upScrollTip) {
            SharedPreferenceUtil.putBoolean(context, "show_home_page_up_scroll_view_tip", true);
            binding.upScrollTip.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(msgHideTip, 2000);
        } else
            binding.upScrollTip.setVisibility(View.GONE);

        // The listener is registered before setRefreshing, so the programmatic refresh reaches
        // onPullDownToRefresh, which is where hasPulledDown tells that first refresh apart from a
        // real pull.
        binding.pullToRefreshScrollView.setOnRefreshListener(this);
        //第一次手动刷新
        binding.pullToRefreshScrollView.setRefreshing();
        //滚动时隐藏上滑提示，回到顶部按钮显示逻辑
        binding.pullToRefreshScrollView.getRefreshableView().setOnScrollChangedCallback(new ScrollViewCallback.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // Any scroll movement hides the tip at once, even before its 2000 ms message
                // fires; that later message only sets GONE again, which does no harm.
                if (binding.upScrollTip.getVisibility() == View.VISIBLE)
                    binding.upScrollTip.setVisibility(View.GONE);

                if (t > scrollThreshold)
                    binding.backToTop.setVisibility(View.VISIBLE);
                else
                    binding.backToTop.setVisibility(View.GONE);
            }
        });
        // Until a response arrives the calendar shows the local weekday and date, hides its
        // content block and stays disabled so it cannot be tapped without a link.
        binding.calendarTitle.setLetterSpacing(6);
        binding.calendarDate.setLetterSpacing(6);
        binding.calendarTitle.setText(DateUtil.getCurrentWeekDay());
        binding.calendarDate.setText(DateUtil.getCurrentTime(DateUtil.DATE_FORMAT5));
        binding.calendarContentLayout.setVisibility(View.INVISIBLE);
        binding.calendarLayout.setEnabled(false);

        //活动专题卡片
        topicAdapter = new EventTopicAdapter(context, bannerList, R.layout.item_event_topic_layout);
        binding.eventTopicRecycler.setAdapter(topicAdapter);

        recommendAdapter = new RecommendContentAdapter(context, contentList, R.layout.item_recommend_content);
        binding.recommendRecycler.setAdapter(recommendAdapter);

        // The task adapter gets this fragment, which gives it access to the public submit, send
        // and remove methods below.
        taskAdapter = new MyTaskAdapter(context, cardInfoList, R.layout.item_my_task_layout, this);
        binding.myTaskRecycler.setAdapter(taskAdapter);
        binding.myTaskRecycler.setItemAnimator(new TaskItemAnimator());
        binding.myTaskRecycler.getItemAnimator().c(300);

        //使RecyclerView在ScrollView表现良好
        binding.recommendRecycler.setFocusable(false);


        // Listeners are bound last, after every view they touch has been set up.
        bindClickListeners();
    }

    /**
     * 设置各控件尺寸宽高
     */
    private void initLayoutParams() {
        //状态栏
        if (Build.VERSION.SDK_INT < 19)
            binding.statusBar.setVisibility(View.GONE);
        else {
            // On API 19 and above the status-bar placeholder is sized to the real status bar
            // height; below 19 it is hidden and takes no space.
            binding.statusBar.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.statusBar.getLayoutParams();
            params.height = ScreenUtil.getStatusBarHeight(context);
            binding.statusBar.setLayoutParams(params);
        }
        //日历
        ViewGroup.LayoutParams params = binding.calendarLayout.getLayoutParams();
        params.width = AndroidScreenUtil.getScreenMetrics(context).x;
        // Keeps a 375:299 aspect ratio with integer division; for a 1080 px wide screen the height
        // is 1080*299/375 = 861 px.
        params.height = params.width * 299 / 375;
        binding.calendarLayout.setLayoutParams(params);

        //新用户图片
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) binding.newUserGuide.getLayoutParams();
        // The guide image is screen width minus 30 dp; if dip2px returned 90 on a 1080 px screen,
        // width is 990 px.
        params1.width = AndroidScreenUtil.getScreenMetrics(context).x - AndroidScreenUtil.dip2px(context, 30);
        // Keeps a 690:214 ratio; with a width of 990 the height is 990*214/690 = 307 px after
        // truncation.
        params1.height = params1.width * 214 / 690;
        binding.newUserGuide.setLayoutParams(params1);

        binding.myTaskRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.eventTopicRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Turning off the list's own vertical scrolling lets the outer pull-to-refresh scroll view
        // handle all vertical movement, while the list lays out every item at full height.
        binding.recommendRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Wires each tappable view to its action through a click stream built with a 400 ms argument.
     * The report handlers check the whole homePageBean chain again because a tap can come before
     * any load or after a response without that report.
     */
    private void bindClickListeners() {
        com.jakewharton.rxbinding.view.e.d(binding.calendarLayout)
                .n(400, TimeUnit.MILLISECONDS)
                .g(new rx.b.c<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openCalendarLink();
                    }
                });
        com.jakewharton.rxbinding.view.e.d(binding.newUserGuide)
                .n(400, TimeUnit.MILLISECONDS)
                .g(new rx.b.c<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openNewUserGuide();
                    }
                });
        com.jakewharton.rxbinding.view.e.d(binding.closeNewUserGuide)
                .n(400, TimeUnit.MILLISECONDS)
                .g(new rx.b.c<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        hideBeginnerGuide();
                    }
                });

        com.jakewharton.rxbinding.view.e.d(binding.studyPlanReport.getRoot())
                .n(400, TimeUnit.MILLISECONDS)
                .g(new rx.b.c<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Each step of the chain is checked because bindHomePageData accepts a
                        // response where the report or plan is missing; a null anywhere makes the
                        // tap do nothing.
                        if (homePageBean != null && homePageBean.getStudyReport() != null && homePageBean.getStudyReport().getStudyPlan() != null) {
                            UMengStatisHelper.statisticsByKey(context, "xes_s_click_homePage_plannerReport_count");
                            // A dataType of "1" opens the native practice report with the link;
                            // any other value opens the link in the in-app web view with a report
                            // title.
                            if (homePageBean.getStudyReport().getStudyPlan().getDataType().equals("1")) {
                                Intent intent = new Intent(context, PracticeReportActivity.class);
                                intent.putExtra("study_report_url", homePageBean.getStudyReport().getStudyPlan().getLinkUrl());
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, IMWebViewActivity.class);
                                intent.putExtra("webUrl", homePageBean.getStudyReport().getStudyPlan().getLinkUrl());
                                intent.putExtra("webName", context.getString(R.string.report_detail));
                                context.startActivity(intent);
                            }
                        }
                    }
                });
        com.jakewharton.rxbinding.view.e.d(binding.onlineStudyReport.getRoot())
                .n(400, TimeUnit.MILLISECONDS)
                .g(new rx.b.c<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Only the online-study part is needed here; the plan part may be null
                        // without affecting this card.
                        if (homePageBean != null && homePageBean.getStudyReport() != null && homePageBean.getStudyReport().getOnlineStudy() != null) {
                            UMengStatisHelper.statisticsByKey(context, "xes_s_click_homePage_studyReport_count");
                            Intent intent = new Intent(context, IMWebViewActivity.class);
                            intent.putExtra("webUrl", homePageBean.getStudyReport().getOnlineStudy().getLinkUrl());
                            intent.putExtra("webName", context.getString(R.string.report_detail));
                            context.startActivity(intent);
                        }
                    }
                });
        com.jakewharton.rxbinding.view.e.d(binding.backToTop)
                .n(400, TimeUnit.MILLISECONDS)
                .g(new rx.b.c<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Scrolls the inner scroll view back to offset 0; the scroll callback then
                        // hides the button once the offset drops to 500 or below.
                        binding.pullToRefreshScrollView.getRefreshableView().smoothScrollTo(0, 0);
                    }
                });
    }

    /**
     * Does nothing unless a loaded calendar with a non-empty link exists, so this check also
     * covers a stale enabled state.
     */
    private void openCalendarLink() {
        if (homePageBean != null && homePageBean.getCalendar() != null && !TextUtils.isEmpty(homePageBean.getCalendar().getLinkUrl())) {
            String type = homePageBean.getCalendar().getType();
            String typeDes;
            // Maps the calendar type to a label for the statistics event: "0", "1" and "2" each
            // get their own label, the exact string "0,1" gets a combined label, and anything
            // else, such as "1,2", falls into the catch-all group.
            if (type.equals("0"))
                typeDes = context.getString(R.string.festival);
            else if (type.equals("1"))
                typeDes = context.getString(R.string.big_event);
            else if (type.equals("2"))
                typeDes = context.getString(R.string.educational_idea);
            else if (type.equals("0,1"))
                typeDes = context.getString(R.string.festival_big_event);
            else
                typeDes = context.getString(R.string.calendar_else_group);
            Map<String, String> params = new HashMap<>();
            params.put("type", typeDes);
            UMengStatisHelper.statisticsByKey(context, "xes_s_click_homePage_calender_count", params);

            // The same link that enabled the card in bindHomePageData is what the article page
            // opens.
            context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("url", homePageBean.getCalendar().getLinkUrl()));
        }
    }

    /**
     * Only needs a loaded beginner block; the link is passed on as is together with a type extra
     * of 0.
     */
    private void openNewUserGuide() {
        if (homePageBean != null && homePageBean.getBeginner() != null) {
            UMengStatisHelper.statisticsByKey(context, "xes_s_click_homePage_newGuide_count");
            context.startActivity(new Intent(context, NewUserGuideActivity.class).putExtra("url", homePageBean.getBeginner().getLinkUrl()).putExtra("type", 0));
        }
    }

    /**
     * 非第一页，无数据或者网络不可用，需要回退
     */
    private void loadHomePage(final boolean showNewTips, final boolean rollBackPage) {
        // Without a network the request is never sent: the error view gets action 101 with no
        // click listener, and a pull-up's page increment is undone.
        if (!CommonUtils.isNetworkAvailable(context)) {
            showNetError(rollBackPage, 101);
            return;
        }
        // Clears any earlier error view before the request, so content is visible again while the
        // new load is running.
        binding.netError.getRoot().setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        // The page request is only sent once the token step reports onDone; if the token step
        // fails, the failure path matches a failed page request.
        HBTokenUtil.getHBToken(context, new HBTokenUtil.HandleHBCallback() {
            @Override
            public void onDone() {
                new GetHomePageTask(context, pageNumber, searchTime, new HttpCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        HomePageBean bean = (HomePageBean) result;
                        // A null context means the fragment is no longer attached; the result is
                        // dropped then, and the refresh indicator is left alone.
                        if (context != null) {
                            // The error view can appear again only while this flag is true, so
                            // after a success later failures just end the refresh quietly.
                            netErrorPending = false;
                            bindHomePageData(bean, showNewTips);
                            // The refresh is ended after binding; bindHomePageData may already
                            // have ended it through showNewPageTips or scrollToNewContent, and
                            // ending it twice is harmless here.
                            binding.pullToRefreshScrollView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        if (context != null)
                            showNetError(rollBackPage, 102);
                    }
                }).execute();
            }

            @Override
            public void onSucess(String s, String s1, String s2) {

            }

            @Override
            public void onFailure() {
                showNetError(rollBackPage, 102);
            }
        });
    }

    /**
     * 显示网络错误页面
     */
    private void showNetError(boolean rollBackPage, int action) {
        // The error view and calendar reset run at most once while the flag is true; the refresh
        // completion and page rollback below run on every call.
        if (netErrorPending) {
            netErrorPending = false;
            // Action 101 (no network) gets no listener; action 102 (token or request failure) gets
            // a listener that starts a new refresh when the view with id set_network is clicked.
            if (action == 101) {
                NetErrorViewManager.setNetErrorView(context, binding.getRoot(), binding.netError.getRoot(), binding.contentLayout, 101, null);
            } else if (action == 102) {
                NetErrorViewManager.setNetErrorView(context, binding.getRoot(), binding.netError.getRoot(), binding.contentLayout, 102, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        switch (v.getId()) {
                            case R.id.set_network: {
                                // Starting the refresh through the view reuses
                                // onPullDownToRefresh, so the retry reloads from page 1.
                                binding.pullToRefreshScrollView.setRefreshing();
                                break;
                            }
                            default:
                                break;
                        }
                        // The click body is wrapped by the enter and exit calls of the tracing
                        // engine; both must stay paired around the switch.
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
            // Returns the calendar to its offline look: default background, local weekday and
            // date, and no content block.
            binding.calendarLayout.setBackgroundResource(R.drawable.home_calendar_pic_default);
            binding.calendarTitle.setText(DateUtil.getCurrentWeekDay());
            binding.calendarDate.setText(DateUtil.getCurrentTime(DateUtil.DATE_FORMAT5));
            binding.calendarContentLayout.setVisibility(View.INVISIBLE);
        }
        binding.pullToRefreshScrollView.onRefreshComplete();
        // Only pull-ups pass true, so a failed page 2 request returns pageNumber to 1 and the next
        // pull-up asks for page 2 again.
        if (rollBackPage)
            pageNumber--;
    }

    private void bindHomePageData(HomePageBean bean, boolean showNewTips) {
        // Stored first so the click handlers see the new response even if a later step in this
        // method fails.
        homePageBean = bean;
        //日历
        if (bean.getCalendar() != null) {
            final HomePageBean.CalendarBean calendar = bean.getCalendar();
            // The card is tappable only when there is a link, matching the link check in
            // openCalendarLink.
            if (!TextUtils.isEmpty(calendar.getLinkUrl()))
                binding.calendarLayout.setEnabled(true);
            else
                binding.calendarLayout.setEnabled(false);
            //背景
            if (TextUtils.isEmpty(calendar.getBackgroudUrl()))
                binding.calendarLayout.setBackgroundResource(R.drawable.home_calendar_pic_default);
            else
                l.c(context)
                        .a(StringUtil.getFiltedNullStr(calendar.getBackgroudUrl()))
                        .j()
                        .b(R.drawable.white)
                        .d(R.drawable.home_calendar_pic_default)
                        .a(Priority.IMMEDIATE)
                        .b(new j<Bitmap>() {
                            // When the bitmap is ready it becomes the calendar background; the two
                            // calls differ only by API level, since setBackground exists from API
                            // 16.
                            @Override
                            public void onResourceReady(Bitmap resource, com.bumptech.glide.f.a.c<? super Bitmap> glideAnimation) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                                if (Build.VERSION.SDK_INT < 16) {
                                    binding.calendarLayout.setBackgroundDrawable(bitmapDrawable);
                                } else {
                                    binding.calendarLayout.setBackground(bitmapDrawable);
                                }
                            }
                        });


            // Title and date fall back to the local weekday and date when the response leaves them
            // empty; the content text has no fallback.
            binding.calendarTitle.setText(StringUtil.getFiltedNullStr(calendar.getTitle(), DateUtil.getCurrentWeekDay()));
            binding.calendarContent.setText(StringUtil.getFiltedNullStr(calendar.getContent()));
            binding.calendarDate.setText(StringUtil.getFiltedNullStr(calendar.getDate(), DateUtil.getCurrentTime(DateUtil.DATE_FORMAT5)));

            // The content block is INVISIBLE rather than GONE when empty, so the card keeps its
            // layout.
            if (!TextUtils.isEmpty(calendar.getContent()))
                binding.calendarContentLayout.setVisibility(View.VISIBLE);
            else
                binding.calendarContentLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.calendarTitle.setText(DateUtil.getCurrentWeekDay());
            binding.calendarDate.setText(DateUtil.getCurrentTime(DateUtil.DATE_FORMAT5));
            binding.calendarContentLayout.setVisibility(View.INVISIBLE);
            binding.calendarLayout.setEnabled(false);
        }

        //新用户指引
        if (bean.getBeginner() != null && bean.getBeginner().isShowGuider()) {
            binding.newUserGuide.setVisibility(View.VISIBLE);
        } else {
            binding.newUserGuide.setVisibility(View.GONE);
        }

        //学习报告
        if (bean.getStudyReport() != null) {
            // The report section is shown when at least one of its two cards has data; each card
            // then sets its own visibility below.
            if (bean.getStudyReport().getStudyPlan() != null || bean.getStudyReport().getOnlineStudy() != null)
                binding.studyReportLayout.setVisibility(View.VISIBLE);
            else
                binding.studyReportLayout.setVisibility(View.GONE);
            final HomePageBean.StudyReportBean studyReport = bean.getStudyReport();
            if (studyReport.getStudyPlan() != null) {
                binding.studyPlanReport.getRoot().setVisibility(View.VISIBLE);
                l.c(context).a(studyReport.getStudyPlan().getSendAvatar())
                        .d(R.drawable.home_icon_study_report)
                        .j(R.drawable.home_icon_study_report)
                        .a(Priority.LOW)
                        .a(DiskCacheStrategy.SOURCE)
                        .a(binding.studyPlanReport.avatar);
                binding.studyPlanReport.sendName.setText(StringUtil.getFiltedNullStr(studyReport.getStudyPlan().getSendName()));
                // The date-time is expected as a numeric string; an empty value shows nothing and
                // a non-numeric one such as "abc" throws NumberFormatException and also shows
                // nothing.
                if (TextUtils.isEmpty(studyReport.getStudyPlan().getDateTime()))
                    binding.studyPlanReport.dateTime.setText("");
                else {
                    try {
                        binding.studyPlanReport.dateTime.setText(TimeFormatUtil.formatTime(Long.parseLong(studyReport.getStudyPlan().getDateTime())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        binding.studyPlanReport.dateTime.setText("");
                    }
                }

                binding.studyPlanReport.content.setText(StringUtil.getFiltedNullStr(studyReport.getStudyPlan().getContent()));
            } else {
                //当日无数据
                binding.studyPlanReport.getRoot().setVisibility(View.GONE);
            }
            if (studyReport.getOnlineStudy() != null) {
                binding.onlineStudyReport.getRoot().setVisibility(View.VISIBLE);
                final HomePageBean.StudyReportBean.OnlineStudyBean onlineStudy = studyReport.getOnlineStudy();
                l.c(context).a(onlineStudy.getSendAvatar())
                        .d(R.drawable.home_icon_learning_planner)
                        .j(R.drawable.home_icon_learning_planner)
                        .a(Priority.LOW)
                        .a(DiskCacheStrategy.SOURCE)
                        .a(binding.onlineStudyReport.avatar);

                binding.onlineStudyReport.scoreTitle.setText(StringUtil.getFiltedNullStr(onlineStudy.getSendName()));
                if (TextUtils.isEmpty(onlineStudy.getDateTime()))
                    binding.onlineStudyReport.dateTime.setText("");
                else {
                    try {
                        // Same parsing rule as the plan card: a numeric string is formatted, a
                        // non-numeric one leaves the field blank.
                        binding.onlineStudyReport.dateTime.setText(TimeFormatUtil.formatTime(Long.parseLong(onlineStudy.getDateTime())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        binding.onlineStudyReport.dateTime.setText("");
                    }
                }
                binding.onlineStudyReport.title.setText(StringUtil.getFiltedNullStr(onlineStudy.getTitle()));

                binding.onlineStudyReport.scoreTitle.setText(StringUtil.getFiltedNullStr(onlineStudy.getScoreTitle()));
                binding.onlineStudyReport.score.setText(StringUtil.getFiltedNullStr(onlineStudy.getScore()));

                binding.onlineStudyReport.levelTitle.setText(StringUtil.getFiltedNullStr(onlineStudy.getLevelTile()));
                String level = onlineStudy.getLevel();
                // The level is trimmed before display, with null passed through to the null filter
                // instead of being trimmed.
                binding.onlineStudyReport.level.setText(StringUtil.getFiltedNullStr(level == null ? null : level.trim()));
            } else {
                binding.onlineStudyReport.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.studyReportLayout.setVisibility(View.GONE);
            binding.studyPlanReport.getRoot().setVisibility(View.GONE);
            binding.onlineStudyReport.getRoot().setVisibility(View.GONE);
        }

        //我的任务
        if (bean.getCardInfomation() != null && bean.getCardInfomation().size() > 0) {
            cardInfoList = bean.getCardInfomation();
            binding.myTaskLayout.setVisibility(View.VISIBLE);
            taskAdapter.setData(cardInfoList);
        } else
            binding.myTaskLayout.setVisibility(View.GONE);

        //banner
        if (bean.getBanner() != null && bean.getBanner().size() > 0) {
            bannerList = bean.getBanner();
            topicAdapter.setData(bannerList);
            binding.eventTopicLayout.setVisibility(View.VISIBLE);
        } else
            binding.eventTopicLayout.setVisibility(View.GONE);


        // For page 1 the flag passed to the adapter is true; for later pages it is false, so the
        // adapter gets the new items together with whether this is the first page.
        if (bean.getContentPage() != null && bean.getContentPage().getData() != null && bean.getContentPage().getData().size() > 0) {
            contentList = bean.getContentPage().getData();
            recommendAdapter.setData(contentList, pageNumber == 1);
            binding.recommendLayout.setVisibility(View.VISIBLE);
            // Fewer than 10 items marks the end of the list: a page of 7 shows the no-more label,
            // a page of 10 hides it.
            if (bean.getContentPage().getData().size() < 10)
                binding.noMoreContent.setVisibility(View.VISIBLE);
            else
                binding.noMoreContent.setVisibility(View.GONE);
        } else {
            // An empty page hides the whole section when it is page 1; on a later page the section
            // stays and a no-more toast is shown, with pageNumber left at the page that came back
            // empty.
            binding.noMoreContent.setVisibility(View.VISIBLE);
            //>>>此处是否需要回退？
            if (pageNumber == 1)
                binding.recommendLayout.setVisibility(View.GONE);
            else
                ToastUtil.showToastShort(context, context.getResources().getString(R.string.no_more_info));
        }


        // Saved for the next request, whether it is the next page or a new pull-down.
        searchTime = bean.getSearchTime();
        // showNewTips is true only for real pull-downs after the first one, so the first automatic
        // load never shows the tips or scrolls.
        if (showNewTips) {
            //仅仅"下拉刷新"时调用显示更新提示
            showNewPageTips(bean.getNewPageCount());
            //仅仅<"下拉刷新">&&有新内容时调用滚动
            if (bean.getNewPageCount() > 0)
                scrollToNewContent();
        }
    }

    //下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Every pull-down starts again from page 1 and never rolls back, since a failure leaves
        // pageNumber at 1.
        pageNumber = 1;
        // The first call passes false because it comes from the setRefreshing in initViews; the
        // flag is set after the call, so every later pull-down passes true.
        loadHomePage(hasPulledDown, false);
        if (!hasPulledDown)
            hasPulledDown = true;
    }

    //上拉加载
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is increased before the request, and rollBackPage=true lets showNetError undo
        // it if the request cannot be made or fails.
        pageNumber++;
        loadHomePage(false, true);
    }

    /**
     * 定位滚动到最新内容
     */
    private void scrollToNewContent() {
        // The refresh is ended before measuring so the position is read with the scroll view
        // settled.
        binding.pullToRefreshScrollView.onRefreshComplete();
        int[] outLocation = new int[2];
        binding.recommendLayout.getLocationOnScreen(outLocation);
        // Scrolls so the recommended section ends up 200 px below the status bar; if the section's
        // on-screen top is 1400 and the status bar is 72, the target offset is 1400-72-200 = 1128.
        binding.pullToRefreshScrollView.getRefreshableView().smoothScrollTo(0, outLocation[1] - ScreenUtil.getStatusBarHeight(context) - 200);
    }

    /**
     * 隐藏新手指引
     */
    private void hideBeginnerGuide() {
        // The close request is sent before the animation and its result is ignored, so the guide
        // hides locally even if that request fails.
        closeBeginnerGuide();
        //点击后的动画
        Animation scaleSmallAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleSmallAnimation.setDuration(500);
        scaleSmallAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is only set GONE after the shrink ends, then a one-button dialog tells
                // the user about the closed guide; the button just dismisses it.
                binding.newUserGuide.setVisibility(View.GONE);
                DialogUtils.dialogSingleNoTitle(context, new DialogUtils.SetSingleSureForNoTitleDataListener() {
                    @Override
                    public String setMessage() {
                        return context.getString(R.string.new_user_guide_close_tips);
                    }

                    @Override
                    public void setPositiveButton(Dialog customDialog) {
                        customDialog.dismiss();
                    }
                }, context.getString(R.string.got_it));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        binding.newUserGuide.startAnimation(scaleSmallAnimation);
    }

    public HomePageFragment() {
    }

    /**
     * Sends a card action for a card key and ignores the result; nothing is sent until a response
     * with card information has been loaded.
     */
    public void submitCardAction(String cardKey, String action) {
        if (homePageBean != null && homePageBean.getCardInfomation() != null) {
            new CardActionTask(context, cardKey, action, new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object result) {
                }

                @Override
                public void onFailure(Throwable throwable, String msg) {
                }
            }).start();
        }
    }

    /**
     * 关闭新用户指引
     */
    public void closeBeginnerGuide() {
        // Sends the close request in the background; both callbacks are empty, so success and
        // failure look the same to the user.
        new CloseBeginnerGuideTask(context, new HttpCallback<Object, Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable throwable, String msg) {
            }
        }).start();
    }

    /**
     * 提交评价
     */
    public void submitComment(final int position, final String cardKey, int score, String text, String leisures, final String action) {
        // With no network the user sees a toast and no request or loading indicator is started.
        if (!(CommonUtils.isNetWorkAvaiable(context)))
            Toast.makeText(context, context.getString(R.string.net_fail_toast), Toast.LENGTH_SHORT).show();
        else {
            // Assumes the host is IndexActivity: the cast used for showLoading and dismissLoading
            // would throw with any other host.
            SubmitCommentTask createMyTaskConditionTask = new SubmitCommentTask(context, cardKey, String.valueOf(score), text, leisures, new HttpCallback<Object, Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (context != null) {

                        // After a saved comment the card action is reported too, the loading
                        // indicator goes away, and the card at position is removed from
                        // taskAdapter.
                        submitCardAction(cardKey, action);
                        ((IndexActivity) context).dismissLoading();
                        CommonUtils.myToast(context, "感谢您的评价");
                        taskAdapter.removeItem(position);
                    }
                }

                @Override
                public void onFailure(Throwable throwable, String msg) {
                    if (context != null) {
                        ((IndexActivity) context).dismissLoading();
                        // Error code "200000" gets its own message about allowed characters; every
                        // other failure gets the generic system failure toast.
                        if ("200000".equals(CommonUtils.getXesHttpExceptionErrorCode(throwable)))
                            CommonUtils.myToast(context, "内容只允许输入汉字，数字，标点符号或字母哦！");
                        else
                            CommonUtils.myToast(context, context.getString(R.string.sys_fail_toast));
                    }
                }
            });
            ((IndexActivity) context).showLoading();
            // showLoading is called before execute, so each callback path above must dismiss it;
            // both do when the context is still present.
            createMyTaskConditionTask.execute();
        }
    }

    /**
     * 发送鼓励或者提醒
     * type为"1"时是鼓励
     */
    public void sendEncourageOrReminder(final int position, final String cardKey, final String type, final String action) {
        // Same network guard as submitComment, but no loading indicator is shown for this request.
        if (!(CommonUtils.isNetWorkAvaiable(context)))
            Toast.makeText(context, context.getString(R.string.net_fail_toast), Toast.LENGTH_SHORT).show();
        else {
            new SendEncourageTask(context, cardKey, type, new HttpCallback<Object, Object>() {
                public void onSuccess(Object result) {
                    if (context != null) {
                        submitCardAction(cardKey, action);
                        // type "1" picks the encouragement wording for both success and failure
                        // toasts; any other value uses the reminder wording.
                        if (type.equals("1")) {
                            DialogUtils.showToast(context, "鼓励已传达给您的孩子");
                        } else {
                            DialogUtils.showToast(context, "提醒已发送给您的孩子");
                        }
                        // The card is removed only on success, after the card action is reported;
                        // on failure the card stays so the user can try again.
                        taskAdapter.removeItem(position);
                    }
                }

                public void onFailure(Throwable throwable, String msg) {
                    if (context != null) {
                        if (type.equals("1")) {
                            DialogUtils.showToast(context, "鼓励传达失败");
                        } else {
                            DialogUtils.showToast(context, "提醒发送失败");
                        }
                    }
                }
            }).execute();
        }
    }


    /**
     * 删除卡片后刷新任务区域
     */
    public void removeCard(int position) {
        // A position of 0 shrinks and then hides the whole task section over 500 ms instead of
        // refreshing the list.
        if (position == 0) {
            //缩小动画结束后隐藏任务区域
            Animation shrink = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shrink.setDuration(500);
            shrink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.myTaskLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.myTaskLayout.startAnimation(shrink);
        } else {
            //延时等待动画结束后刷新adapter
            handler.sendEmptyMessageDelayed(msgRefreshAdapter, 700);
        }
    }

    /**
     * 如果有新内容，悬浮刷新view，并且更新刷新框
     */
    private void showNewPageTips(int count) {
        try {
            // Removing any pending hide message first means a second pull within 2500 ms restarts
            // the timer, so an older message cannot hide the new tips early.
            handler.removeMessages(msgShowUpdateTips);
            // Shows the tips with the count of new items; the message sent next reverses this
            // after 2500 ms.
            SnackBarUtil.setUpdateTipsAnimation(binding.updateTips, count, true, context);
            handler.sendEmptyMessageDelayed(msgShowUpdateTips, 2500);
            // The refresh is ended here as well, so it closes even when there is no new content to
            // scroll to.
            binding.pullToRefreshScrollView.onRefreshComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
