/*
 * Binds the xes_clip_image layout, whose RelativeLayout root holds two Buttons and a
 * ClipImageLayout, so callers reach them through typed final fields instead of repeated lookups.
 * inflate produces the view tree and hands it to bind. bind checks that each of the three ids
 * resolves and only then builds the instance.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.ClipImageLayout;

public final class XesClipImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button idActionClip;

  /**
   * Found through the mixed-case id id_clipImageLayout; on failure, the error message carries the
   * field name, not the resource name.
   */
  @NonNull
  public final ClipImageLayout idClipImageLayout;

  @NonNull
  public final Button xesCancel;

  private XesClipImageBinding(@NonNull RelativeLayout rootView, @NonNull Button idActionClip,
      @NonNull ClipImageLayout idClipImageLayout, @NonNull Button xesCancel) {
    this.rootView = rootView;
    this.idActionClip = idActionClip;
    this.idClipImageLayout = idClipImageLayout;
    this.xesCancel = xesCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesClipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attachment follows below if attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xes_clip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesClipImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    missingId: {
      // The checks stop at the first missing view; with the clip button absent, the message is
      // "Missing required view with ID: idActionClip".
      Button idActionClip = rootView.findViewById(R.id.id_action_clip);
      if (idActionClip == null) {
        missingId = "idActionClip";
        break missingId;
      }
      ClipImageLayout idClipImageLayout = rootView.findViewById(R.id.id_clipImageLayout);
      if (idClipImageLayout == null) {
        missingId = "idClipImageLayout";
        break missingId;
      }
      Button xesCancel = rootView.findViewById(R.id.xes_cancel);
      if (xesCancel == null) {
        missingId = "xesCancel";
        break missingId;
      }
      // rootView must be a RelativeLayout; any other root type throws ClassCastException at this
      // cast.
      return new XesClipImageBinding((RelativeLayout) rootView, idActionClip, idClipImageLayout,
          xesCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
