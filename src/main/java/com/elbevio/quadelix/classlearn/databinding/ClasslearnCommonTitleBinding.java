/*
 * Binds the classlearn_common_title layout, whose root is an AppCompat Toolbar holding a back
 * icon, a title, right-hand text and a divider. inflate produces the root and bind looks up five
 * views by ID, one of them also a Toolbar, stopping at the first that is absent with a
 * NullPointerException naming it. When all are found, the private constructor stores them with the
 * root cast to Toolbar.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnCommonTitleBinding implements ViewBinding {
  /**
   * The view bind was given, cast to Toolbar and returned by getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final View commonDividerLine;

  @NonNull
  public final ImageView commonIvLeftBack;

  @NonNull
  public final TextView commonRightText;

  /**
   * Found by ID rather than taken from the root; findViewById also matches the view it is called
   * on, so this may be the same object as rootView if the root carries that ID.
   */
  @NonNull
  public final Toolbar commonTitle;

  @NonNull
  public final TextView commonTvTitle;

  private ClasslearnCommonTitleBinding(@NonNull Toolbar rootView,
      @NonNull View commonDividerLine, @NonNull ImageView commonIvLeftBack,
      @NonNull TextView commonRightText, @NonNull Toolbar commonTitle,
      @NonNull TextView commonTvTitle) {
    this.rootView = rootView;
    this.commonDividerLine = commonDividerLine;
    this.commonIvLeftBack = commonIvLeftBack;
    this.commonRightText = commonRightText;
    this.commonTitle = commonTitle;
    this.commonTvTitle = commonTvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the title with no parent, leaving it unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the Toolbar root rather than the
    // parent.
    View root = inflater.inflate(R.layout.classlearn_common_title, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnCommonTitleBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Lookups run in the written order, and the first absent view ends the block; missingId holds
    // the field name, so a missing R.id.common_tv_title is reported as "commonTvTitle".
    missingId: {
      missingId = "commonDividerLine";
      View commonDividerLine = rootView.findViewById(R.id.common_divider_line);
      if (commonDividerLine == null) {
        break missingId;
      }

      missingId = "commonIvLeftBack";
      ImageView commonIvLeftBack = rootView.findViewById(R.id.common_iv_left_back);
      if (commonIvLeftBack == null) {
        break missingId;
      }

      missingId = "commonRightText";
      TextView commonRightText = rootView.findViewById(R.id.common_right_text);
      if (commonRightText == null) {
        break missingId;
      }

      missingId = "commonTitle";
      Toolbar commonTitle = rootView.findViewById(R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }

      missingId = "commonTvTitle";
      TextView commonTvTitle = rootView.findViewById(R.id.common_tv_title);
      if (commonTvTitle == null) {
        break missingId;
      }

      // If the root is not a Toolbar, this cast throws ClassCastException even though all five
      // lookups succeeded.
      return new ClasslearnCommonTitleBinding((Toolbar) rootView, commonDividerLine,
          commonIvLeftBack, commonRightText, commonTitle, commonTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
