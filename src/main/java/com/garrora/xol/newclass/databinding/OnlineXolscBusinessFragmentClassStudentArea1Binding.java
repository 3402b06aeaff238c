/*
 * Gives typed access to the views of one inflated layout resource: inflate builds the view tree,
 * bind looks up each required child by id, and the private constructor stores the results in
 * public final fields. Both inflate overloads end in bind, so every instance has passed the same
 * checks. A lookup that returns null stops bind at the first gap and raises a NullPointerException
 * naming that id. A child or root of the wrong class raises a ClassCastException instead. Four
 * child views are each wrapped in the same nested item binding type, giving four parallel groups
 * of fields.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

/**
 * Instances are built only by bind, through the private constructor, and no field is reassigned
 * afterwards, so a caller holding the binding can read any field without a null check.
 */
public final class OnlineXolscBusinessFragmentClassStudentArea1Binding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object as
   * clStudentAreaRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieParentView animationViewMyCoinAdd;

  @NonNull
  public final TALLottieAnimationView animationViewPersonIn;

  @NonNull
  public final TALLottieAnimationView animationViewPersonOut;

  @NonNull
  public final ConstraintLayout clGroupInfoArea;

  @NonNull
  public final ConstraintLayout clPersonArea;

  /**
   * Not found by id: bind fills it by casting the root view itself, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout clStudentAreaRoot;

  @NonNull
  public final ImageView frameStudentAreaPersonalHead;

  @NonNull
  public final ImageView frameStudentAreaPersonalMask;

  @NonNull
  public final ImageView frameStudentAreaPersonalMySerialWinNum;

  @NonNull
  public final FrameLayout frameStudentAreaVideoMe;

  /**
   * item1 to item4 share one nested binding type, each wrapping the subtree found under ids item_1
   * to item_4 respectively.
   */
  @NonNull
  public final OnlineXolscBusinessItemStudentAreaGroupBinding item1;

  @NonNull
  public final OnlineXolscBusinessItemStudentAreaGroupBinding item2;

  @NonNull
  public final OnlineXolscBusinessItemStudentAreaGroupBinding item3;

  @NonNull
  public final OnlineXolscBusinessItemStudentAreaGroupBinding item4;

  @NonNull
  public final ImageView ivStudentAreaFlag;

  @NonNull
  public final ImageView ivStudentAreaPersonalStatus;

  @NonNull
  public final LinearLayout layoutStudentAreaAnswer;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llStudentAreaGroupInfo;

  @NonNull
  public final LinearLayout llStudentAreaRank;

  @NonNull
  public final LinearLayout rvStudentAreaVideoGroupItem;

  @NonNull
  public final FrameLayout tvFrameStudentAreaVideoMe;

  @NonNull
  public final TextView tvStudentAreaFans;

  @NonNull
  public final TextView tvStudentAreaLikes;

  @NonNull
  public final TextView tvStudentAreaMetal;

  @NonNull
  public final TextView tvStudentAreaName;

  @NonNull
  public final TextView tvStudentAreaRank;

  private OnlineXolscBusinessFragmentClassStudentArea1Binding(
      @NonNull ConstraintLayout rootView, @NonNull LottieParentView animationViewMyCoinAdd,
      @NonNull TALLottieAnimationView animationViewPersonIn,
      @NonNull TALLottieAnimationView animationViewPersonOut,
      @NonNull ConstraintLayout clGroupInfoArea, @NonNull ConstraintLayout clPersonArea,
      @NonNull ConstraintLayout clStudentAreaRoot, @NonNull ImageView frameStudentAreaPersonalHead,
      @NonNull ImageView frameStudentAreaPersonalMask,
      @NonNull ImageView frameStudentAreaPersonalMySerialWinNum,
      @NonNull FrameLayout frameStudentAreaVideoMe,
      @NonNull OnlineXolscBusinessItemStudentAreaGroupBinding item1,
      @NonNull OnlineXolscBusinessItemStudentAreaGroupBinding item2,
      @NonNull OnlineXolscBusinessItemStudentAreaGroupBinding item3,
      @NonNull OnlineXolscBusinessItemStudentAreaGroupBinding item4, @NonNull ImageView ivStudentAreaFlag,
      @NonNull ImageView ivStudentAreaPersonalStatus,
      @NonNull LinearLayout layoutStudentAreaAnswer, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llStudentAreaGroupInfo, @NonNull LinearLayout llStudentAreaRank,
      @NonNull LinearLayout rvStudentAreaVideoGroupItem,
      @NonNull FrameLayout tvFrameStudentAreaVideoMe, @NonNull TextView tvStudentAreaFans,
      @NonNull TextView tvStudentAreaLikes, @NonNull TextView tvStudentAreaMetal,
      @NonNull TextView tvStudentAreaName, @NonNull TextView tvStudentAreaRank) {
    this.rootView = rootView;
    this.animationViewMyCoinAdd = animationViewMyCoinAdd;
    this.animationViewPersonIn = animationViewPersonIn;
    this.animationViewPersonOut = animationViewPersonOut;
    this.clGroupInfoArea = clGroupInfoArea;
    this.clPersonArea = clPersonArea;
    this.clStudentAreaRoot = clStudentAreaRoot;
    this.frameStudentAreaPersonalHead = frameStudentAreaPersonalHead;
    this.frameStudentAreaPersonalMask = frameStudentAreaPersonalMask;
    this.frameStudentAreaPersonalMySerialWinNum = frameStudentAreaPersonalMySerialWinNum;
    this.frameStudentAreaVideoMe = frameStudentAreaVideoMe;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivStudentAreaFlag = ivStudentAreaFlag;
    this.ivStudentAreaPersonalStatus = ivStudentAreaPersonalStatus;
    this.layoutStudentAreaAnswer = layoutStudentAreaAnswer;
    this.llLike = llLike;
    this.llStudentAreaGroupInfo = llStudentAreaGroupInfo;
    this.llStudentAreaRank = llStudentAreaRank;
    this.rvStudentAreaVideoGroupItem = rvStudentAreaVideoGroupItem;
    this.tvFrameStudentAreaVideoMe = tvFrameStudentAreaVideoMe;
    this.tvStudentAreaFans = tvStudentAreaFans;
    this.tvStudentAreaLikes = tvStudentAreaLikes;
    this.tvStudentAreaMetal = tvStudentAreaMetal;
    this.tvStudentAreaName = tvStudentAreaName;
    this.tvStudentAreaRank = tvStudentAreaRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding; the return type is narrowed to ConstraintLayout because bind casts
    // the root to that class.
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassStudentArea1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied, and a container that later adds it supplies default
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentClassStudentArea1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false so the inflater returns the layout's own root rather
    // than parent; parent, when given, only supplies layout params, and adding is done separately
    // below.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_class_student_area1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as that view is a
   * ConstraintLayout containing every id looked up below.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentClassStudentArea1Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the id that was not found.
    int id;
    // Labeled block used as a forward jump: each break skips the remaining lookups and the
    // constructor call and lands on the error code after the block. Lookups run in the order
    // written, so if ll_like and tv_student_area_name are both absent, ll_like is reported.
    missingId: {
      id = R.id.animation_view_my_coin_add;
      // findViewById searches rootView and its subtree, and assigning its result to a typed local
      // is an unchecked cast, so a view with this id but another class fails here with
      // ClassCastException rather than the missing-id error.
      LottieParentView animationViewMyCoinAdd = rootView.findViewById(id);
      if (animationViewMyCoinAdd == null) {
        break missingId;
      }

      id = R.id.animation_view_person_in;
      TALLottieAnimationView animationViewPersonIn = rootView.findViewById(id);
      if (animationViewPersonIn == null) {
        break missingId;
      }

      id = R.id.animation_view_person_out;
      TALLottieAnimationView animationViewPersonOut = rootView.findViewById(id);
      if (animationViewPersonOut == null) {
        break missingId;
      }

      id = R.id.cl_group_info_area;
      ConstraintLayout clGroupInfoArea = rootView.findViewById(id);
      if (clGroupInfoArea == null) {
        break missingId;
      }

      id = R.id.cl_person_area;
      ConstraintLayout clPersonArea = rootView.findViewById(id);
      if (clPersonArea == null) {
        break missingId;
      }

      // No lookup or null check: the root itself serves as this view, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout clStudentAreaRoot = (ConstraintLayout) rootView;

      id = R.id.frame_student_area_personal_head;
      ImageView frameStudentAreaPersonalHead = rootView.findViewById(id);
      if (frameStudentAreaPersonalHead == null) {
        break missingId;
      }

      id = R.id.frame_student_area_personal_mask;
      ImageView frameStudentAreaPersonalMask = rootView.findViewById(id);
      if (frameStudentAreaPersonalMask == null) {
        break missingId;
      }

      id = R.id.frame_student_area_personal_my_serial_win_num;
      ImageView frameStudentAreaPersonalMySerialWinNum = rootView.findViewById(id);
      if (frameStudentAreaPersonalMySerialWinNum == null) {
        break missingId;
      }

      id = R.id.frame_student_area_video_me;
      FrameLayout frameStudentAreaVideoMe = rootView.findViewById(id);
      if (frameStudentAreaVideoMe == null) {
        break missingId;
      }

      id = R.id.item_1;
      // Looked up as a plain View because only the nested binding needs the concrete children of
      // this item.
      View item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      // The nested binding is built from the item view rather than rootView; anything its bind
      // throws leaves this method unchanged, so a fault inside item_1 surfaces before item_2 is
      // even looked up.
      OnlineXolscBusinessItemStudentAreaGroupBinding binding_item1 = OnlineXolscBusinessItemStudentAreaGroupBinding.bind(item1);

      id = R.id.item_2;
      View item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      OnlineXolscBusinessItemStudentAreaGroupBinding binding_item2 = OnlineXolscBusinessItemStudentAreaGroupBinding.bind(item2);

      id = R.id.item_3;
      View item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }
      OnlineXolscBusinessItemStudentAreaGroupBinding binding_item3 = OnlineXolscBusinessItemStudentAreaGroupBinding.bind(item3);

      id = R.id.item_4;
      View item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }
      OnlineXolscBusinessItemStudentAreaGroupBinding binding_item4 = OnlineXolscBusinessItemStudentAreaGroupBinding.bind(item4);

      id = R.id.iv_student_area_flag;
      ImageView ivStudentAreaFlag = rootView.findViewById(id);
      if (ivStudentAreaFlag == null) {
        break missingId;
      }

      id = R.id.iv_student_area_personal_status;
      ImageView ivStudentAreaPersonalStatus = rootView.findViewById(id);
      if (ivStudentAreaPersonalStatus == null) {
        break missingId;
      }

      id = R.id.layout_student_area_answer;
      LinearLayout layoutStudentAreaAnswer = rootView.findViewById(id);
      if (layoutStudentAreaAnswer == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_student_area_group_info;
      LinearLayout llStudentAreaGroupInfo = rootView.findViewById(id);
      if (llStudentAreaGroupInfo == null) {
        break missingId;
      }

      id = R.id.ll_student_area_rank;
      LinearLayout llStudentAreaRank = rootView.findViewById(id);
      if (llStudentAreaRank == null) {
        break missingId;
      }

      id = R.id.rv_student_area_video_group_item;
      LinearLayout rvStudentAreaVideoGroupItem = rootView.findViewById(id);
      if (rvStudentAreaVideoGroupItem == null) {
        break missingId;
      }

      id = R.id.tv_frame_student_area_video_me;
      FrameLayout tvFrameStudentAreaVideoMe = rootView.findViewById(id);
      if (tvFrameStudentAreaVideoMe == null) {
        break missingId;
      }

      id = R.id.tv_student_area_fans;
      TextView tvStudentAreaFans = rootView.findViewById(id);
      if (tvStudentAreaFans == null) {
        break missingId;
      }

      id = R.id.tv_student_area_likes;
      TextView tvStudentAreaLikes = rootView.findViewById(id);
      if (tvStudentAreaLikes == null) {
        break missingId;
      }

      id = R.id.tv_student_area_metal;
      TextView tvStudentAreaMetal = rootView.findViewById(id);
      if (tvStudentAreaMetal == null) {
        break missingId;
      }

      id = R.id.tv_student_area_name;
      TextView tvStudentAreaName = rootView.findViewById(id);
      if (tvStudentAreaName == null) {
        break missingId;
      }

      id = R.id.tv_student_area_rank;
      TextView tvStudentAreaRank = rootView.findViewById(id);
      if (tvStudentAreaRank == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it already passed the same cast above, so
      // this one cannot fail.
      return new OnlineXolscBusinessFragmentClassStudentArea1Binding((ConstraintLayout) rootView,
          animationViewMyCoinAdd, animationViewPersonIn, animationViewPersonOut, clGroupInfoArea,
          clPersonArea, clStudentAreaRoot, frameStudentAreaPersonalHead,
          frameStudentAreaPersonalMask, frameStudentAreaPersonalMySerialWinNum,
          frameStudentAreaVideoMe, binding_item1, binding_item2, binding_item3, binding_item4,
          ivStudentAreaFlag, ivStudentAreaPersonalStatus, layoutStudentAreaAnswer, llLike,
          llStudentAreaGroupInfo, llStudentAreaRank, rvStudentAreaVideoGroupItem,
          tvFrameStudentAreaVideoMe, tvStudentAreaFans, tvStudentAreaLikes, tvStudentAreaMetal,
          tvStudentAreaName, tvStudentAreaRank);
    }
    // getResourceName gives the full name in package:type/entry form; for example, if
    // tv_student_area_rank is absent, id holds R.id.tv_student_area_rank and the message ends with
    // id/tv_student_area_rank instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
