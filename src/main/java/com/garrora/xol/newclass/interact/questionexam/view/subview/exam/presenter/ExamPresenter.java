/*
 * Presenter for the exam view: it judges locally configured questions, sends answers through
 * QuestionPomeloLogic and records tracking events. setInfo must run first with a non-null ext,
 * because it stores the activity ids and builds the two extra-field objects that the sends use.
 * commit sends one question as it is answered and tracks the first answer. commitAll sends the
 * whole set, reports status 0, 1 or 2 to the view and, outside playback, works out an incentive
 * that destroy later passes to the incentive service.
 */
package com.garrora.xol.newclass.interact.questionexam.view.subview.exam.presenter;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.track.QuestionTrackLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionexam.view.subview.exam.view.ExamViewable;
import com.garrora.xol.newclass.interact.questionpk.model.logics.JudgeLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionGameTrackLogic;
import com.garrora.xol.newclass.interact.questionpk.model.logics.QuestionPomeloLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamPresenter extends BasePresenter<ExamViewable> implements ExamPresenterable {


    private String actId;
    private String actTempId;

    /**
     * Extra fields for single-question commits; this object never receives the incentive fields.
     */
    private JsonObject mExt;

    /**
     * Extra fields for commitAll; dealIncentive adds excitationType and excitationValue to it
     * before the send.
     */
    private JsonObject mCommitExt;

    private boolean isLive;
    private IncentiveBundle incentiveBundle;

    /**
     * Limits the first-answered tracking event to one per presenter, since the count is only ever
     * incremented.
     */
    private int count = 0;
    /**
     * 整组答卷
     * @param mList
     * @param current
     */
    @Override
    public void commitAll(final List<BaseQuestionBundle> mList, int current) {
        if (mList==null||mList.size()==0){
            return;
        }
        /**
         * commit伴随着current 指针，current需要对其校验
         */
        if (current<0||current>(mList.size()-1)){
            return;
        }

        // Only the bundle at current is judged here, and the others are sent as they stand. CONFIG
        // questions are judged locally except sayItLoudly, while PAPER questions are sent
        // unjudged.
        BaseQuestionBundle bundle = mList.get(current);
        switch (bundle.queSource) {
            case PAPER:
                break;
            case CONFIG:
                if (!TextUtils.equals(bundle.queType,"sayItLoudly")){
                    JudgeLogic.judge(bundle);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.EXAM,actId,current);
                }
                break;
            default:
                break;
        }
        // Status 0 marks the send as started; the callback later reports 1 on success or 2 on
        // error.
        getView().commitAllStatus(0);
        // dealIncentive runs before the send so its fields are already in mCommitExt; in playback
        // no incentive is computed and destroy has nothing to pass on.
        if (!AppGlobal.getInstance().isPlayBack()) {
            dealIncentive(mList, actId);
        }

        QuestionPomeloLogic.commit(mList, actId, actTempId, InteractEventType.QUESTION_EXAM.getType(), mCommitExt, new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendError(int code) {
                    getView().commitAllStatus(2);
            }

            @Override
            public void onSendSuccess() {

                QuestionUtils.trackCommitSuccess(mList, actId, QuestionTrackLogic.QuestionType.EXAM);
                getView().commitAllStatus(1);
            }
        });

        // These tracking calls run as soon as the send is issued, without waiting for its result.
        QuestionUtils.trackTestFinish(mList,actId, QuestionTrackLogic.QuestionType.EXAM);
        QuestionTrackLogic.testSubmit(QuestionTrackLogic.QuestionType.EXAM,actId);

        QuestionGameTrackLogic.track(InteractEventType.QUESTION_EXAM.getType(),true,actId,actTempId,current, mList);

    }

    /**
     * 记录首次作答
     * @param bundle
     * @param current
     */
    private void track(BaseQuestionBundle bundle,int current) {
        // Fires on the first answered bundle seen; an unanswered bundle leaves count at 0, so a
        // later call can still fire.
        if (count==0&&bundle.isAnswer()){
            count++;
            QuestionTrackLogic.testAnswered(QuestionTrackLogic.QuestionType.EXAM, actId,current);
        }
    }

    @Override
    public void commit(BaseQuestionBundle bundle,int current) {
        if (bundle==null){
            return;
        }
        List<BaseQuestionBundle> mList = new ArrayList<>();
        mList.add(bundle);

        switch (bundle.queSource) {
            case PAPER:
                break;
            case CONFIG:
                if (!TextUtils.equals(bundle.queType,"sayItLoudly")){
                    JudgeLogic.judge(bundle);
                    QuestionTrackLogic.testJudge(QuestionTrackLogic.QuestionType.EXAM,actId,current);
                }
                break;
            default:
                break;
        }
        // Both callbacks are empty, so the view learns nothing of a failed single-question send.
        QuestionPomeloLogic.commit(mList,actId,actTempId,InteractEventType.QUESTION_EXAM.getType(),mExt,new QuestionPomeloLogic.CallBack() {
            @Override
            public void onSendError(int code) {

            }

            @Override
            public void onSendSuccess() {

            }
        });
        track(bundle,current);
    }



    @Override
    public void setInfo(String actId, String actTempId, Map<String, String> ext) {
        // A null ext returns before anything is stored, leaving mExt and mCommitExt unset;
        // dealIncentive writes to mCommitExt, so setInfo must succeed before commitAll.
        if (ext == null){
            return;
        }
        // Two objects hold the same entries, so incentive fields added to mCommitExt never reach
        // single-question commits.
        mExt = new JsonObject();
        mCommitExt = new JsonObject();

        for (Map.Entry<String, String> entry : ext.entrySet()) {
            mExt.addProperty(entry.getKey(), entry.getValue());
            mCommitExt.addProperty(entry.getKey(), entry.getValue());
        }

        this.actId = actId;
        this.actTempId = actTempId;
    }

    @Override
    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    @Override
    public void destroy() {
        // The incentive worked out by commitAll reaches the service only here, when the presenter
        // is destroyed.
        if (incentiveBundle!=null){
            ((IIncentiveManagerService) ARouter
                    .getInstance()
                    .build("/online_incentive/incentive/incentivemanager")
                    .navigation()).addIncentiveNumDirect(incentiveBundle, InteractEventType.QUESTION_EXAM);

        }
    }


    private void dealIncentive(List<BaseQuestionBundle> list, String actId) {
        if (list == null || list.size() == 0) {
            return;
        }
        float rate = 0;
        int right = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle bundle = list.get(i);
            bundle.isAnswer();
            if (bundle.isRight) {
                right++;
            }

        }
        if (list.size() > 0) {
            // Integer division truncates the accuracy to two decimals: 2 right out of 3 gives 200
            // / 3 = 66, and then 0.66.
            rate = right * 100 / list.size() / 100f;
        }


        // The incentive service, looked up by route, returns the reward for the number of right
        // answers and the rate.
        Result setQuestionsPoints = ((IIncentiveManagerService) ARouter
                .getInstance()
                .build("/online_incentive/incentive/incentivemanager")
                .navigation())
                .getSetQuestionsPoints(right, rate);
        IncentiveBundle bundle1 = new IncentiveBundle();

        // isPoint decides whether the reward counts as points or likes. The bundle gets num plus
        // extralNum while excitationValue carries num alone, so num 3 with extralNum 2 stores 5
        // and sends 3.
        if (setQuestionsPoints.isPoint) {
            bundle1.pointNum = setQuestionsPoints.num + setQuestionsPoints.extralNum;

            mCommitExt.addProperty("excitationType","point");

        } else {
            bundle1.likeNum = setQuestionsPoints.num + setQuestionsPoints.extralNum;
            mCommitExt.addProperty("excitationType","like");
        }
        mCommitExt.addProperty("excitationValue",setQuestionsPoints.num);
        incentiveBundle = bundle1;


    }
}
