/*
 * Gives typed access to the views of one inflated layout resource: eleven AssemblyXHeadView views,
 * a title image and two TALLottieAnimationView views. inflate builds the tree and hands it to
 * bind, which checks every required id in turn and passes the found views to the private
 * constructor. The first absent id ends binding with a NullPointerException naming it.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.AssemblyXHeadView;

/**
 * Fields are final and set only by the private constructor, which bind calls only after every
 * lookup returned a view, so each field stays non-null for the binding's lifetime.
 */
public final class OnlineXolscBusinessFragmentClassXAssemblyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AssemblyXHeadView fmMineHead;

  @NonNull
  public final AssemblyXHeadView headNormalFour;

  @NonNull
  public final AssemblyXHeadView headNormalOne;

  @NonNull
  public final AssemblyXHeadView headNormalThree;

  @NonNull
  public final AssemblyXHeadView headNormalTwo;

  @NonNull
  public final AssemblyXHeadView headSmallFive;

  @NonNull
  public final AssemblyXHeadView headSmallFour;

  @NonNull
  public final AssemblyXHeadView headSmallOne;

  @NonNull
  public final AssemblyXHeadView headSmallSix;

  @NonNull
  public final AssemblyXHeadView headSmallThree;

  @NonNull
  public final AssemblyXHeadView headSmallTwo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TALLottieAnimationView lavAssembleXIn;

  @NonNull
  public final TALLottieAnimationView lavAssembleXOut;

  private OnlineXolscBusinessFragmentClassXAssemblyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssemblyXHeadView fmMineHead, @NonNull AssemblyXHeadView headNormalFour,
      @NonNull AssemblyXHeadView headNormalOne, @NonNull AssemblyXHeadView headNormalThree,
      @NonNull AssemblyXHeadView headNormalTwo, @NonNull AssemblyXHeadView headSmallFive,
      @NonNull AssemblyXHeadView headSmallFour, @NonNull AssemblyXHeadView headSmallOne,
      @NonNull AssemblyXHeadView headSmallSix, @NonNull AssemblyXHeadView headSmallThree,
      @NonNull AssemblyXHeadView headSmallTwo, @NonNull ImageView ivTitle,
      @NonNull TALLottieAnimationView lavAssembleXIn,
      @NonNull TALLottieAnimationView lavAssembleXOut) {
    this.rootView = rootView;
    this.fmMineHead = fmMineHead;
    this.headNormalFour = headNormalFour;
    this.headNormalOne = headNormalOne;
    this.headNormalThree = headNormalThree;
    this.headNormalTwo = headNormalTwo;
    this.headSmallFive = headSmallFive;
    this.headSmallFour = headSmallFour;
    this.headSmallOne = headSmallOne;
    this.headSmallSix = headSmallSix;
    this.headSmallThree = headSmallThree;
    this.headSmallTwo = headSmallTwo;
    this.ivTitle = ivTitle;
    this.lavAssembleXIn = lavAssembleXIn;
    this.lavAssembleXOut = lavAssembleXOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassXAssemblyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied until a container
    // adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassXAssemblyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and adding is done
    // below so the method can return the binding rather than the parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_class_x_assembly, parent, false);
    // Requires a non-null parent when true; the view is added before bind runs, so it stays
    // attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassXAssemblyBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Each break jumps past the constructor call to the error code; lookups run in the order
    // written, so with head_small_two and iv_title both absent, head_small_two is the one
    // reported.
    missingId: {
      id = R.id.fm_mine_head;
      // The typed assignment casts the found view; a view with this id but of another class throws
      // ClassCastException here rather than the missing-id error.
      AssemblyXHeadView fmMineHead = rootView.findViewById(id);
      if (fmMineHead == null) {
        break missingId;
      }

      id = R.id.head_normal_four;
      AssemblyXHeadView headNormalFour = rootView.findViewById(id);
      if (headNormalFour == null) {
        break missingId;
      }

      id = R.id.head_normal_one;
      AssemblyXHeadView headNormalOne = rootView.findViewById(id);
      if (headNormalOne == null) {
        break missingId;
      }

      id = R.id.head_normal_three;
      AssemblyXHeadView headNormalThree = rootView.findViewById(id);
      if (headNormalThree == null) {
        break missingId;
      }

      id = R.id.head_normal_two;
      AssemblyXHeadView headNormalTwo = rootView.findViewById(id);
      if (headNormalTwo == null) {
        break missingId;
      }

      id = R.id.head_small_five;
      AssemblyXHeadView headSmallFive = rootView.findViewById(id);
      if (headSmallFive == null) {
        break missingId;
      }

      id = R.id.head_small_four;
      AssemblyXHeadView headSmallFour = rootView.findViewById(id);
      if (headSmallFour == null) {
        break missingId;
      }

      id = R.id.head_small_one;
      AssemblyXHeadView headSmallOne = rootView.findViewById(id);
      if (headSmallOne == null) {
        break missingId;
      }

      id = R.id.head_small_six;
      AssemblyXHeadView headSmallSix = rootView.findViewById(id);
      if (headSmallSix == null) {
        break missingId;
      }

      id = R.id.head_small_three;
      AssemblyXHeadView headSmallThree = rootView.findViewById(id);
      if (headSmallThree == null) {
        break missingId;
      }

      id = R.id.head_small_two;
      AssemblyXHeadView headSmallTwo = rootView.findViewById(id);
      if (headSmallTwo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.lav_assemble_x_in;
      TALLottieAnimationView lavAssembleXIn = rootView.findViewById(id);
      if (lavAssembleXIn == null) {
        break missingId;
      }

      id = R.id.lav_assemble_x_out;
      TALLottieAnimationView lavAssembleXOut = rootView.findViewById(id);
      if (lavAssembleXOut == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups, so a root that is not a
      // ConstraintLayout but holds every id fails with ClassCastException at this point.
      return new OnlineXolscBusinessFragmentClassXAssemblyBinding((ConstraintLayout) rootView,
          fmMineHead, headNormalFour, headNormalOne, headNormalThree, headNormalTwo, headSmallFive,
          headSmallFour, headSmallOne, headSmallSix, headSmallThree, headSmallTwo, ivTitle,
          lavAssembleXIn, lavAssembleXOut);
    }
    // Turns the numeric id into its package:type/entry resource name for the message, e.g. one
    // ending in id/lav_assemble_x_out when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
