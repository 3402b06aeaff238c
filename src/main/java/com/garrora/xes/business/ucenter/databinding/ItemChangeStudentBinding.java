/*
 * Binds the item_change_student layout to typed final fields. The layout is a LinearLayout root
 * with a RelativeLayout, three ImageViews, three TextViews and a SwipeMenu. The inflate overloads
 * inflate the layout, optionally attach it, and delegate to bind. bind walks the eight required
 * children in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first absent child, so no half-filled binding can be
 * returned. Because each field is final and set only in the private constructor, the views a
 * binding refers to stay fixed for its lifetime.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.SwipeMenu;

public final class ItemChangeStudentBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the other fields are descendants found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardItemRoot;

  @NonNull
  public final ImageView imgSwipeDelete;

  @NonNull
  public final ImageView imgTouYing;

  @NonNull
  public final ImageView itemAvator;

  @NonNull
  public final TextView textGradeItem;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userUnbind;

  /**
   * Typed as SwipeMenu, so the view with ID xes_swipe_layout_card must be a SwipeMenu or a
   * subclass. Any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeMenu xesSwipeLayoutCard;

  private ItemChangeStudentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardItemRoot, @NonNull ImageView imgSwipeDelete,
      @NonNull ImageView imgTouYing, @NonNull ImageView itemAvator, @NonNull TextView textGradeItem,
      @NonNull TextView userName, @NonNull TextView userUnbind,
      @NonNull SwipeMenu xesSwipeLayoutCard) {
    this.rootView = rootView;
    this.cardItemRoot = cardItemRoot;
    this.imgSwipeDelete = imgSwipeDelete;
    this.imgTouYing = imgTouYing;
    this.itemAvator = itemAvator;
    this.textGradeItem = textGradeItem;
    this.userName = userName;
    this.userUnbind = userUnbind;
    this.xesSwipeLayoutCard = xesSwipeLayoutCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root itself. The parent only
    // supplies fitting layout params.
    View root = inflater.inflate(R.layout.item_change_student, parent, false);
    // The flag is acted on here instead of in inflate, and parent must be non-null when it is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeStudentBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is missing.
    String missingId;
    missingId: {
      // Each lookup first records its field name in missingId. A break then reports exactly the
      // view whose lookup failed.
      missingId = "cardItemRoot";
      RelativeLayout cardItemRoot = rootView.findViewById(R.id.card_item_root);
      if (cardItemRoot == null) {
        break missingId;
      }

      missingId = "imgSwipeDelete";
      ImageView imgSwipeDelete = rootView.findViewById(R.id.img_swipe_delete);
      if (imgSwipeDelete == null) {
        break missingId;
      }

      missingId = "imgTouYing";
      ImageView imgTouYing = rootView.findViewById(R.id.img_tou_ying);
      if (imgTouYing == null) {
        break missingId;
      }

      missingId = "itemAvator";
      ImageView itemAvator = rootView.findViewById(R.id.item_avator);
      if (itemAvator == null) {
        break missingId;
      }

      missingId = "textGradeItem";
      TextView textGradeItem = rootView.findViewById(R.id.text_grade_item);
      if (textGradeItem == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "userUnbind";
      TextView userUnbind = rootView.findViewById(R.id.user_unbind);
      if (userUnbind == null) {
        break missingId;
      }

      missingId = "xesSwipeLayoutCard";
      // Last of the eight lookups, so it is reached only when the seven before it found their
      // views.
      SwipeMenu xesSwipeLayoutCard = rootView.findViewById(R.id.xes_swipe_layout_card);
      if (xesSwipeLayoutCard == null) {
        break missingId;
      }

      // Runs only when all eight children were found. The cast requires the bound root to be a
      // LinearLayout.
      return new ItemChangeStudentBinding((LinearLayout) rootView, cardItemRoot, imgSwipeDelete,
          imgTouYing, itemAvator, textGradeItem, userName, userUnbind, xesSwipeLayoutCard);
    }
    // For example, if both user_name and user_unbind are absent, the block breaks at user_name.
    // The message then names userName alone, and userUnbind is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
