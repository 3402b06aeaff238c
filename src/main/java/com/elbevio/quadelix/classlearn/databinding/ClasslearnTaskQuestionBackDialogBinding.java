/*
 * Binds the task question back dialog layout, a LinearLayout root with title, content, back and
 * confirm text views. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves all four texts by id in order and throws naming the first missing one, and the private
 * constructor runs only after every lookup has succeeded.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnTaskQuestionBackDialogBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogBack;

  @NonNull
  public final TextView tvDialogConfirm;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private ClasslearnTaskQuestionBackDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogBack, @NonNull TextView tvDialogConfirm,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogBack = tvDialogBack;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnTaskQuestionBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnTaskQuestionBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws in addView below.
    View root = inflater.inflate(R.layout.classlearn_task_question_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnTaskQuestionBackDialogBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // Each failure breaks to the throw. For example, with tvDialogConfirm and tvDialogTitle both
    // absent, only tvDialogConfirm is named.
    missingId: {
      missingId = "tvDialogBack";
      TextView tvDialogBack = rootView.findViewById(R.id.tv_dialog_back);
      if (tvDialogBack == null) {
        break missingId;
      }

      missingId = "tvDialogConfirm";
      TextView tvDialogConfirm = rootView.findViewById(R.id.tv_dialog_confirm);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      missingId = "tvDialogContent";
      TextView tvDialogContent = rootView.findViewById(R.id.tv_dialog_content);
      if (tvDialogContent == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView tvDialogTitle = rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, so passing the root of another layout throws
      // ClassCastException.
      return new ClasslearnTaskQuestionBackDialogBinding((LinearLayout) rootView, tvDialogBack,
          tvDialogConfirm, tvDialogContent, tvDialogTitle);
    }
    // Reached only through a break, with missingId holding the field name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
