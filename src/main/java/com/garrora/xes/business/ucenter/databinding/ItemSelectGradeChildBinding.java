/*
 * Gives typed access to the item_select_grade_child layout, whose root is a single TextView. The
 * inflate overloads feed bind, which checks for the subject_text ID and wraps the root; when that
 * ID is missing, binding fails with a NullPointerException naming the field.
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

public final class ItemSelectGradeChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView subjectText;

  private ItemSelectGradeChildBinding(@NonNull TextView rootView, @NonNull TextView subjectText) {
    this.rootView = rootView;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGradeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGradeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_grade_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGradeChildBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A TextView has no children, so this lookup only succeeds when the root itself has the
      // subject_text ID; on success subjectText and rootView are the same view.
      TextView subjectText = rootView.findViewById(R.id.subject_text);
      if (subjectText == null) {
        missingId = "subjectText";
        break missingId;
      }
      return new ItemSelectGradeChildBinding((TextView) rootView, subjectText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
