/*
 * Binds the calendar control strip, a FrameLayout root with left and right arrow images and a
 * today label. inflate creates the root detached and adds it to parent only on request. bind then
 * resolves the four views in order and throws naming the first one absent.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyCalendarControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout studyCalendarControl;

  @NonNull
  public final AppCompatImageView studyCalendarControlLeft;

  @NonNull
  public final AppCompatImageView studyCalendarControlRight;

  @NonNull
  public final AppCompatTextView studyCalendarToday;

  private ClasslearnStudyCalendarControlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout studyCalendarControl,
      @NonNull AppCompatImageView studyCalendarControlLeft,
      @NonNull AppCompatImageView studyCalendarControlRight,
      @NonNull AppCompatTextView studyCalendarToday) {
    this.rootView = rootView;
    this.studyCalendarControl = studyCalendarControl;
    this.studyCalendarControlLeft = studyCalendarControlLeft;
    this.studyCalendarControlRight = studyCalendarControlRight;
    this.studyCalendarToday = studyCalendarToday;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyCalendarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyCalendarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since only the inflate call
    // accepts a null parent.
    View root = inflater.inflate(R.layout.classlearn_study_calendar_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyCalendarControlBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first stores its field name in missingId, which the labeled break carries to the
    // throw after the block.
    missingId: {
      missingId = "studyCalendarControl";
      // findViewById includes the view it is called on, so this lookup returns the root itself
      // when the root has the study_calendar_control id.
      FrameLayout studyCalendarControl = (FrameLayout) rootView.findViewById(R.id.study_calendar_control);
      if (studyCalendarControl == null) {
        break missingId;
      }

      missingId = "studyCalendarControlLeft";
      // The AppCompat types are cast explicitly, so a plain ImageView or TextView under these ids
      // would throw ClassCastException.
      AppCompatImageView studyCalendarControlLeft = (AppCompatImageView) rootView.findViewById(R.id.study_calendar_control_left);
      if (studyCalendarControlLeft == null) {
        break missingId;
      }

      missingId = "studyCalendarControlRight";
      AppCompatImageView studyCalendarControlRight = (AppCompatImageView) rootView.findViewById(R.id.study_calendar_control_right);
      if (studyCalendarControlRight == null) {
        break missingId;
      }

      missingId = "studyCalendarToday";
      AppCompatTextView studyCalendarToday = (AppCompatTextView) rootView.findViewById(R.id.study_calendar_today);
      if (studyCalendarToday == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root cast requires a
      // FrameLayout top view.
      return new ClasslearnStudyCalendarControlBinding((FrameLayout) rootView, studyCalendarControl,
          studyCalendarControlLeft, studyCalendarControlRight, studyCalendarToday);
    }
    // If both arrows are missing, the message names studyCalendarControlLeft because it is looked
    // up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
