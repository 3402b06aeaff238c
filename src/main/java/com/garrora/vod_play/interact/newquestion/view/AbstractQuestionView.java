/*
 * Runs a paged question paper and submits its answers. A subclass supplies the layout and the
 * pieces for it, and the listeners route frame, label and pager taps into per-question commit and
 * whole-paper commitAll. setData loads the activity and its questions and must run before
 * initViewPager, which reads interactEventType; setViewModel supplies the view model that receives
 * submissions. Answers are pulled from the adapter asynchronously, guarded by a five-second
 * timeout on the shared handler. commitAllState moves whole-paper submission through a confirm
 * dialog, a loading overlay and a success or fail hook.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.base.util.LogUtil;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.InteractAnswerModel;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.GetUserDataCallBack;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.interact.base.utils.InteractAnswerLogic;
import com.garrora.vod_play.interact.base.view.FrameViewAbstract;
import com.garrora.vod_play.interact.base.view.LabelViewAbstract;
import com.garrora.vod_play.interact.base.vm.BaseQuestionVM;
import com.garrora.vod_play.interact.base.widget.CustomViewPager;
import com.garrora.vod_play.interact.dialog.InteractCommitTipView;
import com.garrora.vod_play.interact.newquestion.adapter.QuestionNewPaperAdapter;
import com.garrora.vod_play.interact.newquestion.paper.QuestionPaperRecycleManager;
import com.garrora.vod_play.interact.newquestion.pop.AddTimePop;
import com.garrora.vod_play.interact.newquestion.util.QuestionUtils;
import com.garrora.vod_play.playback.video.InteractTopGuideViewPad;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 问题题根布局
 */
public abstract class AbstractQuestionView<T extends BaseQuestionVM> extends FrameLayout {

    /**
     * INIT is idle, SURE means the confirm dialog is pending, DOING means a whole-paper submission
     * is in flight, and SUCCESS or FAIL is its result; only setData or the confirm dialog returns
     * the state to INIT.
     */
    public enum CommitAllState {INIT, SURE, DOING, SUCCESS, FAIL}
    //顶部摆题
    protected FrameViewAbstract frameView;
    //侧边标签
    protected LabelViewAbstract labelView;
    //提交加载弹框
    protected AbstractCommitLoadingView loadingView;
    //答题完整提示view
    protected InteractCommitTipView commitAllSureView;
    //答题提交view
    protected AbstractCommitAutoView commitAutoView;
    //蒙层
    protected OverlayView overlayView;
    //问题内容
    protected CustomViewPager viewPager;
    //顶部hd导航
    protected InteractTopGuideViewPad top_guide_view;

    protected View mRootView;
    protected Context mContext;
    //问题内容当前页
    protected int currentPosition = 0;

    protected QuestionNewPaperAdapter adapter;
    //问题集合
    protected List<BaseQuestionBundle> mListQuestions = new ArrayList<>();
    //答题的结果提交状态
    protected CommitAllState commitAllState = CommitAllState.INIT;
    //试卷id
    protected String mActId;
    //题组评测id
    protected String mActTempId;

    protected InteractEventType interactEventType;
    //作答时间
    protected long mAnswerTime;

    private CallBack callBack;
    //是否回放
    protected boolean isPlayback = true;
    //版本
    protected String mVersion;
    //活动推送的timestamp
    protected long mActStartTime;
    //进入题组的timestamp
    protected long mActInTime;

    protected T mViewModel; //创建ViewModel

    /**
     * Carries the answer-fetch timeout; each fetch clears all its pending messages, so only the
     * newest fetch keeps a live timeout, and after release it is null and fetches do nothing.
     */
    private Handler handler = new Handler();

    private final long updateFrameDelayTime = 250L;

    /**
     * Runs from the constructor, before subclass field initializers, and must assign frameView,
     * labelView, viewPager and top_guide_view, because initListener dereferences them with no null
     * check.
     */
    protected abstract void initView();

    protected abstract int setLayout();

    protected abstract InteractCommitTipView setCommitAllSureView();

    protected abstract void commitAllSuccess();

    protected abstract void commitAllFail();

    protected abstract AbstractCommitLoadingView setCommitLoadingView();

    protected abstract AbstractCommitAutoView setCommitAutoView();

    protected void commitAllButtonTrack(int flag) {}

    /**
     * 定时器执行完成之后需要调用
     */
    protected void onTimerFinishCallBack() {}

    /**
     * 退出题组后执行
     */
    public void closeFragmentCallBack() {}

    public AbstractQuestionView(Context context) {
        this(context, null);
    }

    public AbstractQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated with attachToRoot false and then added, so the root's layout params are
        // resolved against this FrameLayout.
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        initListener();
    }

    /**
     * 子类有modelView的方法需要初始化
     */
    public void initPreView(LifecycleOwner viewLifecycleOwner) {}

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void initListener() {
        frameView.setCallBack(new FrameViewAbstract.CallBack() {
            @Override
            public void onItemClick(int position) {
                // The page being left is committed only when the paper has more than one question;
                // a single-question paper is sent through commitAll alone.
                if (mListQuestions != null && mListQuestions.size() > 1) {
                    commit(currentPosition);
                }
                currentPosition = position;
                viewPager.setCurrentItem(position);
                labelView.upDateState(position);
            }

            @Override
            public void onExitInteract() {
                // Exit is signalled by posting an answer model to the view model's playback-answer
                // LiveData, so mViewModel must be set by then.
                mViewModel.getPlayBackAnswerMsg().setValue(new InteractAnswerModel(true, false, "", false));
            }

            @Override
            public void onCommitAll() {
                commitAllButtonTrack(1);
                commitAll(false);
            }

            @Override
            public void onTimerFinish() {
                onTimerFinishCallBack();
            }

            @Override
            public void onShowAddTimeView(String msg){
                showAddTimeView(msg);
            }
        });

        labelView.setCallBack(new LabelViewAbstract.CallBack() {
            @Override
            public void onPosition(int position) {
                // Once the paper is submitted, moving between pages only stops media and refreshes
                // the frame highlight; before that, the page being left is committed, which also
                // stops its media.
                if(commitAllState == CommitAllState.SUCCESS){
                    shutdownAudioAndVideo(position);
                    if(frameView != null){
                        frameView.upDateState(position);
                    }
                }else {
                    commit(currentPosition);
                }
                currentPosition = position;
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onCommitAll() {
                commitAllButtonTrack(2);
                commitAll(false);
            }
        });
        setOnClickListener(v -> {
            //避免点击穿透
            MethodAgent.onViewClicked(v);
        });

        top_guide_view.setCallBack(new InteractTopGuideViewPad.CallBack() {
            @Override
            public void onBack() {
                // Back and jump both post an empty string on the close_totally_enclosed bus
                // channel, so observers cannot tell them apart.
                LiveDataBus.get().with("close_totally_enclosed", String.class).setValue("");
            }

            @Override
            public void onJump() {
                LiveDataBus.get().with("close_totally_enclosed", String.class).setValue("");
            }
        });
    }

    private void showAddTimeView(String msg) {
        // The popup is anchored to frameView, offset 15 dp across and 77 dp down, converted to
        // pixels for the current screen density.
        int formIos = DensityUtil.dip2px(mContext, 15);
        int offY = DensityUtil.dip2px(mContext, 77);
        new AddTimePop(getContext()).showPopupWindow(frameView, msg, formIos, offY);
    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        adapter = new QuestionNewPaperAdapter(mListQuestions, mContext);
        adapter.setInfo(mActId, interactEventType.getType(),mVersion);
        adapter.setQuestionPaperAdapterListener(new QuestionNewPaperAdapter.PaperAdapterListener() {
            @Override
            public void onSubmitClick(PaperNewQuestionBundle data) {
                if(interactEventType== InteractEventType.QUESTION_ONLINE_TEST){ //在线测评不启用自动翻页
                    return;
                }
                // In other modes, submit on an inner page commits it and advances one page, and on
                // the last page it starts whole-paper submission with track flag 3; with 4
                // questions, position 1 commits 1 and moves to 2, while position 3 calls
                // commitAll(false).
                if (currentPosition < mListQuestions.size() - 1 && currentPosition >= 0) {
                    commit(currentPosition);
                    currentPosition++;
                    labelView.upDateState(currentPosition);
                    viewPager.setCurrentItem(currentPosition);
                } else if (currentPosition == mListQuestions.size() - 1) {
                    commitAllButtonTrack(3);
                    commitAll(false);
                }
            }

            @Override
            public void onLoadFinish(int position) {

            }
        });
        viewPager.setAdapter(adapter);
    }

    /**
     * 赋值数据
     * 主要需要数据是 actId  topicBundle
     */
    public void setData(InteractModel interactModel, List<BaseQuestionBundle> listQuestions) {
        // A null model, a null list or an empty list is ignored entirely, and all earlier state
        // stays as it was.
        if (interactModel != null && listQuestions != null && listQuestions.size() != 0) {
            mActId = interactModel.getActId();
            mVersion=interactModel.getVersion();
            mActTempId = interactModel.getActTempId();
            top_guide_view.setData(interactModel.interactName);
            //获取ext数据
            Map ext = (Map) interactModel.getData().get("ext");
            try { //答题时间可能是浮点、整型或字符串
                mAnswerTime = Long.parseLong(getAnswerTime(ext.get("answerTime")));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The timestamp entry must be a Long; this line sits outside the try, so a missing or
            // differently typed value throws.
            mActStartTime = (Long) interactModel.getData().get("timestamp");
            mActInTime = mActStartTime;
            // Position and submission state are reset so a reused view starts the new paper on
            // page 0 in INIT.
            currentPosition = 0;
            commitAllState = CommitAllState.INIT;
            mListQuestions.clear();
            mListQuestions.addAll(listQuestions);
            //赋值当前场景
            interactEventType = interactModel.getInteractEventType();
            if (mViewModel != null) {
                mViewModel.setInfo(mActId, mActTempId, ext, interactEventType);
            }
            // Swiping is turned off so pages change only through the frame, the labels or the
            // submit button, each of which commits the page first.
            viewPager.setSlide(false);
        }
    }

    /**
     * Numbers are truncated to whole values, so 90.7 gives "90"; anything else goes through
     * toString, so a string "120" stays "120".
     */
    private String getAnswerTime(Object arg) {
        if (arg instanceof Number) {
            int time = ((Number) arg).intValue();
            return time + "";
        } else {
            return arg.toString();
        }
    }


    /**
     * 单个提交
     */
    public void commit(int position) {
        // Media at the position is stopped even after the paper is submitted, but the answer fetch
        // happens only before SUCCESS.
        shutdownAudioAndVideo(position);
        if (commitAllState != CommitAllState.SUCCESS) {
            getCurrentQuestionAnswer(position, new GetAnswerCallBack() {
                @Override
                public void onSuccess(BaseQuestionBundle questionNewBundle, int index) {
                    Log.d("PAPER", "收到答案回调，执行单题提交：" + index);
                    // The frame is refreshed for currentPosition as it stands when the callback
                    // runs, on both success and timeout.
                    if (frameView != null) {
                        frameView.upDateState(currentPosition);
                    }
                    // An index from the adapter that is outside the question list is dropped
                    // without a submission.
                    if (index < 0 || index >= mListQuestions.size()) {
                        return;
                    }
                    // A single-question paper skips the per-question commit; its answer goes out
                    // with commitAll.
                    if (mListQuestions.size() > 1) {
                        if (mViewModel != null) {
                            mViewModel.commit(questionNewBundle, index);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    if(mViewModel!=null) {
                        mViewModel.aLiYunLog("AbstractQuestionView", "onError", "获取答案超时");
                    }
                    if (frameView != null) {
                        frameView.upDateState(currentPosition);
                    }
                }
            });
        }
    }

    /**
     * 整卷提交
     * bool 代表被动
     */
    public void commitAll(boolean isPassivity) {
        LogUtil.d("QuestionPomeloLogic","commitAll(boolean isPassivity) : " +
                "isPassivity = " + isPassivity + "; commitAllState = " + commitAllState + "; currentPosition = " + currentPosition);
        shutdownAudioAndVideo(currentPosition);
        // A user tap acts only from INIT: it moves to SURE, commits the current page and shows the
        // confirm dialog 250 ms later on a new Handler that release does not cancel, so repeated
        // taps never stack dialogs.
        if (!isPassivity) {
            //需要确定弹框
            if (commitAllState == CommitAllState.INIT) {
                commitAllState = CommitAllState.SURE;
                commit(currentPosition);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showCommitAllSureView(isPassivity);
                    }
                }, 250);
            }
        } else {
            // A passive call submits straight away from INIT, first dismisses the pending dialog
            // and resets to INIT from SURE so sendCommitAllRunnable will proceed, and only closes
            // the view from DOING, SUCCESS or FAIL.
            if (commitAllState == CommitAllState.INIT) {
                sendCommitAllRunnable(isPassivity);
            } else if (commitAllState == CommitAllState.SURE) {
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
                sendCommitAllRunnable(isPassivity);
            } else {
                closeView();
            }
        }

    }

    protected void closeView() {
        if (callBack != null) {
            callBack.onClose();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Teardown drops the view model, the overlay, pending timeouts, recycled pages and the
        // close callback, so later fetches and closeView do nothing.
        if (mViewModel != null) {
            mViewModel.destroy();
            mViewModel = null;
        }

        hideOverlayView();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        QuestionPaperRecycleManager.getInstance().release();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (callBack != null) {
            callBack = null;
        }
    }

    /**
     * 设置答题整卷提示
     */
    private void showCommitAllSureView(boolean isPassivity) {
        InteractCommitTipView tipView = setCommitAllSureView();
        // The paper counts as complete when every question has an answer, so 5 answered out of 5
        // gives true and 4 out of 5 gives false.
        boolean isComplate = QuestionUtils.getAnswerCount(mListQuestions) == mListQuestions.size();
        tipView.showView(isComplate);
        overlayView.showView(tipView);
        tipView.setCallBack(new InteractCommitTipView.CallBack() {
            @Override
            public void onCheck() {
                // Going back to check resets to INIT so the user can keep answering and tap commit
                // again.
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
            }

            @Override
            public void onCommit() {
                // Resetting to INIT first is required, because sendCommitAllRunnable proceeds only
                // from INIT.
                commitAllState = CommitAllState.INIT;
                hideOverlayView();
                sendCommitAllRunnable(isPassivity);
            }
        });
    }

    private void getCurrentQuestionAnswer(int index, GetAnswerCallBack callBack) {
        // With no adapter, or no handler after release, the callback is never invoked, neither
        // success nor error.
        if (adapter == null) {
            return;
        }
        if (handler != null) {
            // If no user data arrives within 5000 ms, onError is reported; a reply cancels the
            // timeout, but a reply arriving later can still call onSuccess after the error.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        callBack.onError("超时");
                    }
                }
            }, 5000);
            adapter.getUserData(index, new GetUserDataCallBack() {
                @Override
                public void userData(BaseQuestionBundle questionBundle, int index) {
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    if (callBack != null) {
                        callBack.onSuccess(questionBundle, index);
                    }
                }
            });
        }
    }

    private void showAutoCommitAllView() {
        //直接关闭试卷，不进行等待退出题组
        closeView();
    }

    /**
     * 隐藏弹框View
     */
    protected void hideOverlayView() {
        if (overlayView != null) {
            overlayView.removeAllViews();
            overlayView.setVisibility(GONE);
        }
    }

    private void sendCommitAllRunnable(boolean isPassivity) {
        // DOING is set before any work, so any further commitAll or sendCommitAllRunnable call is
        // ignored while the submission is running.
        if (commitAllState == CommitAllState.INIT) {
            commitAllState = CommitAllState.DOING;
            if (!isPassivity) {
                showLoadingView();
            }
            // The result callback exists only for user-started submissions; a passive one passes
            // null, so its state stays DOING and the view closes without the success or fail
            // hooks.
            BaseQuestionVM.CommitAllCallBack finalCommitAllCallBack = !isPassivity ? (result -> {
                hideOverlayView();
                if (result) {
                    commitAllState = CommitAllState.SUCCESS;
                    commitAllSuccess();
                } else {
                    commitAllState = CommitAllState.FAIL;
                    commitAllFail();
                }
            }) : null;
            getCurrentQuestionAnswer(currentPosition, new GetAnswerCallBack() {
                // Guards against both the timeout's onError and a late onSuccess arriving, so the
                // whole paper is sent once.
                private boolean submitted = false;

                @Override
                public void onSuccess(BaseQuestionBundle questionBundle, int index) {
                    Log.d("PAPER", "收到答案回调，执行整卷提交：" + index);
                    submitOnce();
                }

                @Override
                public void onError(String error) {
                    submitOnce();
                }

                private void submitOnce() {
                    if (submitted) {
                        return;
                    }
                    submitted = true;
                    if (mViewModel != null) {
                        mViewModel.commitAll(mListQuestions, currentPosition, finalCommitAllCallBack);
                    } else {
                        // 无ViewModel时直接提交
                        InteractAnswerLogic.commit(mListQuestions, mActId, mActTempId, interactEventType, null);
                    }
                    if (isPassivity) {
                        showAutoCommitAllView();
                    }
                }
            });
        }
    }

    private void showLoadingView() {
        // The loading view replaces whatever the overlay was showing.
        AbstractCommitLoadingView commitLoadingView = setCommitLoadingView();
        overlayView.showView(commitLoadingView);
    }

    /**
     * 关闭音频和视频
     */
    private void shutdownAudioAndVideo(int position) {
        if (adapter != null) {
            adapter.shutdownAudioAndVideo(position);
        }
    }


    public void setViewModel(T viewModel) {
        mViewModel = viewModel;
    }


    /**
     * Result of one answer fetch; onError carries the timeout message.
     */
    public interface GetAnswerCallBack {
        void onSuccess(BaseQuestionBundle questionBundle, int index);

        void onError(String msg);
    }


    /**
     * Notified when the paper view should be closed.
     */
    public interface CallBack {
        void onClose();
    }

}
