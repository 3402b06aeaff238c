/*
 * Holds the four text views of a toast layout under a LinearLayout root, found once so callers can
 * set their text directly. The inflate methods build the tree and pass its root to bind. bind
 * finds each view in a fixed order and either returns the filled instance or throws, naming the
 * first one it could not find.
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

public final class ClasslearnToastSimpleTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastContent;

  @NonNull
  public final TextView toastMutipleLineTips;

  @NonNull
  public final TextView toastOneLineTips;

  @NonNull
  public final TextView toastTitle;

  private ClasslearnToastSimpleTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastContent, @NonNull TextView toastMutipleLineTips,
      @NonNull TextView toastOneLineTips, @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.toastContent = toastContent;
    this.toastMutipleLineTips = toastMutipleLineTips;
    this.toastOneLineTips = toastOneLineTips;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnToastSimpleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnToastSimpleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.classlearn_toast_simple_text_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnToastSimpleTextLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labelled block turns each null lookup into a jump to the throw. missingId is set before
    // each lookup, so it names the view that failed.
    missingId: {
      missingId = "toastContent";
      TextView toastContent = (TextView) rootView.findViewById(R.id.toast_content);
      if (toastContent == null) {
        break missingId;
      }

      missingId = "toastMutipleLineTips";
      TextView toastMutipleLineTips = (TextView) rootView.findViewById(R.id.toast_mutiple_line_tips);
      if (toastMutipleLineTips == null) {
        break missingId;
      }

      missingId = "toastOneLineTips";
      TextView toastOneLineTips = (TextView) rootView.findViewById(R.id.toast_one_line_tips);
      if (toastOneLineTips == null) {
        break missingId;
      }

      missingId = "toastTitle";
      TextView toastTitle = (TextView) rootView.findViewById(R.id.toast_title);
      if (toastTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ClasslearnToastSimpleTextLayoutBinding((LinearLayout) rootView, toastContent,
          toastMutipleLineTips, toastOneLineTips, toastTitle);
    }
    // Example: a tree that has the two earlier views but lacks toast_one_line_tips yields "Missing
    // required view with ID: toastOneLineTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
