/*
 * Binds the question layout that holds a frame view, label view, overlay, top bar and view pager,
 * exposing each as a typed final field. inflate creates the layout and passes its root to bind.
 * bind finds all five children by id in a fixed order, or stops at the first one missing and
 * throws a NullPointerException carrying that id's resource name. Because construction happens
 * only after every lookup succeeds, no field of a returned binding is null.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.QuestionTopBarViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionFrameViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.newquestion.QuestionLabelViewPhoneImpl;
import com.garrora.xol.newclass.interact.newquestion.view.OverlayView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public final class OnlineXolscPhoneViewQuestionNewChallengeManyBinding implements
        ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QuestionFrameViewPhoneImpl frameView;

    @NonNull
    public final QuestionLabelViewPhoneImpl labelView;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final QuestionTopBarViewPhoneImpl topBarView;

    @NonNull
    public final CustomViewPager viewPager;

    private OnlineXolscPhoneViewQuestionNewChallengeManyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QuestionFrameViewPhoneImpl frameView,
            @NonNull QuestionLabelViewPhoneImpl labelView,
            @NonNull OverlayView overlayView,
            @NonNull QuestionTopBarViewPhoneImpl topBarView,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.labelView = labelView;
        this.overlayView = overlayView;
        this.topBarView = topBarView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneViewQuestionNewChallengeManyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout params to the inflater; attaching is done by addView, so the
     * inflated view rather than the parent is what reaches bind.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewChallengeManyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_new_challenge_many, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns the type of the assignment target, so a view with the right id but
     * another class fails with ClassCastException rather than the missing-id error.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewChallengeManyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the id whose
        // lookup returned null; for example, with frameView and labelView present but overlayView
        // absent, the message names overlayView.
        missingId: {
            id = R.id.frameView;
            QuestionFrameViewPhoneImpl frameView = rootView.findViewById(id);
            if (frameView == null) {
                break missingId;
            }

            id = R.id.labelView;
            QuestionLabelViewPhoneImpl labelView = rootView.findViewById(id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.overlayView;
            OverlayView overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.topBarView;
            QuestionTopBarViewPhoneImpl topBarView = rootView.findViewById(id);
            if (topBarView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top element must be a
            // ConstraintLayout.
            return new OnlineXolscPhoneViewQuestionNewChallengeManyBinding((ConstraintLayout) rootView, frameView,
                    labelView, overlayView, topBarView, viewPager);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
