/*
 * Binds the more-menu row layout to typed fields for its divider image and its subject-module name
 * label. The inflate overloads build the row and pass it to bind, which finds both children from
 * the root and throws if either is absent, so callers never see a partly filled binding.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("all")
public final class ClasslearnItemMoreMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenuItemDivider;

  @NonNull
  public final TextView tvSubjectModuleName;

  private ClasslearnItemMoreMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMenuItemDivider, @NonNull TextView tvSubjectModuleName) {
    this.rootView = rootView;
    this.ivMenuItemDivider = ivMenuItemDivider;
    this.tvSubjectModuleName = tvSubjectModuleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a row that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the value returned here the row root that bind casts; parent, when
    // given, still supplies the row's layout params.
    View root = inflater.inflate(R.layout.classlearn_item_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemMoreMenuBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // The labelled block lets each missing view exit to a single throw. If the divider is absent,
    // the label is never looked up and the message names ivMenuItemDivider.
    missingId: {
      id = "ivMenuItemDivider";
      ImageView ivMenuItemDivider = rootView.findViewById(R.id.ivMenuItemDivider);
      if (ivMenuItemDivider == null) {
        break missingId;
      }

      id = "tvSubjectModuleName";
      TextView tvSubjectModuleName = rootView.findViewById(R.id.tvSubjectModuleName);
      if (tvSubjectModuleName == null) {
        break missingId;
      }

      return new ClasslearnItemMoreMenuBinding((RelativeLayout) rootView, ivMenuItemDivider,
          tvSubjectModuleName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
