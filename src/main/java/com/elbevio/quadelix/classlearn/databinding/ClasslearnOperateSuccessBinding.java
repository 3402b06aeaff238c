/*
 * Gives typed access to the image and text views of the classlearn_operate_success layout. The
 * inflate methods create the tree and pass its root to bind. bind requires both views before
 * building the instance, and otherwise throws an exception naming the first absent field.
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

public final class ClasslearnOperateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView toastTips;

  private ClasslearnOperateSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView toastTips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.toastTips = toastTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnOperateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnOperateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below attaches when asked. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_operate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnOperateSuccessBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so a missing one can be reported.
    int id;
    String missingId;
    // avatar is checked before toast_tips, so when both are absent the message names "avatar".
    missingId: {
      id = R.id.avatar;
      missingId = "avatar";
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.toast_tips;
      missingId = "toastTips";
      TextView toastTips = rootView.findViewById(id);
      if (toastTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ClasslearnOperateSuccessBinding((LinearLayout) rootView, avatar, toastTips);
    }
    // Example: "Missing required view with ID: toastTips" when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
