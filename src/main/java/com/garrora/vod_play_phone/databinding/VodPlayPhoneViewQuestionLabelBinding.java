/*
 * Binds the vod_play_phone_view_question_label layout. Its root ConstraintLayout is exposed twice,
 * once through getRoot() and once as the label field, alongside six TextViews resolved by id.
 * inflate passes the root to bind just as the other bindings do. A missing text view stops
 * construction with a NullPointerException that names its id.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewQuestionLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView. bind casts the root instead of looking it up, so the layout's root
     * needs no id of its own.
     */
    @NonNull
    public final ConstraintLayout label;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtNext;

    @NonNull
    public final TextView txtNum;

    @NonNull
    public final TextView txtPre;

    @NonNull
    public final TextView txtType;

    /**
     * Private; reached only from bind once all six text views were found.
     */
    private VodPlayPhoneViewQuestionLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout label, @NonNull TextView txt1, @NonNull TextView txtCount,
            @NonNull TextView txtNext, @NonNull TextView txtNum, @NonNull TextView txtPre,
            @NonNull TextView txtType) {
        this.rootView = rootView;
        this.label = label;
        this.txt1 = txt1;
        this.txtCount = txtCount;
        this.txtNext = txtNext;
        this.txtNum = txtNum;
        this.txtPre = txtPre;
        this.txtType = txtType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneViewQuestionLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneViewQuestionLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attaching, so root is the layout's own root, which is what
        // the cast in bind expects. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.vod_play_phone_view_question_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child is reported only after the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneViewQuestionLabelBinding bind(@NonNull View rootView) {
        // The root view itself is the label; the block is left at the first missing child view.
        ConstraintLayout label = (ConstraintLayout) rootView;

        // The cast just above runs before any lookup, so a root of another type throws
        // ClassCastException before any missing child can be reported.
        int id;
        // Order decides the reported id: with txt_next and txt_type both absent, txt_next is
        // named.
        missingId: {
            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = rootView.findViewById(id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_next;
            TextView txtNext = rootView.findViewById(id);
            if (txtNext == null) {
                break missingId;
            }

            id = R.id.txt_num;
            TextView txtNum = rootView.findViewById(id);
            if (txtNum == null) {
                break missingId;
            }

            id = R.id.txt_pre;
            TextView txtPre = rootView.findViewById(id);
            if (txtPre == null) {
                break missingId;
            }

            id = R.id.txt_type;
            TextView txtType = rootView.findViewById(id);
            if (txtType == null) {
                break missingId;
            }

            // rootView and label are the same reference, passed twice.
            return new VodPlayPhoneViewQuestionLabelBinding((ConstraintLayout) rootView, label, txt1,
                    txtCount, txtNext, txtNum, txtPre, txtType);
        }
        // id holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
