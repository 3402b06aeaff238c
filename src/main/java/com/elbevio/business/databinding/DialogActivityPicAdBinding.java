/*
 * Binds the dialog_activity_pic_ad layout: a ConstraintLayout root with a content
 * ConstraintLayout, an image, a close ImageView and a TextView. inflate builds the views, and bind
 * looks up each child by id and throws on the first absent one, so a returned binding always has
 * all four children.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;

public final class DialogActivityPicAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContent;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final ImageView imgContent;

  /**
   * Private, so only bind creates instances, and every field is non-null.
   */
  private DialogActivityPicAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContent, @NonNull ImageView btnDialogClose,
      @NonNull ConstraintLayout clDialogContent, @NonNull ImageView imgContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.btnDialogClose = btnDialogClose;
    this.clDialogContent = clDialogContent;
    this.imgContent = imgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityPicAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityPicAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_activity_pic_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityPicAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      // Checked in field order (btnContent, btnDialogClose, clDialogContent, imgContent); when
      // several are missing, only the earliest is named.
      id = R.id.btn_content;
      TextView btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        missingId = "btnContent";
        break missingId;
      }

      id = R.id.btn_dialog_close;
      ImageView btnDialogClose = rootView.findViewById(id);
      if (btnDialogClose == null) {
        missingId = "btnDialogClose";
        break missingId;
      }

      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = rootView.findViewById(id);
      if (clDialogContent == null) {
        missingId = "clDialogContent";
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        missingId = "imgContent";
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout root has that class; any other root class
      // throws ClassCastException instead of the missing-view error.
      return new DialogActivityPicAdBinding((ConstraintLayout) rootView, btnContent, btnDialogClose,
          clDialogContent, imgContent);
    }
    // A layout lacking img_content yields Missing required view with ID: imgContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
