/*
 * Holds typed references into the classlearn_dialog_camero_show_new layout. It has the same
 * tvCamera, tvCancel and tvFile text views as the camero show binding, plus tvTitle and the plain
 * View viewTitle. inflate builds the layout and defers to bind. bind resolves the five ids in
 * declaration order, casts the root to LinearLayout and returns a holder whose fields never change
 * afterwards. A missing id or a different root type makes it throw rather than return a partly
 * filled holder.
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
public final class ClasslearnDialogCameroShowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so a widget of any class carrying the view_title id satisfies the lookup.
   */
  @NonNull
  public final View viewTitle;

  private ClasslearnDialogCameroShowNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvFile,
      @NonNull TextView tvTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvFile = tvFile;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogCameroShowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogCameroShowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs in order to cast it. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.classlearn_dialog_camero_show_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogCameroShowNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_camera;
      missingId = "tvCamera";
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

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      missingId = "viewTitle";
      // Checked last. If tv_title and view_title are both absent, the message names tvTitle,
      // because the block exits on the first failure.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      return new ClasslearnDialogCameroShowNewBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvFile, tvTitle, viewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
