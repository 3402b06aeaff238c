/*
 * Binds a header layout whose content is inflated directly into a parent the caller supplies, so
 * the binding's root is that parent and not a new view. inflate adds the layout's content to
 * parent and then runs bind on parent. bind finds homeRefreshHeader and xesRefreshHeader by id and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.mvvm.coupon.XesRefreshHeader;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeRefreshHeader;

public final class CourseSubjectRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeRefreshHeader homeRefreshHeader;

  @NonNull
  public final XesRefreshHeader xesRefreshHeader;

  private CourseSubjectRefreshHeaderBinding(@NonNull View rootView,
      @NonNull HomeRefreshHeader homeRefreshHeader, @NonNull XesRefreshHeader xesRefreshHeader) {
    this.rootView = rootView;
    this.homeRefreshHeader = homeRefreshHeader;
    this.xesRefreshHeader = xesRefreshHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSubjectRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: there is no attach flag and no overload without a parent. The explicit
    // check turns a null into a NullPointerException naming parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated content to parent.
    // Its return value is not needed because bind then searches parent itself.
    inflater.inflate(R.layout.course_subject_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseSubjectRefreshHeaderBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    missingId: {
      missingId = "homeRefreshHeader";
      HomeRefreshHeader homeRefreshHeader = rootView.findViewById(R.id.homeRefreshHeader);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      missingId = "xesRefreshHeader";
      XesRefreshHeader xesRefreshHeader = rootView.findViewById(R.id.xesRefreshHeader);
      if (xesRefreshHeader == null) {
        break missingId;
      }

      // No cast is made, so rootView is kept as a plain View and bind accepts any container that
      // holds both headers.
      return new CourseSubjectRefreshHeaderBinding(rootView, homeRefreshHeader, xesRefreshHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
