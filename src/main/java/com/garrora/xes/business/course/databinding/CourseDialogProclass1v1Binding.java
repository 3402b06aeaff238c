/*
 * Binds the course_dialog_proclass_1v1 layout, whose root is a CustomHeightView, exposing a close
 * image, a RecyclerView, a CustomHeightView and a title as final fields. Inflation goes through
 * bind, which resolves the four children by ID and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException that names the first missing one.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.CustomHeightView;

public final class CourseDialogProclass1v1Binding implements ViewBinding {
  @NonNull
  private final CustomHeightView rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomHeightView rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CourseDialogProclass1v1Binding(@NonNull CustomHeightView rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RecyclerView recyclerView,
      @NonNull CustomHeightView rootLayout, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogProclass1v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogProclass1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_dialog_proclass_1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogProclass1v1Binding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnClose";
      AppCompatImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootLayout";
      // rootLayout has the same type as the root. If the root itself has the rootLayout ID,
      // findViewById returns the root, and rootLayout and getRoot() are the same object.
      CustomHeightView rootLayout = rootView.findViewById(R.id.rootLayout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a CustomHeightView root and throws ClassCastException for any other root
      // type.
      return new CourseDialogProclass1v1Binding((CustomHeightView) rootView, btnClose, recyclerView,
          rootLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
