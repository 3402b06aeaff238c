/*
 * Gives typed access to the five children of the common_ktx_course_item_class_fit layout under a
 * RelativeLayout root. The inflate methods build the views and pass the root to bind. bind looks
 * up llShowMore, rlRootFit, tvFitDifficult, tvTestIcon and vLine in that order and builds the
 * binding only when all five are found; otherwise it throws a NullPointerException naming the
 * first one missing.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxCourseItemClassFitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llShowMore;

  /**
   * It has the same type as the root, and findViewById also tests the root itself, so this can be
   * the root object when the root has the rlRootFit ID.
   */
  @NonNull
  public final RelativeLayout rlRootFit;

  @NonNull
  public final AppCompatTextView tvFitDifficult;

  /**
   * Bound as an ImageView, so only ImageView methods are available on it through this field.
   */
  @NonNull
  public final ImageView tvTestIcon;

  /**
   * Typed as a plain View, so any view carrying the vLine ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which has already ensured all five views are
   * non-null.
   */
  private CommonKtxCourseItemClassFitBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llShowMore, @NonNull RelativeLayout rlRootFit,
      @NonNull AppCompatTextView tvFitDifficult, @NonNull ImageView tvTestIcon,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llShowMore = llShowMore;
    this.rlRootFit = rlRootFit;
    this.tvFitDifficult = tvFitDifficult;
    this.tvTestIcon = tvTestIcon;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxCourseItemClassFitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxCourseItemClassFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the RelativeLayout root; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_ktx_course_item_class_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxCourseItemClassFitBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Checks run in field order; if llShowMore and rlRootFit are found but tvFitDifficult is
      // not, missingId stays tvFitDifficult and the last two views are never looked up.
      missingId = "llShowMore";
      LinearLayout llShowMore = rootView.findViewById(R.id.llShowMore);
      if (llShowMore == null) {
        break missingId;
      }

      missingId = "rlRootFit";
      RelativeLayout rlRootFit = rootView.findViewById(R.id.rlRootFit);
      if (rlRootFit == null) {
        break missingId;
      }

      missingId = "tvFitDifficult";
      AppCompatTextView tvFitDifficult = rootView.findViewById(R.id.tvFitDifficult);
      if (tvFitDifficult == null) {
        break missingId;
      }

      missingId = "tvTestIcon";
      ImageView tvTestIcon = rootView.findViewById(R.id.tvTestIcon);
      if (tvTestIcon == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new CommonKtxCourseItemClassFitBinding((RelativeLayout) rootView, llShowMore,
          rlRootFit, tvFitDifficult, tvTestIcon, vLine);
    }
    // missingId holds the last name assigned before the break, which is the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
