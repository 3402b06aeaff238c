/*
 * Holds typed references to the views of the online_xolsc_business_fragment_team_settlement_phone
 * layout. It binds the same ids to the same field names and types as the other binding class, and
 * differs from it only in the layout resource that inflate reads, so code written against one set
 * of fields fits either layout. Inflation runs through inflate into bind, which checks every id in
 * turn and fails on the first absent one with its resource name. The private constructor runs only
 * after all lookups succeed, and getRoot returns the RelativeLayout that bind was given.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

/**
 * Every public field is final and refers to a view inside the root's subtree. Its declared type
 * must agree with the class that the layout gives to that id.
 */
public final class OnlineXolscBusinessFragmentTeamSettlementPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to this type, so the
   * phone layout's top element has to be a RelativeLayout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only field whose type is a project class rather than a platform widget. It is looked up
   * first, so a layout without this id fails at once.
   */
  @NonNull
  public final LottieParentView animationZudui;

  @NonNull
  public final ImageView imgHeadMe;

  @NonNull
  public final ImageView imgHeadOther1;

  @NonNull
  public final ImageView imgHeadOther2;

  @NonNull
  public final ImageView imgHeadOther3;

  @NonNull
  public final ImageView imgHeadOther4;

  @NonNull
  public final ImageView imgPartnerMe;

  @NonNull
  public final ImageView imgPartnerOther1;

  @NonNull
  public final ImageView imgPartnerOther2;

  @NonNull
  public final ImageView imgPartnerOther3;

  @NonNull
  public final ImageView imgPartnerOther4;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgTeamFlag;

  @NonNull
  public final LinearLayout llStudent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlHeadMe;

  @NonNull
  public final RelativeLayout rlHeadOther1;

  @NonNull
  public final RelativeLayout rlHeadOther2;

  @NonNull
  public final RelativeLayout rlHeadOther3;

  @NonNull
  public final RelativeLayout rlHeadOther4;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtMedalNum;

  @NonNull
  public final TextView txtNameMe;

  @NonNull
  public final TextView txtNameOther1;

  @NonNull
  public final TextView txtNameOther2;

  @NonNull
  public final TextView txtNameOther3;

  @NonNull
  public final TextView txtNameOther4;

  @NonNull
  public final TextView txtPartner;

  @NonNull
  public final TextView txtPartnerTimer;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtTeamName;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null. The argument list
   * there must follow this exact parameter order: consecutive ImageView, RelativeLayout and
   * TextView parameters would still compile if swapped, yet the wrong views would end up in the
   * fields.
   */
  private OnlineXolscBusinessFragmentTeamSettlementPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieParentView animationZudui, @NonNull ImageView imgHeadMe,
      @NonNull ImageView imgHeadOther1, @NonNull ImageView imgHeadOther2,
      @NonNull ImageView imgHeadOther3, @NonNull ImageView imgHeadOther4,
      @NonNull ImageView imgPartnerMe, @NonNull ImageView imgPartnerOther1,
      @NonNull ImageView imgPartnerOther2, @NonNull ImageView imgPartnerOther3,
      @NonNull ImageView imgPartnerOther4, @NonNull ImageView imgRank, @NonNull ImageView imgTeamFlag,
      @NonNull LinearLayout llStudent, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlHeadMe,
      @NonNull RelativeLayout rlHeadOther1, @NonNull RelativeLayout rlHeadOther2,
      @NonNull RelativeLayout rlHeadOther3, @NonNull RelativeLayout rlHeadOther4,
      @NonNull TextView txtCountDown, @NonNull TextView txtMedalNum, @NonNull TextView txtNameMe,
      @NonNull TextView txtNameOther1, @NonNull TextView txtNameOther2, @NonNull TextView txtNameOther3,
      @NonNull TextView txtNameOther4, @NonNull TextView txtPartner, @NonNull TextView txtPartnerTimer,
      @NonNull TextView txtRank, @NonNull TextView txtTeamName) {
    this.rootView = rootView;
    this.animationZudui = animationZudui;
    this.imgHeadMe = imgHeadMe;
    this.imgHeadOther1 = imgHeadOther1;
    this.imgHeadOther2 = imgHeadOther2;
    this.imgHeadOther3 = imgHeadOther3;
    this.imgHeadOther4 = imgHeadOther4;
    this.imgPartnerMe = imgPartnerMe;
    this.imgPartnerOther1 = imgPartnerOther1;
    this.imgPartnerOther2 = imgPartnerOther2;
    this.imgPartnerOther3 = imgPartnerOther3;
    this.imgPartnerOther4 = imgPartnerOther4;
    this.imgRank = imgRank;
    this.imgTeamFlag = imgTeamFlag;
    this.llStudent = llStudent;
    this.llTitle = llTitle;
    this.rlHeadMe = rlHeadMe;
    this.rlHeadOther1 = rlHeadOther1;
    this.rlHeadOther2 = rlHeadOther2;
    this.rlHeadOther3 = rlHeadOther3;
    this.rlHeadOther4 = rlHeadOther4;
    this.txtCountDown = txtCountDown;
    this.txtMedalNum = txtMedalNum;
    this.txtNameMe = txtNameMe;
    this.txtNameOther1 = txtNameOther1;
    this.txtNameOther2 = txtNameOther2;
    this.txtNameOther3 = txtNameOther3;
    this.txtNameOther4 = txtNameOther4;
    this.txtPartner = txtPartner;
    this.txtPartnerTimer = txtPartnerTimer;
    this.txtRank = txtRank;
    this.txtTeamName = txtTeamName;
  }

  /**
   * The covariant RelativeLayout return spares callers a cast when they need layout-specific
   * methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is built without container layout params and stays
   * detached. Adding it to a hierarchy is left to the caller.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentTeamSettlementPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentTeamSettlementPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can derive layout params for the root. The
    // false flag defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_team_settlement_phone, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    // Attachment happens before bind, so the caller receives a binding whose root is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the required ids, including one the caller
   * inflated elsewhere. The root itself counts as a match if it carries one of the ids.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentTeamSettlementPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the error path, leaving id at the view that
    // was not found. The return at the block's end is the only other exit.
    missingId: {
      id = R.id.animation_zudui;
      // The result is cast implicitly to this local's type. A view of another class under the same
      // id raises a ClassCastException here rather than falling through to the null check.
      LottieParentView animationZudui = rootView.findViewById(id);
      if (animationZudui == null) {
        break missingId;
      }

      id = R.id.img_head_me;
      ImageView imgHeadMe = rootView.findViewById(id);
      if (imgHeadMe == null) {
        break missingId;
      }

      id = R.id.img_head_other1;
      ImageView imgHeadOther1 = rootView.findViewById(id);
      if (imgHeadOther1 == null) {
        break missingId;
      }

      id = R.id.img_head_other2;
      ImageView imgHeadOther2 = rootView.findViewById(id);
      if (imgHeadOther2 == null) {
        break missingId;
      }

      id = R.id.img_head_other3;
      ImageView imgHeadOther3 = rootView.findViewById(id);
      if (imgHeadOther3 == null) {
        break missingId;
      }

      id = R.id.img_head_other4;
      ImageView imgHeadOther4 = rootView.findViewById(id);
      if (imgHeadOther4 == null) {
        break missingId;
      }

      id = R.id.img_partner_me;
      ImageView imgPartnerMe = rootView.findViewById(id);
      if (imgPartnerMe == null) {
        break missingId;
      }

      id = R.id.img_partner_other1;
      ImageView imgPartnerOther1 = rootView.findViewById(id);
      if (imgPartnerOther1 == null) {
        break missingId;
      }

      id = R.id.img_partner_other2;
      ImageView imgPartnerOther2 = rootView.findViewById(id);
      if (imgPartnerOther2 == null) {
        break missingId;
      }

      id = R.id.img_partner_other3;
      ImageView imgPartnerOther3 = rootView.findViewById(id);
      if (imgPartnerOther3 == null) {
        break missingId;
      }

      id = R.id.img_partner_other4;
      ImageView imgPartnerOther4 = rootView.findViewById(id);
      if (imgPartnerOther4 == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_team_flag;
      ImageView imgTeamFlag = rootView.findViewById(id);
      if (imgTeamFlag == null) {
        break missingId;
      }

      id = R.id.ll_student;
      LinearLayout llStudent = rootView.findViewById(id);
      if (llStudent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_head_me;
      RelativeLayout rlHeadMe = rootView.findViewById(id);
      if (rlHeadMe == null) {
        break missingId;
      }

      id = R.id.rl_head_other1;
      RelativeLayout rlHeadOther1 = rootView.findViewById(id);
      if (rlHeadOther1 == null) {
        break missingId;
      }

      id = R.id.rl_head_other2;
      RelativeLayout rlHeadOther2 = rootView.findViewById(id);
      if (rlHeadOther2 == null) {
        break missingId;
      }

      id = R.id.rl_head_other3;
      RelativeLayout rlHeadOther3 = rootView.findViewById(id);
      if (rlHeadOther3 == null) {
        break missingId;
      }

      id = R.id.rl_head_other4;
      RelativeLayout rlHeadOther4 = rootView.findViewById(id);
      if (rlHeadOther4 == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = rootView.findViewById(id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_medal_num;
      TextView txtMedalNum = rootView.findViewById(id);
      if (txtMedalNum == null) {
        break missingId;
      }

      id = R.id.txt_name_me;
      TextView txtNameMe = rootView.findViewById(id);
      if (txtNameMe == null) {
        break missingId;
      }

      id = R.id.txt_name_other1;
      TextView txtNameOther1 = rootView.findViewById(id);
      if (txtNameOther1 == null) {
        break missingId;
      }

      id = R.id.txt_name_other2;
      TextView txtNameOther2 = rootView.findViewById(id);
      if (txtNameOther2 == null) {
        break missingId;
      }

      id = R.id.txt_name_other3;
      TextView txtNameOther3 = rootView.findViewById(id);
      if (txtNameOther3 == null) {
        break missingId;
      }

      id = R.id.txt_name_other4;
      TextView txtNameOther4 = rootView.findViewById(id);
      if (txtNameOther4 == null) {
        break missingId;
      }

      id = R.id.txt_partner;
      TextView txtPartner = rootView.findViewById(id);
      if (txtPartner == null) {
        break missingId;
      }

      id = R.id.txt_partner_timer;
      TextView txtPartnerTimer = rootView.findViewById(id);
      if (txtPartnerTimer == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      // Final lookup. Passing it means all thirty-one child views exist with the expected types.
      id = R.id.txt_team_name;
      TextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException. It is checked
      // last, after every child lookup has succeeded.
      return new OnlineXolscBusinessFragmentTeamSettlementPhoneBinding((RelativeLayout) rootView,
          animationZudui, imgHeadMe, imgHeadOther1, imgHeadOther2, imgHeadOther3, imgHeadOther4,
          imgPartnerMe, imgPartnerOther1, imgPartnerOther2, imgPartnerOther3, imgPartnerOther4,
          imgRank, imgTeamFlag, llStudent, llTitle, rlHeadMe, rlHeadOther1, rlHeadOther2,
          rlHeadOther3, rlHeadOther4, txtCountDown, txtMedalNum, txtNameMe, txtNameOther1,
          txtNameOther2, txtNameOther3, txtNameOther4, txtPartner, txtPartnerTimer, txtRank,
          txtTeamName);
    }
    // Only a break reaches this line, so id is the first missing view in lookup order. For
    // instance, if img_team_flag is absent, the thirteen lookups through img_rank pass, id stays
    // at R.id.img_team_flag, and later ids are never looked up. getResourceName expands the int to
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means a binding is never returned with an unset field. Callers
    // binding a layout that may lack these views need to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
