/*
 * Turns incentive events from an activity-scoped view model into on-screen feedback during a
 * class. That feedback includes ranking and segment cards, like animations, point and
 * fatigue-title notices, group notices, and meme animations with sound. onViewCreated first lets
 * the subclass build its views, then registers the fragment with the RankListManager singleton,
 * then subscribes to each view model stream. Each observer routes its event to one of two card
 * queues, the notice container or the Lottie host. The last courseware rectangle from the
 * "incentive_position" bus event is cached; it places notices and sets the margins of both card
 * queues. Subclasses supply the concrete point, fatigue and layout views through four abstract
 * methods.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.view;

import android.animation.Animator;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.GroupInfo;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.vod_play.base.view.BaseFragment;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.advancedgroup.AdvancedGroupModel;
import com.garrora.xol.online.incentive.newclass.advancedgroup.AdvancedGroupView;
import com.garrora.xol.online.incentive.newclass.advancedgroup.PromotionGroupView;
import com.garrora.xol.online.incentive.newclass.autogroup.NoticeAutoGroupPersonView;
import com.garrora.xol.online.incentive.newclass.autogroup.NoticeAutoGroupView;
import com.garrora.xol.online.incentive.newclass.base.BaseNoticeView;
import com.garrora.xol.online.incentive.newclass.base.NoticeContainer;
import com.garrora.xol.online.incentive.newclass.emblem.EmblemModel;
import com.garrora.xol.online.incentive.newclass.emblem.NoticeEmblemView;
import com.garrora.xol.online.incentive.newclass.messagebean.AutoGroupPointModel;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;
import com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean;
import com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean;
import com.garrora.xol.online.incentive.newclass.messagebean.WinMessageBean;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;
import com.garrora.xol.online.incentive.newclass.newpoint.view.AbstractNewPointView;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.AbstractAchievementRankView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.ClassRankView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardSegmentListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.CardTotalListMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.SegmentBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.model.TotalMessage;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.PkTotalRankCardPhoneView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.PkTotalRankCardView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.RankSegmentListCardPhoneView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.RankSegmentListCardView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel.IPkTotalRankControl;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.viewmodel.PkTotalRankManager;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.model.LikeMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.like.view.LikeCardView;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.model.MemeMessageBundle;
import com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.IncentiveVm;
import com.garrora.xol.online.incentive.newclass.ranklist.viewmodel.RankListManager;
import com.garrora.xol.online.incentive.newclass.tiredout.common.TiredOutUtils;
import com.garrora.xol.online.incentive.newclass.tiredout.view.TagUpgradeFullView;
import com.garrora.xol.online.incentive.newclass.tiredout.view.TireOutTipsView;

import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 显示排行榜逻辑
 */
public abstract class EncourageCardFragment<B extends ViewBinding> extends BaseFragment<B, IncentiveVm> implements IPkTotalRankControl {
    private static final String TAG = "EncourageCardFragment";

    /**
     * Card queue for PK total cards and for any card passed to showCardView; its top and right
     * margins follow the courseware rectangle in updateFragmentLayout.
     */
    protected RankListManagerView mRankingListView;
    protected AbstractAchievementRankView mAbstractAchievementRankView;
    /**
     * Second card queue, used for tutor like cards; updateFragmentLayout gives it the same margins
     * as mRankingListView.
     */
    protected RankListManagerView mDirectPointView;
    /**
     * Lottie host shared by the lecturer like animation and every meme animation; each of them
     * hides it and removes its sub-views when an animation ends.
     */
    protected LottieParentView mAnimationViewLectureLike;
    protected IncentiveVm incentiveVm;
    /**
     * Receives every notice view built in this class; most are shown at rectF, while the
     * full-screen fatigue and promotion views are shown without a rectangle.
     */
    protected NoticeContainer noticeContainer;
    /**
     * Replaced by a fresh view from createPointView on each point message, so it only ever holds
     * the latest point notice.
     */
    private AbstractNewPointView pointView;
    /**
     * Last courseware rectangle; it stays null until updateFragmentLayout first receives a
     * non-null value, and it is passed as-is to noticeContainer.show.
     */
    private RectF rectF;
    /**
     * Created on the first sound effect and reused for later ones; onDestroy releases it and sets
     * it back to null.
     */
    private MediaPlayer mPlayer;
    protected ViewStub mClassRankViewViewStub;
    protected ClassRankView mClassRankView;
    /**
     * Single listener set through IPkTotalRankControl; PK total cards read it only when their
     * animated callback fires, so a listener set after queueing still gets onDismiss.
     */
    private PkTotalRankManager.OnPkTotalRankViewDismissListener pkTotalRankViewListener;
    /**
     * Keeps the last meme config found in the server config; showMeme overwrites it only when the
     * whole config chain is present, so a later missing config leaves the old value.
     */
    private ServerConfig.ClassConfig.MemeConfig memeConfig = null;
    /**
     * Bound to the main looper, so the delayed hide below runs on the UI thread and may touch
     * views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Delayed hide for the downgraded meme pictures on C and D devices: showMeme posts it 2000 ms
     * after showing the picture, and it hides the Lottie host and clears its sub-views.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mAnimationViewLectureLike != null) {
                mAnimationViewLectureLike.setVisibility(View.GONE);
                mAnimationViewLectureLike.removeAllSubViews();
            }
        }
    };

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of with the activity returns the same IncentiveVm for every fragment
        // of that activity, so events posted elsewhere in the activity reach these observers;
        // requireNonNull throws at once if no activity is attached.
        incentiveVm = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(IncentiveVm.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first because the RankListManager registration and the observers below use
        // the views it creates; initLiveData also dereferences incentiveVm, so initViewModel must
        // already have run.
        initView();
        // Registers this fragment with the singleton; onDestroy pairs this with RankListManager's
        // onDestroy.
        RankListManager.getInstance().init(this);
        initLiveData();
    }

    @Override
    public void initData() {
        // 监听课件位置，更新布局
        LiveDataBus.get().withSticky("incentive_position", RectF.class).observe(this, new Observer<RectF>() {
            @Override
            public void onChanged(RectF rectF) {
                LogUtil.d(TAG, "课件位置 " + rectF);
                // Each received rectangle goes to updateFragmentLayout, which both caches it for
                // notice placement and moves the two card queues.
                updateFragmentLayout(rectF);
            }
        });
    }

    private void initLiveData() {
        // 点赞监听
        incentiveVm.getLikeMsgLiveData().observe(this, new Observer<LikeMessageBundle>() {
            @Override
            public void onChanged(LikeMessageBundle likeMessageBundle) {
                LogUtil.d("总榜", "点赞消息 " + likeMessageBundle);
                // Only the two roles are handled and any other role is ignored; a lecturer like
                // only plays the fixed animation, while a tutor like builds a card from the
                // bundle.
                if ("lecturer".equals(likeMessageBundle.userBundle.role)) { // 主讲
                    teacherLikeMsg();
                } else if ("tutor".equals(likeMessageBundle.userBundle.role)) { // 辅导
                    tutorMessageLike(likeMessageBundle);
                }
            }
        });

        // 环节榜单监听
        incentiveVm.getCardSegmentListMessageBundleLiveData().observe(this, new Observer<CardSegmentListMessageBundle>() {
            @Override
            public void onChanged(CardSegmentListMessageBundle cardSegmentListMessageBundle) {
                showMessageSegment(cardSegmentListMessageBundle);
            }
        });

        // 总榜监听
        incentiveVm.getTotalMessageMutableLiveData().observe(this, new Observer<TotalMessage>() {
            @Override
            public void onChanged(TotalMessage totalMessage) {
                showMessageTotal(totalMessage.getCardTotalListMessageBundle(), totalMessage.isShow());
            }
        });

        // 小组信息监听
        incentiveVm.getGetMyGroupInfoLiveData().observe(this, new Observer<SegmentBundle>() {
            @Override
            public void onChanged(SegmentBundle segmentBundle) {
                getMyGroupInfo(segmentBundle);
            }
        });

        // 总消息监听
        incentiveVm.getBaseMessageBeanLiveData().observe(this, new Observer<BaseMessageBean>() {
            @Override
            public void onChanged(BaseMessageBean bean) {
                // Only the win and point message types are handled; any other type falls through
                // the switch and shows nothing.
                switch (bean.getMessageType()) {
                    // 疲劳消息
                    case MSG_TYPE_WIN:
                        WinMessageBean mWinMessageBean = (WinMessageBean) bean;

                        // 过滤出当前学生的疲劳激励数据
                        for (WinStuBean stu : mWinMessageBean.getStuList()) {
                            // The current user's numeric id is turned into a string before
                            // comparing, so only list entries for this student are shown; each
                            // matching entry in the list is handled in turn.
                            if (stu.getStuId().equals(AppGlobal.getInstance().getUserInfo().stuId + "")) {
                                // 称号
                                String titleStr = stu.getTotalWinTitle();
                                // 称号拼音
                                String titlePinYinStr = stu.getTotalWinPinYin();
                                // 上一次的进度
                                int lastStepSize = AppGlobal.getInstance().getUserInfo().totalWinStepSize;
                                // 当前称号等级
                                int lastTitle = TiredOutUtils.parseTitleStr(titleStr);
                                // 进度等于0 并且等级大于4 时显示疲劳升级全屏界面
                                if (stu.getTotalWinCurrentStepSize() == 0 && lastTitle > 4 ) {
                                    TagUpgradeFullView view = createTireFullView();
                                    view.show(lastStepSize, stu);
                                    // The full-screen view is shown without the courseware
                                    // rectangle.
                                    noticeContainer.show(view);
                                } else {
                                    TireOutTipsView view = createTiredOutTipView();
                                    // The upgrade style is chosen when progress is back at zero or
                                    // the title equals that exact string; any other case shows the
                                    // progress style.
                                    if (stu.getTotalWinCurrentStepSize() == 0
                                            || stu.getTotalWinTitle().equals("学神")) {
                                        // 升级样式
                                        view.showUpgrade(stu);
                                    } else {
                                        // 进度样式，进度 != 0
                                        view.showProcess(stu);
                                    }
                                    // 按课件位置显示
                                    noticeContainer.show(view, rectF);
                                }

                                // 将当前学生 本次疲劳数据存下来，下次对比使用
                                AppGlobal.getInstance().getUserInfo().tireOutTitle = titleStr;
                                AppGlobal.getInstance().getUserInfo().tireOutTitlePinYin = titlePinYinStr;
                                // The stored total step size becomes lastStepSize for the next win
                                // message of this student.
                                AppGlobal.getInstance().getUserInfo().totalWinStepSize = stu.getTotalWinStepSize();
                            }
                        }
                        break;
                    case MSG_TYPE_POINT:
                        // 点数消息
                        PointMessageBean pointMessageBean = (PointMessageBean) bean;
                        // Built before the point type is checked, so each point message asks the
                        // subclass for a new view.
                        pointView = createPointView();
                        // The three sources differ. SERVER filters by group and reports back on
                        // hide, CLIENT shows only the change amount and reports back, and PLAYBACK
                        // shows the change amount without a callback.
                        switch (pointMessageBean.getPointType()) {
                            case SERVER:

                                LogUtil.e("SERVER_MSG_TYPE_POINT ==" + "是否小组讨论" + CourseMode.isGroupDiscuss());
                                // 小组讨论时只展示当前小组成员
                                if (CourseMode.isGroupDiscuss()) {//我的小组
                                    List<GroupInfo.Student> mGroupStudents = AppGlobal.getInstance().getmGroupInfo().mGroupStudents;
                                    List<String> stuIdList = new ArrayList<>();
                                    for (GroupInfo.Student student : mGroupStudents) {
                                        stuIdList.add(student.stuId + "");
                                    }
                                    // The user's own id is added when the group list lacks it.
                                    // Example: group students 101 and 102, user 103, gives ids
                                    // 101, 102, 103; a stuList of 101, 104, 103 then loses 104.
                                    if (!stuIdList.contains(AppGlobal.getInstance().getUserInfo().stuId + ""))
                                        stuIdList.add(AppGlobal.getInstance().getUserInfo().stuId + "");
                                    List<PointStuBean> stuList = pointMessageBean.stuList;
                                    for (Iterator<PointStuBean> iterator = stuList.iterator(); iterator.hasNext();) {
                                        PointStuBean pointStuBean = iterator.next();
                                        if (!stuIdList.contains(pointStuBean.getStuId())) {
                                            // Removal goes through the iterator and changes the
                                            // bean's own stuList, so the bean shown and later
                                            // passed to encourageRequestLiveData carries the
                                            // filtered list.
                                            iterator.remove();
                                        }
                                    }

                                    // 若为空则不显示
                                    if (stuList.isEmpty()) {
                                        // This return leaves the whole onChanged: no callback is
                                        // set and nothing is shown for this message.
                                        return;
                                    }
                                }
                                pointView.setCallback(new BaseNoticeView.Callback() {
                                    @Override
                                    public void onHide() {
                                        // 通知动画播放结束
                                        if (incentiveVm != null) {
                                            // Hands the same bean back through
                                            // encourageRequestLiveData once the notice hides;
                                            // LiveData.setValue must run on the main thread.
                                            incentiveVm.encourageRequestLiveData.setValue(pointMessageBean);
                                        }
                                    }
                                });
                                pointView.show(pointMessageBean);
                                noticeContainer.show(pointView, rectF);
                                break;
                            case CLIENT:
                                pointView.setCallback(new BaseNoticeView.Callback() {
                                    @Override
                                    public void onHide() {
                                        // 通知动画播放结束
                                        if (incentiveVm != null) {
                                            incentiveVm.encourageRequestLiveData.setValue(pointMessageBean);
                                        }
                                    }
                                });
                                // CLIENT points show only the change amount, not the student list.
                                pointView.show(pointMessageBean.getPointChangeNum());
                                noticeContainer.show(pointView, rectF);
                                break;
                            case PLAYBACK:
                                // Playback points set no callback, so their hiding is not reported
                                // to encourageRequestLiveData.
                                pointView.showPlayBack(pointMessageBean.getPointChangeNum());
                                noticeContainer.show(pointView, rectF);
                                break;
                        }
                        break;
                }
            }
        });

        //师生互动消息监听
        incentiveVm.getMemeLiveData().observe(this, new Observer<MemeMessageBundle>() {
            @Override
            public void onChanged(MemeMessageBundle memeMessageBundle) {
                showMeme(memeMessageBundle);
            }
        });

        incentiveVm.getEmblemLiveData().observe(this, new Observer<EmblemModel>() {
            @Override
            public void onChanged(EmblemModel model) {
                showEmblemToastView(model);
            }
        });

        incentiveVm.getAutoGroupPointLiveData().observe(this, new Observer<AutoGroupPointModel>() {
            @Override
            public void onChanged(AutoGroupPointModel model) {
                // In group discussion the notice appears only when the first group in the model is
                // the user's current group; outside discussion every model is shown, and the show
                // method decides on sound.
                if (CourseMode.isGroupDiscuss()) {
                    if (model.getGroups() != null && model.getGroups().size() > 0
                    && model.getGroups().get(0).getGroupId() == AppGlobal.getInstance().getMyCurrentGroupId()) {
                        //讨论模式下且和小组ID相同，才展示结果
                        showAutoGroupPointToastView(model);
                    }
                } else {
                    showAutoGroupPointToastView(model);
                }
            }
        });

        incentiveVm.getAutoGroupPersonPointLiveData().observe(this, new Observer<AutoGroupPointModel>() {
            @Override
            public void onChanged(AutoGroupPointModel model) {
                showAutoGroupPersonPointToastView(model);
            }
        });

        incentiveVm.advancedGroupLiveData.observe(this, new Observer<AdvancedGroupModel>() {
            @Override
            public void onChanged(AdvancedGroupModel model) {
                // Null models and models for another group are dropped in every course mode,
                // unlike the auto-group point handling above.
                if (model == null) {
                    return;
                }
                if(model.getGroupId()!=AppGlobal.getInstance().getMyCurrentGroupId()){
                    return;
                }
                // A full-screen model shows the promotion view without the courseware rectangle;
                // any other model shows the advanced-group notice at rectF.
                if (model.getFullScreen()) {
                    //全屏显示学员
                    showPromotionGroupView(model);
                } else {
                    //展示进入了高级群组
                    showAdvancedGroupView(model);
                }
            }
        });
    }

    /**
     * 显示徽章提示
     */
    private void showEmblemToastView(EmblemModel model) {
        // Built with the application context, not the fragment's context; the same holds for the
        // other notice views created below.
        NoticeEmblemView view = new NoticeEmblemView(OnlineApplication.APPLICATION);
        view.setData(model);
        noticeContainer.show(view, rectF);
    }

    private void showAutoGroupPointToastView(AutoGroupPointModel model) {
        // Same test as the observer uses. Example: an empty or null group list gives false, so the
        // notice plays no sound and posts nothing when it hides.
        boolean relateMyGroup = model.getGroups() != null && model.getGroups().size() > 0 && model.getGroups().get(0).getGroupId() == AppGlobal.getInstance().getMyCurrentGroupId();
        NoticeAutoGroupView view = new NoticeAutoGroupView(OnlineApplication.APPLICATION);
        view.isPlaySound(relateMyGroup).setData(model);
        view.setCallback(() -> {
            if (relateMyGroup) {
                // Posts the value 11 on the "rank_point_hide" bus only when the notice concerns
                // the user's own group.
                LiveDataBus.get().with("rank_point_hide").setValue(11);
            }
        });
        noticeContainer.show(view, rectF);
    }

    /**
     * 显示自动分组个人积分提示
     */
    private void showAutoGroupPersonPointToastView(AutoGroupPointModel model) {
        NoticeAutoGroupPersonView view = new NoticeAutoGroupPersonView(OnlineApplication.APPLICATION);
        // Personal point notices are always silent, but they always post 11 on "rank_point_hide"
        // when they hide.
        view.isPlaySound(false).setData(model);
        view.setCallback(() -> {
            LiveDataBus.get().with("rank_point_hide").setValue(11);
        });
        noticeContainer.show(view, rectF);
    }

    /**
     * 显示进入高级群组
     */
    private void showAdvancedGroupView(AdvancedGroupModel model) {
        AdvancedGroupView view = new AdvancedGroupView(OnlineApplication.APPLICATION);
        view.setData(model);
        noticeContainer.show(view, rectF);
    }

    /**
     * 全屏显示学员
     */
    private void showPromotionGroupView(AdvancedGroupModel model) {
        PromotionGroupView view = new PromotionGroupView(OnlineApplication.APPLICATION);
        view.show(model);
        // Shown without the courseware rectangle, like the full-screen fatigue view.
        noticeContainer.show(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls clearTask on both card queues each time the fragment starts; both views must
        // already exist here, because no null check is made.
        mDirectPointView.clearTask();
        mRankingListView.clearTask();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player is released and nulled, so a later playAudioEffect call would create a new one.
        RankListManager.getInstance().onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void showClassRank() {

        // A ViewStub has a parent only until it is inflated, so the first call inflates it and
        // later calls reuse mAbstractAchievementRankView; the cast requires the stub's layout root
        // to be an AbstractAchievementRankView.
        if (mClassRankViewViewStub != null && mClassRankViewViewStub.getParent() != null) {
            mAbstractAchievementRankView = (AbstractAchievementRankView) mClassRankViewViewStub.inflate();
        }
        LogUtil.i("hzw==-", "showClassRank");

        // Still null when no stub was set and nothing was inflated; the error is only logged.
        if (mAbstractAchievementRankView == null) {
            LogUtil.e(TAG, "showAchievementRankView error");
            return;
        }

        LogUtil.d(TAG, "showAchievementRankView");
        mAbstractAchievementRankView.showRankView();

    }

    /***********************************总榜************************************/


    /**
     * 进入总榜
     */

    @Override
    public void showPkTotalRankView(int type, CardTotalListMessageBundle entity) {
        LogUtil.d("总榜", "PK总榜展示 showPkTotalRankView");
        // Only PAD and PHONE are handled; any other device type queues no card and never calls the
        // dismiss listener.
        if (AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PAD)) {
            PkTotalRankCardView pkTotalRankCardView = new PkTotalRankCardView(getContext());
            pkTotalRankCardView.setEntity(entity);
            // The dismiss listener is called from the card's animated callback, not when the card
            // is queued.
            pkTotalRankCardView.addAnimatedListener(bundle -> {
                if (pkTotalRankViewListener != null) {
                    pkTotalRankViewListener.onDismiss();
                }
            });
            mRankingListView.addTask(pkTotalRankCardView, false);
        } else if (AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PHONE)) {
            PkTotalRankCardPhoneView pkTotalRankCardView = new PkTotalRankCardPhoneView(getContext());
            pkTotalRankCardView.setEntity(entity);
            pkTotalRankCardView.addAnimatedListener(bundle -> {
                if (pkTotalRankViewListener != null) {
                    pkTotalRankViewListener.onDismiss();
                }
            });
            mRankingListView.addTask(pkTotalRankCardView, false);
        }

    }

    @Override
    public void setPkTotalRankViewListener(PkTotalRankManager.OnPkTotalRankViewDismissListener listener) {
        // Holds a single listener; each call replaces the previous one, and null disables
        // notifications.
        pkTotalRankViewListener = listener;
    }


    /**
     * 进入环节排行榜
     */
    private void showMessageSegment(CardSegmentListMessageBundle messageBundle) {
        // A null bundle or an empty or null segment list shows nothing.
        if (null == messageBundle) return;
        if (null == messageBundle.segmentList || messageBundle.segmentList.size() == 0) return;
        LogUtil.d("总榜", "环节榜单 onMessageSegmentShow");
        if (AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PAD)) {
            RankSegmentListCardView rankSegmentListCardView = new RankSegmentListCardView(getContext());
            rankSegmentListCardView.setEntity(messageBundle);

            // When the card's animation reports back, the card and its topListId go to the
            // strategies manager.
            rankSegmentListCardView.addAnimatedListener(entity ->
                    IncentiveStrategiesSmallClassManager.getInstance().onListFinish(rankSegmentListCardView,entity.topListId));

            // Segment cards go through RankListManager.showCardView rather than straight into
            // mRankingListView as PK total cards do.
            RankListManager.getInstance().showCardView(rankSegmentListCardView, false);
        } else if (AppGlobal.getInstance().getmDeviceType().equals(DeviceType.PHONE)) {
            RankSegmentListCardPhoneView rankSegmentListCardView = new RankSegmentListCardPhoneView(getContext());
            rankSegmentListCardView.setEntity(messageBundle);

            rankSegmentListCardView.addAnimatedListener(entity ->
                    IncentiveStrategiesSmallClassManager.getInstance().onListFinish(rankSegmentListCardView,entity.topListId));

            RankListManager.getInstance().showCardView(rankSegmentListCardView, false);
        }
    }

    /**
     * 总结榜单展示
     */
    private void showMessageTotal(CardTotalListMessageBundle messageBundle, boolean show) {//总榜的异动通知
        // Null bundles are dropped; otherwise the bundle and its show flag go to the strategies
        // manager, and this method itself displays nothing.
        if (messageBundle != null) {
            IncentiveStrategiesSmallClassManager.getInstance().setPkTotalListData(messageBundle, show);
        }
    }

    /**
     * 辅导老师点赞
     */
    private void tutorMessageLike(LikeMessageBundle mCardLikeMessageBundle) {
        LikeCardView likeCardView = new LikeCardView(getContext());
        likeCardView.setEntity(mCardLikeMessageBundle);
        likeCardView.addAnimatedListener(entity -> {
        });

        LogUtil.d("总榜", "辅导点赞 onMessageLikeShow");
        // Tutor like cards use mDirectPointView, not the ranking queue, with an empty animated
        // listener.
        mDirectPointView.addTask(likeCardView, false);

    }

    /**
     * 更新我的小组信息
     */
    private void getMyGroupInfo(SegmentBundle messageBundle) {
        // Passes the group data straight to the strategies manager.
        IncentiveStrategiesSmallClassManager.getInstance().updateMyGroupInfo(messageBundle);
    }

    /**
     * 主讲老师点赞
     */
    public void teacherLikeMsg() {
        LogUtil.d("总榜", "主讲点赞 teacherLikeMsg");
        // The host is made visible before the animation is built and is hidden again only in
        // onAnimationEnd.
        mAnimationViewLectureLike.setVisibility(View.VISIBLE);
        TALLottieAnimationView animationView = LottieParentView.SubViewBuilder.create(getContext())
                .setLottieFileName("online_lottie_json/lecturer_like.json")
                .setLottieImageAssetsFolder("online_lottie_images/lecturer_like")
                .build();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a finished animation hides the host and counts the like. Cancel and repeat
                // do nothing, so a cancelled animation adds no like.
                mAnimationViewLectureLike.setVisibility(View.GONE);
                mAnimationViewLectureLike.removeAllSubViews();

                IncentiveBundle bundle = new IncentiveBundle();
                // One like per lecturer animation, passed to addIncentiveNumDirect with a null
                // second argument.
                bundle.likeNum = 1;
                IncentiveStrategiesSmallClassManager.getInstance().addIncentiveNumDirect(bundle, null);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        mAnimationViewLectureLike.addAndPlay(animationView);
    }

    /**
     * 设置布局
     */
    private void updateFragmentLayout(RectF rectF) {
        // A null rectangle is ignored, which keeps the previous rectF and margins.
        if (rectF != null) {
            this.rectF = rectF;
            ConstraintLayout.LayoutParams rankLayout1Params = (ConstraintLayout.LayoutParams) mDirectPointView.getLayoutParams();
            // Example: rectF.top 100.7 with dip2px giving 40 for 20 dp yields a top margin of 100
            // + 40 = 140 px.
            rankLayout1Params.topMargin = (int) rectF.top + DensityUtil.dip2px(getContext(), 20.0F);
            // The right margin is taken from the rectangle's left edge, truncated to int, e.g.
            // 60.9 becomes 60.
            rankLayout1Params.rightMargin = (int) rectF.left;
            mDirectPointView.setLayoutParams(rankLayout1Params);

            ConstraintLayout.LayoutParams rankLayout2Params = (ConstraintLayout.LayoutParams) mRankingListView.getLayoutParams();
            rankLayout2Params.topMargin = (int) rectF.top + DensityUtil.dip2px(getContext(), 20.0F);
            rankLayout2Params.rightMargin = (int) rectF.left;
            mRankingListView.setLayoutParams(rankLayout2Params);
        }
    }

    /**
     * 显示卡片
     *
     * @param cardView {@link ICardView}
     */
    public <T> void showCardView(ICardView<T> cardView, boolean isIncentive) {
        LogUtil.d("总榜", "榜单卡片showCardView");
        // Every card goes into the ranking queue with false as the second argument.
        mRankingListView.addTask(cardView, false);
    }

    /**
     * 展示师生互动
     */
    private void showMeme(MemeMessageBundle bundle) {

        // Zero and empty strings mean "none"; an empty animFileName later ends the method before
        // anything is shown.
        int drawableId = 0;
        String animFolder = "";
        String animFileName = "";
        String soundEffectFileName = "";

        // An empty type selects the public meme table keyed by id, and "private" selects the table
        // keyed by lottieId; any other type leaves every value at its default.
        if (TextUtils.isEmpty(bundle.type)) {
            switch (bundle.id) {
                case 1://飞鸟动画
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_birdfly;
                    animFolder = "bird_fly/images";
                    animFileName = "bird_fly/bird_fly.json";
                    soundEffectFileName = "bird_fly/bird_fly.mp3";
                    break;
                case 2://666
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_six;
                    animFolder = "six/images";
                    animFileName = "six/six.json";
                    soundEffectFileName = "six/six.mp3";
                    break;
                case 3://点赞
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_like;
                    animFolder = "like/images";
                    animFileName = "like/like.json";
                    soundEffectFileName = "like/like.mp3";
                    break;
                case 4://敬礼
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_salute;
                    animFolder = "salute/images";
                    animFileName = "salute/salute.json";
                    soundEffectFileName = "salute/salute.mp3";
                    break;
                case 5://捂脸
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_trap;
                    animFolder = "trap/images";
                    animFileName = "trap/trap.json";
                    soundEffectFileName = "trap/trap.mp3";
                    break;
                case 6://666
                    // Cases 6 to 10 and 12 set no image folder, so an empty folder string reaches
                    // the Lottie builder.
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_sixthree;
                    animFileName = "sixthree/sixthree.json";
                    soundEffectFileName = "sixthree/sixthree.mp3";
                    break;
                case 7://new点赞
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_new_like;
                    animFileName = "newlike/newlike.json";
                    soundEffectFileName = "newlike/newlike.mp3";
                    break;
                case 8://给力 比心
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_bixin;
                    animFileName = "thumbsup/thumbsup.json";
                    soundEffectFileName = "thumbsup/thumbsup.mp3";
                    break;
                case 9://尴尬
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_awkward;
                    animFileName = "awkward/awkward.json";
                    soundEffectFileName = "awkward/awkward.mp3";
                    break;
                case 10://小喵找
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_xiaomiaozhao;
                    animFileName = "xiaomiaozhao/xiaomiaozhao.json";
                    soundEffectFileName = "xiaomiaozhao/xiaomiaozhao.mp3";
                    break;
                case 11://high一下
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_high;
                    animFolder = "high/images";
                    animFileName = "high/high.json";
                    soundEffectFileName = "high/high.mp3";
                    break;
                case 12://Taili haile
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_tailihaile;
                    animFileName = "tailihaile/tailihaile.json";
                    soundEffectFileName = "tailihaile/tailihaile.mp3";
                    break;
                case 13://玫瑰
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_memeda;
                    animFolder = "memeda/images";
                    animFileName = "memeda/memeda.json";
                    soundEffectFileName = "memeda/memeda.mp3";
                    break;
                default:
                    break;
            }
        } else if ("private".equals(bundle.type)) {
            // Private entries set no sound file, so for them the code below calls stopAudioEffect
            // instead of playing.
            switch (bundle.lottieId) {
                case 1://欢迎
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_welcome;
                    animFolder = "welcome/images";
                    animFileName = "welcome/data.json";
                    break;
                case 2://再见
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_byebye;
                    animFolder = "byebye/images";
                    animFileName = "byebye/data.json";
                    break;
                case 3://大哭
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_cry;
                    animFolder = "cry/images";
                    animFileName = "cry/data.json";
                    break;
                case 4://收到作业
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_homework;
                    animFolder = "homework/images";
                    animFileName = "homework/data.json";
                    break;
                case 5://起飞
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_praise;
                    animFolder = "praise/images";
                    animFileName = "praise/data.json";
                    break;
                case 6://大开眼界
                    drawableId = R.drawable.online_xolsc_lottie_downgrade_shocked;
                    animFolder = "shocked/images";
                    animFileName = "shocked/data.json";
                    break;
                default:
                    break;
            }
        }

        // With no animation, nothing is played and no sound starts. The container is made visible
        // only after this check.
        if (TextUtils.isEmpty(animFileName)) {
            return;
        }

        // Made visible only once an animation file is known; each path below hides it again at
        // animation end or through the delayed runnable.
        mAnimationViewLectureLike.setVisibility(View.VISIBLE);

        //如果有声音资源，就播放
        if (!TextUtils.isEmpty(soundEffectFileName)) {
            //仅A、B类设备播放声音，其他设备不播放
            if (TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "A") ||
                    TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "B")
            ) {
                playAudioEffect(soundEffectFileName);
            }
        } else {
            // Resets the shared player, which stops the sound of an earlier meme when the new one
            // has none.
            stopAudioEffect();
        }

        // Any running animation is cancelled and removed first, so memes replace each other
        // instead of stacking.
        if (mAnimationViewLectureLike.getAnimationView() != null) {
            mAnimationViewLectureLike.getAnimationView().cancelAnimation();
            mAnimationViewLectureLike.remove(mAnimationViewLectureLike.getAnimationView());
        }

        // animFileName and animFolder are reassigned in the switches, so they are not effectively
        // final; these copies let the anonymous classes below capture them.
        String finalAnimFileName = animFileName;
        String finalAnimFolder = animFolder;
        TALLottieAnimationView animationView = LottieParentView.SubViewBuilder.create(getContext())
                .setLottieFileName(finalAnimFileName)
                .setLottieImageAssetsFolder(finalAnimFolder)
                .build();
        animationView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a finished animation closes the host; cancel does nothing, and the
                // cancellation above removes the old view itself.
                mAnimationViewLectureLike.setVisibility(View.GONE);
                mAnimationViewLectureLike.removeAllSubViews();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The config is refreshed only when server config, class config and meme config all exist.
        // With none ever stored, the position falls back to "mid" and the play count to 1.
        if (AppGlobal.getInstance().getServerConfig() != null && null != AppGlobal.getInstance().getServerConfig().mClassConfig
                && null != AppGlobal.getInstance().getServerConfig().mClassConfig.memeConfig) {
            memeConfig = AppGlobal.getInstance().getServerConfig().mClassConfig.memeConfig;
        }

        //私人定制的动画，增加头像和降级资源
        if ("private".equals(bundle.type) && bundle.avatar != null) {
            if (TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "C") ||
                    TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "D")
            ) {
                if (mHandler != null) {
                    // removeCallbacksAndMessages(null) drops any earlier pending hide first.
                    // Example: downgraded memes at 0 ms and 1500 ms hide once, at 3500 ms rather
                    // than 2000 ms.
                    mHandler.removeCallbacksAndMessages(null);
                    if (runnable != null) {
                        mHandler.postDelayed(runnable, 2000);
                    }
                }
                // C and D devices show the static downgrade drawable at the configured position
                // instead of loading the avatar.
                mAnimationViewLectureLike.showPrivateMemeDowngradePic(animationView, memeConfig == null ? "mid" : memeConfig.showPostion, drawableId);
            } else {
                String finalAnimFileName1 = animFileName;
                // The avatar loads asynchronously as a Bitmap, so the animation starts only once
                // loading ends.
                Glide.with(getContext()).asBitmap().load(bundle.avatar).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtil.e("BaoSen", "onResourceReady");
                        // On success the bitmap is played with the animation at the configured
                        // position and play count.
                        mAnimationViewLectureLike.addAndPlay(animationView,
                                memeConfig == null ? "mid" : memeConfig.showPostion,
                                memeConfig == null ? 1 : memeConfig.showTimes,
                                resource,
                                finalAnimFileName1);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        LogUtil.e("BaoSen", "onLoadFailed...");
                        // On failure the same animation plays with a null bitmap, so the meme is
                        // still shown without the avatar.
                        mAnimationViewLectureLike.addAndPlay(animationView,
                                memeConfig == null ? "mid" : memeConfig.showPostion,
                                memeConfig == null ? 1 : memeConfig.showTimes,
                                null,
                                finalAnimFileName1);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
            // Private memes use a fully transparent background.
            mAnimationViewLectureLike.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            if (TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "C") ||
                    TextUtils.equals(AppGlobal.getInstance().getServerPlanBean().deviceType, "D")) {

                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    if (runnable != null) {
                        mHandler.postDelayed(runnable, 2000);
                    }
                }

                // Same 2000 ms delayed hide as the private downgrade path, here with the plain
                // downgrade picture.
                mAnimationViewLectureLike.showDowngradePic(animationView, drawableId);
            } else {
                // Other devices play the animation with the host's default position and play
                // count.
                mAnimationViewLectureLike.addAndPlay(animationView);
            }
            // Public memes get a translucent black backdrop; parseColor reads the string as
            // #AARRGGBB.
            mAnimationViewLectureLike.setBackgroundColor(Color.parseColor("#4D000000"));
        }
    }


    private void playAudioEffect(String soundEffectFileName) {
        if (mPlayer == null) {
            // Created lazily and kept for reuse until onDestroy.
            mPlayer = new MediaPlayer();
        }
        // reset returns a reused player to the idle state that setDataSource needs, and stops any
        // sound still playing.
        mPlayer.reset();
        AssetManager assetManager = getContext().getAssets();
        // try-with-resources closes the asset descriptor after start; the start offset and length
        // restrict playback to this asset's bytes within the descriptor's file.
        try (AssetFileDescriptor afd = assetManager.openFd(soundEffectFileName)) {
            FileDescriptor fd = afd.getFileDescriptor();

            mPlayer.setDataSource(fd, afd.getStartOffset(), afd.getLength());
            // prepare is synchronous, so the asset is loaded on the calling thread before start.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // Any failure, such as a missing asset or a player state error, is only logged: no
            // sound plays, and the animation is unaffected.
            LogUtil.e(TAG, e.getMessage());
        }
    }

    private void stopAudioEffect() {
        if (mPlayer != null) {
            // reset rather than release, so the same player can be reused by the next
            // playAudioEffect.
            mPlayer.reset();
        }
    }

    /**
     * Called once for every point message, before the point type is inspected.
     */
    protected abstract AbstractNewPointView createPointView();

    /**
     * Called for a win entry of the current student when step size is 0 and the parsed title level
     * is above 4.
     */
    protected abstract TagUpgradeFullView createTireFullView();

    /**
     * Called for every other win entry of the current student, which then shows in upgrade or
     * progress style.
     */
    protected abstract TireOutTipsView createTiredOutTipView();

    /**
     * Runs first in onViewCreated. It must create mRankingListView, mDirectPointView,
     * mAnimationViewLectureLike and noticeContainer, because onStart, the observers and showMeme
     * use them without null checks.
     */
    public abstract void initView();
}
