/*
 * Gives typed access to the warmup question layout's image and its single-paper and multi-paper
 * phone views. inflate creates the layout and passes its root to bind. bind looks up the three
 * children in a fixed order and throws on the first missing one, so a returned binding always has
 * all three fields non-null. bind can also be used on a root inflated elsewhere.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.MultiPaperPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.SinglePaperPhoneView;

public final class OnlineXolscPhoneFragmentQuestionWarmupBinding implements ViewBinding {
    public final ImageView img;
    public final MultiPaperPhoneView multiView;
    /**
     * Returned by getRoot and kept private, so callers go through that method.
     */
    private final ConstraintLayout rootView;
    public final SinglePaperPhoneView singleView;

    private OnlineXolscPhoneFragmentQuestionWarmupBinding(ConstraintLayout rootView, ImageView img, MultiPaperPhoneView multiView, SinglePaperPhoneView singleView) {
        this.rootView = rootView;
        this.img = img;
        this.multiView = multiView;
        this.singleView = singleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OnlineXolscPhoneFragmentQuestionWarmupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater only so it can build layout params. Attaching is done
     * separately through addView, which needs a non-null parent when attachToParent is true.
     */
    public static OnlineXolscPhoneFragmentQuestionWarmupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_question_warmup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneFragmentQuestionWarmupBinding bind(View rootView) {
        // Lookups run img, then multi_view, then single_view, and id tracks the current one. A
        // missing single_view therefore reports R.id.single_view.
        int id = R.id.img;
        ImageView img = (ImageView) rootView.findViewById(id);
        if (img != null) {
            id = R.id.multi_view;
            MultiPaperPhoneView multiView = (MultiPaperPhoneView) rootView.findViewById(id);
            if (multiView != null) {
                id = R.id.single_view;
                SinglePaperPhoneView singleView = (SinglePaperPhoneView) rootView.findViewById(id);
                if (singleView != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException
                    // instead of the missing-view error.
                    return new OnlineXolscPhoneFragmentQuestionWarmupBinding((ConstraintLayout) rootView, img, multiView, singleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
