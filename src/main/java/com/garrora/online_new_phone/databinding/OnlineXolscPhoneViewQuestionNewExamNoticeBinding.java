/*
 * Binds the notice panel layout to typed final fields: a scroll view, several note and detail text
 * views, and a start-exam text view. It can be inflated on its own through inflate, or applied to
 * an existing subtree through bind, which is how the exam binding wraps its included notice
 * section. bind looks up all nine required ids in a fixed order and throws a NullPointerException
 * naming the first missing one, so a returned binding never holds null.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * Every field is final and set once by the private constructor, which only bind reaches.
 */
public final class OnlineXolscPhoneViewQuestionNewExamNoticeBinding
        implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cameraDetail;

    @NonNull
    public final TextView cameraNote;

    @NonNull
    public final TextView examDetail;

    @NonNull
    public final TextView examNote;

    /**
     * Found by id under the root like the text views; bind does not check whether the other views
     * sit inside it.
     */
    @NonNull
    public final ScrollView scrollNotes;

    @NonNull
    public final TextView sincerityDetail;

    @NonNull
    public final TextView sincerityNote;

    @NonNull
    public final TextView startExam;

    @NonNull
    public final TextView txtNotes;

    private OnlineXolscPhoneViewQuestionNewExamNoticeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView cameraDetail,
            @NonNull TextView cameraNote,
            @NonNull TextView examDetail,
            @NonNull TextView examNote,
            @NonNull ScrollView scrollNotes,
            @NonNull TextView sincerityDetail,
            @NonNull TextView sincerityNote,
            @NonNull TextView startExam,
            @NonNull TextView txtNotes) {
        this.rootView = rootView;
        this.cameraDetail = cameraDetail;
        this.cameraNote = cameraNote;
        this.examDetail = examDetail;
        this.examNote = examNote;
        this.scrollNotes = scrollNotes;
        this.sincerityDetail = sincerityDetail;
        this.sincerityNote = sincerityNote;
        this.startExam = startExam;
        this.txtNotes = txtNotes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is created without container layout params and stays detached.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewExamNoticeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; the
     * inflater itself never attaches.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewExamNoticeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_new_exam_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The passed view must itself be a ConstraintLayout, because it is cast for the root field;
     * each child id is searched in the whole subtree under it.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNewExamNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the failing view; for
        // example, if only start_exam is absent, the seven lookups before it succeed and the
        // message names start_exam.
        missingId: {
            id = R.id.camera_detail;
            TextView cameraDetail = rootView.findViewById(id);
            if (cameraDetail == null) {
                break missingId;
            }

            id = R.id.camera_note;
            TextView cameraNote = rootView.findViewById(id);
            if (cameraNote == null) {
                break missingId;
            }

            id = R.id.exam_detail;
            TextView examDetail = rootView.findViewById(id);
            if (examDetail == null) {
                break missingId;
            }

            id = R.id.exam_note;
            TextView examNote = rootView.findViewById(id);
            if (examNote == null) {
                break missingId;
            }

            id = R.id.scroll_notes;
            ScrollView scrollNotes = rootView.findViewById(id);
            if (scrollNotes == null) {
                break missingId;
            }

            id = R.id.sincerity_detail;
            TextView sincerityDetail = rootView.findViewById(id);
            if (sincerityDetail == null) {
                break missingId;
            }

            id = R.id.sincerity_note;
            TextView sincerityNote = rootView.findViewById(id);
            if (sincerityNote == null) {
                break missingId;
            }

            id = R.id.start_exam;
            TextView startExam = rootView.findViewById(id);
            if (startExam == null) {
                break missingId;
            }

            id = R.id.txt_notes;
            TextView txtNotes = rootView.findViewById(id);
            if (txtNotes == null) {
                break missingId;
            }

            return new OnlineXolscPhoneViewQuestionNewExamNoticeBinding((ConstraintLayout) rootView,
                    cameraDetail, cameraNote, examDetail, examNote, scrollNotes, sincerityDetail,
                    sincerityNote, startExam, txtNotes);
        }
        // Converts the int id into its full resource name for the message; reached only by break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
