/*
 * Binds the item_appraise layout, a RelativeLayout root holding one RatingBar and two text views,
 * to final typed fields. Both inflate overloads build the tree and hand its root to bind. Bind
 * resolves the three ids in order and throws NullPointerException naming the first absent one.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.message.utils.RatingBar;
import com.garrora.xes.plugin.classgroup.R;

public final class ItemAppraiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvAppraiseDes;

  private ItemAppraiseBinding(@NonNull RelativeLayout rootView, @NonNull RatingBar rb,
      @NonNull TextView tvAppraise, @NonNull TextView tvAppraiseDes) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvAppraise = tvAppraise;
    this.tvAppraiseDes = tvAppraiseDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root itself while still applying
    // parent-based LayoutParams. With attachToParent true and a null parent, addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppraiseBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing view ends the block and is reported.
    String missingId;
    missingId: {
      missingId = "rb";
      RatingBar rb = rootView.findViewById(R.id.rb);
      if (rb == null) {
        break missingId;
      }

      missingId = "tvAppraise";
      TextView tvAppraise = rootView.findViewById(R.id.tv_appraise);
      if (tvAppraise == null) {
        break missingId;
      }

      missingId = "tvAppraiseDes";
      TextView tvAppraiseDes = rootView.findViewById(R.id.tv_appraise_des);
      if (tvAppraiseDes == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // three lookups succeeded.
      return new ItemAppraiseBinding((RelativeLayout) rootView, rb, tvAppraise, tvAppraiseDes);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
