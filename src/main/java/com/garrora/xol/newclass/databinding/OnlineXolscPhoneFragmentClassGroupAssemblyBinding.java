/*
 * Maps the online_xolsc_phone_fragment_class_group_assembly layout, a ConstraintLayout root, onto
 * nineteen typed fields: two guidelines, five GroupView instances, a second ConstraintLayout for
 * groupMine, a flag container, seven ImageViews, two TALLottieAnimationView instances and a
 * TextView. Both inflate overloads build the tree and defer to bind. bind looks up every child in
 * a fixed sequence and either constructs the object in one call or throws on the first absent ID.
 * The object only hands out references and keeps no other state, so any change goes straight to
 * the views.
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

public final class OnlineXolscPhoneFragmentClassGroupAssemblyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flagContainer;

  /**
   * Guidelines are looked up like any other child, so removing either one from the layout makes
   * bind throw even though guidelines draw nothing.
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
   * Unlike groupOne to groupFive, this field is a ConstraintLayout. Whatever view carries
   * group_mine must be a ConstraintLayout or a subclass for bind to succeed.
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
   * Takes all twenty views by position. Several share a type, so swapping two ImageView or
   * GroupView arguments would still compile but bind the wrong view. bind is the only caller.
   */
  private OnlineXolscPhoneFragmentClassGroupAssemblyBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout flagContainer,
      @NonNull Guideline glHorizontalCenter, @NonNull Guideline glVerticalCenter,
      @NonNull GroupView groupFive, @NonNull GroupView groupFour,
      @NonNull ConstraintLayout groupMine, @NonNull GroupView groupOne,
      @NonNull GroupView groupThree, @NonNull GroupView groupTwo, @NonNull ImageView ivFlag,
      @NonNull ImageView ivFlagBg, @NonNull ImageView ivMem1, @NonNull ImageView ivMem2,
      @NonNull ImageView ivMem3, @NonNull ImageView ivMem4, @NonNull ImageView ivMine,
      @NonNull TALLottieAnimationView lavAssembleIn,
      @NonNull TALLottieAnimationView lavAssembleOut, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.flagContainer = flagContainer;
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
    // Returns the root handed to bind, under which every other field was found.
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentClassGroupAssemblyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets an unattached tree whose root has no LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentClassGroupAssemblyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so bind always receives the
    // inflated root itself; inflating with attach set would return the parent instead.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_class_group_assembly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentClassGroupAssemblyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ID names, not the field grouping, so
      // group_mine is checked between group_four and group_one. That order decides which ID a
      // failure reports.
      id = R.id.flag_container;
      ConstraintLayout flagContainer = rootView.findViewById(id);
      if (flagContainer == null) {
        break missingId;
      }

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

      // Example: with lav_assemble_in and tv_group_name both removed, the break happens here with
      // id set to R.id.lav_assemble_in, so tv_group_name is never looked up or reported.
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

      // Reached only after all nineteen lookups succeed. The cast assumes the root itself is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new OnlineXolscPhoneFragmentClassGroupAssemblyBinding((ConstraintLayout) rootView,
          flagContainer, glHorizontalCenter, glVerticalCenter, groupFive, groupFour, groupMine,
          groupOne, groupThree, groupTwo, ivFlag, ivFlagBg, ivMem1, ivMem2, ivMem3, ivMem4, ivMine,
          lavAssembleIn, lavAssembleOut, tvGroupName);
    }
    // getResourceName yields the full package:id/name string of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
