/*
 * Binds the classlearn_item_class_resource layout, whose root is a RelativeLayout holding two
 * ImageViews, a divider View and a TextView. Unlike the other bindings here, its resource IDs are
 * written in camelCase and match the field names exactly. inflate builds the view and can add it
 * to a parent, then calls bind, which checks every child before it builds the binding.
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

public final class ClasslearnItemClassResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResourceIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View resourceDivider;

  @NonNull
  public final TextView tvResourceItem;

  private ClasslearnItemClassResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResourceIcon, @NonNull ImageView ivShare, @NonNull View resourceDivider,
      @NonNull TextView tvResourceItem) {
    this.rootView = rootView;
    this.ivResourceIcon = ivResourceIcon;
    this.ivShare = ivShare;
    this.resourceDivider = resourceDivider;
    this.tvResourceItem = tvResourceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemClassResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemClassResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's LayoutParams; attaching is left to the step below, so
    // bind receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.classlearn_item_class_resource, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemClassResourceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String name;
    missingId: {
      // The ID constant and the name string are the same text, so the name in the error message is
      // also the XML ID.
      id = R.id.ivResourceIcon;
      name = "ivResourceIcon";
      ImageView ivResourceIcon = rootView.findViewById(id);
      if (ivResourceIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      name = "ivShare";
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.resourceDivider;
      name = "resourceDivider";
      View resourceDivider = rootView.findViewById(id);
      if (resourceDivider == null) {
        break missingId;
      }

      id = R.id.tvResourceItem;
      name = "tvResourceItem";
      TextView tvResourceItem = rootView.findViewById(id);
      if (tvResourceItem == null) {
        break missingId;
      }

      // bind expects a RelativeLayout root; passing any other view type makes this cast throw
      // ClassCastException.
      return new ClasslearnItemClassResourceBinding((RelativeLayout) rootView, ivResourceIcon,
          ivShare, resourceDivider, tvResourceItem);
    }
    // If ivShare is the first child missing, the message ends with ivShare, and resourceDivider
    // and tvResourceItem are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
