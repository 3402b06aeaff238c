/*
 * Wraps the classlearn_dialog_camero_show layout and exposes its root LinearLayout and the
 * tvCamera, tvCancel and tvFile text views as final fields. Both inflate overloads inflate the
 * layout and hand the result to bind, which resolves the three views in that order and constructs
 * the holder. The single-argument overload inflates with no parent and does not attach.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

/**
 * 选择打开方式弹窗
 */
public final class ClasslearnDialogCameroShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFile;

  private ClasslearnDialogCameroShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogCameroShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogCameroShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_dialog_camero_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogCameroShowBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_camera;
      missingId = "tvCamera";
      // findViewById searches rootView and its descendants, so these ids may sit at any depth
      // under the root.
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_file;
      missingId = "tvFile";
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. If one fails, the labelled block is left and
      // the exception names that view; for example, a layout without tv_file gives "Missing
      // required view with ID: tvFile".
      return new ClasslearnDialogCameroShowBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvFile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
