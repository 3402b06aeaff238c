package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.peiqi.api.xplayer.XVideoPlayerLoading;

/**
 * A view binding for {@link com.garrora.online_new_phone.R.layout#online_xolsc_view_xplayer_layout}
 *
 * It contains the following views:
 *   {@link #clParentWeb}
 *   {@link #loadingX}
 *   {@link #xplayerContentFram}
 */
public final class OnlineXolscViewXplayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view {@link androidx.constraintlayout.widget.ConstraintLayout} with id {@code cl_parent_web}
   */
  @NonNull
  public final ConstraintLayout clParentWeb;

  /**
   * A view {@link com.garrora.xol.peiqi.api.xplayer.XVideoPlayerLoading} with id {@code loading_x}
   */
  @NonNull
  public final XVideoPlayerLoading loadingX;

  /**
   * A view {@link android.widget.FrameLayout} with id {@code xplayer_content_fram}
   */
  @NonNull
  public final FrameLayout xplayerContentFram;

  private OnlineXolscViewXplayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentWeb, @NonNull XVideoPlayerLoading loadingX,
      @NonNull FrameLayout xplayerContentFram) {
    this.rootView = rootView;
    this.clParentWeb = clParentWeb;
    this.loadingX = loadingX;
    this.xplayerContentFram = xplayerContentFram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewXplayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewXplayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the root is returned, then added to the parent only when
    // asked. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_xplayer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewXplayerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // clParentWeb is the root itself, not a child found by id, so clParentWeb and getRoot() are
      // the same object. No id is set before this cast, so a wrong root type throws
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clParentWeb = (ConstraintLayout) rootView;

      // Lookups run in order, loading_x and then xplayer_content_fram. Only the first one missing
      // is named in the exception.
      id = R.id.loading_x;
      XVideoPlayerLoading loadingX = rootView.findViewById(id);
      if (loadingX == null) {
        break missingId;
      }

      id = R.id.xplayer_content_fram;
      FrameLayout xplayerContentFram = rootView.findViewById(id);
      if (xplayerContentFram == null) {
        break missingId;
      }

      return new OnlineXolscViewXplayerLayoutBinding((ConstraintLayout) rootView, clParentWeb,
          loadingX, xplayerContentFram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
