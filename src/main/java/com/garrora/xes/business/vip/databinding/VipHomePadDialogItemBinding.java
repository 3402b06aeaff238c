/*
 * Wraps the vip_home_pad_dialog_item layout: a ConstraintLayout root with one ImageView and two
 * TextViews found by ID. inflate creates the views and bind resolves the three IDs in order,
 * building an instance only when all are present and otherwise throwing with the missing name.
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

public final class VipHomePadDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView recordTitle;

  private VipHomePadDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recordImage, @NonNull TextView recordText, @NonNull TextView recordTitle) {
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
  public static VipHomePadDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipHomePadDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.vip_home_pad_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipHomePadDialogItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so the throw below can name the view that was not
    // found.
    missingId: {
      missingId = "recordImage";
      ImageView recordImage = rootView.findViewById(R.id.recordImage);
      if (recordImage == null) {
        break missingId;
      }

      missingId = "recordText";
      TextView recordText = rootView.findViewById(R.id.recordText);
      if (recordText == null) {
        break missingId;
      }

      missingId = "recordTitle";
      TextView recordTitle = rootView.findViewById(R.id.recordTitle);
      if (recordTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new VipHomePadDialogItemBinding((ConstraintLayout) rootView, recordImage, recordText,
          recordTitle);
    }
    // With recordImage found and recordText absent, the message ends in recordText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
