/*
 * Binds the views of the course detail layout to typed fields: an origin card and an after card,
 * each with labels and times, plus a group and a transfer icon. inflate adds the layout's views
 * straight into a caller-supplied parent and then passes that parent to bind, so the parent itself
 * becomes the binding's root. bind resolves each child by id beneath that root and builds the
 * binding only when all ten are found. Callers read the public final fields after either call, and
 * nothing is shared between instances.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustCourseCardView;

public final class AjcourseDetailViewBinding implements ViewBinding {
  /**
   * The view the lookups were made from; for inflate this is the parent passed in, not a view
   * created by inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AdjustCourseCardView ajCourseCardAfter;

  @NonNull
  public final AdjustCourseCardView ajCourseCardOrigin;

  @NonNull
  public final ConstraintLayout detailRootLayout;

  @NonNull
  public final Group gropuDetail;

  @NonNull
  public final ImageView ivDetailTransfer;

  @NonNull
  public final TextView tvDetailAfter;

  @NonNull
  public final TextView tvDetailAfterTime;

  @NonNull
  public final TextView tvDetailOrigin;

  @NonNull
  public final TextView tvDetailOriginTime;

  @NonNull
  public final TextView tvDialogDetailAfter;

  /**
   * Private so that instances come only from bind, which passes only views it has already checked
   * for null.
   */
  private AjcourseDetailViewBinding(@NonNull View rootView,
      @NonNull AdjustCourseCardView ajCourseCardAfter,
      @NonNull AdjustCourseCardView ajCourseCardOrigin,
      @NonNull ConstraintLayout detailRootLayout, @NonNull Group gropuDetail,
      @NonNull ImageView ivDetailTransfer, @NonNull TextView tvDetailAfter,
      @NonNull TextView tvDetailAfterTime, @NonNull TextView tvDetailOrigin,
      @NonNull TextView tvDetailOriginTime, @NonNull TextView tvDialogDetailAfter) {
    this.rootView = rootView;
    this.ajCourseCardAfter = ajCourseCardAfter;
    this.ajCourseCardOrigin = ajCourseCardOrigin;
    this.detailRootLayout = detailRootLayout;
    this.gropuDetail = gropuDetail;
    this.ivDetailTransfer = ivDetailTransfer;
    this.tvDetailAfter = tvDetailAfter;
    this.tvDetailAfterTime = tvDetailAfterTime;
    this.tvDetailOrigin = tvDetailOrigin;
    this.tvDetailOriginTime = tvDetailOriginTime;
    this.tvDialogDetailAfter = tvDialogDetailAfter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check fails with a message naming
    // "parent" before any inflation; the binding's root is the parent, so there is nothing to bind
    // without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already its
    // descendants when bind searches it; swapping these two steps would make every lookup fail.
    inflater.inflate(R.layout.ajcourse_detail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AjcourseDetailViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A failed lookup breaks out of the labeled block straight past the return to the throw below.
    // missingId is reassigned before each lookup, so at the jump it holds the name of the view
    // that was null. For example, if tvDetailOrigin is absent, the first seven lookups succeed,
    // missingId is "tvDetailOrigin" at the break, and the message ends with that name.
    missingId: {
      missingId = "ajCourseCardAfter";
      // findViewById casts to the declared type, so a view with this id but another class fails
      // here with a ClassCastException instead of being reported as missing.
      AdjustCourseCardView ajCourseCardAfter = rootView.findViewById(R.id.ajCourseCardAfter);
      if (ajCourseCardAfter == null) {
        break missingId;
      }

      missingId = "ajCourseCardOrigin";
      AdjustCourseCardView ajCourseCardOrigin = rootView.findViewById(R.id.ajCourseCardOrigin);
      if (ajCourseCardOrigin == null) {
        break missingId;
      }

      missingId = "detailRootLayout";
      ConstraintLayout detailRootLayout = rootView.findViewById(R.id.detailRootLayout);
      if (detailRootLayout == null) {
        break missingId;
      }

      missingId = "gropuDetail";
      Group gropuDetail = rootView.findViewById(R.id.gropuDetail);
      if (gropuDetail == null) {
        break missingId;
      }

      missingId = "ivDetailTransfer";
      ImageView ivDetailTransfer = rootView.findViewById(R.id.ivDetailTransfer);
      if (ivDetailTransfer == null) {
        break missingId;
      }

      missingId = "tvDetailAfter";
      TextView tvDetailAfter = rootView.findViewById(R.id.tvDetailAfter);
      if (tvDetailAfter == null) {
        break missingId;
      }

      missingId = "tvDetailAfterTime";
      TextView tvDetailAfterTime = rootView.findViewById(R.id.tvDetailAfterTime);
      if (tvDetailAfterTime == null) {
        break missingId;
      }

      missingId = "tvDetailOrigin";
      TextView tvDetailOrigin = rootView.findViewById(R.id.tvDetailOrigin);
      if (tvDetailOrigin == null) {
        break missingId;
      }

      missingId = "tvDetailOriginTime";
      TextView tvDetailOriginTime = rootView.findViewById(R.id.tvDetailOriginTime);
      if (tvDetailOriginTime == null) {
        break missingId;
      }

      missingId = "tvDialogDetailAfter";
      TextView tvDialogDetailAfter = rootView.findViewById(R.id.tvDialogDetailAfter);
      if (tvDialogDetailAfter == null) {
        break missingId;
      }

      return new AjcourseDetailViewBinding(rootView, ajCourseCardAfter, ajCourseCardOrigin,
          detailRootLayout, gropuDetail, ivDetailTransfer, tvDetailAfter, tvDetailAfterTime,
          tvDetailOrigin, tvDetailOriginTime, tvDialogDetailAfter);
    }
    // Reached only through a break, since the block otherwise ends in a return; the message
    // carries the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
