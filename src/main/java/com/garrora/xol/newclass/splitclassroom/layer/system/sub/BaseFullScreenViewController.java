/*
 * Opens the full-screen pages of a classroom: after-class feedback, settlement screens, AI
 * correction and listening review, plus a floating in-class evaluation card. setupView registers
 * the page fragments, then observes channel messages, evaluation events and two LiveDataBus click
 * events. When a "liveStatus" message reports "end", the flow clears the class settlement
 * LiveData, fetches the NPS address, shows feedback, and then, when feedback ends, fetches
 * settlement data and shows the settlement screen for the live type. Each deal* method sets a
 * fragment-status listener on the shared FragmentTagManager and then starts the tagged fragment,
 * so the listener can pass data into that fragment.
 */
package com.garrora.xol.newclass.splitclassroom.layer.system.sub;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.base.model.FragmentTag;
import com.garrora.xol.newclass.business.base.view.FragmentTagManager;
import com.garrora.xol.newclass.business.classroom.model.SettlementAmount;
import com.garrora.xol.newclass.business.classroom.model.SettlementBean;
import com.garrora.xol.newclass.business.classroom.model.logics.SettlementNetWorkLogic;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.AllPersonSettlementFragment;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonSettlementFragment;
import com.garrora.xol.newclass.business.classroom.submodules.teamsettlement.view.TeamSettlementFragment;
import com.garrora.xol.newclass.business.smallclassroom.vm.SmallClassViewModel;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.newclassroom.aicorrect.view.AICorrectFragment;
import com.garrora.xol.newclass.newclassroom.classevaluation.ClassEvaluationHolder;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.EvaluationView;
import com.garrora.xol.newclass.newclassroom.classevaluation.view.EvaluationViewListener;
import com.garrora.xol.newclass.newclassroom.feedback.playback.model.FeedbackNetWorkLogic;
import com.garrora.xol.newclass.newclassroom.feedback.playback.model.NpsBean;
import com.garrora.xol.newclass.newclassroom.feedback.view.FeedbackFragment;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;
import com.garrora.xol.newclass.newclassroom.listening.view.ListeningReviewFragment;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.FullScreenViewModel;

/**
 * 全屏页面的UI层控制器
 *
 */
public abstract class BaseFullScreenViewController<T extends ViewBinding>
        extends BaseViewController<T, FullScreenViewModel> {
    /**
     * Log tag used for every LogUtil call in this controller.
     */
    public static final String TAG = "BaseFullScreenViewController";

    /**
     * Assigned in setupView, so it is null until that runs; it supplies the channel-message and
     * class-settlement LiveData.
     */
    private ClassViewModel baseClassVM;
    /**
     * Also assigned in setupView; its class-evaluation event drives showClassEvaluation.
     */
    private SmallClassViewModel smallClassViewModel;

    /**
     * Created on first use in showClassEvaluation and then reused for every later evaluation
     * message.
     */
    private ClassEvaluationHolder classEvaluationHolder;
    /**
     * Created once and reused; onHide only detaches it from the root, so the same instance is
     * added again for the next evaluation.
     */
    private EvaluationView evaluationView;

    public BaseFullScreenViewController(ViewGroup root) {
        super(root);
    }

    @Override
    public FullScreenViewModel setupSubViewModel() {
        // Scoped to the activity, so every controller in the same activity gets the same
        // FullScreenViewModel instance.
        return ViewModelProviders.of(activity).get(FullScreenViewModel.class);
    }

    @Override
    public void setupView(View rootView) {
        baseClassVM = ViewModelProviders.of(activity).get(ClassViewModel.class);
        smallClassViewModel = ViewModelProviders.of(activity).get(SmallClassViewModel.class);

        // Any exception during registration is printed and swallowed, so the observers below are
        // still attached.
        try {
            //全局全屏注册
            FragmentTagManager.getInstance().registerFragment(FragmentTag.Feedback.getTag(), FragmentTag.Feedback.getClazz());//课后评价
            FragmentTagManager.getInstance().registerFragment(FragmentTag.PersonSettlement.getTag(), FragmentTag.PersonSettlement.getClazz());//个人结算
            FragmentTagManager.getInstance().registerFragment(FragmentTag.AICorrect.getTag(), FragmentTag.AICorrect.getClazz());//AI批改
            FragmentTagManager.getInstance().registerFragment(FragmentTag.ListeningReview.getTag(), FragmentTag.ListeningReview.getClazz());//听口题结果查看
            // Only the overridden class-type callbacks register pages here: new large classes add
            // Assembly and TeamSettlement, small and combined small classes add
            // AllPersonSettlement, and new attend large classes add only Assembly.
            new ClassTypeUtil() {
                @Override
                public void onNewLargeClass(LiveInfo liveInfo) {
                    FragmentTagManager.getInstance().registerFragment(FragmentTag.Assembly.getTag(), FragmentTag.Assembly.getClazz());//随堂集结号
                    FragmentTagManager.getInstance().registerFragment(FragmentTag.TeamSettlement.getTag(), FragmentTag.TeamSettlement.getClazz());//团队结算
                }

                @Override
                public void onSmallClass(LiveInfo liveInfo) {
                    FragmentTagManager.getInstance().registerFragment(FragmentTag.AllPersonSettlement.getTag(), FragmentTag.AllPersonSettlement.getClazz());//结束结算
                }

                @Override
                public void onCombineSmallClass(LiveInfo combineSmallClass) {
                    FragmentTagManager.getInstance().registerFragment(FragmentTag.AllPersonSettlement.getTag(), FragmentTag.AllPersonSettlement.getClazz());//结束结算

                }

                @Override
                public void onNewAttendLargeClass(LiveInfo liveInfo) {
                    FragmentTagManager.getInstance().registerFragment(FragmentTag.Assembly.getTag(), FragmentTag.Assembly.getClazz());//随堂集结号

                }
            };
        }catch (Exception e) {
            e.printStackTrace();
        }


        // getContext() must be a FragmentActivity, because the cast ties the observer to that
        // activity's lifecycle.
        baseClassVM.getChannelMsgLiveData().observe((FragmentActivity) getContext(), new Observer<TeacherPomeloManager.ChatMessage>() {
            @Override
            public void onChanged(TeacherPomeloManager.ChatMessage chatMessage) {

                String type = chatMessage.type;
                // Only "liveStatus" messages are handled; every other type falls through with no
                // effect.
                switch (type) {
                    case "liveStatus":

                        LogUtil.d(TAG, "课堂状态通知 :" + chatMessage.body);
                        // A null body skips the message. A null "status" is only logged, and any
                        // status other than "end" is ignored.
                        if (chatMessage.body != null) {
                            String state = (String) chatMessage.body.get("status");
                            if (null == state) {
                                LogUtil.d(TAG, "课堂状态通知 error:" + state);
                            } else {
                                LogUtil.d(TAG, "课堂状态通知 :" + state);
                                // The end sequence is: clear class settlement, fetch the NPS URL,
                                // show feedback, and, once feedback ends, fetch and show
                                // settlement.
                                if (state.equals("end")) {
                                    //课堂结束

                                    //获取结算信息的回调
                                    SettlementNetWorkLogic.SettlementNetWorkCallBack callBack = new SettlementNetWorkLogic.SettlementNetWorkCallBack() {
                                        @Override
                                        public void onSuccess(SettlementBean model) {
                                            LogUtil.d(TAG, "getSettlementInfoSuccess:" + model.toString());
                                            // Only new large and new attend large classes act on
                                            // this result; the small and combined small callbacks
                                            // are empty, because those types take the
                                            // all-settlement branch in onFeedBackEnd.
                                            new ClassTypeUtil() {
                                                @Override
                                                public void onNewLargeClass(LiveInfo liveInfo) {
                                                    // The team settlement page later hands off to the
                                                    // personal settlement page through its callback.
                                                    dealTeamSettlementStart(model);
                                                }

                                                @Override
                                                public void onCombineSmallClass(LiveInfo combineSmallClass) {

                                                }

                                                @Override
                                                public void onSmallClass(LiveInfo liveInfo) {

                                                }

                                                @Override
                                                public void onNewAttendLargeClass(LiveInfo liveInfo) {
                                                    // New attend large classes skip team settlement and
                                                    // go straight to the personal settlement page.
                                                    dealPersonalSettlementStart(model);
                                                }
                                            };
                                        }

                                        @Override
                                        public void onError(String error) {
                                            LogUtil.d(TAG, "getSettlementInfoErr:" + error);
                                        }
                                    };
                                    //nps回调
                                    FeedbackFragment.OnFeedbackEndListener feedbackEndListener = new FeedbackFragment.OnFeedbackEndListener() {
                                        @Override
                                        public void onFeedBackEnd() {
                                            LogUtil.d(TAG, "课后评价End");
                                            // Reads the live type when feedback ends, not when the
                                            // end message arrived. Small, combined small and
                                            // one-on-one classes get the all-person ranking; every
                                            // other type goes through getSettlementInfo and
                                            // callBack above.
                                            LiveInfo.LiveType mLiveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
                                            if (mLiveType == LiveInfo.LiveType.SMALL_CLASS
                                                    || mLiveType == LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE
                                                    || mLiveType == LiveInfo.LiveType.ONE_ON_ONE_CLASS
                                            ) {
                                                // On error only a log line is written, so no
                                                // settlement page is shown for these class types.
                                                SettlementNetWorkLogic.getAllSettlementInfo(new SettlementNetWorkLogic.AllSettlementCallBack() {
                                                    @Override
                                                    public void onSuccess(SettlementAmount resultData) {
                                                        //课后评价结束，弹结算榜单
                                                        dealAllPersonalSettlementStart(resultData);
                                                    }

                                                    @Override
                                                    public void onError(String error) {
                                                        LogUtil.d(TAG, "结算榜单接口请求错误:" + error);
                                                    }
                                                });
                                            } else {
                                                //课后评价结束，获取结算信息
                                                SettlementNetWorkLogic.getSettlementInfo(callBack);
                                            }
                                        }
                                    };
                                    //清空课堂结算内容
                                    baseClassVM.getClassSettlementLiveData().setValue(null);
                                    //获取nps地址，并展示nps
                                    getNpsConfig(feedbackEndListener, chatMessage);
                                }
                            }
                        }
                        break;
                }
            }
        });

        //课中评价展示
        smallClassViewModel.getClassEvaluationEvent().observe((FragmentActivity) getContext(), new Observer<TeacherPomeloManager.ChatMessage>() {
            @Override
            public void onChanged(TeacherPomeloManager.ChatMessage chatMessage) {
                if (chatMessage != null) {
                    showClassEvaluation(chatMessage);
                }
            }
        });

        //AI批改事件
        LiveDataBus.get().with("ai_correct_click_event", SubjectItem.class).observe((FragmentActivity) getContext(), new Observer<SubjectItem>() {
            @Override
            public void onChanged(SubjectItem item) {
                dealAICorrectStart(item);
            }
        });
        //听口题查看事件
        LiveDataBus.get().with("listening_item_click_event", ListeningItem.class).observe((FragmentActivity) getContext(), new Observer<ListeningItem>() {
            @Override
            public void onChanged(ListeningItem item) {
                dealListeningReviewStart(item);
            }
        });
    }


    /**
     * 积分
     */
    protected void addPointEvent(int addPoint) {
        // Looks up the incentive service by its ARouter path and casts the result; the point total
        // is delegated to that service.
        IIncentiveManagerService iIncentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        iIncentiveManagerService.addPoint(addPoint);
    }

    /**
     * 展示团队结算
     */
    private void dealTeamSettlementStart(SettlementBean dataBean) {
        LogUtil.d(TAG, "团队结算");
        // The listener is set before setFragmentStart, so it is in place when the
        // TeamSettlementFragment is reported and can be given its data.
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {

            if (fragment instanceof TeamSettlementFragment) {
                TeamSettlementFragment newFragment = (TeamSettlementFragment) fragment;
                newFragment.setData(dataBean);
                // When team settlement finishes, its callback opens the personal settlement page
                // through dealPersonalSettlementStart.
                newFragment.setCallBack(this::dealPersonalSettlementStart);

            }
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.TeamSettlement.getTag());
    }

    /**
     * 课后评价展示
     */
    public void dealFeedbackStart(FeedbackFragment.OnFeedbackEndListener feedbackEndListener, TeacherPomeloManager.ChatMessage chatMessage, String npsUrl) {
        // npsUrl is an empty string when the NPS fetch failed or returned no data; the feedback
        // end listener is passed through so the settlement flow can continue afterwards.
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {

            if (fragment instanceof FeedbackFragment) {
                FeedbackFragment newFragment = (FeedbackFragment) fragment;
                newFragment.setNpsUrl(npsUrl);
                newFragment.setFeedbackEndListener(feedbackEndListener);
                newFragment.setChatMessage(chatMessage);
            }
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.Feedback.getTag());
        LogUtil.d(TAG, "课后评价展示");
    }

    /**
     * 获取nps，并展示
     */
    private void getNpsConfig(FeedbackFragment.OnFeedbackEndListener feedbackEndListener, TeacherPomeloManager.ChatMessage chatMessage) {
        // Feedback is shown on success, on null data and on error alike; only the URL passed
        // differs, so a failed fetch never blocks the settlement flow.
        FeedbackNetWorkLogic.getFeedbackNetWorkInfo(new FeedbackNetWorkLogic.FeedbackNetWorkCallBack() {
            @Override
            public void onSuccess(NpsBean data) {
                if (data == null) {
                    //nps展示
                    dealFeedbackStart(feedbackEndListener, chatMessage, "");
                    LogUtil.d(TAG, "获取nps" );
                } else {
                    //nps展示
                    dealFeedbackStart(feedbackEndListener, chatMessage, data.getNpsQuestionUrl());
                    LogUtil.d(TAG, "获取nps "+data.getNpsQuestionUrl() );
                }
            }

            @Override
            public void onError(String error) {
                LogUtil.e(TAG, "获取nps onError" + error);
                dealFeedbackStart(feedbackEndListener, chatMessage, "");
            }
        });
    }

    /**
     * 展示个人结算
     */
    public void dealPersonalSettlementStart(SettlementBean dataBean) {
        LogUtil.d(TAG, "个人结算");
        // The listener is set before the start call, so the data is injected when the
        // PersonSettlementFragment is reported.
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {

            if (fragment instanceof PersonSettlementFragment) {
                PersonSettlementFragment newFragment = (PersonSettlementFragment) fragment;
                newFragment.setData(dataBean);
                // Points reported by this page are forwarded to addPointEvent and so credited
                // through the incentive service.
                newFragment.setPiontCallBack(new PersonSettlementFragment.PiontCallBack() {
                    @Override
                    public void addPoint(int endPoint) {
                        LogUtil.d(TAG, "个人结算 addPoint" + endPoint);
                        //加积分
                        addPointEvent(endPoint);
                    }
                });
            }
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.PersonSettlement.getTag());
    }


    /**
     * 展示结算榜单
     */
    public void dealAllPersonalSettlementStart(SettlementAmount resultData) {
        LogUtil.d(TAG, "结算榜单");
        // Unlike personal settlement, the point callback here only logs endPoint and adds no
        // points.
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {

            if (fragment instanceof AllPersonSettlementFragment) {
                AllPersonSettlementFragment newFragment = (AllPersonSettlementFragment) fragment;
                newFragment.setData(resultData);
                newFragment.setPiontCallBack(endPoint -> {
                    LogUtil.d(TAG, "结束榜单 addPoint" + endPoint);
                });
            }
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.AllPersonSettlement.getTag());
    }

    /**
     * 课中评价展示
     */
    private void showClassEvaluation(TeacherPomeloManager.ChatMessage chatMessage) {
        // The holder and the view are built lazily on the first evaluation message and then
        // reused.
        if (classEvaluationHolder == null) {
            classEvaluationHolder = new ClassEvaluationHolder();
        }
        if (evaluationView == null) {
            evaluationView = new EvaluationView(getContext());
        }
        LogUtil.d(TAG, "展示课中评价  msg " + chatMessage);
        // The card is centred horizontally at the bottom of the root, raised by 11 dp converted to
        // pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        int marginBottom = 11;
        params.bottomMargin = DensityUtil.dip2px(getContext(), marginBottom);
        // The cached view may still be attached from an earlier message. Android refuses to add a
        // view that already has a parent, so it is removed first.
        if (evaluationView.getParent() != null) {
            ((ViewGroup) evaluationView.getParent()).removeView(evaluationView);
        }
        ((ViewGroup) binding.getRoot()).addView(evaluationView, params);
        ConstraintLayout.LayoutParams wrapperParams;
        // A boxType of "small" gives a 270 x 92 dp wrapper; any other value, including a missing
        // key, gives 320 x 126 dp. The body must be non-null here.
        if ("small".equals((String) chatMessage.body.get("boxType"))) {
            wrapperParams = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 270), DensityUtil.dip2px(getContext(), 92));
        } else {
            wrapperParams = new ConstraintLayout.LayoutParams(DensityUtil.dip2px(getContext(), 320), DensityUtil.dip2px(getContext(), 126));
        }
        evaluationView.getClassEvaluationViewWrapper().setLayoutParams(wrapperParams);

        // The holder fills the view from the message, and onHide removes it from the root again.
        classEvaluationHolder.setHolderControlContent(evaluationView, chatMessage, (FragmentActivity) getContext(), new EvaluationViewListener() {
            @Override
            public void onHide() {
                LogUtil.e(TAG, "课中评价view移除");
                ViewGroup viewGroup = (ViewGroup) binding.getRoot();
                if (viewGroup != null && evaluationView != null) {
                    viewGroup.removeView(evaluationView);
                }
            }
        });
    }

    /**
     * 展示AI批改
     */
    public void dealAICorrectStart(SubjectItem item) {
        // The clicked SubjectItem comes from the "ai_correct_click_event" bus event and is
        // injected into AICorrectFragment once that fragment is reported.
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {

            if (fragment instanceof AICorrectFragment) {
                AICorrectFragment newFragment = (AICorrectFragment) fragment;
                newFragment.setData(item);
            }
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.AICorrect.getTag());
        LogUtil.d(TAG, "AI批改展示");
    }

    /**
     * 展示听口题查看
     */
    public void dealListeningReviewStart(ListeningItem item) {
        // The ListeningItem comes from the "listening_item_click_event" bus event and is handed to
        // ListeningReviewFragment in the same set-listener-then-start order.
        FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {

            if (fragment instanceof ListeningReviewFragment) {
                ListeningReviewFragment newFragment = (ListeningReviewFragment) fragment;
                newFragment.setData(item);
            }
        });
        FragmentTagManager.getInstance().setFragmentStart(FragmentTag.ListeningReview.getTag());
        LogUtil.d(TAG, "听口题结果查看展示");
    }

    /**
     * 获取全屏布局
     */
    public abstract int getFullScreenViewLayoutId();

}
