/*
 * Binds the two text views of xes_burse_rule_item, whose root is a LinearLayout, into final
 * fields. inflate creates the tree and hands it to bind, which looks up both views by ID and
 * returns a binding only if both exist.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class XesBurseRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xesBurseRuleContentTv;

  @NonNull
  public final TextView xesBurseRuleNumTv;

  private XesBurseRuleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xesBurseRuleContentTv, @NonNull TextView xesBurseRuleNumTv) {
    this.rootView = rootView;
    this.xesBurseRuleContentTv = xesBurseRuleContentTv;
    this.xesBurseRuleNumTv = xesBurseRuleNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesBurseRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesBurseRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, which bind needs; the parent only
    // contributes layout params and is attached in the next step when requested.
    View root = inflater.inflate(R.layout.xes_burse_rule_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesBurseRuleItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    String missingName;
    missingId: {
      missingName = "xesBurseRuleContentTv";
      TextView xesBurseRuleContentTv = rootView.findViewById(R.id.xes_burse_rule_content_tv);
      if (xesBurseRuleContentTv == null) {
        break missingId;
      }

      missingName = "xesBurseRuleNumTv";
      TextView xesBurseRuleNumTv = rootView.findViewById(R.id.xes_burse_rule_num_tv);
      if (xesBurseRuleNumTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new XesBurseRuleItemBinding((LinearLayout) rootView, xesBurseRuleContentTv,
          xesBurseRuleNumTv);
    }
    // If neither view exists, the message names xesBurseRuleContentTv, because it is checked first
    // and the break happens before the second lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
