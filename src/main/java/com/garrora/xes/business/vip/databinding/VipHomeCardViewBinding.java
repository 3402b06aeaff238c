/*
 * Binds the vip_home_card_view layout, which is inflated straight into a caller-supplied parent
 * rather than under a root of its own. inflate adds the layout's views to parent and then calls
 * bind on parent, so getRoot returns that parent and the thirteen child fields are resolved
 * beneath it. bind needs every one of the thirteen ids to resolve; the first that does not ends
 * the search and throws a NullPointerException with that field's name. The root is kept as a plain
 * View with no cast, so any container can host the card.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.business.vip.R;

public final class VipHomeCardViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton btnVipHomeCardBuy;

  @NonNull
  public final AppCompatButton btnVipHomeCardRenew;

  @NonNull
  public final AppCompatImageView imgVipHomeCardBg;

  @NonNull
  public final AppCompatImageView imgVipHomeCardCrown;

  @NonNull
  public final ImageView imgVipHomeHead;

  @NonNull
  public final AppCompatImageView ivVipHomeCardIdCopy;

  /**
   * A LottieAnimationView from the Lottie animation library; it is required like every other field
   * here.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatTextView tvVipHomeCardDes;

  @NonNull
  public final AppCompatTextView tvVipHomeCardId;

  @NonNull
  public final AppCompatImageView tvVipHomeCardIdBg;

  @NonNull
  public final AppCompatTextView tvVipHomeCardTime;

  @NonNull
  public final AppCompatTextView tvVipHomeCardVip;

  @NonNull
  public final AppCompatTextView tvVipHomeName;

  private VipHomeCardViewBinding(@NonNull View rootView,
      @NonNull AppCompatButton btnVipHomeCardBuy,
      @NonNull AppCompatButton btnVipHomeCardRenew, @NonNull AppCompatImageView imgVipHomeCardBg,
      @NonNull AppCompatImageView imgVipHomeCardCrown, @NonNull ImageView imgVipHomeHead,
      @NonNull AppCompatImageView ivVipHomeCardIdCopy, @NonNull LottieAnimationView lottieLoading,
      @NonNull AppCompatTextView tvVipHomeCardDes, @NonNull AppCompatTextView tvVipHomeCardId,
      @NonNull AppCompatImageView tvVipHomeCardIdBg,
      @NonNull AppCompatTextView tvVipHomeCardTime, @NonNull AppCompatTextView tvVipHomeCardVip,
      @NonNull AppCompatTextView tvVipHomeName) {
    this.rootView = rootView;
    this.btnVipHomeCardBuy = btnVipHomeCardBuy;
    this.btnVipHomeCardRenew = btnVipHomeCardRenew;
    this.imgVipHomeCardBg = imgVipHomeCardBg;
    this.imgVipHomeCardCrown = imgVipHomeCardCrown;
    this.imgVipHomeHead = imgVipHomeHead;
    this.ivVipHomeCardIdCopy = ivVipHomeCardIdCopy;
    this.lottieLoading = lottieLoading;
    this.tvVipHomeCardDes = tvVipHomeCardDes;
    this.tvVipHomeCardId = tvVipHomeCardId;
    this.tvVipHomeCardIdBg = tvVipHomeCardIdBg;
    this.tvVipHomeCardTime = tvVipHomeCardTime;
    this.tvVipHomeCardVip = tvVipHomeCardVip;
    this.tvVipHomeName = tvVipHomeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent because parent
    // is non-null; the returned view is ignored and parent is bound instead.
    inflater.inflate(R.layout.vip_home_card_view, parent);
    // bind searches beneath parent, so calling inflate twice on the same parent adds a second set
    // of views with the same ids.
    return bind(parent);
  }

  @NonNull
  public static VipHomeCardViewBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    String name;
    // Thirteen lookups run in field order, each first setting id and name; a layout missing both
    // lottieLoading and tvVipHomeName reports lottieLoading because the search stops at the first
    // gap.
    missingId: {
      id = R.id.btn_vip_home_card_buy;
      name = "btnVipHomeCardBuy";
      AppCompatButton btnVipHomeCardBuy = rootView.findViewById(id);
      if (btnVipHomeCardBuy == null) {
        break missingId;
      }

      id = R.id.btn_vip_home_card_renew;
      name = "btnVipHomeCardRenew";
      AppCompatButton btnVipHomeCardRenew = rootView.findViewById(id);
      if (btnVipHomeCardRenew == null) {
        break missingId;
      }

      id = R.id.img_vip_home_card_bg;
      name = "imgVipHomeCardBg";
      AppCompatImageView imgVipHomeCardBg = rootView.findViewById(id);
      if (imgVipHomeCardBg == null) {
        break missingId;
      }

      id = R.id.img_vip_home_card_crown;
      name = "imgVipHomeCardCrown";
      AppCompatImageView imgVipHomeCardCrown = rootView.findViewById(id);
      if (imgVipHomeCardCrown == null) {
        break missingId;
      }

      id = R.id.img_vip_home_head;
      name = "imgVipHomeHead";
      ImageView imgVipHomeHead = rootView.findViewById(id);
      if (imgVipHomeHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_home_card_id_copy;
      name = "ivVipHomeCardIdCopy";
      AppCompatImageView ivVipHomeCardIdCopy = rootView.findViewById(id);
      if (ivVipHomeCardIdCopy == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      name = "lottieLoading";
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_card_des;
      name = "tvVipHomeCardDes";
      AppCompatTextView tvVipHomeCardDes = rootView.findViewById(id);
      if (tvVipHomeCardDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_card_id;
      name = "tvVipHomeCardId";
      AppCompatTextView tvVipHomeCardId = rootView.findViewById(id);
      if (tvVipHomeCardId == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_card_id_bg;
      name = "tvVipHomeCardIdBg";
      AppCompatImageView tvVipHomeCardIdBg = rootView.findViewById(id);
      if (tvVipHomeCardIdBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_card_time;
      name = "tvVipHomeCardTime";
      AppCompatTextView tvVipHomeCardTime = rootView.findViewById(id);
      if (tvVipHomeCardTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_card_vip;
      name = "tvVipHomeCardVip";
      AppCompatTextView tvVipHomeCardVip = rootView.findViewById(id);
      if (tvVipHomeCardVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_home_name;
      name = "tvVipHomeName";
      AppCompatTextView tvVipHomeName = rootView.findViewById(id);
      if (tvVipHomeName == null) {
        break missingId;
      }

      // rootView is passed through uncast, so unlike layouts with a typed root, bind accepts any
      // View that contains all thirteen children.
      return new VipHomeCardViewBinding(rootView, btnVipHomeCardBuy, btnVipHomeCardRenew,
          imgVipHomeCardBg, imgVipHomeCardCrown, imgVipHomeHead, ivVipHomeCardIdCopy,
          lottieLoading, tvVipHomeCardDes, tvVipHomeCardId, tvVipHomeCardIdBg, tvVipHomeCardTime,
          tvVipHomeCardVip, tvVipHomeName);
    }
    // Reached only by a break; for a missing iv_vip_home_card_id_copy the message names the field:
    // "Missing required view with ID: ivVipHomeCardIdCopy".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
