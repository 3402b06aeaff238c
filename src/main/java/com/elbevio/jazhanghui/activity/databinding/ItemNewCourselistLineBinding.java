/*
 * Binds the item_new_courselist_line layout, whose root is itself a TextView. bind still looks up
 * tv_oneline by id and stores it apart from the root. Because findViewById also matches the root's
 * own id, the two references may be the same view or different ones, depending on the layout.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemNewCourselistLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOneline;

  private ItemNewCourselistLineBinding(@NonNull TextView rootView, @NonNull TextView tvOneline) {
    this.rootView = rootView;
    this.tvOneline = tvOneline;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCourselistLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCourselistLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; a requested attach is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_new_courselist_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCourselistLineBinding bind(@NonNull View rootView) {
    TextView tvOneline = rootView.findViewById(R.id.tv_oneline);
    if (tvOneline == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvOneline"));
    }

    // Throws ClassCastException if the inflated root is not a TextView.
    return new ItemNewCourselistLineBinding((TextView) rootView, tvOneline);
  }
}
