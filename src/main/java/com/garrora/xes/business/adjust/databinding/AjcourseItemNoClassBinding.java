/*
 * Binds the no-class item layout, a ConstraintLayout root holding one TextView, to a typed field.
 * inflate creates the root, optionally attaches it to a parent, and passes it to bind.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class AjcourseItemNoClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoClassContent;

  private AjcourseItemNoClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoClassContent) {
    this.rootView = rootView;
    this.tvNoClassContent = tvNoClassContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseItemNoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseItemNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.ajcourse_item_no_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseItemNoClassBinding bind(@NonNull View rootView) {
    String missingId;
    // With one required view, the labeled block has a single exit. A null lookup breaks to the
    // throw with missingId set to "tvNoClassContent"; otherwise the binding is returned.
    missingId: {
      missingId = "tvNoClassContent";
      TextView tvNoClassContent = rootView.findViewById(R.id.tvNoClassContent);
      if (tvNoClassContent == null) {
        break missingId;
      }

      return new AjcourseItemNoClassBinding((ConstraintLayout) rootView, tvNoClassContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
