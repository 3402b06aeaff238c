/*
 * Holds the state of a warm-up question interaction. setInteractMap pulls question ids, activity
 * ids and string-valued extension fields out of a message map, and revert uses them to rebuild the
 * question list for a restored session. Answers go out through QuestionPomeloLogic.commit, either
 * one at a time with submitAnswer or all together with submitAllAnswer, and each commit carries
 * the same mActionId, mActTempId and mExt. submitAllAnswer first computes the incentive and writes
 * its type and value into mExt, so they travel with that commit, but the incentive itself is only
 * applied in destroy. setInteractMap must run before any submit, since the commits read the fields
 * it fills.
 */
package com.garrora.xol.newclass.interact.questionwarmup.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionpk.model.logics.GetQuestionListLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionGameTrackLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionWarmUpVM extends BaseQuestionVM {
    /**
     * Whether scores should be shown; it is set on the main thread from the pointNecessary entry
     * of the interaction map.
     */
    private MutableLiveData<Boolean> isShowScoreLiveData = new MutableLiveData<>();
    private List<String> mQueIdList = null;//问题编号列表
    private String mActionId;//事件编号
    private String mActTempId;
    /**
     * Makes the start-of-answering track event fire once per view model instance.
     */
    private int count = 0;
    /**
     * Incentive reward computed by dealIncentive on full submission and applied in destroy; it
     * stays null until then.
     */
    private IncentiveBundle incentiveBundle;
    /**
     * Extra JSON sent with every commit. Each setInteractMap call rebuilds it, and dealIncentive
     * adds excitationType and excitationValue to it.
     */
    private JsonObject mExt;

    public QuestionWarmUpVM(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getIsShowScoreLiveData() {
        return isShowScoreLiveData;
    }

    public String getActId() {
        // Never returns null, so callers get an empty string before any interaction map is set.
        return mActionId == null ? "" : mActionId;
    }

    /**
     * 恢复数据
     *
     * @param map
     * @param answerState
     */
    public void revert(Map map, RevertAnswerStateMode answerState) {
        // Restoring only goes ahead when the map yields a non-empty question id list.
        boolean result = setInteractMap(map);
        AliyunLogManager.logger().addMainModule("QuestionWarmUpPresenter")
                .addSubModule("revert")
                .addObjContent("isSuccess:" + result)
                .log();
        if (result) {
            // Builds question bundles for the stored ids from the interaction model's template
            // info and version; a null or empty result ends the revert without tracking.
            List<BaseQuestionBundle> questionsList = GetQuestionListLogic.getQuestionsList(
                    getInteractModel().getTemplateMapInfo(), mQueIdList, getInteractModel().getVersion(), getInteractModel());
            if (questionsList != null && questionsList.size() > 0) {
                //答题数据上报TrackLogic
                QuestionTrackLogic.receiveQuestionInfo(QuestionTrackLogic.QuestionType.WARMUP, mActionId);
                revertInteract(answerState, map, questionsList);
            }
        }
    }
    /**
     * Returns true only when queIds is present and non-empty. Any cast failure is caught and
     * printed, so fields read before the failing entry keep their new values and later ones keep
     * their old values; the result still depends only on mQueIdList.
     */
    public boolean setInteractMap(Map map) {
        try {
            if (null == map) return false;
            mQueIdList = (List<String>) map.get("queIds");

            // A fresh object on each call drops extension and excitation fields left over from an
            // earlier interaction.
            mExt = new JsonObject();

            Map<String, Object> extMap = null;
            // actExt takes precedence over ext when both keys are present.
            if (map.containsKey("actExt")) {
                extMap = (Map<String, Object>) map.get("actExt");
            } else if (map.containsKey("ext")) {
                extMap = (Map<String, Object>) map.get("ext");
            }
            if (extMap != null) {
                for (Map.Entry<String, Object> stringStringEntry : extMap.entrySet()) {
                    Object value = stringStringEntry.getValue();
                    // Only String values are copied; numbers, booleans and nested maps in the
                    // extension are skipped.
                    if (value instanceof String) {
                        mExt.addProperty(stringStringEntry.getKey(), (String) value);
                    }
                }
                // The score flag is read from the outer map, not from extMap, and it is only
                // updated when some extension map was found.
                setPointNecessary(map);
            }
            mActTempId = (String) map.get("actTempId");

            mActionId = (String) map.get("actId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mQueIdList != null && mQueIdList.size() != 0;
    }

    /**
     * 根据pointNecessary设置是否显示分数
     *
     * @param map
     */
    private void setPointNecessary(Map<String, String> map) {

        try {
            // A non-String value throws ClassCastException, which is caught below. A missing key
            // gives null, which Boolean.parseBoolean turns into false; only the text true, in any
            // letter case, gives true.
            String pointContent = map.get("pointNecessary");
            boolean isShowScore = Boolean.parseBoolean(pointContent);
            LiveDataManager.getInstance().setLiveDataValueInMainThread(isShowScoreLiveData, isShowScore);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交单个答案
     *
     * @param questionBundle
     * @param isReCommit
     */
    public void submitAnswer(BaseQuestionBundle questionBundle, boolean isReCommit, int currentPosition) {
        // The commit API takes a list, so the single answer is wrapped in one.
        List<BaseQuestionBundle> list = new ArrayList<>(1);
        list.add(questionBundle);
        // Tracking happens before the commit, whatever the commit's outcome.
        track(questionBundle, currentPosition);
        // Send failures and successes are ignored here, unlike in submitAllAnswer.
        QuestionPomeloLogic.commit(list, mActionId, mActTempId, InteractEventType.QUESTION_WARM_UP.getType(), mExt, new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendError(int i) {

            }

            @Override
            public void onSendSuccess() {

            }
        });
    }

    /**
     * 提交试题的答案
     *
     * @param list
     */
    public void submitAllAnswer(List<BaseQuestionBundle> list, int totalTime) {
        QuestionTrackLogic.testSubmit(QuestionTrackLogic.QuestionType.WARMUP,mActionId);
        QuestionGameTrackLogic.track(InteractEventType.QUESTION_WARM_UP.getType(), true, mActionId, mActTempId, totalTime, list);
        // Must run before the commit below, because it adds to mExt the excitation fields that the
        // commit sends.
        dealIncentive(list, mActionId);
        QuestionPomeloLogic.commit(list, mActionId, mActTempId, InteractEventType.QUESTION_WARM_UP.getType(), mExt, new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendError(int i) {

            }

            @Override
            public void onSendSuccess() {
                // 答题数据统计
                QuestionUtils.trackCommitSuccess(list, mActionId, QuestionTrackLogic.QuestionType.WARMUP);
            }
        });

    }

    private void track(BaseQuestionBundle bundle, int currentPosition) {
        // Only the first submitted bundle that counts as answered triggers the event; unanswered
        // submissions leave count at zero.
        if (count == 0 && bundle.isAnswer()) {
            count++;
            // 开始答题
            QuestionTrackLogic.testAnswered(QuestionTrackLogic.QuestionType.WARMUP,mActionId, currentPosition);
        }
    }

    @Override
    public void destroy() {
        // Applies the incentive only if a full submission happened. The service is looked up
        // through ARouter by its route path.
        if (incentiveBundle != null) {
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance()
                    .build("/online_incentive/incentive/incentivemanager").navigation();
            incentiveManagerService.addIncentiveNumDirect(incentiveBundle, InteractEventType.QUESTION_WARM_UP);
        }
    }

    private void dealIncentive(List<BaseQuestionBundle> list, String actionId) {
        // A null or empty list computes no incentive and leaves incentiveBundle and mExt
        // unchanged.
        if (list == null || list.size() == 0) return;

        int RightCount = 0;
        int AnswerCount = 0;
        boolean isSingleComposite = false;
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle bean = list.get(i);

            // isSingleComposite is true only when the first bundle is a compound cloze
            // multiple-choice type, so a lone composite question is not treated as a single
            // question.
            if (com.garrora.xol.base.business.QuestionType.isCompoundClozeMcChoice(bean.queType)) {
                if (i == 0) {
                    isSingleComposite = true;
                }
            }

            if (bean.isAnswer()) {
                AnswerCount++;
            }
            if (bean.isRight) {
                RightCount++;
            }
        }
        float accuracy = 0;
        if (list.size() > 0) {
            // Integer division truncates to a whole percent before scaling to a fraction. For
            // example, 2 right out of 3 gives 200 / 3 = 66, then 0.66.
            accuracy = RightCount * 100 / list.size() / 100.0f;
        }
        Result result;
        BaseQuestionVM.QuestionInteractModel questionInteractModel = this.questionInteractModel.getValue();
        // Challenge and warm-up interactions use the four-argument scoring overload, which also
        // gets the answered count and whether this is a single non-composite question. Other types
        // pass only the right count and accuracy.
        if (questionInteractModel != null && questionInteractModel.interactModel != null
                && (questionInteractModel.interactModel.getInteractEventType() == InteractEventType.QUESTION_CHALLENGE
                || questionInteractModel.interactModel.getInteractEventType() == InteractEventType.QUESTION_WARM_UP)) {
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance()
                    .build("/online_incentive/incentive/incentivemanager").navigation();
            result = incentiveManagerService.getSetQuestionsPoints(RightCount, accuracy
                    , AnswerCount, list.size() == 1 && !isSingleComposite);
        } else {
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance()
                    .build("/online_incentive/incentive/incentivemanager").navigation();
            result = incentiveManagerService.getSetQuestionsPoints(RightCount, accuracy);
        }
        IncentiveBundle bundle = new IncentiveBundle();
        // The reward is either points or likes. The bundle stores num plus extralNum, while
        // excitationValue in mExt carries only num: for num 3 and extralNum 2, the bundle gets 5
        // and excitationValue is 3.
        if (result.isPoint) {
            bundle.pointNum = result.num + result.extralNum;
            mExt.addProperty("excitationType", "point");
        } else {
            bundle.likeNum = result.num + result.extralNum;
            mExt.addProperty("excitationType", "like");
        }
        mExt.addProperty("excitationValue", result.num);
        incentiveBundle = bundle;
    }


    /**
     * Builds and sends a log entry under the QuestionWarmUpVM main module, with the given
     * sub-module and content.
     */
    private void aLiYunLog(String msg4, String objMsg) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "QuestionWarmUpVM";
        model.subModule = msg4;
        model.content = objMsg;
        AliyunLogManager.log(model);
    }
}
