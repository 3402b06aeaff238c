/*
 * Wraps the classlearn_dialog_contents_closed layout and gives typed access to the dialogSureTxv,
 * tvLineCenter and txvDialogConetnt text views and the ivDialogIconClose image. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks the four ids in alphabetical
 * field order, casts the root to RelativeLayout and constructs the holder. Any absent id ends the
 * lookup early and raises NullPointerException naming that field.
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

/**
 * <p>通用单按钮弹窗</p>
 */
public final class ClasslearnDialogContentsClosedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogSureTxv;

  @NonNull
  public final ImageView ivDialogIconClose;

  @NonNull
  public final TextView tvLineCenter;

  @NonNull
  public final TextView txvDialogConetnt;

  private ClasslearnDialogContentsClosedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogSureTxv, @NonNull ImageView ivDialogIconClose,
      @NonNull TextView tvLineCenter, @NonNull TextView txvDialogConetnt) {
    this.rootView = rootView;
    this.dialogSureTxv = dialogSureTxv;
    this.ivDialogIconClose = ivDialogIconClose;
    this.tvLineCenter = tvLineCenter;
    this.txvDialogConetnt = txvDialogConetnt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogContentsClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so its layout
    // attributes from the XML are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogContentsClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still lets the inflater build layout params for the root, even though
    // attaching is deferred to the addView below.
    View root = inflater.inflate(R.layout.classlearn_dialog_contents_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogContentsClosedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_sure_txv;
      missingId = "dialogSureTxv";
      TextView dialogSureTxv = rootView.findViewById(id);
      if (dialogSureTxv == null) {
        break missingId;
      }

      id = R.id.iv_dialog_icon_close;
      missingId = "ivDialogIconClose";
      ImageView ivDialogIconClose = rootView.findViewById(id);
      if (ivDialogIconClose == null) {
        break missingId;
      }

      id = R.id.tv_line_center;
      missingId = "tvLineCenter";
      TextView tvLineCenter = rootView.findViewById(id);
      if (tvLineCenter == null) {
        break missingId;
      }

      id = R.id.txv_dialog_conetnt;
      missingId = "txvDialogConetnt";
      // If the view with this id is not a TextView, the assignment fails with ClassCastException
      // instead of reaching the null check.
      TextView txvDialogConetnt = rootView.findViewById(id);
      if (txvDialogConetnt == null) {
        break missingId;
      }

      // For example, a layout where only dialog_sure_txv and iv_dialog_icon_close are present
      // reaches the third lookup and throws naming tvLineCenter.
      return new ClasslearnDialogContentsClosedBinding((RelativeLayout) rootView, dialogSureTxv,
          ivDialogIconClose, tvLineCenter, txvDialogConetnt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
