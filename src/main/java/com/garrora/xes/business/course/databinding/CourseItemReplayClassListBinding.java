/*
 * Binds the course_item_replay_class_list layout: a ConstraintLayout root with nine required
 * children, namely a Group, two ImageViews, a RecyclerView, three TextViews and two plain Views.
 * The static inflate methods build the view tree, optionally add it to a parent and pass it to
 * bind. Callers can also call bind on a tree they already hold. bind resolves the children one by
 * one and stops at the first missing one, so a binding exists only when every field is non-null.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemReplayClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupItemList;

  @NonNull
  public final ImageView ivItemListSelect;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvItemListSelect;

  @NonNull
  public final TextView tvItemListSubtitle;

  @NonNull
  public final TextView tvItemListTitle;

  @NonNull
  public final View vItemListDivider;

  @NonNull
  public final View vItemListLine;

  private CourseItemReplayClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupItemList, @NonNull ImageView ivItemListSelect,
      @NonNull ImageView ivItemSelect, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvItemListSelect, @NonNull TextView tvItemListSubtitle,
      @NonNull TextView tvItemListTitle, @NonNull View vItemListDivider,
      @NonNull View vItemListLine) {
    this.rootView = rootView;
    this.groupItemList = groupItemList;
    this.ivItemListSelect = ivItemListSelect;
    this.ivItemSelect = ivItemSelect;
    this.rvItemList = rvItemList;
    this.tvItemListSelect = tvItemListSelect;
    this.tvItemListSubtitle = tvItemListSubtitle;
    this.tvItemListTitle = tvItemListTitle;
    this.vItemListDivider = vItemListDivider;
    this.vItemListLine = vItemListLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemReplayClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to derive layout params from, so the root's
    // layout attributes are not applied. The caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemReplayClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params suited to parent
    // while the add stays under the caller's control. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.course_item_replay_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemReplayClassListBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Errors name the camelCase field, not the resource: a missing R.id.group_item_list is
    // reported as "Missing required view with ID: groupItemList". Lookups run in field order, so
    // only the first absent view is reported.
    missingId: {
      Group groupItemList = rootView.findViewById(R.id.group_item_list);
      if (groupItemList == null) {
        missingId = "groupItemList";
        break missingId;
      }
      ImageView ivItemListSelect = rootView.findViewById(R.id.iv_item_list_select);
      if (ivItemListSelect == null) {
        missingId = "ivItemListSelect";
        break missingId;
      }
      ImageView ivItemSelect = rootView.findViewById(R.id.iv_item_select);
      if (ivItemSelect == null) {
        missingId = "ivItemSelect";
        break missingId;
      }
      RecyclerView rvItemList = rootView.findViewById(R.id.rv_item_list);
      if (rvItemList == null) {
        missingId = "rvItemList";
        break missingId;
      }
      TextView tvItemListSelect = rootView.findViewById(R.id.tv_item_list_select);
      if (tvItemListSelect == null) {
        missingId = "tvItemListSelect";
        break missingId;
      }
      TextView tvItemListSubtitle = rootView.findViewById(R.id.tv_item_list_subtitle);
      if (tvItemListSubtitle == null) {
        missingId = "tvItemListSubtitle";
        break missingId;
      }
      TextView tvItemListTitle = rootView.findViewById(R.id.tv_item_list_title);
      if (tvItemListTitle == null) {
        missingId = "tvItemListTitle";
        break missingId;
      }
      View vItemListDivider = rootView.findViewById(R.id.v_item_list_divider);
      if (vItemListDivider == null) {
        missingId = "vItemListDivider";
        break missingId;
      }
      View vItemListLine = rootView.findViewById(R.id.v_item_list_line);
      if (vItemListLine == null) {
        missingId = "vItemListLine";
        break missingId;
      }
      // The cast requires a ConstraintLayout root. Any other root throws ClassCastException here,
      // even after all nine children were found.
      return new CourseItemReplayClassListBinding((ConstraintLayout) rootView, groupItemList,
          ivItemListSelect, ivItemSelect, rvItemList, tvItemListSelect, tvItemListSubtitle,
          tvItemListTitle, vItemListDivider, vItemListLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
