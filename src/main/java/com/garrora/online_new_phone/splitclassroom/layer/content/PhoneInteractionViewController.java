/*
 * Builds the phone version of the split-classroom interaction layer and wires it to the shared
 * base controller. getViewBinding inflates the layout into the parent group. setupView then takes
 * the bubble view, both questionnaire views and the listening hide button from the binding, and
 * starts relaying listening toggle events over LiveDataBus. The base class drives the
 * questionnaire H5 view through the available, showing, show and hide overrides; a user close
 * hides the view and calls showInteract(false). registerInteract maps each InteractEventType to
 * the fragment class InteractFragmentManager should create for it, and both layout-id getters
 * point at the same container.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewInteractionControllerBinding;
import com.garrora.online_new_phone.newclassroom.interact.attendancepraise.view.AttendancePraiseFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.QuestionChallengeFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.epointcard.view.PhoneEPointCardFragment;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.QuestionExamFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.groupphoto.view.GroupPhotoPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.homeworkpraise.view.HomeWorkPraiseFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newchallenge.NewChallengeFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newexam.NewExamFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newpretest.NewPreTestFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newtest.NewTestFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.onlinemic.view.OnlineMicFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.onlinetest.view.QuestionOnlineTestFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.photowall.view.PhonePhotoWallFragment;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.QuestionPkFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view.QuestionBlankFillFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.questionchoose.view.QuestionChooseFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.questionfillin.view.QuestionFillInFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.questionvoice.view.QuestionVoiceFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.restclass.view.RestClassFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.subjective.view.SubjectiveFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.view.CompetitiveAnswerFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.voicebarrage.view.VoiceBarrageFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.QuestionWarmUpFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.listening.view.ListeningQuestionFragmentPhoneImpl;
import com.garrora.online_new_phone.newclassroom.tip.TipPhoneHolder;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneQuestionnaireSurveyH5View;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.oneononemultiplechoice.view.OneOnOneMultipleChoiceFragment;
import com.garrora.xol.newclass.interact.questiononcechoice.view.QuestionOnceChoiceFragment;
import com.garrora.xol.newclass.interact.yesorno.view.YesNoFragment;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseInteractionViewController;

/**
 * Fields such as binding, activity, mLifecycleOwner, bubble_question and mQuestionnaireSurveyView
 * come from BaseInteractionViewController; this class assigns the view fields in setupView, so
 * they stay null until that has run.
 */
public class PhoneInteractionViewController extends BaseInteractionViewController<OnlineXolscSplitPhoneViewInteractionControllerBinding> {

    //问卷调查H5 View
    private PhoneQuestionnaireSurveyH5View mQuestionnaireSurveyH5View;

    public PhoneInteractionViewController(ViewGroup parentViewGroup) {
        super(parentViewGroup);
    }

    @Override
    public OnlineXolscSplitPhoneViewInteractionControllerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup parentViewGroup) {
        // Passing true attaches the inflated layout to parentViewGroup right away, so its root
        // already has a parent and adding it to another group would throw.
        return OnlineXolscSplitPhoneViewInteractionControllerBinding.inflate(layoutInflater, parentViewGroup, true);
    }

    @Override
    public void setupView(View rootView) {
        // The cast requires the view with id bubble_question to be a BubbleView; any other view
        // type throws ClassCastException here.
        bubble_question = (BubbleView) binding.getRoot().findViewById(R.id.bubble_question);
        mQuestionnaireSurveyView = binding.questionnaireSurvey;
        mQuestionnaireSurveyH5View = binding.questionnaireSurveyH5;

        // Hands the container, icon and text of the listening hide button to the base helper,
        // which owns their behaviour.
        setupListeningHideBtn(binding.flListeningHide, binding.flListeningHideIcon, binding.tvListeningHideText);
        // The observer is bound to mLifecycleOwner, so LiveData stops calling it once that owner
        // is destroyed, and no manual unregister exists here.
        registerListeningToggle();
        // the tips of the interactions a phone does not play (course and programming games)
        new TipPhoneHolder(activity, rootView);
    }


    /**
     * Relays one bus channel to another: each listening_toggle_event becomes a
     * listening_box_toggle_event for the listening fragment.
     */
    private void registerListeningToggle() {
        //听力收起按钮注册监听
        LiveDataBus.get().with("listening_toggle_event", Object.class).observe(mLifecycleOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The event payload is ignored; every delivery toggles, so two events in a row
                // leave the listening box where it started.
                toggleListeningQuestion();
            }
        });
    }


    /**
     * 听力题、听力按钮收起切换
     */
    public void toggleListeningQuestion() {
        //通知听力做题收起Fragment
        LiveDataBus.get().with("listening_box_toggle_event", Object.class).setValue("");
    }


    /**
     * Only makes the survey view already in the layout visible and never adds it to a parent;
     * before setupView has run, the field is null and the call does nothing.
     */
    @Override
    public void addQuestionnaireSurveyViewToInteractView() {
        if (mQuestionnaireSurveyView != null) {
            mQuestionnaireSurveyView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected boolean isQuestionnaireH5Available() {
        // True only when the inflated layout provided an H5 survey view through the binding.
        return mQuestionnaireSurveyH5View != null;
    }

    @Override
    protected boolean isQuestionnaireH5Showing() {
        // INVISIBLE and GONE both count as not showing; only VISIBLE does.
        return mQuestionnaireSurveyH5View != null && mQuestionnaireSurveyH5View.getVisibility() == View.VISIBLE;
    }


    @Override
    protected void showQuestionnaireH5(CollectInfo collectInfo) {
        // Without an H5 view, a show request is dropped and no listener is set.
        if (mQuestionnaireSurveyH5View == null) {
            return;
        }
        mQuestionnaireSurveyH5View.setVisibility(View.VISIBLE);
        // The close listener is set on each show, before the collect info is passed, and routes a
        // user close to onQuestionnaireH5Close.
        mQuestionnaireSurveyH5View.setOnCloseListener(() -> onQuestionnaireH5Close());
        mQuestionnaireSurveyH5View.setCollectInfo(collectInfo);
    }

    @Override
    protected void hideQuestionnaireH5() {
        if (mQuestionnaireSurveyH5View == null) {
            return;
        }
        // The H5 content is closed before the view is hidden; unlike the user-close path, this
        // path does not call showInteract(false).
        mQuestionnaireSurveyH5View.closeH5();
        mQuestionnaireSurveyH5View.setVisibility(View.GONE);
    }


    /**
     * Runs when the H5 view reports a close: it hides the view and then asks the base class to
     * hide the interaction area with showInteract(false).
     */
    private void onQuestionnaireH5Close() {
        if (mQuestionnaireSurveyH5View != null) {
            mQuestionnaireSurveyH5View.setVisibility(View.GONE);
        }
        showInteract(false);
    }

    @Override
    public int getInteractLayoutId() {
        // Returns the same container id as getFullScreenInteractLayoutId, so normal and
        // full-screen interactions on phone share one container.
        return binding.viewContentInteraction.getId();
    }

    @Override
    public int getFullScreenInteractLayoutId() {
        return binding.viewContentInteraction.getId();
    }

    /**
     * Each call maps an event type to the fragment class used for it on phone; for example,
     * QUESTION_EXAM gets QuestionExamFragmentPhoneImpl by default and NewExamFragmentPhoneImpl
     * under the "1.0" key.
     */
    @Override
    public void registerInteract() {
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_GAME, QuestionPkFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_CHALLENGE, QuestionChallengeFragmentPhoneImpl.class);
        // QUESTION_CHALLENGE, QUESTION_ONLINE_TEST, QUESTION_EXAM and QUESTION_WARM_UP are each
        // registered twice: once without a key and once under "1.0", each time with a different
        // class.
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_CHALLENGE, "1.0", NewChallengeFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.PHOTO_WALL, PhonePhotoWallFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.GROUP_PHOTO, GroupPhotoPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONLINE_TEST, QuestionOnlineTestFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONLINE_TEST, "1.0", NewTestFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_EXAM, QuestionExamFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_EXAM, "1.0", NewExamFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_WARM_UP, QuestionWarmUpFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_WARM_UP, "1.0", NewPreTestFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RED_BAG, RedBagFragmentPhoneImpl.class);
        // YesNoFragment, QuestionOnceChoiceFragment and OneOnOneMultipleChoiceFragment come from
        // the shared xol package rather than a phone implementation.
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_YES_NO, YesNoFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_YOUR_ANSWER, QuestionFillInFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_CHOICE, QuestionChooseFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_CHOICE, QuestionOnceChoiceFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_BLANK, QuestionBlankFillFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_VOICE, QuestionVoiceFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.VOICE_BARRAGE, VoiceBarrageFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.ONLINE_PHONE, OnlineMicFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.SUBJECTIVE, SubjectiveFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.ATTENDANCEPRAISE, AttendancePraiseFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.HOMEWORKPRAISE, HomeWorkPraiseFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RESTCLASS, RestClassFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.EPOINTCARD, PhoneEPointCardFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.COMPETITIVEANSWER, CompetitiveAnswerFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.ONEONONE_MULTIPLE_CHOICE, OneOnOneMultipleChoiceFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.LISTENING, ListeningQuestionFragmentPhoneImpl.class);
    }
}
