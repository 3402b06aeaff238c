/*
 * Binds the teacher_list_fragment tree to typed fields. The root is a MultipleStatusLayout, and
 * its six bound children include another MultipleStatusLayout and an XRecyclerView. inflate
 * creates the tree, optionally attaches it to a parent and passes it to bind. bind resolves each
 * child by ID in order and throws, naming the first one it cannot find. getRoot returns the root
 * view passed to bind, which is not looked up by ID.
 */
package com.elbevio.jazhanghui.activity.databinding;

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
import com.elbevio.jazhanghui.activity.R;

public final class TeacherListFragmentBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MultipleStatusLayout multipleLayoutMoreclass;

  @NonNull
  public final XRecyclerView recylerView;

  @NonNull
  public final TextView tvBottomLineAll;

  private TeacherListFragmentBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TextView btnMore, @NonNull LinearLayout layoutAll,
      @NonNull RelativeLayout layoutTitle, @NonNull MultipleStatusLayout multipleLayoutMoreclass,
      @NonNull XRecyclerView recylerView, @NonNull TextView tvBottomLineAll) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.layoutAll = layoutAll;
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
  public static TeacherListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the inflated root, which bind needs as its
    // own root.
    View root = inflater.inflate(R.layout.teacher_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Checked in the order btnMore, layoutAll, layoutTitle, multipleLayoutMoreclass, recylerView,
    // tvBottomLineAll; the exception names the first one absent.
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

      missingId = "layoutTitle";
      RelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "multipleLayoutMoreclass";
      MultipleStatusLayout multipleLayoutMoreclass = rootView.findViewById(R.id.multiple_layout_moreclass);
      if (multipleLayoutMoreclass == null) {
        break missingId;
      }

      missingId = "recylerView";
      // recylerView must resolve to an XRecyclerView; any other view type under this ID throws
      // ClassCastException.
      XRecyclerView recylerView = rootView.findViewById(R.id.recylerView);
      if (recylerView == null) {
        break missingId;
      }

      missingId = "tvBottomLineAll";
      TextView tvBottomLineAll = rootView.findViewById(R.id.tv_bottom_line_all);
      if (tvBottomLineAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a MultipleStatusLayout, even though
      // all six children were found.
      return new TeacherListFragmentBinding((MultipleStatusLayout) rootView, btnMore, layoutAll,
          layoutTitle, multipleLayoutMoreclass, recylerView, tvBottomLineAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
