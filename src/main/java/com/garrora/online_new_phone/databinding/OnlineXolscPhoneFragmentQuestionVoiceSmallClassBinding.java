/*
 * Wraps the question-voice small-class layout so callers reach its bubble view, feedback view and
 * voice-question view through typed fields instead of repeated lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind resolves every child once and throws with
 * the name of the first one that is absent. A caller may also call bind directly on a root that
 * was inflated elsewhere.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.questionvoice.subview.QuestionVoiceView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

public final class OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding implements ViewBinding {
    public final BubbleView bubbles;
    public final FeedbackView feedback;
    /**
     * Holds the same object as rootView, since bind passes its cast root for both, so getRoot and
     * the public field never differ.
     */
    private final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final QuestionVoiceView viewVoiceQuestion;

    private OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding(ConstraintLayout rootView, BubbleView bubbles, FeedbackView feedback, ConstraintLayout rootView2, QuestionVoiceView viewVoiceQuestion) {
        this.root = rootView;
        this.bubbles = bubbles;
        this.feedback = feedback;
        this.rootView = rootView2;
        this.viewVoiceQuestion = viewVoiceQuestion;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    public static OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false lets the inflater build layout params from
     * the parent while leaving addView to this method. parent must be non-null when attachToParent
     * is true, because addView is called on it.
     */
    public static OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_question_voice_small_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names exactly that view. For example, with bubbles found but feedback absent, id is
        // R.id.feedback when the throw is reached.
        int id = R.id.bubbles;
        BubbleView bubbles = (BubbleView) rootView.findViewById(id);
        if (bubbles != null) {
            id = R.id.feedback;
            FeedbackView feedback = (FeedbackView) rootView.findViewById(id);
            if (feedback != null) {
                // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
                ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                id = R.id.view_voice_question;
                QuestionVoiceView viewVoiceQuestion = (QuestionVoiceView) rootView.findViewById(id);
                if (viewVoiceQuestion != null) {
                    return new OnlineXolscPhoneFragmentQuestionVoiceSmallClassBinding(rootView2, bubbles, feedback, rootView2, viewVoiceQuestion);
                }
            }
        }
        // getResourceName gives the name in the "package:type/entry" form, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
