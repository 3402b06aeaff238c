/*
 * Binds the mark layout, whose image and tips text are inflated directly into the given parent.
 * The parent serves as the root, and bind finds both children inside it, reporting the first id it
 * does not find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSmallClassMarkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvTips;

  private OnlineXolscPhoneSmallClassMarkBinding(@NonNull View rootView,
      @NonNull ImageView ivMark, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassMarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it; a null parent fails here
    // rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_small_class_mark, parent);
    // Binding the parent instead of a returned view works because the children were just attached
    // to it; calling twice on one parent adds a second mark and tips pair.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassMarkBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassMarkBinding(rootView, ivMark, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
