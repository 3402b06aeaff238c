/*
 * Holds typed references to the views of the course_dialog_add_price_disclaimer layout: a
 * LinearLayout root, one inner LinearLayout and two TextViews. Both inflate overloads end in bind,
 * and bind can also take a tree that is already inflated. bind looks up each child by ID once and
 * passes them all to the private constructor, so fields never need to be looked up again. If a
 * child is missing, bind throws rather than return a binding with gaps.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseDialogAddPriceDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private CourseDialogAddPriceDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnKnown, @NonNull LinearLayout llDialogContent,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.llDialogContent = llDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogAddPriceDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogAddPriceDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_dialog_add_price_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogAddPriceDisclaimerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnKnown";
      TextView btnKnown = rootView.findViewById(R.id.btn_known);
      if (btnKnown == null) {
        break missingId;
      }

      missingId = "llDialogContent";
      LinearLayout llDialogContent = rootView.findViewById(R.id.ll_dialog_content);
      if (llDialogContent == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new CourseDialogAddPriceDisclaimerBinding((LinearLayout) rootView, btnKnown,
          llDialogContent, tvDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
