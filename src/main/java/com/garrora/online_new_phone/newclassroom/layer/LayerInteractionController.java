/*
 * Sets up the phone interaction layer that hosts classroom interaction fragments. It inflates the
 * layer binding, names fl_container as the place the interaction fragments go, and supplies the
 * base controller with three things: a subject box view from a lazily inflated ViewStub, an
 * activity-scoped LayerInteractionVM, and the question bubble view. registerInteract maps each
 * InteractEventType to the fragment class used on phone in the InteractFragmentManager singleton.
 * Four types also get a second class registered under the version string "1.0".
 */
package com.garrora.online_new_phone.newclassroom.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassInteractLayerBinding;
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
import com.garrora.online_new_phone.newclassroom.vm.LayerInteractionVM;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.questiononcechoice.view.QuestionOnceChoiceFragment;
import com.garrora.xol.newclass.interact.yesorno.view.YesNoFragment;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.layer.BaseLayerInteractionController;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.ISubjectBoxView;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

public class LayerInteractionController extends BaseLayerInteractionController<Object,
        OnlineXolscPhoneSmallClassInteractLayerBinding> {

    @Override
    protected OnlineXolscPhoneSmallClassInteractLayerBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The root is created detached from viewGroup.
        return OnlineXolscPhoneSmallClassInteractLayerBinding.inflate(inflater, viewGroup, false);
    }

    public LayerInteractionController(Context context) {
        super(context);
    }

    @Override
    protected ISubjectBoxView getISubjectBoxView() {
        try {
            // A ViewStub can only be inflated once, because after the first inflate it has left
            // the hierarchy and a second call throws IllegalStateException. The catch lets repeat
            // calls fall through to the lookup below, which then finds the view inflated the first
            // time.
            binding.viewstubSubjectBox.inflate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lookup runs from the binding root whether or not inflate succeeded. It returns null
        // if no view has this id, and the cast fails if that view does not implement
        // ISubjectBoxView.
        return (ISubjectBoxView) binding.getRoot().findViewById(R.id.sbv_subject_box_list_root);
    }

    @Override
    protected BaseLayerInteractionVM initLayerVM() {
        // ViewModelProviders.of(activity) scopes the view model to the activity. The message layer
        // asks for the same LayerInteractionVM class the same way, so within one activity both
        // controllers get a single shared instance.
        return ViewModelProviders
                .of(activity)
                .get(LayerInteractionVM.class);
    }

    @Override
    protected void onCreatedView(View view) {
        super.onCreatedView(view);
        // bubble_question is inherited and is set only after the base setup has run, so it is null
        // before this line. The cast requires the view with this id to be a BubbleView.
        bubble_question = (BubbleView) binding.getRoot().findViewById(R.id.bubble_question);
    }

    @Override
    public int getInteractLayoutId() {
        // This is the id of the FrameLayout in this layer's layout that serves as the container
        // for interaction fragments.
        return R.id.fl_container;
    }

    @Override
    public void registerInteract() {
        // Each call maps an event type to a fragment class. The two-argument form registers a
        // class with no version string, while the three-argument form registers another class for
        // the same type under "1.0". That happens below for challenge, online test, exam and
        // warm-up.
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_GAME, QuestionPkFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_CHALLENGE, QuestionChallengeFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_CHALLENGE,"1.0", NewChallengeFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.PHOTO_WALL, PhonePhotoWallFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.GROUP_PHOTO, GroupPhotoPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONLINE_TEST, QuestionOnlineTestFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONLINE_TEST,"1.0", NewTestFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_EXAM, QuestionExamFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_EXAM,"1.0", NewExamFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_WARM_UP, QuestionWarmUpFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_WARM_UP,"1.0", NewPreTestFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RED_BAG, RedBagFragmentPhoneImpl.class);
        // The yes/no fragment and, further down, the once-choice fragment come from the shared xol
        // package rather than from phone-specific implementations.
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_YES_NO, YesNoFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_YOUR_ANSWER, QuestionFillInFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_CHOICE, QuestionChooseFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_CHOICE, QuestionOnceChoiceFragment.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_BLANK, QuestionBlankFillFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.QUESTION_ONCE_VOICE, QuestionVoiceFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.VOICE_BARRAGE, VoiceBarrageFragmentPhoneImpl.class);
        // ONLINE_PHONE is served by the online mic fragment.
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.ONLINE_PHONE, OnlineMicFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.SUBJECTIVE, SubjectiveFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.ATTENDANCEPRAISE, AttendancePraiseFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.HOMEWORKPRAISE, HomeWorkPraiseFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RESTCLASS, RestClassFragmentPhoneImpl.class);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.EPOINTCARD, PhoneEPointCardFragment.class);
        // Twenty-six registrations in all: twenty-two event types, four of which have a second
        // "1.0" class.
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.COMPETITIVEANSWER, CompetitiveAnswerFragmentPhoneImpl.class);
    }

    @Override
    protected void onBindView(Object data) {

    }
}
