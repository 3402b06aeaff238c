/*
 * Base fragment for challenge-style question interactions. It routes lifecycle events from
 * BaseQuestionFragment into challengeView, an AbstractChallengeView, which sits inside mRootView.
 * start shows the root and hands the model and bundles to the view. revert first rebuilds answers
 * and compound child questions from the recorded state, then lets the view restore itself; if the
 * recorded module is not the start state, it ends the interaction instead. Stop events commit all
 * answers, while finish and close events release the view, empty the root, post on
 * playback_leave_interact_end and remove the fragment. Subclasses must assign challengeView and
 * mRootView before start, revert, stop, finish or initListener run, since these dereference them
 * without null checks.
 */
package com.garrora.xol.newclass.interact.newchallenge.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.QuestionType;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.newchallenge.view.subview.AbstractChallengeView;
import com.garrora.xol.newclass.interact.newchallenge.vm.QuestionNewChallengeVM;
import com.garrora.xol.newclass.interact.newquestion.view.AbstractQuestionView;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChildQuestionBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractNewChallengeFragment<T extends ViewBinding> extends BaseQuestionFragment<T, QuestionNewChallengeVM> implements StopInteractPlayBackListener {

    private final String TAG = "AbstractNewChallengeFragment";

    /**
     * Question view that receives data, timer ticks, commits and release; only onDestroy checks it
     * for null before use.
     */
    protected AbstractChallengeView challengeView;
    /**
     * Container made visible by start and revert and emptied by interactFinish.
     */
    protected ViewGroup mRootView;

    /**
     * Nothing is loaded up front; all data arrives later through start or revert.
     */
    @Override
    protected void initData() {
    }

    /**
     * Restores an interaction from its recorded revert message, returning silently if the model,
     * the revert message or its curInteraction map is null.
     */
    @Override
    protected void revert(InteractModel mode, List<BaseQuestionBundle> bundleList) {
        if (mode == null) {
            return;
        }
        viewModel.aLiYunLog(TAG, "revert", mode.toString());
        RevertInteractMessage revertMode = mode.getRevertInteractMessage();
        if (revertMode == null) {
            return;
        }
        Map curMode = revertMode.curInteraction;
        if (curMode == null) {
            return;
        }
        // The cast expects actModule to be a String or absent; TextUtils.equals treats null as
        // unequal to the start state, so a missing actModule leads to interactFinish.
        String actModule = (String) curMode.get("actModule");
        if (TextUtils.equals(actModule, InteractEventState.START.getState())) {
            // 获取下答题结果
            GetAnswerLogic.getAnswerList(QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curMode), bundleList);
            // Compound child answers are merged into bundleList before the view reverts, so the
            // view sees the rebuilt child tasks.
            revertCompound(mode, bundleList);
            mRootView.setVisibility(View.VISIBLE);
            challengeView.revert(mode, bundleList);
            // initPreView runs after the view has its data, in the same order start uses.
            challengeView.initPreView(getActivity());
        } else {
            // Any other recorded module tears the fragment down instead of showing the question.
            interactFinish();
        }
    }

    //复合题主观、客观复合，恢复
    public void revertCompound(InteractModel mode, List<BaseQuestionBundle> bundleList) {
        // Expects mode's revert message to be non-null, which revert checks before calling here.
        RevertInteractMessage revertMode = mode.getRevertInteractMessage();

        if (revertMode.upMessage == null || !revertMode.upMessage.containsKey("ANSWER")) {
            return;
        }

        // Reads the list stored under ANSWER inside the ANSWER map of upMessage; the casts assume
        // that nesting, and a failed cast here is outside the try block below.
        List answerList = (List) ((Map) revertMode.upMessage.get("ANSWER")).get("ANSWER");

        if (answerList == null || answerList.size() <= 0) {
            return;
        }

        // Scans records from the last back to the first. A record that answers every bundle ends
        // the scan; a record that fails to parse is logged and skipped.
        for (int index = answerList.size() - 1; index >= 0; index--) {
            try {
                JSONObject jo = new JSONObject(answerList.get(index).toString());
                if (!jo.has("body")) {
                    continue;
                }
                JSONArray astrList = jo.getJSONObject("body").getJSONArray("answerList");
                // When the record holds one answer per bundle, every compound question is rebuilt
                // by setAllRevertCompound and no earlier record is examined. Example: 3 bundles
                // with a 3-entry answerList take this path, while a 1-entry list falls through to
                // the single-question merge.
                if (astrList.length() == bundleList.size()) {
                    setAllRevertCompound(astrList, bundleList);
                    return;
                }

                // Otherwise only the first answer entry is used, and only if its type passes
                // QuestionType.isCompoundClozeMcChoice; every bundle with that queId is then
                // updated.
                JSONObject complexJO = astrList.getJSONObject(0);
                String queId = complexJO.getString("queId");
                if (!QuestionType.isCompoundClozeMcChoice(complexJO.getString("queType"))) {
                    continue;
                }
                for (int i = 0; i < bundleList.size(); i++) {
                    if (!bundleList.get(i).queId.equals(queId)) {
                        continue;
                    }
                    JSONArray complexQuestions = complexJO.getJSONArray("childAnswerList");
                    //本地还没有子题时，直接用提交记录生成
                    if (bundleList.get(i).childTasks == null || bundleList.get(i).childTasks.size() <= 0) {
                        // With no local children, the child list is built entirely from the
                        // record: each child takes the parent queId, its own answer and score, and
                        // only a score of exactly 100 sets isRight.
                        List<ChildQuestionBundle> Q = new ArrayList<ChildQuestionBundle>();
                        for (int cnt = 0; cnt < complexQuestions.length(); cnt++) {
                            ChildQuestionBundle bundle = new ChildQuestionBundle();
                            bundle.queId = complexQuestions.getJSONObject(cnt).getString("queId");
                            bundle.queType = complexQuestions.getJSONObject(cnt).getString("queType");
                            bundle.parentQueId = queId;
                            bundle.answer = complexQuestions.getJSONObject(cnt).getString("answer");
                            bundle.score = complexQuestions.getJSONObject(cnt).getInt("score");
                            if (bundle.score == 100) {
                                bundle.isRight = true;
                            }
                            Q.add(bundle);
                        }
                        bundleList.get(i).childTasks = Q;
                        // Moves on to the next bundle, since this one's children were just created
                        // from the record.
                        continue;
                    }

                    // With local children present, only record children whose queId is missing
                    // locally are appended, and existing children keep their state. Example: local
                    // children a and b with record children b and c add only c; a queId repeated
                    // in the record is appended once, because the second lookup finds the first
                    // copy.
                    for (int cnt = 0; cnt < complexQuestions.length(); cnt++) {
                        JSONObject question = complexQuestions.getJSONObject(cnt);
                        String gettedQueID = question.getString("queId");
                        boolean hasList = false;
                        for (int queryCnt = 0; queryCnt < bundleList.get(i).childTasks.size(); queryCnt++) {
                            if (bundleList.get(i).childTasks.get(queryCnt).queId.equals(gettedQueID)) {
                                hasList = true;
                                break;
                            }
                        }
                        if (!hasList) {
                            ChildQuestionBundle bundle = new ChildQuestionBundle();
                            bundle.queId = gettedQueID;
                            bundle.queType = complexQuestions.getJSONObject(cnt).getString("queType");
                            bundle.parentQueId = queId;
                            bundle.answer = complexQuestions.getJSONObject(cnt).getString("answer");
                            bundle.score = complexQuestions.getJSONObject(cnt).getInt("score");
                            if (bundle.score == 100) {
                                bundle.isRight = true;
                            }
                            bundleList.get(i).childTasks.add(bundle);
                        }

                    }
                }
            } catch (Exception e) {
                // The exception is logged and the loop moves on to the next earlier record.
                LogUtil.i_class("pomelo互动消息_Exception: " + e);
            }
        }
    }

    //复合题主观、客观复合数据恢复
    public void setAllRevertCompound(JSONArray mAstrList, List<BaseQuestionBundle> questions) {
        // Replaces childTasks of every bundle whose queId matches a compound entry with a fresh
        // list built from that entry's childAnswerList, discarding existing children, unlike the
        // merge in revertCompound. Non-compound entries are ignored, and an entry that fails to
        // parse is logged without stopping the remaining entries.
        for (int index = 0; index < mAstrList.length(); index++) {
            try {
                JSONObject complexJO = mAstrList.getJSONObject(index);
                String queId = complexJO.getString("queId");
                if (QuestionType.isCompoundClozeMcChoice(complexJO.getString("queType"))) {
                    for (int i = 0; i < questions.size(); i++) {
                        if (!questions.get(i).queId.equals(queId)) {
                            continue;
                        }
                        JSONArray complexQuestions = complexJO.getJSONArray("childAnswerList");
                        List<ChildQuestionBundle> Q = new ArrayList<ChildQuestionBundle>();
                        for (int cnt = 0; cnt < complexQuestions.length(); cnt++) {
                            ChildQuestionBundle bundle = new ChildQuestionBundle();
                            bundle.queId = complexQuestions.getJSONObject(cnt).getString("queId");
                            bundle.queType = complexQuestions.getJSONObject(cnt).getString("queType");
                            bundle.parentQueId = queId;
                            bundle.answer = complexQuestions.getJSONObject(cnt).getString("answer");
                            bundle.score = complexQuestions.getJSONObject(cnt).getInt("score");
                            if (bundle.score == 100) {
                                bundle.isRight = true;
                            }
                            Q.add(bundle);
                        }
                        questions.get(i).childTasks = Q;
                    }
                }
            } catch (Exception e) {
                LogUtil.i_class("pomelo互动消息_Exception: " + e);
            }
        }
    }

    /**
     * Shows the root, then hands fresh data to the view before initPreView; mode must be non-null
     * because it is logged first.
     */
    @Override
    protected void start(InteractModel mode, List<BaseQuestionBundle> bundleList) {
        viewModel.aLiYunLog(TAG, "start", mode.toString());
        mRootView.setVisibility(View.VISIBLE);
        challengeView.setData(mode, bundleList);
        challengeView.initPreView(getActivity());
    }

    /**
     * Closing the question view ends the interaction the same way a finish event does;
     * challengeView must already be set when this runs.
     */
    protected void initListener() {
        challengeView.setCallBack(new AbstractQuestionView.CallBack() {
            @Override
            public void onClose() {
                interactFinish();
            }
        });
    }

    /**
     * Stop only commits answers and keeps the fragment, whereas finish tears it down.
     */
    @Override
    protected void stop(InteractModel mode) {
        interactStop();
    }

    @Override
    protected void finish(InteractModel mode) {
        interactFinish();
    }

    /**
     * Each remaining-time tick is forwarded to the view after the base handling.
     */
    @Override
    protected void normal(int answerTime) {
        super.normal(answerTime);
        challengeView.updateTime(answerTime);
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(QuestionNewChallengeVM.class);
    }

    /**
     * Commits every answer with the flag true, the same call the view makes when its own timer
     * ends.
     */
    protected void interactStop() {
        //互动停止提交答案
        challengeView.commitAll(true);
    }

    /**
     * Releases the view before emptying the root, then posts an empty string on
     * playback_leave_interact_end and removes the fragment; onDestroy calls release again if
     * challengeView is still set.
     */
    protected void interactFinish() {
        challengeView.release();
        mRootView.removeAllViews();
        LiveDataBus.get().with("playback_leave_interact_end").setValue("");
        removeFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (challengeView != null) {
            challengeView.release();
        }
    }


    /**
     * Playback stop and finish take the same paths as live stop and finish events.
     */
    @Override
    public void stopInteractPlayBack() {
        interactStop();
    }

    @Override
    public void finishInteractPlayBack() {
        interactFinish();
    }

    @Override
    public void closeFragmentEvent() {
        // The base close handling runs first, then the view gets its own close callback.
        super.closeFragmentEvent();
        challengeView.closeFragmentCallBack();
    }

}
