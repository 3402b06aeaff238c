/*
 * Binds a RelativeLayout-rooted tips view containing one TextView whose ID is list. The flow is
 * the same as in the other bindings: inflate builds the tree detached, optionally adds it to
 * parent, and then bind resolves the child by ID and wraps the root and the child.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayViewPlayBackCloseInteractTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView; findViewById's generic result is assigned to this type, so a view under
   * this ID whose class is not a TextView makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView list;

  private VodPlayViewPlayBackCloseInteractTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayViewPlayBackCloseInteractTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayViewPlayBackCloseInteractTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_view_play_back_close_interact_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayViewPlayBackCloseInteractTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.list;
      TextView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree with a different root class
      // throws ClassCastException instead of producing a binding.
      return new VodPlayViewPlayBackCloseInteractTipsBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
