/*
 * Holds direct references to the views of the course loading layout, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, which resolves
 * every required child by id and constructs the instance through the private constructor. bind can
 * also wrap a tree inflated elsewhere. The layout's top view must be a ConstraintLayout, and each
 * child is exposed as a final public field.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscSynScreenCourseLoadingBinding implements ViewBinding {
  /**
   * The top view of the inflated tree and the object getRoot returns; it is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clLoadingError;

  @NonNull
  public final ImageView imSlide1;

  @NonNull
  public final ImageView imSlide2;

  @NonNull
  public final ImageView imSlide3;

  @NonNull
  public final Button reloadBtn;

  @NonNull
  public final TextView tvErrorText;

  private OnlineXolscSynScreenCourseLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clLoadingError,
      @NonNull ImageView imSlide1, @NonNull ImageView imSlide2, @NonNull ImageView imSlide3,
      @NonNull Button reloadBtn, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.clLoadingError = clLoadingError;
    this.imSlide1 = imSlide1;
    this.imSlide2 = imSlide2;
    this.imSlide3 = imSlide3;
    this.reloadBtn = reloadBtn;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSynScreenCourseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSynScreenCourseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the root is added by hand
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_syn_screen_course_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSynScreenCourseLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; e.g. if cl_loading_error is absent, cl_loading is found and the error names
    // cl_loading_error.
    missingId: {
      id = R.id.cl_loading;
      ConstraintLayout clLoading = rootView.findViewById(id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.cl_loading_error;
      ConstraintLayout clLoadingError = rootView.findViewById(id);
      if (clLoadingError == null) {
        break missingId;
      }

      id = R.id.im_slide1;
      ImageView imSlide1 = rootView.findViewById(id);
      if (imSlide1 == null) {
        break missingId;
      }

      id = R.id.im_slide2;
      ImageView imSlide2 = rootView.findViewById(id);
      if (imSlide2 == null) {
        break missingId;
      }

      id = R.id.im_slide3;
      ImageView imSlide3 = rootView.findViewById(id);
      if (imSlide3 == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      Button reloadBtn = rootView.findViewById(id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new OnlineXolscSynScreenCourseLoadingBinding((ConstraintLayout) rootView, clLoading,
          clLoadingError, imSlide1, imSlide2, imSlide3, reloadBtn, tvErrorText);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
