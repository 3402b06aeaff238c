/*
 * Gives typed access to the views of the course_view_loading_header layout: a Lottie animation
 * view plus the arrow, progress, title and update views of a centered header. Unlike the other
 * bindings here, inflate adds the layout's views straight into a required parent and binds against
 * that parent, so the parent becomes the root. bind checks six ids in a fixed order and throws an
 * exception naming the first one not found.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.ktx.R;

public final class CourseViewLoadingHeaderBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout, so any parent passed to inflate can serve as root
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final LinearLayout srlClassicsCenter;

  @NonNull
  public final ImageView srlClassicsProgress;

  @NonNull
  public final TextView srlClassicsTitle;

  @NonNull
  public final TextView srlClassicsUpdate;

  private CourseViewLoadingHeaderBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView srlClassicsArrow,
      @NonNull LinearLayout srlClassicsCenter, @NonNull ImageView srlClassicsProgress,
      @NonNull TextView srlClassicsTitle, @NonNull TextView srlClassicsUpdate) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsCenter = srlClassicsCenter;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
    this.srlClassicsUpdate = srlClassicsUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time as well, because inflate attaches to parent and bind then searches it. A
    // null parent throws here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload adds the new views to parent. bind then searches parent, so getRoot
    // returns it, and the lookups also see any views that parent already held.
    inflater.inflate(R.layout.course_view_loading_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewLoadingHeaderBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // If srlClassicsCenter is missing, the lottieView and srlClassicsArrow lookups have passed and
    // the exception reads Missing required view with ID: srlClassicsCenter.
    missingId: {
      id = R.id.lottieView;
      name = "lottieView";
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      name = "srlClassicsArrow";
      ImageView srlClassicsArrow = rootView.findViewById(id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      name = "srlClassicsCenter";
      LinearLayout srlClassicsCenter = rootView.findViewById(id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      name = "srlClassicsProgress";
      ImageView srlClassicsProgress = rootView.findViewById(id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      name = "srlClassicsTitle";
      TextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      id = R.id.srl_classics_update;
      name = "srlClassicsUpdate";
      TextView srlClassicsUpdate = rootView.findViewById(id);
      if (srlClassicsUpdate == null) {
        break missingId;
      }

      // No cast is made, so the root stays whatever view was passed in.
      return new CourseViewLoadingHeaderBinding(rootView, lottieView, srlClassicsArrow,
          srlClassicsCenter, srlClassicsProgress, srlClassicsTitle, srlClassicsUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
