/*
 * Wraps one ConstraintLayout row layout with the same eight child ids and view types as the pad
 * variant, read from a different layout resource. Row-filling code can take either holder and use
 * matching field names. Both inflate overloads create the view tree, attach it only on request,
 * and hand it to bind. bind checks each id in a fixed order, and the private constructor runs only
 * when all eight were found, so each public field is non-null.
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

public final class OnlineXolscSettlementBodyItemPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it from the root cast, so it is the same reference as
   * rootView.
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
   * Must be a PersonBadgeView in this layout; the typed local in bind turns any other widget type
   * under this id into a ClassCastException.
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

  private OnlineXolscSettlementBodyItemPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlineXolscSettlementBodyItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and with no parent layout params, so the caller owns adding it
    // and giving it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSettlementBodyItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater read the parent's layout params for the root
    // while the root stays detached until the optional addView.
    View root = inflater.inflate(R.layout.online_xolsc_settlement_body_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSettlementBodyItemPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child id is checked.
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

      // For example, if this lookup returns null, the break leaves id set to
      // pbadge_settlement_top_badge, so the later four lookups are skipped and that id is
      // reported.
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
      // Typed as View, so any widget with this id passes.
      View viewSettlementPersonLine = rootView.findViewById(id);
      if (viewSettlementPersonLine == null) {
        break missingId;
      }

      // Only reached after every lookup above returned non-null; the root cast repeats the one
      // that produced clSettlementPersonItemRoot.
      return new OnlineXolscSettlementBodyItemPhoneBinding((ConstraintLayout) rootView,
          clSettlementPersonItemRoot, ivSettlementPersonHead, ivSettlementTopIntegralIcon,
          ivSettlementTopTitle, pbadgeSettlementTopBadge, rtvSettlementTopGoldCount,
          tvSettlementPersonMy, tvSettlementPersonName, viewSettlementPersonLine);
    }
    // Uses the root's resources to turn the failing numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
