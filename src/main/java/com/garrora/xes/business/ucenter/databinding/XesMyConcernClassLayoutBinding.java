/*
 * Holds typed references to the MultipleStatusLayout root of xes_my_concern_class_layout and seven
 * views looked up from it, among them a project XRecyclerView. inflate creates the tree and hands
 * its root to bind. bind resolves each view by R.id and either builds the immutable binding or
 * throws NullPointerException with the first missing field's name. The fields are final and set
 * only by the private constructor.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;

/**
 * Use this class to access {@link com.garrora.xes.business.ucenter.R.layout#xes_my_concern_class_layout}.
 */
public final class XesMyConcernClassLayoutBinding implements ViewBinding {
  /**
   * The root as inflated; getRoot returns it typed as MultipleStatusLayout rather than View.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * Resolved by findViewById, which tests rootView itself before its descendants, so this is the
   * same object as rootView when the root carries R.id.layout_mult_status.
   */
  @NonNull
  public final MultipleStatusLayout layoutMultStatus;

  @NonNull
  public final TextView tvLabelMyConcern;

  @NonNull
  public final TextView xesCancelConcern;

  @NonNull
  public final ImageView xesCheckedAll;

  @NonNull
  public final TextView xesCheckedAllText;

  @NonNull
  public final LinearLayout xesLlCancelConcern;

  /**
   * bind assigns the findViewById result straight to this type, so a view of another class under
   * R.id.xes_my_concern_class_list fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final XRecyclerView xesMyConcernClassList;

  /**
   * Only bind calls this, passing the seven views in field order after checking each for null;
   * several parameters share the TextView type, so swapped arguments would compile.
   */
  private XesMyConcernClassLayoutBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull MultipleStatusLayout layoutMultStatus, @NonNull TextView tvLabelMyConcern,
      @NonNull TextView xesCancelConcern, @NonNull ImageView xesCheckedAll,
      @NonNull TextView xesCheckedAllText, @NonNull LinearLayout xesLlCancelConcern,
      @NonNull XRecyclerView xesMyConcernClassList) {
    this.rootView = rootView;
    this.layoutMultStatus = layoutMultStatus;
    this.tvLabelMyConcern = tvLabelMyConcern;
    this.xesCancelConcern = xesCancelConcern;
    this.xesCheckedAll = xesCheckedAll;
    this.xesCheckedAllText = xesCheckedAllText;
    this.xesLlCancelConcern = xesLlCancelConcern;
    this.xesMyConcernClassList = xesMyConcernClassList;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesMyConcernClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMyConcernClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done separately so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.xes_my_concern_class_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here; if bind then
      // throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMyConcernClassLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Break target for every failed lookup: control skips the return and reaches the throw with
    // missingId naming the field, e.g. "xesCheckedAll" when R.id.xes_checked_all is absent.
    missingId: {
      missingId = "layoutMultStatus";
      MultipleStatusLayout layoutMultStatus = rootView.findViewById(R.id.layout_mult_status);
      if (layoutMultStatus == null) {
        break missingId;
      }

      missingId = "tvLabelMyConcern";
      TextView tvLabelMyConcern = rootView.findViewById(R.id.tv_label_my_concern);
      if (tvLabelMyConcern == null) {
        break missingId;
      }

      missingId = "xesCancelConcern";
      TextView xesCancelConcern = rootView.findViewById(R.id.xes_cancel_concern);
      if (xesCancelConcern == null) {
        break missingId;
      }

      missingId = "xesCheckedAll";
      ImageView xesCheckedAll = rootView.findViewById(R.id.xes_checked_all);
      if (xesCheckedAll == null) {
        break missingId;
      }

      missingId = "xesCheckedAllText";
      TextView xesCheckedAllText = rootView.findViewById(R.id.xes_checked_all_text);
      if (xesCheckedAllText == null) {
        break missingId;
      }

      missingId = "xesLlCancelConcern";
      LinearLayout xesLlCancelConcern = rootView.findViewById(R.id.xes_ll_cancel_concern);
      if (xesLlCancelConcern == null) {
        break missingId;
      }

      missingId = "xesMyConcernClassList";
      XRecyclerView xesMyConcernClassList = rootView.findViewById(R.id.xes_my_concern_class_list);
      if (xesMyConcernClassList == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a MultipleStatusLayout.
      return new XesMyConcernClassLayoutBinding((MultipleStatusLayout) rootView, layoutMultStatus,
          tvLabelMyConcern, xesCancelConcern, xesCheckedAll, xesCheckedAllText, xesLlCancelConcern,
          xesMyConcernClassList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
