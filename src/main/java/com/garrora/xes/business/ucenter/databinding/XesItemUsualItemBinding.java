/*
 * Binds a small item layout with a LinearLayout root to its four child views. inflate builds the
 * view tree and calls bind, which finds each child by id and passes them to the private
 * constructor; if any child is absent, bind throws instead of returning a partial binding.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class XesItemUsualItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout xesAbcLayout;

  @NonNull
  public final LinearLayout xesAreaLayout;

  @NonNull
  public final ImageView xesUcChecked;

  @NonNull
  public final TextView xesUsualText;

  private XesItemUsualItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout xesAbcLayout, @NonNull LinearLayout xesAreaLayout,
      @NonNull ImageView xesUcChecked, @NonNull TextView xesUsualText) {
    this.rootView = rootView;
    this.xesAbcLayout = xesAbcLayout;
    this.xesAreaLayout = xesAreaLayout;
    this.xesUcChecked = xesUcChecked;
    this.xesUsualText = xesUsualText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesItemUsualItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesItemUsualItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the view is attached only by the
    // addView below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.xes_item_usual_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesItemUsualItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // If both xes_abc_layout and xes_uc_checked are missing, the exception names only
      // "xesAbcLayout", the first field checked.
      id = R.id.xes_abc_layout;
      LinearLayout xesAbcLayout = rootView.findViewById(id);
      if (xesAbcLayout == null) {
        missingId = "xesAbcLayout";
        break missingId;
      }

      id = R.id.xes_area_layout;
      LinearLayout xesAreaLayout = rootView.findViewById(id);
      if (xesAreaLayout == null) {
        missingId = "xesAreaLayout";
        break missingId;
      }

      id = R.id.xes_uc_checked;
      ImageView xesUcChecked = rootView.findViewById(id);
      if (xesUcChecked == null) {
        missingId = "xesUcChecked";
        break missingId;
      }

      id = R.id.xes_usual_text;
      TextView xesUsualText = rootView.findViewById(id);
      if (xesUsualText == null) {
        missingId = "xesUsualText";
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new XesItemUsualItemBinding((LinearLayout) rootView, xesAbcLayout, xesAreaLayout,
          xesUcChecked, xesUsualText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
