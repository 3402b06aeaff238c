/*
 * Binds the item_specialteach_vertial layout: a LinearLayout root holding an inner LinearLayout,
 * an ImageView and two TextViews for title and description. inflate builds the tree, and bind
 * resolves the four children by id, constructing the object only when none is missing. Every
 * public field can therefore be used without a null check.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemSpecialteachVertialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutall;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, after its null checks.
   */
  private ItemSpecialteachVertialBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull LinearLayout layoutall, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.layoutall = layoutall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialteachVertialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialteachVertialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, the view is added with addView, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_specialteach_vertial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialteachVertialBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // Lookups go desc, image, layoutall, title. A layout lacking both image and title reports only
    // "image", since the first break ends the search.
    missingId: {
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        missingId = "desc";
        break missingId;
      }
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        missingId = "image";
        break missingId;
      }
      LinearLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        missingId = "layoutall";
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // Requires a LinearLayout root, or the cast throws.
      return new ItemSpecialteachVertialBinding((LinearLayout) rootView, desc, image, layoutall,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
