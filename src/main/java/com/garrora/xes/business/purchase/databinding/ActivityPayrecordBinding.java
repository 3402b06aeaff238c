/*
 * Binds the activity_payrecord layout, a ConstraintLayout root with a RecyclerView and a TextView;
 * inflate creates the tree and calls bind, which returns a binding only when both children are
 * found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ActivityPayrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrderKindReminder;

  /**
   * Only bind calls this, after confirming both views are non-null.
   */
  private ActivityPayrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOrderKindReminder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvOrderKindReminder = tvOrderKindReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payrecord, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayrecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // recyclerView is looked up before tv_order_kind_reminder; if both are absent, only
    // "recyclerView" is reported because the first break ends the block.
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_order_kind_reminder;
      missingId = "tvOrderKindReminder";
      TextView tvOrderKindReminder = rootView.findViewById(id);
      if (tvOrderKindReminder == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches getRoot's declared type.
      return new ActivityPayrecordBinding((ConstraintLayout) rootView, recyclerView,
          tvOrderKindReminder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
