/*
 * Holds direct references to the views of the person settlement layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view tree to bind. bind looks up
 * all seventeen required children by ID under the given root, and only when every one is found
 * does it call the private constructor. As a result, every public field of a built instance is
 * non-null. The instance keeps no other state, and its fields never change after construction.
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
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.subView.SettlementNumView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

public final class OnlineXolscBusinessFragmentPersonSettlementBinding implements ViewBinding {
  /**
   * Same object as viewGroup; kept private and exposed through getRoot with its RelativeLayout
   * type.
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
   * ll1 through ll5 are five separate SettlementNumView instances, each found by its own ID in
   * bind.
   */
  @NonNull
  public final SettlementNumView ll1;

  @NonNull
  public final SettlementNumView ll2;

  @NonNull
  public final SettlementNumView ll3;

  @NonNull
  public final SettlementNumView ll4;

  @NonNull
  public final SettlementNumView ll5;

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
   * Not a child lookup: bind fills this with the root view itself, so it refers to the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout viewGroup;

  /**
   * Private so that instances come only from bind, which has already checked that every child
   * argument is non-null.
   */
  private OnlineXolscBusinessFragmentPersonSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieParentView animationBox, @NonNull ImageView imgBg1, @NonNull ImageView imgBox,
      @NonNull ImageView imgHead, @NonNull ImageView imgPoint, @NonNull SettlementNumView ll1,
      @NonNull SettlementNumView ll2, @NonNull SettlementNumView ll3,
      @NonNull SettlementNumView ll4, @NonNull SettlementNumView ll5,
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
    // Returns the root already narrowed to RelativeLayout, which bind enforces by casting before
    // construction.
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentPersonSettlementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no container to build LayoutParams from, so its
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentPersonSettlementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for that container.
    // attachToRoot stays false so inflate returns the new root rather than the parent, which is
    // the view bind has to search.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_person_settlement, parent, false);
    // Attaching is done here instead, so attachToParent true requires a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentPersonSettlementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before every lookup, so on any break it still holds the ID that came back
    // null. For example, if img_box is absent, the first two lookups succeed, id equals
    // R.id.img_box at the break, and the exception names that resource.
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
      SettlementNumView ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      SettlementNumView ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      SettlementNumView ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      SettlementNumView ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      SettlementNumView ll5 = rootView.findViewById(id);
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException, and that happens
      // only after all seventeen child lookups have passed.
      RelativeLayout viewGroup = (RelativeLayout) rootView;

      return new OnlineXolscBusinessFragmentPersonSettlementBinding((RelativeLayout) rootView,
          animationBox, imgBg1, imgBox, imgHead, imgPoint, ll1, ll2, ll3, ll4, ll5, rlImgHead,
          txtBoxNum, txtCountDown, txtName, txtOk, txtPoint, txtTitle, viewGroup);
    }
    // Converts the numeric ID to its full resource name, so the exception names the view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
