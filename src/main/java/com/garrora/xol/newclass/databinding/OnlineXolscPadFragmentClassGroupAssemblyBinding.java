/*
 * Wraps the inflated class group assembly layout with typed fields for eighteen child views: two
 * guidelines, five GroupView slots, a ConstraintLayout named groupMine, seven images, two
 * TALLottieAnimationView views and a text view. inflate builds the tree and passes its root to
 * bind, which resolves each child by id in a fixed order and builds the holder only once all
 * eighteen are found; the first miss ends the search and becomes the exception message. Callers
 * that already hold an inflated tree can call bind directly.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.GroupView;

public final class OnlineXolscPadFragmentClassGroupAssemblyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing but are still views, so findViewById finds them and a missing one
   * fails bind like any other child.
   */
  @NonNull
  public final Guideline glHorizontalCenter;

  @NonNull
  public final Guideline glVerticalCenter;

  @NonNull
  public final GroupView groupFive;

  @NonNull
  public final GroupView groupFour;

  /**
   * Unlike the five group slots this one is a plain ConstraintLayout, so GroupView methods are not
   * available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout groupMine;

  @NonNull
  public final GroupView groupOne;

  @NonNull
  public final GroupView groupThree;

  @NonNull
  public final GroupView groupTwo;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFlagBg;

  @NonNull
  public final ImageView ivMem1;

  @NonNull
  public final ImageView ivMem2;

  @NonNull
  public final ImageView ivMem3;

  @NonNull
  public final ImageView ivMem4;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final TALLottieAnimationView lavAssembleIn;

  @NonNull
  public final TALLottieAnimationView lavAssembleOut;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so instances come only from bind after all eighteen lookups returned non-null; the
   * arguments follow the alphabetical order of the ids, which is also the order bind checks them.
   */
  private OnlineXolscPadFragmentClassGroupAssemblyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glHorizontalCenter, @NonNull Guideline glVerticalCenter,
      @NonNull GroupView groupFive, @NonNull GroupView groupFour,
      @NonNull ConstraintLayout groupMine, @NonNull GroupView groupOne,
      @NonNull GroupView groupThree, @NonNull GroupView groupTwo, @NonNull ImageView ivFlag,
      @NonNull ImageView ivFlagBg, @NonNull ImageView ivMem1, @NonNull ImageView ivMem2,
      @NonNull ImageView ivMem3, @NonNull ImageView ivMem4, @NonNull ImageView ivMine,
      @NonNull TALLottieAnimationView lavAssembleIn,
      @NonNull TALLottieAnimationView lavAssembleOut, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.glHorizontalCenter = glHorizontalCenter;
    this.glVerticalCenter = glVerticalCenter;
    this.groupFive = groupFive;
    this.groupFour = groupFour;
    this.groupMine = groupMine;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTwo = groupTwo;
    this.ivFlag = ivFlag;
    this.ivFlagBg = ivFlagBg;
    this.ivMem1 = ivMem1;
    this.ivMem2 = ivMem2;
    this.ivMem3 = ivMem3;
    this.ivMem4 = ivMem4;
    this.ivMine = ivMine;
    this.lavAssembleIn = lavAssembleIn;
    this.lavAssembleOut = lavAssembleOut;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout; it is the root found by inflate or
    // given to bind, not a child.
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadFragmentClassGroupAssemblyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params for, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadFragmentClassGroupAssemblyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.online_xolsc_pad_fragment_class_group_assembly, parent, false);
    // Attaching here needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadFragmentClassGroupAssemblyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gl_horizontal_center;
      Guideline glHorizontalCenter = rootView.findViewById(id);
      if (glHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.gl_vertical_center;
      Guideline glVerticalCenter = rootView.findViewById(id);
      if (glVerticalCenter == null) {
        break missingId;
      }

      id = R.id.group_five;
      GroupView groupFive = rootView.findViewById(id);
      if (groupFive == null) {
        break missingId;
      }

      id = R.id.group_four;
      GroupView groupFour = rootView.findViewById(id);
      if (groupFour == null) {
        break missingId;
      }

      id = R.id.group_mine;
      ConstraintLayout groupMine = rootView.findViewById(id);
      if (groupMine == null) {
        break missingId;
      }

      id = R.id.group_one;
      GroupView groupOne = rootView.findViewById(id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.group_three;
      GroupView groupThree = rootView.findViewById(id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.group_two;
      GroupView groupTwo = rootView.findViewById(id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_flag_bg;
      ImageView ivFlagBg = rootView.findViewById(id);
      if (ivFlagBg == null) {
        break missingId;
      }

      // The four member images are checked in number order, so with iv_mem2 and iv_mem3 both
      // absent the exception names iv_mem2.
      id = R.id.iv_mem1;
      ImageView ivMem1 = rootView.findViewById(id);
      if (ivMem1 == null) {
        break missingId;
      }

      id = R.id.iv_mem2;
      ImageView ivMem2 = rootView.findViewById(id);
      if (ivMem2 == null) {
        break missingId;
      }

      id = R.id.iv_mem3;
      ImageView ivMem3 = rootView.findViewById(id);
      if (ivMem3 == null) {
        break missingId;
      }

      id = R.id.iv_mem4;
      ImageView ivMem4 = rootView.findViewById(id);
      if (ivMem4 == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.lav_assemble_in;
      TALLottieAnimationView lavAssembleIn = rootView.findViewById(id);
      if (lavAssembleIn == null) {
        break missingId;
      }

      id = R.id.lav_assemble_out;
      TALLottieAnimationView lavAssembleOut = rootView.findViewById(id);
      if (lavAssembleOut == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown, and only after all lookups succeeded.
      return new OnlineXolscPadFragmentClassGroupAssemblyBinding((ConstraintLayout) rootView,
          glHorizontalCenter, glVerticalCenter, groupFive, groupFour, groupMine, groupOne,
          groupThree, groupTwo, ivFlag, ivFlagBg, ivMem1, ivMem2, ivMem3, ivMem4, ivMine,
          lavAssembleIn, lavAssembleOut, tvGroupName);
    }
    // getResourceName returns the package:type/name form, so a missing tv_group_name yields a
    // message ending in id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
