/*
 * Builds a vertical list for the user's "mine" page from typed rows in one shared list, which four
 * concurrent network requests fill in. The list starts as four slots: type 0, then 1 for likes and
 * answers, 2 for achievements and productions, and 3 for the school report. The like and
 * achievement callbacks remove their slot when it is empty or fails, so later callbacks find the
 * report row by index from the two HasData flags. Four IsOk flags gate dissMissDialog, which
 * redraws only once every request has answered. EventBus messages trigger redraws, reloads or a
 * queued upgrade-medal dialog.
 */
package com.elbevio.quadelix.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.bean.ScorePointBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryScorePointRequest;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.views.ActivityManager;
import com.elbevio.quadelix.home.adapter.MineGrowUpAdapter;
import com.elbevio.quadelix.home.bean.InitLoadConfig;
import com.elbevio.quadelix.home.bean.LikeNumAndAnswerNumBean;
import com.elbevio.quadelix.home.bean.MineCenterAdapterBean;
import com.elbevio.quadelix.home.request.AchievementAndProductionRequest;
import com.elbevio.quadelix.home.request.InitLoadRequest;
import com.elbevio.quadelix.home.request.LikeNumAndAnswerNumRequest;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.viewtools.bean.SchoolReportBean;
import com.elbevio.quadelix.viewtools.bean.SchoolReportRowsBean;
import com.elbevio.quadelix.viewtools.manager.WrapContentLinearLayoutManager;
import com.elbevio.quadelix.viewtools.request.GetSchoolReportRequest;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;
import com.elbevio.home.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R2.id.recycler_home_fragment_all_data)
    RecyclerView recyclerHomeFragmentAllData;

    /**
     * Filled by ButterKnife.bind in initView and released in onDestroyView.
     */
    Unbinder unbinder;
    //适配器
    private MineGrowUpAdapter mineCenterAdapter;
    //数据区
    private List<MineCenterAdapterBean> mineCenterAdapterBeanList = new ArrayList<>();

    /**
     * Each IsOk flag turns true once its request has answered, whether it succeeded or failed. The
     * HasData flags start true, so their slot counts as present until a callback removes it.
     */
    private boolean achievementAndProductionIsOk = false;//作品和成就配置项是否成功
    private boolean achievementAndProductionHasData = true;//作品和成就配置项是否有数据

    private boolean schoolRePortIsOK = false;//成绩单状态

    private boolean likeNumAndAnswerIsOk = false;//获赞和回答状态
    private boolean likeNumAndAnswerHasData = true;//点赞和回答是否有数据

    private boolean initLoadRequestIsOk = false;//未读成绩单，初始化请求

    /**
     * Written by onHiddenChanged and the refresh listener. Read from event handlers before the
     * fragment shows a medal dialog or reloads the report badge.
     */
    private volatile boolean mUserVisibleHint = true;//fragment是否显示

    @BindView(R2.id.rewardpoints_swipe_refresh)
    SmartRefreshLayout rewardpointsSwipeRefresh;

    @Override
    public int bindLayout() {
        return R.layout.home_fragment_mine_layout;
    }

    /**
     * fragment 构造器
     */
    public static MineFragment newInstance(String name) {
        // The "from" argument is stored for the fragment but is not read anywhere in this class.
        MineFragment fragment = new MineFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("from", name);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // Clears the rows left from the previous load, so a refresh rebuilds the slots instead of
        // adding after them.
        if (mineCenterAdapterBeanList != null && mineCenterAdapterBeanList.size() > 0) {
            mineCenterAdapterBeanList.clear();
        }

        //如果网络不正常的话，就是没有数据的
        if (!CommonUtils.isNetWorkAvailable(getActivity())) {
            // Offline path: stops the refresh spinner and builds only two rows. These are the
            // header and a report slot holding one empty placeholder row, with its button and red
            // hint turned off. It returns before any request is sent, so the IsOk flags keep
            // whatever values they already had.
            rewardpointsSwipeRefresh.finishRefresh();
            mineCenterAdapterBeanList.add(new MineCenterAdapterBean(0));
            MineCenterAdapterBean mineCenterAdapterBean = new MineCenterAdapterBean(3);
            mineCenterAdapterBean.mineCenterCourseAdapterBeanList.add(new SchoolReportRowsBean());
            mineCenterAdapterBeanList.add(mineCenterAdapterBean);
            mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).allButtonShow = false;
            mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
            DialogNewUtils.getInstance().showDialogToast(getActivity(), "\u7f51\u7edc\u51fa\u95ee\u9898\u4e86\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            return;
        }

        //网络正常的话
        getStudentTotalScore();
        // Shown before any request is sent. Only dissMissDialog closes it, after all four requests
        // have answered.
        LoadingDialogUtils.getInstance().showLoadingDialog(getActivity());
        // The slot order 0, 1, 2, 3 is what the callbacks' index rules assume. With every slot
        // present, the report row sits at index 3.
        mineCenterAdapterBeanList.add(new MineCenterAdapterBean(0));
        mineCenterAdapterBeanList.add(new MineCenterAdapterBean(1));
        mineCenterAdapterBeanList.add(new MineCenterAdapterBean(2));
        MineCenterAdapterBean mineCenterAdapterBean = new MineCenterAdapterBean(3);
        // The placeholder row gives the report callbacks a first row at index 0 to flag even
        // before the report data arrives.
        mineCenterAdapterBean.mineCenterCourseAdapterBeanList.add(new SchoolReportRowsBean());
        mineCenterAdapterBeanList.add(mineCenterAdapterBean);

        //点赞和回答的请求
        getLikeAndAnswerNum();
        //作品和成果的请求
        getAchievementAndProductionInfo();
        //成绩单的请求
        getSchoolRePort("0", "1");
        //初始化请求
        initLoadRequest();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Must run before initData, so that the adapter already holds the list that initData
        // fills.
        mineCenterAdapter = new MineGrowUpAdapter(mineCenterAdapterBeanList);

        WrapContentLinearLayoutManager mgr = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerHomeFragmentAllData.setLayoutManager(mgr);
        recyclerHomeFragmentAllData.setAdapter(mineCenterAdapter);
    }

    @Override
    public void initView(View rootView) {
        // Must come first, since the refresh layout and the RecyclerView fields are null until
        // they are bound.
        unbinder = ButterKnife.bind(this, rootView);

        // EventBus throws if the same subscriber is registered twice, so the fragment checks first
        // in case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Only pull-down refresh is used. Pull-up load-more is turned off.
        rewardpointsSwipeRefresh.setEnableLoadMore(false);


        //初始化适配器
        initAdapter();
        initData();

        rewardpointsSwipeRefresh.setOnRefreshListener(refreshLayout -> {
            // When offline, the current rows stay on screen, because the method returns before
            // initData can clear them.
            if (!CommonUtils.isNetWorkAvailable(getActivity())) {
                rewardpointsSwipeRefresh.finishRefresh();
                DialogNewUtils.getInstance().showDialogToast(getActivity(), "\u7f51\u7edc\u51fa\u95ee\u9898\u4e86\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
                return;
            }

            // The flags go back to their starting values. Otherwise stale true IsOk values would
            // let the first callback close the dialog early, and stale false HasData values would
            // point the report callbacks at the wrong index.
            achievementAndProductionIsOk = false;
            achievementAndProductionHasData = true;

            schoolRePortIsOK = false;

            likeNumAndAnswerIsOk = false;
            likeNumAndAnswerHasData = true;

            initLoadRequestIsOk = false;

            mUserVisibleHint = true;
            initData();
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound views to null, which is why dissMissDialog checks the refresh
        // layout for null. Unregistering stops any more MAIN-thread events from reaching this
        // fragment.
        super.onDestroyView();
        unbinder.unbind();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取个人作品和成就的信息
     */
    public void getAchievementAndProductionInfo() {

        AchievementAndProductionRequest achievementAndProductionRequest = new AchievementAndProductionRequest();
        achievementAndProductionRequest.enqueue(new NetCallback<List<MineCenterAdapterBean.MineAchievementProductionBean>>() {
            @Override
            public void onSuccess(List<MineCenterAdapterBean.MineAchievementProductionBean> mineAchievementProductionBeanList) {
                // Set before the list is edited, so that the dissMissDialog call at the end counts
                // this request as answered.
                achievementAndProductionIsOk = true;
                if (null != mineAchievementProductionBeanList) {
                    achievementAndProductionHasData = true;
                    if (mineCenterAdapterBeanList != null && mineCenterAdapterBeanList.size() > 1) {
                        // The achievement slot's index depends on whether the like slot is still
                        // there. With likes present it is at index 2, and with likes removed it
                        // has moved up to index 1. The callback reads likeNumAndAnswerHasData as
                        // it stands when it runs, and that flag starts as true.
                        if (likeNumAndAnswerHasData) {
                            if (mineCenterAdapterBeanList.size() > 2) {
                                mineCenterAdapterBeanList.get(2).mineAchievementProductionBeanList.clear();
                                mineCenterAdapterBeanList.get(2).mineAchievementProductionBeanList.addAll(mineAchievementProductionBeanList);
                            }
                        } else {
                            mineCenterAdapterBeanList.get(1).mineAchievementProductionBeanList.clear();
                            mineCenterAdapterBeanList.get(1).mineAchievementProductionBeanList.addAll(mineAchievementProductionBeanList);
                        }
                    } else {
                        // A list holding no more than one row is treated like an empty result: the
                        // achievement slot is marked as having no data and removed.
                        achievementAndProductionHasData = false;
                        if (likeNumAndAnswerHasData) {
                            if (mineCenterAdapterBeanList.size() > 2) {
                                mineCenterAdapterBeanList.remove(2);
                            }
                        } else {
                            if (mineCenterAdapterBeanList.size() > 1) {
                                mineCenterAdapterBeanList.remove(1);
                            }
                        }
                    }
                } else {
                    // A null result removes the achievement slot, using the same index rule as
                    // above.
                    achievementAndProductionHasData = false;

                    if (likeNumAndAnswerHasData) {
                        if (mineCenterAdapterBeanList.size() > 2) {
                            mineCenterAdapterBeanList.remove(2);
                        }
                    } else {
                        if (mineCenterAdapterBeanList.size() > 1) {
                            mineCenterAdapterBeanList.remove(1);
                        }
                    }
                }
                dissMissDialog();
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
                // A failed request counts as answered for the gate, and the slot is removed as if
                // it were empty.
                achievementAndProductionIsOk = true;
                if (likeNumAndAnswerHasData) {
                    if (mineCenterAdapterBeanList.size() > 2) {
                        mineCenterAdapterBeanList.remove(2);
                    }
                } else {
                    if (mineCenterAdapterBeanList.size() > 1) {
                        mineCenterAdapterBeanList.remove(1);
                    }
                }
                MineFragment.this.dissMissDialog();
            }
        });
    }

    /**
     * 获取成绩单信息
     *
     * @param gradeId 年级id
     * @param termId  学期id
     */
    public void getSchoolRePort(String gradeId, String termId) {
        // The third constructor argument is an empty string.
        GetSchoolReportRequest schooLReportRequest = new GetSchoolReportRequest(gradeId, termId, "");
        schooLReportRequest.enqueue(new NetCallback<SchoolReportBean>() {
            @Override
            public void onSuccess(SchoolReportBean schoolReportBean) {
                schoolRePortIsOK = true;
                if (null != schoolReportBean) {
                    if (schoolReportBean.getRows() != null && schoolReportBean.getRows().size() > 0) {
                        // The report slot's index follows from the two flags. Both present gives 3
                        // and both removed gives 1. With exactly one removed it is 2; for example,
                        // if likes failed the list is [0, 2, 3], so the report is at 2.
                        if (likeNumAndAnswerHasData & achievementAndProductionHasData) {
                            if (mineCenterAdapterBeanList.size() > 3) {
                                mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.clear();
                                mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.addAll(schoolReportBean.getRows());
                                // Only the first report row is flagged to show the "all" button.
                                if (mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0)!=null) {
                                    mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0).allButtonShow = true;
                                }
                            }
                        } else if (!likeNumAndAnswerHasData & !achievementAndProductionHasData) {
                            if (mineCenterAdapterBeanList.size() > 1) {
                                mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.clear();
                                mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.addAll(schoolReportBean.getRows());
                                if (mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0)!=null) {
                                    mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).allButtonShow = true;
                                }
                            }
                        } else {
                            if (mineCenterAdapterBeanList.size() > 2) {
                                mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.clear();
                                mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.addAll(schoolReportBean.getRows());
                                if (mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0)!=null) {
                                    mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0).allButtonShow = true;
                                }
                            }
                        }
                    } else {
                        // A report with no rows hides the button and the red hint on the report
                        // slot's first row. A null report changes nothing.
                        doError();
                    }
                }
                MineFragment.this.dissMissDialog();
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
                // A failed report counts as answered, and its slot keeps its rows, with the first
                // row's button and hint hidden.
                schoolRePortIsOK = true;
                doError();
                MineFragment.this.dissMissDialog();
            }
        });
    }

    /**
     * Uses the same index rule as getSchoolRePort, either 3, 1 or 2. Every index access is guarded
     * by size and null checks, so a missing slot or row leaves the list unchanged.
     */
    private void doError() {
        if (likeNumAndAnswerHasData & achievementAndProductionHasData) {
            if (mineCenterAdapterBeanList != null && mineCenterAdapterBeanList.size() > 3&&mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList!=null&&mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0)!=null) {
                mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0).allButtonShow = false;
                mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
            }
        } else if (!likeNumAndAnswerHasData & !achievementAndProductionHasData) {
            if (mineCenterAdapterBeanList != null && mineCenterAdapterBeanList.size() > 1&&mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList!=null&&mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0)!=null) {
                mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).allButtonShow = false;
                mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
            }
        } else {
            if (mineCenterAdapterBeanList != null && mineCenterAdapterBeanList.size() > 2&&mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList!=null&&mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0)!=null) {
                mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0).allButtonShow = false;
                mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
            }
        }
    }

    /**
     * 获取点赞和回答数
     */
    public void getLikeAndAnswerNum() {
        LikeNumAndAnswerNumRequest likeNumAndAnswerNumRequest = new LikeNumAndAnswerNumRequest();
        likeNumAndAnswerNumRequest.enqueue(new NetCallback<ArrayList<LikeNumAndAnswerNumBean>>() {
            @Override
            public void onSuccess(ArrayList<LikeNumAndAnswerNumBean> likeNumAndAnswerNumBeans) {
                likeNumAndAnswerIsOk = true;
                if (null != likeNumAndAnswerNumBeans) {
                    likeNumAndAnswerHasData = true;
                    // A non-empty result replaces the contents of slot 1, which is where the like
                    // slot sits while it is present.
                    if (mineCenterAdapterBeanList != null && likeNumAndAnswerNumBeans.size() > 0) {
                        if (mineCenterAdapterBeanList.size() > 1 && mineCenterAdapterBeanList.get(1).mineAnswerAndLikeBeanList != null) {
                            mineCenterAdapterBeanList.get(1).mineAnswerAndLikeBeanList.clear();
                            mineCenterAdapterBeanList.get(1).mineAnswerAndLikeBeanList.addAll(likeNumAndAnswerNumBeans);
                        }
                    } else {
                        // An empty list is treated like no data, and removing slot 1 moves the
                        // achievement and report slots up one index each.
                        likeNumAndAnswerHasData = false;
                        if (mineCenterAdapterBeanList != null && mineCenterAdapterBeanList.size() > 1) {
                            mineCenterAdapterBeanList.remove(1);
                        }
                    }
                } else {
                    likeNumAndAnswerHasData = false;
                    if (mineCenterAdapterBeanList.size() > 1) {
                        mineCenterAdapterBeanList.remove(1);
                    }
                }
                MineFragment.this.dissMissDialog();
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
                likeNumAndAnswerIsOk = true;
                // On error the like slot is marked as having no data and removed, which moves the
                // later slots up one index.
                likeNumAndAnswerHasData = false;
                if (mineCenterAdapterBeanList.size() > 1) {
                    mineCenterAdapterBeanList.remove(1);
                }
                MineFragment.this.dissMissDialog();
            }
        });
    }

    /**
     * 取消对话框
     */
    public void dissMissDialog() {
        // Each callback calls this method last, so only the fourth request to answer gets past the
        // check. That call closes the loading dialog, stops the refresh, and redraws every list
        // edit in one pass.
        if (achievementAndProductionIsOk && schoolRePortIsOK && likeNumAndAnswerIsOk && initLoadRequestIsOk) {
            LoadingDialogUtils.getInstance().dismissDialog();
            if (rewardpointsSwipeRefresh != null) {
                rewardpointsSwipeRefresh.finishRefresh();
            }
            if (mineCenterAdapter!=null){
                mineCenterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化请求，主要是是否需要显示成绩单的红点
     */
    private void initLoadRequest() {
        // Sets the red hint on the report slot's first row, using the same index rule as the
        // report callbacks.
        InitLoadRequest initLoadRequest = new InitLoadRequest();
        initLoadRequest.enqueue(new NetDialogCallback<InitLoadConfig>() {
            @Override
            public void onSuccess(InitLoadConfig initLoadConfig) {
                initLoadRequestIsOk = true;
                // For example, a newReportCount of 2 shows the hint with a count of 2. A null
                // config, or a count of zero or below, hides the hint instead.
                if (initLoadConfig != null && initLoadConfig.newReportCount > 0) {
                    if (achievementAndProductionHasData & likeNumAndAnswerHasData) {
                        if (mineCenterAdapterBeanList.size() > 3 && mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0)!=null) {
                            mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0).redHintShow = true;
                            mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0).redHintCount = initLoadConfig.newReportCount;
                        }
                    } else if (!achievementAndProductionHasData & !likeNumAndAnswerHasData) {
                        if (mineCenterAdapterBeanList.size() > 1 && mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0)!=null) {
                            mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).redHintShow = true;
                            mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).redHintCount = initLoadConfig.newReportCount;
                        }
                    } else {
                        if (mineCenterAdapterBeanList.size() > 2 && mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0)!=null) {
                            mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0).redHintShow = true;
                            mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0).redHintCount = initLoadConfig.newReportCount;
                        }
                    }
                } else {
                    if (achievementAndProductionHasData & likeNumAndAnswerHasData) {
                        if (mineCenterAdapterBeanList.size() > 3 && mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0)!=null) {
                            mineCenterAdapterBeanList.get(3).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
                        }
                    } else if (!achievementAndProductionHasData & !likeNumAndAnswerHasData) {
                        if (mineCenterAdapterBeanList.size() > 1 && mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0)!=null) {
                            mineCenterAdapterBeanList.get(1).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
                        }
                    } else {
                        if (mineCenterAdapterBeanList.size() > 2 && mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList != null && mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.size() > 0&&mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0)!=null) {
                            mineCenterAdapterBeanList.get(2).mineCenterCourseAdapterBeanList.get(0).redHintShow = false;
                        }
                    }
                }
                MineFragment.this.dissMissDialog();
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
                // A failed request counts as answered and leaves the hint as it was.
                initLoadRequestIsOk = true;
                MineFragment.this.dissMissDialog();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Tracks whether the fragment is visible for the event handlers below. Refresh resets this
        // flag to true.
        mUserVisibleHint = !hidden;
        if (!hidden) {
            if (mineCenterAdapter!=null){
                mineCenterAdapter.notifyDataSetChanged();
            }
            //展示升级勋章弹框
            List<EventEveryWhereCanShowBean> eventEveryWhereCanShowBeanList = BcmptInitor.getEventEveryWhereCanShowBeanList();
            if (eventEveryWhereCanShowBeanList != null && eventEveryWhereCanShowBeanList.size() > 0) {
                // Only a head entry of dialogType 1 is shown here. Entries of any other type are
                // left in the queue.
                if (eventEveryWhereCanShowBeanList.get(0).dialogType == 1) {
                    EventEveryWhereCanShowBean eventEveryWhereCanShowBean = eventEveryWhereCanShowBeanList.get(0);
                    eventEveryWhereCanShowBeanList.remove(0);
                    DialogNewUtils.getInstance().showDialogUpgradeMedal(getActivity(), eventEveryWhereCanShowBean);
                }
            }

            //神策埋点
            HomeSensorsBuriedPoint.getInstance().sensorsMineGrowUpCenter("\u9875\u9762", "\u6211\u7684\u6210\u957f\u9875\u9762", "\u5c55\u793a");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveKcikMsg(Object ob) {
        // Redraws the rows that are already loaded, without sending any request.
        if ("refreshAvatar".equals(ob)) {
            if (mineCenterAdapter!=null){
                mineCenterAdapter.notifyDataSetChanged();
            }
        } else if ("refreshReportCount".equals(ob)) {
            // Reloads the report with gradeId "1" and termId "1". schoolRePortIsOK stays true from
            // the earlier load, so the callback's dissMissDialog closes the dialog as soon as the
            // other three flags are also true.
            if (getActivity() != null) {
                LoadingDialogUtils.getInstance().showLoadingDialog(getActivity());
                getSchoolRePort("1", "1");
            }
        } else if (ob instanceof EventEveryWhereCanShowBean) {
            List<EventEveryWhereCanShowBean> eventEveryWhereCanShowBeanList = BcmptInitor.getEventEveryWhereCanShowBeanList();
            // Needs all of these: a non-empty queue, the global canShowDialog flag, this
            // fragment's activity being the current one, the fragment being visible, and an event
            // of dialogType 1. The dialog shows the head of the queue, which is not necessarily
            // the event that was received.
            if (eventEveryWhereCanShowBeanList != null && eventEveryWhereCanShowBeanList.size() > 0 && BcmptInitor.canShowDialog && ActivityManager.getInstance().currentActivity() == getActivity() && mUserVisibleHint && ((EventEveryWhereCanShowBean) ob).dialogType == 1) {
                EventEveryWhereCanShowBean eventEveryWhereCanShowBean = eventEveryWhereCanShowBeanList.get(0);
                eventEveryWhereCanShowBeanList.remove(0);
                // Clearing the global flag keeps other subscribers from showing a second dialog at
                // the same time.
                BcmptInitor.canShowDialog = false;
                //展示弹框
                DialogNewUtils.getInstance().showDialogUpgradeMedal(getActivity(), eventEveryWhereCanShowBean);
            }
        } else if ("refreshRedCount".equals(ob)) {
            // The hint is reloaded only while the fragment is visible. initLoadRequestIsOk is
            // already true at this point, so the callback can redraw at once.
            if (mUserVisibleHint) {
                initLoadRequest();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defers to the base class, which is expected to inflate the layout from bindLayout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * 获取学生总学分
     */
    public void getStudentTotalScore() {
        // Stores the returned points as a string in the shared user info. A null result and any
        // error are ignored and leave the stored score unchanged.
        QueryScorePointRequest request = new QueryScorePointRequest();
        request.enqueue(new NetDialogCallback<ScorePointBean>() {
            @Override
            public void onSuccess(ScorePointBean scorePointBean) {
                if (scorePointBean == null) return;
                ClUserInfo.getInstance().setScore(scorePointBean.getIpsPoints()+"");
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
            }
        });
    }
}
