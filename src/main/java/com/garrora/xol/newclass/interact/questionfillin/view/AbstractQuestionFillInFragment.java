/*
 * Runs one fill-in question interaction in a live class: it reacts to start, stop, finish, answer,
 * clear and revert events, has the VM fetch the question, shows a keyboard matching the course,
 * submits the user's answer and grants rewards. LiveData observers on the VM feed the question,
 * the course and the submit results back into the handler methods. mChooseAnswerState acts as a
 * small state machine that blocks duplicate submits, late callbacks and repeated rewards.
 * Subclasses supply the keyboards, the layout fields and the stop, finish and answer handling. The
 * shown methods use mRootView, mFrameLayout and imageView without null checks, so those must be
 * set first.
 */
package com.garrora.xol.newclass.interact.questionfillin.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.questionchoose.view.ChooseAnswerState;
import com.garrora.xol.newclass.interact.questionfillin.model.QuestionFillInBundle;
import com.garrora.xol.newclass.interact.questionfillin.vm.QuestionFillInVM;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 公共互动填空题Fragment
 *
 * 包含：
 * 答题
 * 开始、停止、结束、清除某一道题，以及中途进入时恢复互动
 *
 * 函数大多是算题事件相应函数或者数据填充函数，由数据(交互)事件驱动
 *
 * @param <T> 视图绑定类型
 */
public abstract class AbstractQuestionFillInFragment<T extends ViewBinding> extends BaseInteractFragment<T, QuestionFillInVM> {

    private static final String TAG = "AbstractQuestionFillInFragment";
    /**
     * When true, the stop, success and clear paths also post bubble_message_destroy so the answer
     * bubbles close.
     */
    protected boolean isOpenBubbleChoice = true;// 气泡显示开关

    // 算题相关控件
    protected ShowAnswerToast show_answer;// toast, 看答案的时候显示答案
    protected ImageView imageView;// 答题框标题图片
    protected LinearLayout mFrameLayout;// 布局外层
    protected ViewGroup mRootView;
    /**
     * Set by onFillInQuestion when a question arrives, or built by recoverAnswer on revert.
     * submitFillInAnswer records an answer only when this is non-null.
     */
    protected QuestionFillInBundle mQuestionFillIn;// 数据载体

    // 算题答题状态和课程
    protected ChooseAnswerState mChooseAnswerState = ChooseAnswerState.INIT;
    protected String sumbitAnswer = "";
    /**
     * Course type from the VM. setData picks the keyboard from it and treats an empty value as
     * system.
     */
    protected String currentCourse = "system";
    protected boolean isHide = false;
    protected boolean isClick = false;

    /**
     * 控制器生命周期: 初始化虚拟中介数据
     */
    @Override
    public void initLiveData() {
        // The observers use this fragment as lifecycle owner, so LiveData delivers callbacks only
        // while it is active and drops them when it is destroyed.
        super.initLiveData();
        // fragment事件
        getBaseVM().getOnPostFillInAnswerSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 提交填空答案成功
                onPostFillInAnswerSuccess();
            }
        });
        getBaseVM().getOnPostFillInAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 提交填空答案失败
                onPostFillInAnswerErr(s);
            }
        });
        getBaseVM().getOnCurrentCourse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onCurrentCourse(s);
            }
        });
        getBaseVM().getOnFillInQuestion().observe(this, new Observer<QuestionFillInBundle>() {
            @Override
            public void onChanged(QuestionFillInBundle bundle) {
                // 拉取答题成功
                onFillInQuestion(bundle);
            }
        });
        // The error string is not used; the user sees a fixed toast instead.
        getBaseVM().getOnFillInAnswerErr().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 填空拉题异常
                onFillInQuestionErr();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void start(InteractModel interactEvent) {

        InteractUtility.alLog(TAG, "start()", InteractUtility.getLogString(interactEvent));

        // Only the your-answer event type starts a question here; other types are ignored.
        if (interactEvent.getInteractEventType() == InteractEventType.QUESTION_YOUR_ANSWER) {
            List<String> queIdList = null;
            // If the data is missing or queIds is not a list, the exception is logged, the list
            // stays null and the start is dropped below.
            try {
                queIdList = (List<String>) interactEvent.getData().get("queIds");
            } catch (Exception e) {
                e.printStackTrace();
                InteractUtility.alLog(TAG, "start()", InteractUtility.getLogString(e));
            }
            if (queIdList == null || queIdList.size() == 0) {
                LogUtil.d(TAG, "startPresenter queIdList is null or size is 0 return! ");
                return;
            }

            getBaseVM().start(interactEvent);// 成功收到算题后在控制器中会调用onFillInQuestion接口
        }
    }

    @Override
    public void stop(InteractModel interactData) {
        // Stop and finish only unwrap the event's data map; the page changes are left to the
        // subclass handlers.
        dealStopEvent(interactData.getData());
    }

    @Override
    public void finish(InteractModel interactData) {
        dealFinishEvent(interactData.getData());
    }

    /**
     * 退出直播间时的清除动作
     */
    @Override
    public void clear(InteractModel type) {
        dealClearInteract();
        InteractUtility.alLog(TAG, "clear()", InteractUtility.getLogString(type));
    }


    /**
     * 中途进入直播间时，通过接口恢复同类的互动
     */
    @Override
    protected void revert(InteractModel interactModel) {
        RevertInteractMessage revertInteractMessage = interactModel.getRevertInteractMessage();
        InteractUtility.alLog(TAG, "revert()", InteractUtility.getLogString(revertInteractMessage));
        // Only the newest entry of the interaction history decides the restored state; earlier
        // start or stop entries are skipped.
        int index = revertInteractMessage.interaction.size() - 1;
        RevertInteractMessage.InteractMessage message = revertInteractMessage.interaction.get(index); // 选最近的消息为准

        // START means the question is still open. The view is shown, and unless an answer is
        // already on record, the question is fetched again and the keyboard area is raised.
        if (message.module.equals(InteractEventState.START.getState())) {
            mRootView.setVisibility(View.VISIBLE);// 显示到窗口
            if(isAnswer(revertInteractMessage)) {// 已答过则隐藏答题区域
                mFrameLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
            } else{
                List<String> queIdList = null;
                String queId, actId ,actTempId;
                try {
                    queIdList = (List<String>) message.bodyMessage.get("queIds");
                } catch (Exception e) {
                    e.printStackTrace();
                    InteractUtility.alLog(TAG, "revert():(Exception e) ", InteractUtility.getLogString(e));
                }
                if (queIdList == null || queIdList.size() == 0) {
                    return;
                }
                // Only the first question id is used, and only for the log line below; the VM
                // receives the whole model.
                queId = queIdList.get(0);
                actId = (String) message.bodyMessage.get("actId");
                actTempId = (String) message.bodyMessage.get("actTempId");
                getBaseVM().start(interactModel);
                moveUpLive(true);
                //稍微打印一些基本信息
                AliyunLogManager.logger().addMainModule(TAG).addSubModule("onRevertInteractMessage").addObjContent("START:->questionId:"+queId).log();
            }
        }
        // STOP means the question has closed. An answered question stays on screen with the
        // recovered answer, and an unanswered one is hidden.
        if (message.module.equals(InteractEventState.STOP.getState())) {
            if (mRootView.getVisibility() == View.VISIBLE && isOpenBubbleChoice) {
                // 通知气泡结束展示
                LiveDataBus.get().with("bubble_message_destroy").setValue(true);
            }
            if(isAnswer(revertInteractMessage)) {// 答过题
                // SUCCESS blocks any further submit while still letting dealNoSetAnswerEncourage
                // grant its single reward.
                mChooseAnswerState = ChooseAnswerState.SUCCESS;
                // recoverAnswer reads upMessage with the same ANSWER to ANSWER layout that
                // isAnswer checks.
                recoverAnswer(revertInteractMessage.upMessage);// 恢复用户答案数据
                moveUpLive(true);
                imageView.setVisibility(View.GONE);
            } else {
                mRootView.setVisibility(View.GONE);// 没答过则隐藏
            }
            try {
                AliyunLogManager.logger().addMainModule(TAG).addSubModule("onRevertInteractMessage").addObjContent("STOP").log();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void answer(InteractModel interActEvent) {
        dealAnswerEvent(interActEvent.getData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy");
        // The bubble close and the keyboard-listener removal run on every destroy, even after
        // clear has already sent the close.
        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        SoftKeyBoardListener.removeListener();
    }

    /**
     * 标记本题目是否答过
     */
    private boolean isAnswer(RevertInteractMessage revertMessage){
        // Returns true only when upMessage holds a map under ANSWER whose own ANSWER entry is a
        // non-empty list. Any other shape returns false, including values of the wrong type,
        // because the cast exception is caught.
        try {
            if (revertMessage.upMessage != null) {
                Map answerMap = (Map) revertMessage.upMessage.get("ANSWER");
                if (answerMap != null) {
                    List<Map> answerList = (List<Map>) answerMap.get("ANSWER");
                    if (answerList != null && answerList.size() > 0) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 这是从历史记录中恢复用户答题的功能
     */
    private void recoverAnswer(Map upMessage) {
        if (upMessage != null) {
            try {
                Map answerMap = (Map) upMessage.get("ANSWER");
                if (answerMap != null) {
                    List<Map> answerList = (List<Map>) answerMap.get("ANSWER");// 从这里取答案
                    if (answerList != null && answerList.size() > 0) {
                        String body = (String) answerList.get(0).get("body");
                        if (body != null) {
                            // The up-stream body is the one the VM sent: the answer sits in answerList[0].
                            JSONObject jsonObject = new JSONObject(body).getJSONArray("answerList").getJSONObject(0);
                            if (mQuestionFillIn != null) {

                            } else {
                                // Builds a minimal bundle holding only the recovered text, nested
                                // as [[answer]] so that getUserAnswer returns it; the other
                                // question fields stay unset.
                                mQuestionFillIn = new QuestionFillInBundle();
                                mQuestionFillIn.answer = jsonObject.getString("answer");
                                List<String> list = new ArrayList<>();
                                list.add(jsonObject.getString("answer"));
                                mQuestionFillIn.userAnswerBundle = new UserAnswerBundle();
                                mQuestionFillIn.userAnswerBundle.answer = new ArrayList<>();
                                mQuestionFillIn.userAnswerBundle.answer.add(list);
                            }
                            LogUtil.d(TAG, "恢复互动 答案 answer " + mQuestionFillIn.answer);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 拉题成功动作
     * 数据驱动方式
     */
    protected void onFillInQuestion(QuestionFillInBundle questionFillIn) {
        // Null bundles are ignored. A new question resets the state to INIT so the user can submit
        // again, and then setData brings up the keyboard.
        if (questionFillIn == null) {
            return;
        }
        mChooseAnswerState = ChooseAnswerState.INIT;
        mQuestionFillIn = questionFillIn;
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onFillInQuestion").log();
        LogUtil.d(TAG, "onFillInQuestion");
        InteractUtility.alLog(TAG, "onFillInQuestion()", InteractUtility.getLogString(questionFillIn));

        setData(questionFillIn);
    }

    // 拉题失败动作
    protected void onFillInQuestionErr() {
        Toasty.showToast(getActivity(), "互动异常");
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onFillInQuestionErr").log();
    }

    protected void onCurrentCourse(String currentCourse) {
        this.currentCourse = currentCourse;
    }

    /**
     * 成功提交一次答案
     */
    protected void onPostFillInAnswerSuccess() {
        LogUtil.d(TAG, " onPostFillInAnswerSuccess" + " mChooseAnswerState is " + InteractUtility.getLogString(mChooseAnswerState));
        // Only a pending submit completes. A repeated success after SUCCESS, or a callback
        // arriving after clear, is ignored.
        if (mChooseAnswerState != ChooseAnswerState.SUBMITTING) {// 多次按下提交按钮时可能触发
            return;
        }

        mChooseAnswerState = ChooseAnswerState.SUCCESS;

        if (isOpenBubbleChoice) {
            // 通知气泡结束展示
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
        // The subclass slides the answer area down using 800 as the duration, and the answer
        // layout is then emptied so the question cannot be answered again.
        moveDownLive(800);

        mFrameLayout.removeAllViews();// 清掉答题布局

        LogUtil.d(TAG, " onPostFillInAnswerSuccess");
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onPostFillInAnswerSuccess").log();
    }

    protected void onPostFillInAnswerErr(String msg) {
        // Going back to INIT reopens submitFillInAnswer for a retry; any other state is left as it
        // is.
        if (mChooseAnswerState == ChooseAnswerState.SUBMITTING) {
            mChooseAnswerState = ChooseAnswerState.INIT;
        }
        Toasty.showToast(getActivity(), R.string.online_business_question_once_submit_net_err);
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("onPostFillInAnswerErr").log();
        LogUtil.d(TAG, " onPostFillInAnswerErr");
    }

    private void dealClearInteract() {
        mRootView.setVisibility(View.GONE);
        // None of the gates accepts this state, so a late success callback, a submit or a reward
        // after clearing does nothing.
        mChooseAnswerState = ChooseAnswerState.ISRIGHTENCOURAGE; // 过滤底层重复回调
        if (isOpenBubbleChoice) {
            LiveDataBus.get().with("bubble_message_destroy").setValue(true); // 手动关闭气泡
        }
        removeFragment();
    }


    /**
     * 没有选择答案要发动画和音效的地方
     */
    protected void dealNoSetAnswerEncourage() {
        // Runs at most once per question, because SUCCESS moves to ENCOURAGE and a second call
        // then skips. For example, a result with isPoint false and num 3 sets likeNum to 3, and
        // the VM records "like" with 3.
        if (mChooseAnswerState == ChooseAnswerState.SUCCESS) {
            mChooseAnswerState = ChooseAnswerState.ENCOURAGE;
            IIncentiveManagerService iIncentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            Result result = iIncentiveManagerService.getFinishModelResult(true);
            IncentiveBundle bundle = new IncentiveBundle();
            String rewardType = "point";
            if (result.isPoint) {
                bundle.pointNum = result.num;
                rewardType = "point";
            } else {
                bundle.likeNum = result.num;
                rewardType = "like";
            }
            dealAnswerEncourage(bundle);
            getBaseVM().commitExt(rewardType, result.num);
            InteractUtility.alLog(TAG, "dealNoSetAnswerEncourage()", InteractUtility.getLogString(bundle));
        }
    }

    /**
     * 发送动画和音效
     *
     * @param isRight       是否匹配
     * @param isFirstAnswer 是否第一次答题
     */
    protected void dealEncourage(boolean isRight, boolean isFirstAnswer) {
        // Unlike dealNoSetAnswerEncourage, this neither checks nor changes the state, so each call
        // grants a reward; isFirstAnswer is only logged.
        IIncentiveManagerService iIncentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        Result result = iIncentiveManagerService.getRightModelResult(true, isRight);
        IncentiveBundle bundle = new IncentiveBundle();
        String rewardType = "point";
        if (result.isPoint) {
            bundle.pointNum = result.num;
            rewardType = "point";
        } else {
            bundle.likeNum = result.num;
            rewardType = "like";
        }


        InteractUtility.alLog(TAG, "dealEncourage()", InteractUtility.getLogString(isRight) + "，" + InteractUtility.getLogString(isFirstAnswer));
        ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).addIncentiveNumDirect(bundle, InteractEventType.QUESTION_YOUR_ANSWER);
        getBaseVM().commitExt(rewardType, result.num);
    }

    private void dealAnswerEncourage(IncentiveBundle bundle) {
        InteractUtility.alLog(TAG, "dealAnswerEncourage()", InteractUtility.getLogString(bundle));
        ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).addIncentiveNumDirect(bundle, InteractEventType.QUESTION_YOUR_ANSWER);
    }


    protected void addBubbleView(Map data) {
        InteractUtility.alLog(TAG, "addBubbleView()", InteractUtility.getLogString(data));
        // Only a non-null stuInfo map is forwarded to the bubble channel; anything else shows no
        // bubble.
        if (data != null) {
            Map stuInfo = (Map) data.get("stuInfo");
            if (stuInfo != null) {
                LiveDataBus.get().with("bubble_message_event").setValue(stuInfo);
            }
        }
    }


    /**
     * 提交表达式
     */
    protected void submitFillInAnswer(String expression) {
        InteractUtility.alLog(TAG, "submitFillInAnswer()", InteractUtility.getLogString(expression));
        // Only INIT may submit. SUBMITTING blocks double taps until the success or error callback
        // arrives.
        if (mChooseAnswerState != ChooseAnswerState.INIT) {// 不在进入状态
            return;
        }
        mChooseAnswerState = ChooseAnswerState.SUBMITTING;// 切换状态
        List<String> list = new ArrayList<>();
        list.add(expression);
        // Without a question bundle nothing is posted to the VM, but the state stays SUBMITTING
        // and commitAnswer and tracking still run.
        if (mQuestionFillIn != null) {
            // Clearing first replaces any earlier entry, so the answer becomes [[expression]] and
            // getUserAnswer returns the expression.
            mQuestionFillIn.userAnswerBundle.answer.clear();
            mQuestionFillIn.userAnswerBundle.answer.add(list);
            getBaseVM().postChoiceAnswer(mQuestionFillIn);
        }

        commitAnswer();
        // 埋点
        HashMap<String, String> map = new HashMap<>();
        // The tracking event carries the activity id from the VM's current interact model.
        map.put("func_id", getBaseVM().getInteractModel().getActId());
        TrackManager.track("146-2962", map);
    }

    /**
     * 拉起自定义键盘
     */
    public void setData(BaseQuestionBundle baseQuestionBundle) {

        InteractUtility.alLog(TAG, "setData()", InteractUtility.getLogString(baseQuestionBundle) + InteractUtility.getLogString(currentCourse));

        // Bundles of other types are ignored.
        if (baseQuestionBundle instanceof QuestionFillInBundle) {
            // An empty or null course falls back to system. For example, "number" gives the number
            // keyboard with an animated rise, "en" or "system" gives the system keyboard placed at
            // once, and any other value shows no keyboard and leaves the view where it is.
            String course = currentCourse;
            if (TextUtils.isEmpty(course)) {
                course = "system";
            }
            switch (course) {
                case "number":
                    initNumberKey();
                    moveUpLive(true);
                    break;
                case "en":
                case "system":
                    initSystemKey();
                    moveUpLive(false);
                    break;
                default:
                    break;
            }
        }
    }

    // 按键处理子模块方法
    protected abstract void initNumberKey();
    protected abstract void initEnglishKey();
    protected abstract void initSystemKey();
    // 数据驱动入口
    protected abstract void dealStopEvent(Map stopMessage);// 根据消息结果驱动页面
    protected abstract void dealFinishEvent(Map data);
    protected abstract void dealAnswerEvent(Map data);

    // 键盘上拉下滑
    protected abstract void moveDownLive(int duration);
    /**
     * Resets translationY to 0, animated over 250 when asked and immediately otherwise.
     */
    private void moveUpLive(boolean isAnimated) {
        if (isAnimated) {
            // 算题时上移视图
            mRootView.animate().setDuration(250).translationY(0);
        } else {
            mRootView.setTranslationY(0);
        }
    }
}
