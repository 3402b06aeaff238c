/*
 * Gives typed access to the views of the online_xolsc_dialog_permission layout. inflate builds the
 * layout, attaches it to a parent when asked, and passes the root to bind. bind finds seven child
 * views by id in a fixed order and builds the binding only if every one is present. A missing view
 * ends in a NullPointerException naming its resource id. The root ConstraintLayout doubles as
 * contentCons, and all fields are final once the private constructor runs.
 */
package com.garrora.xol.base.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.R;

public final class OnlineXolscDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSet;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final ConstraintLayout contentCons;

  @NonNull
  public final ConstraintLayout csDialogBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlDialogUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDes;

  /**
   * Only bind calls this, and only after all seven lookups have returned views.
   */
  private OnlineXolscDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSet, @NonNull Button btSkip, @NonNull ConstraintLayout contentCons,
      @NonNull ConstraintLayout csDialogBottom, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlDialogUp, @NonNull TextView tvContent,
      @NonNull TextView tvContentDes) {
    this.rootView = rootView;
    this.btSet = btSet;
    this.btSkip = btSkip;
    this.contentCons = contentCons;
    this.csDialogBottom = csDialogBottom;
    this.ivClose = ivClose;
    this.rlDialogUp = rlDialogUp;
    this.tvContent = tvContent;
    this.tvContentDes = tvContentDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to be resolved against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root, which bind needs as its
    // starting point.
    View root = inflater.inflate(R.layout.online_xolsc_dialog_permission, parent, false);
    // When this is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return OnlineXolscDialogPermissionBinding.bind(root);
  }

  @NonNull
  public static OnlineXolscDialogPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in this order, so the reported id is the first missing one, e.g. bt_set before
    // iv_close.
    missingId: {
      id = R.id.bt_set;
      Button btSet = rootView.findViewById(id);
      if (btSet == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      Button btSkip = rootView.findViewById(id);
      if (btSkip == null) {
        break missingId;
      }

      // contentCons comes from the root, not from a lookup; a root of any other type fails here
      // with ClassCastException.
      ConstraintLayout contentCons = (ConstraintLayout) rootView;

      id = R.id.cs_dialog_bottom;
      ConstraintLayout csDialogBottom = rootView.findViewById(id);
      if (csDialogBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_dialog_up;
      RelativeLayout rlDialogUp = rootView.findViewById(id);
      if (rlDialogUp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_des;
      TextView tvContentDes = rootView.findViewById(id);
      if (tvContentDes == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside contentCons, so both fields refer to the same
      // view.
      return new OnlineXolscDialogPermissionBinding((ConstraintLayout) rootView, btSet, btSkip,
          contentCons, csDialogBottom, ivClose, rlDialogUp, tvContent, tvContentDes);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
