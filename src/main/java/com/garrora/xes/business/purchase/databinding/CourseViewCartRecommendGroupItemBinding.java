/*
 * Binds the thirteen required views of the course_view_cart_recommend_group_item layout into
 * final, non-null fields. Compared with the owner-group binding in this document, it has no
 * empty-state views and no content Group. inflate attaches the layout to the caller's parent and
 * binds that parent as the root. bind resolves each ID in field order and throws a
 * NullPointerException naming the first field it cannot find. Instances exist only once every
 * lookup has succeeded.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and inflate goes
 * through bind as well.
 */
public final class CourseViewCartRecommendGroupItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout groupContainer;

  /**
   * A ConstraintLayout Group, so one visibility change reaches every view it references.
   */
  @NonNull
  public final Group groupPromotions;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * The adapter and layout manager are not set here; the caller must attach them after binding.
   */
  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final Space spaceBottom;

  /**
   * bind casts to AppCompatTextView, so the layout must declare that type, or a compatible
   * subclass, under tvGroupTitle.
   */
  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvPromotion;

  /**
   * Bound with no cast, so any View subclass under this ID is accepted; the same holds for the
   * other View-typed fields.
   */
  @NonNull
  public final View vBgCard;

  @NonNull
  public final View vBgGroupCard;

  @NonNull
  public final View vBgPromotion;

  @NonNull
  public final View vPromotionMore;

  @NonNull
  public final Space vSpacePromotionStart;

  /**
   * Argument order must match the call in bind, since several parameters share the same type and a
   * swap would still compile.
   */
  private CourseViewCartRecommendGroupItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout groupContainer, @NonNull Group groupPromotions,
      @NonNull ImageView ivPromotion, @NonNull RecyclerView rvGroupList,
      @NonNull Space spaceBottom, @NonNull AppCompatTextView tvGroupTitle,
      @NonNull TextView tvNoMore, @NonNull TextView tvPromotion, @NonNull View vBgCard,
      @NonNull View vBgGroupCard, @NonNull View vBgPromotion, @NonNull View vPromotionMore,
      @NonNull Space vSpacePromotionStart) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupPromotions = groupPromotions;
    this.ivPromotion = ivPromotion;
    this.rvGroupList = rvGroupList;
    this.spaceBottom = spaceBottom;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNoMore = tvNoMore;
    this.tvPromotion = tvPromotion;
    this.vBgCard = vBgCard;
    this.vBgGroupCard = vBgGroupCard;
    this.vBgPromotion = vBgPromotion;
    this.vPromotionMore = vPromotionMore;
    this.vSpacePromotionStart = vSpacePromotionStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCartRecommendGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime; this explicit test turns a null parent
    // into an immediate NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached directly under parent, and the view returned by inflate is discarded.
    inflater.inflate(R.layout.course_view_cart_recommend_group_item, parent);
    // parent is searched as a whole, so any existing child of parent that reuses one of these IDs
    // could be bound instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartRecommendGroupItemBinding bind(@NonNull View rootView) {
    // Set only just before a break, so it always holds a value when control reaches the throw
    // after the labeled block.
    String missingId;
    // Each failed lookup breaks here to the throw, while complete success returns from inside the
    // block.
    missingId: {
      // A view with the right ID but the wrong class fails this cast with ClassCastException, not
      // with the missing-ID message.
      ConstraintLayout groupContainer = (ConstraintLayout) rootView.findViewById(R.id.groupContainer);
      if (groupContainer == null) {
        missingId = "groupContainer";
        break missingId;
      }
      Group groupPromotions = (Group) rootView.findViewById(R.id.groupPromotions);
      if (groupPromotions == null) {
        missingId = "groupPromotions";
        break missingId;
      }
      ImageView ivPromotion = (ImageView) rootView.findViewById(R.id.ivPromotion);
      if (ivPromotion == null) {
        missingId = "ivPromotion";
        break missingId;
      }
      RecyclerView rvGroupList = (RecyclerView) rootView.findViewById(R.id.rvGroupList);
      if (rvGroupList == null) {
        missingId = "rvGroupList";
        break missingId;
      }
      Space spaceBottom = (Space) rootView.findViewById(R.id.spaceBottom);
      if (spaceBottom == null) {
        missingId = "spaceBottom";
        break missingId;
      }
      AppCompatTextView tvGroupTitle = (AppCompatTextView) rootView.findViewById(R.id.tvGroupTitle);
      if (tvGroupTitle == null) {
        missingId = "tvGroupTitle";
        break missingId;
      }
      TextView tvNoMore = (TextView) rootView.findViewById(R.id.tvNoMore);
      if (tvNoMore == null) {
        missingId = "tvNoMore";
        break missingId;
      }
      TextView tvPromotion = (TextView) rootView.findViewById(R.id.tvPromotion);
      if (tvPromotion == null) {
        missingId = "tvPromotion";
        break missingId;
      }
      View vBgCard = rootView.findViewById(R.id.vBgCard);
      if (vBgCard == null) {
        missingId = "vBgCard";
        break missingId;
      }
      View vBgGroupCard = rootView.findViewById(R.id.vBgGroupCard);
      if (vBgGroupCard == null) {
        missingId = "vBgGroupCard";
        break missingId;
      }
      View vBgPromotion = rootView.findViewById(R.id.vBgPromotion);
      if (vBgPromotion == null) {
        missingId = "vBgPromotion";
        break missingId;
      }
      View vPromotionMore = rootView.findViewById(R.id.vPromotionMore);
      if (vPromotionMore == null) {
        missingId = "vPromotionMore";
        break missingId;
      }
      Space vSpacePromotionStart = (Space) rootView.findViewById(R.id.vSpacePromotionStart);
      if (vSpacePromotionStart == null) {
        missingId = "vSpacePromotionStart";
        break missingId;
      }
      // Reached only when all thirteen views were found.
      return new CourseViewCartRecommendGroupItemBinding(rootView, groupContainer, groupPromotions,
          ivPromotion, rvGroupList, spaceBottom, tvGroupTitle, tvNoMore, tvPromotion, vBgCard,
          vBgGroupCard, vBgPromotion, vPromotionMore, vSpacePromotionStart);
    }
    // For example, a layout missing tvNoMore yields "Missing required view with ID: tvNoMore".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
