/*
 * Wraps one ConstraintLayout row layout holding three ImageViews, a PersonBadgeView, two TextViews
 * and a plain View. The root is also exposed as clSettlementPersonItemRoot. The phone variant in
 * the same package binds the same ids and types from a different layout resource. Code that fills
 * a row can therefore work with either holder's fields, as long as both layouts keep these ids.
 * Inflation passes the parent only for layout params, and bind checks the eight child ids in a
 * fixed order before the private constructor runs.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonBadgeView;

public final class OnlineXolscSettlementBodyItemPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set from a cast and not from findViewById, so it always matches
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clSettlementPersonItemRoot;

  @NonNull
  public final ImageView ivSettlementPersonHead;

  @NonNull
  public final ImageView ivSettlementTopIntegralIcon;

  @NonNull
  public final ImageView ivSettlementTopTitle;

  /**
   * A custom view type, so this layout must declare a PersonBadgeView under this id; a different
   * widget type there fails the typed assignment in bind.
   */
  @NonNull
  public final PersonBadgeView pbadgeSettlementTopBadge;

  @NonNull
  public final TextView rtvSettlementTopGoldCount;

  @NonNull
  public final TextView tvSettlementPersonMy;

  @NonNull
  public final TextView tvSettlementPersonName;

  @NonNull
  public final View viewSettlementPersonLine;

  private OnlineXolscSettlementBodyItemPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSettlementPersonItemRoot,
      @NonNull ImageView ivSettlementPersonHead, @NonNull ImageView ivSettlementTopIntegralIcon,
      @NonNull ImageView ivSettlementTopTitle, @NonNull PersonBadgeView pbadgeSettlementTopBadge,
      @NonNull TextView rtvSettlementTopGoldCount, @NonNull TextView tvSettlementPersonMy,
      @NonNull TextView tvSettlementPersonName, @NonNull View viewSettlementPersonLine) {
    this.rootView = rootView;
    this.clSettlementPersonItemRoot = clSettlementPersonItemRoot;
    this.ivSettlementPersonHead = ivSettlementPersonHead;
    this.ivSettlementTopIntegralIcon = ivSettlementTopIntegralIcon;
    this.ivSettlementTopTitle = ivSettlementTopTitle;
    this.pbadgeSettlementTopBadge = pbadgeSettlementTopBadge;
    this.rtvSettlementTopGoldCount = rtvSettlementTopGoldCount;
    this.tvSettlementPersonMy = tvSettlementPersonMy;
    this.tvSettlementPersonName = tvSettlementPersonName;
    this.viewSettlementPersonLine = viewSettlementPersonLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSettlementBodyItemPadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params; a container such as a
    // RecyclerView may assign its own when the row is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSettlementBodyItemPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below with addView, so the inflater never returns
    // the parent in place of the row root.
    View root = inflater.inflate(R.layout.online_xolsc_settlement_body_item_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSettlementBodyItemPadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Casting before the lookups means a non-ConstraintLayout root throws ClassCastException at
      // once, and the missing-id path is never reached.
      ConstraintLayout clSettlementPersonItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_settlement_person_head;
      ImageView ivSettlementPersonHead = rootView.findViewById(id);
      if (ivSettlementPersonHead == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_integral_icon;
      ImageView ivSettlementTopIntegralIcon = rootView.findViewById(id);
      if (ivSettlementTopIntegralIcon == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_title;
      ImageView ivSettlementTopTitle = rootView.findViewById(id);
      if (ivSettlementTopTitle == null) {
        break missingId;
      }

      // For example, if the first three lookups succeed and this one returns null, id still holds
      // pbadge_settlement_top_badge, the break skips the rest, and the message names that id.
      id = R.id.pbadge_settlement_top_badge;
      PersonBadgeView pbadgeSettlementTopBadge = rootView.findViewById(id);
      if (pbadgeSettlementTopBadge == null) {
        break missingId;
      }

      id = R.id.rtv_settlement_top_gold_count;
      TextView rtvSettlementTopGoldCount = rootView.findViewById(id);
      if (rtvSettlementTopGoldCount == null) {
        break missingId;
      }

      id = R.id.tv_settlement_person_my;
      TextView tvSettlementPersonMy = rootView.findViewById(id);
      if (tvSettlementPersonMy == null) {
        break missingId;
      }

      id = R.id.tv_settlement_person_name;
      TextView tvSettlementPersonName = rootView.findViewById(id);
      if (tvSettlementPersonName == null) {
        break missingId;
      }

      id = R.id.view_settlement_person_line;
      // The final lookup is typed only as View, so it checks that the id is present, not what kind
      // of widget carries it.
      View viewSettlementPersonLine = rootView.findViewById(id);
      if (viewSettlementPersonLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field really
      // holds a view.
      return new OnlineXolscSettlementBodyItemPadBinding((ConstraintLayout) rootView,
          clSettlementPersonItemRoot, ivSettlementPersonHead, ivSettlementTopIntegralIcon,
          ivSettlementTopTitle, pbadgeSettlementTopBadge, rtvSettlementTopGoldCount,
          tvSettlementPersonMy, tvSettlementPersonName, viewSettlementPersonLine);
    }
    // The numeric id from the failed lookup is turned into a resource name here, so the message
    // names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
