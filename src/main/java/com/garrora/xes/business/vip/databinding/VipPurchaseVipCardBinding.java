/*
 * Wraps the card layout and holds direct, final references to its crown image, card image and
 * three text views, so callers don't look them up again. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves every view by id and fails fast if one is absent. bind
 * can also be called directly on a tree inflated elsewhere. All references are set once in the
 * private constructor, so each instance stays tied to the one tree it was built from.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

/** ViewBinding implementation for vip_purchase_vip_card.xml */
public final class VipPurchaseVipCardBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and reached only through getRoot, which returns it typed
   * as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvVipCardName;

  @NonNull
  public final TextView tvVipCardSubName;

  /**
   * Private, so bind is the only way to get an instance, and it checks every argument for null
   * first.
   */
  private VipPurchaseVipCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCrown,
      @NonNull ImageView ivVipCard, @NonNull TextView tvExpiration,
      @NonNull TextView tvVipCardName, @NonNull TextView tvVipCardSubName) {
    this.rootView = rootView;
    this.ivCrown = ivCrown;
    this.ivVipCard = ivVipCard;
    this.tvExpiration = tvExpiration;
    this.tvVipCardName = tvVipCardName;
    this.tvVipCardSubName = tvVipCardSubName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the parent still shapes the root's layout
    // params, then attaches it below by hand. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.vip_purchase_vip_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five views in a fixed order. The first null lookup sets missingId and jumps to
   * the throw. For example, if ivCrown is found but ivVipCard is absent, the message reads
   * "Missing required view with ID: ivVipCard" and the later three are never searched.
   */
  @NonNull
  public static VipPurchaseVipCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivCrown";
      ImageView ivCrown = rootView.findViewById(R.id.ivCrown);
      if (ivCrown == null) {
        break missingId;
      }

      missingId = "ivVipCard";
      ImageView ivVipCard = rootView.findViewById(R.id.ivVipCard);
      if (ivVipCard == null) {
        break missingId;
      }

      missingId = "tvExpiration";
      TextView tvExpiration = rootView.findViewById(R.id.tvExpiration);
      if (tvExpiration == null) {
        break missingId;
      }

      missingId = "tvVipCardName";
      TextView tvVipCardName = rootView.findViewById(R.id.tvVipCardName);
      if (tvVipCardName == null) {
        break missingId;
      }

      missingId = "tvVipCardSubName";
      TextView tvVipCardSubName = rootView.findViewById(R.id.tvVipCardSubName);
      if (tvVipCardSubName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast still fails with ClassCastException
      // if the layout root is not a FrameLayout.
      return new VipPurchaseVipCardBinding((FrameLayout) rootView, ivCrown, ivVipCard, tvExpiration,
          tvVipCardName, tvVipCardSubName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
