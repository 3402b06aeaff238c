/*
 * Binds the scroll icon and reminder text of the free class layout. inflate adds the layout into
 * the given parent and binds the parent as root. bind finds both views by ID and throws, naming
 * the first one that is absent.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class CourseViewFreeClassBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivScrollIcon;

  @NonNull
  public final TextView tvFreeClassRemind;

  private CourseViewFreeClassBinding(@NonNull View rootView, @NonNull ImageView ivScrollIcon,
      @NonNull TextView tvFreeClassRemind) {
    this.rootView = rootView;
    this.ivScrollIcon = ivScrollIcon;
    this.tvFreeClassRemind = tvFreeClassRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewFreeClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before the
    // inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.course_view_free_class, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewFreeClassBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order, so if both views are missing the message names ivScrollIcon,
    // the first one checked.
    missingId: {
      id = R.id.ivScrollIcon;
      missingId = "ivScrollIcon";
      ImageView ivScrollIcon = rootView.findViewById(id);
      if (ivScrollIcon == null) {
        break missingId;
      }

      id = R.id.tvFreeClassRemind;
      missingId = "tvFreeClassRemind";
      TextView tvFreeClassRemind = rootView.findViewById(id);
      if (tvFreeClassRemind == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding always holds two non-null views alongside the root.
      return new CourseViewFreeClassBinding(rootView, ivScrollIcon, tvFreeClassRemind);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
