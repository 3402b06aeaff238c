/*
 * Gives typed access to the views of the course_dialog_service_detail layout. The inflate methods
 * build the view tree from that resource and pass its root to bind. bind looks up each required
 * child by id and stores it in a final field. A caller can also pass an already inflated root
 * straight to bind, and gets the same object.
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

public final class CourseDialogServiceDetailBinding implements ViewBinding {
  @NonNull
  private final CustomHeightView rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id like the other children. findViewById also checks the view it is called on, so
   * this can be the root object itself if the root carries this id.
   */
  @NonNull
  public final CustomHeightView rootLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CourseDialogServiceDetailBinding(@NonNull CustomHeightView rootView,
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
  public static CourseDialogServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, and a null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.course_dialog_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogServiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // If every lookup succeeds, the block returns. Any break jumps past the return to the throw,
    // with missingId naming the view that failed; a missing recyclerView gives "Missing required
    // view with ID: recyclerView".
    missingId: {
      id = R.id.btnClose;
      missingId = "btnClose";
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      missingId = "rootLayout";
      CustomHeightView rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of the wrong type throws
      // ClassCastException here rather than the missing-view error.
      return new CourseDialogServiceDetailBinding((CustomHeightView) rootView, btnClose,
          recyclerView, rootLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
