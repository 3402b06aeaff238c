/*
 * Runs the answering and restoring of a pk question game and reports results to views through
 * LiveData. On the answering side, commit judges and sends one question, while commitAll judges
 * the current question, works out an incentive and sends the whole list; the send result is posted
 * to judgePkSubmitAnswerStatusLiveData. On the restoring side, revertPk rebuilds the question
 * list, my status and the rival's status from server maps, then posts a PkRevertModel whose type
 * chooses the page to show. Both sides share mExt, mQuestionBean and the status beans, so
 * setExtMap or a revert must run before commitAll adds incentive fields to mExt. destroy hands the
 * last computed incentive to the incentive service.
 */
package com.garrora.xol.newclass.interact.questionpk.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionpk.model.VoiceIncentiveBean;
import com.garrora.xol.newclass.interact.questionpk.model.logics.EvaluationVoiceLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.GetQuestionListLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.MyStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.QuestionBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RivalStatusBean;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.logics.QuestionRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is kept in fields across calls, so the answer, revert and destroy paths all read what
 * earlier calls left behind.
 */
public class QuestionPkVM extends BaseQuestionVM {
    /**
     * Question ids read from "queIds" in setInteractMap; restoration goes on only when this list
     * is non-empty.
     */
    private List<String> mQueIdList;
    /**
     * pk类型下的题目属性
     */
    private QuestionBean mQuestionBean;
    /**
     * Replaced by a new instance on every revert in setInteractMap, then filled by revertMyQuesMsg
     * and handed to views inside PkRevertModel.
     */
    private MyStatusBean mMyStatusBean;
    /**
     * Replaced on every revert and filled by revertRivalMsg only when the snapshot holds rival
     * data.
     */
    private RivalStatusBean mRivalStatusBean;
    /**
     * Extra JSON sent with every commit and with getPkRivalMsg; setExtMap and setInteractMap
     * replace it, and full submits add excitationType and excitationValue to it.
     */
    private JsonObject mExt;
    /**
     * Incentive from the latest full submit; destroy passes it to the incentive service.
     */
    private IncentiveBundle mIncentiveBundle;
    private List mRevertPkAnswerList;
    private Map mRevertPkDownMessage;

    //匹配页的展示时间  单位：秒。
    private int matchViewShowTime = 3;

    //本大题目是否已有一道作答
    private int count = 0;

    public QuestionPkVM(Application application) {
        super(application);
    }

    //私有LiveData

    //是否为全部提交
    private MutableLiveData<Boolean> hadJudgedAnswerLivaData = new MutableLiveData<>();
    //pk提交结束后，答案提交成功失败的广播liveData
    private MutableLiveData<Boolean> judgePkSubmitAnswerStatusLiveData = new MutableLiveData<>();
    //恢复pk状态后的广播liveData
    private MutableLiveData<PkRevertModel> pkRevertModelLiveData = new MutableLiveData<>();

    //暴露LiveData

    public MutableLiveData<Boolean> getHadJudgedAnswerLivaData() {
        // Gets the isAll flag of each send before the network result: false after commit, true
        // after commitAll.
        return hadJudgedAnswerLivaData;
    }

    /**
     * Gets true when the send callback reports success and false on any send error.
     */
    public MutableLiveData<Boolean> getJudgePkSubmitAnswerStatusLiveData() {
        return judgePkSubmitAnswerStatusLiveData;
    }

    /**
     * Gets one PkRevertModel per finished restoration; its type field picks the page.
     */
    public MutableLiveData<PkRevertModel> getPkRevertModelLiveData() {
        return pkRevertModelLiveData;
    }

    /**
     * Judges and sends a single question with isAll false. A "sayItLoudly" question is assumed to
     * be a SpeechQuestionBundle and is scored asynchronously, so it is sent only from onSuccess
     * and not at all on onErr. Other types are judged synchronously and sent at once. Tracking and
     * logging below run as soon as evaluation starts, so for voice questions they run before the
     * score arrives.
     */
    public void commit(BaseQuestionBundle bundle, int position, String actId, String actTempId) {
        if (TextUtils.equals(bundle.queType, "sayItLoudly")) {
            EvaluationVoiceLogic.evaluationVoice((SpeechQuestionBundle) bundle, false, new EvaluationVoiceLogic.EvaluationVoiceListener() {

                @Override
                public void onSuccess(SpeechQuestionBundle bundle) {
                    // Tracked only when the speech score is above zero, as checked in
                    // trackSpeechJudgeSuccess.
                    trackSpeechJudgeSuccess(bundle, actId, position);
                    List<BaseQuestionBundle> list = new ArrayList<>();
                    list.add(bundle);
                    // A new one-item list, so the server receives just this answer and no
                    // incentive is computed.
                    commitAnswer(list, actId, actTempId, false);
                }

                @Override
                public void onErr(String error) {

                }
            });
        } else {
            //答案批判
            JudgeLogic.judge(bundle);
            //配置题判分成功打点
            if (bundle.queSource == BaseQuestionBundle.QueSource.CONFIG) {
                // Only questions from the config source are tracked here; paper questions are
                // judged but not tracked.
                trackNoSpeechJudgeSuccess(actId, position);
            }
            List<BaseQuestionBundle> list = new ArrayList<>();
            list.add(bundle);
            commitAnswer(list, actId, actTempId, false);
        }

        // Fires at most once per instance, because count is never reset here.
        trackAtLeastOneAnswer(bundle, position, actId);

        //记录日志
        try {
            // The bundle is logged through its toString; a JSONException is printed and the log is
            // skipped.
            JSONObject object = new JSONObject();
            object.put("bundle", bundle.toString());
            object.put("actId", actId);
            object.put("actTempId", actTempId);
            aLiYunLog("commit", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the game: judges the question at position, then sends the whole list with isAll true so
     * an incentive is worked out. mQuestionBean is stored before the range check because
     * dealIncentive reads its questionType. Unlike commit, a voice evaluation error still sends
     * the list.
     */
    public void commitAll(QuestionBean questionBean, int position, String actId, String actTempId) {
        mQuestionBean = questionBean;
        // Valid positions run from 0 to size - 1; for a list of 5, position 5 or -1 returns with
        // nothing judged or sent.
        if (questionBean.mQuestionBundlesList == null || questionBean.mQuestionBundlesList.size() == 0 || position < 0 || position > questionBean.mQuestionBundlesList.size() - 1) {
            return;
        }
        final BaseQuestionBundle mBaseQuestionBundle = questionBean.mQuestionBundlesList.get(position);

        if (TextUtils.equals(mBaseQuestionBundle.queType, "sayItLoudly")) {
            EvaluationVoiceLogic.evaluationVoice((SpeechQuestionBundle) mBaseQuestionBundle, false, new EvaluationVoiceLogic.EvaluationVoiceListener() {

                @Override
                public void onSuccess(SpeechQuestionBundle bundle) {
                    trackSpeechJudgeSuccess(bundle, actId, position);
                    // Sends the full list, not only the bundle just scored.
                    commitAnswer(questionBean.mQuestionBundlesList, actId, actTempId, true);
                }

                @Override
                public void onErr(String error) {
                    // The full list is still sent when speech evaluation fails, so a full submit
                    // is not dropped.
                    commitAnswer(questionBean.mQuestionBundlesList, actId, actTempId, true);
                }
            });
        } else {
            JudgeLogic.judge(mBaseQuestionBundle);
            if (mBaseQuestionBundle.queSource == BaseQuestionBundle.QueSource.CONFIG) {
                trackNoSpeechJudgeSuccess(actId, position);
            }
            commitAnswer(questionBean.mQuestionBundlesList, actId, actTempId, true);
        }

        //统计业务方答完全部题点击结束
        QuestionTrackLogic.testSubmit(QuestionTrackLogic.QuestionType.BATTLE, actId);

        //打印list
        try {
            // The whole list is logged through toString along with the ids.
            JSONObject object = new JSONObject();
            object.put("list", questionBean.mQuestionBundlesList.toString());
            object.put("actId", actId);
            object.put("actTempId", actTempId);
            aLiYunLog("commitAll", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打点大题语音题判分成功
     *
     * @param bundle
     * @param actId
     * @param position
     */
    private void trackSpeechJudgeSuccess(SpeechQuestionBundle bundle, String actId, int position) {
        // Nothing is tracked when no user answer exists; realScore must be above zero, so a scored
        // 0 is not tracked.
        if (bundle.userAnswerBundle == null) {
            return;
        }
        if (bundle.userAnswerBundle.realScore > 0) {
            QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.BATTLE, actId, position);
        }
    }

    /**
     * 打点大题非语音题判分成功
     *
     * @param actId
     * @param position
     */
    private void trackNoSpeechJudgeSuccess(String actId, int position) {
        QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.BATTLE, actId, position);
    }

    /**
     * 第一题作答调用“作答”打点 ,答完就点
     * 只调用一次
     *
     * @param bundle
     */
    private void trackAtLeastOneAnswer(BaseQuestionBundle bundle, int position, String subTestId) {
        // count works as a once flag: the first answered bundle fires the event, and later
        // answers, even at other positions, do not.
        if (count == 0 && bundle.isAnswer()) {
            count += 1;
            QuestionTrackLogic.testAnswered(QuestionTrackLogic.QuestionType.BATTLE, subTestId, position);
        }
    }

    /**
     * A null map keeps the previous mExt. Otherwise mExt is replaced by a fresh object holding
     * every entry as a string property, so older keys, including earlier excitation fields, are
     * dropped.
     */
    public void setExtMap(Map<String, String> map) {
        if (map == null) {
            return;
        }
        mExt = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            mExt.addProperty(entry.getKey(), entry.getValue());
        }
        aLiYunLog("setExtMap", map.toString());
    }

    /**
     * 提交答案
     *
     * @param list    待提交的答案列表
     * @param actId
     * @param templId
     * @param isAll   是否全部提交
     */
    private void commitAnswer(final List<BaseQuestionBundle> list, final String actId, String templId, final boolean isAll) {
        // Posts isAll before sending so observers know whether this is a full submit while the
        // request is in flight.
        LiveDataManager.getInstance().setLiveDataValueInMainThread(hadJudgedAnswerLivaData, isAll);

        if (isAll) {
            // Only full submits compute an incentive; a null result, such as when no question was
            // answered, adds no excitation fields.
            IncentiveBundle incentiveBundle = dealIncentive(list, actId);
            if (incentiveBundle != null) {
                if (incentiveBundle.awardType == IncentiveBundle.AwardType.Like) {
                    // mExt must already be set by setExtMap or a revert. For example, a Points
                    // result with pointNum 3 writes excitationType "point" and excitationValue 3.
                    mExt.addProperty("excitationType", "like");
                    mExt.addProperty("excitationValue", incentiveBundle.likeNum);
                } else if (incentiveBundle.awardType == IncentiveBundle.AwardType.Points) {
                    mExt.addProperty("excitationType", "point");
                    mExt.addProperty("excitationValue", incentiveBundle.pointNum);
                }

            }
        }
        // mExt goes out with whatever excitation fields it holds at this moment, including ones
        // left from an earlier full submit.
        QuestionPomeloLogic.commit(list, actId, templId, InteractEventType.QUESTION_GAME.getType(), mExt, new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendSuccess() {
                // Success is posted for every send, while commit-success tracking runs only for
                // full submits.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(judgePkSubmitAnswerStatusLiveData, true);
                if (isAll) {
                    QuestionUtils.trackCommitSuccess(list, actId, QuestionTrackLogic.QuestionType.BATTLE);
                }
            }

            @Override
            public void onSendError(int code) {
                // The error code is not passed on; observers only get false.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(judgePkSubmitAnswerStatusLiveData, false);
            }
        });

    }

    /**
     * Chooses the incentive rule from mQuestionBean.questionType; a null bean or any other type
     * yields null, so no excitation fields are added.
     */
    private IncentiveBundle dealIncentive(List<BaseQuestionBundle> list, String actId) {
        if (mQuestionBean == null) {
            return null;
        }

        if (mQuestionBean.questionType == QuestionBean.QuestionType.VOICEQUES) {
            return dealVoiceIncentive(list, actId);
        } else if (mQuestionBean.questionType == QuestionBean.QuestionType.NO_VOICEQUES) {
            return dealNoVoiceIncentive(list, actId);
        } else {
            return null;
        }
    }

    /**
     * 处理语音题奖励
     */
    private IncentiveBundle dealVoiceIncentive(List<BaseQuestionBundle> list, String actId) {
        // A null list, or one with no answered question, gives no incentive.
        if (list == null) {
            return null;
        }
        int answerNum = 0;//答题数量
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle questionBundle = list.get(i);
            if (questionBundle.isAnswer()) {
                answerNum++;
            }
        }

        if (answerNum == 0) {
            return null;
        }

        LiveInfo.LiveType liveType = LiveInfo.LiveType.UNKNOWN;
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
        }

        IncentiveBundle incentiveBundle = new IncentiveBundle();

        VoiceIncentiveBean voiceIncentiveBean = new VoiceIncentiveBean();

        // Sorts each question by answer score: unanswered counts as no response, 0–61 as common,
        // 62–80 as fine and 81–100 as excellent; a score above 100 falls in no bucket. For
        // example, scores 50, 75 and 90 with one unanswered give common 1, fine 1, excellent 1 and
        // no response 1.
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle questionBundle = list.get(i);
            if (!questionBundle.isAnswer()) {
                voiceIncentiveBean.noResponseNum = voiceIncentiveBean.noResponseNum + 1;
            } else {
                int score = questionBundle.userAnswerBundle.score;
                if (score <= 61) {
                    voiceIncentiveBean.commonNum = voiceIncentiveBean.commonNum + 1;
                } else if (score <= 80) {
                    voiceIncentiveBean.fineNum = voiceIncentiveBean.fineNum + 1;
                } else if (score <= 100) {
                    voiceIncentiveBean.excellentNum = voiceIncentiveBean.excellentNum + 1;
                }
            }
        }

        // The incentive service is looked up through ARouter by path on each call; result.isPoint
        // chooses between points and likes, and result.num is stored in the matching field.
        IIncentiveManagerService service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        Result result = service.getVoiceSetQuestionsPoints(voiceIncentiveBean.excellentNum, voiceIncentiveBean.fineNum, voiceIncentiveBean.commonNum, voiceIncentiveBean.noReplyNum, voiceIncentiveBean.noResponseNum);
        if (result.isPoint) {
            incentiveBundle.pointNum = result.num;
            incentiveBundle.awardType = IncentiveBundle.AwardType.Points;
        } else {
            incentiveBundle.likeNum = result.num;
            incentiveBundle.awardType = IncentiveBundle.AwardType.Like;
        }

        // Kept so destroy can grant it later; each full submit overwrites the previous one.
        mIncentiveBundle = incentiveBundle;
        return incentiveBundle;
    }

    /*
     * 处理非语音题奖励
     */
    private IncentiveBundle dealNoVoiceIncentive(List<BaseQuestionBundle> list, String actId) {
        // Counts answered questions and right ones separately; isRight is counted even for
        // unanswered questions.
        if (list == null) {
            return null;
        }

        int answerNum = 0;//答题数量
        int rightAnswerNum = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle questionBundle = list.get(i);
            if (questionBundle.isAnswer()) {
                answerNum++;
            }
            if (questionBundle.isRight) {
                rightAnswerNum++;
            }
        }

        float rigthAnswerNumRate = 0;
        if (list.size() > 0) {
            // Integer division truncates the rate to whole percent before scaling: 2 right of 3
            // gives 200 / 3 = 66, then 0.66. An empty list keeps the rate at 0.
            rigthAnswerNumRate = (rightAnswerNum * 100) / list.size() / 100F;
        }


        // Checked after the rate so an empty or fully unanswered list returns null without calling
        // the service.
        if (answerNum == 0) {
            return null;
        }

        IIncentiveManagerService service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        Result result = service.getSetQuestionsPoints(rightAnswerNum, rigthAnswerNumRate);

        IncentiveBundle incentiveBundle = new IncentiveBundle();

        if (result.isPoint) {
            // Here the award is num plus extralNum, while the voice path uses num alone.
            incentiveBundle.pointNum = result.num + result.extralNum;
            incentiveBundle.awardType = IncentiveBundle.AwardType.Points;
        } else {
            incentiveBundle.likeNum = result.num + result.extralNum;
            incentiveBundle.awardType = IncentiveBundle.AwardType.Like;
        }

        mIncentiveBundle = incentiveBundle;
        return incentiveBundle;
    }

    /**
     * 获取pk对手信息
     *
     * @param actId
     */
    public void getPkRivalMsg(final String actId) {
        // Sends a "PRE" request carrying the synced timestamp in milliseconds as a string, the
        // actId and mExt under "ext". No result is handled in this method.
        JsonObject object = new JsonObject();
        String time = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() + "";
        object.addProperty("timestamp", time);
        object.addProperty("actId", actId);
        object.add("ext", mExt);
        InteractAnswerPomeloLogic.commit(object, InteractEventType.QUESTION_GAME.getType(), "PRE"
                , "PK", "PRE", null);
    }

    /**
     * Starts restoration. revertMap is the server snapshot and updateMap may carry extra answer
     * time. If my answer state cannot be parsed, nothing is restored and no PkRevertModel is
     * posted.
     */
    public void revertPk(Map revertMap, Map updateMap) {
        RevertAnswerStateMode revertAnswerStateMode = QuestionRevertAnswerLogic.getRevertAnswerStateMode(revertMap);
        if (revertAnswerStateMode != null) {
            getQuestionList(revertMap, revertAnswerStateMode, updateMap);
        }
    }

    @Override
    public void destroy() {
        // Grants the incentive from the latest full submit, tagged as a question game; if no full
        // submit computed one, nothing is granted.
        if (mIncentiveBundle != null) {
            IIncentiveManagerService service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            service.addIncentiveNumDirect(mIncentiveBundle, InteractEventType.QUESTION_GAME);
        }
    }

    /**
     * 设置本地题目及补充达成相关参数
     *
     * @param revertMap
     */
    private void getQuestionList(Map revertMap, final RevertAnswerStateMode revertAnswerStateMode, final Map updateMap) {
        // setInteractMap resets all restore state and fails on a null map or no question ids; the
        // bundles are then built from the base class template info and interact model. A null or
        // empty list ends restoration with no event.
        if (setInteractMap(revertMap)) {
            List<BaseQuestionBundle> mQuestionBundlesList = GetQuestionListLogic.getQuestionsList(getTemplateMapInfo(), mQueIdList, getInteractModel().getVersion(), getInteractModel());
            if (mQuestionBundlesList != null && mQuestionBundlesList.size() > 0) {
                revertAnswerData(revertMap, mQuestionBundlesList, revertAnswerStateMode, updateMap);
            }
        }
    }

    /**
     * Order matters here: answers are written back into the bundles and judged again, and
     * questionType and the list are set on mQuestionBean before revertPkStatus, because
     * revertMyQuesMsg adds scores according to that type and picks the current question from that
     * list.
     */
    private void revertAnswerData(Map revertMap,
                                  List<BaseQuestionBundle> mQuestionBundlesList,
                                  RevertAnswerStateMode revertPkDownAnswerStateMode,
                                  Map updateMap) {
        if (mQuestionBundlesList == null) {
            final PkRevertModel pkRevertModel = new PkRevertModel();
            pkRevertModel.type = 3;
            // Type 3 sends the view back to the display page; setValue must be called on the main
            // thread.
            pkRevertModelLiveData.setValue(pkRevertModel);
            return;
        }
        //恢复作答数据
        QuestionRevertAnswerLogic.RevertAnswerData(mQuestionBundlesList, revertPkDownAnswerStateMode);
        //重新判分
        JudgeLogic.processAnswerList(mQuestionBundlesList, false);

        // Any queSource other than "config", null included, is treated as paper.
        if (TextUtils.equals(revertPkDownAnswerStateMode.queSource, "config")) {
            mQuestionBean.questionSource = QuestionBean.QuestionSource.CONFIG;
        } else {
            mQuestionBean.questionSource = QuestionBean.QuestionSource.PAPER;
        }

        // The type for the whole set is decided from the first question only.
        if (TextUtils.equals(mQuestionBundlesList.get(0).queType, "sayItLoudly")) {
            mQuestionBean.questionType = QuestionBean.QuestionType.VOICEQUES;
        } else {
            mQuestionBean.questionType = QuestionBean.QuestionType.NO_VOICEQUES;
        }

        mQuestionBean.mQuestionBundlesList = mQuestionBundlesList;

        revertPkStatus(revertMap, revertPkDownAnswerStateMode, updateMap);
    }


    /**
     * 恢复各种状态数据
     *
     * @param revertMap                      恢复全局数据
     * @param revertAnswerStateMode          恢复我的pk数据
     * @param updateInteractionTimePkDownMap 恢复自身得分时间数据
     */
    private void revertPkStatus(Map revertMap,
                                RevertAnswerStateMode revertAnswerStateMode,
                                Map updateInteractionTimePkDownMap) {
        // My own state is restored first in every branch. An actModule equal to START posts type
        // 1, PRE goes on to the answering checks, and any other value, null included, posts type
        // 3.
        String actModuleString = (String) revertMap.get("actModule");
        revertMyQuesMsg(revertAnswerStateMode, updateInteractionTimePkDownMap);
        final PkRevertModel pkRevertModel;
        if (TextUtils.equals(actModuleString, InteractEventState.START.getState())) {
            pkRevertModel = new PkRevertModel();
            pkRevertModel.type = 1;
            pkRevertModel.myStatusBean = mMyStatusBean;
            pkRevertModel.mQuestionBean = mQuestionBean;
            pkRevertModel.revertMap = revertMap;
            LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);
        } else if (TextUtils.equals(actModuleString, InteractEventState.PRE.getState())) {
            dealAnsweringStatus(revertMap, revertAnswerStateMode);

        } else {
            //恢复到展示页
            pkRevertModel = new PkRevertModel();
            pkRevertModel.type = 3;
            LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);
        }

    }

    /**
     * 恢复之时发现互动在答中,拿到恢复状态下我是否有答案与对手最新状态与分数的数据,并进行展示
     *
     * @param revertMap             全局的revert
     * @param revertAnswerStateMode 我的revert
     */
    private void dealAnsweringStatus(Map revertMap, RevertAnswerStateMode revertAnswerStateMode) {
        PkRevertModel pkRevertModel;
        final RevertAnswerStateMode.RivalInfo rivalInfo = revertAnswerStateMode.rivalInfo;
        // With no rival data the result matches the START case and carries no rival bean.
        if (rivalInfo == null) {
            //当前还没有对手答题数据,缺省状态值.
            pkRevertModel = new PkRevertModel();
            pkRevertModel.type = 1;
            pkRevertModel.myStatusBean = mMyStatusBean;
            pkRevertModel.mQuestionBean = mQuestionBean;
            pkRevertModel.revertMap = revertMap;
            LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);
        } else {
            revertRivalMsg(rivalInfo);

            // Remaining seconds are answerTime plus the match page time minus the whole seconds
            // passed. For example, answerTime 60 with 63500 ms passed gives 60 + 3 - 63 = 0, so
            // the compare page is shown; with 62900 ms it gives 1 and the checks go on.
            if (mMyStatusBean.answerTime + matchViewShowTime - (mMyStatusBean.revertHasPassedTime / 1000) <= 0) {
                //当前时间过了比赛时间，直接跳对比页
                pkRevertModel = new PkRevertModel();
                pkRevertModel.type = 2;
                pkRevertModel.myStatusBean = mMyStatusBean;
                pkRevertModel.mRivalStatusBean = mRivalStatusBean;
                pkRevertModel.mQuestionBean = mQuestionBean;
                LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);
            } else {
                // Type 4 shows the compare page without animation while time is still left.
                if (mMyStatusBean.isMyCommitAll) {//我自己已经提交完成了
                    //跳对比页无动画
                    pkRevertModel = new PkRevertModel();
                    pkRevertModel.type = 4;
                    pkRevertModel.myStatusBean = mMyStatusBean;
                    pkRevertModel.mRivalStatusBean = mRivalStatusBean;
                    pkRevertModel.mQuestionBean = mQuestionBean;
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);
                } else {
                    //恢复判断互动开始状态
                    if (revertAnswerStateMode.isCommit == 0) {
                        //没有提交不进行任何动作,恢复到答页即可.
                        pkRevertModel = new PkRevertModel();
                        pkRevertModel.type = 5;
                        pkRevertModel.myStatusBean = mMyStatusBean;
                        pkRevertModel.mRivalStatusBean = mRivalStatusBean;
                        pkRevertModel.mQuestionBean = mQuestionBean;
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);

                    } else {
                        //已有提交,恢复在答状态
                        pkRevertModel = new PkRevertModel();
                        pkRevertModel.type = 6;
                        pkRevertModel.myStatusBean = mMyStatusBean;
                        pkRevertModel.mRivalStatusBean = mRivalStatusBean;
                        pkRevertModel.mQuestionBean = mQuestionBean;
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(pkRevertModelLiveData, pkRevertModel);

                    }

                }


            }


        }


    }

    /**
     * 拉取并恢复自己的pk产生新的Bean对象数据
     *
     * @param revertAnswerStateMode
     * @param updateInteractionTimeMap
     */
    private void revertMyQuesMsg(RevertAnswerStateMode revertAnswerStateMode, Map updateInteractionTimeMap) {
        // isCommitAll equal to 0 is read as having submitted all. My answer time is then the whole
        // seconds from start to full submit minus the match page time: a start at 1000 ms and a
        // submit at 46000 ms give 45 - 3 = 42.
        mMyStatusBean.isMyCommitAll = revertAnswerStateMode.isCommitAll == 0;
        mMyStatusBean.myCommitAllTime = revertAnswerStateMode.commitAllTime;

        if (mMyStatusBean.isMyCommitAll) {
            mMyStatusBean.myAnswerTime = (mMyStatusBean.myCommitAllTime - revertAnswerStateMode.actStartTime) / 1000 - matchViewShowTime;
        }

        //发送时的答题时间
        int answerTime = 0;

        // The extra answer time comes from updateInteractionTime.answerTime, read as a Double and
        // truncated, so 30.0 adds 30 seconds.
        if (updateInteractionTimeMap != null) {
            Map updateInterMap = (Map) updateInteractionTimeMap.get("updateInteractionTime");
            if (updateInterMap != null) {
                answerTime = (int) (double) updateInterMap.get("answerTime");
            }

        }

        mMyStatusBean.answerTime = revertAnswerStateMode.answerTime + answerTime;

        // Each score may be a String, which is parsed, or a number read as Double and truncated;
        // any failure leaves 0. Voice sets add up scores, while other sets count only scores of
        // exactly 100. For example, 100, 80 and 100 give 280 for voice and 2 otherwise.
        for (int i = 0; i < revertAnswerStateMode.queList.size(); i++) {

            //单个题得分
            int score = 0;
            try {
                if (revertAnswerStateMode.queList.get(i).get("score") instanceof String) {
                    score = Integer.parseInt((String) revertAnswerStateMode.queList.get(i).get("score"));
                } else {
                    score = (int) (double) revertAnswerStateMode.queList.get(i).get("score");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (mQuestionBean.questionType == QuestionBean.QuestionType.VOICEQUES) {
                mMyStatusBean.myCorrectNumOrScore += score;
            } else {
                if (score == 100) {
                    mMyStatusBean.myCorrectNumOrScore += 1;
                }
            }
            //题号列表不区分题目对错
            mMyStatusBean.mMyAnwserNum.add((String) revertAnswerStateMode.queList.get(i).get("queId"));
        }

        // Kept in milliseconds; dealAnsweringStatus divides it by 1000 for the time check.
        mMyStatusBean.revertHasPassedTime = revertAnswerStateMode.timestamp - revertAnswerStateMode.actStartTime;
        // With no commit the current question is worked out from the restored list; after a commit
        // it goes back to 0.
        if (revertAnswerStateMode.isCommit == 0) {
            //没有提交则设置当前题号
            mMyStatusBean.myCurrentAnswerPosition = QuestionRevertAnswerLogic.setRevertAnswerQuestion(mQuestionBean.mQuestionBundlesList, revertAnswerStateMode);
        } else {
            //如果提交了
            mMyStatusBean.myCurrentAnswerPosition = 0;
        }


    }


    /**
     * 恢复对手最新状态
     *
     * @param rivalInfo 对手信息
     */
    private void revertRivalMsg(RevertAnswerStateMode.RivalInfo rivalInfo) {
        // Name and avatar are always copied; a null question list stops here and leaves the
        // commit-all flag and scores at their defaults.
        mRivalStatusBean.rivalName = rivalInfo.rivalName;
        mRivalStatusBean.rivalAvatar = rivalInfo.rivalAvatar;
        if (rivalInfo.queList == null) {
            return;
        }
        // The same convention as for me: 0 means the rival submitted all, and only then is the
        // commit-all time copied.
        mRivalStatusBean.isRivalCommitAll = rivalInfo.isCommitAll == 0;
        if (mRivalStatusBean.isRivalCommitAll) {
            mRivalStatusBean.rivalCommitAllTime = rivalInfo.commitAllTime;
        }

        for (int i = 0; i < rivalInfo.queList.size(); i++) {

            //单个题得分
            int score = (int) (double) rivalInfo.queList.get(i).get("score");

            if (mQuestionBean.questionType == QuestionBean.QuestionType.VOICEQUES) {
                mRivalStatusBean.rivalCorrectNumOrScore += score;
            } else {
                if (score == 100) {
                    mRivalStatusBean.rivalCorrectNumOrScore += 1;
                }
            }
            mRivalStatusBean.rivalFinishQueList.add((String) rivalInfo.queList.get(i).get("queId"));
        }


    }

    /**
     * 设置当前题目Revert的参数
     *
     * @param revertMap
     */
    private boolean setInteractMap(Map revertMap) {
        // A null map returns false and leaves all state untouched. Otherwise the beans are
        // recreated first, so earlier state is dropped before anything is parsed. Exceptions are
        // caught and printed, and the result depends only on mQueIdList, so a failure while
        // copying actExt after the ids are read still returns true with actTempId and actId unset.
        if (revertMap == null) {
            return false;
        }

        try {
            mRivalStatusBean = new RivalStatusBean();
            mMyStatusBean = new MyStatusBean();
            mQuestionBean = new QuestionBean();
            mQuestionBean.isFromRevert = true;

            mQueIdList = (List<String>) revertMap.get("queIds");
            Map extMapTmp = (Map) revertMap.get("actExt");
            mExt = new JsonObject();
            for (Object o : extMapTmp.entrySet()) {
                Map.Entry entry = (Map.Entry) o;

                // Keys and values are cast to String, so a non-string value throws and ends the
                // copy through the catch below.
                mExt.addProperty((String) entry.getKey(), (String) entry.getValue());
            }
            mMyStatusBean.actTempId = (String) revertMap.get("actTempId");
            mMyStatusBean.actId = (String) revertMap.get("actId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mQueIdList != null && mQueIdList.size() != 0;
    }

    /**
     * 记录日志至阿里云
     *
     * @param methodName
     * @param params     日志内容
     */
    private void aLiYunLog(String methodName, String params) {
        // Every entry uses this class name as main module and the calling method's label as sub
        // module.
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "QuestionPkVM";
        aliyunLogModel.subModule = methodName;
        aliyunLogModel.content = params;
        AliyunLogManager.log(aliyunLogModel);
    }

    //恢复时答题状态的model
    public static class PkRevertModel {
        // 1 无对手数据时的恢复; 2 答题时间已过,跳对比页; 3 恢复到展示页; 4 我已全部提交,跳对比页无动画; 5 未提交,恢复到答页; 6 已有提交,恢复在答状态;
        public int type;
        /**
         * Set for types 1, 2, 4, 5 and 6; type 3 carries only its type.
         */
        public MyStatusBean myStatusBean;
        /**
         * Set only for types 2, 4, 5 and 6, where rival data exists.
         */
        public RivalStatusBean mRivalStatusBean;
        /**
         * Set for types 1, 2, 4, 5 and 6, holding the restored bundles, source and question type.
         */
        public QuestionBean mQuestionBean;
        /**
         * Set only for type 1, so the view can read the raw snapshot.
         */
        public Map revertMap;
    }

}
