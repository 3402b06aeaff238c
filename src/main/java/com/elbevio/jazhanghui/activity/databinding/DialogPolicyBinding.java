/*
 * Exposes the dialog_policy layout's content container, title, body text and two action text views
 * through final fields, with a RelativeLayout as the root. All construction passes through bind,
 * which confirms each of the five children in turn and throws on the first one not found. getRoot
 * returns the top view for use as the dialog content.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class DialogPolicyBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, while contentView below is a separate ConstraintLayout found
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView exitPolicy;

  @NonNull
  public final TextView policyContent;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView surePolicy;

  private DialogPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull TextView exitPolicy,
      @NonNull TextView policyContent, @NonNull TextView policyTitle, @NonNull TextView surePolicy) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.exitPolicy = exitPolicy;
    this.policyContent = policyContent;
    this.policyTitle = policyTitle;
    this.surePolicy = surePolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params. Attaching is decided by
    // attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    String missingId;
    // Views are checked in the order contentView, exitPolicy, policyContent, policyTitle,
    // surePolicy. missingId is set before each check, so the exception names the earliest gap; if
    // policy_content is absent, the message ends in "policyContent".
    missingId: {
      missingId = "contentView";
      ConstraintLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        break missingId;
      }

      missingId = "exitPolicy";
      TextView exitPolicy = rootView.findViewById(R.id.exit_policy);
      if (exitPolicy == null) {
        break missingId;
      }

      missingId = "policyContent";
      TextView policyContent = rootView.findViewById(R.id.policy_content);
      if (policyContent == null) {
        break missingId;
      }

      missingId = "policyTitle";
      TextView policyTitle = rootView.findViewById(R.id.policy_title);
      if (policyTitle == null) {
        break missingId;
      }

      missingId = "surePolicy";
      TextView surePolicy = rootView.findViewById(R.id.sure_policy);
      if (surePolicy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the outermost element of
      // dialog_policy to be a RelativeLayout.
      return new DialogPolicyBinding((RelativeLayout) rootView, contentView, exitPolicy,
          policyContent, policyTitle, surePolicy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
