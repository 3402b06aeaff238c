/*
 * Extends the interaction view model for question activities: a start message is turned into a
 * list of question bundles and posted, together with the message, as a QuestionInteractModel.
 * setInfo supplies the activity ids, extra parameters and event type that commit and commitAll
 * pass on to InteractAnswerLogic. Before submission, questions with source CONFIG, except those of
 * type sayItLoudly, are graded with JudgeLogic. Each submission is logged through AliyunLogManager
 * with fields taken from the last interaction model.
 */
package com.garrora.vod_play.interact.base.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.utils.GetQuestionListLogic;
import com.garrora.vod_play.interact.base.question.utils.JudgeLogic;
import com.garrora.vod_play.interact.base.utils.InteractAnswerLogic;
import com.garrora.vod_play.interact.base.utils.LiveDataManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseQuestionVM extends BaseInteractFragmentVM {
    private final String TAG = "BaseQuestionVM";
    private final MutableLiveData<String> showAnswerSheetView = new MutableLiveData<>();
    private final MutableLiveData<String> showReportCardView = new MutableLiveData<>();
    private final MutableLiveData<QuestionInteractModel> questionInteractModel = new MutableLiveData<>();
    private final MutableLiveData<QuestionInteractModel> revertQuestionInteractModel = new MutableLiveData<>();
    private JsonObject mExt;
    private JsonObject mCommitExt;
    private String actId;
    private String actTempId;
    private InteractEventType interactEventType;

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

    @Override
    protected void dealStartMsg(InteractModel interactModel) {
        // Replaces the base behaviour, so startMsg is never set for question activities; observers
        // use questionInteractModel instead.
        List<BaseQuestionBundle> list = dealInteractMessage(interactModel);
        QuestionInteractModel questionInteractModel = new QuestionInteractModel();
        questionInteractModel.queList = list;
        questionInteractModel.interactModel = interactModel;
        LiveDataManager.getInstance().setLiveDataValueInMainThread(this.questionInteractModel, questionInteractModel);
    }

    private List<BaseQuestionBundle> dealInteractMessage(InteractModel interactModel) {
        // The list is built from the message's template layout, its question ids and its version.
        return GetQuestionListLogic.getQuestionsList(interactModel.getTemplateMapInfo(), interactModel.getQuestionIds(), interactModel.getVersion());
    }

    /**
     * Flags each bundle in place; the list itself is left as it is.
     */
    public void processCommitBtn(List<BaseQuestionBundle> list) {
        for (BaseQuestionBundle questionBundle : list) {
            questionBundle.isShowCommit = true;
        }
    }

    //设置额外参数
    public void setInfo(String actId, String actTempId, Map<String, String> map, InteractEventType interactEventType) {
        // A null map returns before anything is stored, so actId, actTempId and the event type
        // keep earlier values, or stay null, for later commits.
        if (map == null) {
            return;
        }
        mExt = new JsonObject();
        mCommitExt = new JsonObject();
        // Each entry is copied into both JSON objects, so they start with identical properties.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            mExt.addProperty(entry.getKey(), entry.getValue());
            mCommitExt.addProperty(entry.getKey(), entry.getValue());
        }
        this.actId = actId;
        this.actTempId = actTempId;
        this.interactEventType = interactEventType;
    }

    //单题提交
    public void commit(BaseQuestionBundle questionBundle, int position) {

        if (questionBundle == null) {
            return;
        }
        // The single question is wrapped in a one-element list because the shared submit call
        // takes a list.
        List<BaseQuestionBundle> queList = new ArrayList<>();
        queList.add(questionBundle);
        switch (questionBundle.queSource) {
            case CONFIG:
                // Only CONFIG-sourced questions are graded locally; sayItLoudly questions and
                // other sources are submitted ungraded.
                if (!TextUtils.equals(questionBundle.queType, "sayItLoudly")) {
                    JudgeLogic.judge(questionBundle);
                }
                break;
            default:
                break;
        }
        aLiYunLog(TAG, "commit", questionBundle.queId, "单题提交：" + questionBundle.toString());
        InteractAnswerLogic.commit(queList, actId, actTempId, interactEventType, null);
    }

    //整卷提交
    public void commitAll(List<BaseQuestionBundle> list, int position, CommitAllCallBack callBack) {
        //防止越界
        if (list == null || list.size() == 0 || position < 0 || position > list.size() - 1) {
            return;
        }
        //读取提交
        BaseQuestionBundle questionBundle = list.get(position);
        // Only the bundle at position is graded here; the rest of the list is sent as it stands.
        // Example: with three questions and position 2, index 2 is judged and all three are
        // submitted.
        switch (questionBundle.queSource) {
            case CONFIG:
                if (!TextUtils.equals(questionBundle.queType, "sayItLoudly")) {
                    JudgeLogic.judge(questionBundle);
                }
                break;
            default:
                break;
        }
        aLiYunLog(TAG, "commitAll", "整卷提交:" + list.toString());
        InteractAnswerLogic.commit(list, actId, actTempId, interactEventType, null);
        // Reports true as soon as InteractAnswerLogic.commit returns.
        if (callBack != null) {
            callBack.onCommitState(true);
        }
    }

    public void aLiYunLog(String mainModule, String subModule, String content) {
        // Logs with an empty question id.
        aLiYunLog(mainModule, subModule, "", content);
    }

    public void aLiYunLog(String mainModule, String subModule, String queId, String content) {
        AliyunLogModel logModel = new AliyunLogModel();
        logModel.mainModule = mainModule;
        logModel.subModule = subModule;
        logModel.content = content;
        // getInteractModel is read on each call, so logging needs an interaction event or
        // setInteractModel to have set the model first.
        logModel.actId = getInteractModel().getActId();
        logModel.actType = getInteractModel().getInteractEventType().getType();
        logModel.actVersion = getInteractModel().getVersion();
        logModel.queId = queId;
        AliyunLogManager.log(logModel);
    }

    public void destroy() {

    }

    public interface CommitAllCallBack {
        void onCommitState(boolean state);
    }

    /**
     * Pairs the built question list with the start message it came from.
     */
    public static class QuestionInteractModel {
        public List<BaseQuestionBundle> queList;
        public InteractModel interactModel;
    }
}
