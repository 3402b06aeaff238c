/*
 * Gives typed access to the layout_pt_detail_member layout: an avatar ImageView, a LinearLayout,
 * and two TextViews under a LinearLayout root. inflate builds the view tree and passes it to bind,
 * which resolves the four children and throws if any is absent. Callers then change the children
 * through the public final fields and add getRoot() to the screen.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class LayoutPtDetailMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPtMemberAvatar;

  @NonNull
  public final LinearLayout llPtMemberAdd;

  @NonNull
  public final TextView tvPtMemberHead;

  @NonNull
  public final TextView tvTvPtMemberName;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private LayoutPtDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPtMemberAvatar, @NonNull LinearLayout llPtMemberAdd,
      @NonNull TextView tvPtMemberHead, @NonNull TextView tvTvPtMemberName) {
    this.rootView = rootView;
    this.ivPtMemberAvatar = ivPtMemberAvatar;
    this.llPtMemberAdd = llPtMemberAdd;
    this.tvPtMemberHead = tvPtMemberHead;
    this.tvTvPtMemberName = tvTvPtMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPtDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPtDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent's layout parameters apply without adding the view
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pt_detail_member, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPtDetailMemberBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break leaves missingId holding the name of the lookup that returned null. For example,
    // if only tv_pt_member_head is absent, the message ends with "tvPtMemberHead".
    missingId: {
      missingId = "ivPtMemberAvatar";
      ImageView ivPtMemberAvatar = rootView.findViewById(R.id.iv_pt_member_avatar);
      if (ivPtMemberAvatar == null) {
        break missingId;
      }

      missingId = "llPtMemberAdd";
      LinearLayout llPtMemberAdd = rootView.findViewById(R.id.ll_pt_member_add);
      if (llPtMemberAdd == null) {
        break missingId;
      }

      missingId = "tvPtMemberHead";
      TextView tvPtMemberHead = rootView.findViewById(R.id.tv_pt_member_head);
      if (tvPtMemberHead == null) {
        break missingId;
      }

      missingId = "tvTvPtMemberName";
      TextView tvTvPtMemberName = rootView.findViewById(R.id.tv_tv_pt_member_name);
      if (tvTvPtMemberName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutPtDetailMemberBinding((LinearLayout) rootView, ivPtMemberAvatar,
          llPtMemberAdd, tvPtMemberHead, tvTvPtMemberName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
