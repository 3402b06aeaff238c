/*
 * Binds the lesson selection header, exposing only the adjust-quantity text view. inflate needs a
 * parent, pours the layout into it and binds that parent, so the binding's root is the caller's
 * container rather than a fresh view. bind can also be used on any view already holding the
 * tvAdjustQuantity id.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseSelectLessonsHeadLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate it is the parent itself.
   */
  @NotNull
  private final View rootView;

  @NotNull
  public final TextView tvAdjustQuantity;

  private AjcourseSelectLessonsHeadLayoutBinding(@NotNull View rootView,
      @NotNull TextView tvAdjustQuantity) {
    this.rootView = rootView;
    this.tvAdjustQuantity = tvAdjustQuantity;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseSelectLessonsHeadLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is mandatory because the layout is attached into it and then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent next.
    inflater.inflate(R.layout.ajcourse_select_lessons_head_layout, parent);
    return bind(parent);
  }

  @NotNull
  public static AjcourseSelectLessonsHeadLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tvAdjustQuantity;
      missingId = "tvAdjustQuantity";
      // Any view containing this id satisfies the lookup, including the root itself.
      TextView tvAdjustQuantity = rootView.findViewById(id);
      if (tvAdjustQuantity == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no cast can fail here.
      return new AjcourseSelectLessonsHeadLayoutBinding(rootView, tvAdjustQuantity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
