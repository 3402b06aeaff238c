/*
 * Holds direct references to the views of the phone layout for the person settlement screen. Its
 * fields and checks match the other settlement binding, except that the five numbered slots are
 * SettlementNumPhoneView. Both inflate methods inflate the phone layout and pass the result to
 * bind; callers holding an existing tree can call bind directly. bind finds each of the seventeen
 * children by ID under the root, in field order. It builds an instance only when none is missing,
 * so every public field of a returned binding is non-null and fixed.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView.SettlementNumPhoneView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

public final class OnlineXolscBusinessFragmentPersonSettlementPhoneBinding implements ViewBinding {
  /**
   * Private, but the same object that viewGroup exposes publicly; getRoot hands it out typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieParentView animationBox;

  @NonNull
  public final ImageView imgBg1;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPoint;

  /**
   * The five slots ll1 to ll5 are distinct SettlementNumPhoneView views with their own IDs, not
   * one view reused.
   */
  @NonNull
  public final SettlementNumPhoneView ll1;

  @NonNull
  public final SettlementNumPhoneView ll2;

  @NonNull
  public final SettlementNumPhoneView ll3;

  @NonNull
  public final SettlementNumPhoneView ll4;

  @NonNull
  public final SettlementNumPhoneView ll5;

  @NonNull
  public final RelativeLayout rlImgHead;

  @NonNull
  public final RiseNumberTextView txtBoxNum;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final RiseNumberTextView txtPoint;

  @NonNull
  public final TextView txtTitle;

  /**
   * Filled in bind from the root itself rather than from a child lookup, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout viewGroup;

  /**
   * Reachable only through bind, after every argument has been looked up and found non-null.
   */
  private OnlineXolscBusinessFragmentPersonSettlementPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieParentView animationBox, @NonNull ImageView imgBg1, @NonNull ImageView imgBox,
      @NonNull ImageView imgHead, @NonNull ImageView imgPoint, @NonNull SettlementNumPhoneView ll1,
      @NonNull SettlementNumPhoneView ll2, @NonNull SettlementNumPhoneView ll3,
      @NonNull SettlementNumPhoneView ll4, @NonNull SettlementNumPhoneView ll5,
      @NonNull RelativeLayout rlImgHead, @NonNull RiseNumberTextView txtBoxNum,
      @NonNull TextView txtCountDown, @NonNull TextView txtName, @NonNull TextView txtOk,
      @NonNull RiseNumberTextView txtPoint, @NonNull TextView txtTitle,
      @NonNull RelativeLayout viewGroup) {
    this.rootView = rootView;
    this.animationBox = animationBox;
    this.imgBg1 = imgBg1;
    this.imgBox = imgBox;
    this.imgHead = imgHead;
    this.imgPoint = imgPoint;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.rlImgHead = rlImgHead;
    this.txtBoxNum = txtBoxNum;
    this.txtCountDown = txtCountDown;
    this.txtName = txtName;
    this.txtOk = txtOk;
    this.txtPoint = txtPoint;
    this.txtTitle = txtTitle;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentPersonSettlementPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentPersonSettlementPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root LayoutParams suited to
    // that parent, and inflate still returns the new root, which bind must receive.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_person_settlement_phone, parent, false);
    // Adding the view here mirrors what attachToRoot would do, but a null parent with
    // attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentPersonSettlementPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // null. If ll3 is missing, for example, animation_box through ll2 pass, id is R.id.ll3, and
    // the thrown message names ll3.
    missingId: {
      id = R.id.animation_box;
      LottieParentView animationBox = rootView.findViewById(id);
      if (animationBox == null) {
        break missingId;
      }

      id = R.id.img_bg1;
      ImageView imgBg1 = rootView.findViewById(id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.img_box;
      ImageView imgBox = rootView.findViewById(id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.ll1;
      SettlementNumPhoneView ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      SettlementNumPhoneView ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      SettlementNumPhoneView ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      SettlementNumPhoneView ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      SettlementNumPhoneView ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.rl_img_head;
      RelativeLayout rlImgHead = rootView.findViewById(id);
      if (rlImgHead == null) {
        break missingId;
      }

      id = R.id.txt_box_num;
      RiseNumberTextView txtBoxNum = rootView.findViewById(id);
      if (txtBoxNum == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = rootView.findViewById(id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_point;
      RiseNumberTextView txtPoint = rootView.findViewById(id);
      if (txtPoint == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Cast is checked only after all lookups succeed; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout viewGroup = (RelativeLayout) rootView;

      return new OnlineXolscBusinessFragmentPersonSettlementPhoneBinding((RelativeLayout) rootView,
          animationBox, imgBg1, imgBox, imgHead, imgPoint, ll1, ll2, ll3, ll4, ll5, rlImgHead,
          txtBoxNum, txtCountDown, txtName, txtOk, txtPoint, txtTitle, viewGroup);
    }
    // Looks up the resource name for the failing ID so the message reads as a name; this lookup
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
