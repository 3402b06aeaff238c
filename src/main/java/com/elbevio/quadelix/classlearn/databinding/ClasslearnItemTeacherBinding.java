/*
 * Binds the teacher row layout to typed fields for a photo image and two labels, name and type.
 * The two inflate overloads create the row and defer to bind, which finds each child by id and
 * builds the binding only once all three exist; getRoot then returns the ConstraintLayout root.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("all")
public final class ClasslearnItemTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView, so a view with this id of a plain ImageView type would throw
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ClasslearnItemTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the row root. Attaching, when requested,
    // is a separate addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.classlearn_item_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemTeacherBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // The first missing child ends the lookups; for example, a row without tvName finds ivPhoto,
    // then throws naming tvName without looking for tvType.
    missingId: {
      id = "ivPhoto";
      AppCompatImageView ivPhoto = rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      id = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = "tvType";
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      return new ClasslearnItemTeacherBinding((ConstraintLayout) rootView, ivPhoto, tvName, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
