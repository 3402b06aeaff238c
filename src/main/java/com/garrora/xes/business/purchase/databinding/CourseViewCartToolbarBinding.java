/*
 * Binds the three required toolbar views of the course_view_cart_toolbar layout: a back image, an
 * edit text and a title. inflate adds the layout to a parent and binds that parent as the root.
 * bind throws a NullPointerException naming the first missing view ID.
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

/**
 * The constructor is private, so every instance holds three non-null views.
 */
public final class CourseViewCartToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An ImageView, so the layout must place an ImageView or a subclass under btnBack, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvTitle;

  private CourseViewCartToolbarBinding(@NonNull View rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCartToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated toolbar views become children of parent; parent, not the returned view, is what
    // gets bound.
    inflater.inflate(R.layout.course_view_cart_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseViewCartToolbarBinding bind(@NonNull View rootView) {
    // Assigned only on a break path; it holds the field name reported in the exception.
    String missingId;
    missingId: {
      ImageView btnBack = (ImageView) rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        missingId = "btnBack";
        break missingId;
      }
      TextView btnEdit = (TextView) rootView.findViewById(R.id.btnEdit);
      if (btnEdit == null) {
        missingId = "btnEdit";
        break missingId;
      }
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Reached only after btnBack, btnEdit and tvTitle have all been found.
      return new CourseViewCartToolbarBinding(rootView, btnBack, btnEdit, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
