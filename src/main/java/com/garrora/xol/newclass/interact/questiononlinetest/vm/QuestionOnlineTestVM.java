/*
 * Drives the online-test question flow: setInfo stores the activity ids and copies the extra map
 * into two JSON objects, after which commit sends one answered question and commitAll sends the
 * whole list. Before sending, both paths auto-judge a configured question unless its type is
 * "sayItLoudly". commitAll also flags the report card and commit status. Outside playback it
 * computes an incentive, writes its type and value into the commit extras, and keeps the bundle
 * until destroy hands it to the incentive service. Every submit is logged to the Aliyun log and to
 * tracking.
 */
package com.garrora.xol.newclass.interact.questiononlinetest.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionGameTrackLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionOnlineTestVM extends BaseQuestionVM {

    /**
     * Extras sent with single-question commits; nothing here changes them after setInfo.
     */
    private JsonObject mExt;
    /**
     * Second copy of the same extras, used by commitAll; dealIncentive adds excitationType and
     * excitationValue to it, so it can differ from mExt.
     */
    private JsonObject mCommitExt;
    private String actId;
    private String actTempId;
    /**
     * Set by dealIncentive and granted only in destroy; stays null in playback or when commitAll
     * never ran.
     */
    private IncentiveBundle incentiveBundle;
    /**
     * Once-only flag for track: becomes 1 at the first answered question and is never reset.
     */
    private int count = 0;
    /**
     * Posted true on the main thread after each commitAll; nothing here posts false.
     */
    private MutableLiveData<Boolean> commitStatusLiveData = new MutableLiveData<>();

    public QuestionOnlineTestVM(Application application) {
        super(application);

    }

    public MutableLiveData<Boolean> getCommitStatusLiveData() {
        return commitStatusLiveData;
    }

    /**
     * A null map returns early and leaves the ids and both extras as they were, which is null on
     * first use. Each entry is added to both JsonObjects separately, so later writes to mCommitExt
     * do not reach mExt.
     */
    public void setInfo(String inActId, String inActTempId, Map<String, String> ext) {
        if (ext == null) {
            return;
        }
        mExt = new JsonObject();
        mCommitExt = new JsonObject();
        Set<Map.Entry<String, String>> mMapSet = ext.entrySet();
        Iterator<Map.Entry<String, String>> mIt = mMapSet.iterator();
        while (mIt.hasNext()) {
            Map.Entry<String, String> mEn = mIt.next();
            String key = mEn.getKey();
            String value = mEn.getValue();
            mExt.addProperty(key, value);
            mCommitExt.addProperty(key, value);
        }
        actId = inActId;
        actTempId = inActTempId;
    }

    /**
     * 提交所有在线测试题目-选择题，判断题
     */
    public void commitAll(List<BaseQuestionBundle> list, int pos) {
        // Only the question at pos is judged, but the whole list is sent, scored for the incentive
        // and tracked. An empty list, or a pos outside 0..size-1, returns before any of that.
        if (list == null || list.size() == 0) {
            return;
        }
        if (pos < 0 || pos > list.size() - 1) {
            return;
        }
        BaseQuestionBundle bundle = list.get(pos);
        //只自动判断选择题和判断题
        switch (bundle.queSource) {
            case CONFIG:
                if (!TextUtils.equals(bundle.queType, "sayItLoudly")) {
                    JudgeLogic.judge(bundle);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.ONLINETEST, actId, pos);
                }
                break;
            default:
                break;
        }
        getShowReportCardView().setValue("");
        LiveDataManager.getInstance().setLiveDataValueInMainThread(commitStatusLiveData, true);
        // In playback no incentive is computed, so incentiveBundle stays null and mCommitExt gets
        // no excitation keys.
        if (!AppGlobal.getInstance().isPlayBack()) {
            dealIncentive(list, actId);
        }

        // Must come after dealIncentive so the excitation keys are already in mCommitExt when it
        // is sent. Send errors are ignored and only success is tracked.
        QuestionPomeloLogic.commit(list, actId, actTempId, InteractEventType.QUESTION_ONLINE_TEST.getType(), mCommitExt, new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendSuccess() {
                QuestionUtils.trackCommitSuccess(list, actId, QuestionTrackLogic.QuestionType.ONLINETEST);

            }

            @Override
            public void onSendError(int errCode) {

            }
        });
        // The log payload uses list.toString(), so its detail depends on how the bundles print.
        try {
            JSONObject xxx = new JSONObject();
            xxx.put("list", list.toString());
            xxx.put("actId", actId);
            xxx.put("actTempId", actTempId);
            aLiYunLog("commitAll", xxx.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //神策上报
        QuestionTrackLogic.testSubmit(QuestionTrackLogic.QuestionType.ONLINETEST, actId);
        //游戏化埋点上报
        QuestionGameTrackLogic.track(InteractEventType.QUESTION_ONLINE_TEST.getType(), true, actId, actTempId, pos, list);

    }

    /**
     * 提交一道题目/在线测试
     *
     * @param bundle
     */
    @Override
    public void commit(BaseQuestionBundle bundle, final int pos) {
        if (bundle == null) {
            return;
        }

        //造数据
        List<BaseQuestionBundle> questionList = new ArrayList<>();
        // The single bundle is wrapped in a list because QuestionPomeloLogic.commit takes a list.
        questionList.add(bundle);

        // Judging mirrors commitAll. Unlike it, this path computes no incentive, does not post
        // commit status, and sends mExt, which never gets the excitation keys.
        switch (bundle.queSource) {
            case CONFIG:
                //只自动判断选择题和判断题
                if (!TextUtils.equals(bundle.queType, "sayItLoudly")) {
                    JudgeLogic.judge(bundle);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.ONLINETEST, actId, pos);
                }
                break;
            default:
                break;
        }

        //提交
        QuestionPomeloLogic.commit(questionList, actId, actTempId, InteractEventType.QUESTION_ONLINE_TEST.getType(), mExt, new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendSuccess() {

            }

            @Override
            public void onSendError(int errCode) {

            }
        });

        //神策上报
        track(bundle, pos);
        try {
            JSONObject xxx = new JSONObject();
            xxx.put("bundle", bundle.toString());
            xxx.put("actId", actId);
            xxx.put("actTempId", actTempId);
            aLiYunLog("commit", xxx.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void destroy() {
        // The incentive is granted only here, with the bundle from the last commitAll; the service
        // is looked up through the ARouter path each time.
        if (incentiveBundle != null) {
            IIncentiveManagerService incentiveInteract = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            incentiveInteract.addIncentiveNumDirect(incentiveBundle, InteractEventType.QUESTION_ONLINE_TEST);
        }
    }

    /**
     * 神策上报埋点
     *
     * @param bundle
     * @param pos
     */
    private void track(final BaseQuestionBundle bundle, final int pos) {
        /**
         * 神策上报--选择第一个的埋点
         */
        if (count == 0) {
            // An unanswered bundle leaves count at 0, so the event waits for the first answered
            // one.
            if (bundle.isAnswer()) {
                count++;
                QuestionTrackLogic.testAnswered(QuestionTrackLogic.QuestionType.ONLINETEST, actId, pos);
            }
        }
    }

    private void dealIncentive(List<BaseQuestionBundle> list, String actId) {
        if (list == null || list.size() == 0) {
            return;
        }
        int score = 0;

        // score counts bundles whose isRight is true; judging happened earlier, and in commitAll
        // only for the item at pos.
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle bundle = list.get(i);
            bundle.isAnswer();
            if (bundle.isRight) {
                score++;
            }

        }

        float rightRate = 0;
        if (list.size() > 0) {
            // Integer division truncates to a whole percent before scaling back: 2 right of 3
            // gives 200 / 3 = 66, then 0.66.
            rightRate = score * 100 / list.size() / 100f;
        }
        IIncentiveManagerService incentiveInteract = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        Result result = incentiveInteract.getSetQuestionsPoints(score, rightRate);
        IncentiveBundle incentiveBundle = new IncentiveBundle();
        // isPoint chooses points or likes. The bundle gets num plus extralNum, while
        // excitationValue records num alone. A repeated call overwrites both keys and replaces the
        // kept bundle.
        if (result.isPoint) {
            incentiveBundle.pointNum = (result.num + result.extralNum);
            mCommitExt.addProperty("excitationType", "point");
        } else {
            incentiveBundle.likeNum = (result.num + result.extralNum);
            mCommitExt.addProperty("excitationType", "like");
        }
        mCommitExt.addProperty("excitationValue", result.num);
        this.incentiveBundle = incentiveBundle;
    }

    /**
     * mainModule is fixed to the class name and subModule names the calling method.
     */
    private void aLiYunLog(String method, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "QuestionOnlineTestVM";
        aliyunLogModel.subModule = method;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
