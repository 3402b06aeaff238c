/*
 * Binds the item_course_label layout, whose root is itself a TextView, to a typed wrapper holding
 * that root and the tvLabel view. inflate loads the layout and bind checks for tv_label.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemCourseLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private ItemCourseLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLabelBinding bind(@NonNull View rootView) {
    // View.findViewById returns the view itself when its own id matches. If the root carries
    // tv_label, tvLabel and the root are therefore the same TextView.
    TextView tvLabel = rootView.findViewById(R.id.tv_label);
    if (tvLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLabel"));
    }

    // The root must be a TextView or this cast throws ClassCastException.
    return new ItemCourseLabelBinding((TextView) rootView, tvLabel);
  }
}
