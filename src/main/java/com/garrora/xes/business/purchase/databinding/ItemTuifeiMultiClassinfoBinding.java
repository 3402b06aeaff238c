/*
 * Gives typed access to the views of the item_tuifei_multi_classinfo layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * the three children by resource ID and then either builds the holder or throws. After that,
 * callers read the public final fields and do not call findViewById again.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;

public final class ItemTuifeiMultiClassinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassInfoStages classInfoStages;

  @NonNull
  public final TextView omoSymbolBottom;

  @NonNull
  public final TextView omoSymbolTop;

  private ItemTuifeiMultiClassinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassInfoStages classInfoStages, @NonNull TextView omoSymbolBottom,
      @NonNull TextView omoSymbolTop) {
    this.rootView = rootView;
    this.classInfoStages = classInfoStages;
    this.omoSymbolBottom = omoSymbolBottom;
    this.omoSymbolTop = omoSymbolTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuifeiMultiClassinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiMultiClassinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated for it. Attaching
    // is done separately, so the inflated root, not the parent, is what reaches bind. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_tuifei_multi_classinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiMultiClassinfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      id = R.id.classInfoStages;
      missingName = "classInfoStages";
      ClassInfoStages classInfoStages = rootView.findViewById(id);
      if (classInfoStages == null) {
        break missingId;
      }

      id = R.id.omo_symbol_bottom;
      missingName = "omoSymbolBottom";
      TextView omoSymbolBottom = rootView.findViewById(id);
      if (omoSymbolBottom == null) {
        break missingId;
      }

      id = R.id.omo_symbol_top;
      missingName = "omoSymbolTop";
      TextView omoSymbolTop = rootView.findViewById(id);
      if (omoSymbolTop == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and a root of any other type
      // throws ClassCastException.
      return new ItemTuifeiMultiClassinfoBinding((RelativeLayout) rootView, classInfoStages,
          omoSymbolBottom, omoSymbolTop);
    }
    // Reached only by a break. For example, if classInfoStages is found but omo_symbol_bottom is
    // absent, missingName is omoSymbolBottom, so the message ends in the field name rather than
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
