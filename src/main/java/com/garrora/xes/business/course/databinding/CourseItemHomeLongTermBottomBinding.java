/*
 * Binds course_item_home_long_term_bottom, which embeds one long-term item and adds a TextView
 * below it. bind first finds the embedded item's root by R.id.item_long_term and hands it to
 * CourseItemHomeLongTermBinding.bind, then finds tvHomeLongMore. The nested binding is exposed as
 * itemLongTerm, and its six views are reached through it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 长期课程 item底部更多
 */
public final class CourseItemHomeLongTermBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseItemHomeLongTermBinding itemLongTerm;

  /**
   * A TextView here. course_item_home_long_term_group uses the same ID for a ConstraintLayout, so
   * each binding casts to its own layout's type.
   */
  @NonNull
  public final TextView tvHomeLongMore;

  private CourseItemHomeLongTermBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseItemHomeLongTermBinding itemLongTerm, @NonNull TextView tvHomeLongMore) {
    this.rootView = rootView;
    this.itemLongTerm = itemLongTerm;
    this.tvHomeLongMore = tvHomeLongMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeLongTermBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeLongTermBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_home_long_term_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeLongTermBottomBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      missingId = "itemLongTerm";
      // The label is itemLongTerm while the ID is item_long_term, so a failure here names the
      // field, not the resource ID.
      View itemLongTerm = rootView.findViewById(R.id.item_long_term);
      if (itemLongTerm == null) {
        break missingId;
      }
      // A missing view inside the embedded item is not caught here. The nested bind throws its own
      // NullPointerException naming that inner view, before tvHomeLongMore is checked.
      CourseItemHomeLongTermBinding binding_itemLongTerm = CourseItemHomeLongTermBinding.bind(itemLongTerm);

      missingId = "tvHomeLongMore";
      TextView tvHomeLongMore = rootView.findViewById(R.id.tvHomeLongMore);
      if (tvHomeLongMore == null) {
        break missingId;
      }

      return new CourseItemHomeLongTermBottomBinding((ConstraintLayout) rootView, binding_itemLongTerm,
          tvHomeLongMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
