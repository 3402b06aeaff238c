/*
 * Gives typed access to the views of one red bag item layout whose root is a ConstraintLayout.
 * Either inflate overload builds that layout and passes its root to bind, which resolves six child
 * views by id in a fixed order and throws on the first absent one; once built, the fields never
 * change. The root is exposed twice, through getRoot and through redBagItem.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.widget.TextImageView;

public final class OnlineXolscBusinessRedbagAdapterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final TextView personNameTxt;

  @NonNull
  public final View redBagBestBg;

  @NonNull
  public final TextImageView redBagBestIcon;

  @NonNull
  public final TextView redBagCoin;

  @NonNull
  public final View redBagCoinImg;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout redBagItem;

  private OnlineXolscBusinessRedbagAdapterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView personImg, @NonNull TextView personNameTxt, @NonNull View redBagBestBg,
      @NonNull TextImageView redBagBestIcon, @NonNull TextView redBagCoin,
      @NonNull View redBagCoinImg, @NonNull ConstraintLayout redBagItem) {
    this.rootView = rootView;
    this.personImg = personImg;
    this.personNameTxt = personNameTxt;
    this.redBagBestBg = redBagBestBg;
    this.redBagBestIcon = redBagBestIcon;
    this.redBagCoin = redBagCoin;
    this.redBagCoinImg = redBagCoinImg;
    this.redBagItem = redBagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessRedbagAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessRedbagAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_redbag_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessRedbagAdapterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.person_img;
      // Every lookup is cast to its field type, so a view with this id but an unrelated class
      // fails with ClassCastException, not with the missing-view error.
      ImageView personImg = (ImageView) rootView.findViewById(id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.person_name_txt;
      TextView personNameTxt = (TextView) rootView.findViewById(id);
      if (personNameTxt == null) {
        break missingId;
      }

      id = R.id.red_bag_best_bg;
      View redBagBestBg = rootView.findViewById(id);
      if (redBagBestBg == null) {
        break missingId;
      }

      id = R.id.red_bag_best_icon;
      TextImageView redBagBestIcon = (TextImageView) rootView.findViewById(id);
      if (redBagBestIcon == null) {
        break missingId;
      }

      id = R.id.red_bag_coin;
      TextView redBagCoin = (TextView) rootView.findViewById(id);
      if (redBagCoin == null) {
        break missingId;
      }

      id = R.id.red_bag_coin_img;
      View redBagCoinImg = rootView.findViewById(id);
      if (redBagCoinImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout; the same
      // cast is repeated for rootView below.
      ConstraintLayout redBagItem = (ConstraintLayout) rootView;

      return new OnlineXolscBusinessRedbagAdapterViewBinding((ConstraintLayout) rootView, personImg,
          personNameTxt, redBagBestBg, redBagBestIcon, redBagCoin, redBagCoinImg, redBagItem);
    }
    // Example: if person_img and person_name_txt resolve but red_bag_best_bg does not, id still
    // holds R.id.red_bag_best_bg, so the message ends with that entry's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
