/*
 * View model for a lattice-pen activity. start stores the activity id and ext data, builds the
 * activity model through LatticePenDataManager, and publishes it to startLD only when it has
 * questions. commit sends one paper-source question and commitAll sends a whole list. Both build
 * the same JSON through the private commit builder and post it through InteractAnswerHttpLogic. An
 * incentive from either response is stored and then forwarded right away by sendIncentive. start
 * must run first, or actId and mExt stay null in the payload.
 */
package com.garrora.xol.online.playback.interact.latticepen.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.InteractModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.interact.base.utils.InteractAnswerLogic;
import com.garrora.vod_play.interact.base.vm.BaseInteractFragmentVM;
import com.garrora.vod_play.interact.base.vm.BaseQuestionVM;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.model.AnswerHttpModel;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.interact.utility.LiveDataManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.online.playback.interact.latticepen.model.logic.LatticePenDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LatticePenVM extends BaseInteractFragmentVM {

    /**
     * The ext map copied into JSON and sent as "ext" in every payload. A later start with no ext
     * keeps the previous value, because setInfo returns early.
     */
    private JsonObject mExt;
    /**
     * Holds a reward between onExcitation and sendIncentive, which clears it once the reward is
     * forwarded.
     */
    private IncentiveBundle incentiveBundle;

    public LatticePenVM(@NonNull Application application) {
        super(application);
    }

    private final String TAG = "LatticePenVM";
    private       String actId;
    private final InteractEventType interactEventType = InteractEventType.LATTICE_PEN;

    /**
     * Receives the model only when it has at least one question; a null model or an empty list
     * publishes nothing and is only logged.
     */
    public final MutableLiveData<LatticePenActModel> startLD = new MutableLiveData<>();

    public void start(InteractModel interactModel) {
        actId = interactModel.getActId();
        // The ext entry is cast as a String map; a missing entry reaches setInfo as null and is
        // skipped there.
        setInfo((Map<String, String>) interactModel.getData().get("ext"));
        LatticePenActModel model = LatticePenDataManager.getInstance().initData(interactModel);
        if (model != null) {
            aLiYunLog(TAG, "start", model.toString());
            if (model.questionBundles != null && model.questionBundles.size() > 0) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(startLD, model);
            }
        } else {
            aLiYunLog(TAG, "start", "latticePenActModel is null");
        }
    }

    private void setInfo(Map<String, String> ext) {
        if (ext == null) {
            return;
        }
        mExt = new JsonObject();
        // Each entry becomes a string property of the same name.
        for (Map.Entry<String, String> item : ext.entrySet()) {
            mExt.addProperty(item.getKey(), item.getValue());
        }
    }

    /**
     * 提交数据
     * @param questionBundle 提交的题目
     * @param indexPosition 数据位置
     */
    public void commit(final BaseQuestionBundle questionBundle, final int indexPosition) {
        if (questionBundle == null) {
            return;
        }
        // Questions from any other source return silently, with no log and no request.
        if (questionBundle.queSource != BaseQuestionBundle.QueSource.PAPER) {
            return;//不是试卷来源的题目，不提交
        }
        // Wraps the question in a one-element list so single and whole-paper submits share one
        // payload builder.
        List<BaseQuestionBundle> list = new ArrayList<>();
        list.add(questionBundle);
        aLiYunLog(TAG, "commit", questionBundle.queId, "单题提交：" + questionBundle.toString());
        // The list here is never empty, so the builder returns a payload and not null. Each
        // override calls super first to keep the adapter's own handling.
        InteractAnswerHttpLogic.commit(commit(list, actId, interactEventType, mExt), interactEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter() {
            @Override
            public void onSuccess(AnswerHttpModel answerHttpModel) {
                super.onSuccess(answerHttpModel);
                aLiYunLog(TAG, "commit", questionBundle.queId, "单题提交成功");
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                aLiYunLog(TAG, "commit", questionBundle.queId, "单题提交失败：" + errMsg);
            }

            @Override
            public void onExcitation(IncentiveBundle incentiveBundle) {
                super.onExcitation(incentiveBundle);
                // Stored and forwarded at once; sendIncentive then clears the field.
                LatticePenVM.this.incentiveBundle = incentiveBundle;
                aLiYunLog(TAG, "commit", questionBundle.queId, "单题提交激励：" + LatticePenVM.this.incentiveBundle.toString());
                sendIncentive();
            }
        });
    }

    /**
     * 整卷提交
     */
    public void commitAll(List<BaseQuestionBundle> questionBundles, final int activePosition, final BaseQuestionVM.CommitAllCallBack onCommitStateCallBack) {
        if (questionBundles == null || questionBundles.size() == 0) {
            return;
        }
        // activePosition is only range-checked and is not sent. With 3 questions, 0 to 2 pass,
        // while -1 or 3 return without calling the callback.
        if (activePosition < 0 || activePosition > questionBundles.size() - 1) {
            return;
        }
        aLiYunLog(TAG, "commitAll", "整卷提交:" + questionBundles.toString());
        InteractAnswerHttpLogic.commit(commit(questionBundles, actId, interactEventType, mExt), interactEventType.getType(), new InteractAnswerHttpLogic.CallBackAdapter() {
            @Override
            public void onExcitation(IncentiveBundle incentiveBundle) {
                super.onExcitation(incentiveBundle);
                LatticePenVM.this.incentiveBundle = incentiveBundle;
                aLiYunLog(TAG, "commitAll", "整卷提交激励：" + LatticePenVM.this.incentiveBundle.toString());
                sendIncentive();
            }

            @Override
            public void onSuccess(AnswerHttpModel answerHttpModel) {
                super.onSuccess(answerHttpModel);
                aLiYunLog(TAG, "commitAll", "整卷提交成功");
                // The callback is optional; it gets true on success and false on error.
                if (onCommitStateCallBack != null) {
                    onCommitStateCallBack.onCommitState(true);
                }
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                aLiYunLog(TAG, "commitAll", "整卷提交失败：" + errMsg);
                if (onCommitStateCallBack != null) {
                    onCommitStateCallBack.onCommitState(false);
                }
            }
        });
    }

    /**
     * Builds the request body: one entry per question under "answerList", plus the timestamp,
     * activity id, event type and ext.
     */
    private JsonObject commit(List<BaseQuestionBundle> questionBundles, String actId, InteractEventType interactEventType, JsonObject ext) {
        if (questionBundles == null || questionBundles.size() == 0) {
            // Both public callers return early on an empty list, so they never receive this null.
            return null;
        }
        JsonArray jsonArray = new JsonArray();
        for (BaseQuestionBundle questionBundle : questionBundles) {
            JsonObject object = new JsonObject();
            object.addProperty("queId", questionBundle.queId);//题目id
            object.addProperty("queType", questionBundle.queType);//题目类型
            if (questionBundle.userAnswerBundle == null) {
                // An unanswered question is marked by score -1 with realScore 0, which sets it
                // apart from an answered question scored 0.
                object.addProperty("score", -1);//此题未答
                object.addProperty("realScore", 0);//此题未答
                object.addProperty("answer", "");//用户答案
            } else {
                object.addProperty("score", questionBundle.userAnswerBundle.score);//此题得分
                object.addProperty("realScore", questionBundle.userAnswerBundle.realScore);//此题得分
                object.addProperty("answer", questionBundle.getUserAnswer());//用户答案
                // Blank-filling extras are added only for PaperNewQuestionBundle answers.
                if (questionBundle instanceof PaperNewQuestionBundle) {
                    InteractAnswerLogic.setPaperBlankExtra((PaperNewQuestionBundle) questionBundle, object);
                }
            }
            jsonArray.add(object);
        }
        JsonObject jsonRoot = new JsonObject();
        // Milliseconds since the epoch, taken when the payload is built, not when it is sent.
        jsonRoot.addProperty("timestamp", System.currentTimeMillis());
        jsonRoot.addProperty("actId", actId);
        jsonRoot.addProperty("type", interactEventType.getType());
        jsonRoot.add("answerList", jsonArray);
        // When mExt is null, Gson stores a JSON null under "ext".
        jsonRoot.add("ext", ext);
        return jsonRoot;
    }

    private void sendIncentive() {
        if (incentiveBundle != null) {
            aLiYunLog(TAG, "dealIncentive", "增加激励：" + incentiveBundle.toString());
            // Looks the incentive service up through its ARouter route on each call. The event
            // type passed is from the newclass package, not the type held in the field.
            IIncentiveManagerService service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            service.addIncentiveNumDirect(incentiveBundle, com.garrora.xol.newclass.newclassroom.interact.InteractEventType.LATTICE_PEN);
            // Cleared so the same reward cannot be added twice.
            this.incentiveBundle = null;
        }
    }

    public void aLiYunLog(String mainModule, String subModule, String content) {
        // Uses an empty queId for log lines not tied to one question.
        aLiYunLog(mainModule, subModule, "", content);
    }

    public void aLiYunLog(String mainModule, String subModule, String queId, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = mainModule;
        model.subModule = subModule;
        model.content = content;
        // Activity details come from the base class's interact model, not from the actId field, so
        // logging depends on that model being set.
        model.actId = getInteractModel().getActId();
        model.actType = getInteractModel().getInteractEventType().getType();
        model.actVersion = getInteractModel().getVersion();
        model.queId = queId;
        AliyunLogManager.log(model);
    }
}
