/*
 * Binds the views of the title-bar layout to typed final fields: five image views, two linear
 * layouts, a timer text and four more text views. Callers either call inflate, which creates the
 * layout and hands its root to bind, or pass an existing root straight to bind. bind looks up all
 * twelve required child ids in a fixed order and builds the object only when every one is found.
 * The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * Holds one reference per required view; every field is final and set once by the private
 * constructor, which only bind reaches.
 */
public final class OnlineXolscPhoneViewQuestionMutilPaperTitleBinding implements
        ViewBinding {
    /**
     * Root of the layout, exposed through getRoot; bind casts the passed view to ConstraintLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAnswerSheet;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgTimer;

    @NonNull
    public final LinearLayout llAnswerSheet;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    @NonNull
    public final TextView txtAnswerSheet;

    /**
     * Called only from bind after every lookup succeeded, so each argument is non-null by the time
     * it is stored.
     */
    private OnlineXolscPhoneViewQuestionMutilPaperTitleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAnswerSheet,
            @NonNull ImageView imgLeft,
            @NonNull ImageView imgMore,
            @NonNull ImageView imgRight,
            @NonNull ImageView imgTimer,
            @NonNull LinearLayout llAnswerSheet,
            @NonNull LinearLayout llNum,
            @NonNull TextView tvTimer,
            @NonNull TextView txt1,
            @NonNull TextView txt2,
            @NonNull TextView txt3,
            @NonNull TextView txtAnswerSheet) {
        this.rootView = rootView;
        this.imgAnswerSheet = imgAnswerSheet;
        this.imgLeft = imgLeft;
        this.imgMore = imgMore;
        this.imgRight = imgRight;
        this.imgTimer = imgTimer;
        this.llAnswerSheet = llAnswerSheet;
        this.llNum = llNum;
        this.tvTimer = tvTimer;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtAnswerSheet = txtAnswerSheet;
    }

    /**
     * Returns the same view that was passed to bind, which is what callers add to a window or
     * container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionMutilPaperTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only supplies layout params;
     * attaching is left to the explicit addView below.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionMutilPaperTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_mutil_paper_title, parent, false);
        // Adding the view here rather than in the inflater keeps the inflater's result as the
        // inflated root rather than the parent, which is what bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id anywhere under rootView in declaration order; for example, if img_left is
     * absent, img_answer_sheet is found first, id becomes R.id.img_left, the lookup returns null
     * and the exception names img_left.
     */
    @NonNull
    public static OnlineXolscPhoneViewQuestionMutilPaperTitleBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break is the only way to reach the throw; a full pass returns from
        // inside it.
        missingId: {
            id = R.id.img_answer_sheet;
            ImageView imgAnswerSheet = rootView.findViewById(id);
            if (imgAnswerSheet == null) {
                break missingId;
            }

            id = R.id.img_left;
            ImageView imgLeft = rootView.findViewById(id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.img_timer;
            ImageView imgTimer = rootView.findViewById(id);
            if (imgTimer == null) {
                break missingId;
            }

            id = R.id.ll_answer_sheet;
            LinearLayout llAnswerSheet = rootView.findViewById(id);
            if (llAnswerSheet == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = rootView.findViewById(id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = rootView.findViewById(id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = rootView.findViewById(id);
            if (txt3 == null) {
                break missingId;
            }

            id = R.id.txt_answer_sheet;
            TextView txtAnswerSheet = rootView.findViewById(id);
            if (txtAnswerSheet == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a root of any other class fails here with
            // ClassCastException even if every child was found.
            return new OnlineXolscPhoneViewQuestionMutilPaperTitleBinding((ConstraintLayout) rootView,
                    imgAnswerSheet, imgLeft, imgMore, imgRight, imgTimer, llAnswerSheet, llNum, tvTimer,
                    txt1, txt2, txt3, txtAnswerSheet);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
