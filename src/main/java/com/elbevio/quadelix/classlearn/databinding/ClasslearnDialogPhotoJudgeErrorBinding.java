/*
 * Binds the classlearn_dialog_photo_judge_error layout, whose root is a LinearLayout, to the
 * ivBtnClose image and the tvSeeHelp and tvTakeNextPhoto text views. The inflate overloads build
 * the view tree and call bind. bind finds the three ids in order and either returns a fully
 * populated holder or throws NullPointerException naming the first missing field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

/**
 * 拍照判题的错误弹窗
 */
public final class ClasslearnDialogPhotoJudgeErrorBinding implements ViewBinding {
  /**
   * Unlike the public fields, this one is private and reachable only through getRoot, which
   * returns the same LinearLayout instance each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvSeeHelp;

  @NonNull
  public final TextView tvTakeNextPhoto;

  private ClasslearnDialogPhotoJudgeErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnClose, @NonNull TextView tvSeeHelp,
      @NonNull TextView tvTakeNextPhoto) {
    this.rootView = rootView;
    this.ivBtnClose = ivBtnClose;
    this.tvSeeHelp = tvSeeHelp;
    this.tvTakeNextPhoto = tvTakeNextPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogPhotoJudgeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogPhotoJudgeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards makes root the layout's own top
    // view in both cases, and the LinearLayout cast in bind depends on that.
    View root = inflater.inflate(R.layout.classlearn_dialog_photo_judge_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogPhotoJudgeErrorBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_btn_close;
      missingId = "ivBtnClose";
      ImageView ivBtnClose = rootView.findViewById(id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tv_see_help;
      missingId = "tvSeeHelp";
      TextView tvSeeHelp = rootView.findViewById(id);
      if (tvSeeHelp == null) {
        break missingId;
      }

      id = R.id.tv_take_next_photo;
      missingId = "tvTakeNextPhoto";
      TextView tvTakeNextPhoto = rootView.findViewById(id);
      if (tvTakeNextPhoto == null) {
        break missingId;
      }

      // For example, if tv_see_help is absent, ivBtnClose is found, the second check breaks out,
      // and the message reads "Missing required view with ID: tvSeeHelp".
      return new ClasslearnDialogPhotoJudgeErrorBinding((LinearLayout) rootView, ivBtnClose,
          tvSeeHelp, tvTakeNextPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
