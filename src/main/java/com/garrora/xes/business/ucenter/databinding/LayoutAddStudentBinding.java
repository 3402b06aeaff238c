/*
 * Binds the layout_add_student layout: a LinearLayout root with three TextViews, a LinearLayout
 * and a ViewPagerNoAnim. inflate builds the tree and hands its root to bind. bind resolves the
 * five ids in declaration order and throws on the first miss. The resulting holder keeps final
 * references only, so re-inflating means building a new binding rather than updating this one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.ViewPagerNoAnim;

public final class LayoutAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAlreStudentLayout;

  @NonNull
  public final TextView addNewStudentLayout;

  @NonNull
  public final LinearLayout addStudentTab;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final ViewPagerNoAnim xesAddStudentViewpager;

  private LayoutAddStudentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAlreStudentLayout, @NonNull TextView addNewStudentLayout,
      @NonNull LinearLayout addStudentTab, @NonNull TextView textTips,
      @NonNull ViewPagerNoAnim xesAddStudentViewpager) {
    this.rootView = rootView;
    this.addAlreStudentLayout = addAlreStudentLayout;
    this.addNewStudentLayout = addNewStudentLayout;
    this.addStudentTab = addStudentTab;
    this.textTips = textTips;
    this.xesAddStudentViewpager = xesAddStudentViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params. The manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddStudentBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "addAlreStudentLayout";
      // Each lookup searches the whole subtree under rootView, including the root itself. A view
      // nested at any depth is found as long as its id matches.
      TextView addAlreStudentLayout = rootView.findViewById(R.id.add_alre_student_layout);
      if (addAlreStudentLayout == null) {
        break missingId;
      }

      missingId = "addNewStudentLayout";
      TextView addNewStudentLayout = rootView.findViewById(R.id.add_new_student_layout);
      if (addNewStudentLayout == null) {
        break missingId;
      }

      missingId = "addStudentTab";
      // The view with this id must be a LinearLayout or a subclass, because the result is cast to
      // the local's type on assignment.
      LinearLayout addStudentTab = rootView.findViewById(R.id.add_student_tab);
      if (addStudentTab == null) {
        break missingId;
      }

      missingId = "textTips";
      TextView textTips = rootView.findViewById(R.id.text_tips);
      if (textTips == null) {
        break missingId;
      }

      missingId = "xesAddStudentViewpager";
      // If only this id is absent, the first four lookups succeed and the message names
      // xesAddStudentViewpager. The found views are discarded with the throw.
      ViewPagerNoAnim xesAddStudentViewpager = rootView.findViewById(R.id.xes_add_student_viewpager);
      if (xesAddStudentViewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAddStudentBinding((LinearLayout) rootView, addAlreStudentLayout,
          addNewStudentLayout, addStudentTab, textTips, xesAddStudentViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
