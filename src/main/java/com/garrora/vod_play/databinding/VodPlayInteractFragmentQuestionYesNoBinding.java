/*
 * Wraps the yes/no question fragment layout: a board back view, a slide image, a RecyclerView of
 * options, and the root ConstraintLayout. inflate() inflates without attaching, attaches by hand
 * if requested, and passes the root to bind(). bind() looks up three children in order and throws
 * a NullPointerException naming the first one that is missing. yesNoParent is not looked up; it is
 * the root itself.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.widget.SmallClassBoardBackView;

public final class VodPlayInteractFragmentQuestionYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallClassBoardBackView backQuestionView;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final RecyclerView rvYesNo;

  /**
   * yesNoParent is the same object as rootView, because the layout's root carries this view's ID.
   */
  @NonNull
  public final ConstraintLayout yesNoParent;

  private VodPlayInteractFragmentQuestionYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallClassBoardBackView backQuestionView, @NonNull ImageView ivSlide,
      @NonNull RecyclerView rvYesNo, @NonNull ConstraintLayout yesNoParent) {
    this.rootView = rootView;
    this.backQuestionView = backQuestionView;
    this.ivSlide = ivSlide;
    this.rvYesNo = rvYesNo;
    this.yesNoParent = yesNoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayInteractFragmentQuestionYesNoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayInteractFragmentQuestionYesNoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_interact_fragment_question_yes_no, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayInteractFragmentQuestionYesNoBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    // id holds the ID being searched for when a lookup returns null, so the exception message
    // names exactly that view.
    missingId: {
      id = R.id.back_question_view;
      // findViewById is generic in its return type, so the result is cast to
      // SmallClassBoardBackView on assignment; a view of another class under this ID would throw
      // ClassCastException.
      SmallClassBoardBackView backQuestionView = rootView.findViewById(id);
      if (backQuestionView == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.rv_yes_no;
      RecyclerView rvYesNo = rootView.findViewById(id);
      if (rvYesNo == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it has no null check and no missing-ID
      // case; a root of another type throws ClassCastException.
      ConstraintLayout yesNoParent = (ConstraintLayout) rootView;

      // The root is cast twice and passed twice, once as the root and once as yesNoParent.
      return new VodPlayInteractFragmentQuestionYesNoBinding((ConstraintLayout) rootView,
          backQuestionView, ivSlide, rvYesNo, yesNoParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
