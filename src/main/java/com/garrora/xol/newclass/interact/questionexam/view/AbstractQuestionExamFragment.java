/*
 * Base for exam-question fragments that show a question set either live, through start, or when
 * rebuilding state after a reconnect, through revert. Both paths fill mList from the bundles, make
 * mRootView visible, take the exam type from the first bundle and hand off to a subclass hook
 * (openExamView or revertExam) with an answer time. Stop and playback stop both go to
 * interactStop, while finish and playback finish hide the view and remove the fragment. Subclasses
 * must assign mRootView before any of these run. Once start has set isNoteShow, a later revert
 * stops short of reopening the view.
 */
package com.garrora.xol.newclass.interact.questionexam.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseQuestionFragment;
import com.garrora.xol.newclass.interact.question.model.logic.GetAnswerLogic;
import com.garrora.xol.newclass.interact.question.model.logic.QuestionUtils;
import com.garrora.xol.newclass.interact.questionexam.vm.QuestionExamVM;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.questionwarmup.mode.logic.QuestionPaperRevertAnswerLogic;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.online.live.GroupLiveManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractQuestionExamFragment<T extends ViewBinding>
        extends BaseQuestionFragment<T,QuestionExamVM>
                implements StopInteractPlayBackListener {

    public enum ExamType{
        PAPER,
        CONFIG
    }

    /**
     * Handler bound to the creating thread's looper; onDestroy drops all its pending callbacks and
     * messages so queued work does not outlive the fragment.
     */
    protected Handler mHandler = new Handler();

    /**
     * Answer time for the set: start parses it from the data's ext map, while revert takes it from
     * the revert state plus any extension.
     */
    protected long mAnswerTime;

    protected long mAnimTime = 3000;
    /**
     * Set by start; once true, processRevertExam returns early so a revert cannot reopen a set
     * that is already shown.
     */
    protected boolean isNoteShow = false;  //显示结果页

    /**
     * Mirrors queSource of the first bundle, and stays CONFIG unless processExamType sees PAPER.
     */
    protected ExamType mExamType = ExamType.CONFIG;


    /**
     * Bundles currently shown; start and processRevertExam replace the whole list rather than
     * appending to it.
     */
    protected List<BaseQuestionBundle> mList = new ArrayList<>();


    protected ViewGroup mRootView;


    protected abstract void interactStop();

    @Override
    public void start(InteractModel model,List<BaseQuestionBundle> bundles) {
        // A null or empty set leaves the fragment untouched, and the root is not even made
        // visible.
        if (bundles==null||bundles.size()==0){
            return;
        }
        viewModel.processCommitBtn(bundles);
        mList.clear();
        mList.addAll(bundles);
        mRootView.setVisibility(View.VISIBLE);
        processExamType(bundles.get(0));
        isNoteShow = true;
        // The data must hold an ext map whose answerTime is a numeric string; a missing or
        // non-string value throws instead of falling back to a default.
        mAnswerTime = Long.parseLong((String) ((Map)model.getData().get("ext")).get("answerTime"));
        openExamView(model.getData(),bundles);

    }

    protected abstract void openExamView(Map data,List<BaseQuestionBundle> bundles);

    /**
     * A queSource other than PAPER or CONFIG leaves mExamType at its previous value.
     */
    protected void processExamType(BaseQuestionBundle bundle){
        switch(bundle.queSource){
            case PAPER:
                mExamType = ExamType.PAPER;
                break;
            case CONFIG:
                mExamType = ExamType.CONFIG;
                break;
        }
    }

   private void processRevertExam(RevertAnswerStateMode mode,Map Ext,List<BaseQuestionBundle> list){
        if (list==null||list.size()==0){
            removeFragment();
            return;
        }
        // If a commit for this activity is still queued, the fragment is removed instead of
        // restored.
        if (QuestionUtils.commitIsInQueue(mode.actId)){
            removeFragment();
            return;
        }
        if (isNoteShow){
            return;
        }
        // Any isCommitAll value other than 1 shows the view and closes it through closeFragment
        // with the revert flag set, passing the answerNum string built from the revert state.
        if (mode.isCommitAll != 1 ) {
            mRootView.setVisibility(View.VISIBLE);
            String answerNum = QuestionUtils.getAnswerNum(mode);
            closeFragment(answerNum, true);
            return;
        }
        long answerTime = mode.answerTime;

        // A server extension under updateInteractionTime is added to the allotted time; its
        // answerTime arrives as a Double and is truncated, so 30.0 adds 30 seconds.
        if (Ext!=null){
                Map map = (Map) Ext.get("updateInteractionTime");
                if (map != null) {
                answerTime += ((Double) map.get("answerTime")).longValue();
                }
        }
        // Seconds elapsed since the activity started, measured on the synced clock. Past 20
        // seconds the remaining time becomes answerTime - elapsed + 23: with 120 s allotted and 50
        // s elapsed, 93 s remain, while at 15 s elapsed the full 120 s are kept.
        long l = (SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp() - mode.actStartTime) / 1000;
        if (l>20){
            answerTime = answerTime - l + 23;
        }

        // With no time left the revert stops here, which leaves the view hidden and the fragment
        // in place.
        if (answerTime<=0){
            return;
        }
        mList.clear();
        mList.addAll(list);
        mRootView.setVisibility(View.VISIBLE);
        processExamType(list.get(0));
        revertExam(mode,Ext,list,answerTime);


    }

    protected abstract void revertExam(RevertAnswerStateMode mode, Map Ext, List<BaseQuestionBundle> list, long answerTime);


    @Override
    protected void initData() {

    }

    @Override
    protected void revert(InteractModel model,List<BaseQuestionBundle> list) {
        if (model == null) {
            return;
        }
        RevertInteractMessage revertBeanModel = model.getRevertInteractMessage();
        if (revertBeanModel == null) {
            return;
        }
        aLiYunLog("onRevertInteractMessage", revertBeanModel.toString());
        Map curInteraction = revertBeanModel.curInteraction;
        Map ext = revertBeanModel.ext;
        if (curInteraction == null) {
            return;
        }
        RevertAnswerStateMode revertAnswerStateMode1 = QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curInteraction);

        // mAnswerTime gets the allotted time plus any extension but not the elapsed-time
        // adjustment, which reaches revertExam only through processRevertExam.
        mAnswerTime = revertAnswerStateMode1.answerTime;
        if (ext != null) {
            Map map = (Map) ext.get("updateInteractionTime");
            if (map != null) {
                mAnswerTime += ((Double) map.get("answerTime")).longValue();
            }
        }

        String actModule = (String) curInteraction.get("actModule");
        // Only an interaction still in the START state is restored; any other actModule ends here
        // after mAnswerTime is updated.
        if (TextUtils.equals(actModule, InteractEventState.START.getState()) ) {
            RevertAnswerStateMode mode = QuestionPaperRevertAnswerLogic.getRevertAnswerStateMode(curInteraction);
            // GetAnswerLogic runs over list with the revert state before the commit button state
            // is recomputed from that same list.
            GetAnswerLogic.getAnswerList(mode, list);
            viewModel.processCommitBtn(list);
            processRevertExam(mode,ext,list);
        }


    }

    @Override
    public void stop(InteractModel model) {
        interactStop();
    }

    @Override
    public void finish(InteractModel model) {
        interactFinish();
    }

    @Override
    public void stopInteractPlayBack() {
        interactStop();
    }

    @Override
    public void finishInteractPlayBack() {
        interactFinish();
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(QuestionExamVM.class);
    }

    /**
     * Hides the root before removal; finish and finishInteractPlayBack both end here.
     */
    protected void interactFinish() {
        mRootView.setVisibility(View.GONE);
        removeFragment();
    }
    protected abstract void closeFragment(String answerNum, boolean isRevert);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        // Clears the audio record callback on the live publisher so it no longer refers to this
        // fragment.
        GroupLiveManager.getInstance().liveManager().publisher().setAudioRecordCallback(null);
    }

    /**
     * Sends a log entry whose mainModule is fixed to this class name, with the given subModule and
     * content.
     */
    protected void aLiYunLog(String subModule,String info){
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = "AbstractQuestionExamFragment";
        model.subModule = subModule;
        model.content = info;
        AliyunLogManager.log(model);

    }
}
