/*
 * Handles a submitted single-question challenge. onCommit first tells the view to show the
 * analysis and lock submission, then sends the answers. During playback it posts them over HTTP
 * and keeps the incentive the server returns. Live, it works out the incentive locally, adds it to
 * the commit extras and sends them through QuestionPomeloLogic. It then records submit, answered
 * and game tracking events. setInfo must run before a live commit, because it creates the extras
 * object that dealIncentive writes into. destroy credits any stored incentive to the incentive
 * manager.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.single.view.SingleChallengeViewable;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionGameTrackLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;
import java.util.Map;

/**
 * 单题玩法指令presenter.
 */
public class SingleChallengePresenter extends BasePresenter
        <SingleChallengeViewable> implements
        SingleChallengePresenterable {
    private JsonObject mExt;
    /**
     * A separate copy of the extras that is sent with each commit; only this copy gains the
     * excitation fields.
     */
    private JsonObject mCommitExt;

    private String actId;
    private String actTempId;
    /**
     * The incentive to credit in destroy. During playback it is set by the HTTP callback, and live
     * it is set by dealIncentive.
     */
    private IncentiveBundle incentiveBundle;

    public SingleChallengePresenter() {
    }

    @Override
    public void onCommit(final List<BaseQuestionBundle> list, int usedTime) {
        // usedTime must be a valid index into list, so a one-question list only accepts 0; an
        // empty or null list is ignored as well.
        if (list == null || list.size() == 0
                || usedTime < 0 || usedTime > list.size() - 1)
            return;
        // The view is switched to analysis and marked committed before the answers are sent, so
        // its submit button is disabled whatever the send result.
        getView().showAnalysis();
        getView().setCommitStatus(true);

        // Playback submits through HTTP and takes the incentive from the response; the live path
        // below computes it locally instead.
        if (AppGlobal.getInstance().isPlayBack()) {
            InteractAnswerHttpLogic.commit(list, actId, actTempId, InteractEventType.QUESTION_CHALLENGE.getType(),
                    mCommitExt, new InteractAnswerHttpLogic.CallBackAdapter() {
                @Override public void onExcitation(IncentiveBundle excitationBundle) {
                    super.onExcitation(excitationBundle);
                    incentiveBundle = excitationBundle;
                }
            });
        } else {
            // This has to run before the commit below so that mCommitExt already carries
            // excitationType and excitationValue when it is sent.
            dealIncentive(list, actId);
            QuestionPomeloLogic.commit(
                    list,
                    actId,
                    actTempId,
                    InteractEventType.QUESTION_CHALLENGE.getType(),
                    mCommitExt,
                    new QuestionPomeloLogic.CallBack() {
                        @Override
                        public void onSendSuccess() {
                            QuestionUtils.trackCommitSuccess(list, actId,
                                    QuestionTrackLogic.QuestionType.CHALLENGESINGLE);
                        }

                        @Override
                        public void onSendError(int i) {

                        }
                    });
        }

        QuestionTrackLogic.testSubmit(QuestionTrackLogic.QuestionType.CHALLENGESINGLE, actId);
        // The answered event is tracked only when the first question has an answer.
        if (list.get(0).isAnswer()) {
            QuestionTrackLogic.testAnswered(QuestionTrackLogic.QuestionType.CHALLENGESINGLE, actId, usedTime);
        }

        QuestionGameTrackLogic.track(InteractEventType.QUESTION_CHALLENGE.getType(), true, actId,
                actTempId, 0, list);
    }

    @Override
    public void setInfo(String actId, String actTempId, Map<String, String> ext) {
        // A null ext returns early and leaves the ids and both extras objects as they were.
        if (ext == null) {
            return;
        }
        mExt = new JsonObject();
        mCommitExt = new JsonObject();
        // Each entry is copied into both objects as a string property, so adding keys to
        // mCommitExt never changes mExt.
        for (Map.Entry<String, String> item : ext.entrySet()) {
            mExt.addProperty(item.getKey(), item.getValue());
            mCommitExt.addProperty(item.getKey(), item.getValue());
        }

        this.actId = actId;
        this.actTempId = actTempId;
    }

    @Override
    public void destroy() {
        // The incentive is credited only when the presenter is torn down, and only if a commit
        // produced one.
        if (incentiveBundle != null) {
            ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").
                    navigation()).addIncentiveNumDirect(incentiveBundle, InteractEventType.QUESTION_CHALLENGE);
        }
    }

    /**
     * Asks the incentive manager for a reward based on whether the first question was answered and
     * whether it was right. It records the reward both in a new bundle and in the commit extras.
     * For example, a result with isPoint true and num 5 sets pointNum to 5, excitationType to
     * "point" and excitationValue to 5. A second call replaces those two properties rather than
     * adding to them.
     */
    private void dealIncentive(List<BaseQuestionBundle> list, String actId) {
        if (list == null || list.size() == 0) {
            return;
        }

        BaseQuestionBundle questionBundle = list.get(0);
        Result result = ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").
                navigation()).getRightModelResult(questionBundle.isAnswer(), questionBundle.isRight);

        IncentiveBundle tempBundle = new IncentiveBundle();
        if (result.isPoint) {
            tempBundle.pointNum = result.num;
            mCommitExt.addProperty("excitationType", "point");
        } else {
            tempBundle.likeNum = result.num;
            mCommitExt.addProperty("excitationType", "like");
        }
        mCommitExt.addProperty("excitationValue", result.num);

        this.incentiveBundle = tempBundle;
    }
}
