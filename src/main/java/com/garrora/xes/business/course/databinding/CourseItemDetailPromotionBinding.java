/*
 * Wraps the course_item_detail_promotion layout and keeps references to its ConstraintLayout root,
 * a constraint Group, an image, a text view and a plain View. The inflate methods build the view
 * tree and hand it to bind, which can also be called on a tree inflated elsewhere. bind looks the
 * four children up by id in a fixed order. It returns a binding only if all four exist, and
 * otherwise throws a NullPointerException naming the first one absent.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it passes its visibility to the views it
   * references. One call on this field can therefore show or hide several promotion views
   * together.
   */
  @NonNull
  public final Group groupPromotions;

  @NonNull
  public final AppCompatImageView ivDiscountNext;

  @NonNull
  public final AppCompatTextView tvDiscountInfo;

  @NonNull
  public final View vDiscountClick;

  private CourseItemDetailPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPromotions, @NonNull AppCompatImageView ivDiscountNext,
      @NonNull AppCompatTextView tvDiscountInfo, @NonNull View vDiscountClick) {
    this.rootView = rootView;
    this.groupPromotions = groupPromotions;
    this.ivDiscountNext = ivDiscountNext;
    this.tvDiscountInfo = tvDiscountInfo;
    this.vDiscountClick = vDiscountClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.course_item_detail_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailPromotionBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the break carries the name of the view that failed.
    // For example, if groupPromotions and ivDiscountNext are found but tvDiscountInfo is not, the
    // message ends with "tvDiscountInfo".
    missingId: {
      missingId = "groupPromotions";
      Group groupPromotions = (Group) rootView.findViewById(R.id.groupPromotions);
      if (groupPromotions == null) {
        break missingId;
      }

      missingId = "ivDiscountNext";
      AppCompatImageView ivDiscountNext = (AppCompatImageView) rootView.findViewById(R.id.ivDiscountNext);
      if (ivDiscountNext == null) {
        break missingId;
      }

      missingId = "tvDiscountInfo";
      AppCompatTextView tvDiscountInfo = (AppCompatTextView) rootView.findViewById(R.id.tvDiscountInfo);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      missingId = "vDiscountClick";
      // This view is kept as a plain View with no cast, so whatever view type carries
      // vDiscountClick in the layout is accepted.
      View vDiscountClick = rootView.findViewById(R.id.vDiscountClick);
      if (vDiscountClick == null) {
        break missingId;
      }

      return new CourseItemDetailPromotionBinding((ConstraintLayout) rootView, groupPromotions,
          ivDiscountNext, tvDiscountInfo, vDiscountClick);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
