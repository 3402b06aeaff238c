/*
 * Binds the listening-review layout, a ConstraintLayout root with a close text view and a
 * ListeningQuestionWebView, to typed fields. Inflation goes through bind, which resolves tv_close
 * and then web_listening_review, throwing with the resource name of whichever is found missing
 * first.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.listening.widget.ListeningQuestionWebView;

public final class OnlineXolscBusinessFragmentListeningReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ListeningQuestionWebView webListeningReview;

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
    // No parent is given, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentListeningReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, so attachToParent true with a null parent ends in
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_listening_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentListeningReviewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.web_listening_review;
      // A view at this id of a different class fails the implicit cast on assignment.
      ListeningQuestionWebView webListeningReview = rootView.findViewById(id);
      if (webListeningReview == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; tvClose is only reached after itself passed the
      // null check above.
      return new OnlineXolscBusinessFragmentListeningReviewBinding((ConstraintLayout) rootView,
          tvClose, webListeningReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
