/*
 * Binds the layout from R.layout.online_xolsc_pop_anlysis_view_phone and keeps references to its
 * seven required children. It shares the img_close, img_next, img_pre, tv_index and viewPager ids
 * with OnlineXolscPopAnlysisViewBinding and adds ll_index and tool. Either inflate overload passes
 * the inflated root to bind, which resolves the children by id in a fixed sequence. Bind then
 * constructs the immutable binding, or throws naming the first id it could not find.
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

/**
 * A view binding class for the layout {@code online_xolsc_pop_anlysis_view_phone.xml}.
 *
 * <p>Each public field of this class corresponds to an interactive view of the inflated layout.</p>
 * <p>You must use one of the inflate/bind methods to access the layout.</p>
 */
public final class OnlineXolscPopAnlysisViewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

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

  private OnlineXolscPopAnlysisViewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgNext, @NonNull ImageView imgPre,
      @NonNull LinearLayout llIndex, @NonNull ConstraintLayout tool, @NonNull TextView tvIndex,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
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

  @NonNull
  public static OnlineXolscPopAnlysisViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for detached inflation: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPopAnlysisViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. A true attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_pop_anlysis_view_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPopAnlysisViewPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block acting as one failure exit: each null lookup breaks out with id naming it. For
    // example, a missing tool exits after img_close, img_next, img_pre and ll_index succeed,
    // leaving id at R.id.tool.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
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

      // Reached only when all seven children were found; the ConstraintLayout cast of the root is
      // the last step that can still fail.
      return new OnlineXolscPopAnlysisViewPhoneBinding((ConstraintLayout) rootView, imgClose,
          imgNext, imgPre, llIndex, tool, tvIndex, viewPager);
    }
    // Looks up the resource name for the failing id so the NullPointerException message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
