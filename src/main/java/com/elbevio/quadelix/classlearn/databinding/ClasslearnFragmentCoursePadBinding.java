/*
 * Binds a wide-screen course layout with a ConstraintLayout root and seven views: two EmptyViews,
 * two RecyclerViews, a FrameLayout, a RelativeLayout and a plain View. inflate builds the tree and
 * passes it to bind. bind resolves the views in a fixed order and calls the private constructor
 * only when every one of them exists. The fields are final and public, and the binding shares no
 * state beyond them.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;

public final class ClasslearnFragmentCoursePadBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout flCourseList;

  @NonNull
  public final EmptyView innerEmptyView;

  /**
   * Typed as a plain View, so any view class carrying R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlCourseDetail;

  @NonNull
  public final RecyclerView rvCourseCards;

  @NonNull
  public final RecyclerView rvCourseDetail;

  private ClasslearnFragmentCoursePadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull FrameLayout flCourseList,
      @NonNull EmptyView innerEmptyView, @NonNull View line,
      @NonNull RelativeLayout rlCourseDetail, @NonNull RecyclerView rvCourseCards,
      @NonNull RecyclerView rvCourseDetail) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flCourseList = flCourseList;
    this.innerEmptyView = innerEmptyView;
    this.line = line;
    this.rlCourseDetail = rlCourseDetail;
    this.rvCourseCards = rvCourseCards;
    this.rvCourseDetail = rvCourseDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and false, giving a detached root.
   */
  @NonNull
  public static ClasslearnFragmentCoursePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnFragmentCoursePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params, and attaching is left to the flag.
    View root = inflater.inflate(R.layout.classlearn_fragment_course_pad, parent, false);
    // This path needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnFragmentCoursePadBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // The order is emptyView, flCourseList, innerEmptyView, line, rlCourseDetail, rvCourseCards,
    // rvCourseDetail. For example, if only the two RecyclerViews are absent, the exception names
    // "rvCourseCards".
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "flCourseList";
      FrameLayout flCourseList = rootView.findViewById(R.id.flCourseList);
      if (flCourseList == null) {
        break missingId;
      }

      missingId = "innerEmptyView";
      EmptyView innerEmptyView = rootView.findViewById(R.id.innerEmptyView);
      if (innerEmptyView == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rlCourseDetail";
      RelativeLayout rlCourseDetail = rootView.findViewById(R.id.rlCourseDetail);
      if (rlCourseDetail == null) {
        break missingId;
      }

      missingId = "rvCourseCards";
      RecyclerView rvCourseCards = rootView.findViewById(R.id.rvCourseCards);
      if (rvCourseCards == null) {
        break missingId;
      }

      missingId = "rvCourseDetail";
      RecyclerView rvCourseDetail = rootView.findViewById(R.id.rvCourseDetail);
      if (rvCourseDetail == null) {
        break missingId;
      }

      // The constructor is reached only when all seven lookups succeeded.
      return new ClasslearnFragmentCoursePadBinding((ConstraintLayout) rootView, emptyView,
          flCourseList, innerEmptyView, line, rlCourseDetail, rvCourseCards, rvCourseDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
