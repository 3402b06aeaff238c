/*
 * Binds the no-class dialog layout to typed fields: a MaxAndMinLinearLayout root holding a close
 * icon, two titles, a RecyclerView and a confirm text. The inflate overloads create the root and
 * forward it to bind. bind looks up six children by id in a fixed order and builds the binding
 * only if none is null.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.business.adjust.R;

public final class AjcourseDialogNoClassBinding implements ViewBinding {
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final ImageView ivDialogNoClassClose;

  /**
   * Found by its own id like every other field; findViewById also checks the view it is called on,
   * so if the root carries this id, the field and the root are the same object.
   */
  @NonNull
  public final MaxAndMinLinearLayout maxLL;

  @NonNull
  public final RecyclerView rvDialogNoClass;

  @NonNull
  public final TextView tvDialogNoClassSubTitle;

  @NonNull
  public final TextView tvDialogNoClassTitle;

  @NonNull
  public final TextView tvDialogSure;

  private AjcourseDialogNoClassBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull ImageView ivDialogNoClassClose, @NonNull MaxAndMinLinearLayout maxLL,
      @NonNull RecyclerView rvDialogNoClass, @NonNull TextView tvDialogNoClassSubTitle,
      @NonNull TextView tvDialogNoClassTitle, @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.ivDialogNoClassClose = ivDialogNoClassClose;
    this.maxLL = maxLL;
    this.rvDialogNoClass = rvDialogNoClass;
    this.tvDialogNoClassSubTitle = tvDialogNoClassSubTitle;
    this.tvDialogNoClassTitle = tvDialogNoClassTitle;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseDialogNoClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseDialogNoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back rather than the parent. Attachment,
    // when asked for, happens in the following addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ajcourse_dialog_no_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseDialogNoClassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "ivDialogNoClassClose";
      ImageView ivDialogNoClassClose = rootView.findViewById(R.id.ivDialogNoClassClose);
      if (ivDialogNoClassClose == null) {
        break missingId;
      }

      missingId = "maxLL";
      MaxAndMinLinearLayout maxLL = rootView.findViewById(R.id.maxLL);
      if (maxLL == null) {
        break missingId;
      }

      missingId = "rvDialogNoClass";
      // No adapter or layout manager is set on the RecyclerView here; callers configure it after
      // binding.
      RecyclerView rvDialogNoClass = rootView.findViewById(R.id.rvDialogNoClass);
      if (rvDialogNoClass == null) {
        break missingId;
      }

      missingId = "tvDialogNoClassSubTitle";
      TextView tvDialogNoClassSubTitle = rootView.findViewById(R.id.tvDialogNoClassSubTitle);
      if (tvDialogNoClassSubTitle == null) {
        break missingId;
      }

      missingId = "tvDialogNoClassTitle";
      TextView tvDialogNoClassTitle = rootView.findViewById(R.id.tvDialogNoClassTitle);
      if (tvDialogNoClassTitle == null) {
        break missingId;
      }

      missingId = "tvDialogSure";
      TextView tvDialogSure = rootView.findViewById(R.id.tvDialogSure);
      if (tvDialogSure == null) {
        break missingId;
      }

      // Casting the root instead of storing it as a plain View lets getRoot return
      // MaxAndMinLinearLayout; a root of another class fails with a ClassCastException.
      return new AjcourseDialogNoClassBinding((MaxAndMinLinearLayout) rootView, ivDialogNoClassClose,
          maxLL, rvDialogNoClass, tvDialogNoClassSubTitle, tvDialogNoClassTitle, tvDialogSure);
    }
    // Carries the name assigned just before the failed lookup, for example "tvDialogSure" when
    // only the last lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
