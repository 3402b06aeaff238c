/*
 * Gives typed access to the views of the course_activity_shopping_olddialog layout, whose root is
 * a RelativeLayout. inflate creates the layout, adds it to a parent if asked, and passes the new
 * root to bind. bind finds six children by id and stops at the first missing one with a
 * NullPointerException that names it. Otherwise it builds the binding around the root, cast to
 * RelativeLayout.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.purchase.R;

public final class CourseActivityShoppingOlddialogBinding implements ViewBinding {
  /**
   * This is the same object that bind received; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView shoppingAccount;

  @NonNull
  public final ImageView shoppingAccountClose;

  @NonNull
  public final RecyclerView shoppingOldclass;

  private CourseActivityShoppingOlddialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EmptyView emptyView,
      @NonNull LottieAnimationView lottieLoading, @NonNull TextView shoppingAccount,
      @NonNull ImageView shoppingAccountClose, @NonNull RecyclerView shoppingOldclass) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.lottieLoading = lottieLoading;
    this.shoppingAccount = shoppingAccount;
    this.shoppingAccountClose = shoppingAccountClose;
    this.shoppingOldclass = shoppingOldclass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. The caller must attach getRoot to a hierarchy itself.
   */
  @NonNull
  public static CourseActivityShoppingOlddialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityShoppingOlddialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view. The addView below attaches only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.course_activity_shopping_olddialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed assignment from findViewById throws ClassCastException if the view under that id is
   * of another class. A missing id instead gives null and ends the block.
   */
  @NonNull
  public static CourseActivityShoppingOlddialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingView;
    missingId: {
      id = R.id.contentView;
      missingView = "contentView";
      RelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingView = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      missingView = "lottieLoading";
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.shopping_account;
      missingView = "shoppingAccount";
      TextView shoppingAccount = rootView.findViewById(id);
      if (shoppingAccount == null) {
        break missingId;
      }

      id = R.id.shopping_account_close;
      missingView = "shoppingAccountClose";
      ImageView shoppingAccountClose = rootView.findViewById(id);
      if (shoppingAccountClose == null) {
        break missingId;
      }

      id = R.id.shopping_oldclass;
      missingView = "shoppingOldclass";
      RecyclerView shoppingOldclass = rootView.findViewById(id);
      if (shoppingOldclass == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once every child has been found. A root of any other
      // type throws ClassCastException here.
      return new CourseActivityShoppingOlddialogBinding((RelativeLayout) rootView, contentView,
          emptyView, lottieLoading, shoppingAccount, shoppingAccountClose, shoppingOldclass);
    }
    // Example: if shopping_account is missing, missingView was last set to "shoppingAccount", so
    // the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
