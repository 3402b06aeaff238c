/*
 * Binds the teacher_list_fragment_new layout, whose root is a MultipleStatusLayout, and exposes
 * seven inner views, among them a second MultipleStatusLayout and an XRecyclerView. Every binding
 * is built through bind, which is reached directly or from the inflate overloads. bind looks up
 * each view by id in declaration order and throws at the first miss, so every public field of a
 * returned binding is set. getRoot returns the outer MultipleStatusLayout, which is a separate
 * field from multipleLayoutMoreclass.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;

public final class TeacherListFragmentNewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to MultipleStatusLayout. multipleLayoutMoreclass is found
   * separately, through its own id.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutTeachers;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MultipleStatusLayout multipleLayoutMoreclass;

  @NonNull
  public final XRecyclerView recylerView;

  @NonNull
  public final TextView tvBottomLineAll;

  private TeacherListFragmentNewBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TextView btnMore, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutTeachers, @NonNull RelativeLayout layoutTitle,
      @NonNull MultipleStatusLayout multipleLayoutMoreclass, @NonNull XRecyclerView recylerView,
      @NonNull TextView tvBottomLineAll) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.layoutAll = layoutAll;
    this.layoutTeachers = layoutTeachers;
    this.layoutTitle = layoutTitle;
    this.multipleLayoutMoreclass = multipleLayoutMoreclass;
    this.recylerView = recylerView;
    this.tvBottomLineAll = tvBottomLineAll;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherListFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root that bind casts, instead of
    // parent. A true attachToParent then calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.teacher_list_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListFragmentNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // Seven lookups run in the order below. For example, if btn_more exists but layout_all does
    // not, missingId is "layoutAll" at the break, and the remaining five ids are never searched.
    missingId: {
      missingId = "btnMore";
      TextView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "layoutAll";
      LinearLayout layoutAll = rootView.findViewById(R.id.layout_all);
      if (layoutAll == null) {
        break missingId;
      }

      missingId = "layoutTeachers";
      LinearLayout layoutTeachers = rootView.findViewById(R.id.layout_teachers);
      if (layoutTeachers == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "multipleLayoutMoreclass";
      MultipleStatusLayout multipleLayoutMoreclass =
          rootView.findViewById(R.id.multiple_layout_moreclass);
      if (multipleLayoutMoreclass == null) {
        break missingId;
      }

      missingId = "recylerView";
      XRecyclerView recylerView = rootView.findViewById(R.id.recylerView);
      if (recylerView == null) {
        break missingId;
      }

      missingId = "tvBottomLineAll";
      TextView tvBottomLineAll = rootView.findViewById(R.id.tv_bottom_line_all);
      if (tvBottomLineAll == null) {
        break missingId;
      }

      // The bound view itself must be a MultipleStatusLayout, or the cast throws
      // ClassCastException.
      return new TeacherListFragmentNewBinding((MultipleStatusLayout) rootView, btnMore, layoutAll,
          layoutTeachers, layoutTitle, multipleLayoutMoreclass, recylerView, tvBottomLineAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
