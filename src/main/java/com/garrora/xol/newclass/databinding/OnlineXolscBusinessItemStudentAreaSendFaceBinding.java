/*
 * Wraps the FrameLayout root of the send-face item layout together with its single ImageView,
 * iv_item_personal_send_face. inflate creates the tree, and bind checks for that one child before
 * building the instance.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessItemStudentAreaSendFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemPersonalSendFace;

  private OnlineXolscBusinessItemStudentAreaSendFaceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemPersonalSendFace) {
    this.rootView = rootView;
    this.ivItemPersonalSendFace = ivItemPersonalSendFace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessItemStudentAreaSendFaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessItemStudentAreaSendFaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root LayoutParams from the parent. The
    // addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.online_xolsc_business_item_student_area_send_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessItemStudentAreaSendFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_personal_send_face;
      ImageView ivItemPersonalSendFace = (ImageView) rootView.findViewById(id);
      if (ivItemPersonalSendFace == null) {
        break missingId;
      }

      // The root must be a FrameLayout. For any other root the cast throws ClassCastException,
      // even though the child lookup passed.
      return new OnlineXolscBusinessItemStudentAreaSendFaceBinding((FrameLayout) rootView,
          ivItemPersonalSendFace);
    }
    // There is only one lookup, so id here is always R.id.iv_item_personal_send_face.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
