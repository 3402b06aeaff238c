/*
 * Binds the item_column_parentclass_block layout, whose LinearLayout root holds a bottom line
 * view, a play ImageView and three TextViews for name, time and a column line label. inflate
 * creates the view tree and hands it to bind, which resolves every child by id before constructing
 * the object. No field is ever null once an instance exists.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemColumnParentclassBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemParentclassName;

  @NonNull
  public final ImageView itemParentclassPlay;

  @NonNull
  public final TextView itemParentclassTime;

  @NonNull
  public final TextView tvCourseColumnLineNameDaily;

  /**
   * Private, so instances come only from bind after all five ids resolved.
   */
  private ItemColumnParentclassBlockBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView itemParentclassName,
      @NonNull ImageView itemParentclassPlay, @NonNull TextView itemParentclassTime,
      @NonNull TextView tvCourseColumnLineNameDaily) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemParentclassName = itemParentclassName;
    this.itemParentclassPlay = itemParentclassPlay;
    this.itemParentclassTime = itemParentclassTime;
    this.tvCourseColumnLineNameDaily = tvCourseColumnLineNameDaily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnParentclassBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnParentclassBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attaching is requested, addView does it, so the root can
    // still take layout params from parent. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_column_parentclass_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnParentclassBlockBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // Lookups run in field order, and the first null wins. If both item_parentclass_play and
    // item_parentclass_time were absent, the message would name only itemParentclassPlay, because
    // break leaves the block before the time lookup runs.
    missingId: {
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        missingId = "bottomLine";
        break missingId;
      }
      TextView itemParentclassName = rootView.findViewById(R.id.item_parentclass_name);
      if (itemParentclassName == null) {
        missingId = "itemParentclassName";
        break missingId;
      }
      ImageView itemParentclassPlay = rootView.findViewById(R.id.item_parentclass_play);
      if (itemParentclassPlay == null) {
        missingId = "itemParentclassPlay";
        break missingId;
      }
      TextView itemParentclassTime = rootView.findViewById(R.id.item_parentclass_time);
      if (itemParentclassTime == null) {
        missingId = "itemParentclassTime";
        break missingId;
      }
      TextView tvCourseColumnLineNameDaily = rootView.findViewById(R.id.tv_course_column_line_name_daily);
      if (tvCourseColumnLineNameDaily == null) {
        missingId = "tvCourseColumnLineNameDaily";
        break missingId;
      }
      // Only reached when no break fired; the cast to LinearLayout throws ClassCastException if
      // the layout's root is another type.
      return new ItemColumnParentclassBlockBinding((LinearLayout) rootView, bottomLine,
          itemParentclassName, itemParentclassPlay, itemParentclassTime,
          tvCourseColumnLineNameDaily);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
