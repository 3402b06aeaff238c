/*
 * Binds an inflated tree rooted at a ConstraintLayout and exposes three of its descendants, one
 * image view and two paper views, as final fields. inflate builds the tree and passes its root to
 * bind. bind finds each child by id or throws, and only then calls the private constructor, so a
 * live instance never has a null field.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.MultiPaperPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.SinglePaperPhoneView;

public final class OnlineXolscPhoneSmallFragmentQuestionWarmupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MultiPaperPhoneView multiView;

  @NonNull
  public final SinglePaperPhoneView singleView;

  private OnlineXolscPhoneSmallFragmentQuestionWarmupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull MultiPaperPhoneView multiView,
      @NonNull SinglePaperPhoneView singleView) {
    this.rootView = rootView;
    this.img = img;
    this.multiView = multiView;
    this.singleView = singleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionWarmupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionWarmupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent supply layout params
    // while the root is attached at most once. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_fragment_question_warmup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionWarmupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.multi_view;
      MultiPaperPhoneView multiView = rootView.findViewById(id);
      if (multiView == null) {
        break missingId;
      }

      id = R.id.single_view;
      SinglePaperPhoneView singleView = rootView.findViewById(id);
      if (singleView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when all three children were found.
      return new OnlineXolscPhoneSmallFragmentQuestionWarmupBinding((ConstraintLayout) rootView,
          img, multiView, singleView);
    }
    // Reached only through a break, when id holds the id of the first view not found. For example,
    // it is R.id.multi_view when img exists but multi_view does not, and getResourceName turns
    // that id into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
