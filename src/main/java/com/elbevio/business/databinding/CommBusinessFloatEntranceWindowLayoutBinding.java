/*
 * Binds the comm_business_float_entrance_window_layout layout, rooted in a LinearLayout, to three
 * child views. inflate builds the tree and passes the root to bind, which looks up each child by
 * id and constructs the binding only when all three exist. The first child missing raises a
 * NullPointerException naming its field.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;

public final class CommBusinessFloatEntranceWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseFloatEntranceCloseImg;

  @NonNull
  public final ImageView courseFloatEntranceContentImg;

  /**
   * A LinearLayout found by id inside the tree, held apart from the private root view.
   */
  @NonNull
  public final LinearLayout courseFloatEntranceRootRl;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private CommBusinessFloatEntranceWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseFloatEntranceCloseImg,
      @NonNull ImageView courseFloatEntranceContentImg,
      @NonNull LinearLayout courseFloatEntranceRootRl) {
    this.rootView = rootView;
    this.courseFloatEntranceCloseImg = courseFloatEntranceCloseImg;
    this.courseFloatEntranceContentImg = courseFloatEntranceContentImg;
    this.courseFloatEntranceRootRl = courseFloatEntranceRootRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommBusinessFloatEntranceWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommBusinessFloatEntranceWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent used only for layout params; attachment is done below, before bind runs.
    View root = inflater.inflate(R.layout.comm_business_float_entrance_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommBusinessFloatEntranceWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name
    String missingId;
    // Any break lands on the throw with missingId naming the first view not found.
    missingId: {
      missingId = "courseFloatEntranceCloseImg";
      ImageView courseFloatEntranceCloseImg = rootView.findViewById(R.id.course_float_entrance_close_img);
      if (courseFloatEntranceCloseImg == null) {
        break missingId;
      }

      missingId = "courseFloatEntranceContentImg";
      ImageView courseFloatEntranceContentImg = rootView.findViewById(R.id.course_float_entrance_content_img);
      if (courseFloatEntranceContentImg == null) {
        break missingId;
      }

      missingId = "courseFloatEntranceRootRl";
      LinearLayout courseFloatEntranceRootRl = rootView.findViewById(R.id.course_float_entrance_root_rl);
      if (courseFloatEntranceRootRl == null) {
        break missingId;
      }

      // Cast requires the bound view to be a LinearLayout.
      return new CommBusinessFloatEntranceWindowLayoutBinding((LinearLayout) rootView,
          courseFloatEntranceCloseImg, courseFloatEntranceContentImg, courseFloatEntranceRootRl);
    }
    // Only reached through a break; the message ends with the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
