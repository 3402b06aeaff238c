/*
 * Adds the online_xolsc_view_message_head layout's views directly into a caller-supplied parent
 * and binds two of them. In this binding the parent itself acts as the root. Unlike the other
 * bindings here, it has no parent-less inflate, and its root is a plain View.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscViewMessageHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView ivNormalHead;

  @NonNull
  public final ImageView ivWinNum;

  private OnlineXolscViewMessageHeadBinding(@NonNull View rootView,
      @NonNull RoundedImageView ivNormalHead, @NonNull ImageView ivWinNum) {
    this.rootView = rootView;
    this.ivNormalHead = ivNormalHead;
    this.ivWinNum = ivWinNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout to parent, and its return value is discarded
    // because parent is bound next.
    inflater.inflate(R.layout.online_xolsc_view_message_head, parent);
    // bind searches all of parent, so a view that parent already held with the same id could be
    // the one found.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewMessageHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_normal_head;
      RoundedImageView ivNormalHead = rootView.findViewById(id);
      if (ivNormalHead == null) {
        break missingId;
      }

      id = R.id.iv_win_num;
      ImageView ivWinNum = rootView.findViewById(id);
      if (ivWinNum == null) {
        break missingId;
      }

      // No cast is made here, so any View that contains both ids can serve as the root.
      return new OnlineXolscViewMessageHeadBinding(rootView, ivNormalHead, ivWinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
