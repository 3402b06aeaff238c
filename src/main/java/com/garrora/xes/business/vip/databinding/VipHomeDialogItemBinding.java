/*
 * Binds the vip_home_dialog_item layout, a root ConstraintLayout with an image and two text views.
 * inflate builds the tree detached and hands it to bind, which finds each child by id and throws a
 * NullPointerException with the first missing field's name.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipHomeDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView recordTitle;

  private VipHomeDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recordImage, @NonNull TextView recordText,
      @NonNull TextView recordTitle) {
    this.rootView = rootView;
    this.recordImage = recordImage;
    this.recordText = recordText;
    this.recordTitle = recordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipHomeDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomeDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches the view afterwards when asked, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.vip_home_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomeDialogItemBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    String name;
    // The labeled block lets a single throw serve all three lookups: each break leaves id and name
    // describing the view not found, for example recordTitle if only it is absent.
    missingId: {
      id = R.id.recordImage;
      name = "recordImage";
      ImageView recordImage = rootView.findViewById(id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.recordText;
      name = "recordText";
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.recordTitle;
      name = "recordTitle";
      TextView recordTitle = rootView.findViewById(id);
      if (recordTitle == null) {
        break missingId;
      }

      // The root cast means bind accepts only a ConstraintLayout root; any other type throws
      // ClassCastException.
      return new VipHomeDialogItemBinding((ConstraintLayout) rootView, recordImage, recordText,
          recordTitle);
    }
    // Reachable only through a break, so name always holds the failing field.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
