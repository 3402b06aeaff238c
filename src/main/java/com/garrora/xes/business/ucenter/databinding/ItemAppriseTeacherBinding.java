/*
 * Binds the item_apprise_teacher layout, a ConstraintLayout root with a RoundImageView, an
 * ImageView and two TextViews, to typed final fields. The inflate overloads produce the root view
 * and hand it to bind. bind resolves the four children by ID and returns a fully populated
 * binding, or throws naming the first child it could not find. A successful binding thus
 * guarantees that all four views exist with the expected types.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;

public final class ItemAppriseTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView appriseCover;

  @NonNull
  public final ImageView appriseIcon;

  @NonNull
  public final TextView appriseIconText;

  @NonNull
  public final TextView apprisePhotoNum;

  /**
   * Private, so an instance can only be made by bind after every child has been found.
   */
  private ItemAppriseTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView appriseCover, @NonNull ImageView appriseIcon,
      @NonNull TextView appriseIconText, @NonNull TextView apprisePhotoNum) {
    this.rootView = rootView;
    this.appriseCover = appriseCover;
    this.appriseIcon = appriseIcon;
    this.appriseIconText = appriseIconText;
    this.apprisePhotoNum = apprisePhotoNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppriseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppriseTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the parent only informs the layout params. Attachment is
    // handled by the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_apprise_teacher, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppriseTeacherBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "appriseCover";
      // The generic findViewById result is cast to RoundImageView on assignment. A view with ID
      // apprise_cover of another class throws ClassCastException here rather than the
      // NullPointerException below.
      RoundImageView appriseCover = rootView.findViewById(R.id.apprise_cover);
      if (appriseCover == null) {
        break missingId;
      }

      missingId = "appriseIcon";
      ImageView appriseIcon = rootView.findViewById(R.id.apprise_icon);
      if (appriseIcon == null) {
        break missingId;
      }

      missingId = "appriseIconText";
      TextView appriseIconText = rootView.findViewById(R.id.apprise_icon_text);
      if (appriseIconText == null) {
        break missingId;
      }

      missingId = "apprisePhotoNum";
      TextView apprisePhotoNum = rootView.findViewById(R.id.apprise_photo_num);
      if (apprisePhotoNum == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout.
      return new ItemAppriseTeacherBinding((ConstraintLayout) rootView, appriseCover, appriseIcon,
          appriseIconText, apprisePhotoNum);
    }
    // For example, if apprise_icon_text is absent, the first two lookups succeed and the message
    // ends in appriseIconText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
