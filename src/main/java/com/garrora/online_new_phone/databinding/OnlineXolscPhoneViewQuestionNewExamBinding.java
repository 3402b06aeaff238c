/*
 * Binds the exam question layout: frame view, label view, overlay, top bar, view pager, and an
 * included notice section that gets its own binding object. bind checks each child in a fixed
 * order through nested null tests and delegates the notice subtree to the notice binding's bind.
 * It constructs the result only at the innermost level, when everything is present. Any failed
 * lookup falls out of the nesting to a single throw that reports the last id tried.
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

public final class OnlineXolscPhoneViewQuestionNewExamBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QuestionFrameViewPhoneImpl frameView;

    @NonNull
    public final QuestionLabelViewPhoneImpl labelView;

    /**
     * A separate binding over the included notice view rather than a raw view, so its children are
     * reached through this field, such as notice.startExam.
     */
    @NonNull
    public final OnlineXolscPhoneViewQuestionNewExamNoticeBinding notice;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final QuestionTopBarViewPhoneImpl topBarView;

    @NonNull
    public final CustomViewPager viewPager;

    private OnlineXolscPhoneViewQuestionNewExamBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QuestionFrameViewPhoneImpl frameView,
            @NonNull QuestionLabelViewPhoneImpl labelView,
            @NonNull OnlineXolscPhoneViewQuestionNewExamNoticeBinding notice,
            @NonNull OverlayView overlayView,
            @NonNull QuestionTopBarViewPhoneImpl topBarView,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.labelView = labelView;
        this.notice = notice;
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
    public static OnlineXolscPhoneViewQuestionNewExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params only and attaches by hand, so bind always receives
     * the inflated root.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_new_exam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The explicit casts give the same outcome as typed assignment: a view with a matching id but
     * the wrong class throws ClassCastException instead of the missing-id error.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewExamBinding bind(@NonNull View rootView) {
        int id = R.id.frameView;
        QuestionFrameViewPhoneImpl frameView = (QuestionFrameViewPhoneImpl) rootView.findViewById(id);
        if (frameView != null) {
            id = R.id.labelView;
            QuestionLabelViewPhoneImpl labelView = (QuestionLabelViewPhoneImpl) rootView.findViewById(id);
            if (labelView != null) {
                // The notice id only marks the root of the included subtree. If that subtree is
                // missing, the failure happens here. If it is present but lacks one of its own
                // children, the nested bind fails with that child's name.
                id = R.id.notice;
                View notice = rootView.findViewById(id);
                if (notice != null) {
                    // Bound before the remaining lookups, so a missing view inside the notice
                    // section is reported ahead of a missing overlay, top bar or pager.
                    OnlineXolscPhoneViewQuestionNewExamNoticeBinding binding = OnlineXolscPhoneViewQuestionNewExamNoticeBinding.bind(notice);
                    id = R.id.overlayView;
                    OverlayView overlayView = (OverlayView) rootView.findViewById(id);
                    if (overlayView != null) {
                        id = R.id.topBarView;
                        QuestionTopBarViewPhoneImpl topBarView = (QuestionTopBarViewPhoneImpl) rootView.findViewById(id);
                        if (topBarView != null) {
                            id = R.id.viewPager;
                            CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
                            if (viewPager != null) {
                                return new OnlineXolscPhoneViewQuestionNewExamBinding((ConstraintLayout) rootView, frameView, labelView, binding, overlayView, topBarView, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id assigned, which is the one whose lookup returned null; for
        // example, if topBarView is absent, id was set to R.id.topBarView just before and that
        // name is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
