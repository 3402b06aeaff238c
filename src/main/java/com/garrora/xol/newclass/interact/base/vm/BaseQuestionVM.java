/*
 * Turns incoming interaction messages into question lists for the UI and sends students' answers
 * back. Answers go over HTTP during playback and through QuestionPomeloLogic when live. Start and
 * revert messages are parsed by GetQuestionListLogic and posted on the main thread to separate
 * LiveData fields. setInfo must run before any commit, because it supplies the activity ids,
 * version and extension objects that each commit carries. Live whole-paper commits compute an
 * incentive reward first, while playback commits receive one from the server; in both cases the
 * reward is held until destroy grants it. Each step is logged through aLiYunLog, with fields taken
 * from the current interaction model.
 */
package com.garrora.xol.newclass.interact.base.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;
import com.garrora.xol.newclass.interact.newquestion.util.QuestionTrackUtils;
import com.garrora.xol.newclass.interact.questionpk.model.logics.GetQuestionListLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChildQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.thread.AppTaskServiceMan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseQuestionVM extends BaseInteractFragmentVM{

    /**
     * Reports the outcome of commitAll. The live path posts it to the main task service, while the
     * playback path calls it from the HTTP adapter's callback.
     */
    public interface CommitAllCallBack {
        void onCommitState(boolean isSuccess);
    }

    /**
     * Pairs the parsed questions with the message they came from, so an observer gets both in one
     * LiveData value.
     */
    public static class QuestionInteractModel{
        public List<BaseQuestionBundle> queList;
        public InteractModel interactModel;
    }

    /**
     * Payload posted by revertInteract: the questions, the extension map and the answer-state
     * mode, delivered together.
     */
    public static class RevertMsg {
        public List<BaseQuestionBundle> list;
        public Map extMap;
        public RevertAnswerStateMode revertAnswerStateMode;
    }

    private final MutableLiveData<String> showAnswerSheetView = new MutableLiveData<>();
    private final MutableLiveData<String> showReportCardView = new MutableLiveData<>();
    //撤销消息体
    private final MutableLiveData<RevertMsg> revertMsgLiveData = new MutableLiveData<>();

    /**
     * Protected so subclasses can post to it; dealIncentive also reads its current value to choose
     * the incentive rule.
     */
    protected final MutableLiveData<QuestionInteractModel> questionInteractModel = new MutableLiveData<>();
    private final MutableLiveData<QuestionInteractModel> revertQuestionInteractModel = new MutableLiveData<>();

    /**
     * The next five fields stay null until setInfo runs with a non-null map, and the commit paths
     * pass them through as they are.
     */
    private String actId;
    private String actTempId;
    /**
     * mCommitExt is kept as a separate copy because dealIncentive adds excitationType and
     * excitationValue to it. Single-question commits use mExt, so they never carry those keys.
     */
    private JsonObject mCommitExt;
    private JsonObject mExt;
    private InteractVersion interactVersion;

    private final String TAG = "BaseQuestionVM";
    /**
     * Reward waiting to be granted. It is set by dealIncentive or by an HTTP excitation callback,
     * and destroy consumes and clears it. A later commit overwrites an earlier one that was not
     * consumed.
     */
    private IncentiveBundle incentiveBundle;

    public BaseQuestionVM(Application application) {
        super(application);
    }

    public MutableLiveData<QuestionInteractModel> getRevertQuestionInteractModel() {
        return revertQuestionInteractModel;
    }

    public MutableLiveData<String> getShowAnswerSheetView() {
        return showAnswerSheetView;
    }

    public MutableLiveData<String> getShowReportCardView() {
        return showReportCardView;
    }

    public MutableLiveData<QuestionInteractModel> getQuestionInteractModel() {
        return questionInteractModel;
    }

    public MutableLiveData<RevertMsg> getRevertMsgLiveData() {
        return revertMsgLiveData;
    }

    @Override
    protected void dealStartMsg(InteractModel interactModel) {
        // Parsing runs on the calling thread; only the LiveData update is moved to the main
        // thread.
        List<BaseQuestionBundle> list = dealInteractMessage(interactModel);
        QuestionInteractModel questionInteractModel = new QuestionInteractModel();
        questionInteractModel.queList = list;
        questionInteractModel.interactModel = interactModel;
        LiveDataManager.getInstance().setLiveDataValueInMainThread(this.questionInteractModel, questionInteractModel);
    }

    @Override
    protected void dealRevertMsg(InteractModel interactModel) {
        // Only messages whose source type equals 4 are handled, and others are ignored. The result
        // goes to revertQuestionInteractModel, which keeps it apart from the start LiveData.
        if (interactModel.getMessageSourceType() == 4) {
            List<BaseQuestionBundle> list = dealInteractMessage(interactModel);
            QuestionInteractModel questionInteractModel = new QuestionInteractModel();
            questionInteractModel.queList = list;
            questionInteractModel.interactModel = interactModel;
            LiveDataManager.getInstance().setLiveDataValueInMainThread(this.revertQuestionInteractModel,questionInteractModel);
        }
    }

    /**
     * Incremented only inside trackAnswerOne and only while it is zero, so it works as a once-only
     * flag for the first-answer event during this view model's life.
     */
    private int commitCount = 0;

    /**
     * 处理消息体并解析出题目
     */
    private List<BaseQuestionBundle> dealInteractMessage(InteractModel interactModel) {
        // Questions are built from the message's template map, question ids and version, and the
        // whole message is passed along as well.
        return GetQuestionListLogic.getQuestionsList(interactModel.getTemplateMapInfo(), interactModel.getQuestionIds(), interactModel.getVersion(), interactModel);
    }

    /**
     * 处理提交按钮功能
     */
    public void processCommitBtn(List<BaseQuestionBundle> datas) {
        // Marks every bundle so its commit button is shown. The list is changed in place and
        // nothing is posted.
        for (int i = 0; i < datas.size(); i++) {
            final BaseQuestionBundle vo = datas.get(i);
            vo.isShowCommit = true;
        }
    }

    protected void revertInteract(RevertAnswerStateMode revertAnswerStateMode,Map extMap,List<BaseQuestionBundle> list){
        RevertMsg msg = new RevertMsg();
        msg.list = list;
        msg.extMap = extMap;
        msg.revertAnswerStateMode = revertAnswerStateMode;
        // Posting through the main-thread helper lets a subclass call this from any thread;
        // observers of getRevertMsgLiveData receive all three values in one object.
        LiveDataManager.getInstance().setLiveDataValueInMainThread(getRevertMsgLiveData(), msg);
    }

    /**
     * 设置信息
     */
    public void setInfo(String actId, String actTempId, Map<String, String> extMap, InteractVersion interactVersion) {
        // A null map leaves every field unchanged, including earlier ids and extensions, so a
        // later commit sends the previous values or nulls.
        if (extMap == null) return;

        // Fresh objects are created on each call, so keys that an earlier dealIncentive added to
        // mCommitExt are dropped.
        mExt = new JsonObject();
        mCommitExt = new JsonObject();
        for (Map.Entry<String, String> entry : extMap.entrySet()) {
            mExt.addProperty(entry.getKey(), entry.getValue());
            mCommitExt.addProperty(entry.getKey(), entry.getValue());
        }
        this.actId = actId;
        this.actTempId = actTempId;
        this.interactVersion = interactVersion;
    }

    /**
     * 单题提交
     */
    public void commit(BaseQuestionBundle vo, int quesNum) {
        // The bundle is wrapped in a one-element list because both transport helpers take lists.
        if (vo == null) return;
        final BaseQuestionBundle bundle = vo;
        List<BaseQuestionBundle> voList = new ArrayList<>();
        voList.add(bundle);
        // Only CONFIG questions are judged locally, and the "sayItLoudly" type is skipped even
        // then; bundles from other sources are sent without judging.
        switch (bundle.queSource) {
            case CONFIG:
                if (!TextUtils.equals(bundle.queType, "sayItLoudly")) {
                    JudgeLogic.judge(bundle);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY,actId,quesNum);
                }
                break;
        }
        aLiYunLog(TAG,"commit",bundle.queId,"单题提交：" + vo.toString() + "--" + isPlayBack);
        // Commit tracking fires before the send, so it is recorded even when the send later fails.
        QuestionTrackUtils.commitAll(actId,getInteractModel().getInteractEventType().getType());
        trackAnswerOne(bundle);
        // Playback commits go over HTTP and may return an incentive. Live commits go through
        // QuestionPomeloLogic and compute no incentive here.
        if (isPlayBack) {//是否在回放中
            InteractAnswerHttpLogic.commit(voList, actId, actTempId, interactVersion, mExt, new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override
                public void onSuccess(AnswerHttpModel answerHttpModel) {
                    super.onSuccess(answerHttpModel);
                    aLiYunLog(TAG,"commit",bundle.queId,"单题提交成功");
                }

                @Override
                public void onError(String throwable) {
                    super.onError(throwable);
                    aLiYunLog(TAG,"commit",bundle.queId,"单题提交失败：" + throwable);
                }

                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {
                    super.onExcitation(incentiveBundle);
                    // The reward is stored rather than applied, and destroy grants it later.
                    BaseQuestionVM.this.incentiveBundle = incentiveBundle;
                    aLiYunLog(TAG,"commit",bundle.queId,"单题提交激励：" + BaseQuestionVM.this.incentiveBundle.toString());
                }
            });
        } else {
            QuestionPomeloLogic.commit(voList, actId, actTempId, interactVersion, mExt, new QuestionPomeloLogic.CallBack() {
                @Override
                public void onSendError(int errorCode) {
                    aLiYunLog(TAG,"commit",bundle.queId,"单题提交失败：" + errorCode);
                }

                @Override
                public void onSendSuccess() {
                    aLiYunLog(TAG,"commit",bundle.queId,"单题提交成功");
                }
            });
        }
    }

    /**
     * 整卷提交
     */
    public void commitAll(List<BaseQuestionBundle> bundles, int quesNum, CommitAllCallBack callBack) {
        // quesNum must be a valid index into bundles. For example, with three bundles, a quesNum
        // of 3 or -1 returns without committing and without calling callBack.
        if (bundles == null || bundles.size() == 0) return;
        if (quesNum < 0 || quesNum > bundles.size() - 1) return;
        // Only the bundle at quesNum is judged locally; the others are sent with whatever state
        // they already hold.
        BaseQuestionBundle bundle = bundles.get(quesNum);
        switch (bundle.queSource) {
            case CONFIG:
                if (!TextUtils.equals(bundle.queType, "sayItLoudly")) {
                    JudgeLogic.judge(bundle);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY,actId,quesNum);
                }
                break;
        }
        aLiYunLog(TAG,"commitAll","整卷提交:"  + bundles + "--" + isPlayBack);
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(bundles, actId, actTempId, interactVersion, mCommitExt, new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {
                    super.onExcitation(incentiveBundle);
                    BaseQuestionVM.this.incentiveBundle = incentiveBundle;
                    aLiYunLog(TAG,"commitAll","整卷提交激励：" + BaseQuestionVM.this.incentiveBundle.toString());
                }

                @Override
                public void onSuccess(AnswerHttpModel answerHttpModel) {
                    super.onSuccess(answerHttpModel);
                    aLiYunLog(TAG,"commitAll","整卷提交成功");
                    if (callBack!=null){
                        callBack.onCommitState(true);
                    }
                }
                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    aLiYunLog(TAG,"commitAll","整卷提交失败：" + msg);
                    if (callBack!=null){
                        callBack.onCommitState(false);
                    }
                }
            });
        } else {
            // Runs before the send so that the excitation keys it adds to mCommitExt go out with
            // this commit. In live mode the incentive is computed on the client rather than
            // returned by the server.
            dealIncentive(bundles, actId); //获取激励
            QuestionPomeloLogic.commit(bundles, actId, actTempId, interactVersion, mCommitExt, new QuestionPomeloLogic.CallBack() {
                @Override
                public void onSendError(int errorCode) {
                    aLiYunLog(TAG,"commitAll","整卷提交失败：" + errorCode);
                    if (callBack!=null) {
                        // The result is moved to the main task service here, whereas the HTTP
                        // branch above invokes callBack directly from its adapter.
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                            callBack.onCommitState(false);
                        });
                    }
                }
                @Override
                public void onSendSuccess() {
                    aLiYunLog(TAG,"commitAll","整卷提交成功");
                    QuestionTrackUtils.commitAllSuccess(actId,getInteractModel().getInteractEventType().getType(),bundles);
                    if (callBack!=null) {
                        AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> {
                            callBack.onCommitState(true);
                        });
                    }
                }
            });
        }
    }

    /**
     * 处理激励
     */
    private void dealIncentive(List<BaseQuestionBundle> bundles, String actId) {
        aLiYunLog(TAG,"dealIncentive","开始获取激励");
        if (bundles == null || bundles.size() == 0) return;
        int rightNumber = 0;
        int answerNumber = 0;
        boolean isMC = false;
        // Compound cloze multiple-choice bundles are counted per child: a score above -1 counts as
        // answered and a score of exactly 100 as right. Other bundles count once each, by isAnswer
        // and isRight.
        for (int i = 0; i < bundles.size(); i++) {
            BaseQuestionBundle bundle = bundles.get(i);
            if (QuestionType.isCompoundClozeMcChoice(bundle.queType)) {
                // isMC becomes true only when the first bundle is of the compound type; later
                // compound bundles do not set it.
                if (i == 0) isMC = true;
                List<ChildQuestionBundle> children = bundle.childTasks;
                if (children != null && children.size() > 0) {
                    for (int k = 0; k < children.size(); k++) {
                        if (children.get(k).score > -1) answerNumber++;
                        if (children.get(k).score == 100) rightNumber++;
                    }
                }
            } else {
                if (bundle.isAnswer()) {//是否回答
                    answerNumber++;
                }
                if (bundle.isRight) {//是否正确
                    rightNumber++;
                }
            }
        }

        float correctRate;
        if (bundles.size()>0){
            // Integer arithmetic truncates before the float division, giving a rate in hundredths.
            // For example, 2 right out of 3 gives 200 / 3 = 66, then 0.66. The denominator counts
            // children through getAllQueNum and is at least one for a non-empty list.
            correctRate = rightNumber * 100 / getAllQueNum(bundles).size() / 100f;
        } else {
            correctRate = 0;
        }

        IncentiveBundle incentiveBundle = null;

        QuestionInteractModel questionInteractModel = this.questionInteractModel.getValue();
        // Challenge and warm-up interactions use the overload that also takes the answered count
        // and a flag saying whether this is a single question that is not compound multiple
        // choice. For example, one ordinary bundle passes true.
        if (questionInteractModel!=null&&questionInteractModel.interactModel!=null&&(questionInteractModel.interactModel.getInteractEventType() == InteractEventType.QUESTION_CHALLENGE || questionInteractModel.interactModel.getInteractEventType() == InteractEventType.QUESTION_WARM_UP))
        {
            Result result2 = ((IIncentiveManagerService) ARouter.getInstance().
                    build("/online_incentive/incentive/incentivemanager")
                    .navigation()).getSetQuestionsPoints(rightNumber,correctRate,answerNumber,bundles.size()==1&&!isMC?true : false);

            incentiveBundle = new IncentiveBundle();
            // The reward is num plus extralNum, recorded as points or likes. It is mirrored into
            // mCommitExt with the matching excitation type and value.
            if (result2.isPoint) {
                incentiveBundle.pointNum = result2.num + result2.extralNum;
                mCommitExt.addProperty("excitationType","point");
            } else {
                incentiveBundle.likeNum = result2.num + result2.extralNum;
                mCommitExt.addProperty("excitationType","like");
            }
            mCommitExt.addProperty("excitationValue",result2.num + result2.extralNum);
        } else {
            Result result1 = ((IIncentiveManagerService) ARouter.getInstance().
                    build("/online_incentive/incentive/incentivemanager")
                    .navigation()).getSetQuestionsPoints(rightNumber,correctRate);
            incentiveBundle = new IncentiveBundle();
            if (result1.isPoint) {
                incentiveBundle.pointNum = result1.num + result1.extralNum;
                mCommitExt.addProperty("excitationType","point");
            } else {
                incentiveBundle.likeNum = result1.num + result1.extralNum;
                mCommitExt.addProperty("excitationType","like");
            }
            mCommitExt.addProperty("excitationValue",result1.num + result1.extralNum);
        }

        this.incentiveBundle = incentiveBundle;
        aLiYunLog(TAG,"dealIncentive","获取激励成功：" + incentiveBundle.toString());

    }

    /**
     * Flattens bundles into one entry per answerable item. Each child becomes a new bundle
     * carrying only its queId, and a bundle without children is added as it is. As a side effect,
     * each childless bundle's currIndex is set to its input position. For example, [A, B with 2
     * children, C] yields 4 entries, with A set to 0 and C set to 2.
     */
    public List<BaseQuestionBundle> getAllQueNum(List<BaseQuestionBundle> bundles) {
        List<BaseQuestionBundle> tempBundles = new ArrayList<>();
        tempBundles.clear();
        for (int i = 0; i < bundles.size(); i++) {
            if (bundles.get(i).childTasks != null && bundles.get(i).childTasks.size() > 0) {
                for (int j = 0; j < bundles.get(i).childTasks.size(); j++) {
                    ChildQuestionBundle vo = bundles.get(i).childTasks.get(j);
                    BaseQuestionBundle bundle = new BaseQuestionBundle();
                    bundle.queId = vo.queId;
                    tempBundles.add(bundle);
                }
            } else {
                bundles.get(i).currIndex = i;
                tempBundles.add(bundles.get(i));
            }
        }
        return tempBundles;
    }

    /**
     * Grants any pending reward once, using interactVersion from setInfo, then clears it so a
     * second call grants nothing. When no reward is pending, the incentive service is not called.
     */
    public void destroy() {
        if (incentiveBundle!=null){
            aLiYunLog(TAG,"dealIncentive","增加激励：" + incentiveBundle.toString());
            ((IIncentiveManagerService) ARouter.getInstance().
                    build("/online_incentive/incentive/incentivemanager")
                    .navigation()).addIncentiveNumDirect(incentiveBundle,interactVersion.type);
            incentiveBundle = null;
        }
    }

    private void trackAnswerOne(BaseQuestionBundle bundle){
        // Only the first commit that holds an answer is tracked, and commits without an answer do
        // not use up the flag.
        if (commitCount == 0 && bundle.isAnswer()){
            commitCount++;
            QuestionTrackUtils.answerOne(actId,getInteractModel().getInteractEventType().getType());
        }
    }



    /**
     * Same log without a question id, which is sent as an empty string.
     */
    public void aLiYunLog(String mainModule,String subModule,String content) {
        aLiYunLog(mainModule,subModule,"",content);
    }

    public void aLiYunLog(String mainModule,String subModule,String queId,String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = mainModule;
        model.subModule = subModule;
        model.content = content;
        // Activity fields are read from getInteractModel() at log time rather than from setInfo,
        // so that model must already be set whenever any log call runs.
        model.actId = getInteractModel().getActId();
        model.actType = getInteractModel().getInteractEventType().getType();
        model.actVersion = getInteractModel().getVersion();
        model.queId = queId;
        AliyunLogManager.log(model);
    }
}
