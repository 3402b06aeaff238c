/*
 * Binds the notes layout to typed final fields: a background view, a recycler list, and title,
 * info, timer and agree texts. inflate creates the layout and hands its root to bind. bind looks
 * up six required child ids in a fixed order and throws a NullPointerException naming the first
 * missing one. The all field is the root itself rather than a looked-up child, so it and getRoot
 * refer to the same ConstraintLayout.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewQuestionNotesPhoneBinding implements
        ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, but public, so callers can reach the root directly as well as
     * through getRoot.
     */
    @NonNull
    public final ConstraintLayout all;

    /**
     * Typed only as View, so a view of any class with this id passes bind.
     */
    @NonNull
    public final View contentBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtAgree;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtTimer;

    @NonNull
    public final TextView txtTitle;

    private OnlineXolscPhoneViewQuestionNotesPhoneBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout all,
            @NonNull View contentBg,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView txtAgree,
            @NonNull TextView txtInfo,
            @NonNull TextView txtTimer,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.all = all;
        this.contentBg = contentBg;
        this.recyclerView = recyclerView;
        this.txtAgree = txtAgree;
        this.txtInfo = txtInfo;
        this.txtTimer = txtTimer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneViewQuestionNotesPhoneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater for layout params only; attaching is done explicitly, so the
     * inflated root, not the parent, goes to bind.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionNotesPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_notes_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneViewQuestionNotesPhoneBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of another class fails with
        // ClassCastException before a missing child could be reported.
        ConstraintLayout all = (ConstraintLayout) rootView;

        int id;
        // id tracks the lookup in progress; for example, if recyclerView is absent after
        // content_bg is found, the break leaves id on recyclerView and that name is thrown.
        missingId: {
            id = R.id.content_bg;
            View contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txt_agree;
            TextView txtAgree = rootView.findViewById(id);
            if (txtAgree == null) {
                break missingId;
            }

            id = R.id.txt_info;
            TextView txtInfo = rootView.findViewById(id);
            if (txtInfo == null) {
                break missingId;
            }

            id = R.id.txt_timer;
            TextView txtTimer = rootView.findViewById(id);
            if (txtTimer == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as all.
            return new OnlineXolscPhoneViewQuestionNotesPhoneBinding((ConstraintLayout) rootView, all, contentBg,
                    recyclerView, txtAgree, txtInfo, txtTimer, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
