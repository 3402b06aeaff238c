/*
 * Binds a number keyboard layout that has numerator, denominator and text FillInEditText fields to
 * typed view references. inflate builds the tree from its layout resource and passes the root to
 * bind. bind resolves each required child by id, in alphabetical field order, and hands all of
 * them to the private constructor. numberParent is not looked up: it is the root itself, so
 * numberParent and getRoot() return the same object. Any child that cannot be found aborts binding
 * with a NullPointerException that names its id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.keyboard.view.FillInEditText;

public final class OnlineXolscViewKeyboardNumMarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clBack, clInputText and clParent are resolved by id, whereas numberParent is taken directly
     * from the root.
     */
    @NonNull
    public final ConstraintLayout clBack;

    @NonNull
    public final ConstraintLayout clInputText;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final FillInEditText etInputDenominator;

    @NonNull
    public final FillInEditText etInputNumerator;

    @NonNull
    public final FillInEditText etInputText;

    @NonNull
    public final ImageView imScoreLine;

    @NonNull
    public final LinearLayout llInputFraction;

    @NonNull
    public final LinearLayout llInputKeyBoard;

    @NonNull
    public final LinearLayout llNoInput;

    /**
     * Always the same object as rootView, because bind assigns it by casting the root rather than
     * by an id lookup.
     */
    @NonNull
    public final ConstraintLayout numberParent;

    @NonNull
    public final RecyclerView rvKeyboardNumMark;

    @NonNull
    public final TextView tvItemKeyboardMarkClear;

    @NonNull
    public final TextView tvItemKeyboardMarkDel;

    @NonNull
    public final TextView tvKeyboardNumSubmitMark;

    /**
     * Private; it receives rootView and numberParent as two arguments, which bind fills with the
     * same view.
     */
    private OnlineXolscViewKeyboardNumMarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clInputText,
            @NonNull ConstraintLayout clParent, @NonNull FillInEditText etInputDenominator,
            @NonNull FillInEditText etInputNumerator, @NonNull FillInEditText etInputText,
            @NonNull ImageView imScoreLine, @NonNull LinearLayout llInputFraction,
            @NonNull LinearLayout llInputKeyBoard, @NonNull LinearLayout llNoInput,
            @NonNull ConstraintLayout numberParent, @NonNull RecyclerView rvKeyboardNumMark,
            @NonNull TextView tvItemKeyboardMarkClear, @NonNull TextView tvItemKeyboardMarkDel,
            @NonNull TextView tvKeyboardNumSubmitMark) {
        this.rootView = rootView;
        this.clBack = clBack;
        this.clInputText = clInputText;
        this.clParent = clParent;
        this.etInputDenominator = etInputDenominator;
        this.etInputNumerator = etInputNumerator;
        this.etInputText = etInputText;
        this.imScoreLine = imScoreLine;
        this.llInputFraction = llInputFraction;
        this.llInputKeyBoard = llInputKeyBoard;
        this.llNoInput = llNoInput;
        this.numberParent = numberParent;
        this.rvKeyboardNumMark = rvKeyboardNumMark;
        this.tvItemKeyboardMarkClear = tvItemKeyboardMarkClear;
        this.tvItemKeyboardMarkDel = tvItemKeyboardMarkDel;
        this.tvKeyboardNumSubmitMark = tvKeyboardNumSubmitMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscViewKeyboardNumMarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscViewKeyboardNumMarkBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind receives the inflated root; a given parent only supplies
        // layout params until addView attaches the view when attachToParent is true, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.online_xolsc_view_keyboard_num_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscViewKeyboardNumMarkBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that the error names the first missing view; for
        // example, cl_back is reported when both cl_back and rv_keyboard_num_mark are absent.
        int id;
        missingId: {
            id = R.id.cl_back;
            ConstraintLayout clBack = rootView.findViewById(id);
            if (clBack == null) {
                break missingId;
            }

            id = R.id.cl_input_text;
            ConstraintLayout clInputText = rootView.findViewById(id);
            if (clInputText == null) {
                break missingId;
            }

            id = R.id.cl_parent;
            ConstraintLayout clParent = rootView.findViewById(id);
            if (clParent == null) {
                break missingId;
            }

            // The numerator and denominator ids must resolve to FillInEditText; another view class
            // under these ids throws ClassCastException at the assignment rather than reaching the
            // missing-id error.
            id = R.id.et_input_denominator;
            FillInEditText etInputDenominator = rootView.findViewById(id);
            if (etInputDenominator == null) {
                break missingId;
            }

            id = R.id.et_input_numerator;
            FillInEditText etInputNumerator = rootView.findViewById(id);
            if (etInputNumerator == null) {
                break missingId;
            }

            id = R.id.et_input_text;
            FillInEditText etInputText = rootView.findViewById(id);
            if (etInputText == null) {
                break missingId;
            }

            id = R.id.im_score_line;
            ImageView imScoreLine = rootView.findViewById(id);
            if (imScoreLine == null) {
                break missingId;
            }

            id = R.id.ll_input_fraction;
            LinearLayout llInputFraction = rootView.findViewById(id);
            if (llInputFraction == null) {
                break missingId;
            }

            id = R.id.ll_input_key_board;
            LinearLayout llInputKeyBoard = rootView.findViewById(id);
            if (llInputKeyBoard == null) {
                break missingId;
            }

            id = R.id.ll_no_input;
            LinearLayout llNoInput = rootView.findViewById(id);
            if (llNoInput == null) {
                break missingId;
            }

            // No lookup and no change to id: the root is cast directly. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, before
            // rv_keyboard_num_mark and the three TextViews are checked.
            ConstraintLayout numberParent = (ConstraintLayout) rootView;

            id = R.id.rv_keyboard_num_mark;
            RecyclerView rvKeyboardNumMark = rootView.findViewById(id);
            if (rvKeyboardNumMark == null) {
                break missingId;
            }

            id = R.id.tv_item_keyboard_mark_clear;
            TextView tvItemKeyboardMarkClear = rootView.findViewById(id);
            if (tvItemKeyboardMarkClear == null) {
                break missingId;
            }

            id = R.id.tv_item_keyboard_mark_del;
            TextView tvItemKeyboardMarkDel = rootView.findViewById(id);
            if (tvItemKeyboardMarkDel == null) {
                break missingId;
            }

            id = R.id.tv_keyboard_num_submit_mark;
            TextView tvKeyboardNumSubmitMark = rootView.findViewById(id);
            if (tvKeyboardNumSubmitMark == null) {
                break missingId;
            }

            // rootView is cast again for the root field; the same cast has already succeeded for
            // numberParent, so it cannot fail here.
            return new OnlineXolscViewKeyboardNumMarkBinding((ConstraintLayout) rootView, clBack,
                    clInputText, clParent, etInputDenominator, etInputNumerator, etInputText,
                    imScoreLine, llInputFraction, llInputKeyBoard, llNoInput, numberParent,
                    rvKeyboardNumMark, tvItemKeyboardMarkClear, tvItemKeyboardMarkDel,
                    tvKeyboardNumSubmitMark);
        }
        // Reached only through a break, so id always names a lookup that failed; it never refers
        // to numberParent, which has no lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
