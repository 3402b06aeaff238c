/*
 * Keeps typed references to the views of the small phone analysis layout: a custom view pager,
 * previous and next images, an index row with its text, a toolbar area and a close control. The
 * inflate overloads build the layout and defer to bind. bind finds the eight children by id in
 * declaration order and stops at the first one missing, throwing a NullPointerException that names
 * it. The root is cast to ConstraintLayout only after every lookup succeeds.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public final class OnlineXolscViewAnlysisPhoneSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Declared as TextView, so the view with id img_close must be a TextView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final LinearLayout llIndex;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final CustomViewPager viewPager;

  private OnlineXolscViewAnlysisPhoneSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull TextView imgClose, @NonNull ImageView imgNext,
      @NonNull ImageView imgPre, @NonNull LinearLayout llIndex, @NonNull ConstraintLayout tool,
      @NonNull TextView tvIndex, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.llIndex = llIndex;
    this.tool = tool;
    this.tvIndex = tvIndex;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static OnlineXolscViewAnlysisPhoneSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewAnlysisPhoneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView runs only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_anlysis_phone_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewAnlysisPhoneSmallBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the throw below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img_close;
      TextView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = rootView.findViewById(id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = rootView.findViewById(id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.ll_index;
      LinearLayout llIndex = rootView.findViewById(id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = rootView.findViewById(id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens here, after all eight lookups. A root that is not a ConstraintLayout
      // therefore passes every id check and then fails with ClassCastException.
      return new OnlineXolscViewAnlysisPhoneSmallBinding((ConstraintLayout) rootView, constraint,
          imgClose, imgNext, imgPre, llIndex, tool, tvIndex, viewPager);
    }
    // Reached only through a break. For example, a layout without tv_index leaves id at
    // R.id.tv_index, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
