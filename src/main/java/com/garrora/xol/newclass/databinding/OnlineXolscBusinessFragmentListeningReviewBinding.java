/*
 * Binds the listening review layout: a ConstraintLayout root with a TextView named tvClose and a
 * ListeningQuestionWebView. The inflate overloads inflate the layout resource and hand the root to
 * bind. bind looks up each child by id in a fixed order and either returns a binding holding all
 * of them or throws.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;

public final class OnlineXolscBusinessFragmentListeningReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final ListeningQuestionWebView webListeningReview;

    /**
     * Every argument comes from bind's lookups, so none of the public fields is ever null once an
     * instance exists.
     */
    private OnlineXolscBusinessFragmentListeningReviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvClose, @NonNull ListeningQuestionWebView webListeningReview) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.webListeningReview = webListeningReview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningReviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningReviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, so a true value with a null parent would call
        // addView on null.
        View root = inflater.inflate(R.layout.online_xolsc_business_fragment_listening_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessFragmentListeningReviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_close;
            // Lookups run in the order tv_close, then web_listening_review. If both views are
            // missing, the exception names tv_close, because the block exits at the first null.
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.web_listening_review;
            // Reached only after tvClose was found. id is overwritten first so that a failure here
            // reports this view instead.
            ListeningQuestionWebView webListeningReview = rootView.findViewById(id);
            if (webListeningReview == null) {
                break missingId;
            }

            // The cast throws ClassCastException rather than the missing-view exception if the
            // layout root is not a ConstraintLayout.
            return new OnlineXolscBusinessFragmentListeningReviewBinding((ConstraintLayout) rootView,
                    tvClose, webListeningReview);
        }
        // The exception type is NullPointerException, so callers that catch a missing view must
        // catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
