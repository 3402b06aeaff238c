/*
 * Holds typed references to the eighteen required views of the course_view_cart_owner_group_item
 * layout, so callers reach them without repeated lookups. inflate adds the layout into a
 * caller-supplied parent and then passes that same parent to bind, so the parent becomes the
 * binding's root. bind looks up each ID under the root in field order. The first ID it cannot find
 * ends the search with a NullPointerException that names the field. Only when every lookup
 * succeeds is an instance built, and all its fields are final after that.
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
 * The constructor is private, so instances come only from bind or inflate, and every reference in
 * them has been checked for null.
 */
public final class CourseViewCartOwnerGroupItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout groupContainer;

  /**
   * This field and the next two are ConstraintLayout Groups: setting a Group's visibility applies
   * to every view it references in the layout, so one call can show or hide a whole block.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupPromotions;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPromotion;

  /**
   * Only the reference is bound here; no adapter or layout manager is attached, so the caller has
   * to supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Declared as AppCompatTextView, so bind casts to that subtype; a plain TextView under this ID
   * would fail with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final AppCompatTextView tvGroupTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvPromotion;

  /**
   * This and the other plain View fields are bound without a cast, so any View subclass under the
   * ID satisfies them.
   */
  @NonNull
  public final View vBgCard;

  @NonNull
  public final View vBgGroupCard;

  @NonNull
  public final View vBgPromotion;

  @NonNull
  public final View vEmptyBg;

  @NonNull
  public final View vPromotionMore;

  @NonNull
  public final Space vSpacePromotionStart;

  /**
   * Stores the references as given. Many parameters share a type, so swapping two arguments in the
   * call from bind would still compile and would silently bind the wrong views.
   */
  private CourseViewCartOwnerGroupItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout groupContainer, @NonNull Group groupContent,
      @NonNull Group groupEmpty, @NonNull Group groupPromotions, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivPromotion, @NonNull RecyclerView rvGroupList,
      @NonNull Space spaceBottom, @NonNull TextView tvEmpty,
      @NonNull AppCompatTextView tvGroupTitle, @NonNull TextView tvNoMore,
      @NonNull TextView tvPromotion, @NonNull View vBgCard, @NonNull View vBgGroupCard,
      @NonNull View vBgPromotion, @NonNull View vEmptyBg, @NonNull View vPromotionMore,
      @NonNull Space vSpacePromotionStart) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.groupPromotions = groupPromotions;
    this.ivEmpty = ivEmpty;
    this.ivPromotion = ivPromotion;
    this.rvGroupList = rvGroupList;
    this.spaceBottom = spaceBottom;
    this.tvEmpty = tvEmpty;
    this.tvGroupTitle = tvGroupTitle;
    this.tvNoMore = tvNoMore;
    this.tvPromotion = tvPromotion;
    this.vBgCard = vBgCard;
    this.vBgGroupCard = vBgGroupCard;
    this.vBgPromotion = vBgPromotion;
    this.vEmptyBg = vEmptyBg;
    this.vPromotionMore = vPromotionMore;
    this.vSpacePromotionStart = vSpacePromotionStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Satisfies ViewBinding; when built through inflate this returns the parent that was passed
    // in.
    return rootView;
  }

  @NonNull
  public static CourseViewCartOwnerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check fails fast with the message
    // "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate(int, ViewGroup) attaches the inflated views to parent; its
    // return value is ignored because binding runs on parent itself.
    inflater.inflate(R.layout.course_view_cart_owner_group_item, parent);
    // Lookups search the whole parent subtree, so a view already in parent with one of these IDs
    // may be returned instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartOwnerGroupItemBinding bind(@NonNull View rootView) {
    // Assigned only on a break path, so whenever the throw after the block runs, this holds the
    // name of the first missing field.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, and a full success returns
    // from inside without reaching it.
    missingId: {
      // findViewById checks rootView and its descendants; a wrong view type under this ID fails
      // the cast here and is not reported through missingId.
      ConstraintLayout groupContainer = (ConstraintLayout) rootView.findViewById(R.id.groupContainer);
      // Checks run in declaration order, so if both groupEmpty and tvEmpty are absent, the message
      // names groupEmpty only.
      if (groupContainer == null) {
        missingId = "groupContainer";
        break missingId;
      }
      Group groupContent = (Group) rootView.findViewById(R.id.groupContent);
      if (groupContent == null) {
        missingId = "groupContent";
        break missingId;
      }
      Group groupEmpty = (Group) rootView.findViewById(R.id.groupEmpty);
      if (groupEmpty == null) {
        missingId = "groupEmpty";
        break missingId;
      }
      Group groupPromotions = (Group) rootView.findViewById(R.id.groupPromotions);
      if (groupPromotions == null) {
        missingId = "groupPromotions";
        break missingId;
      }
      ImageView ivEmpty = (ImageView) rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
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
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        missingId = "tvEmpty";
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
      View vEmptyBg = rootView.findViewById(R.id.vEmptyBg);
      if (vEmptyBg == null) {
        missingId = "vEmptyBg";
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
      // Reached only after all eighteen lookups have returned non-null views, which is what makes
      // the @NonNull field declarations hold.
      return new CourseViewCartOwnerGroupItemBinding(rootView, groupContainer, groupContent,
          groupEmpty, groupPromotions, ivEmpty, ivPromotion, rvGroupList, spaceBottom, tvEmpty,
          tvGroupTitle, tvNoMore, tvPromotion, vBgCard, vBgGroupCard, vBgPromotion, vEmptyBg,
          vPromotionMore, vSpacePromotionStart);
    }
    // The message uses the Java field name, for example "Missing required view with ID:
    // rvGroupList" when that list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
