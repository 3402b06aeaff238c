/*
 * A presenter for the multi-question challenge that judges answers, updates the view, and sends
 * each answer or the full answer set. In live mode it sends through QuestionPomeloLogic, and in
 * playback it sends over InteractAnswerHttpLogic. setInfo must run first, because it stores the
 * activity ids and copies the ext map into the two JsonObjects that every commit sends. An
 * incentive is computed locally when live, or taken from the HTTP callback in playback, and is
 * stored until destroy hands it to the incentive service.
 */
package com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.persenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionchallenge.view.subview.many.view.ManyChallengeViewable;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionGameTrackLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ManyChallengePresenter extends BasePresenter<ManyChallengeViewable> implements ManyChallengePresenterable {


    /**
     * Ext sent with single-question commits. It never gets the excitation fields.
     */
    private JsonObject mExt;
    /**
     * Ext sent with the full commit. dealIncentive adds excitationType and excitationValue to it.
     */
    private JsonObject mCommitExt;
    private String actId;
    private String actTempId;
    /**
     * Defaults to the reverse of the global playback flag. setIsLive can override it.
     */
    private boolean isLive = !AppGlobal.getInstance().isPlayBack();
    /**
     * Counts answered-question tracking events, so only the first answered commit is tracked.
     */
    private int count =0;
    private IncentiveBundle incentiveBundle;

    @Override
    public void commitAll(List<BaseQuestionBundle> list, int currrentItem) {
        // An empty or null list, or an index outside 0..size-1, returns without changing the view
        // or committing.
        if (list == null || list.size() == 0 || currrentItem < 0 || currrentItem > list.size() - 1) {
            return;
        }
        BaseQuestionBundle bundle = list.get(currrentItem);
        switch (bundle.queSource) {
            case CONFIG:
                // CONFIG questions of type "sayItLoudly" are not judged here. PAPER questions are
                // never judged locally.
                if (!TextUtils.equals(bundle.queType, "sayItLoudly")) {
                    // 客观题判卷
                    JudgeLogic.judge(bundle);
                    //发送测试题log
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.CHALLENGEMANY, actId, currrentItem);
                }
                break;
            case PAPER:
                break;
            default:
                break;
        }

        //初始化答题卡状态
        getView().openReportCardView();
        //初始化提交按钮
        getView().setCommitStatus(true);

        // In playback the server reply supplies the incentive, which is kept for destroy.
        if (!isLive) {
            InteractAnswerHttpLogic.commit(list, actId, actTempId, InteractEventType.QUESTION_CHALLENGE.getType(), mCommitExt, new InteractAnswerHttpLogic.CallBackAdapter(){
                @Override
                public void onExcitation(IncentiveBundle incentiveBundle) {
                    super.onExcitation(incentiveBundle);
                    ManyChallengePresenter.this.incentiveBundle = incentiveBundle;
                }
            });
        } else {
            // dealIncentive runs before the commit, so the excitation fields are already in
            // mCommitExt when it is sent.
            dealIncentive(list, actId);
            QuestionPomeloLogic.commit(list, actId, actTempId, InteractEventType.QUESTION_CHALLENGE.getType(), mCommitExt, new QuestionPomeloLogic.CallBack() {
                @Override
                public void onSendSuccess() {
                    QuestionUtils.trackCommitSuccess(list, actId, QuestionTrackLogic.QuestionType.CHALLENGEMANY);
                }

                @Override
                public void onSendError(int errorType) {

                }
            });
        }


        QuestionUtils.trackTestFinish(list, actId, QuestionTrackLogic.QuestionType.CHALLENGEMANY);
        QuestionTrackLogic.testSubmit(QuestionTrackLogic.QuestionType.CHALLENGEMANY, actId);
        QuestionGameTrackLogic.track(InteractEventType.QUESTION_CHALLENGE.getType(), true, actId, actTempId, currrentItem, list);
    }

    @Override
    public void commit(BaseQuestionBundle bundle, int position) {
        if (bundle == null) {
            return;
        }
        List<BaseQuestionBundle> list = new ArrayList<>();
        list.add(bundle);
        track(bundle, position);
        switch (bundle.queSource) {
            case CONFIG:
                if (!TextUtils.equals(bundle.queType, "sayItLoudly")) {
                    // 客观题判卷
                    JudgeLogic.judge(bundle);
                }
                break;
            case PAPER:
                break;
            default:
                break;
        }

        if (isLive) {
            QuestionPomeloLogic.commit(list, actId, actTempId, InteractEventType.QUESTION_CHALLENGE.getType(), mExt, new QuestionPomeloLogic.CallBack() {
                @Override
                public void onSendError(int errorType) {

                }

                @Override
                public void onSendSuccess() {

                }
            });
        } else {
            InteractAnswerHttpLogic.commit(list, actId, actTempId, InteractEventType.QUESTION_CHALLENGE.getType(), mExt, null);
        }
    }

    /**
     * 首次作答时发送作答埋点
     */
    private void track(BaseQuestionBundle bundle, int position) {
        // Tracks only while count is 0 and only if the bundle is answered. Unanswered commits
        // leave count at 0, so a later answered one is still tracked.
        if (count == 0) {
            if (bundle.isAnswer()) {
                count += 1;
                QuestionTrackLogic.testAnswered(QuestionTrackLogic.QuestionType.CHALLENGEMANY, actId, position);
            }
        }
    }

    @Override
    public void setInfo(String actId, String actTempId, Map<String, String> ext) {
        // A null ext returns before actId and actTempId are stored, leaving both ext objects
        // unset.
        if (ext == null) {
            return;
        }
        // Both objects are built again on each call, so excitation fields from an earlier full
        // commit are discarded.
        mExt = new JsonObject();
        mCommitExt = new JsonObject();
        Iterator<Map.Entry<String, String>> iterator = ext.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            mExt.addProperty(next.getKey(), next.getValue());
            mCommitExt.addProperty(next.getKey(), next.getValue());
        }

        this.actId = actId;
        this.actTempId = actTempId;

    }

    @Override
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Gives the stored incentive to the incentive service only when one was produced. Otherwise it
     * does nothing.
     */
    @Override
    public void destroy() {
        if (incentiveBundle != null) {
            IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            incentiveManagerService.addIncentiveNumDirect(incentiveBundle, InteractEventType.QUESTION_CHALLENGE);
        }
    }

    private void dealIncentive(List<BaseQuestionBundle> list, String actId) {
        if (list == null || list.size() == 0) {
            return;
        }

        int answerCount = 0;
        int correctCount = 0;
        int cloze = 0;
        boolean isSingleQuestion = false;

        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle question = list.get(i);

            // Only the first question is checked, so a compound cloze choice in any later position
            // leaves cloze at 0.
            if (QuestionType.isCompoundClozeMcChoice(question.queType)) {
                if (i == 0) {
                    cloze = 1;
                }
            }

            if (question.isAnswer()) {
                answerCount++;
            }

            if (question.isRight) {
                correctCount++;
            }

        }

        float correctRate = 0;
        if (list.size() > 0) {
            // Integer division truncates before scaling. For example, 2 correct of 3 gives 200/3 =
            // 66, and 66/100f = 0.66.
            correctRate = ((correctCount * 100)/list.size())/100f;
        }

        // Counts as single only for a one-question list whose question is not a compound cloze
        // choice.
        if (list.size() == 1 && cloze == 0) {
            isSingleQuestion = true;
        }

        IIncentiveManagerService incentiveManagerService = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
        Result result = incentiveManagerService.getSetQuestionsPoints(correctCount, correctRate, answerCount, isSingleQuestion);

        IncentiveBundle incentiveBundle = new IncentiveBundle();
        // The service result decides between points and likes. In both cases the value is num plus
        // extralNum, and it is written both into the bundle and into mCommitExt.
        if (result.isPoint) {
            incentiveBundle.pointNum = result.num + result.extralNum;
            mCommitExt.addProperty("excitationType", "point");
        } else {
            incentiveBundle.likeNum = result.num + result.extralNum;
            mCommitExt.addProperty("excitationType", "like");
        }
        mCommitExt.addProperty("excitationValue", result.num + result.extralNum);
        this.incentiveBundle = incentiveBundle;
    }
}
