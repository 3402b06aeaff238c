/*
 * Binds a layout whose root is a TextView to a field found by id. Because a TextView has no
 * children, the only view findViewById can match is the root itself. So a successful bind leaves
 * tvTopBarRightText and getRoot referring to the same object.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class MenuManagerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTopBarRightText;

  /**
   * Private; only bind calls it, and there both arguments are the same view.
   */
  private MenuManagerTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvTopBarRightText) {
    this.rootView = rootView;
    this.tvTopBarRightText = tvTopBarRightText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned view to a
   * parent.
   */
  @NonNull
  public static MenuManagerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuManagerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; it gets the view only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_manager_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuManagerTextBinding bind(@NonNull View rootView) {
    // missingView holds the field name of the view being looked up, reported if it is absent.
    int id;
    String missingView;
    missingId: {
      id = R.id.tv_top_bar_right_text;
      missingView = "tvTopBarRightText";
      // Returns rootView if the root carries this id and null otherwise, since there are no
      // descendants to search.
      TextView tvTopBarRightText = rootView.findViewById(id);
      if (tvTopBarRightText == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a TextView.
      return new MenuManagerTextBinding((TextView) rootView, tvTopBarRightText);
    }
    // Reached when the root's id differs, with the message "Missing required view with ID:
    // tvTopBarRightText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
