/*
 * Wraps the item_specialteach_vertial layout in typed references to a description, an image, a
 * nested LinearLayout and a title. inflate builds the tree and passes the root to bind. bind looks
 * up the four children, stops at the first absent one, and otherwise casts the root and builds the
 * instance.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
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

public final class ItemSpecialteachVertialBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final LinearLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView desc;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView image;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final LinearLayout layoutall;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView title;

  /**
   * desc and title are both TextView. Because of this, a call that swapped them would compile and
   * silently bind the wrong views, so the argument order in bind must match this list.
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
    // The parent is used here only for layout parameters. A true attachToParent adds the root
    // afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_specialteach_vertial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialteachVertialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // desc is checked first. If desc and title are both missing, the message reads "Missing
      // required view with ID: desc".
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

      return new ItemSpecialteachVertialBinding((LinearLayout) rootView, desc, image, layoutall,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
