/*
 * Binds the course loading layout, whose ConstraintLayout root contains two ConstraintLayout
 * groups, three slide images, a reload button and an error text view. inflate creates the view
 * tree and delegates to bind. bind looks up all seven children by ID in a fixed order and builds
 * the binding only when every one is present. The binding holds only these final references and no
 * other state.
 */
package com.garrora.vod_play.databinding;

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

import com.garrora.vod_play.R;

public final class VodPlaySynScreenCourseLoadingBinding implements ViewBinding {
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

  private VodPlaySynScreenCourseLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static VodPlaySynScreenCourseLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlaySynScreenCourseLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachToRoot is false, so attaching happens in
    // the next step, where the caller's flag decides.
    View root = inflater.inflate(R.layout.vod_play_syn_screen_course_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlaySynScreenCourseLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, cl_loading through tv_error_text; the first one that returns
    // null breaks out with id still set to it, so an absent im_slide2, for instance, is reported
    // even if reloadBtn or tv_error_text are also absent.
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

      // Reached only when all seven lookups succeed, which is why every public field can be
      // declared non-null; the root cast requires the root view to be a ConstraintLayout.
      return new VodPlaySynScreenCourseLoadingBinding((ConstraintLayout) rootView, clLoading,
          clLoadingError, imSlide1, imSlide2, imSlide3, reloadBtn, tvErrorText);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message, and the exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
