/*
 * Binds the question challenge fragment layout: a RelativeLayout root holding an image and three
 * challenge views (single, many and many-paper). bind looks up those children by ID, throws a
 * NullPointerException naming the first absent one, and otherwise builds the binding. The root is
 * exposed twice, through getRoot via the private rootView_ field and through the public rootView
 * field, and both hold the same object.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.ManyChallengePhoneView;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.ManyPaperChallengePhoneView;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.SingleChallengePhoneView;

public final class OnlineXolscPhoneSmallFragmentQuestionChallengeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ManyPaperChallengePhoneView manyPaperView;

  @NonNull
  public final ManyChallengePhoneView manyView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SingleChallengePhoneView singleView;

  /**
   * The parameters rootView and rootView_ are stored crosswise into the fields rootView_ and
   * rootView. bind passes the same object for both, so each field ends up holding the root either
   * way.
   */
  private OnlineXolscPhoneSmallFragmentQuestionChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull ManyPaperChallengePhoneView manyPaperView,
      @NonNull ManyChallengePhoneView manyView, @NonNull RelativeLayout rootView_,
      @NonNull SingleChallengePhoneView singleView) {
    this.rootView_ = rootView;
    this.img = img;
    this.manyPaperView = manyPaperView;
    this.manyView = manyView;
    this.rootView = rootView_;
    this.singleView = singleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build matching layout params; the view is added below only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_fragment_question_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.manyPaperView;
      ManyPaperChallengePhoneView manyPaperView = rootView.findViewById(id);
      if (manyPaperView == null) {
        break missingId;
      }

      id = R.id.manyView;
      ManyChallengePhoneView manyView = rootView.findViewById(id);
      if (manyView == null) {
        break missingId;
      }

      // The public rootView field is filled from the root itself rather than from a lookup, so it
      // can never be reported missing. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.singleView;
      SingleChallengePhoneView singleView = rootView.findViewById(id);
      if (singleView == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallFragmentQuestionChallengeBinding((RelativeLayout) rootView,
          img, manyPaperView, manyView, rootView_, singleView);
    }
    // The error can name img, manyPaperView, manyView or singleView, in that lookup order, but
    // never the root reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
