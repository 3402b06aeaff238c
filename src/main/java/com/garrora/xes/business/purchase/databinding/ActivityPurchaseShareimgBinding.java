/*
 * Binds the share-image layout to typed view references. inflate loads activity_purchase_shareimg
 * and hands the root to bind, which finds seven required child views by ID and passes them, with
 * the root, to the private constructor. The fields are final and set once, so a binding always
 * reflects the view tree it was built from. Callers read the public fields and use getRoot() as
 * the content view or as a child of a parent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ActivityPurchaseShareimgBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the given view to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShareCancel;

  @NonNull
  public final TextView btnShareCircle;

  @NonNull
  public final TextView btnShareDownload;

  @NonNull
  public final TextView btnShareWx;

  @NonNull
  public final ConstraintLayout cslShare;

  @NonNull
  public final ConstraintLayout cslShareRoot;

  @NonNull
  public final ImageView imageView;

  /**
   * Private so that every instance comes from bind, after each view has been checked non-null.
   */
  private ActivityPurchaseShareimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShareCancel, @NonNull TextView btnShareCircle,
      @NonNull TextView btnShareDownload, @NonNull TextView btnShareWx,
      @NonNull ConstraintLayout cslShare, @NonNull ConstraintLayout cslShareRoot,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.btnShareCircle = btnShareCircle;
    this.btnShareDownload = btnShareDownload;
    this.btnShareWx = btnShareWx;
    this.cslShare = cslShare;
    this.cslShareRoot = cslShareRoot;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseShareimgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseShareimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false makes it return
    // the layout root rather than the parent; attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_purchase_shareimg, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseShareimgBinding bind(@NonNull View rootView) {
    // On failure, the exception names the field of the first missing view.
    int id;
    String missingId;
    // Each null lookup breaks to the throw with missingId still set for that view, and later
    // lookups are skipped. If btn_share_circle is absent, the message ends in btnShareCircle and
    // btn_share_download is never searched.
    missingId: {
      id = R.id.btn_share_cancel;
      missingId = "btnShareCancel";
      TextView btnShareCancel = rootView.findViewById(id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_circle;
      missingId = "btnShareCircle";
      TextView btnShareCircle = rootView.findViewById(id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_download;
      missingId = "btnShareDownload";
      TextView btnShareDownload = rootView.findViewById(id);
      if (btnShareDownload == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      missingId = "btnShareWx";
      TextView btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.csl_share;
      missingId = "cslShare";
      ConstraintLayout cslShare = rootView.findViewById(id);
      if (cslShare == null) {
        break missingId;
      }

      id = R.id.csl_share_root;
      missingId = "cslShareRoot";
      ConstraintLayout cslShareRoot = rootView.findViewById(id);
      if (cslShareRoot == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all seven children were found.
      return new ActivityPurchaseShareimgBinding((ConstraintLayout) rootView, btnShareCancel,
          btnShareCircle, btnShareDownload, btnShareWx, cslShare, cslShareRoot, imageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
