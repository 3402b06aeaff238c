/*
 * Wraps the class-introduction row layout, which has a RelativeLayout root, a nested
 * RelativeLayout, a text view, two image views and a divider view, and exposes those children as
 * typed final fields. Both inflate overloads end in bind. bind looks up each child by ID and
 * builds an instance only when all five are found, so every public field is non-null once a
 * binding exists. The fields are fixed at bind time, so a freshly inflated copy of the layout
 * needs its own binding.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

/**
 * A view binding for the resource common_ktx_course_item_class_introduce.xml.
 */
public final class CommonKtxCourseItemClassIntroduceBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final ImageView tvIntroduceEnter;

  @NonNull
  public final ImageView tvIntroduceIcon;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way to create an instance and its all-children-found check cannot
   * be skipped.
   */
  private CommonKtxCourseItemClassIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvIntroduce,
      @NonNull ImageView tvIntroduceEnter, @NonNull ImageView tvIntroduceIcon,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceEnter = tvIntroduceEnter;
    this.tvIntroduceIcon = tvIntroduceIcon;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxCourseItemClassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // width and height attributes are dropped until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxCourseItemClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only supplies layout params for the root, and
    // the attach step below is separate so that bind receives the new row rather than the whole
    // parent.
    View root = inflater.inflate(R.layout.common_ktx_course_item_class_introduce, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxCourseItemClassIntroduceBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order and the first null leaves the block, so only one missing ID is
      // reported even when several are absent. findViewById also matches the root itself, so
      // rlRoot can be the root view when the root carries that ID.
      RelativeLayout rlRoot = rootView.findViewById(R.id.rlRoot);
      if (rlRoot == null) {
        missingId = "rlRoot";
        break missingId;
      }

      TextView tvIntroduce = rootView.findViewById(R.id.tvIntroduce);
      if (tvIntroduce == null) {
        missingId = "tvIntroduce";
        break missingId;
      }

      ImageView tvIntroduceEnter = rootView.findViewById(R.id.tvIntroduceEnter);
      if (tvIntroduceEnter == null) {
        missingId = "tvIntroduceEnter";
        break missingId;
      }

      ImageView tvIntroduceIcon = rootView.findViewById(R.id.tvIntroduceIcon);
      if (tvIntroduceIcon == null) {
        missingId = "tvIntroduceIcon";
        break missingId;
      }

      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a view that is not a
      // RelativeLayout.
      return new CommonKtxCourseItemClassIntroduceBinding((RelativeLayout) rootView, rlRoot,
          tvIntroduce, tvIntroduceEnter, tvIntroduceIcon, vLine);
    }
    // Reached only through a break. For example, a row lacking vLine but holding the other four
    // children yields a message ending in vLine.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
