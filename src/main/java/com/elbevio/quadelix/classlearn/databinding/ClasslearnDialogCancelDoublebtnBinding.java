/*
 * Exposes the classlearn_dialog_cancel_doublebtn layout as fields: a close ImageView, title and
 * content text views, the llBottomView LinearLayout and two button text views. Callers either
 * inflate the layout here or pass an existing root to bind. In both cases bind looks up the six
 * ids in a fixed order and returns a holder only when all of them are present and the root is a
 * RelativeLayout. Otherwise it throws, so a returned binding never holds a null field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

/**
 * 双按钮弹窗
 */
public final class ClasslearnDialogCancelDoublebtnBinding implements ViewBinding {
  /**
   * Returned by getRoot. The other six fields are views found beneath it, or the root itself if
   * its own id matches, since findViewById also checks the view it is called on.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnFirst;

  @NonNull
  public final TextView tvBtnSecond;

  private ClasslearnDialogCancelDoublebtnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView content,
      @NonNull LinearLayout llBottomView, @NonNull TextView title, @NonNull TextView tvBtnFirst,
      @NonNull TextView tvBtnSecond) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.llBottomView = llBottomView;
    this.title = title;
    this.tvBtnFirst = tvBtnFirst;
    this.tvBtnSecond = tvBtnSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogCancelDoublebtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogCancelDoublebtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout root, not the parent, which is why attaching happens after
    // inflation instead of through the inflater.
    View root = inflater.inflate(R.layout.classlearn_dialog_cancel_doublebtn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null. The
      // single-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogCancelDoublebtnBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_close;
      missingId = "btnClose";
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      missingId = "llBottomView";
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btn_first;
      missingId = "tvBtnFirst";
      TextView tvBtnFirst = rootView.findViewById(id);
      if (tvBtnFirst == null) {
        break missingId;
      }

      id = R.id.tv_btn_second;
      missingId = "tvBtnSecond";
      TextView tvBtnSecond = rootView.findViewById(id);
      if (tvBtnSecond == null) {
        break missingId;
      }

      // All six locals are non-null at this point. For a layout lacking only tv_btn_second, the
      // first five lookups pass and the sixth exits with a message naming tvBtnSecond.
      return new ClasslearnDialogCancelDoublebtnBinding((RelativeLayout) rootView, btnClose,
          content, llBottomView, title, tvBtnFirst, tvBtnSecond);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
