/*
 * Holds typed references to the views of the cart unite item layout, so callers reach each view
 * without looking it up again. inflate inflates that layout straight into the given parent and
 * then hands the parent to bind, so the parent itself becomes the binding root. bind looks up
 * fifteen required children by ID in a fixed order. It either builds the binding from all of them
 * or throws, naming the first one it could not find. Every field is final and set once in the
 * private constructor, so a binding never changes after it is created.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class CourseViewCartUniteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate this is the parent that was passed
   * in, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout groupContainer;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupPromotions;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPromotion;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as Space to match its lookup in bind, so callers can size or hide it but cannot call
   * text methods on it without a cast.
   */
  @NonNull
  public final Space tvNoMore;

  @NonNull
  public final TextView tvPromotion;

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
   * Private, so bind is the only way to get an instance, and every instance it builds has all
   * fifteen views non-null.
   */
  private CourseViewCartUniteItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout groupContainer, @NonNull Group groupEmpty,
      @NonNull Group groupPromotions, @NonNull ImageView ivEmpty, @NonNull ImageView ivPromotion,
      @NonNull RecyclerView rvGroupList, @NonNull Space spaceBottom, @NonNull TextView tvEmpty,
      @NonNull Space tvNoMore, @NonNull TextView tvPromotion, @NonNull View vBgCard,
      @NonNull View vBgGroupCard, @NonNull View vBgPromotion, @NonNull View vPromotionMore,
      @NonNull Space vSpacePromotionStart) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupEmpty = groupEmpty;
    this.groupPromotions = groupPromotions;
    this.ivEmpty = ivEmpty;
    this.ivPromotion = ivPromotion;
    this.rvGroupList = rvGroupList;
    this.spaceBottom = spaceBottom;
    this.tvEmpty = tvEmpty;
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

  /**
   * This form always attaches: LayoutInflater.inflate with a non-null root adds the layout's views
   * under parent and returns parent, so there is no detached variant here.
   */
  @NonNull
  public static CourseViewCartUniteItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the name
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.course_view_cart_unite_item, parent);
    // Binding the parent means findViewById searches everything under it, including any children
    // the parent already held before this call.
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartUniteItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id and missingId are set to describe that lookup, so at any break they
    // still hold the view that was not found.
    int id;
    String missingId;
    // The labeled block gives a single exit for failures: every break skips the return and lands
    // on the throw below the block.
    missingId: {
      id = R.id.groupContainer;
      missingId = "groupContainer";
      // findViewById is generic, so the assignment casts the result; a view with this ID but
      // another type throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout groupContainer = rootView.findViewById(id);
      if (groupContainer == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      missingId = "groupEmpty";
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupPromotions;
      missingId = "groupPromotions";
      Group groupPromotions = rootView.findViewById(id);
      if (groupPromotions == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivPromotion;
      missingId = "ivPromotion";
      ImageView ivPromotion = rootView.findViewById(id);
      if (ivPromotion == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      missingId = "rvGroupList";
      RecyclerView rvGroupList = rootView.findViewById(id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      missingId = "spaceBottom";
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      missingId = "tvNoMore";
      Space tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      missingId = "tvPromotion";
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.vBgCard;
      missingId = "vBgCard";
      View vBgCard = rootView.findViewById(id);
      if (vBgCard == null) {
        break missingId;
      }

      id = R.id.vBgGroupCard;
      missingId = "vBgGroupCard";
      View vBgGroupCard = rootView.findViewById(id);
      if (vBgGroupCard == null) {
        break missingId;
      }

      id = R.id.vBgPromotion;
      missingId = "vBgPromotion";
      View vBgPromotion = rootView.findViewById(id);
      if (vBgPromotion == null) {
        break missingId;
      }

      id = R.id.vPromotionMore;
      missingId = "vPromotionMore";
      View vPromotionMore = rootView.findViewById(id);
      if (vPromotionMore == null) {
        break missingId;
      }

      id = R.id.vSpacePromotionStart;
      missingId = "vSpacePromotionStart";
      Space vSpacePromotionStart = rootView.findViewById(id);
      if (vSpacePromotionStart == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, in the same order as the
      // constructor parameters.
      return new CourseViewCartUniteItemBinding(rootView, groupContainer, groupEmpty,
          groupPromotions, ivEmpty, ivPromotion, rvGroupList, spaceBottom, tvEmpty, tvNoMore,
          tvPromotion, vBgCard, vBgGroupCard, vBgPromotion, vPromotionMore, vSpacePromotionStart);
    }
    // Only the first failing lookup is reported; for example, if both tvEmpty and vBgCard are
    // absent, the block breaks at tvEmpty and the message ends with "tvEmpty".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
