/*
 * Binds the layout_course_error layout, a RelativeLayout root holding a RelativeLayout, two
 * TextViews and an ImageView. inflate builds the tree and hands the root to bind. bind resolves
 * the four ids in field order and throws on the first that is absent. Only a fully resolved set
 * reaches the constructor, so every field of a returned holder is non-null and final.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutCourseErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseErrorLayout;

  @NonNull
  public final TextView longErrorBtn;

  @NonNull
  public final ImageView longErrorImg;

  @NonNull
  public final TextView longErrorText;

  private LayoutCourseErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseErrorLayout, @NonNull TextView longErrorBtn,
      @NonNull ImageView longErrorImg, @NonNull TextView longErrorText) {
    this.rootView = rootView;
    this.courseErrorLayout = courseErrorLayout;
    this.longErrorBtn = longErrorBtn;
    this.longErrorImg = longErrorImg;
    this.longErrorText = longErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_course_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "courseErrorLayout";
      // findViewById matches the root's own id as well, so if the root carries course_error_layout
      // this field is the root itself.
      RelativeLayout courseErrorLayout = rootView.findViewById(R.id.course_error_layout);
      if (courseErrorLayout == null) {
        break missingId;
      }

      missingId = "longErrorBtn";
      // Each result is cast to its local's type on assignment. A view with this id that is not a
      // TextView throws ClassCastException instead of reaching the null check.
      TextView longErrorBtn = rootView.findViewById(R.id.long_error_btn);
      if (longErrorBtn == null) {
        break missingId;
      }

      missingId = "longErrorImg";
      ImageView longErrorImg = rootView.findViewById(R.id.long_error_img);
      if (longErrorImg == null) {
        break missingId;
      }

      missingId = "longErrorText";
      // Last lookup. For example, if only the image were missing, the message would name
      // longErrorImg and this line would not run.
      TextView longErrorText = rootView.findViewById(R.id.long_error_text);
      if (longErrorText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutCourseErrorBinding((RelativeLayout) rootView, courseErrorLayout,
          longErrorBtn, longErrorImg, longErrorText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
